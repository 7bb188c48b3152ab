/*
 * Reads three settings for one reactive PostgreSQL datasource from a ConfigMappingContext and
 * exposes them through plain accessors. The constructor adds each member name, as mapped by the
 * context's naming strategy, to the context's shared StringBuilder. An ObjectCreator then converts
 * the value at that path, and the builder is cut back to its entry length. A failed conversion
 * goes to context.reportProblem instead of being thrown, so the other settings are still read and
 * the failed field keeps its default.
 */
package io.quarkus.reactive.pg.client.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.vertx.pgclient.SslMode;

import java.util.Optional;
import java.util.OptionalInt;

public class DataSourceReactivePostgreSQLConfig2437481Impl
        implements
            ConfigMappingObject,
            DataSourceReactivePostgreSQLConfig {
    private OptionalInt pipeliningLimit;
    private Optional sslMode;
    private boolean useLayer7Proxy;

    /**
     * Leaves every field at its Java default: both optionals null and useLayer7Proxy false.
     */
    public DataSourceReactivePostgreSQLConfig2437481Impl() {
    }

    public DataSourceReactivePostgreSQLConfig2437481Impl(final ConfigMappingContext context) {
        final StringBuilder sb;
        // restoreAt is the length of the prefix the caller built; with a 5-character prefix, each
        // property path is appended after it and the builder is cut back to 5 characters.
        final int restoreAt = (sb = context.getStringBuilder()).length();
        final ConfigMapping.NamingStrategy strategy = context.applyNamingStrategy(null);
        // The dot is added only after a non-empty prefix, so a mapping at the root gets no leading
        // dot.
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(strategy.apply("pipeliningLimit"));
        final ConfigMappingContext.ObjectCreator creator_2 = context.new ObjectCreator(sb.toString());
        try {
            pipeliningLimit = (OptionalInt) creator_2.value(OptionalInt.class, null).get();
        } catch (RuntimeException re_3) {
            context.reportProblem(re_3);
        }
        // Without this cut, the sslMode name would be appended after the pipeliningLimit path
        // instead of after the prefix.
        sb.setLength(restoreAt);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(strategy.apply("sslMode"));
        final ConfigMappingContext.ObjectCreator creator_3 = context.new ObjectCreator(sb.toString());
        try {
            sslMode = (Optional) creator_3.optionalValue(SslMode.class, null).get();
        } catch (RuntimeException re_3) {
            context.reportProblem(re_3);
        }
        sb.setLength(restoreAt);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(strategy.apply("useLayer7Proxy"));
        final ConfigMappingContext.ObjectCreator creator_4 = context.new ObjectCreator(sb.toString());
        try {
            // The Boolean is unboxed here, so a null result throws inside the try and is reported
            // like any other conversion failure.
            useLayer7Proxy = (Boolean) creator_4.value(Boolean.class, null).get();
        } catch (RuntimeException re_4) {
            context.reportProblem(re_4);
        }
        sb.setLength(restoreAt);
    }

    public OptionalInt pipeliningLimit() {
        return pipeliningLimit;
    }

    public Optional sslMode() {
        return sslMode;
    }

    public boolean useLayer7Proxy() {
        return useLayer7Proxy;
    }
}
