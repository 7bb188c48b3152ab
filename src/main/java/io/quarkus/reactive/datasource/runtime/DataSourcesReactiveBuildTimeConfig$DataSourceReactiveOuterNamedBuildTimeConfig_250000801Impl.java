/*
 * Wraps one named datasource's reactive build-time settings. The constructor builds a single
 * DataSourceReactiveBuildTimeConfig group at the child key reactive, passed through the context's
 * naming strategy, beneath the path already in the shared builder.
 */
package io.quarkus.reactive.datasource.runtime;

import io.smallrye.config.ConfigMapping.NamingStrategy;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingContext.ObjectCreator;
import io.smallrye.config.ConfigMappingObject;

public class DataSourcesReactiveBuildTimeConfig$DataSourceReactiveOuterNamedBuildTimeConfig_250000801Impl implements ConfigMappingObject, DataSourcesReactiveBuildTimeConfig.DataSourceReactiveOuterNamedBuildTimeConfig {
    
    
    
    private DataSourceReactiveBuildTimeConfig reactive;
    
    public DataSourcesReactiveBuildTimeConfig$DataSourceReactiveOuterNamedBuildTimeConfig_250000801Impl() {
    }
    
    public DataSourcesReactiveBuildTimeConfig$DataSourceReactiveOuterNamedBuildTimeConfig_250000801Impl(final ConfigMappingContext mc) {
        StringBuilder sb;
        // len marks the named datasource's own path; restoring it at the end leaves the builder as
        // the caller passed it.
        int len = (sb = mc.getStringBuilder()).length();
        NamingStrategy ns = mc.applyNamingStrategy(null);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("reactive"));
        ObjectCreator<io.quarkus.reactive.datasource.runtime.DataSourceReactiveBuildTimeConfig> creator = mc.new ObjectCreator<>(sb.toString());
        try {
            this.reactive = creator.group(io.quarkus.reactive.datasource.runtime.DataSourceReactiveBuildTimeConfig.class).get();

        } catch (RuntimeException e) {
            // On failure the problem goes to the context and reactive stays null.
            mc.reportProblem(e);
        }
        sb.setLength(len);
    }
    
    /**
     * Returns the group built in the constructor, or null if that failed.
     */
    public DataSourceReactiveBuildTimeConfig reactive() {
        return this.reactive;
    }
    
}
