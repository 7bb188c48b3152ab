/*
 * Holds a single boolean read at the path already in the context's shared string builder, with no
 * property name of its own appended.
 */
package io.quarkus.reactive.datasource.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingContext.ObjectCreator;
import io.smallrye.config.ConfigMappingObject;

/**
 * Reactive specific build-time configuration.
 * 
 */
public class DataSourceReactiveBuildTimeConfig_2008406157Impl implements ConfigMappingObject, DataSourceReactiveBuildTimeConfig {

    
    
    private boolean enabled;
    
    public DataSourceReactiveBuildTimeConfig_2008406157Impl() {
    }
    
    public DataSourceReactiveBuildTimeConfig_2008406157Impl(final ConfigMappingContext mc) {
        StringBuilder sb;
        // len is the builder's length on entry; restoring it at the end leaves the caller's path
        // unchanged.
        int len = (sb = mc.getStringBuilder()).length();
        mc.applyNamingStrategy(null);
        ObjectCreator<java.lang.Boolean> creator = mc.new ObjectCreator<>(sb.toString());
        try {
            this.enabled = creator.value(java.lang.Boolean.class, null).get();

        } catch (RuntimeException e) {
            // A lookup or conversion failure is handed to the context instead of being thrown, and
            // enabled keeps its default false.
            mc.reportProblem(e);
        }
        sb.setLength(len);
    }
    
    /**
     * {@return whether to enable reactive data sources}
     */
    public boolean enabled() {
        return this.enabled;
    }
    
    
}
