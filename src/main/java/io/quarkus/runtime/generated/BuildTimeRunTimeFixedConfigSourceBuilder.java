/*
 * Holds a fixed table of Quarkus configuration values and hands it to a SmallRye config builder as
 * one source. The map is filled once, when the class is initialised, and wrapped first in a
 * DefaultValuesConfigSource and then in a DisableableConfigSource. configBuilder adds that same
 * shared instance to whatever builder it receives and returns that builder. No other state exists,
 * and there is no required order of calls beyond the builder being built after the source is
 * added.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;

import org.eclipse.microprofile.config.spi.ConfigSource;

/**
 * Implements ConfigBuilder so the config setup can receive this class as a customiser that adds a
 * source to a SmallRyeConfigBuilder.
 */
public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {
    /**
     * Static and final, so one source instance is built at class load and shared by every builder
     * this class touches. The double-brace form creates an anonymous HashMap subclass whose
     * instance initialiser runs the put calls below. Duplicate keys would overwrite silently with
     * the later value, so each key should appear once.
     */
    static final ConfigSource source = new DisableableConfigSource(new DefaultValuesConfigSource(new HashMap<>(){{
            put("quarkus.analytics.timeout", "3000");
            put("quarkus.application.name", "jobs-service-inmemory");
            put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
            put("quarkus.application.version", "10.0.0");
            // Keys with a * segment sit beside their plain counterparts further down, such as
            // quarkus.datasource.jdbc, so the table carries both a starred form and an unstarred
            // form of each datasource setting.
            put("quarkus.datasource.*.devservices.reuse", "true");
            put("quarkus.datasource.*.health-exclude", "false");
            put("quarkus.datasource.*.jdbc", "true");
            put("quarkus.datasource.*.jdbc.telemetry", "false");
            put("quarkus.datasource.*.jdbc.tracing", "false");
            put("quarkus.datasource.*.jdbc.transactions", "enabled");
            put("quarkus.datasource.*.reactive", "true");
            put("quarkus.datasource.db-kind", "postgresql");
            put("quarkus.datasource.devservices.enabled", "false");
            put("quarkus.datasource.devservices.reuse", "true");
            put("quarkus.datasource.health-exclude", "false");
            put("quarkus.datasource.health.enabled", "true");
            put("quarkus.datasource.jdbc", "true");
            put("quarkus.datasource.jdbc.telemetry", "false");
            put("quarkus.datasource.jdbc.tracing", "false");
            put("quarkus.datasource.jdbc.transactions", "enabled");
            put("quarkus.datasource.metrics.enabled", "false");
            put("quarkus.datasource.reactive", "true");
            put("quarkus.default-locale", "en-");
            put("quarkus.flyway.*.locations", "db/migration");
            put("quarkus.flyway.enabled", "true");
            put("quarkus.flyway.locations", "db/jobs-service");
            put("quarkus.http.auth.form.enabled", "false");
            put("quarkus.http.auth.form.post-location", "/j_security_check");
            put("quarkus.http.auth.proactive", "true");
            put("quarkus.http.compress-media-types", "text/html,text/plain,text/xml,text/css,text/javascript,application/javascript,application/graphql+json");
            put("quarkus.http.enable-compression", "false");
            put("quarkus.http.enable-decompression", "false");
            put("quarkus.http.non-application-root-path", "q");
            put("quarkus.http.root-path", "/");
            put("quarkus.http.ssl.client-auth", "NONE");
            put("quarkus.http.test-timeout", "30s");
            put("quarkus.http.virtual", "false");
            put("quarkus.jackson.accept-case-insensitive-enums", "false");
            put("quarkus.jackson.fail-on-empty-beans", "true");
            put("quarkus.jackson.fail-on-unknown-properties", "false");
            put("quarkus.jackson.timezone", "UTC");
            put("quarkus.jackson.write-dates-as-timestamps", "false");
            put("quarkus.jackson.write-durations-as-timestamps", "true");
            put("quarkus.live-reload.connect-timeout", "30s");
            put("quarkus.live-reload.instrumentation", "false");
            put("quarkus.live-reload.retry-interval", "2s");
            put("quarkus.live-reload.retry-max-attempts", "10");
            put("quarkus.locales", "en-");
            put("quarkus.log.category.*.min-level", "inherit");
            put("quarkus.log.metrics.enabled", "false");
            put("quarkus.log.min-level", "DEBUG");
            put("quarkus.management.auth.proactive", "true");
            put("quarkus.management.enable-compression", "false");
            put("quarkus.management.enable-decompression", "false");
            put("quarkus.management.enabled", "false");
            put("quarkus.management.root-path", "/q");
            put("quarkus.management.ssl.client-auth", "NONE");
            put("quarkus.reactive-messaging.metrics.enabled", "false");
            put("quarkus.reactive-messaging.strict", "false");
            put("quarkus.resteasy-reactive.build-time-condition-aware", "true");
            put("quarkus.resteasy-reactive.default-produces", "true");
            put("quarkus.resteasy-reactive.fail-on-duplicate", "true");
            put("quarkus.resteasy-reactive.input-buffer-size", "10k");
            put("quarkus.resteasy-reactive.min-chunk-size", "128");
            put("quarkus.resteasy-reactive.output-buffer-size", "8191");
            put("quarkus.resteasy-reactive.single-default-produces", "true");
            put("quarkus.security.deny-unannotated-members", "false");
            put("quarkus.security.jaxrs.deny-unannotated-endpoints", "false");
            put("quarkus.tls.trust-all", "false");
            put("quarkus.virtual-threads.enabled", "true");
            put("quarkus.virtual-threads.name-prefix", "quarkus-virtual-thread-");
            put("quarkus.virtual-threads.shutdown-check-interval", "5s");
            // The name given here identifies the source among others in the configuration. The
            // ordinal 2147483647 is Integer.MAX_VALUE, so in SmallRye's ordering by ordinal no
            // other source can rank above this one. Another source can at most tie with it.
            put("quarkus.virtual-threads.shutdown-timeout", "1M");
    }}, "BuildTime RunTime Fixed", 2147483647));

    /**
     * Called while the configuration is assembled. The builder passed in is changed in place
     * rather than copied.
     */
    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        // Adds the shared static source, so repeated calls on different builders register the same
        // object each time. Returning the argument lets callers keep chaining on it.
        builder.withSources(source);
        return builder;
    }
}
