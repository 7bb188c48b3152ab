/*
 * Reads the top-level data source build-time settings, which are two dotted flags, a driver, a URL
 * and a map of named data sources. The keys use kebab case, and each one is built on the shared
 * StringBuilder prefix and then removed again, so the reads do not depend on each other's order. A
 * failing read is reported to the context and leaves its field at the Java default (false or
 * null), and the rest are still read.
 */
package io.quarkus.datasource.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.Map;
import java.util.Optional;

public class DataSourcesBuildTimeConfig_1660047156Impl implements ConfigMappingObject, DataSourcesBuildTimeConfig {
    private boolean metricsEnabled;
    private Map dataSources;
    private Optional driver;
    private Optional url;
    private boolean healthEnabled;

    public DataSourcesBuildTimeConfig_1660047156Impl() {
    }

    @SuppressWarnings("unchecked")
    public DataSourcesBuildTimeConfig_1660047156Impl(final ConfigMappingContext mc) {
        final StringBuilder sb;
        int len = (sb = mc.getStringBuilder()).length();
        // KEBAB_CASE is fixed here, unlike the null passed by the nested groups, so multi-word
        // names become hyphenated keys.
        final ConfigMapping.NamingStrategy ns = mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        if (sb.length() != 0) sb.append('.');
        // The dotted name is appended as a literal and never goes through ns, so it forms two key
        // segments however the strategy would spell it.
        sb.append("metrics.enabled");
        final ConfigMappingContext.ObjectCreator<Boolean> metricsEnabledCreator = mc.new ObjectCreator<Boolean>(sb.toString());
        try {
            this.metricsEnabled = metricsEnabledCreator.
value(Boolean.class, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        // named data sources are keyed directly under the current prefix
        final ConfigMappingContext.ObjectCreator<Map> dataSourcesCreator = mc.new ObjectCreator<Map>(sb.toString());
        try {
            // Each map value is a DataSourceBuildTimeConfig group, and the key is read as a String
            // with no key converter; "<default>" is passed along with the value type.
            this.dataSources = dataSourcesCreator.
map(String.class, null, "<default>", DataSourceBuildTimeConfig.class).
lazyGroup(DataSourceBuildTimeConfig.class).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        // For example, a builder holding quarkus.datasource becomes quarkus.datasource.driver. An
        // empty builder becomes just driver.
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("driver"));
        final ConfigMappingContext.ObjectCreator<Optional<String>> driverCreator = mc.new ObjectCreator<Optional<String>>(sb.toString());
        try {
            this.driver = driverCreator.
optionalValue(String.class, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("url"));
        final ConfigMappingContext.ObjectCreator<Optional<String>> urlCreator = mc.new ObjectCreator<Optional<String>>(sb.toString());
        try {
            this.url = urlCreator.
optionalValue(String.class, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append("health.enabled");
        final ConfigMappingContext.ObjectCreator<Boolean> healthEnabledCreator = mc.new ObjectCreator<Boolean>(sb.toString());
        try {
            this.healthEnabled = healthEnabledCreator.
value(Boolean.class, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Restoring len matters after the map read too, because other objects built through this
        // context keep appending to the same builder.
        sb.setLength(len);
    }

    public boolean metricsEnabled() {
        return metricsEnabled;
    }

    public Map dataSources() {
        return dataSources;
    }

    public Optional driver() {
        return driver;
    }

    public Optional url() {
        return url;
    }

    public boolean healthEnabled() {
        return healthEnabled;
    }
}
