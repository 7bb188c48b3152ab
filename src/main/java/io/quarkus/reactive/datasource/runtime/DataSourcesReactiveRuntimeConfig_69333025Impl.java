/*
 * Root of the reactive runtime settings for all datasources. With kebab-case naming applied, the
 * constructor first reads a String-keyed map of per-name groups at the entry path itself. It then
 * builds the default datasource's group at the literal child key reactive. The two reads are
 * independent: a failure in one is reported to the context and the other still runs.
 */
package io.quarkus.reactive.datasource.runtime;

import io.smallrye.config.ConfigMapping.NamingStrategy;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingContext.ObjectCreator;
import io.smallrye.config.ConfigMappingObject;

import java.util.Map;

public class DataSourcesReactiveRuntimeConfig_69333025Impl implements ConfigMappingObject, DataSourcesReactiveRuntimeConfig {
    
    
    
    private Map namedDataSources;
    private DataSourceReactiveRuntimeConfig defaultDataSource;
    
    public DataSourcesReactiveRuntimeConfig_69333025Impl() {
    }
    
    public DataSourcesReactiveRuntimeConfig_69333025Impl(final ConfigMappingContext mc) {
        StringBuilder sb;
        int len = (sb = mc.getStringBuilder()).length();
        mc.applyNamingStrategy(NamingStrategy.KEBAB_CASE);
        // No key is appended before reading the map, so its keys are the segments directly under
        // the entry path. With an empty builder, a key ds1 maps to a group whose settings sit at
        // ds1.reactive.
        ObjectCreator<java.util.Map> creator = mc.new ObjectCreator<>(sb.toString());
        try {
            this.namedDataSources = creator.map(java.lang.String.class, null, null, io.quarkus.reactive.datasource.runtime.DataSourcesReactiveRuntimeConfig.DataSourceReactiveOuterNamedRuntimeConfig.class).lazyGroup(io.quarkus.reactive.datasource.runtime.DataSourcesReactiveRuntimeConfig.DataSourceReactiveOuterNamedRuntimeConfig.class).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        // Appended as a literal rather than through a naming strategy. With an empty builder the
        // default group's path is just reactive.
        sb.append("reactive");
        ObjectCreator<io.quarkus.reactive.datasource.runtime.DataSourceReactiveRuntimeConfig> creator1 = mc.new ObjectCreator<>(sb.toString());
        try {
            this.defaultDataSource = creator1.group(io.quarkus.reactive.datasource.runtime.DataSourceReactiveRuntimeConfig.class).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
    }
    
    /**
     * Additional named datasources.
     */
    public Map namedDataSources() {
        return this.namedDataSources;
    }
    
    /**
     * {@return Reactive configuration for the default datasource}
     */
    public DataSourceReactiveRuntimeConfig defaultDataSource() {
        // Null if building the default group failed.
        return this.defaultDataSource;
    }
    
}
