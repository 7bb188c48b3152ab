/*
 * Holds the PostgreSQL-specific group under the "postgresql" path segment, below "reactive". The
 * constructor extends the context's shared StringBuilder with that segment, builds a
 * DataSourceReactivePostgreSQLConfig group at the resulting path, and then cuts the builder back.
 * That group's implementation reads pipeliningLimit, sslMode and useLayer7Proxy beneath this
 * segment.
 */
package io.quarkus.reactive.pg.client.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

public class DataSourcesReactivePostgreSQLConfig$DataSourceReactivePostgreSQLOuterNestedNamedConfig73936247Impl
        implements
            ConfigMappingObject,
            DataSourcesReactivePostgreSQLConfig.DataSourceReactivePostgreSQLOuterNestedNamedConfig {
    /**
     * Stays null when building the group fails; the error is reported to the context instead.
     */
    private DataSourceReactivePostgreSQLConfig postgresql;

    public DataSourcesReactivePostgreSQLConfig$DataSourceReactivePostgreSQLOuterNestedNamedConfig73936247Impl() {
    }

    public DataSourcesReactivePostgreSQLConfig$DataSourceReactivePostgreSQLOuterNestedNamedConfig73936247Impl(
            final ConfigMappingContext context) {
        final StringBuilder sb;
        final int restoreAt = (sb = context.getStringBuilder()).length();
        final ConfigMapping.NamingStrategy strategy = context.applyNamingStrategy(null);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(strategy.apply("postgresql"));
        final ConfigMappingContext.ObjectCreator creator_1 = context.new ObjectCreator(
                sb.toString());
        try {
            // Any RuntimeException from building the group is collected by reportProblem, so
            // building the sibling mappings continues.
            postgresql = (DataSourceReactivePostgreSQLConfig) creator_1.group(DataSourceReactivePostgreSQLConfig.class).get();
        } catch (RuntimeException re_1) {
            context.reportProblem(re_1);
        }
        sb.setLength(restoreAt);
    }

    public DataSourceReactivePostgreSQLConfig postgresql() {
        return postgresql;
    }
}
