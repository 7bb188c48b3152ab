/*
 * Reads one data source's build-time settings from configuration. Each of the four properties is
 * read under the key formed by the prefix in the context's shared StringBuilder, a dot and the
 * property name, and the builder is cut back to that prefix afterwards. A read that throws goes to
 * mc.reportProblem, the remaining properties are still read, and the failed field keeps its Java
 * default.
 */
package io.quarkus.datasource.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.Optional;

public class DataSourceBuildTimeConfig1437770971Impl implements ConfigMappingObject, DataSourceBuildTimeConfig {
    private DevServicesBuildTimeConfig devservices;
    private Optional dbKind;
    private Optional dbVersion;
    private boolean healthExclude;

    /**
     * Leaves devservices, dbKind and dbVersion null and healthExclude false.
     */
    public DataSourceBuildTimeConfig1437770971Impl() {
    }

    @SuppressWarnings("unchecked")
    public DataSourceBuildTimeConfig1437770971Impl(final ConfigMappingContext mc) {
        final StringBuilder sb;
        int len = (sb = mc.getStringBuilder()).length();
        // Passing null fixes no naming strategy here, so the context decides how names such as
        // dbKind are spelled in keys.
        final ConfigMapping.NamingStrategy ns = mc.applyNamingStrategy(null);
        // The dot is added only after a non-empty prefix, so an empty prefix gives the bare name
        // with no leading dot.
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("devservices"));
        final ConfigMappingContext.ObjectCreator<DevServicesBuildTimeConfig> devservicesCreator = mc.new ObjectCreator<DevServicesBuildTimeConfig>(sb.toString());
        try {
            // Built while the builder still holds the devservices key, so a nested group that
            // takes its prefix from the same builder reads its properties beneath it.
            this.devservices = devservicesCreator.
group(DevServicesBuildTimeConfig.class).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("dbKind"));
        final ConfigMappingContext.ObjectCreator<Optional<String>> dbKindCreator = mc.new ObjectCreator<Optional<String>>(sb.toString());
        try {
            // Values are converted with DatabaseKindConverter, and an unset key yields an empty
            // Optional rather than an error.
            this.dbKind = dbKindCreator.
optionalValue(String.class, DatabaseKindConverter.class).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("dbVersion"));
        final ConfigMappingContext.ObjectCreator<Optional<String>> dbVersionCreator = mc.new ObjectCreator<Optional<String>>(sb.toString());
        try {
            this.dbVersion = dbVersionCreator.
optionalValue(String.class, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("healthExclude"));
        final ConfigMappingContext.ObjectCreator<Boolean> healthExcludeCreator = mc.new ObjectCreator<Boolean>(sb.toString());
        try {
            this.healthExclude = healthExcludeCreator.
value(Boolean.class, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Hands the builder back holding exactly the prefix it had on entry, because later reads
        // through the same context append to it.
        sb.setLength(len);
    }

    public DevServicesBuildTimeConfig devservices() {
        return devservices;
    }

    public Optional dbKind() {
        return dbKind;
    }

    public Optional dbVersion() {
        return dbVersion;
    }

    public boolean healthExclude() {
        return healthExclude;
    }
}
