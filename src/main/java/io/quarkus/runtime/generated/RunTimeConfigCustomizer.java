/*
 * Registers the runtime configuration setup for the application on a SmallRye Config builder. One
 * method first supplies a long table of default property values, then type converters, a config
 * source interceptor, two config source factories, and each configuration mapping class with its
 * prefix and name list. The class stores nothing itself: each step goes through an inherited
 * helper or a builder method that receives the builder as an argument. Default values have the
 * lowest priority, so a property file, environment variable or system property with the same key
 * takes precedence over any value here.
 */
package io.quarkus.runtime.generated;

import io.quarkiverse.embedded.postgresql.EmbeddedPostgreSQLConfigSourceFactory;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.quarkus.smallrye.openapi.runtime.OpenApiConfigMapping;
import io.quarkus.vertx.http.runtime.TrustedProxyCheckPartConverter;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

/**
 * Declared final and without fields, so an instance holds no state between calls, and the
 * inherited helpers receive the builder as an argument each time. As a
 * SmallRyeConfigBuilderCustomizer, SmallRye hands it the builder through configBuilder when
 * customizers are applied, before the configuration is built and read.
 */
public final class RunTimeConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {

    /**
     * Registers everything in a fixed sequence: default values, then converters, the interceptor,
     * the source factories, and each mapping with its name list, ending with the full key set. It
     * returns nothing and keeps no reference to the builder, so each builder passed in gets the
     * same setup.
     */
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // The management interface's proxy keys mirror the quarkus.http.proxy keys further down
        // (use-proxy-protocol, allow-forwarded, enable-forwarded-host, enable-forwarded-prefix,
        // proxy-address-forwarding). Every boolean switch in both sets is false here. Changing one
        // interface's value leaves the other interface unchanged.
        withDefaultValue(builder, "quarkus.management.proxy.enable-forwarded-prefix", "false");
        // A '*' segment matches any name. This default therefore reaches every named policy, such
        // as quarkus.management.auth.policy.admins.permission-class, without each one repeating
        // it. The same pattern recurs for HTTP policies, named datasources, OIDC tenants, Flyway
        // configurations and log handlers.
        withDefaultValue(builder, "quarkus.management.auth.policy.*.permission-class", "io.quarkus.security.StringPermission");
        withDefaultValue(builder, "quarkus.oidc.authentication.nonce-required", "false");
        // A key that starts with '%name.' applies only while profile 'name' is active. This topic
        // is set for events-support, and the same value appears for kafka-events-support and for
        // the unprofiled key. All three therefore resolve to kogito-jobs-events whichever of those
        // profiles runs.
        withDefaultValue(builder, "%events-support.kogito.jobs-service.kafka.job-status-change-events-topic", "kogito-jobs-events");
        // Time values here come in two spellings: a short number plus unit, such as 10M or 5S, and
        // ISO-8601, such as PT30M or PT1S. Both reach Duration-typed properties through the
        // Duration converter registered below. The same letter M on a size key, such as
        // quarkus.http.limits.max-body-size, is read by the memory-size converter instead.
        withDefaultValue(builder, "quarkus.oidc.*.jwks.cache-time-to-live", "10M");
        withDefaultValue(builder, "quarkus.oidc.*.token.authorization-scheme", "Bearer");
        withDefaultValue(builder, "%keycloak.quarkus.http.auth.policy.role-policy1.roles-allowed", "confidential");
        withDefaultValue(builder, "quarkus.http.auth.form.location-cookie", "quarkus-redirect-location");
        withDefaultValue(builder, "quarkus.oidc.authentication.fail-on-missing-state-param", "false");
        // OIDC keys come in pairs: quarkus.oidc.x for the default tenant and quarkus.oidc.*.x for
        // named tenants. Most pairs carry the same value; allow-multiple-code-flows, for example,
        // is true in both. tenant-enabled differs: false for the default tenant and true for named
        // ones. Edit both halves when a named tenant should keep matching the default.
        withDefaultValue(builder, "quarkus.oidc.*.authentication.allow-multiple-code-flows", "true");
        withDefaultValue(builder, "quarkus.flyway.*.create-schemas", "true");
        withDefaultValue(builder, "quarkus.log.file.async", "false");
        // Target level for any named log filter that has no target-level key of its own. The
        // DnsServerAddressStreamProviders filter overrides it with WARN and the PlatformDependent0
        // filter with TRACE. Filters with only an if-starts-with key, such as HostsFileParser,
        // jboss threads or OpenApiDocument, fall back to DEBUG.
        withDefaultValue(builder, "quarkus.log.filter.*.target-level", "DEBUG");
        // The wildcard syslog handler keys repeat the values of the unnamed quarkus.log.syslog
        // keys: rfc5424, user-level, tcp, localhost:514, truncate true and the same format. A
        // named syslog handler therefore starts out like the built-in one.
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.syslog-type", "rfc5424");
        withDefaultValue(builder, "quarkus.http.traffic-shaping.enabled", "false");
        // Jobs-service interval keys carry their unit in the name.
        // loadJobFromCurrentTimeIntervalInMinutes is 60 minutes, and loadJobIntervalInMinutes and
        // schedulerChunkInMinutes are 10 minutes each. backoffRetryMillis is 1000 ms (1 s) and
        // maxIntervalLimitToRetryMillis is 60000 ms (60 s).
        withDefaultValue(builder, "kogito.jobs-service.loadJobFromCurrentTimeIntervalInMinutes", "60");
        // Keys under mp.messaging.incoming.<channel> configure a single channel. The v1 and v2
        // Kafka request channels share several settings: auto commit off, isolation level
        // read_committed, offset reset earliest, group id kogito-jobs-service and the
        // CloudEventDeserializer. They differ in topic and client id. These settings matter only
        // while the channel's enabled expression resolves to true.
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events.enable.auto.commit", "false");
        withDefaultValue(builder, "platform.quarkus.native.builder-image", "mandrel");
        withDefaultValue(builder, "quarkus.oidc.*.token.require-jwt-introspection-only", "false");
        withDefaultValue(builder, "quarkus.http.access-log.category", "io.quarkus.http.access-log");
        withDefaultValue(builder, "quarkus.vertx.cluster.ping-reply-interval", "20");
        withDefaultValue(builder, "quarkus.datasource.reactive.key-certificate-pfx", "false");
        withDefaultValue(builder, "io.smallrye.health.delayChecksInitializations", "true");
        withDefaultValue(builder, "quarkus.datasource.jdbc.tracing.trace-with-active-span-only", "false");
        withDefaultValue(builder, "quarkus.management.port", "9000");
        // The quotes keep a dotted class name together as one key segment, so this filter is named
        // io.netty.resolver.dns.DnsServerAddressStreamProviders instead of being split at each
        // dot. Its if-starts-with value contains no comma, so it is a single prefix.
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        withDefaultValue(builder, "quarkus.datasource.username", "postgres");
        withDefaultValue(builder, "quarkus.http.body.merge-form-attributes", "true");
        withDefaultValue(builder, "kogito.jobs-service.http.job-status-change-events", "false");
        withDefaultValue(builder, "quarkus.datasource.reactive.reconnect-attempts", "0");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.facility", "user-level");
        withDefaultValue(builder, "quarkus.oidc.*.authentication.remove-redirect-parameters", "true");
        withDefaultValue(builder, "quarkus.oidc.connection-retry-count", "3");
        withDefaultValue(builder, "quarkus.oidc.*.authentication.nonce-required", "false");
        withDefaultValue(builder, "quarkus.vertx.keep-alive-time", "30");
        withDefaultValue(builder, "quarkus.datasource.reactive.trust-certificate-pfx", "false");
        withDefaultValue(builder, "quarkus.vertx.resolver.cache-min-time-to-live", "0");
        // Handler levels of ALL let through every record that the category allows. What reaches
        // the console is therefore bounded by quarkus.log.level INFO and by per-category levels,
        // such as ERROR for io.vertx.core.impl.ContextImpl, WARNING for the Kafka client packages
        // and OFF for Http1xServerRequest.
        withDefaultValue(builder, "quarkus.log.console.level", "ALL");
        // List-valued keys separate their entries with commas. expiry-scanners holds one class
        // name, recovery-modules holds two and xa-resource-orphan-filters holds three. All are
        // fully qualified class names given as plain strings, so a renamed class must be changed
        // here as well.
        withDefaultValue(builder, "quarkus.transaction-manager.expiry-scanners", "com.arjuna.ats.internal.arjuna.recovery.ExpiredTransactionStatusManagerScanner");
        withDefaultValue(builder, "mp.messaging.outgoing.kogito-job-service-job-status-events.value.serializer", "org.apache.kafka.common.serialization.StringSerializer");
        withDefaultValue(builder, "quarkus.transaction-manager.default-transaction-timeout", "60");
        withDefaultValue(builder, "quarkus.datasource.jdbc.telemetry", "false");
        withDefaultValue(builder, "quarkus.oidc.token-cache.max-size", "0");
        withDefaultValue(builder, "quarkus.http.auth.form.cookie-name", "quarkus-credential");
        withDefaultValue(builder, "quarkus.log.file.async.overflow", "block");
        withDefaultValue(builder, "quarkus.management.proxy.use-proxy-protocol", "false");
        // This profile is only the lowest-priority fallback. A profile set by system property,
        // environment variable or property file takes precedence. The '%keycloak.',
        // '%events-support.', '%kafka-events-support.' and '%http-events-support.' keys in this
        // table take effect only when their profile is the active one.
        withDefaultValue(builder, "quarkus.profile", "prod");
        withDefaultValue(builder, "quarkus.http.proxy.use-proxy-protocol", "false");
        withDefaultValue(builder, "quarkus.datasource.devservices.reuse", "true");
        withDefaultValue(builder, "quarkus.http.body.delete-uploaded-files-on-end", "true");
        withDefaultValue(builder, "mp.messaging.outgoing.kogito-job-service-job-status-events-http.url", "${K_SINK:http://localhost:8180/jobs}");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.enable", "false");
        withDefaultValue(builder, "quarkus.management.body.preallocate-body-buffer", "false");
        // Only under the dev profile does the org.kie.kogito.jobs category drop to DEBUG. In other
        // profiles it has no level of its own and takes the '*' category default, inherit, which
        // resolves through its parents to the root INFO.
        withDefaultValue(builder, "%dev.quarkus.log.category.\"org.kie.kogito.jobs\".level", "DEBUG");
        withDefaultValue(builder, "quarkus.http.auth.form.cookie-same-site", "strict");
        withDefaultValue(builder, "quarkus.management.body.merge-form-attributes", "true");
        withDefaultValue(builder, "quarkus.http.auth.policy.*.permission-class", "io.quarkus.security.StringPermission");
        withDefaultValue(builder, "quarkus.log.console.enable", "true");
        withDefaultValue(builder, "quarkus.http.auth.form.timeout", "PT30M");
        withDefaultValue(builder, "quarkus.flyway.*.validate-at-start", "false");
        withDefaultValue(builder, "quarkus.log.console.darken", "0");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.reconnect-attempts", "0");
        withDefaultValue(builder, "quarkus.http.auth.policy.*.roles-allowed", "**");
        withDefaultValue(builder, "quarkus.oidc.credentials.jwt.lifespan", "10");
        withDefaultValue(builder, "quarkus.log.syslog.block-on-reconnect", "false");
        withDefaultValue(builder, "quarkus.datasource.reactive.postgresql.use-layer7-proxy", "false");
        withDefaultValue(builder, "quarkus.oidc.token-state-manager.split-tokens", "false");
        withDefaultValue(builder, "quarkus.http.body.preallocate-body-buffer", "false");
        withDefaultValue(builder, "quarkus.vertx.classpath-resolving", "true");
        withDefaultValue(builder, "quarkus.datasource.jdbc.idle-removal-interval", "5M");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.trust-certificate-jks", "false");
        withDefaultValue(builder, "quarkus.oidc.authentication.allow-multiple-code-flows", "true");
        withDefaultValue(builder, "quarkus.vertx.resolver.query-timeout", "5S");
        withDefaultValue(builder, "quarkus.vertx.resolver.cache-negative-time-to-live", "0");
        withDefaultValue(builder, "quarkus.oidc.introspection-credentials.include-client-id", "true");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.flyway.*.out-of-order", "false");
        withDefaultValue(builder, "quarkus.swagger-ui.enable", "true");
        withDefaultValue(builder, "quarkus.http.tcp-cork", "false");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.postgresql.use-layer7-proxy", "false");
        withDefaultValue(builder, "quarkus.oidc.*.authentication.restore-path-after-redirect", "false");
        // The OpenAPI filter is given as a class name string. Renaming or moving that class means
        // changing this value too.
        withDefaultValue(builder, "mp.openapi.filter", "org.kie.kogito.jobs.service.openapi.JobServiceModelFilter");
        withDefaultValue(builder, "quarkus.datasource.reactive.trust-certificate-pem", "false");
        withDefaultValue(builder, "%keycloak.quarkus.oidc.client-id", "kogito-jobs-service");
        withDefaultValue(builder, "quarkus.http.accept-backlog", "-1");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-v2.enable.auto.commit", "false");
        withDefaultValue(builder, "quarkus.management.proxy.proxy-address-forwarding", "false");
        withDefaultValue(builder, "quarkus.transaction-manager.object-store.drop-table", "false");
        withDefaultValue(builder, "quarkus.log.file.level", "ALL");
        withDefaultValue(builder, "quarkus.log.console.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %-5p [%c:%L] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.log.handler.file.*.level", "ALL");
        withDefaultValue(builder, "quarkus.http.proxy.allow-forwarded", "false");
        withDefaultValue(builder, "quarkus.oidc.*.token.refresh-expired", "false");
        // Agroal pool settings appear twice with equal values: once for the default datasource and
        // once with '*' for named ones. The values are max-size 20, min-size 0,
        // acquisition-timeout 5S, idle-removal-interval 5M and background-validation-interval 2M.
        // Changing only one form makes named pools differ from the default pool.
        withDefaultValue(builder, "quarkus.datasource.jdbc.max-size", "20");
        withDefaultValue(builder, "kogito.jobs-service.kafka.job-status-change-events", "false");
        withDefaultValue(builder, "quarkus.http.auth.permission.authenticated.paths", "/*");
        withDefaultValue(builder, "quarkus.management.proxy.allow-forwarded", "false");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.shared", "false");
        // Recipient timeouts are plain milliseconds. The HTTP recipient uses 180000 ms (180 s),
        // with a max key of 300000 ms (300 s). The sink recipient uses 5000 ms (5 s), with a max
        // of 60000 ms (60 s).
        withDefaultValue(builder, "kogito.job.recipient.http.timeout-in-millis", "180000");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events.auto.offset.reset", "earliest");
        withDefaultValue(builder, "quarkus.management.test-port", "9001");
        withDefaultValue(builder, "quarkus.transaction-manager.object-store.create-table", "false");
        withDefaultValue(builder, "smallrye.faulttolerance.mp-compatibility", "false");
        withDefaultValue(builder, "quarkus.datasource.*.jdbc.max-size", "20");
        withDefaultValue(builder, "quarkus.http.http2-push-enabled", "true");
        withDefaultValue(builder, "quarkus.log.handler.file.*.async", "false");
        withDefaultValue(builder, "quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        withDefaultValue(builder, "%events-support.mp.messaging.outgoing.kogito-job-service-job-status-events.connector", "smallrye-kafka");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-v2.client.id", "kogito-jobs-service-v2");
        withDefaultValue(builder, "quarkus.oidc.*.cache-user-info-in-idtoken", "false");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        withDefaultValue(builder, "quarkus.http.cors.origins", "/.*/");
        withDefaultValue(builder, "quarkus.http.idle-timeout", "30M");
        withDefaultValue(builder, "quarkus.http.auth.permission.authenticated.policy", "permit");
        withDefaultValue(builder, "quarkus.vertx.caching", "true");
        withDefaultValue(builder, "quarkus.datasource.*.jdbc.idle-removal-interval", "5M");
        // Console logging is asynchronous by default; the file handler, the syslog handler and the
        // named console handlers are not. The async queue holds 512 records, and overflow block
        // makes the logging thread wait when the queue is full rather than drop records.
        withDefaultValue(builder, "quarkus.log.console.async", "true");
        withDefaultValue(builder, "quarkus.log.level", "INFO");
        withDefaultValue(builder, "quarkus.oidc.authentication.cookie-same-site", "lax");
        withDefaultValue(builder, "quarkus.vertx.eventbus.connect-timeout", "60");
        withDefaultValue(builder, "quarkus.log.handler.file.*.path", "quarkus.log");
        withDefaultValue(builder, "quarkus.oidc.proxy.port", "80");
        // The unescaped comma splits this value into two prefixes, one per message text. The
        // filter therefore matches either "were supplied but are not used yet." message from the
        // producer config. The consumer config filter below holds the same two prefixes.
        withDefaultValue(builder, "quarkus.log.filter.\"org.apache.kafka.clients.producer.ProducerConfig\".if-starts-with", "These configurations '[wildfly.sasl.relax-compliance]' were supplied but are not used yet.,These configurations '[ssl.endpoint.identification.algorithm]' were supplied but are not used yet.");
        withDefaultValue(builder, "quarkus.oidc.*.authentication.cookie-same-site", "lax");
        withDefaultValue(builder, "quarkus.log.handler.console.*.stderr", "false");
        // Named datasources do not run Flyway migrations at start by default, while the unnamed
        // quarkus.flyway.migrate-at-start below is true. Only the default datasource is migrated
        // on boot unless a named one sets its own key to true.
        withDefaultValue(builder, "quarkus.flyway.*.migrate-at-start", "false");
        withDefaultValue(builder, "quarkus.thread-pool.core-threads", "1");
        // This wildcard disables every named health check unless the check has a key of its own.
        // The KSinkInjectionHealthCheck key further down has one, and it ties that check to the
        // HTTP status-events flag.
        withDefaultValue(builder, "quarkus.smallrye-health.check.*.enabled", "false");
        withDefaultValue(builder, "quarkus.http.tcp-fast-open", "false");
        withDefaultValue(builder, "quarkus.oidc.*.jwks.cache-size", "10");
        withDefaultValue(builder, "quarkus.oidc.token-state-manager.strategy", "keep_all_tokens");
        withDefaultValue(builder, "quarkus.flyway.*.repair-at-start", "false");
        withDefaultValue(builder, "quarkus.oidc.*.connection-timeout", "10s");
        withDefaultValue(builder, "quarkus.oidc.connection-timeout", "10s");
        withDefaultValue(builder, "quarkus.vertx.use-async-dns", "false");
        withDefaultValue(builder, "quarkus.log.file.rotation.max-backup-index", "5");
        withDefaultValue(builder, "quarkus.log.handler.file.*.rotation.max-file-size", "10M");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with", "Failed to load and parse hosts file");
        withDefaultValue(builder, "quarkus.transaction-manager.object-store.type", "file-system");
        withDefaultValue(builder, "%kafka-events-support.mp.messaging.outgoing.kogito-job-service-job-status-events.connector", "smallrye-kafka");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.protocol", "tcp");
        withDefaultValue(builder, "quarkus.log.handler.file.*.rotation.rotate-on-boot", "true");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events.connector", "smallrye-kafka");
        withDefaultValue(builder, "quarkus.oidc.token.require-jwt-introspection-only", "false");
        withDefaultValue(builder, "quarkus.http.auth.form.http-only-cookie", "false");
        withDefaultValue(builder, "quarkus.oidc.*.token-state-manager.encryption-required", "true");
        withDefaultValue(builder, "quarkus.log.syslog.use-counting-framing", "false");
        withDefaultValue(builder, "quarkus.vertx.warning-exception-time", "2");
        withDefaultValue(builder, "quarkus.management.auth.policy.*.roles-allowed", "**");
        withDefaultValue(builder, "quarkus.datasource.*.jdbc", "true");
        withDefaultValue(builder, "quarkus.http.static-resources.max-age", "24H");
        withDefaultValue(builder, "quarkus.log.syslog.syslog-type", "rfc5424");
        withDefaultValue(builder, "quarkus.datasource.*.devservices.reuse", "true");
        withDefaultValue(builder, "quarkus.flyway.clean-disabled", "false");
        withDefaultValue(builder, "quarkus.thread-pool.growth-resistance", "0");
        withDefaultValue(builder, "quarkus.flyway.*.clean-at-start", "false");
        withDefaultValue(builder, "quarkus.flyway.clean-on-validation-error", "false");
        withDefaultValue(builder, "quarkus.http.host-enabled", "true");
        withDefaultValue(builder, "quarkus.vertx.max-worker-execute-time", "60");
        withDefaultValue(builder, "quarkus.management.domain-socket-enabled", "false");
        withDefaultValue(builder, "quarkus.vertx.cluster.clustered", "false");
        withDefaultValue(builder, "quarkus.http.auth.form.cookie-path", "/");
        withDefaultValue(builder, "quarkus.vertx.eventbus.tcp-no-delay", "true");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events.group.id", "kogito-jobs-service");
        withDefaultValue(builder, "quarkus.flyway.*.ignore-missing-migrations", "false");
        withDefaultValue(builder, "quarkus.oidc.*.token.allow-jwt-introspection", "true");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-v2.isolation.level", "read_committed");
        withDefaultValue(builder, "quarkus.log.console.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.oidc.*.tenant-enabled", "true");
        // Size keys accept a number with a unit letter: max-form-buffered-bytes is 1K,
        // max-header-size 20K and max-body-size 10M. max-chunk-size, max-initial-line-length and
        // max-form-attribute-size are bare numbers: 8192, 4096 and 2048.
        withDefaultValue(builder, "quarkus.http.limits.max-form-buffered-bytes", "1K");
        // The v1 Kafka request channel is enabled by an expression.
        // kogito.jobs-service.kafka.events-api has no unprofiled default in this table and is true
        // only under events-support or kafka-events-support. With only prod active, the lookup
        // finds no key, takes the ':false' fallback and leaves the channel off. The v2 channel
        // uses the same expression.
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events.enabled", "${kogito.jobs-service.kafka.events-api:false}");
        withDefaultValue(builder, "quarkus.oidc.*.logout.backchannel.token-cache-time-to-live", "10M");
        withDefaultValue(builder, "quarkus.vertx.eventbus.ssl", "false");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.trust-certificate-pem", "false");
        // The JDBC and reactive URLs both point at the same PostgreSQL database on localhost port
        // 5434 with stringtype=unspecified. They are separate keys, so moving the database means
        // changing both. The reactive URL has no jdbc: prefix.
        withDefaultValue(builder, "quarkus.datasource.jdbc.url", "jdbc:postgresql://localhost:5434/postgres?stringtype=unspecified");
        withDefaultValue(builder, "quarkus.oidc.token.refresh-expired", "false");
        withDefaultValue(builder, "quarkus.log.console.stderr", "false");
        withDefaultValue(builder, "quarkus.management.limits.max-form-fields", "256");
        withDefaultValue(builder, "%kafka-events-support.kogito.jobs-service.kafka.job-status-change-events-topic", "kogito-jobs-events");
        withDefaultValue(builder, "quarkus.flyway.clean-at-start", "false");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-http-v2.path", "/v2/jobs/events");
        withDefaultValue(builder, "quarkus.vertx.eventbus.trust-certificate-pem", "false");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.hostname-verification-algorithm", "NONE");
        withDefaultValue(builder, "quarkus.oidc.*.token.allow-opaque-token-introspection", "true");
        withDefaultValue(builder, "quarkus.flyway.*.baseline-at-start", "false");
        withDefaultValue(builder, "quarkus.transaction-manager.enable-recovery", "false");
        withDefaultValue(builder, "quarkus.http.static-resources.index-page", "index.html");
        withDefaultValue(builder, "quarkus.log.file.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.datasource.*.jdbc.flush-on-close", "false");
        withDefaultValue(builder, "quarkus.management.proxy.forwarded-host-header", "X-Forwarded-Host");
        withDefaultValue(builder, "quarkus.flyway.*.clean-disabled", "false");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.cache-prepared-statements", "false");
        withDefaultValue(builder, "quarkus.oidc.*.authentication.fail-on-missing-state-param", "false");
        withDefaultValue(builder, "quarkus.http.read-timeout", "60s");
        withDefaultValue(builder, "quarkus.http.access-log.rotate", "true");
        withDefaultValue(builder, "quarkus.resteasy-reactive.multipart.input-part.default-charset", "UTF-8");
        withDefaultValue(builder, "quarkus.management.limits.max-form-buffered-bytes", "1K");
        withDefaultValue(builder, "quarkus.http.access-log.pattern", "common");
        withDefaultValue(builder, "quarkus.management.auth.permission.*.shared", "false");
        // Base value for the status-events topic. The outgoing status channel's topic refers to
        // this key through an expression, so this default is what that channel uses unless a
        // profile or another source replaces it.
        withDefaultValue(builder, "kogito.jobs-service.kafka.job-status-change-events-topic", "kogito-jobs-events");
        withDefaultValue(builder, "quarkus.oidc.*.credentials.jwt.lifespan", "10");
        withDefaultValue(builder, "%kafka-events-support.kogito.jobs-service.kafka.events-api", "true");
        withDefaultValue(builder, "%keycloak.quarkus.oidc.tenant-enabled", "true");
        withDefaultValue(builder, "quarkus.vertx.eventbus.trust-certificate-pfx", "false");
        withDefaultValue(builder, "quarkus.configuration.build-time-mismatch-at-runtime", "warn");
        withDefaultValue(builder, "quarkus.oidc.*.authentication.verify-access-token", "false");
        withDefaultValue(builder, "quarkus.http.so-reuse-port", "false");
        withDefaultValue(builder, "quarkus.log.filter.\"org.apache.kafka.clients.consumer.ConsumerConfig\".if-starts-with", "These configurations '[wildfly.sasl.relax-compliance]' were supplied but are not used yet.,These configurations '[ssl.endpoint.identification.algorithm]' were supplied but are not used yet.");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-http-v2.value.deserializer", "org.kie.kogito.jobs.service.messaging.kafka.CloudEventDeserializer");
        withDefaultValue(builder, "quarkus.log.syslog.level", "ALL");
        withDefaultValue(builder, "quarkus.thread-pool.shutdown-check-interval", "5");
        // Status-change events over Kafka are false by the unprofiled default and true under
        // kafka-events-support and events-support. The outgoing connector follows the same
        // profiles, switching from smallrye-in-memory to smallrye-kafka.
        withDefaultValue(builder, "%kafka-events-support.kogito.jobs-service.kafka.job-status-change-events", "true");
        withDefaultValue(builder, "quarkus.transaction-manager.node-name", "quarkus");
        withDefaultValue(builder, "quarkus.flyway.baseline-on-migrate", "false");
        withDefaultValue(builder, "quarkus.log.handler.console.*.level", "ALL");
        withDefaultValue(builder, "quarkus.log.console.async.overflow", "block");
        withDefaultValue(builder, "quarkus.management.ssl.sni", "false");
        withDefaultValue(builder, "quarkus.datasource.reactive.url", "postgresql://localhost:5434/postgres?stringtype=unspecified");
        withDefaultValue(builder, "quarkus.oidc.token-cache.time-to-live", "3M");
        withDefaultValue(builder, "quarkus.oidc.*.allow-token-introspection-cache", "true");
        withDefaultValue(builder, "quarkus.vertx.eventbus.key-certificate-pem", "false");
        withDefaultValue(builder, "quarkus.oidc.*.allow-user-info-cache", "true");
        withDefaultValue(builder, "quarkus.http.auth.form.password-parameter", "j_password");
        withDefaultValue(builder, "quarkus.http.access-log.log-to-file", "false");
        // A comma list naming TLSv1.3 then TLSv1.2. The main HTTP server's ssl.protocols key holds
        // the same two entries, so both interfaces start with the same protocol set.
        withDefaultValue(builder, "quarkus.management.ssl.protocols", "TLSv1.3,TLSv1.2");
        withDefaultValue(builder, "quarkus.oidc.*.authentication.cookie-path", "/");
        withDefaultValue(builder, "quarkus.transaction-manager.object-store.directory", "ObjectStore");
        withDefaultValue(builder, "quarkus.datasource.*.jdbc.tracing", "false");
        withDefaultValue(builder, "quarkus.http.access-log.base-file-name", "quarkus");
        withDefaultValue(builder, "quarkus.log.file.enable", "false");
        withDefaultValue(builder, "quarkus.oidc.*.jwks.resolve-early", "true");
        withDefaultValue(builder, "quarkus.vertx.eventbus.key-certificate-pfx", "false");
        withDefaultValue(builder, "quarkus.vertx.cluster.ping-interval", "20");
        withDefaultValue(builder, "quarkus.oidc.*.authentication.session-age-extension", "5M");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-http-v2.connector", "quarkus-http");
        withDefaultValue(builder, "quarkus.log.handler.console.*.async.overflow", "block");
        withDefaultValue(builder, "quarkus.http.domain-socket-enabled", "false");
        withDefaultValue(builder, "quarkus.management.idle-timeout", "30M");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.key-certificate-jks", "false");
        withDefaultValue(builder, "quarkus.http.auth.permission.*.shared", "false");
        withDefaultValue(builder, "kogito.jobs-service.backoffRetryMillis", "1000");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.level", "ALL");
        withDefaultValue(builder, "quarkus.oidc.jwks.cache-size", "10");
        withDefaultValue(builder, "quarkus.datasource.jdbc.background-validation-interval", "2M");
        withDefaultValue(builder, "quarkus.oidc.jwks.cache-time-to-live", "10M");
        withDefaultValue(builder, "quarkus.datasource.*.jdbc.pooling-enabled", "true");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.truncate", "true");
        withDefaultValue(builder, "quarkus.log.category.\"org.apache.kafka.common.utils\".level", "WARNING");
        withDefaultValue(builder, "quarkus.http.auth.form.error-page", "/error.html");
        // This expression has no fallback. The topic resolves from
        // kogito.jobs-service.kafka.job-status-change-events-topic, which this table sets to
        // kogito-jobs-events both unprofiled and under both event profiles. Without that default
        // and with no other source setting the key, resolving this topic fails.
        withDefaultValue(builder, "mp.messaging.outgoing.kogito-job-service-job-status-events.topic", "${kogito.jobs-service.kafka.job-status-change-events-topic}");
        withDefaultValue(builder, "quarkus.log.filter.*.if-starts-with", "inherit");
        withDefaultValue(builder, "quarkus.flyway.ignore-missing-migrations", "false");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        withDefaultValue(builder, "quarkus.http.test-ssl-port", "8444");
        withDefaultValue(builder, "quarkus.log.handler.file.*.rotation.max-backup-index", "5");
        withDefaultValue(builder, "quarkus.log.category.\"org.apache.kafka.clients\".level", "WARNING");
        withDefaultValue(builder, "quarkus.http.proxy.forwarded-prefix-header", "X-Forwarded-Prefix");
        withDefaultValue(builder, "quarkus.transaction-manager.recovery-modules", "com.arjuna.ats.internal.arjuna.recovery.AtomicActionRecoveryModule,com.arjuna.ats.internal.jta.recovery.arjunacore.XARecoveryModule");
        withDefaultValue(builder, "quarkus.flyway.*.validate-on-migrate", "true");
        withDefaultValue(builder, "quarkus.banner.enabled", "true");
        withDefaultValue(builder, "quarkus.log.syslog.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.oidc.token.subject-required", "false");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.async.overflow", "block");
        withDefaultValue(builder, "quarkus.datasource.reactive.key-certificate-jks", "false");
        withDefaultValue(builder, "quarkus.http.limits.max-chunk-size", "8192");
        withDefaultValue(builder, "quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
        withDefaultValue(builder, "%events-support.kogito.jobs-service.kafka.job-status-change-events", "true");
        withDefaultValue(builder, "quarkus.log.syslog.protocol", "tcp");
        withDefaultValue(builder, "quarkus.datasource.*.jdbc.transactions", "enabled");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-http.value.deserializer", "org.kie.kogito.jobs.service.messaging.kafka.CloudEventDeserializer");
        withDefaultValue(builder, "quarkus.datasource.health.enabled", "true");
        withDefaultValue(builder, "quarkus.datasource.jdbc.flush-on-close", "false");
        withDefaultValue(builder, "quarkus.management.limits.max-chunk-size", "8192");
        withDefaultValue(builder, "quarkus.management.accept-backlog", "-1");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        withDefaultValue(builder, "quarkus.management.proxy.enable-forwarded-host", "false");
        withDefaultValue(builder, "quarkus.vertx.prefer-native-transport", "false");
        withDefaultValue(builder, "kogito.job.recipient.sink.max-timeout-in-millis", "60000");
        // ${java.io.tmpdir} expands to the JVM's temp directory system property. When
        // java.io.tmpdir is /tmp, uploads go to /tmp/uploads. The management interface's
        // uploads-directory uses the same expression.
        withDefaultValue(builder, "quarkus.http.body.uploads-directory", "${java.io.tmpdir}/uploads");
        withDefaultValue(builder, "kogito.job.recipient.http.max-timeout-in-millis", "300000");
        withDefaultValue(builder, "%events-support.kogito.jobs-service.kafka.events-api", "true");
        withDefaultValue(builder, "quarkus.http.limits.max-form-attribute-size", "2048");
        withDefaultValue(builder, "quarkus.oidc.authentication.cookie-force-secure", "false");
        withDefaultValue(builder, "quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with", "OpenAPI document initialized:");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events.value.deserializer", "org.kie.kogito.jobs.service.messaging.kafka.CloudEventDeserializer");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-http.method", "POST");
        withDefaultValue(builder, "quarkus.oidc.authentication.restore-path-after-redirect", "false");
        withDefaultValue(builder, "quarkus.log.syslog.async", "false");
        withDefaultValue(builder, "quarkus.datasource.*.jdbc.detect-statement-leaks", "true");
        withDefaultValue(builder, "quarkus.flyway.*.baseline-on-migrate", "false");
        withDefaultValue(builder, "quarkus.http.limits.max-form-fields", "256");
        withDefaultValue(builder, "quarkus.log.filter.\"com.arjuna.ats.jbossatx\".if-starts-with", "ARJUNA032010:,ARJUNA032013:");
        // Only the http-events-support profile turns HTTP status-change events on; the unprofiled
        // key is false. The KSinkInjectionHealthCheck switch reads this same key, so this profile
        // enables that check as well.
        withDefaultValue(builder, "%http-events-support.kogito.jobs-service.http.job-status-change-events", "true");
        withDefaultValue(builder, "quarkus.http.same-site-cookie.*.case-sensitive", "false");
        withDefaultValue(builder, "quarkus.flyway.validate-migration-naming", "false");
        withDefaultValue(builder, "kogito.jobs-service.loadJobIntervalInMinutes", "10");
        withDefaultValue(builder, "quarkus.http.same-site-cookie.*.add-secure-for-none", "true");
        // The check's enabled flag is an expression on
        // kogito.jobs-service.http.job-status-change-events with fallback false. That key is false
        // by the unprofiled default and true under http-events-support, so this specific key lets
        // the check run only with that profile, taking precedence over the '*' wildcard that
        // disables checks.
        withDefaultValue(builder, "quarkus.smallrye-health.check.\"org.kie.kogito.jobs.service.messaging.http.health.knative.KSinkInjectionHealthCheck\".enabled", "${kogito.jobs-service.http.job-status-change-events:false}");
        withDefaultValue(builder, "quarkus.http.auth.form.login-page", "/login.html");
        withDefaultValue(builder, "quarkus.http.ssl.protocols", "TLSv1.3,TLSv1.2");
        withDefaultValue(builder, "quarkus.datasource.reactive.trust-certificate-jks", "false");
        withDefaultValue(builder, "quarkus.datasource.*.jdbc.telemetry", "false");
        withDefaultValue(builder, "quarkus.management.body.delete-uploaded-files-on-end", "true");
        withDefaultValue(builder, "quarkus.oidc.authentication.java-script-auto-redirect", "true");
        withDefaultValue(builder, "quarkus.oidc.token.authorization-scheme", "Bearer");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-v2.value.deserializer", "org.kie.kogito.jobs.service.messaging.kafka.CloudEventDeserializer");
        withDefaultValue(builder, "quarkus.datasource.jdbc.detect-statement-leaks", "true");
        withDefaultValue(builder, "quarkus.vertx.eventbus.reconnect-attempts", "0");
        withDefaultValue(builder, "kogito.jobs-service.forceExecuteExpiredJobs", "true");
        withDefaultValue(builder, "quarkus.datasource.jdbc.extended-leak-report", "false");
        withDefaultValue(builder, "quarkus.log.category.\"org.apache.kafka.common.metrics\".level", "WARNING");
        withDefaultValue(builder, "kogito.job.recipient.sink.timeout-in-millis", "5000");
        withDefaultValue(builder, "quarkus.vertx.resolver.max-queries", "4");
        withDefaultValue(builder, "quarkus.datasource.jdbc.min-size", "0");
        withDefaultValue(builder, "quarkus.log.handler.file.*.async.overflow", "block");
        withDefaultValue(builder, "quarkus.vertx.eventbus.reuse-port", "false");
        withDefaultValue(builder, "quarkus.http.proxy.enable-forwarded-prefix", "false");
        withDefaultValue(builder, "quarkus.http.limits.max-initial-line-length", "4096");
        withDefaultValue(builder, "quarkus.datasource.jdbc.transactions", "enabled");
        withDefaultValue(builder, "quarkus.management.handle-100-continue-automatically", "false");
        withDefaultValue(builder, "quarkus.http.http2", "true");
        withDefaultValue(builder, "quarkus.http.record-request-start-time", "false");
        withDefaultValue(builder, "quarkus.log.handler.console.*.darken", "0");
        withDefaultValue(builder, "quarkus.http.test-port", "8081");
        withDefaultValue(builder, "quarkus.flyway.repair-at-start", "false");
        withDefaultValue(builder, "quarkus.vertx.growth-resistance", "0");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.trust-certificate-pfx", "false");
        withDefaultValue(builder, "quarkus.datasource.*.jdbc.min-size", "0");
        withDefaultValue(builder, "quarkus.log.syslog.async.overflow", "block");
        withDefaultValue(builder, "quarkus.smallrye-openapi.enable", "true");
        withDefaultValue(builder, "quarkus.http.proxy.enable-forwarded-host", "false");
        withDefaultValue(builder, "quarkus.thread-pool.shutdown-interrupt", "10");
        withDefaultValue(builder, "quarkus.log.handler.file.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.vertx.prefill", "false");
        withDefaultValue(builder, "quarkus.datasource.password", "postgres");
        withDefaultValue(builder, "quarkus.datasource.jdbc.acquisition-timeout", "5S");
        withDefaultValue(builder, "quarkus.management.limits.max-form-attribute-size", "2048");
        withDefaultValue(builder, "quarkus.log.file.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.datasource.jdbc.tracing", "false");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-v2.auto.offset.reset", "earliest");
        withDefaultValue(builder, "quarkus.http.ssl.sni", "false");
        withDefaultValue(builder, "quarkus.http.cors", "true");
        withDefaultValue(builder, "quarkus.debug.print-startup-times", "false");
        withDefaultValue(builder, "quarkus.datasource.reactive.shared", "false");
        withDefaultValue(builder, "quarkus.datasource.health-exclude", "false");
        withDefaultValue(builder, "quarkus.thread-pool.prefill", "true");
        // Host and port are written together as host:port, here localhost:514, and named syslog
        // handlers use the same endpoint. The InetSocketAddress converter registered below accepts
        // this form.
        withDefaultValue(builder, "quarkus.log.syslog.endpoint", "localhost:514");
        withDefaultValue(builder, "quarkus.log.syslog.enable", "false");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-v2.group.id", "kogito-jobs-service");
        withDefaultValue(builder, "quarkus.oidc.*.authentication.java-script-auto-redirect", "true");
        withDefaultValue(builder, "quarkus.oidc.token.allow-jwt-introspection", "true");
        withDefaultValue(builder, "quarkus.oidc.jwks.resolve-early", "true");
        withDefaultValue(builder, "quarkus.oidc.*.logout.backchannel.token-cache-size", "10");
        withDefaultValue(builder, "quarkus.vertx.eventbus.client-auth", "NONE");
        withDefaultValue(builder, "quarkus.vertx.max-event-loop-execute-time", "2");
        withDefaultValue(builder, "quarkus.http.header.*.path", "/*");
        withDefaultValue(builder, "quarkus.http.limits.max-body-size", "10M");
        withDefaultValue(builder, "quarkus.oidc.*.token-state-manager.strategy", "keep_all_tokens");
        withDefaultValue(builder, "quarkus.thread-pool.keep-alive-time", "30");
        withDefaultValue(builder, "quarkus.oidc.*.use-blocking-dns-lookup", "false");
        withDefaultValue(builder, "quarkus.datasource.reactive.hostname-verification-algorithm", "NONE");
        withDefaultValue(builder, "quarkus.datasource.jdbc", "true");
        withDefaultValue(builder, "quarkus.oidc.token.allow-opaque-token-introspection", "true");
        withDefaultValue(builder, "quarkus.http.limits.max-header-size", "20K");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.max-size", "20");
        withDefaultValue(builder, "quarkus.flyway.*.clean-on-validation-error", "false");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events.client.id", "kogito-jobs-service");
        withDefaultValue(builder, "quarkus.flyway.validate-on-migrate", "true");
        withDefaultValue(builder, "quarkus.transaction-manager.xa-resource-orphan-filters", "com.arjuna.ats.internal.jta.recovery.arjunacore.JTATransactionLogXAResourceOrphanFilter,com.arjuna.ats.internal.jta.recovery.arjunacore.JTANodeNameXAResourceOrphanFilter,com.arjuna.ats.internal.jta.recovery.arjunacore.JTAActionStatusServiceXAResourceOrphanFilter");
        withDefaultValue(builder, "quarkus.http.access-log.enabled", "false");
        withDefaultValue(builder, "quarkus.init-and-exit", "false");
        withDefaultValue(builder, "quarkus.http.same-site-cookie.*.enable-client-checker", "true");
        withDefaultValue(builder, "quarkus.datasource.*.active", "true");
        withDefaultValue(builder, "quarkus.datasource.reactive.trust-all", "false");
        withDefaultValue(builder, "quarkus.management.limits.max-header-size", "20K");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.key-certificate-pem", "false");
        withDefaultValue(builder, "quarkus.oidc.token-state-manager.encryption-required", "true");
        withDefaultValue(builder, "quarkus.vertx.cluster.host", "localhost");
        withDefaultValue(builder, "quarkus.oidc.use-blocking-dns-lookup", "false");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.use-counting-framing", "false");
        withDefaultValue(builder, "quarkus.log.syslog.facility", "user-level");
        withDefaultValue(builder, "quarkus.oidc.logout.backchannel.logout-token-key", "sub");
        withDefaultValue(builder, "quarkus.oidc.*.authentication.cookie-force-secure", "false");
        withDefaultValue(builder, "quarkus.management.body.handle-file-uploads", "true");
        withDefaultValue(builder, "quarkus.datasource.active", "true");
        withDefaultValue(builder, "quarkus.http.body.handle-file-uploads", "true");
        // Both domain-socket paths, this one and the management one, are paired with enabled
        // switches that default to false here.
        withDefaultValue(builder, "quarkus.http.domain-socket", "/var/run/io.quarkus.app.socket");
        // Under the keycloak profile, OIDC is enabled: tenant-enabled is true, auth-server-url
        // points at localhost port 8280, and the client id is kogito-jobs-service. Without that
        // profile, the unprofiled quarkus.oidc.tenant-enabled false applies instead.
        withDefaultValue(builder, "%keycloak.quarkus.oidc.auth-server-url", "http://localhost:8280/auth/realms/kogito");
        withDefaultValue(builder, "quarkus.http.static-resources.enable-range-support", "true");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-v2.enabled", "${kogito.jobs-service.kafka.events-api:false}");
        withDefaultValue(builder, "quarkus.datasource.reactive.max-size", "20");
        withDefaultValue(builder, "%keycloak.quarkus.http.auth.permission.roles1.paths", "/*");
        withDefaultValue(builder, "quarkus.http.static-resources.max-cache-size", "10000");
        withDefaultValue(builder, "quarkus.oidc.authentication.session-age-extension", "5M");
        withDefaultValue(builder, "quarkus.oidc.authentication.remove-redirect-parameters", "true");
        withDefaultValue(builder, "quarkus.datasource.*.jdbc.background-validation-interval", "2M");
        withDefaultValue(builder, "quarkus.management.header.*.path", "/*");
        withDefaultValue(builder, "quarkus.http.static-resources.include-hidden", "true");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-http.path", "/jobs/events");
        withDefaultValue(builder, "quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.async", "false");
        withDefaultValue(builder, "quarkus.http.auth.form.landing-page", "/index.html");
        withDefaultValue(builder, "quarkus.oidc.authentication.verify-access-token", "false");
        withDefaultValue(builder, "smallrye.messaging.observation.enabled", "false");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.endpoint", "localhost:514");
        // max-body-size is 10M for the main HTTP server and 10240K for the management interface.
        // With the memory-size converter's 1024-based units these are the same size: 10240 / 1024
        // = 10 megabytes.
        withDefaultValue(builder, "quarkus.management.limits.max-body-size", "10240K");
        withDefaultValue(builder, "quarkus.http.tcp-quick-ack", "false");
        withDefaultValue(builder, "quarkus.datasource.jdbc.pooling-enabled", "true");
        withDefaultValue(builder, "quarkus.log.handler.console.*.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.log.syslog.truncate", "true");
        withDefaultValue(builder, "quarkus.vertx.eventbus.reuse-address", "true");
        withDefaultValue(builder, "quarkus.oidc.authentication.cookie-path", "/");
        withDefaultValue(builder, "quarkus.vertx.eventbus.tcp-keep-alive", "false");
        withDefaultValue(builder, "quarkus.oidc.logout.backchannel.token-cache-size", "10");
        withDefaultValue(builder, "kogito.jobs-service.forceExecuteExpiredJobsOnServiceStart", "true");
        withDefaultValue(builder, "kogito.jobs-service.schedulerChunkInMinutes", "10");
        withDefaultValue(builder, "quarkus.log.handler.file.*.enable", "false");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.management.body.uploads-directory", "${java.io.tmpdir}/uploads");
        withDefaultValue(builder, "kogito.jobs-service.maxIntervalLimitToRetryMillis", "60000");
        // Kafka bootstrap servers are set only under the event profiles: localhost:9092 for
        // kafka-events-support here, and the same for events-support. Under any other profile this
        // table gives no bootstrap address.
        withDefaultValue(builder, "%kafka-events-support.kafka.bootstrap.servers", "localhost:9092");
        withDefaultValue(builder, "quarkus.log.syslog.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.trust-all", "false");
        withDefaultValue(builder, "quarkus.log.handler.console.*.async", "false");
        withDefaultValue(builder, "quarkus.oidc.token.forced-jwk-refresh-interval", "10M");
        withDefaultValue(builder, "quarkus.datasource.*.jdbc.extended-leak-report", "false");
        withDefaultValue(builder, "quarkus.log.category.*.use-parent-handlers", "true");
        withDefaultValue(builder, "quarkus.flyway.*.ignore-future-migrations", "false");
        withDefaultValue(builder, "quarkus.flyway.out-of-order", "false");
        withDefaultValue(builder, "%keycloak.quarkus.oidc.enabled", "true");
        withDefaultValue(builder, "quarkus.oidc.*.connection-retry-count", "3");
        // The v2 and v1 request channels read separate topics,
        // kogito-job-service-job-request-events-v2 and kogito-job-service-job-request-events. They
        // share the group id kogito-jobs-service but use different client ids,
        // kogito-jobs-service-v2 and kogito-jobs-service.
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-v2.topic", "kogito-job-service-job-request-events-v2");
        withDefaultValue(builder, "quarkus.vertx.internal-blocking-pool-size", "20");
        withDefaultValue(builder, "quarkus.http.proxy.forwarded-host-header", "X-Forwarded-Host");
        withDefaultValue(builder, "quarkus.oidc.*.proxy.port", "80");
        withDefaultValue(builder, "mp.messaging.outgoing.kogito-job-service-job-status-events-http.value.serializer", "org.apache.kafka.common.serialization.StringSerializer");
        withDefaultValue(builder, "quarkus.http.handle-100-continue-automatically", "false");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-v2.connector", "smallrye-kafka");
        withDefaultValue(builder, "quarkus.datasource.*.jdbc.acquisition-timeout", "5S");
        withDefaultValue(builder, "mp.messaging.outgoing.kogito-job-service-job-status-events-http.connector", "quarkus-http");
        withDefaultValue(builder, "quarkus.flyway.ignore-future-migrations", "false");
        withDefaultValue(builder, "quarkus.oidc.cache-user-info-in-idtoken", "false");
        withDefaultValue(builder, "quarkus.datasource.reactive.cache-prepared-statements", "false");
        withDefaultValue(builder, "quarkus.management.proxy.forwarded-prefix-header", "X-Forwarded-Prefix");
        withDefaultValue(builder, "quarkus.log.handler.console.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "%events-support.kafka.bootstrap.servers", "localhost:9092");
        withDefaultValue(builder, "quarkus.vertx.eventbus.trust-all", "false");
        withDefaultValue(builder, "quarkus.management.limits.max-initial-line-length", "4096");
        withDefaultValue(builder, "quarkus.oidc.allow-user-info-cache", "true");
        withDefaultValue(builder, "quarkus.management.host-enabled", "true");
        withDefaultValue(builder, "quarkus.thread-pool.shutdown-timeout", "1M");
        withDefaultValue(builder, "quarkus.datasource.*.jdbc.tracing.trace-with-active-span-only", "false");
        withDefaultValue(builder, "quarkus.http.auth.form.redirect-after-login", "true");
        withDefaultValue(builder, "quarkus.log.category.*.level", "inherit");
        withDefaultValue(builder, "quarkus.transaction-manager.object-store.table-prefix", "quarkus_");
        withDefaultValue(builder, "quarkus.http.access-log.log-suffix", ".log");
        withDefaultValue(builder, "%keycloak.quarkus.oidc.credentials.secret", "secret");
        withDefaultValue(builder, "quarkus.http.auth.form.username-parameter", "j_username");
        withDefaultValue(builder, "quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        withDefaultValue(builder, "quarkus.vertx.eventbus.trust-certificate-jks", "false");
        withDefaultValue(builder, "quarkus.vertx.resolver.cache-max-time-to-live", "2147483647");
        withDefaultValue(builder, "quarkus.flyway.migrate-at-start", "true");
        withDefaultValue(builder, "quarkus.flyway.validate-at-start", "false");
        withDefaultValue(builder, "quarkus.log.file.rotation.max-file-size", "10M");
        withDefaultValue(builder, "quarkus.oidc.*.token.forced-jwk-refresh-interval", "10M");
        // The default tenant is off unless a profile or source enables it. Under keycloak,
        // '%keycloak.quarkus.oidc.tenant-enabled' true takes precedence over this unprofiled
        // false, so that profile gets OIDC on and every other profile keeps it off.
        withDefaultValue(builder, "quarkus.oidc.tenant-enabled", "false");
        withDefaultValue(builder, "quarkus.oidc.allow-token-introspection-cache", "true");
        withDefaultValue(builder, "quarkus.flyway.*.validate-migration-naming", "false");
        withDefaultValue(builder, "quarkus.launch.rebuild", "false");
        withDefaultValue(builder, "quarkus.datasource.*.health-exclude", "false");
        withDefaultValue(builder, "quarkus.http.ssl-port", "8443");
        withDefaultValue(builder, "quarkus.oidc.*.introspection-credentials.include-client-id", "true");
        // The outgoing status-events channel uses the in-memory connector by default. Under
        // events-support or kafka-events-support, the profiled connector keys replace this with
        // smallrye-kafka, so status events leave the process only under those profiles.
        withDefaultValue(builder, "mp.messaging.outgoing.kogito-job-service-job-status-events.connector", "smallrye-in-memory");
        withDefaultValue(builder, "quarkus.oidc.logout.post-logout-uri-param", "post_logout_redirect_uri");
        withDefaultValue(builder, "quarkus.flyway.baseline-at-start", "false");
        withDefaultValue(builder, "quarkus.oidc.*.token.subject-required", "false");
        withDefaultValue(builder, "mp.messaging.outgoing.kogito-job-service-job-status-events-http.method", "POST");
        withDefaultValue(builder, "quarkus.flyway.create-schemas", "true");
        withDefaultValue(builder, "quarkus.oidc.*.token-state-manager.split-tokens", "false");
        withDefaultValue(builder, "quarkus.smallrye-health.ui.enable", "true");
        withDefaultValue(builder, "quarkus.datasource.reactive.key-certificate-pem", "false");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.block-on-reconnect", "false");
        withDefaultValue(builder, "quarkus.log.file.rotation.rotate-on-boot", "true");
        withDefaultValue(builder, "quarkus.datasource.reactive.reconnect-interval", "PT1S");
        withDefaultValue(builder, "quarkus.datasource.metrics.enabled", "false");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events.isolation.level", "read_committed");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.reconnect-interval", "PT1S");
        withDefaultValue(builder, "quarkus.log.file.path", "quarkus.log");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-http-v2.method", "POST");
        withDefaultValue(builder, "quarkus.vertx.eventbus.reconnect-interval", "1");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.key-certificate-pfx", "false");
        // Both incoming HTTP request channels use the quarkus-http connector with method POST. The
        // v1 channel listens on /jobs/events and the v2 channel on /v2/jobs/events, and each names
        // the same CloudEventDeserializer for its values.
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-http.connector", "quarkus-http");
        withDefaultValue(builder, "quarkus.log.handler.console.*.enable", "true");
        withDefaultValue(builder, "quarkus.http.proxy.proxy-address-forwarding", "false");
        withDefaultValue(builder, "quarkus.log.handler.file.*.async.queue-length", "512");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events.topic", "kogito-job-service-job-request-events");
        withDefaultValue(builder, "quarkus.http.static-resources.cache-entry-timeout", "30S");
        withDefaultValue(builder, "quarkus.oidc.*.logout.post-logout-uri-param", "post_logout_redirect_uri");
        // The worker pool size follows quarkus.thread-pool.max-threads when that key is set
        // anywhere; otherwise the expression falls back to 20. No max-threads default appears in
        // this table, so without another source the result is 20.
        withDefaultValue(builder, "quarkus.vertx.worker-pool-size", "${quarkus.thread-pool.max-threads:20}");
        withDefaultValue(builder, "quarkus.http.auth.form.new-cookie-interval", "PT1M");
        withDefaultValue(builder, "quarkus.oidc.logout.backchannel.token-cache-time-to-live", "10M");
        withDefaultValue(builder, "quarkus.security.events.enabled", "true");
        withDefaultValue(builder, "quarkus.http.static-resources.caching-enabled", "true");
        withDefaultValue(builder, "%keycloak.quarkus.http.auth.permission.roles1.policy", "role-policy1");
        withDefaultValue(builder, "quarkus.transaction-manager.shorten-node-name-if-necessary", "false");
        withDefaultValue(builder, "quarkus.oidc.*.logout.backchannel.logout-token-key", "sub");
        withDefaultValue(builder, "quarkus.vertx.eventbus.key-certificate-jks", "false");
        withDefaultValue(builder, "quarkus.management.domain-socket", "/var/run/io.quarkus.management.socket");
        // Main HTTP ports are 8080 (plain) and 8443 (TLS). The matching test keys are 8081 and
        // 8444, and the management interface uses 9000 and 9001 for tests. Keep these distinct, or
        // the interfaces will compete for the same port.
        withDefaultValue(builder, "quarkus.http.port", "8080");
        // Each converter adds one more target type that string values can be turned into, such as
        // InetAddress, Path, Charset, Locale, Duration or a memory size. Short forms used in the
        // defaults above, such as 5S, 10M or 20K, rely on these converters being registered.
        withConverter(builder, new CidrAddressConverter());
        withConverter(builder, new MemorySizeConverter());
        withConverter(builder, new LocaleConverter());
        withConverter(builder, new LevelConverter());
        withConverter(builder, new InetSocketAddressConverter());
        withConverter(builder, new CharsetConverter());
        withConverter(builder, new InetAddressConverter());
        withConverter(builder, new RegexConverter());
        withConverter(builder, new ZoneIdConverter());
        withConverter(builder, new TrustedProxyCheckPartConverter());
        withConverter(builder, new DurationConverter());
        withConverter(builder, new PathConverter());
        // An interceptor sits between property lookups and the sources, so each read passes
        // through OpenApiConfigMapping. It may rename keys or change values before the mappings
        // below see them.
        withInterceptor(builder, new OpenApiConfigMapping());
        // Source factories create their sources from configuration that is already available,
        // rather than being fixed sources. PropertiesLocationConfigSourceFactory loads extra
        // property files from the locations listed under smallrye.config.locations.
        withSource(builder, new EmbeddedPostgreSQLConfigSourceFactory());
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // Each mapping is registered as a class name and a prefix, and is followed at once by its
        // name list from RunTimeMappingsInfo. Keep each pair together, and update both when a
        // mapping's prefix changes.
        withMapping(builder, "io.quarkus.runtime.LaunchConfig", "quarkus.launch");
        builder.withMappingNames(RunTimeMappingsInfo.io_quarkus_runtime_LaunchConfig__1270403059());
        // Seven mapping classes share the prefix quarkus.datasource, so a single key under that
        // prefix can be read by more than one of them. The wildcard datasource defaults above
        // serve all seven.
        withMapping(builder, "io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", "quarkus.datasource");
        builder.withMappingNames(RunTimeMappingsInfo.io_quarkus_datasource_runtime_DataSourcesRuntimeConfig_1072676767());
        withMapping(builder, "io.quarkus.reactive.datasource.runtime.DataSourcesReactiveBuildTimeConfig", "quarkus.datasource");
        builder.withMappingNames(RunTimeMappingsInfo.io_quarkus_reactive_datasource_runtime_DataSourcesReactiveBuildTimeConfig_1072676767());
        withMapping(builder, "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig", "quarkus.resteasy-reactive");
        builder.withMappingNames(RunTimeMappingsInfo.io_quarkus_resteasy_reactive_server_runtime_ResteasyReactiveServerRuntimeConfig_990802038());
        withMapping(builder, "io.quarkus.vertx.core.runtime.config.VertxConfiguration", "quarkus.vertx");
        builder.withMappingNames(RunTimeMappingsInfo.io_quarkus_vertx_core_runtime_config_VertxConfiguration__1971291699());
        withMapping(builder, "io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", "quarkus.datasource");
        builder.withMappingNames(RunTimeMappingsInfo.io_quarkus_agroal_runtime_DataSourcesJdbcRuntimeConfig_1072676767());
        withMapping(builder, "io.quarkus.reactive.datasource.runtime.DataSourcesReactiveRuntimeConfig", "quarkus.datasource");
        builder.withMappingNames(RunTimeMappingsInfo.io_quarkus_reactive_datasource_runtime_DataSourcesReactiveRuntimeConfig_1072676767());
        withMapping(builder, "io.quarkus.security.runtime.SecurityConfig", "quarkus.security");
        builder.withMappingNames(RunTimeMappingsInfo.io_quarkus_security_runtime_SecurityConfig_1269749018());
        withMapping(builder, "io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", "quarkus.datasource");
        builder.withMappingNames(RunTimeMappingsInfo.io_quarkus_datasource_runtime_DataSourcesBuildTimeConfig_1072676767());
        withMapping(builder, "io.quarkus.reactive.pg.client.runtime.DataSourcesReactivePostgreSQLConfig", "quarkus.datasource");
        builder.withMappingNames(RunTimeMappingsInfo.io_quarkus_reactive_pg_client_runtime_DataSourcesReactivePostgreSQLConfig_1072676767());
        withMapping(builder, "io.quarkus.runtime.BuilderConfig", "quarkus.builder");
        builder.withMappingNames(RunTimeMappingsInfo.io_quarkus_runtime_BuilderConfig__451449215());
        // ConfigConfig and InitRuntimeConfig both map directly under the root prefix quarkus.
        // ResteasyReactiveServerRuntimeConfig and ResteasyReactiveConfig both map under
        // quarkus.resteasy-reactive.
        withMapping(builder, "io.quarkus.runtime.ConfigConfig", "quarkus");
        builder.withMappingNames(RunTimeMappingsInfo.io_quarkus_runtime_ConfigConfig_651395796());
        withMapping(builder, "io.quarkus.resteasy.reactive.common.runtime.JaxRsSecurityConfig", "quarkus.security.jaxrs");
        builder.withMappingNames(RunTimeMappingsInfo.io_quarkus_resteasy_reactive_common_runtime_JaxRsSecurityConfig__1805669810());
        withMapping(builder, "io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", "quarkus.datasource");
        builder.withMappingNames(RunTimeMappingsInfo.io_quarkus_agroal_runtime_DataSourcesJdbcBuildTimeConfig_1072676767());
        withMapping(builder, "io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");
        builder.withMappingNames(RunTimeMappingsInfo.io_quarkus_runtime_init_InitRuntimeConfig_651395796());
        withMapping(builder, "io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", "quarkus.resteasy-reactive");
        builder.withMappingNames(RunTimeMappingsInfo.io_quarkus_resteasy_reactive_common_runtime_ResteasyReactiveConfig_990802038());
        // Set once, after every mapping. The combined key list from RunTimeMappingsInfo.keys()
        // covers all the mappings registered above.
        builder.withMappingKeys(RunTimeMappingsInfo.keys());
    }
}
