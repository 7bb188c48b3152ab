/*
 * Serves as the root mapping: it maps datasource names to per-datasource groups. The constructor
 * sets KEBAB_CASE as the context's naming strategy, so nested segments turn camel case into kebab
 * case; for example, pipeliningLimit becomes pipelining-limit. It appends no segment of its own
 * and builds a String-keyed map whose values are OuterNamedConfig groups.
 */
package io.quarkus.reactive.pg.client.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.Map;

public class DataSourcesReactivePostgreSQLConfig2046206696Impl
        implements
            ConfigMappingObject,
            DataSourcesReactivePostgreSQLConfig {
    private Map dataSources;

    public DataSourcesReactivePostgreSQLConfig2046206696Impl() {
    }

    public DataSourcesReactivePostgreSQLConfig2046206696Impl(final ConfigMappingContext context) {
        final StringBuilder sb;
        final int restoreAt = (sb = context.getStringBuilder()).length();
        // This must run before any nested group is built, because those groups take the strategy
        // from the context.
        context.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        final ConfigMappingContext.ObjectCreator creator_0 = context.new ObjectCreator(
                sb.toString());
        try {
            // The map is built at the caller's prefix itself, since no segment is appended first.
            dataSources = (Map) creator_0.map(String.class, null, "<default>",
                    DataSourcesReactivePostgreSQLConfig.DataSourceReactivePostgreSQLOuterNamedConfig.class)
                    .lazyGroup(DataSourcesReactivePostgreSQLConfig.DataSourceReactivePostgreSQLOuterNamedConfig.class).get();
        } catch (RuntimeException re_0) {
            context.reportProblem(re_0);
        }
        sb.setLength(restoreAt);
    }

    public Map dataSources() {
        return dataSources;
    }
}
