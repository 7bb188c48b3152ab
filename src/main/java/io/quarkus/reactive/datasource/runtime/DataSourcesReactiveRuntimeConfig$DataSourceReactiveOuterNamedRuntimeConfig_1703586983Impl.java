/*
 * Wraps one named datasource's reactive runtime settings. The constructor builds a single
 * DataSourceReactiveRuntimeConfig group at the child key reactive, passed through the context's
 * naming strategy, beneath the path already in the shared builder.
 */
package io.quarkus.reactive.datasource.runtime;

import io.smallrye.config.ConfigMapping.NamingStrategy;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingContext.ObjectCreator;
import io.smallrye.config.ConfigMappingObject;

public class DataSourcesReactiveRuntimeConfig$DataSourceReactiveOuterNamedRuntimeConfig_1703586983Impl implements ConfigMappingObject, DataSourcesReactiveRuntimeConfig.DataSourceReactiveOuterNamedRuntimeConfig {
    
    
    
    private DataSourceReactiveRuntimeConfig reactive;
    
    public DataSourcesReactiveRuntimeConfig$DataSourceReactiveOuterNamedRuntimeConfig_1703586983Impl() {
    }
    
    public DataSourcesReactiveRuntimeConfig$DataSourceReactiveOuterNamedRuntimeConfig_1703586983Impl(final ConfigMappingContext mc) {
        StringBuilder sb;
        // len marks the named datasource's own path; it is restored after the read so the caller's
        // builder is unchanged.
        int len = (sb = mc.getStringBuilder()).length();
        NamingStrategy ns = mc.applyNamingStrategy(null);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("reactive"));
        ObjectCreator<io.quarkus.reactive.datasource.runtime.DataSourceReactiveRuntimeConfig> creator = mc.new ObjectCreator<>(sb.toString());
        try {
            this.reactive = creator.group(io.quarkus.reactive.datasource.runtime.DataSourceReactiveRuntimeConfig.class).get();

        } catch (RuntimeException e) {
            // On failure the problem goes to the context and reactive stays null.
            mc.reportProblem(e);
        }
        sb.setLength(len);
    }
    
    /**
     * Returns the group built in the constructor, or null if that failed.
     */
    public DataSourceReactiveRuntimeConfig reactive() {
        return this.reactive;
    }
    
}
