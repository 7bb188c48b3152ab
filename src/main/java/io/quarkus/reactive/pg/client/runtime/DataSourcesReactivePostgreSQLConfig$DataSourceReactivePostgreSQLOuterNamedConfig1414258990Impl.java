/*
 * Holds the nested group that sits under the "reactive" path segment of one named datasource. The
 * constructor adds a dot, when the prefix is non-empty, and the segment name mapped by the
 * context's naming strategy to the shared StringBuilder. It builds the OuterNestedNamedConfig
 * group from that path and then restores the builder. The nested group in turn adds its own
 * "postgresql" segment, so the three impls stack their segments onto one shared builder.
 */
package io.quarkus.reactive.pg.client.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

public class DataSourcesReactivePostgreSQLConfig$DataSourceReactivePostgreSQLOuterNamedConfig1414258990Impl
        implements
            ConfigMappingObject,
            DataSourcesReactivePostgreSQLConfig.DataSourceReactivePostgreSQLOuterNamedConfig {
    /**
     * Stays null if building the group fails, because the failure is reported to the context
     * rather than thrown.
     */
    private DataSourcesReactivePostgreSQLConfig.DataSourceReactivePostgreSQLOuterNestedNamedConfig reactive;

    public DataSourcesReactivePostgreSQLConfig$DataSourceReactivePostgreSQLOuterNamedConfig1414258990Impl() {
    }

    public DataSourcesReactivePostgreSQLConfig$DataSourceReactivePostgreSQLOuterNamedConfig1414258990Impl(
            final ConfigMappingContext context) {
        final StringBuilder sb;
        final int restoreAt = (sb = context.getStringBuilder()).length();
        final ConfigMapping.NamingStrategy strategy = context.applyNamingStrategy(null);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(strategy.apply("reactive"));
        final ConfigMappingContext.ObjectCreator creator_1 = context.new ObjectCreator(
                sb.toString());
        try {
            reactive = (DataSourcesReactivePostgreSQLConfig.DataSourceReactivePostgreSQLOuterNestedNamedConfig) creator_1
                    .group(DataSourcesReactivePostgreSQLConfig.DataSourceReactivePostgreSQLOuterNestedNamedConfig.class)
                    .get();
        } catch (RuntimeException re_1) {
            context.reportProblem(re_1);
        }
        // Restoring the entry length hands the builder back to the caller exactly as it was
        // received, which the enclosing map mapping relies on when it moves to another entry.
        sb.setLength(restoreAt);
    }

    public DataSourcesReactivePostgreSQLConfig.DataSourceReactivePostgreSQLOuterNestedNamedConfig reactive() {
        return reactive;
    }
}
