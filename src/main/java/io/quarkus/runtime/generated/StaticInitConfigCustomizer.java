/*
 * Fills a SmallRyeConfigBuilder with 509 default property values, twelve value converters, one
 * interceptor and five config-mapping registrations, all inside a single configBuilder call. The
 * defaults are stored as raw strings; profile prefixes such as %keycloak., '*' wildcard segments
 * and ${...} expressions stay as text and are only interpreted later, when the configuration is
 * looked up. The converters then let those strings become typed values such as durations, memory
 * sizes, locales and addresses. The call ends by registering mapping classes under their prefixes
 * and passing the builder the mapping names and keys that StaticInitMappingsInfo returns.
 */
package io.quarkus.runtime.generated;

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
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

/**
 * Declares no fields, so each call to configBuilder adds exactly the same entries to whatever
 * builder it receives, and one instance can serve any number of builders. It works on the builder
 * through helper methods inherited from AbstractConfigBuilder, plus direct builder calls for
 * mapping names and keys. It implements the customizer interface's single callback, which SmallRye
 * Config invokes with the builder it is assembling.
 */
public final class StaticInitConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Laid out in three stages: defaults, then converters and the interceptor, then mappings.
     * Nothing here parses or checks a value. A malformed entry, such as a duration with an unknown
     * unit, would only fail when some consumer reads that key as a typed value and the matching
     * converter rejects the text.
     */
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // Each withDefaultValue call stores one fallback string for one key. As a SmallRye default
        // it ranks below the other configuration sources, so the same key set in application
        // properties, a system property or an environment variable replaces it. The text 'false'
        // becomes a Boolean only when a consumer reads the key as a boolean.
        withDefaultValue(builder, "quarkus.management.proxy.enable-forwarded-prefix", "false");
        // A '*' segment matches any single name at that position. For example, a policy named
        // admin would read quarkus.management.auth.policy.admin.permission-class as this class
        // name unless admin sets its own value. The same wildcard default appears for
        // quarkus.http.auth.policy further down, so the main and management interfaces start
        // alike.
        withDefaultValue(builder, "quarkus.management.auth.policy.*.permission-class", "io.quarkus.security.StringPermission");
        withDefaultValue(builder, "quarkus.oidc.authentication.nonce-required", "false");
        // The leading '%events-support.' makes this key profile-specific. It takes effect only
        // while a profile named events-support is active, and then it shadows the unprefixed
        // kogito.jobs-service.kafka.job-status-change-events-topic default set further down. Both
        // carry the same topic name, so switching the profile on does not change the topic unless
        // another source overrides one of them.
        withDefaultValue(builder, "%events-support.kogito.jobs-service.kafka.job-status-change-events-topic", "kogito-jobs-events");
        // Duration text with a unit suffix. When read through the DurationConverter registered
        // below, '10M' becomes PT10M, ten minutes. The same converter also accepts ISO-8601 text
        // such as the PT30M and PT1S used elsewhere in this list, and lowercase suffixes such as
        // the '10s' used for connection-timeout.
        withDefaultValue(builder, "quarkus.oidc.*.jwks.cache-time-to-live", "10M");
        withDefaultValue(builder, "quarkus.oidc.*.token.authorization-scheme", "Bearer");
        withDefaultValue(builder, "%keycloak.quarkus.http.auth.policy.role-policy1.roles-allowed", "confidential");
        withDefaultValue(builder, "quarkus.http.auth.form.location-cookie", "quarkus-redirect-location");
        withDefaultValue(builder, "quarkus.oidc.authentication.fail-on-missing-state-param", "false");
        withDefaultValue(builder, "quarkus.oidc.*.authentication.allow-multiple-code-flows", "true");
        // The Flyway '*' wildcard defaults cover named datasources, and the unprefixed
        // quarkus.flyway.* keys further down cover the default one. Most pairs agree.
        // migrate-at-start does not: the wildcard default is false, but the default datasource's
        // plain key is set to true.
        withDefaultValue(builder, "quarkus.flyway.*.create-schemas", "true");
        withDefaultValue(builder, "quarkus.log.file.async", "false");
        withDefaultValue(builder, "quarkus.log.filter.*.target-level", "DEBUG");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.syslog-type", "rfc5424");
        withDefaultValue(builder, "quarkus.http.traffic-shaping.enabled", "false");
        // Plain integers stay as text until a consumer converts them. Together with
        // loadJobIntervalInMinutes (10) and schedulerChunkInMinutes (10) further down, this
        // default forms the jobs-service timing group. Each value's unit comes from its key name,
        // not from any suffix in the value.
        withDefaultValue(builder, "kogito.jobs-service.loadJobFromCurrentTimeIntervalInMinutes", "60");
        // The two Kafka request channels, the plain one and the -v2 one, each get matching
        // defaults: auto commit off, auto.offset.reset earliest, isolation.level read_committed,
        // the same group id and the same CloudEvent deserializer. They differ only in client.id
        // and topic, so an edit to one channel usually belongs on the other as well.
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events.enable.auto.commit", "false");
        withDefaultValue(builder, "platform.quarkus.native.builder-image", "mandrel");
        withDefaultValue(builder, "quarkus.oidc.*.token.require-jwt-introspection-only", "false");
        withDefaultValue(builder, "quarkus.http.access-log.category", "io.quarkus.http.access-log");
        // Vert.x cluster ping values are bare numbers with no unit suffix. Their unit depends on
        // how the consuming property is typed. Unlike the suffixed durations in this list, they
        // carry no unit in the text itself.
        withDefaultValue(builder, "quarkus.vertx.cluster.ping-reply-interval", "20");
        withDefaultValue(builder, "quarkus.datasource.reactive.key-certificate-pfx", "false");
        withDefaultValue(builder, "io.smallrye.health.delayChecksInitializations", "true");
        withDefaultValue(builder, "quarkus.datasource.jdbc.tracing.trace-with-active-span-only", "false");
        // The management interface defaults to port 9000, separate from quarkus.http.port (8080,
        // the last default in the list). Its test counterpart is 9001, mirroring the 8080/8081
        // pair for the main server and the 8443/8444 pair for the SSL port.
        withDefaultValue(builder, "quarkus.management.port", "9000");
        // The quoted segment keeps a dotted logger name together as one key segment, so the filter
        // is keyed by the whole class name instead of being split at each dot. if-starts-with
        // holds the message prefix the filter compares against. target-level for the same filter
        // is set to WARN further down.
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        // The default datasource's user name and password are plain defaults here. Because
        // defaults rank lowest, setting the same keys through an environment variable or
        // properties file replaces both without any change to this class.
        withDefaultValue(builder, "quarkus.datasource.username", "postgres");
        withDefaultValue(builder, "quarkus.http.body.merge-form-attributes", "true");
        withDefaultValue(builder, "kogito.jobs-service.http.job-status-change-events", "false");
        // Reconnect attempts default to 0 for the default reactive datasource and for named ones.
        // The matching reconnect-interval defaults are PT1S. With zero attempts, the interval only
        // matters once a higher-ranked source raises the attempt count.
        withDefaultValue(builder, "quarkus.datasource.reactive.reconnect-attempts", "0");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.facility", "user-level");
        withDefaultValue(builder, "quarkus.oidc.*.authentication.remove-redirect-parameters", "true");
        withDefaultValue(builder, "quarkus.oidc.connection-retry-count", "3");
        withDefaultValue(builder, "quarkus.oidc.*.authentication.nonce-required", "false");
        withDefaultValue(builder, "quarkus.vertx.keep-alive-time", "30");
        withDefaultValue(builder, "quarkus.datasource.reactive.trust-certificate-pfx", "false");
        withDefaultValue(builder, "quarkus.vertx.resolver.cache-min-time-to-live", "0");
        // Handler levels of ALL (console, file, syslog) let a handler pass every record that
        // reaches it. Which records reach it is decided by category levels: the root
        // quarkus.log.level is INFO, so a DEBUG record shows up only where a category lowers its
        // own level. The %dev org.kie.kogito.jobs entry is one such case.
        withDefaultValue(builder, "quarkus.log.console.level", "ALL");
        withDefaultValue(builder, "quarkus.transaction-manager.expiry-scanners", "com.arjuna.ats.internal.arjuna.recovery.ExpiredTransactionStatusManagerScanner");
        withDefaultValue(builder, "mp.messaging.outgoing.kogito-job-service-job-status-events.value.serializer", "org.apache.kafka.common.serialization.StringSerializer");
        withDefaultValue(builder, "quarkus.transaction-manager.default-transaction-timeout", "60");
        withDefaultValue(builder, "quarkus.datasource.jdbc.telemetry", "false");
        // The OIDC token cache defaults to a maximum size of 0 entries. Its time-to-live default
        // of 3M sits further down and only matters once a higher-ranked source gives the cache a
        // positive size.
        withDefaultValue(builder, "quarkus.oidc.token-cache.max-size", "0");
        withDefaultValue(builder, "quarkus.http.auth.form.cookie-name", "quarkus-credential");
        withDefaultValue(builder, "quarkus.log.file.async.overflow", "block");
        withDefaultValue(builder, "quarkus.management.proxy.use-proxy-protocol", "false");
        // Names prod as the default profile. The %-prefixed defaults for profiles such as
        // keycloak, events-support, kafka-events-support, http-events-support or dev become
        // visible only when a higher-ranked source selects one of those profiles instead.
        withDefaultValue(builder, "quarkus.profile", "prod");
        withDefaultValue(builder, "quarkus.http.proxy.use-proxy-protocol", "false");
        withDefaultValue(builder, "quarkus.datasource.devservices.reuse", "true");
        withDefaultValue(builder, "quarkus.http.body.delete-uploaded-files-on-end", "true");
        // The value is an expression. At lookup it resolves to K_SINK when any source defines that
        // name, environment variables included; otherwise it uses the literal text after the first
        // colon. It is stored unexpanded here, so a K_SINK supplied at run time still takes
        // effect.
        withDefaultValue(builder, "mp.messaging.outgoing.kogito-job-service-job-status-events-http.url", "${K_SINK:http://localhost:8180/jobs}");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.enable", "false");
        withDefaultValue(builder, "quarkus.management.body.preallocate-body-buffer", "false");
        // Combines a profile prefix with a quoted category name. The whole key applies only in the
        // dev profile and sets one logger hierarchy to DEBUG. As noted for the handlers, that is
        // what lets DEBUG records from that hierarchy past the INFO root level.
        withDefaultValue(builder, "%dev.quarkus.log.category.\"org.kie.kogito.jobs\".level", "DEBUG");
        withDefaultValue(builder, "quarkus.http.auth.form.cookie-same-site", "strict");
        withDefaultValue(builder, "quarkus.management.body.merge-form-attributes", "true");
        withDefaultValue(builder, "quarkus.http.auth.policy.*.permission-class", "io.quarkus.security.StringPermission");
        withDefaultValue(builder, "quarkus.log.console.enable", "true");
        // Form-authentication timings use ISO-8601 text. Here the session timeout is PT30M, thirty
        // minutes. The new-cookie-interval default further down is PT1M, so a cookie can be
        // reissued once a minute within that thirty-minute window.
        withDefaultValue(builder, "quarkus.http.auth.form.timeout", "PT30M");
        withDefaultValue(builder, "quarkus.flyway.*.validate-at-start", "false");
        withDefaultValue(builder, "quarkus.log.console.darken", "0");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.reconnect-attempts", "0");
        // The policy wildcard sets roles-allowed to '**' for any named policy. This is separate
        // from the %keycloak role-policy1 entry, which overrides roles-allowed for that one policy
        // name, and only in that profile.
        withDefaultValue(builder, "quarkus.http.auth.policy.*.roles-allowed", "**");
        withDefaultValue(builder, "quarkus.oidc.credentials.jwt.lifespan", "10");
        withDefaultValue(builder, "quarkus.log.syslog.block-on-reconnect", "false");
        withDefaultValue(builder, "quarkus.datasource.reactive.postgresql.use-layer7-proxy", "false");
        withDefaultValue(builder, "quarkus.oidc.token-state-manager.split-tokens", "false");
        withDefaultValue(builder, "quarkus.http.body.preallocate-body-buffer", "false");
        withDefaultValue(builder, "quarkus.vertx.classpath-resolving", "true");
        // JDBC pool timings use suffixed durations: 5M for idle removal, 2M for background
        // validation and 5S for acquisition timeout. Each is set twice, once for the default
        // datasource and once through the '*' wildcard for named datasources, and both copies
        // carry the same value.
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
        // The pool bounds for the default JDBC datasource are max-size 20 and min-size 0. The
        // wildcard copies for named datasources use the same numbers, and the reactive pool
        // max-size is 20 too. Raising one of them does not change the others.
        withDefaultValue(builder, "quarkus.datasource.jdbc.max-size", "20");
        withDefaultValue(builder, "kogito.jobs-service.kafka.job-status-change-events", "false");
        withDefaultValue(builder, "quarkus.http.auth.permission.authenticated.paths", "/*");
        withDefaultValue(builder, "quarkus.management.proxy.allow-forwarded", "false");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.shared", "false");
        // Timeouts in milliseconds for the HTTP recipient: 180000 ms is 180 s, three minutes, and
        // the max-timeout default of 300000 ms is five minutes. The sink recipient pair is
        // smaller: 5000 ms (5 s) and 60000 ms (one minute). Each pair's default is below its
        // maximum.
        withDefaultValue(builder, "kogito.job.recipient.http.timeout-in-millis", "180000");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events.auto.offset.reset", "earliest");
        withDefaultValue(builder, "quarkus.management.test-port", "9001");
        withDefaultValue(builder, "quarkus.transaction-manager.object-store.create-table", "false");
        withDefaultValue(builder, "smallrye.faulttolerance.mp-compatibility", "false");
        withDefaultValue(builder, "quarkus.datasource.*.jdbc.max-size", "20");
        withDefaultValue(builder, "quarkus.http.http2-push-enabled", "true");
        withDefaultValue(builder, "quarkus.log.handler.file.*.async", "false");
        withDefaultValue(builder, "quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        // Under the events-support profile, the outgoing status-events channel switches to the
        // Kafka connector. The plain default further down is smallrye-in-memory, and
        // kafka-events-support applies the same Kafka override. So the channel stays in-memory
        // unless one of those two profiles is active.
        withDefaultValue(builder, "%events-support.mp.messaging.outgoing.kogito-job-service-job-status-events.connector", "smallrye-kafka");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-v2.client.id", "kogito-jobs-service-v2");
        withDefaultValue(builder, "quarkus.oidc.*.cache-user-info-in-idtoken", "false");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        withDefaultValue(builder, "quarkus.http.cors.origins", "/.*/");
        withDefaultValue(builder, "quarkus.http.idle-timeout", "30M");
        withDefaultValue(builder, "quarkus.http.auth.permission.authenticated.policy", "permit");
        withDefaultValue(builder, "quarkus.vertx.caching", "true");
        withDefaultValue(builder, "quarkus.datasource.*.jdbc.idle-removal-interval", "5M");
        withDefaultValue(builder, "quarkus.log.console.async", "true");
        withDefaultValue(builder, "quarkus.log.level", "INFO");
        withDefaultValue(builder, "quarkus.oidc.authentication.cookie-same-site", "lax");
        withDefaultValue(builder, "quarkus.vertx.eventbus.connect-timeout", "60");
        withDefaultValue(builder, "quarkus.log.handler.file.*.path", "quarkus.log");
        withDefaultValue(builder, "quarkus.oidc.proxy.port", "80");
        // Two message prefixes are joined by a comma. When the property is read as a list,
        // SmallRye splits at the unescaped comma, giving two entries. The consumer-config filter
        // further down carries the identical value, so the two stay paired.
        withDefaultValue(builder, "quarkus.log.filter.\"org.apache.kafka.clients.producer.ProducerConfig\".if-starts-with", "These configurations '[wildfly.sasl.relax-compliance]' were supplied but are not used yet.,These configurations '[ssl.endpoint.identification.algorithm]' were supplied but are not used yet.");
        withDefaultValue(builder, "quarkus.oidc.*.authentication.cookie-same-site", "lax");
        withDefaultValue(builder, "quarkus.log.handler.console.*.stderr", "false");
        withDefaultValue(builder, "quarkus.flyway.*.migrate-at-start", "false");
        // The core thread pool settings combine a bare number with suffixed values: core-threads
        // 1, growth-resistance 0, prefill true, and a shutdown timeout of 1M, one minute. The
        // shutdown-interrupt and shutdown-check-interval values elsewhere (10 and 5) have no
        // suffix.
        withDefaultValue(builder, "quarkus.thread-pool.core-threads", "1");
        // The wildcard turns every named health check off by default. The quoted
        // KSinkInjectionHealthCheck key further down gives that one check its own default through
        // an expression. It is enabled exactly when
        // kogito.jobs-service.http.job-status-change-events resolves to true, and is off otherwise
        // because of the ':false' fallback.
        withDefaultValue(builder, "quarkus.smallrye-health.check.*.enabled", "false");
        withDefaultValue(builder, "quarkus.http.tcp-fast-open", "false");
        withDefaultValue(builder, "quarkus.oidc.*.jwks.cache-size", "10");
        // keep_all_tokens is given both to the default tenant and, through the wildcard, to named
        // tenants. Encryption-required true and split-tokens false are paired the same way, so the
        // token-state-manager defaults match across all tenants.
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
        // Set to 'true' for the default and the named datasources. The reactive keys sit alongside
        // it with their own URL and pool size, so both client stacks can be configured at once.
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
        withDefaultValue(builder, "quarkus.http.limits.max-form-buffered-bytes", "1K");
        // The two Kafka request channels share this expression. With no profile,
        // kogito.jobs-service.kafka.events-api has no value in this list, so the ':false' fallback
        // disables the channel. Under kafka-events-support or events-support, that key defaults to
        // 'true', and the channel resolves to enabled.
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events.enabled", "${kogito.jobs-service.kafka.events-api:false}");
        withDefaultValue(builder, "quarkus.oidc.*.logout.backchannel.token-cache-time-to-live", "10M");
        withDefaultValue(builder, "quarkus.vertx.eventbus.ssl", "false");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.trust-certificate-pem", "false");
        // The JDBC and reactive URLs point at the same host, port and database, with the same
        // query parameter. They differ only in the jdbc: scheme prefix. Editing one without the
        // other would leave the two client stacks talking to different servers.
        withDefaultValue(builder, "quarkus.datasource.jdbc.url", "jdbc:postgresql://localhost:5434/postgres?stringtype=unspecified");
        withDefaultValue(builder, "quarkus.oidc.token.refresh-expired", "false");
        withDefaultValue(builder, "quarkus.log.console.stderr", "false");
        withDefaultValue(builder, "quarkus.management.limits.max-form-fields", "256");
        withDefaultValue(builder, "%kafka-events-support.kogito.jobs-service.kafka.job-status-change-events-topic", "kogito-jobs-events");
        withDefaultValue(builder, "quarkus.flyway.clean-at-start", "false");
        // HTTP request channels: the v1 endpoint path is /jobs/events and the v2 path is
        // /v2/jobs/events, both with method POST and the same CloudEvent deserializer as the Kafka
        // channels. Both use the quarkus-http connector, so they are active regardless of the
        // events-api flag.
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
        withDefaultValue(builder, "kogito.jobs-service.kafka.job-status-change-events-topic", "kogito-jobs-events");
        withDefaultValue(builder, "quarkus.oidc.*.credentials.jwt.lifespan", "10");
        // Under kafka-events-support this profile key turns on events-api. The enabled expressions
        // of both Kafka request channels then resolve to true. The same profile also enables
        // status-change events and sets a local Kafka bootstrap address.
        withDefaultValue(builder, "%kafka-events-support.kogito.jobs-service.kafka.events-api", "true");
        withDefaultValue(builder, "%keycloak.quarkus.oidc.tenant-enabled", "true");
        withDefaultValue(builder, "quarkus.vertx.eventbus.trust-certificate-pfx", "false");
        // Defaults the reaction to a build-time property that differs at run time to 'warn'. A
        // properties file can change the level without touching this list.
        withDefaultValue(builder, "quarkus.configuration.build-time-mismatch-at-runtime", "warn");
        withDefaultValue(builder, "quarkus.oidc.*.authentication.verify-access-token", "false");
        withDefaultValue(builder, "quarkus.http.so-reuse-port", "false");
        withDefaultValue(builder, "quarkus.log.filter.\"org.apache.kafka.clients.consumer.ConsumerConfig\".if-starts-with", "These configurations '[wildfly.sasl.relax-compliance]' were supplied but are not used yet.,These configurations '[ssl.endpoint.identification.algorithm]' were supplied but are not used yet.");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-http-v2.value.deserializer", "org.kie.kogito.jobs.service.messaging.kafka.CloudEventDeserializer");
        withDefaultValue(builder, "quarkus.log.syslog.level", "ALL");
        withDefaultValue(builder, "quarkus.thread-pool.shutdown-check-interval", "5");
        withDefaultValue(builder, "%kafka-events-support.kogito.jobs-service.kafka.job-status-change-events", "true");
        withDefaultValue(builder, "quarkus.transaction-manager.node-name", "quarkus");
        withDefaultValue(builder, "quarkus.flyway.baseline-on-migrate", "false");
        withDefaultValue(builder, "quarkus.log.handler.console.*.level", "ALL");
        withDefaultValue(builder, "quarkus.log.console.async.overflow", "block");
        withDefaultValue(builder, "quarkus.management.ssl.sni", "false");
        // The reactive URL pairs with the JDBC URL above. The reactive form carries no jdbc:
        // prefix but the same host, port, database and query parameter, so the two must be kept in
        // step.
        withDefaultValue(builder, "quarkus.datasource.reactive.url", "postgresql://localhost:5434/postgres?stringtype=unspecified");
        withDefaultValue(builder, "quarkus.oidc.token-cache.time-to-live", "3M");
        withDefaultValue(builder, "quarkus.oidc.*.allow-token-introspection-cache", "true");
        withDefaultValue(builder, "quarkus.vertx.eventbus.key-certificate-pem", "false");
        withDefaultValue(builder, "quarkus.oidc.*.allow-user-info-cache", "true");
        withDefaultValue(builder, "quarkus.http.auth.form.password-parameter", "j_password");
        withDefaultValue(builder, "quarkus.http.access-log.log-to-file", "false");
        // Protocol lists are comma-separated text. For the management and main servers the
        // identical 'TLSv1.3,TLSv1.2' splits into two entries when the property is read as a list,
        // and order is kept as written.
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
        // Both retry values are in milliseconds: 1000 ms is one second, and
        // maxIntervalLimitToRetryMillis (60000) is one minute, sixty times larger. How the two
        // combine during retries is left to the consumer of these keys.
        withDefaultValue(builder, "kogito.jobs-service.backoffRetryMillis", "1000");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.level", "ALL");
        withDefaultValue(builder, "quarkus.oidc.jwks.cache-size", "10");
        withDefaultValue(builder, "quarkus.datasource.jdbc.background-validation-interval", "2M");
        withDefaultValue(builder, "quarkus.oidc.jwks.cache-time-to-live", "10M");
        withDefaultValue(builder, "quarkus.datasource.*.jdbc.pooling-enabled", "true");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.truncate", "true");
        // Category levels in this list use both 'WARN' and 'WARNING' spellings, as well as ERROR
        // and OFF. All are plain text until the LevelConverter registered below turns them into
        // level objects.
        withDefaultValue(builder, "quarkus.log.category.\"org.apache.kafka.common.utils\".level", "WARNING");
        withDefaultValue(builder, "quarkus.http.auth.form.error-page", "/error.html");
        // The expression has no ':' fallback, so it needs
        // kogito.jobs-service.kafka.job-status-change-events-topic to resolve. That key has a
        // plain default plus two profile copies in this list, all with the same topic name.
        // Removing every one of them, with no other source, would make this lookup fail.
        withDefaultValue(builder, "mp.messaging.outgoing.kogito-job-service-job-status-events.topic", "${kogito.jobs-service.kafka.job-status-change-events-topic}");
        // 'inherit' is the wildcard default for any named filter's prefix, and also for any
        // category's level further down. Only the explicitly quoted names in this list set their
        // own prefix or level.
        withDefaultValue(builder, "quarkus.log.filter.*.if-starts-with", "inherit");
        withDefaultValue(builder, "quarkus.flyway.ignore-missing-migrations", "false");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        withDefaultValue(builder, "quarkus.http.test-ssl-port", "8444");
        withDefaultValue(builder, "quarkus.log.handler.file.*.rotation.max-backup-index", "5");
        withDefaultValue(builder, "quarkus.log.category.\"org.apache.kafka.clients\".level", "WARNING");
        withDefaultValue(builder, "quarkus.http.proxy.forwarded-prefix-header", "X-Forwarded-Prefix");
        // Two recovery module class names are separated by a comma, and the XA orphan-filter
        // default further down lists three names the same way. Order is kept as written when the
        // value is read as a list.
        withDefaultValue(builder, "quarkus.transaction-manager.recovery-modules", "com.arjuna.ats.internal.arjuna.recovery.AtomicActionRecoveryModule,com.arjuna.ats.internal.jta.recovery.arjunacore.XARecoveryModule");
        withDefaultValue(builder, "quarkus.flyway.*.validate-on-migrate", "true");
        withDefaultValue(builder, "quarkus.banner.enabled", "true");
        withDefaultValue(builder, "quarkus.log.syslog.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.oidc.token.subject-required", "false");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.async.overflow", "block");
        withDefaultValue(builder, "quarkus.datasource.reactive.key-certificate-jks", "false");
        // 8192 bytes is 8 KiB for the maximum chunk size, given without a suffix. By contrast,
        // max-form-buffered-bytes uses '1K', which the MemorySizeConverter reads as 1 × 1024 =
        // 1024 bytes.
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
        // The expression takes the java.io.tmpdir system property and appends /uploads. If that
        // property were /tmp, the uploads directory would be /tmp/uploads. The management server's
        // uploads directory further down uses the same expression, so both servers share one
        // directory by default.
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
        // The http-events-support profile only switches on HTTP status-change events. The
        // unprefixed default for that key is 'false', and the KSinkInjectionHealthCheck expression
        // reads this same key, so activating the profile also enables that health check.
        withDefaultValue(builder, "%http-events-support.kogito.jobs-service.http.job-status-change-events", "true");
        withDefaultValue(builder, "quarkus.http.same-site-cookie.*.case-sensitive", "false");
        withDefaultValue(builder, "quarkus.flyway.validate-migration-naming", "false");
        withDefaultValue(builder, "kogito.jobs-service.loadJobIntervalInMinutes", "10");
        withDefaultValue(builder, "quarkus.http.same-site-cookie.*.add-secure-for-none", "true");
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
        // Both expired-job flags default to true: forceExecuteExpiredJobs here and
        // forceExecuteExpiredJobsOnServiceStart further down. A higher-ranked source can turn off
        // each one independently.
        withDefaultValue(builder, "kogito.jobs-service.forceExecuteExpiredJobs", "true");
        withDefaultValue(builder, "quarkus.datasource.jdbc.extended-leak-report", "false");
        withDefaultValue(builder, "quarkus.log.category.\"org.apache.kafka.common.metrics\".level", "WARNING");
        withDefaultValue(builder, "kogito.job.recipient.sink.timeout-in-millis", "5000");
        withDefaultValue(builder, "quarkus.vertx.resolver.max-queries", "4");
        withDefaultValue(builder, "quarkus.datasource.jdbc.min-size", "0");
        withDefaultValue(builder, "quarkus.log.handler.file.*.async.overflow", "block");
        withDefaultValue(builder, "quarkus.vertx.eventbus.reuse-port", "false");
        withDefaultValue(builder, "quarkus.http.proxy.enable-forwarded-prefix", "false");
        // Limits for the HTTP request line and headers: 4096 bytes for the initial line, and
        // max-header-size '20K', which the MemorySizeConverter reads as 20 × 1024 = 20480 bytes.
        // The management server repeats both limits.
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
        // '10M' as a memory size is 10 × 1024 × 1024 = 10485760 bytes. The management
        // max-body-size of '10240K' works out to 10240 × 1024, the same 10485760, so the two
        // servers share one body limit despite the different spelling.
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
        withDefaultValue(builder, "quarkus.http.domain-socket", "/var/run/io.quarkus.app.socket");
        withDefaultValue(builder, "%keycloak.quarkus.oidc.auth-server-url", "http://localhost:8280/auth/realms/kogito");
        withDefaultValue(builder, "quarkus.http.static-resources.enable-range-support", "true");
        // The v2 Kafka request channel uses the same events-api expression as the v1 channel, so
        // one flag enables or disables both. A separate switch for v2 would need its own
        // expression here.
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
        // Profile-prefixed bootstrap servers give Kafka a local default only under
        // kafka-events-support and, further down, events-support. With neither profile active,
        // this list gives no bootstrap address.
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
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-v2.topic", "kogito-job-service-job-request-events-v2");
        // The internal blocking pool and the worker pool expression's fallback both use 20.
        // Whether the worker pool really gets 20 depends on whether
        // quarkus.thread-pool.max-threads resolves, since the worker-pool-size expression prefers
        // that key.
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
        // 2147483647 is Integer.MAX_VALUE (2^31 − 1), the largest int. Any int-typed reader
        // accepts it without overflow, while one more would not parse as an int.
        withDefaultValue(builder, "quarkus.vertx.resolver.cache-max-time-to-live", "2147483647");
        withDefaultValue(builder, "quarkus.flyway.migrate-at-start", "true");
        withDefaultValue(builder, "quarkus.flyway.validate-at-start", "false");
        withDefaultValue(builder, "quarkus.log.file.rotation.max-file-size", "10M");
        withDefaultValue(builder, "quarkus.oidc.*.token.forced-jwk-refresh-interval", "10M");
        // The default tenant defaults to disabled, while named tenants default to enabled through
        // the wildcard. The %keycloak profile sets quarkus.oidc.tenant-enabled and
        // quarkus.oidc.enabled to true, so the default tenant turns on only under that profile or
        // an explicit override.
        withDefaultValue(builder, "quarkus.oidc.tenant-enabled", "false");
        withDefaultValue(builder, "quarkus.oidc.allow-token-introspection-cache", "true");
        withDefaultValue(builder, "quarkus.flyway.*.validate-migration-naming", "false");
        withDefaultValue(builder, "quarkus.launch.rebuild", "false");
        withDefaultValue(builder, "quarkus.datasource.*.health-exclude", "false");
        withDefaultValue(builder, "quarkus.http.ssl-port", "8443");
        withDefaultValue(builder, "quarkus.oidc.*.introspection-credentials.include-client-id", "true");
        // The status-events channel defaults to the in-memory connector. The %events-support and
        // %kafka-events-support keys override this with the Kafka connector. Its topic comes from
        // the expression that reads job-status-change-events-topic.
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
        // ISO-8601 PT1S is one second between reactive reconnect attempts, for the default and the
        // named datasources. It is paired with reconnect-attempts 0 set earlier in the list.
        withDefaultValue(builder, "quarkus.datasource.reactive.reconnect-interval", "PT1S");
        withDefaultValue(builder, "quarkus.datasource.metrics.enabled", "false");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events.isolation.level", "read_committed");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.reconnect-interval", "PT1S");
        withDefaultValue(builder, "quarkus.log.file.path", "quarkus.log");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-http-v2.method", "POST");
        withDefaultValue(builder, "quarkus.vertx.eventbus.reconnect-interval", "1");
        withDefaultValue(builder, "quarkus.datasource.*.reactive.key-certificate-pfx", "false");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events-http.connector", "quarkus-http");
        withDefaultValue(builder, "quarkus.log.handler.console.*.enable", "true");
        withDefaultValue(builder, "quarkus.http.proxy.proxy-address-forwarding", "false");
        withDefaultValue(builder, "quarkus.log.handler.file.*.async.queue-length", "512");
        withDefaultValue(builder, "mp.messaging.incoming.kogito-job-service-job-request-events.topic", "kogito-job-service-job-request-events");
        withDefaultValue(builder, "quarkus.http.static-resources.cache-entry-timeout", "30S");
        withDefaultValue(builder, "quarkus.oidc.*.logout.post-logout-uri-param", "post_logout_redirect_uri");
        // The expression prefers quarkus.thread-pool.max-threads. That key has no default in this
        // list, so unless another source sets it, the ':20' fallback gives a worker pool of 20.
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
        // The main HTTP port, the last of the 509 defaults. The converter and mapping
        // registrations follow.
        withDefaultValue(builder, "quarkus.http.port", "8080");
        // Each converter is registered with the builder so that SmallRye can use it for the target
        // type it declares. These are what turn the strings above into typed values, for example
        // CIDR ranges, memory sizes such as '10M' and locales.
        withConverter(builder, new CidrAddressConverter());
        withConverter(builder, new MemorySizeConverter());
        withConverter(builder, new LocaleConverter());
        // Parses level names such as INFO, DEBUG, WARN, WARNING, ERROR, ALL and OFF used in the
        // logging defaults above.
        withConverter(builder, new LevelConverter());
        // InetSocketAddressConverter and InetAddressConverter handle host or host-and-port text.
        // The syslog endpoint defaults in the list, for example, are in host:port form.
        withConverter(builder, new InetSocketAddressConverter());
        withConverter(builder, new CharsetConverter());
        withConverter(builder, new InetAddressConverter());
        // RegexConverter and ZoneIdConverter cover pattern-typed and time-zone-typed properties.
        // Each is looked up by its target type, not by key name.
        withConverter(builder, new RegexConverter());
        withConverter(builder, new ZoneIdConverter());
        withConverter(builder, new TrustedProxyCheckPartConverter());
        // Parses duration text such as '5S', '30M', '24H' and ISO-8601 values such as 'PT1S'. For
        // example, '5S' becomes PT5S, five seconds.
        withConverter(builder, new DurationConverter());
        withConverter(builder, new PathConverter());
        // Adds one config interceptor to the builder. SmallRye places interceptors in the lookup
        // chain of the configuration this builder produces; what this one changes is defined in
        // OpenApiConfigMapping.
        withInterceptor(builder, new OpenApiConfigMapping());
        // Each withMapping call names a mapping class as a string together with its key prefix.
        // The builder call right after adds the mapping names that StaticInitMappingsInfo returns
        // for that class, so the two calls form a pair and should be moved or removed together.
        withMapping(builder, "io.quarkus.resteasy.reactive.common.runtime.JaxRsSecurityConfig", "quarkus.security.jaxrs");
        builder.withMappingNames(io.quarkus.runtime.generated.StaticInitMappingsInfo.io_quarkus_resteasy_reactive_common_runtime_JaxRsSecurityConfig__1805669810());
        // Three of the five mappings share the quarkus.datasource prefix: the reactive, JDBC and
        // common datasource build-time groups. SmallRye allows several mappings under one prefix,
        // and each maps only the properties its own interface declares.
        withMapping(builder, "io.quarkus.reactive.datasource.runtime.DataSourcesReactiveBuildTimeConfig", "quarkus.datasource");
        builder.withMappingNames(io.quarkus.runtime.generated.StaticInitMappingsInfo.io_quarkus_reactive_datasource_runtime_DataSourcesReactiveBuildTimeConfig_1072676767());
        withMapping(builder, "io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", "quarkus.datasource");
        builder.withMappingNames(io.quarkus.runtime.generated.StaticInitMappingsInfo.io_quarkus_agroal_runtime_DataSourcesJdbcBuildTimeConfig_1072676767());
        // Mapping for quarkus.resteasy-reactive, paired like the others with its names call. The
        // input-part default charset UTF-8 default sits under a deeper part of this same prefix.
        withMapping(builder, "io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", "quarkus.resteasy-reactive");
        builder.withMappingNames(io.quarkus.runtime.generated.StaticInitMappingsInfo.io_quarkus_resteasy_reactive_common_runtime_ResteasyReactiveConfig_990802038());
        withMapping(builder, "io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", "quarkus.datasource");
        builder.withMappingNames(io.quarkus.runtime.generated.StaticInitMappingsInfo.io_quarkus_datasource_runtime_DataSourcesBuildTimeConfig_1072676767());
        // Called once, after all five mappings are registered. It hands the builder the full set
        // of mapping keys from StaticInitMappingsInfo.keys(), rather than one set per mapping.
        builder.withMappingKeys(io.quarkus.runtime.generated.StaticInitMappingsInfo.keys());
    }
}
