/*
 * Builds fixed, nested lookup tables on each call. Each table files configuration property names
 * first under a fully qualified class-name string and then under a dotted prefix. Each static
 * builder covers one group of related class names and returns a raw Map from class name to a Map
 * from prefix to a Set of names, and keys() flattens the widest set of each group into one raw
 * Set. No state is shared: every call allocates new collections, so a caller can change one result
 * without affecting another. Most names come in two forms, plain and with a `*` segment, and some
 * list-valued names also come with a `[*]` suffix.
 */
package io.quarkus.runtime.generated;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Has no fields and nothing in it reads instance state, so the static builders are the whole
 * behaviour and need no instance. Their results are raw Map and Set types, so a caller that wants
 * typed access must cast. That cast is unchecked, and a wrong element type would fail only when an
 * element is read.
 */
public final class RunTimeMappingsInfo {
    /**
     * Building an instance has no effect beyond allocation, because the class keeps no
     * per-instance data.
     */
    public RunTimeMappingsInfo() {
    }

    /**
     * Simplest case of the result shape: one class name, one prefix, one name. Traced: the
     * result's get("io.quarkus.runtime.LaunchConfig") yields the inner map, whose
     * get("quarkus.launch") yields a one-element Set holding "quarkus.launch.rebuild". Any other
     * class name or prefix lookup returns null, because HashMap.get returns null for absent keys,
     * so callers should expect null rather than an empty collection.
     */
    public static Map io_quarkus_runtime_LaunchConfig__1270403059() {
        // The int argument is a capacity hint, not a limit. HashMap(1) rounds to a table of 1
        // whose resize threshold is (int)(1 × 0.75) = 0, so the very first put already doubles the
        // table to 2. Adding more entries than the hint only costs extra resizes and never fails.
        Map configs_141 = new HashMap(1);
        Map fields_142 = new HashMap(1);
        // Names in a set begin with, or equal, the prefix they are filed under. Here the single
        // name extends "quarkus.launch" by one segment.
        Set methods_143 = new HashSet(1);
        methods_143.add("quarkus.launch.rebuild");
        fields_142.put("quarkus.launch", methods_143);
        configs_141.put("io.quarkus.runtime.LaunchConfig", fields_142);
        // Hands back the only reference to a new mutable map. Changes made through it live only in
        // that returned object, and the next call builds a fresh copy from the literals again.
        return configs_141;
    }

    /**
     * Files ten credential and activity names twice. First they are filed all together under one
     * class name and the "quarkus.datasource" prefix. Then they are split by form under a second
     * class name, with the plain form and the `*` form each under its own prefix. The same String
     * literals end up in three separately filled Sets, so later changes to one Set are not seen
     * through the others.
     */
    public static Map io_quarkus_datasource_runtime_DataSourcesRuntimeConfig_1072676767() {
        // Two class entries follow, matching the hint. HashMap(2) gives a table of 2 with
        // threshold 1, so the second put resizes it once to 4.
        Map configs_151 = new HashMap(2);
        Map fields_152 = new HashMap(1);
        // Union set: 5 plain names plus 5 `*` names gives the 10 passed as capacity. Both forms
        // start with "quarkus.datasource", which is why one prefix can hold them all. HashSet(10)
        // rounds to a table of 16 with threshold 12, so all ten adds fit without a resize.
        Set methods_153 = new HashSet(10);
        methods_153.add("quarkus.datasource.password");
        methods_153.add("quarkus.datasource.active");
        methods_153.add("quarkus.datasource.*.credentials-provider-name");
        methods_153.add("quarkus.datasource.*.active");
        methods_153.add("quarkus.datasource.*.username");
        methods_153.add("quarkus.datasource.*.password");
        methods_153.add("quarkus.datasource.username");
        methods_153.add("quarkus.datasource.credentials-provider");
        methods_153.add("quarkus.datasource.*.credentials-provider");
        methods_153.add("quarkus.datasource.credentials-provider-name");
        // The Set is complete before it is stored. Puts store references, so even a later add
        // would show through the map; the order of add and put changes nothing in the result.
        fields_152.put("quarkus.datasource", methods_153);
        configs_151.put("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", fields_152);
        // The second class entry splits the same ten names by form into two prefixes. A plain name
        // is reached through "quarkus.datasource" and a `*` name through "quarkus.datasource.*",
        // and no name sits under both prefixes of this inner map.
        Map fields_163 = new HashMap(2);
        // The five plain names: password, active, username, credentials-provider and
        // credentials-provider-name directly after "quarkus.datasource".
        Set methods_164 = new HashSet(5);
        methods_164.add("quarkus.datasource.password");
        methods_164.add("quarkus.datasource.active");
        methods_164.add("quarkus.datasource.username");
        methods_164.add("quarkus.datasource.credentials-provider");
        methods_164.add("quarkus.datasource.credentials-provider-name");
        fields_163.put("quarkus.datasource", methods_164);
        // The same five suffixes in the `*` form. Added in a different order, which does not
        // matter: HashSet keeps no insertion order, so iteration order follows neither listing.
        Set methods_169 = new HashSet(5);
        methods_169.add("quarkus.datasource.*.credentials-provider-name");
        methods_169.add("quarkus.datasource.*.active");
        methods_169.add("quarkus.datasource.*.username");
        methods_169.add("quarkus.datasource.*.password");
        methods_169.add("quarkus.datasource.*.credentials-provider");
        // A prefix with a `*` segment is stored as literal text. HashMap matches keys only by
        // equals, so get("quarkus.datasource.other") would return null here; only the exact string
        // "quarkus.datasource.*" finds this Set.
        fields_163.put("quarkus.datasource.*", methods_169);
        configs_151.put("io.quarkus.datasource.runtime.DataSourceRuntimeConfig", fields_163);
        return configs_151;
    }

    /**
     * Covers a single pair of names, "quarkus.datasource.reactive" and its `*` form, filed under
     * three class names with prefixes of three depths. In two of the inner entries the prefix
     * equals the one name it holds, so a caller cannot assume a stored name is strictly longer
     * than its prefix.
     */
    public static Map io_quarkus_reactive_datasource_runtime_DataSourcesReactiveBuildTimeConfig_1072676767() {
        // Three class entries follow. HashMap(3) rounds to a table of 4 with threshold 3, so the
        // three puts fit without a resize.
        Map configs_201 = new HashMap(3);
        Map fields_202 = new HashMap(1);
        Set methods_203 = new HashSet(1);
        // Only the `*` form is filed under this class name. The plain name has no entry in this
        // inner map, so looking up "quarkus.datasource" here returns null.
        methods_203.add("quarkus.datasource.*.reactive");
        fields_202.put("quarkus.datasource.*", methods_203);
        // The `$` in the class-name string is the binary-name separator for a nested type. To this
        // map it is only text, compared by exact equals.
        configs_201.put("io.quarkus.reactive.datasource.runtime.DataSourcesReactiveBuildTimeConfig$DataSourceReactiveOuterNamedBuildTimeConfig", fields_202);
        // The middle class entry files each form under a prefix equal to the name itself: two
        // prefixes, each with a one-element Set.
        Map fields_211 = new HashMap(2);
        Set methods_212 = new HashSet(1);
        methods_212.add("quarkus.datasource.reactive");
        fields_211.put("quarkus.datasource.reactive", methods_212);
        Set methods_217 = new HashSet(1);
        methods_217.add("quarkus.datasource.*.reactive");
        fields_211.put("quarkus.datasource.*.reactive", methods_217);
        configs_201.put("io.quarkus.reactive.datasource.runtime.DataSourceReactiveBuildTimeConfig", fields_211);
        Map fields_221 = new HashMap(1);
        // Both forms together under the shortest prefix. The capacity of 2 matches the two adds.
        Set methods_222 = new HashSet(2);
        methods_222.add("quarkus.datasource.reactive");
        methods_222.add("quarkus.datasource.*.reactive");
        fields_221.put("quarkus.datasource", methods_222);
        configs_201.put("io.quarkus.reactive.datasource.runtime.DataSourcesReactiveBuildTimeConfig", fields_221);
        return configs_201;
    }

    /**
     * Files one multipart charset property under three class names at successively longer
     * prefixes: "quarkus.resteasy-reactive", then ".multipart", then ".multipart.input-part". Each
     * level gets its own one-element Set, so the name can be reached from any of the three class
     * entries. Removing it from one Set leaves the other two untouched.
     */
    public static Map io_quarkus_resteasy_reactive_server_runtime_ResteasyReactiveServerRuntimeConfig_990802038() {
        Map configs_233 = new HashMap(3);
        Map fields_234 = new HashMap(1);
        Set methods_235 = new HashSet(1);
        methods_235.add("quarkus.resteasy-reactive.multipart.input-part.default-charset");
        fields_234.put("quarkus.resteasy-reactive", methods_235);
        configs_233.put("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig", fields_234);
        Map fields_238 = new HashMap(1);
        Set methods_239 = new HashSet(1);
        methods_239.add("quarkus.resteasy-reactive.multipart.input-part.default-charset");
        fields_238.put("quarkus.resteasy-reactive.multipart", methods_239);
        // Nested class entry at the middle depth. The prefix is one segment longer than the outer
        // class's prefix and one shorter than the next one.
        configs_233.put("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup", fields_238);
        Map fields_243 = new HashMap(1);
        Set methods_244 = new HashSet(1);
        methods_244.add("quarkus.resteasy-reactive.multipart.input-part.default-charset");
        fields_243.put("quarkus.resteasy-reactive.multipart.input-part", methods_244);
        // Deepest entry: the prefix is the name minus its last segment, "default-charset".
        configs_233.put("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup", fields_243);
        return configs_233;
    }

    /**
     * Largest group: eight class names sharing the "quarkus.vertx" namespace, with sets that nest
     * by content. The trust-PEM 3, key-PEM 5, PFX 3+3 and JKS 3+3 names make 20. Together with 16
     * plain event-bus options they give the 36 event-bus names. Those 36 plus 5 resolver, 7
     * cluster and 14 top-level options give the 62 names filed under the bare "quarkus.vertx"
     * prefix.
     */
    public static Map io_quarkus_vertx_core_runtime_config_VertxConfiguration__1971291699() {
        // Eight puts follow, matching the hint. HashMap(8) starts at a table of 8 with threshold
        // 6, so it resizes once to 16 when the seventh entry arrives.
        Map configs_283 = new HashMap(8);
        Map fields_284 = new HashMap(1);
        // The trust-PEM group lists its own group name, the "certs" list and "certs[*]" as three
        // separate strings. Set lookups treat them as unrelated keys, so testing for "certs" does
        // not match "certs[*]".
        Set methods_285 = new HashSet(3);
        methods_285.add("quarkus.vertx.eventbus.trust-certificate-pem.certs");
        methods_285.add("quarkus.vertx.eventbus.trust-certificate-pem");
        methods_285.add("quarkus.vertx.eventbus.trust-certificate-pem.certs[*]");
        fields_284.put("quarkus.vertx.eventbus.trust-certificate-pem", methods_285);
        // This class-name string is also a key in the reactive runtime builder, there with
        // datasource prefixes. Merging both results with a plain put on the class name would drop
        // one inner map, so keeping both requires combining the inner maps.
        configs_283.put("io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration", fields_284);
        Map fields_306 = new HashMap(1);
        // The 36 event-bus names: the 20 TLS-material names plus 16 socket and connection options
        // such as reconnect-attempts, so-linger and tcp-no-delay. HashSet(36) rounds to a table of
        // 64 with threshold 48, so all adds fit without a resize.
        Set methods_307 = new HashSet(36);
        methods_307.add("quarkus.vertx.eventbus.trust-certificate-pem.certs");
        methods_307.add("quarkus.vertx.eventbus.key-certificate-pem.keys[*]");
        methods_307.add("quarkus.vertx.eventbus.reconnect-attempts");
        methods_307.add("quarkus.vertx.eventbus.key-certificate-pem.keys");
        methods_307.add("quarkus.vertx.eventbus.send-buffer-size");
        methods_307.add("quarkus.vertx.eventbus.key-certificate-pfx");
        methods_307.add("quarkus.vertx.eventbus.reuse-address");
        methods_307.add("quarkus.vertx.eventbus.trust-certificate-pfx.password");
        methods_307.add("quarkus.vertx.eventbus.reuse-port");
        methods_307.add("quarkus.vertx.eventbus.trust-certificate-pfx.path");
        methods_307.add("quarkus.vertx.eventbus.trust-all");
        methods_307.add("quarkus.vertx.eventbus.ssl");
        methods_307.add("quarkus.vertx.eventbus.trust-certificate-pfx");
        methods_307.add("quarkus.vertx.eventbus.key-certificate-pfx.path");
        methods_307.add("quarkus.vertx.eventbus.receive-buffer-size");
        methods_307.add("quarkus.vertx.eventbus.traffic-class");
        methods_307.add("quarkus.vertx.eventbus.key-certificate-pem.certs");
        methods_307.add("quarkus.vertx.eventbus.tcp-keep-alive");
        methods_307.add("quarkus.vertx.eventbus.key-certificate-jks.password");
        methods_307.add("quarkus.vertx.eventbus.accept-backlog");
        methods_307.add("quarkus.vertx.eventbus.trust-certificate-pem");
        methods_307.add("quarkus.vertx.eventbus.reconnect-interval");
        methods_307.add("quarkus.vertx.eventbus.trust-certificate-jks");
        methods_307.add("quarkus.vertx.eventbus.key-certificate-pfx.password");
        methods_307.add("quarkus.vertx.eventbus.client-auth");
        methods_307.add("quarkus.vertx.eventbus.trust-certificate-jks.password");
        methods_307.add("quarkus.vertx.eventbus.key-certificate-pem");
        methods_307.add("quarkus.vertx.eventbus.trust-certificate-jks.path");
        methods_307.add("quarkus.vertx.eventbus.idle-timeout");
        methods_307.add("quarkus.vertx.eventbus.so-linger");
        methods_307.add("quarkus.vertx.eventbus.key-certificate-pem.certs[*]");
        methods_307.add("quarkus.vertx.eventbus.connect-timeout");
        methods_307.add("quarkus.vertx.eventbus.key-certificate-jks.path");
        methods_307.add("quarkus.vertx.eventbus.key-certificate-jks");
        methods_307.add("quarkus.vertx.eventbus.trust-certificate-pem.certs[*]");
        methods_307.add("quarkus.vertx.eventbus.tcp-no-delay");
        fields_306.put("quarkus.vertx.eventbus", methods_307);
        configs_283.put("io.quarkus.vertx.core.runtime.config.EventBusConfiguration", fields_306);
        // Resolver group: five cache and query settings directly under "quarkus.vertx.resolver".
        // None of them appear in the event-bus set; they appear again only in the 62-name set
        // below.
        Map fields_450 = new HashMap(1);
        Set methods_451 = new HashSet(5);
        methods_451.add("quarkus.vertx.resolver.cache-min-time-to-live");
        methods_451.add("quarkus.vertx.resolver.query-timeout");
        methods_451.add("quarkus.vertx.resolver.max-queries");
        methods_451.add("quarkus.vertx.resolver.cache-max-time-to-live");
        methods_451.add("quarkus.vertx.resolver.cache-negative-time-to-live");
        fields_450.put("quarkus.vertx.resolver", methods_451);
        configs_283.put("io.quarkus.vertx.core.runtime.config.AddressResolverConfiguration", fields_450);
        // One class name with two prefixes, trust PFX and key PFX, three names each: the group
        // name and its ".path" and ".password" children. HashMap(2) resizes once on its second
        // put, from 2 to 4.
        Map fields_462 = new HashMap(2);
        Set methods_463 = new HashSet(3);
        methods_463.add("quarkus.vertx.eventbus.trust-certificate-pfx.password");
        methods_463.add("quarkus.vertx.eventbus.trust-certificate-pfx.path");
        methods_463.add("quarkus.vertx.eventbus.trust-certificate-pfx");
        fields_462.put("quarkus.vertx.eventbus.trust-certificate-pfx", methods_463);
        // Key PFX counterpart of the trust set above, with the same three-name pattern under the
        // "key-certificate-pfx" group.
        Set methods_467 = new HashSet(3);
        methods_467.add("quarkus.vertx.eventbus.key-certificate-pfx.path");
        methods_467.add("quarkus.vertx.eventbus.key-certificate-pfx");
        methods_467.add("quarkus.vertx.eventbus.key-certificate-pfx.password");
        fields_462.put("quarkus.vertx.eventbus.key-certificate-pfx", methods_467);
        configs_283.put("io.quarkus.vertx.core.runtime.config.PfxConfiguration", fields_462);
        // Five key-PEM names: the group, the "keys" and "certs" lists and their `[*]` forms. All
        // five also sit in the 36- and 62-name sets, so removing one here would leave it reachable
        // through those.
        Map fields_480 = new HashMap(1);
        Set methods_481 = new HashSet(5);
        methods_481.add("quarkus.vertx.eventbus.key-certificate-pem.keys[*]");
        methods_481.add("quarkus.vertx.eventbus.key-certificate-pem");
        methods_481.add("quarkus.vertx.eventbus.key-certificate-pem.keys");
        methods_481.add("quarkus.vertx.eventbus.key-certificate-pem.certs[*]");
        methods_481.add("quarkus.vertx.eventbus.key-certificate-pem.certs");
        fields_480.put("quarkus.vertx.eventbus.key-certificate-pem", methods_481);
        configs_283.put("io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration", fields_480);
        // JKS mirrors the PFX layout exactly: one class name, a trust prefix and a key prefix,
        // each with the group name and its ".path" and ".password" children.
        Map fields_490 = new HashMap(2);
        Set methods_491 = new HashSet(3);
        methods_491.add("quarkus.vertx.eventbus.trust-certificate-jks.path");
        methods_491.add("quarkus.vertx.eventbus.trust-certificate-jks");
        methods_491.add("quarkus.vertx.eventbus.trust-certificate-jks.password");
        fields_490.put("quarkus.vertx.eventbus.trust-certificate-jks", methods_491);
        Set methods_495 = new HashSet(3);
        methods_495.add("quarkus.vertx.eventbus.key-certificate-jks.path");
        methods_495.add("quarkus.vertx.eventbus.key-certificate-jks");
        methods_495.add("quarkus.vertx.eventbus.key-certificate-jks.password");
        fields_490.put("quarkus.vertx.eventbus.key-certificate-jks", methods_495);
        configs_283.put("io.quarkus.vertx.core.runtime.config.JksConfiguration", fields_490);
        // Cluster group: seven host, port and ping settings under "quarkus.vertx.cluster".
        // HashSet(7) rounds to a table of 8 with threshold 6, so the seventh add triggers one
        // resize to 16.
        Map fields_508 = new HashMap(1);
        Set methods_509 = new HashSet(7);
        methods_509.add("quarkus.vertx.cluster.public-port");
        methods_509.add("quarkus.vertx.cluster.host");
        methods_509.add("quarkus.vertx.cluster.ping-reply-interval");
        methods_509.add("quarkus.vertx.cluster.port");
        methods_509.add("quarkus.vertx.cluster.clustered");
        methods_509.add("quarkus.vertx.cluster.public-host");
        methods_509.add("quarkus.vertx.cluster.ping-interval");
        fields_508.put("quarkus.vertx.cluster", methods_509);
        configs_283.put("io.quarkus.vertx.core.runtime.config.ClusterConfiguration", fields_508);
        // Top-level union of 62 names under the bare "quarkus.vertx" prefix. It holds every name
        // from the narrower groups above plus 14 direct options such as worker-pool-size and
        // event-loops-pool-size. A lookup through this class entry alone therefore still finds
        // event-bus, resolver and cluster names.
        Map fields_519 = new HashMap(1);
        // HashSet(62) rounds to a table of 64 with threshold 48, so the 49th add resizes it to
        // 128. A hint equal to the entry count does not by itself avoid a resize.
        Set methods_520 = new HashSet(62);
        methods_520.add("quarkus.vertx.eventbus.trust-certificate-pem.certs");
        methods_520.add("quarkus.vertx.eventbus.reconnect-attempts");
        methods_520.add("quarkus.vertx.resolver.max-queries");
        methods_520.add("quarkus.vertx.use-async-dns");
        methods_520.add("quarkus.vertx.eventbus.trust-certificate-pfx.password");
        methods_520.add("quarkus.vertx.cluster.public-port");
        methods_520.add("quarkus.vertx.eventbus.reuse-port");
        methods_520.add("quarkus.vertx.cluster.host");
        methods_520.add("quarkus.vertx.eventbus.trust-all");
        methods_520.add("quarkus.vertx.classpath-resolving");
        methods_520.add("quarkus.vertx.eventbus.trust-certificate-pfx");
        methods_520.add("quarkus.vertx.eventbus.receive-buffer-size");
        methods_520.add("quarkus.vertx.eventbus.traffic-class");
        methods_520.add("quarkus.vertx.resolver.query-timeout");
        methods_520.add("quarkus.vertx.resolver.cache-negative-time-to-live");
        methods_520.add("quarkus.vertx.warning-exception-time");
        methods_520.add("quarkus.vertx.cluster.ping-reply-interval");
        methods_520.add("quarkus.vertx.eventbus.trust-certificate-jks");
        methods_520.add("quarkus.vertx.growth-resistance");
        methods_520.add("quarkus.vertx.resolver.cache-max-time-to-live");
        methods_520.add("quarkus.vertx.eventbus.trust-certificate-jks.password");
        methods_520.add("quarkus.vertx.queue-size");
        methods_520.add("quarkus.vertx.eventbus.key-certificate-pem");
        methods_520.add("quarkus.vertx.max-worker-execute-time");
        methods_520.add("quarkus.vertx.eventbus.so-linger");
        methods_520.add("quarkus.vertx.eventbus.key-certificate-pem.certs[*]");
        methods_520.add("quarkus.vertx.cluster.clustered");
        methods_520.add("quarkus.vertx.prefill");
        methods_520.add("quarkus.vertx.prefer-native-transport");
        methods_520.add("quarkus.vertx.eventbus.tcp-no-delay");
        methods_520.add("quarkus.vertx.eventbus.key-certificate-pem.keys[*]");
        methods_520.add("quarkus.vertx.keep-alive-time");
        methods_520.add("quarkus.vertx.eventbus.key-certificate-pem.keys");
        methods_520.add("quarkus.vertx.eventbus.send-buffer-size");
        methods_520.add("quarkus.vertx.resolver.cache-min-time-to-live");
        methods_520.add("quarkus.vertx.cluster.public-host");
        methods_520.add("quarkus.vertx.eventbus.key-certificate-pfx");
        methods_520.add("quarkus.vertx.cluster.ping-interval");
        methods_520.add("quarkus.vertx.eventbus.reuse-address");
        methods_520.add("quarkus.vertx.eventbus.trust-certificate-pfx.path");
        methods_520.add("quarkus.vertx.eventbus.ssl");
        methods_520.add("quarkus.vertx.eventbus.key-certificate-pfx.path");
        methods_520.add("quarkus.vertx.eventbus.key-certificate-pem.certs");
        methods_520.add("quarkus.vertx.eventbus.tcp-keep-alive");
        methods_520.add("quarkus.vertx.eventbus.key-certificate-jks.password");
        methods_520.add("quarkus.vertx.eventbus.accept-backlog");
        methods_520.add("quarkus.vertx.eventbus.trust-certificate-pem");
        methods_520.add("quarkus.vertx.eventbus.reconnect-interval");
        methods_520.add("quarkus.vertx.cluster.port");
        methods_520.add("quarkus.vertx.eventbus.key-certificate-pfx.password");
        methods_520.add("quarkus.vertx.eventbus.client-auth");
        methods_520.add("quarkus.vertx.max-event-loop-execute-time");
        methods_520.add("quarkus.vertx.worker-pool-size");
        methods_520.add("quarkus.vertx.event-loops-pool-size");
        methods_520.add("quarkus.vertx.eventbus.trust-certificate-jks.path");
        methods_520.add("quarkus.vertx.eventbus.idle-timeout");
        methods_520.add("quarkus.vertx.caching");
        methods_520.add("quarkus.vertx.eventbus.connect-timeout");
        methods_520.add("quarkus.vertx.eventbus.key-certificate-jks.path");
        methods_520.add("quarkus.vertx.eventbus.key-certificate-jks");
        methods_520.add("quarkus.vertx.eventbus.trust-certificate-pem.certs[*]");
        methods_520.add("quarkus.vertx.internal-blocking-pool-size");
        fields_519.put("quarkus.vertx", methods_520);
        configs_283.put("io.quarkus.vertx.core.runtime.config.VertxConfiguration", fields_519);
        // The caller gets eight class entries whose Sets overlap heavily: one event-bus name can
        // be present in up to three Sets of this result.
        return configs_283;
    }

    /**
     * Pool and tracing properties for the JDBC side, in plain and `*` forms, with 23 names per
     * form. Each form has its own prefix under one class, and the two are unioned to 46 under
     * "quarkus.datasource". The 23 `*` names are filed again under "quarkus.datasource.*" for a
     * nested class name. The three tracing names per form also form a separate two-prefix class
     * entry.
     */
    public static Map io_quarkus_agroal_runtime_DataSourcesJdbcRuntimeConfig_1072676767() {
        // Four class entries follow. HashMap(4) rounds to a table of 4 with threshold 3, so the
        // fourth put resizes it once to 8.
        Map configs_815 = new HashMap(4);
        Map fields_816 = new HashMap(2);
        // The `*` form first. The 23 strings include three tracing names and one open-ended
        // "additional-jdbc-properties.*" entry whose trailing `*` is literal text to this Set.
        // HashSet(23) rounds to 32 with threshold 24, so the adds fit.
        Set methods_817 = new HashSet(23);
        methods_817.add("quarkus.datasource.*.jdbc.pooling-enabled");
        methods_817.add("quarkus.datasource.*.jdbc.transaction-isolation-level");
        methods_817.add("quarkus.datasource.*.jdbc.initial-size");
        methods_817.add("quarkus.datasource.*.jdbc.new-connection-sql");
        methods_817.add("quarkus.datasource.*.jdbc.url");
        methods_817.add("quarkus.datasource.*.jdbc.min-size");
        methods_817.add("quarkus.datasource.*.jdbc.max-lifetime");
        methods_817.add("quarkus.datasource.*.jdbc.acquisition-timeout");
        methods_817.add("quarkus.datasource.*.jdbc.telemetry.enabled");
        methods_817.add("quarkus.datasource.*.jdbc.extended-leak-report");
        methods_817.add("quarkus.datasource.*.jdbc.flush-on-close");
        methods_817.add("quarkus.datasource.*.jdbc.tracing.enabled");
        methods_817.add("quarkus.datasource.*.jdbc.leak-detection-interval");
        methods_817.add("quarkus.datasource.*.jdbc.background-validation-interval");
        methods_817.add("quarkus.datasource.*.jdbc.max-size");
        methods_817.add("quarkus.datasource.*.jdbc.idle-removal-interval");
        methods_817.add("quarkus.datasource.*.jdbc.tracing.ignore-for-tracing");
        methods_817.add("quarkus.datasource.*.jdbc.additional-jdbc-properties.*");
        methods_817.add("quarkus.datasource.*.jdbc.foreground-validation-interval");
        methods_817.add("quarkus.datasource.*.jdbc.detect-statement-leaks");
        methods_817.add("quarkus.datasource.*.jdbc.validation-query-sql");
        methods_817.add("quarkus.datasource.*.jdbc.transaction-requirement");
        methods_817.add("quarkus.datasource.*.jdbc.tracing.trace-with-active-span-only");
        // Filed under the `*` prefix, so get("quarkus.datasource.jdbc") on this inner map does not
        // return these names; they need the literal "quarkus.datasource.*.jdbc".
        fields_816.put("quarkus.datasource.*.jdbc", methods_817);
        // Plain counterpart with the same 23 suffixes in another insertion order. Because HashSet
        // ignores insertion order, equal suffixes in both sets is the only relation to rely on.
        Set methods_841 = new HashSet(23);
        methods_841.add("quarkus.datasource.jdbc.tracing.ignore-for-tracing");
        methods_841.add("quarkus.datasource.jdbc.acquisition-timeout");
        methods_841.add("quarkus.datasource.jdbc.detect-statement-leaks");
        methods_841.add("quarkus.datasource.jdbc.max-size");
        methods_841.add("quarkus.datasource.jdbc.tracing.trace-with-active-span-only");
        methods_841.add("quarkus.datasource.jdbc.extended-leak-report");
        methods_841.add("quarkus.datasource.jdbc.leak-detection-interval");
        methods_841.add("quarkus.datasource.jdbc.tracing.enabled");
        methods_841.add("quarkus.datasource.jdbc.pooling-enabled");
        methods_841.add("quarkus.datasource.jdbc.telemetry.enabled");
        methods_841.add("quarkus.datasource.jdbc.min-size");
        methods_841.add("quarkus.datasource.jdbc.max-lifetime");
        methods_841.add("quarkus.datasource.jdbc.validation-query-sql");
        methods_841.add("quarkus.datasource.jdbc.flush-on-close");
        methods_841.add("quarkus.datasource.jdbc.initial-size");
        methods_841.add("quarkus.datasource.jdbc.transaction-isolation-level");
        methods_841.add("quarkus.datasource.jdbc.idle-removal-interval");
        methods_841.add("quarkus.datasource.jdbc.foreground-validation-interval");
        methods_841.add("quarkus.datasource.jdbc.additional-jdbc-properties.*");
        methods_841.add("quarkus.datasource.jdbc.new-connection-sql");
        methods_841.add("quarkus.datasource.jdbc.url");
        methods_841.add("quarkus.datasource.jdbc.transaction-requirement");
        methods_841.add("quarkus.datasource.jdbc.background-validation-interval");
        fields_816.put("quarkus.datasource.jdbc", methods_841);
        configs_815.put("io.quarkus.agroal.runtime.DataSourceJdbcRuntimeConfig", fields_816);
        // Tracing-only class entry: three names per form, each set under the prefix that ends in
        // ".tracing". The same six names are also in the 23-name sets above, so this entry is a
        // narrower view of them.
        Map fields_865 = new HashMap(2);
        Set methods_866 = new HashSet(3);
        methods_866.add("quarkus.datasource.jdbc.tracing.ignore-for-tracing");
        methods_866.add("quarkus.datasource.jdbc.tracing.trace-with-active-span-only");
        methods_866.add("quarkus.datasource.jdbc.tracing.enabled");
        fields_865.put("quarkus.datasource.jdbc.tracing", methods_866);
        Set methods_870 = new HashSet(3);
        methods_870.add("quarkus.datasource.*.jdbc.tracing.ignore-for-tracing");
        methods_870.add("quarkus.datasource.*.jdbc.tracing.trace-with-active-span-only");
        methods_870.add("quarkus.datasource.*.jdbc.tracing.enabled");
        fields_865.put("quarkus.datasource.*.jdbc.tracing", methods_870);
        configs_815.put("io.quarkus.agroal.runtime.DataSourceJdbcTracingRuntimeConfig", fields_865);
        Map fields_901 = new HashMap(1);
        // 46 = 23 plain + 23 `*` names under the shortest prefix. HashSet(46) rounds to a table of
        // 64 with threshold 48, leaving two adds of headroom before a resize.
        Set methods_902 = new HashSet(46);
        methods_902.add("quarkus.datasource.jdbc.acquisition-timeout");
        methods_902.add("quarkus.datasource.jdbc.detect-statement-leaks");
        methods_902.add("quarkus.datasource.jdbc.max-size");
        methods_902.add("quarkus.datasource.jdbc.extended-leak-report");
        methods_902.add("quarkus.datasource.*.jdbc.acquisition-timeout");
        methods_902.add("quarkus.datasource.jdbc.pooling-enabled");
        methods_902.add("quarkus.datasource.jdbc.telemetry.enabled");
        methods_902.add("quarkus.datasource.jdbc.min-size");
        methods_902.add("quarkus.datasource.*.jdbc.tracing.enabled");
        methods_902.add("quarkus.datasource.jdbc.max-lifetime");
        methods_902.add("quarkus.datasource.*.jdbc.max-size");
        methods_902.add("quarkus.datasource.jdbc.transaction-isolation-level");
        methods_902.add("quarkus.datasource.jdbc.idle-removal-interval");
        methods_902.add("quarkus.datasource.jdbc.foreground-validation-interval");
        methods_902.add("quarkus.datasource.jdbc.new-connection-sql");
        methods_902.add("quarkus.datasource.*.jdbc.detect-statement-leaks");
        methods_902.add("quarkus.datasource.jdbc.url");
        methods_902.add("quarkus.datasource.*.jdbc.validation-query-sql");
        methods_902.add("quarkus.datasource.*.jdbc.tracing.trace-with-active-span-only");
        methods_902.add("quarkus.datasource.jdbc.background-validation-interval");
        methods_902.add("quarkus.datasource.*.jdbc.pooling-enabled");
        methods_902.add("quarkus.datasource.jdbc.tracing.ignore-for-tracing");
        methods_902.add("quarkus.datasource.*.jdbc.transaction-isolation-level");
        methods_902.add("quarkus.datasource.*.jdbc.initial-size");
        methods_902.add("quarkus.datasource.*.jdbc.new-connection-sql");
        methods_902.add("quarkus.datasource.jdbc.tracing.trace-with-active-span-only");
        methods_902.add("quarkus.datasource.*.jdbc.url");
        methods_902.add("quarkus.datasource.*.jdbc.min-size");
        methods_902.add("quarkus.datasource.*.jdbc.max-lifetime");
        methods_902.add("quarkus.datasource.jdbc.leak-detection-interval");
        methods_902.add("quarkus.datasource.jdbc.tracing.enabled");
        methods_902.add("quarkus.datasource.*.jdbc.telemetry.enabled");
        methods_902.add("quarkus.datasource.*.jdbc.extended-leak-report");
        methods_902.add("quarkus.datasource.*.jdbc.flush-on-close");
        methods_902.add("quarkus.datasource.*.jdbc.leak-detection-interval");
        methods_902.add("quarkus.datasource.*.jdbc.background-validation-interval");
        methods_902.add("quarkus.datasource.jdbc.validation-query-sql");
        methods_902.add("quarkus.datasource.*.jdbc.idle-removal-interval");
        methods_902.add("quarkus.datasource.jdbc.flush-on-close");
        methods_902.add("quarkus.datasource.jdbc.initial-size");
        methods_902.add("quarkus.datasource.*.jdbc.tracing.ignore-for-tracing");
        methods_902.add("quarkus.datasource.*.jdbc.additional-jdbc-properties.*");
        methods_902.add("quarkus.datasource.jdbc.additional-jdbc-properties.*");
        methods_902.add("quarkus.datasource.*.jdbc.foreground-validation-interval");
        methods_902.add("quarkus.datasource.jdbc.transaction-requirement");
        methods_902.add("quarkus.datasource.*.jdbc.transaction-requirement");
        fields_901.put("quarkus.datasource", methods_902);
        configs_815.put("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", fields_901);
        // The same 23 `*` names as the first set of this builder, filed under the shorter prefix
        // "quarkus.datasource.*" and a `$`-nested class name. The two Set objects hold equal
        // contents, so equals between them is true, but changing one does not change the other.
        Map fields_949 = new HashMap(1);
        Set methods_950 = new HashSet(23);
        methods_950.add("quarkus.datasource.*.jdbc.pooling-enabled");
        methods_950.add("quarkus.datasource.*.jdbc.transaction-isolation-level");
        methods_950.add("quarkus.datasource.*.jdbc.initial-size");
        methods_950.add("quarkus.datasource.*.jdbc.new-connection-sql");
        methods_950.add("quarkus.datasource.*.jdbc.url");
        methods_950.add("quarkus.datasource.*.jdbc.min-size");
        methods_950.add("quarkus.datasource.*.jdbc.max-lifetime");
        methods_950.add("quarkus.datasource.*.jdbc.acquisition-timeout");
        methods_950.add("quarkus.datasource.*.jdbc.telemetry.enabled");
        methods_950.add("quarkus.datasource.*.jdbc.extended-leak-report");
        methods_950.add("quarkus.datasource.*.jdbc.flush-on-close");
        methods_950.add("quarkus.datasource.*.jdbc.tracing.enabled");
        methods_950.add("quarkus.datasource.*.jdbc.leak-detection-interval");
        methods_950.add("quarkus.datasource.*.jdbc.background-validation-interval");
        methods_950.add("quarkus.datasource.*.jdbc.max-size");
        methods_950.add("quarkus.datasource.*.jdbc.idle-removal-interval");
        methods_950.add("quarkus.datasource.*.jdbc.tracing.ignore-for-tracing");
        methods_950.add("quarkus.datasource.*.jdbc.additional-jdbc-properties.*");
        methods_950.add("quarkus.datasource.*.jdbc.foreground-validation-interval");
        methods_950.add("quarkus.datasource.*.jdbc.detect-statement-leaks");
        methods_950.add("quarkus.datasource.*.jdbc.validation-query-sql");
        methods_950.add("quarkus.datasource.*.jdbc.transaction-requirement");
        methods_950.add("quarkus.datasource.*.jdbc.tracing.trace-with-active-span-only");
        fields_949.put("quarkus.datasource.*", methods_950);
        configs_815.put("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig", fields_949);
        return configs_815;
    }

    /**
     * Connection, pool and TLS properties for the reactive side in both forms: 34 per form,
     * unioned to 68. TLS material is split into PEM trust (3 per form), PEM key (5), PFX (3 trust
     * + 3 key) and JKS (3 + 3) class entries. Those four class names are the same strings used in
     * the "quarkus.vertx" builder, here paired with datasource prefixes instead of event-bus ones.
     */
    public static Map io_quarkus_reactive_datasource_runtime_DataSourcesReactiveRuntimeConfig_1072676767() {
        // Seven class entries follow. HashMap(7) rounds to a table of 8 with threshold 6, so the
        // seventh put causes one resize to 16.
        Map configs_993 = new HashMap(7);
        Map fields_994 = new HashMap(2);
        // PEM trust names of the plain form, filed under the group prefix that is itself one of
        // the three names.
        Set methods_995 = new HashSet(3);
        methods_995.add("quarkus.datasource.reactive.trust-certificate-pem");
        methods_995.add("quarkus.datasource.reactive.trust-certificate-pem.certs");
        methods_995.add("quarkus.datasource.reactive.trust-certificate-pem.certs[*]");
        fields_994.put("quarkus.datasource.reactive.trust-certificate-pem", methods_995);
        Set methods_999 = new HashSet(3);
        methods_999.add("quarkus.datasource.*.reactive.trust-certificate-pem.certs");
        methods_999.add("quarkus.datasource.*.reactive.trust-certificate-pem");
        methods_999.add("quarkus.datasource.*.reactive.trust-certificate-pem.certs[*]");
        fields_994.put("quarkus.datasource.*.reactive.trust-certificate-pem", methods_999);
        // Same class-name key as the trust-PEM entry of the "quarkus.vertx" builder. A combined
        // index that merges the two results has to keep both inner maps, because a plain put would
        // replace the event-bus prefix with these two datasource ones.
        configs_993.put("io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration", fields_994);
        Map fields_1003 = new HashMap(1);
        // Union of both forms: 68 names. HashSet(68) rounds to a table of 128 with threshold 96,
        // so no resize occurs. The list also contains "url" together with "url[*]", and an
        // open-ended "additional-properties.*", in both forms.
        Set methods_1004 = new HashSet(68);
        methods_1004.add("quarkus.datasource.*.reactive.trust-certificate-pem.certs");
        methods_1004.add("quarkus.datasource.reactive.trust-all");
        methods_1004.add("quarkus.datasource.reactive.trust-certificate-pfx.password");
        methods_1004.add("quarkus.datasource.reactive.key-certificate-pfx.password");
        methods_1004.add("quarkus.datasource.*.reactive.reconnect-attempts");
        methods_1004.add("quarkus.datasource.*.reactive.key-certificate-pem");
        methods_1004.add("quarkus.datasource.reactive.cache-prepared-statements");
        methods_1004.add("quarkus.datasource.reactive.max-lifetime");
        methods_1004.add("quarkus.datasource.reactive.key-certificate-jks");
        methods_1004.add("quarkus.datasource.reactive.idle-timeout");
        methods_1004.add("quarkus.datasource.*.reactive.max-lifetime");
        methods_1004.add("quarkus.datasource.*.reactive.trust-certificate-jks");
        methods_1004.add("quarkus.datasource.*.reactive.idle-timeout");
        methods_1004.add("quarkus.datasource.*.reactive.key-certificate-jks.path");
        methods_1004.add("quarkus.datasource.reactive.key-certificate-jks.path");
        methods_1004.add("quarkus.datasource.*.reactive.trust-certificate-pfx.password");
        methods_1004.add("quarkus.datasource.reactive.key-certificate-pfx");
        methods_1004.add("quarkus.datasource.reactive.key-certificate-pem.certs");
        methods_1004.add("quarkus.datasource.reactive.key-certificate-pem.keys[*]");
        methods_1004.add("quarkus.datasource.*.reactive.event-loop-size");
        methods_1004.add("quarkus.datasource.*.reactive.trust-certificate-pfx");
        methods_1004.add("quarkus.datasource.*.reactive.url");
        methods_1004.add("quarkus.datasource.reactive.url");
        methods_1004.add("quarkus.datasource.*.reactive.key-certificate-pfx.password");
        methods_1004.add("quarkus.datasource.reactive.key-certificate-pem.keys");
        methods_1004.add("quarkus.datasource.*.reactive.key-certificate-pem.keys");
        methods_1004.add("quarkus.datasource.*.reactive.key-certificate-pem.certs[*]");
        methods_1004.add("quarkus.datasource.reactive.max-size");
        methods_1004.add("quarkus.datasource.reactive.trust-certificate-pem");
        methods_1004.add("quarkus.datasource.reactive.reconnect-attempts");
        methods_1004.add("quarkus.datasource.*.reactive.trust-certificate-pfx.path");
        methods_1004.add("quarkus.datasource.reactive.key-certificate-jks.password");
        methods_1004.add("quarkus.datasource.*.reactive.key-certificate-pfx.path");
        methods_1004.add("quarkus.datasource.reactive.key-certificate-pfx.path");
        methods_1004.add("quarkus.datasource.*.reactive.trust-certificate-pem.certs[*]");
        methods_1004.add("quarkus.datasource.reactive.trust-certificate-jks.path");
        methods_1004.add("quarkus.datasource.*.reactive.key-certificate-jks.password");
        methods_1004.add("quarkus.datasource.*.reactive.key-certificate-pem.keys[*]");
        methods_1004.add("quarkus.datasource.reactive.trust-certificate-pfx");
        methods_1004.add("quarkus.datasource.*.reactive.shared");
        methods_1004.add("quarkus.datasource.reactive.additional-properties.*");
        methods_1004.add("quarkus.datasource.*.reactive.key-certificate-jks");
        methods_1004.add("quarkus.datasource.reactive.trust-certificate-pem.certs[*]");
        methods_1004.add("quarkus.datasource.reactive.key-certificate-pem");
        methods_1004.add("quarkus.datasource.reactive.shared");
        methods_1004.add("quarkus.datasource.*.reactive.trust-certificate-pem");
        methods_1004.add("quarkus.datasource.*.reactive.trust-certificate-jks.path");
        methods_1004.add("quarkus.datasource.*.reactive.key-certificate-pem.certs");
        methods_1004.add("quarkus.datasource.reactive.reconnect-interval");
        methods_1004.add("quarkus.datasource.reactive.trust-certificate-pfx.path");
        methods_1004.add("quarkus.datasource.*.reactive.additional-properties.*");
        methods_1004.add("quarkus.datasource.*.reactive.hostname-verification-algorithm");
        methods_1004.add("quarkus.datasource.*.reactive.reconnect-interval");
        methods_1004.add("quarkus.datasource.*.reactive.key-certificate-pfx");
        methods_1004.add("quarkus.datasource.reactive.trust-certificate-pem.certs");
        methods_1004.add("quarkus.datasource.*.reactive.trust-all");
        methods_1004.add("quarkus.datasource.*.reactive.url[*]");
        methods_1004.add("quarkus.datasource.*.reactive.trust-certificate-jks.password");
        methods_1004.add("quarkus.datasource.reactive.key-certificate-pem.certs[*]");
        methods_1004.add("quarkus.datasource.reactive.url[*]");
        methods_1004.add("quarkus.datasource.reactive.event-loop-size");
        methods_1004.add("quarkus.datasource.reactive.hostname-verification-algorithm");
        methods_1004.add("quarkus.datasource.reactive.trust-certificate-jks.password");
        methods_1004.add("quarkus.datasource.*.reactive.cache-prepared-statements");
        methods_1004.add("quarkus.datasource.reactive.trust-certificate-jks");
        methods_1004.add("quarkus.datasource.reactive.name");
        methods_1004.add("quarkus.datasource.*.reactive.name");
        methods_1004.add("quarkus.datasource.*.reactive.max-size");
        fields_1003.put("quarkus.datasource", methods_1004);
        configs_993.put("io.quarkus.reactive.datasource.runtime.DataSourcesReactiveRuntimeConfig", fields_1003);
        // Four prefixes of three names each, covering trust and key PFX in both forms. HashMap(4)
        // resizes once, to 8, on its fourth put, and the put order carries no meaning because
        // HashMap does not preserve it.
        Map fields_1109 = new HashMap(4);
        Set methods_1110 = new HashSet(3);
        methods_1110.add("quarkus.datasource.reactive.key-certificate-pfx");
        methods_1110.add("quarkus.datasource.reactive.key-certificate-pfx.password");
        methods_1110.add("quarkus.datasource.reactive.key-certificate-pfx.path");
        fields_1109.put("quarkus.datasource.reactive.key-certificate-pfx", methods_1110);
        Set methods_1114 = new HashSet(3);
        methods_1114.add("quarkus.datasource.*.reactive.key-certificate-pfx");
        methods_1114.add("quarkus.datasource.*.reactive.key-certificate-pfx.path");
        methods_1114.add("quarkus.datasource.*.reactive.key-certificate-pfx.password");
        fields_1109.put("quarkus.datasource.*.reactive.key-certificate-pfx", methods_1114);
        Set methods_1118 = new HashSet(3);
        methods_1118.add("quarkus.datasource.*.reactive.trust-certificate-pfx");
        methods_1118.add("quarkus.datasource.*.reactive.trust-certificate-pfx.path");
        methods_1118.add("quarkus.datasource.*.reactive.trust-certificate-pfx.password");
        fields_1109.put("quarkus.datasource.*.reactive.trust-certificate-pfx", methods_1118);
        Set methods_1122 = new HashSet(3);
        methods_1122.add("quarkus.datasource.reactive.trust-certificate-pfx.password");
        methods_1122.add("quarkus.datasource.reactive.trust-certificate-pfx");
        methods_1122.add("quarkus.datasource.reactive.trust-certificate-pfx.path");
        fields_1109.put("quarkus.datasource.reactive.trust-certificate-pfx", methods_1122);
        configs_993.put("io.quarkus.vertx.core.runtime.config.PfxConfiguration", fields_1109);
        // Key-PEM names, five per form: the group, the "keys" and "certs" lists and their `[*]`
        // forms, under two form-specific prefixes.
        Map fields_1136 = new HashMap(2);
        Set methods_1137 = new HashSet(5);
        methods_1137.add("quarkus.datasource.reactive.key-certificate-pem.certs[*]");
        methods_1137.add("quarkus.datasource.reactive.key-certificate-pem.certs");
        methods_1137.add("quarkus.datasource.reactive.key-certificate-pem.keys[*]");
        methods_1137.add("quarkus.datasource.reactive.key-certificate-pem");
        methods_1137.add("quarkus.datasource.reactive.key-certificate-pem.keys");
        fields_1136.put("quarkus.datasource.reactive.key-certificate-pem", methods_1137);
        Set methods_1144 = new HashSet(5);
        methods_1144.add("quarkus.datasource.*.reactive.key-certificate-pem.keys[*]");
        methods_1144.add("quarkus.datasource.*.reactive.key-certificate-pem.certs");
        methods_1144.add("quarkus.datasource.*.reactive.key-certificate-pem");
        methods_1144.add("quarkus.datasource.*.reactive.key-certificate-pem.keys");
        methods_1144.add("quarkus.datasource.*.reactive.key-certificate-pem.certs[*]");
        fields_1136.put("quarkus.datasource.*.reactive.key-certificate-pem", methods_1144);
        configs_993.put("io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration", fields_1136);
        // The nested config class files each form's 34 names under its own prefix, ".reactive" for
        // the plain form and ".*.reactive" for the `*` form. Unlike the union entry above, a form
        // here can be selected by prefix alone.
        Map fields_1154 = new HashMap(2);
        // 34 plain names. HashSet(34) rounds to 64 with threshold 48, so the adds fit without a
        // resize.
        Set methods_1155 = new HashSet(34);
        methods_1155.add("quarkus.datasource.reactive.trust-all");
        methods_1155.add("quarkus.datasource.reactive.trust-certificate-pfx.password");
        methods_1155.add("quarkus.datasource.reactive.trust-certificate-pfx");
        methods_1155.add("quarkus.datasource.reactive.key-certificate-pfx.password");
        methods_1155.add("quarkus.datasource.reactive.additional-properties.*");
        methods_1155.add("quarkus.datasource.reactive.cache-prepared-statements");
        methods_1155.add("quarkus.datasource.reactive.max-lifetime");
        methods_1155.add("quarkus.datasource.reactive.key-certificate-jks");
        methods_1155.add("quarkus.datasource.reactive.idle-timeout");
        methods_1155.add("quarkus.datasource.reactive.trust-certificate-pem.certs[*]");
        methods_1155.add("quarkus.datasource.reactive.key-certificate-pem");
        methods_1155.add("quarkus.datasource.reactive.shared");
        methods_1155.add("quarkus.datasource.reactive.reconnect-interval");
        methods_1155.add("quarkus.datasource.reactive.key-certificate-jks.path");
        methods_1155.add("quarkus.datasource.reactive.trust-certificate-pfx.path");
        methods_1155.add("quarkus.datasource.reactive.key-certificate-pfx");
        methods_1155.add("quarkus.datasource.reactive.key-certificate-pem.certs");
        methods_1155.add("quarkus.datasource.reactive.trust-certificate-pem.certs");
        methods_1155.add("quarkus.datasource.reactive.key-certificate-pem.keys[*]");
        methods_1155.add("quarkus.datasource.reactive.url");
        methods_1155.add("quarkus.datasource.reactive.key-certificate-pem.keys");
        methods_1155.add("quarkus.datasource.reactive.max-size");
        methods_1155.add("quarkus.datasource.reactive.trust-certificate-pem");
        methods_1155.add("quarkus.datasource.reactive.reconnect-attempts");
        methods_1155.add("quarkus.datasource.reactive.key-certificate-pem.certs[*]");
        methods_1155.add("quarkus.datasource.reactive.url[*]");
        methods_1155.add("quarkus.datasource.reactive.event-loop-size");
        methods_1155.add("quarkus.datasource.reactive.hostname-verification-algorithm");
        methods_1155.add("quarkus.datasource.reactive.trust-certificate-jks.password");
        methods_1155.add("quarkus.datasource.reactive.trust-certificate-jks");
        methods_1155.add("quarkus.datasource.reactive.name");
        methods_1155.add("quarkus.datasource.reactive.key-certificate-jks.password");
        methods_1155.add("quarkus.datasource.reactive.key-certificate-pfx.path");
        methods_1155.add("quarkus.datasource.reactive.trust-certificate-jks.path");
        fields_1154.put("quarkus.datasource.reactive", methods_1155);
        // The same 34 suffixes in the `*` form, each beginning with
        // "quarkus.datasource.*.reactive".
        Set methods_1189 = new HashSet(34);
        methods_1189.add("quarkus.datasource.*.reactive.key-certificate-jks.password");
        methods_1189.add("quarkus.datasource.*.reactive.key-certificate-pem.keys[*]");
        methods_1189.add("quarkus.datasource.*.reactive.trust-certificate-pem.certs");
        methods_1189.add("quarkus.datasource.*.reactive.shared");
        methods_1189.add("quarkus.datasource.*.reactive.reconnect-attempts");
        methods_1189.add("quarkus.datasource.*.reactive.key-certificate-pem");
        methods_1189.add("quarkus.datasource.*.reactive.key-certificate-jks");
        methods_1189.add("quarkus.datasource.*.reactive.max-lifetime");
        methods_1189.add("quarkus.datasource.*.reactive.trust-certificate-jks");
        methods_1189.add("quarkus.datasource.*.reactive.trust-certificate-pem");
        methods_1189.add("quarkus.datasource.*.reactive.idle-timeout");
        methods_1189.add("quarkus.datasource.*.reactive.trust-certificate-jks.path");
        methods_1189.add("quarkus.datasource.*.reactive.key-certificate-pem.certs");
        methods_1189.add("quarkus.datasource.*.reactive.key-certificate-jks.path");
        methods_1189.add("quarkus.datasource.*.reactive.trust-certificate-pfx.password");
        methods_1189.add("quarkus.datasource.*.reactive.additional-properties.*");
        methods_1189.add("quarkus.datasource.*.reactive.hostname-verification-algorithm");
        methods_1189.add("quarkus.datasource.*.reactive.reconnect-interval");
        methods_1189.add("quarkus.datasource.*.reactive.key-certificate-pfx");
        methods_1189.add("quarkus.datasource.*.reactive.event-loop-size");
        methods_1189.add("quarkus.datasource.*.reactive.trust-certificate-pfx");
        methods_1189.add("quarkus.datasource.*.reactive.url");
        methods_1189.add("quarkus.datasource.*.reactive.trust-all");
        methods_1189.add("quarkus.datasource.*.reactive.url[*]");
        methods_1189.add("quarkus.datasource.*.reactive.key-certificate-pfx.password");
        methods_1189.add("quarkus.datasource.*.reactive.trust-certificate-jks.password");
        methods_1189.add("quarkus.datasource.*.reactive.key-certificate-pem.keys");
        methods_1189.add("quarkus.datasource.*.reactive.key-certificate-pem.certs[*]");
        methods_1189.add("quarkus.datasource.*.reactive.cache-prepared-statements");
        methods_1189.add("quarkus.datasource.*.reactive.trust-certificate-pfx.path");
        methods_1189.add("quarkus.datasource.*.reactive.key-certificate-pfx.path");
        methods_1189.add("quarkus.datasource.*.reactive.name");
        methods_1189.add("quarkus.datasource.*.reactive.trust-certificate-pem.certs[*]");
        methods_1189.add("quarkus.datasource.*.reactive.max-size");
        fields_1154.put("quarkus.datasource.*.reactive", methods_1189);
        configs_993.put("io.quarkus.reactive.datasource.runtime.DataSourceReactiveRuntimeConfig", fields_1154);
        // The 34 `*` names again, in their own Set, under the shorter prefix
        // "quarkus.datasource.*" and the nested outer class name. This class's map has no entry
        // for the plain form.
        Map fields_1211 = new HashMap(1);
        Set methods_1212 = new HashSet(34);
        methods_1212.add("quarkus.datasource.*.reactive.key-certificate-jks.password");
        methods_1212.add("quarkus.datasource.*.reactive.key-certificate-pem.keys[*]");
        methods_1212.add("quarkus.datasource.*.reactive.trust-certificate-pem.certs");
        methods_1212.add("quarkus.datasource.*.reactive.shared");
        methods_1212.add("quarkus.datasource.*.reactive.reconnect-attempts");
        methods_1212.add("quarkus.datasource.*.reactive.key-certificate-pem");
        methods_1212.add("quarkus.datasource.*.reactive.key-certificate-jks");
        methods_1212.add("quarkus.datasource.*.reactive.max-lifetime");
        methods_1212.add("quarkus.datasource.*.reactive.trust-certificate-jks");
        methods_1212.add("quarkus.datasource.*.reactive.trust-certificate-pem");
        methods_1212.add("quarkus.datasource.*.reactive.idle-timeout");
        methods_1212.add("quarkus.datasource.*.reactive.trust-certificate-jks.path");
        methods_1212.add("quarkus.datasource.*.reactive.key-certificate-pem.certs");
        methods_1212.add("quarkus.datasource.*.reactive.key-certificate-jks.path");
        methods_1212.add("quarkus.datasource.*.reactive.trust-certificate-pfx.password");
        methods_1212.add("quarkus.datasource.*.reactive.additional-properties.*");
        methods_1212.add("quarkus.datasource.*.reactive.hostname-verification-algorithm");
        methods_1212.add("quarkus.datasource.*.reactive.reconnect-interval");
        methods_1212.add("quarkus.datasource.*.reactive.key-certificate-pfx");
        methods_1212.add("quarkus.datasource.*.reactive.event-loop-size");
        methods_1212.add("quarkus.datasource.*.reactive.trust-certificate-pfx");
        methods_1212.add("quarkus.datasource.*.reactive.url");
        methods_1212.add("quarkus.datasource.*.reactive.trust-all");
        methods_1212.add("quarkus.datasource.*.reactive.url[*]");
        methods_1212.add("quarkus.datasource.*.reactive.key-certificate-pfx.password");
        methods_1212.add("quarkus.datasource.*.reactive.trust-certificate-jks.password");
        methods_1212.add("quarkus.datasource.*.reactive.key-certificate-pem.keys");
        methods_1212.add("quarkus.datasource.*.reactive.key-certificate-pem.certs[*]");
        methods_1212.add("quarkus.datasource.*.reactive.cache-prepared-statements");
        methods_1212.add("quarkus.datasource.*.reactive.trust-certificate-pfx.path");
        methods_1212.add("quarkus.datasource.*.reactive.key-certificate-pfx.path");
        methods_1212.add("quarkus.datasource.*.reactive.name");
        methods_1212.add("quarkus.datasource.*.reactive.trust-certificate-pem.certs[*]");
        methods_1212.add("quarkus.datasource.*.reactive.max-size");
        fields_1211.put("quarkus.datasource.*", methods_1212);
        configs_993.put("io.quarkus.reactive.datasource.runtime.DataSourcesReactiveRuntimeConfig$DataSourceReactiveOuterNamedRuntimeConfig", fields_1211);
        // JKS for both forms with the same four-prefix layout as the PFX entry: group name,
        // ".path" and ".password" per prefix.
        Map fields_1256 = new HashMap(4);
        Set methods_1257 = new HashSet(3);
        methods_1257.add("quarkus.datasource.reactive.key-certificate-jks");
        methods_1257.add("quarkus.datasource.reactive.key-certificate-jks.password");
        methods_1257.add("quarkus.datasource.reactive.key-certificate-jks.path");
        fields_1256.put("quarkus.datasource.reactive.key-certificate-jks", methods_1257);
        Set methods_1261 = new HashSet(3);
        methods_1261.add("quarkus.datasource.*.reactive.key-certificate-jks.password");
        methods_1261.add("quarkus.datasource.*.reactive.key-certificate-jks");
        methods_1261.add("quarkus.datasource.*.reactive.key-certificate-jks.path");
        fields_1256.put("quarkus.datasource.*.reactive.key-certificate-jks", methods_1261);
        Set methods_1265 = new HashSet(3);
        methods_1265.add("quarkus.datasource.*.reactive.trust-certificate-jks");
        methods_1265.add("quarkus.datasource.*.reactive.trust-certificate-jks.path");
        methods_1265.add("quarkus.datasource.*.reactive.trust-certificate-jks.password");
        fields_1256.put("quarkus.datasource.*.reactive.trust-certificate-jks", methods_1265);
        Set methods_1269 = new HashSet(3);
        methods_1269.add("quarkus.datasource.reactive.trust-certificate-jks.password");
        methods_1269.add("quarkus.datasource.reactive.trust-certificate-jks");
        methods_1269.add("quarkus.datasource.reactive.trust-certificate-jks.path");
        fields_1256.put("quarkus.datasource.reactive.trust-certificate-jks", methods_1269);
        // Same class-name string as the JKS entry of the "quarkus.vertx" builder, with datasource
        // prefixes in place of event-bus ones.
        configs_993.put("io.quarkus.vertx.core.runtime.config.JksConfiguration", fields_1256);
        return configs_993;
    }

    /**
     * Files one events flag twice: under the outer class with prefix "quarkus.security", and under
     * the `$`-nested class with prefix "quarkus.security.events". That gives two one-element Sets
     * with the same string.
     */
    public static Map io_quarkus_security_runtime_SecurityConfig_1269749018() {
        // Two class entries; HashMap(2) resizes once, to 4, on its second put.
        Map configs_1283 = new HashMap(2);
        Map fields_1284 = new HashMap(1);
        Set methods_1285 = new HashSet(1);
        methods_1285.add("quarkus.security.events.enabled");
        fields_1284.put("quarkus.security", methods_1285);
        configs_1283.put("io.quarkus.security.runtime.SecurityConfig", fields_1284);
        Map fields_1288 = new HashMap(1);
        Set methods_1289 = new HashSet(1);
        methods_1289.add("quarkus.security.events.enabled");
        fields_1288.put("quarkus.security.events", methods_1289);
        configs_1283.put("io.quarkus.security.runtime.SecurityConfig$SecurityEventsConfig", fields_1288);
        return configs_1283;
    }

    /**
     * Build-time datasource settings with nested counts. There are 13 dev-services names per form,
     * and 16 per form once db-kind, db-version and health-exclude are added. The union under
     * "quarkus.datasource" holds 36: 16 + 16 plus four plain names with no `*` counterpart here,
     * namely driver, url, metrics.enabled and health.enabled.
     */
    public static Map io_quarkus_datasource_runtime_DataSourcesBuildTimeConfig_1072676767() {
        Map configs_587 = new HashMap(3);
        Map fields_588 = new HashMap(1);
        // HashSet(36) rounds to a table of 64 with threshold 48, so the 36 adds need no resize.
        Set methods_589 = new HashSet(36);
        methods_589.add("quarkus.datasource.*.devservices.image-name");
        methods_589.add("quarkus.datasource.devservices.container-env.*");
        methods_589.add("quarkus.datasource.*.devservices.username");
        methods_589.add("quarkus.datasource.*.devservices.enabled");
        methods_589.add("quarkus.datasource.*.devservices.container-env.*");
        methods_589.add("quarkus.datasource.devservices.enabled");
        methods_589.add("quarkus.datasource.devservices.password");
        methods_589.add("quarkus.datasource.db-version");
        methods_589.add("quarkus.datasource.driver");
        methods_589.add("quarkus.datasource.*.devservices.port");
        methods_589.add("quarkus.datasource.health-exclude");
        methods_589.add("quarkus.datasource.*.devservices.container-properties.*");
        methods_589.add("quarkus.datasource.devservices.db-name");
        methods_589.add("quarkus.datasource.metrics.enabled");
        methods_589.add("quarkus.datasource.*.db-kind");
        methods_589.add("quarkus.datasource.*.devservices.properties.*");
        methods_589.add("quarkus.datasource.*.devservices.db-name");
        methods_589.add("quarkus.datasource.*.devservices.reuse");
        methods_589.add("quarkus.datasource.devservices.port");
        methods_589.add("quarkus.datasource.devservices.image-name");
        methods_589.add("quarkus.datasource.health.enabled");
        // Names ending in ".*" (volumes, properties, container-env, container-properties) hold a
        // literal trailing `*`. A HashSet compares them by equals like any other string, so
        // "…volumes.data" would not match this entry.
        methods_589.add("quarkus.datasource.*.devservices.volumes.*");
        methods_589.add("quarkus.datasource.*.devservices.command");
        methods_589.add("quarkus.datasource.*.db-version");
        methods_589.add("quarkus.datasource.url");
        methods_589.add("quarkus.datasource.devservices.username");
        methods_589.add("quarkus.datasource.devservices.reuse");
        methods_589.add("quarkus.datasource.devservices.init-script-path");
        methods_589.add("quarkus.datasource.devservices.container-properties.*");
        methods_589.add("quarkus.datasource.devservices.properties.*");
        methods_589.add("quarkus.datasource.devservices.command");
        methods_589.add("quarkus.datasource.*.devservices.password");
        methods_589.add("quarkus.datasource.devservices.volumes.*");
        methods_589.add("quarkus.datasource.db-kind");
        methods_589.add("quarkus.datasource.*.devservices.init-script-path");
        methods_589.add("quarkus.datasource.*.health-exclude");
        fields_588.put("quarkus.datasource", methods_589);
        configs_587.put("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", fields_588);
        // Dev-services class: 13 names per form under the ".devservices" prefix of each form.
        // HashMap(2) resizes once, on its second put.
        Map fields_624 = new HashMap(2);
        // HashSet(13) rounds to 16 with threshold 12, so the thirteenth add resizes it to 32.
        Set methods_625 = new HashSet(13);
        methods_625.add("quarkus.datasource.devservices.container-env.*");
        methods_625.add("quarkus.datasource.devservices.port");
        methods_625.add("quarkus.datasource.devservices.image-name");
        methods_625.add("quarkus.datasource.devservices.username");
        methods_625.add("quarkus.datasource.devservices.reuse");
        methods_625.add("quarkus.datasource.devservices.init-script-path");
        methods_625.add("quarkus.datasource.devservices.enabled");
        methods_625.add("quarkus.datasource.devservices.password");
        methods_625.add("quarkus.datasource.devservices.container-properties.*");
        methods_625.add("quarkus.datasource.devservices.properties.*");
        methods_625.add("quarkus.datasource.devservices.command");
        methods_625.add("quarkus.datasource.devservices.volumes.*");
        methods_625.add("quarkus.datasource.devservices.db-name");
        fields_624.put("quarkus.datasource.devservices", methods_625);
        Set methods_637 = new HashSet(13);
        methods_637.add("quarkus.datasource.*.devservices.image-name");
        methods_637.add("quarkus.datasource.*.devservices.properties.*");
        methods_637.add("quarkus.datasource.*.devservices.db-name");
        methods_637.add("quarkus.datasource.*.devservices.reuse");
        methods_637.add("quarkus.datasource.*.devservices.username");
        methods_637.add("quarkus.datasource.*.devservices.volumes.*");
        methods_637.add("quarkus.datasource.*.devservices.enabled");
        methods_637.add("quarkus.datasource.*.devservices.command");
        methods_637.add("quarkus.datasource.*.devservices.container-env.*");
        methods_637.add("quarkus.datasource.*.devservices.port");
        methods_637.add("quarkus.datasource.*.devservices.password");
        methods_637.add("quarkus.datasource.*.devservices.container-properties.*");
        methods_637.add("quarkus.datasource.*.devservices.init-script-path");
        fields_624.put("quarkus.datasource.*.devservices", methods_637);
        configs_587.put("io.quarkus.datasource.runtime.DevServicesBuildTimeConfig", fields_624);
        // Per-datasource class: the 13 dev-services names plus db-kind, db-version and
        // health-exclude, giving 16 per form. The prefixes are "quarkus.datasource" and
        // "quarkus.datasource.*", one per form.
        Map fields_663 = new HashMap(2);
        // HashSet(16) gives a table of 16 with threshold 12, so the thirteenth add resizes it to
        // 32.
        Set methods_664 = new HashSet(16);
        methods_664.add("quarkus.datasource.devservices.container-env.*");
        methods_664.add("quarkus.datasource.devservices.port");
        methods_664.add("quarkus.datasource.devservices.image-name");
        methods_664.add("quarkus.datasource.devservices.username");
        methods_664.add("quarkus.datasource.devservices.reuse");
        methods_664.add("quarkus.datasource.devservices.init-script-path");
        methods_664.add("quarkus.datasource.devservices.enabled");
        methods_664.add("quarkus.datasource.devservices.password");
        methods_664.add("quarkus.datasource.db-version");
        methods_664.add("quarkus.datasource.devservices.container-properties.*");
        methods_664.add("quarkus.datasource.devservices.properties.*");
        methods_664.add("quarkus.datasource.health-exclude");
        methods_664.add("quarkus.datasource.devservices.command");
        methods_664.add("quarkus.datasource.devservices.volumes.*");
        methods_664.add("quarkus.datasource.db-kind");
        methods_664.add("quarkus.datasource.devservices.db-name");
        fields_663.put("quarkus.datasource", methods_664);
        Set methods_680 = new HashSet(16);
        methods_680.add("quarkus.datasource.*.db-kind");
        methods_680.add("quarkus.datasource.*.devservices.image-name");
        methods_680.add("quarkus.datasource.*.devservices.properties.*");
        methods_680.add("quarkus.datasource.*.devservices.db-name");
        methods_680.add("quarkus.datasource.*.devservices.reuse");
        methods_680.add("quarkus.datasource.*.devservices.username");
        methods_680.add("quarkus.datasource.*.devservices.volumes.*");
        methods_680.add("quarkus.datasource.*.devservices.enabled");
        methods_680.add("quarkus.datasource.*.devservices.command");
        methods_680.add("quarkus.datasource.*.db-version");
        methods_680.add("quarkus.datasource.*.devservices.container-env.*");
        methods_680.add("quarkus.datasource.*.devservices.port");
        methods_680.add("quarkus.datasource.*.devservices.password");
        methods_680.add("quarkus.datasource.*.devservices.container-properties.*");
        methods_680.add("quarkus.datasource.*.devservices.init-script-path");
        methods_680.add("quarkus.datasource.*.health-exclude");
        fields_663.put("quarkus.datasource.*", methods_680);
        configs_587.put("io.quarkus.datasource.runtime.DataSourceBuildTimeConfig", fields_663);
        return configs_587;
    }

    /**
     * Six names, three PostgreSQL options in two forms, filed under four class names at prefixes
     * of different depths. Two class entries use both "quarkus.datasource" and
     * "quarkus.datasource.*", one uses the ".reactive.postgresql" prefixes, and one uses the
     * ".reactive" prefixes. The outer class puts all six together under "quarkus.datasource". The
     * key "quarkus.datasource" therefore appears in two different inner maps here, without
     * conflict because they are separate maps.
     */
    public static Map io_quarkus_reactive_pg_client_runtime_DataSourcesReactivePostgreSQLConfig_1072676767() {
        // Four class entries; HashMap(4) resizes once, to 8, on its fourth put.
        Map configs_699 = new HashMap(4);
        Map fields_700 = new HashMap(2);
        Set methods_701 = new HashSet(3);
        methods_701.add("quarkus.datasource.reactive.postgresql.ssl-mode");
        methods_701.add("quarkus.datasource.reactive.postgresql.use-layer7-proxy");
        methods_701.add("quarkus.datasource.reactive.postgresql.pipelining-limit");
        fields_700.put("quarkus.datasource", methods_701);
        Set methods_705 = new HashSet(3);
        methods_705.add("quarkus.datasource.*.reactive.postgresql.ssl-mode");
        methods_705.add("quarkus.datasource.*.reactive.postgresql.pipelining-limit");
        methods_705.add("quarkus.datasource.*.reactive.postgresql.use-layer7-proxy");
        fields_700.put("quarkus.datasource.*", methods_705);
        configs_699.put("io.quarkus.reactive.pg.client.runtime.DataSourcesReactivePostgreSQLConfig$DataSourceReactivePostgreSQLOuterNamedConfig", fields_700);
        // The same three names per form, filed under the prefix that ends in ".postgresql", so
        // each name is one segment longer than its prefix.
        Map fields_712 = new HashMap(2);
        Set methods_713 = new HashSet(3);
        methods_713.add("quarkus.datasource.reactive.postgresql.ssl-mode");
        methods_713.add("quarkus.datasource.reactive.postgresql.use-layer7-proxy");
        methods_713.add("quarkus.datasource.reactive.postgresql.pipelining-limit");
        fields_712.put("quarkus.datasource.reactive.postgresql", methods_713);
        Set methods_717 = new HashSet(3);
        methods_717.add("quarkus.datasource.*.reactive.postgresql.ssl-mode");
        methods_717.add("quarkus.datasource.*.reactive.postgresql.pipelining-limit");
        methods_717.add("quarkus.datasource.*.reactive.postgresql.use-layer7-proxy");
        fields_712.put("quarkus.datasource.*.reactive.postgresql", methods_717);
        configs_699.put("io.quarkus.reactive.pg.client.runtime.DataSourceReactivePostgreSQLConfig", fields_712);
        // Union of both forms, six names. HashSet(6) rounds to 8 with threshold 6, so the adds
        // fit.
        Map fields_724 = new HashMap(1);
        Set methods_725 = new HashSet(6);
        methods_725.add("quarkus.datasource.*.reactive.postgresql.ssl-mode");
        methods_725.add("quarkus.datasource.reactive.postgresql.ssl-mode");
        methods_725.add("quarkus.datasource.*.reactive.postgresql.pipelining-limit");
        methods_725.add("quarkus.datasource.*.reactive.postgresql.use-layer7-proxy");
        methods_725.add("quarkus.datasource.reactive.postgresql.use-layer7-proxy");
        methods_725.add("quarkus.datasource.reactive.postgresql.pipelining-limit");
        fields_724.put("quarkus.datasource", methods_725);
        configs_699.put("io.quarkus.reactive.pg.client.runtime.DataSourcesReactivePostgreSQLConfig", fields_724);
        // The nested-named class files the same names under the shorter ".reactive" prefixes. Its
        // inner map uses the same two-prefix layout as the entry before the union.
        Map fields_736 = new HashMap(2);
        Set methods_737 = new HashSet(3);
        methods_737.add("quarkus.datasource.reactive.postgresql.ssl-mode");
        methods_737.add("quarkus.datasource.reactive.postgresql.use-layer7-proxy");
        methods_737.add("quarkus.datasource.reactive.postgresql.pipelining-limit");
        fields_736.put("quarkus.datasource.reactive", methods_737);
        Set methods_741 = new HashSet(3);
        methods_741.add("quarkus.datasource.*.reactive.postgresql.ssl-mode");
        methods_741.add("quarkus.datasource.*.reactive.postgresql.pipelining-limit");
        methods_741.add("quarkus.datasource.*.reactive.postgresql.use-layer7-proxy");
        fields_736.put("quarkus.datasource.*.reactive", methods_741);
        configs_699.put("io.quarkus.reactive.pg.client.runtime.DataSourcesReactivePostgreSQLConfig$DataSourceReactivePostgreSQLOuterNestedNamedConfig", fields_736);
        return configs_699;
    }

    /**
     * Two builder settings under one class and the "quarkus.builder" prefix. HashSet(2) resizes
     * once, on its second add.
     */
    public static Map io_quarkus_runtime_BuilderConfig__451449215() {
        Map configs_753 = new HashMap(1);
        Map fields_754 = new HashMap(1);
        Set methods_755 = new HashSet(2);
        methods_755.add("quarkus.builder.log-conflict-cause");
        methods_755.add("quarkus.builder.graph-output");
        fields_754.put("quarkus.builder", methods_755);
        configs_753.put("io.quarkus.runtime.BuilderConfig", fields_754);
        return configs_753;
    }

    /**
     * Seven names under the bare "quarkus" prefix. They mix one-segment names such as
     * "quarkus.uuid" and "quarkus.profile" with deeper "quarkus.config" ones. The prefix is the
     * shortest possible in this namespace, so any name here starts with it.
     */
    public static Map io_quarkus_runtime_ConfigConfig_651395796() {
        Map configs_769 = new HashMap(1);
        Map fields_770 = new HashMap(1);
        // "quarkus.config.locations" and "quarkus.config.locations[*]" are two distinct Set
        // entries; the `[*]` form is not folded into the plain one.
        Set methods_771 = new HashSet(7);
        methods_771.add("quarkus.uuid");
        methods_771.add("quarkus.config.locations");
        methods_771.add("quarkus.config.profile.parent");
        methods_771.add("quarkus.config.locations[*]");
        methods_771.add("quarkus.profile");
        methods_771.add("quarkus.config.mapping.validate-unknown");
        methods_771.add("quarkus.config.log.values");
        fields_770.put("quarkus", methods_771);
        configs_769.put("io.quarkus.runtime.ConfigConfig", fields_770);
        return configs_769;
    }

    /**
     * Three JAX-RS security names: a deny flag plus the roles list and its `[*]` form, filed under
     * "quarkus.security.jaxrs". HashSet(3) rounds to 4 with threshold 3, so the adds fit.
     */
    public static Map io_quarkus_resteasy_reactive_common_runtime_JaxRsSecurityConfig__1805669810() {
        Map configs_781 = new HashMap(1);
        Map fields_782 = new HashMap(1);
        Set methods_783 = new HashSet(3);
        methods_783.add("quarkus.security.jaxrs.default-roles-allowed[*]");
        methods_783.add("quarkus.security.jaxrs.deny-unannotated-endpoints");
        methods_783.add("quarkus.security.jaxrs.default-roles-allowed");
        fields_782.put("quarkus.security.jaxrs", methods_783);
        configs_781.put("io.quarkus.resteasy.reactive.common.runtime.JaxRsSecurityConfig", fields_782);
        return configs_781;
    }

    /**
     * Six names per form, and in each form one name equals its own prefix
     * ("quarkus.datasource.jdbc" and its `*` form). Here "tracing" and "telemetry" are names,
     * while the JDBC runtime builder uses "…jdbc.tracing" as a prefix. A string can therefore be a
     * name in one result and a prefix in another.
     */
    public static Map io_quarkus_agroal_runtime_DataSourcesJdbcBuildTimeConfig_1072676767() {
        Map configs_1232 = new HashMap(3);
        // Named form first, filed under a prefix identical to its first entry.
        Map fields_1233 = new HashMap(2);
        Set methods_1234 = new HashSet(6);
        methods_1234.add("quarkus.datasource.*.jdbc");
        methods_1234.add("quarkus.datasource.*.jdbc.telemetry");
        methods_1234.add("quarkus.datasource.*.jdbc.transactions");
        methods_1234.add("quarkus.datasource.*.jdbc.enable-metrics");
        methods_1234.add("quarkus.datasource.*.jdbc.driver");
        methods_1234.add("quarkus.datasource.*.jdbc.tracing");
        fields_1233.put("quarkus.datasource.*.jdbc", methods_1234);
        Set methods_1240 = new HashSet(6);
        methods_1240.add("quarkus.datasource.jdbc.driver");
        methods_1240.add("quarkus.datasource.jdbc");
        methods_1240.add("quarkus.datasource.jdbc.tracing");
        methods_1240.add("quarkus.datasource.jdbc.telemetry");
        methods_1240.add("quarkus.datasource.jdbc.transactions");
        methods_1240.add("quarkus.datasource.jdbc.enable-metrics");
        fields_1233.put("quarkus.datasource.jdbc", methods_1240);
        configs_1232.put("io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig", fields_1233);
        // Union of both forms: 12 names under "quarkus.datasource". HashSet(12) rounds to 16 with
        // threshold 12, so the twelve adds fit without a resize.
        Map fields_1245 = new HashMap(1);
        Set methods_1246 = new HashSet(12);
        methods_1246.add("quarkus.datasource.*.jdbc");
        methods_1246.add("quarkus.datasource.jdbc.driver");
        methods_1246.add("quarkus.datasource.jdbc");
        methods_1246.add("quarkus.datasource.*.jdbc.telemetry");
        methods_1246.add("quarkus.datasource.*.jdbc.transactions");
        methods_1246.add("quarkus.datasource.jdbc.tracing");
        methods_1246.add("quarkus.datasource.*.jdbc.enable-metrics");
        methods_1246.add("quarkus.datasource.jdbc.telemetry");
        methods_1246.add("quarkus.datasource.jdbc.transactions");
        methods_1246.add("quarkus.datasource.jdbc.enable-metrics");
        methods_1246.add("quarkus.datasource.*.jdbc.driver");
        methods_1246.add("quarkus.datasource.*.jdbc.tracing");
        fields_1245.put("quarkus.datasource", methods_1246);
        configs_1232.put("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", fields_1245);
        // Nested outer class: the same two six-name groups, under the shorter prefixes
        // "quarkus.datasource" and "quarkus.datasource.*".
        Map fields_1260 = new HashMap(2);
        Set methods_1261 = new HashSet(6);
        methods_1261.add("quarkus.datasource.jdbc.driver");
        methods_1261.add("quarkus.datasource.jdbc");
        methods_1261.add("quarkus.datasource.jdbc.tracing");
        methods_1261.add("quarkus.datasource.jdbc.telemetry");
        methods_1261.add("quarkus.datasource.jdbc.transactions");
        methods_1261.add("quarkus.datasource.jdbc.enable-metrics");
        fields_1260.put("quarkus.datasource", methods_1261);
        Set methods_1267 = new HashSet(6);
        methods_1267.add("quarkus.datasource.*.jdbc");
        methods_1267.add("quarkus.datasource.*.jdbc.telemetry");
        methods_1267.add("quarkus.datasource.*.jdbc.transactions");
        methods_1267.add("quarkus.datasource.*.jdbc.enable-metrics");
        methods_1267.add("quarkus.datasource.*.jdbc.driver");
        methods_1267.add("quarkus.datasource.*.jdbc.tracing");
        fields_1260.put("quarkus.datasource.*", methods_1267);
        configs_1232.put("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig", fields_1260);
        return configs_1232;
    }

    /**
     * One name under the bare "quarkus" prefix, one segment long, in a one-element Set.
     */
    public static Map io_quarkus_runtime_init_InitRuntimeConfig_651395796() {
        Map configs_1276 = new HashMap(1);
        Map fields_1277 = new HashMap(1);
        Set methods_1278 = new HashSet(1);
        methods_1278.add("quarkus.init-and-exit");
        fields_1277.put("quarkus", methods_1278);
        configs_1276.put("io.quarkus.runtime.init.InitRuntimeConfig", fields_1277);
        return configs_1276;
    }

    /**
     * Seven buffer, chunk and produces settings under one class and the
     * "quarkus.resteasy-reactive" prefix. HashSet(7) rounds to 8 with threshold 6, so the seventh
     * add resizes it to 16.
     */
    public static Map io_quarkus_resteasy_reactive_common_runtime_ResteasyReactiveConfig_990802038() {
        Map configs_1302 = new HashMap(1);
        Map fields_1303 = new HashMap(1);
        Set methods_1304 = new HashSet(7);
        methods_1304.add("quarkus.resteasy-reactive.output-buffer-size");
        methods_1304.add("quarkus.resteasy-reactive.input-buffer-size");
        methods_1304.add("quarkus.resteasy-reactive.fail-on-duplicate");
        methods_1304.add("quarkus.resteasy-reactive.min-chunk-size");
        methods_1304.add("quarkus.resteasy-reactive.default-produces");
        methods_1304.add("quarkus.resteasy-reactive.single-default-produces");
        methods_1304.add("quarkus.resteasy-reactive.build-time-condition-aware");
        fields_1303.put("quarkus.resteasy-reactive", methods_1304);
        configs_1302.put("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", fields_1303);
        return configs_1302;
    }

    /**
     * Flat Set of property names taken from the builders above. For each group it repeats the
     * widest set in the same listing order, so a name can be tested for membership without walking
     * the nested maps. It also holds strings that other builders use as prefixes, such as
     * "quarkus.datasource.reactive" and "quarkus.datasource.jdbc", because they are names in their
     * own group.
     */
    public static Set keys() {
        // No capacity hint: HashSet() starts at 16 with threshold 12. It doubles to 32, 64, 128,
        // 256 and 512 as the 265 adds pass 12, 24, 48, 96 and 192 entries, five resizes in all. A
        // repeated string would be ignored, so size() counts distinct names only.
        Set keys = new HashSet();
        // Launch group, one name.
        keys.add("quarkus.launch.rebuild");
        // Ten datasource credential and activity names, both forms, matching the union under
        // "quarkus.datasource".
        keys.add("quarkus.datasource.password");
        keys.add("quarkus.datasource.active");
        keys.add("quarkus.datasource.*.credentials-provider-name");
        keys.add("quarkus.datasource.*.active");
        keys.add("quarkus.datasource.*.username");
        keys.add("quarkus.datasource.*.password");
        keys.add("quarkus.datasource.username");
        keys.add("quarkus.datasource.credentials-provider");
        keys.add("quarkus.datasource.*.credentials-provider");
        keys.add("quarkus.datasource.credentials-provider-name");
        // Two names of the reactive build-time group. contains("quarkus.datasource.reactive") is
        // therefore true, even though other groups use the same string as a prefix.
        keys.add("quarkus.datasource.reactive");
        keys.add("quarkus.datasource.*.reactive");
        // Multipart charset name, added once even though its builder files it under three class
        // entries.
        keys.add("quarkus.resteasy-reactive.multipart.input-part.default-charset");
        // The 62 "quarkus.vertx" names in the order of the top-level union. Event-bus, resolver
        // and cluster names are mixed rather than grouped.
        keys.add("quarkus.vertx.eventbus.trust-certificate-pem.certs");
        keys.add("quarkus.vertx.eventbus.reconnect-attempts");
        keys.add("quarkus.vertx.resolver.max-queries");
        keys.add("quarkus.vertx.use-async-dns");
        keys.add("quarkus.vertx.eventbus.trust-certificate-pfx.password");
        keys.add("quarkus.vertx.cluster.public-port");
        keys.add("quarkus.vertx.eventbus.reuse-port");
        keys.add("quarkus.vertx.cluster.host");
        keys.add("quarkus.vertx.eventbus.trust-all");
        keys.add("quarkus.vertx.classpath-resolving");
        keys.add("quarkus.vertx.eventbus.trust-certificate-pfx");
        keys.add("quarkus.vertx.eventbus.receive-buffer-size");
        keys.add("quarkus.vertx.eventbus.traffic-class");
        keys.add("quarkus.vertx.resolver.query-timeout");
        keys.add("quarkus.vertx.resolver.cache-negative-time-to-live");
        keys.add("quarkus.vertx.warning-exception-time");
        keys.add("quarkus.vertx.cluster.ping-reply-interval");
        keys.add("quarkus.vertx.eventbus.trust-certificate-jks");
        keys.add("quarkus.vertx.growth-resistance");
        keys.add("quarkus.vertx.resolver.cache-max-time-to-live");
        keys.add("quarkus.vertx.eventbus.trust-certificate-jks.password");
        keys.add("quarkus.vertx.queue-size");
        keys.add("quarkus.vertx.eventbus.key-certificate-pem");
        keys.add("quarkus.vertx.max-worker-execute-time");
        keys.add("quarkus.vertx.eventbus.so-linger");
        keys.add("quarkus.vertx.eventbus.key-certificate-pem.certs[*]");
        keys.add("quarkus.vertx.cluster.clustered");
        keys.add("quarkus.vertx.prefill");
        keys.add("quarkus.vertx.prefer-native-transport");
        keys.add("quarkus.vertx.eventbus.tcp-no-delay");
        keys.add("quarkus.vertx.eventbus.key-certificate-pem.keys[*]");
        keys.add("quarkus.vertx.keep-alive-time");
        keys.add("quarkus.vertx.eventbus.key-certificate-pem.keys");
        keys.add("quarkus.vertx.eventbus.send-buffer-size");
        keys.add("quarkus.vertx.resolver.cache-min-time-to-live");
        keys.add("quarkus.vertx.cluster.public-host");
        keys.add("quarkus.vertx.eventbus.key-certificate-pfx");
        keys.add("quarkus.vertx.cluster.ping-interval");
        keys.add("quarkus.vertx.eventbus.reuse-address");
        keys.add("quarkus.vertx.eventbus.trust-certificate-pfx.path");
        keys.add("quarkus.vertx.eventbus.ssl");
        keys.add("quarkus.vertx.eventbus.key-certificate-pfx.path");
        keys.add("quarkus.vertx.eventbus.key-certificate-pem.certs");
        keys.add("quarkus.vertx.eventbus.tcp-keep-alive");
        keys.add("quarkus.vertx.eventbus.key-certificate-jks.password");
        keys.add("quarkus.vertx.eventbus.accept-backlog");
        keys.add("quarkus.vertx.eventbus.trust-certificate-pem");
        keys.add("quarkus.vertx.eventbus.reconnect-interval");
        keys.add("quarkus.vertx.cluster.port");
        keys.add("quarkus.vertx.eventbus.key-certificate-pfx.password");
        keys.add("quarkus.vertx.eventbus.client-auth");
        keys.add("quarkus.vertx.max-event-loop-execute-time");
        keys.add("quarkus.vertx.worker-pool-size");
        keys.add("quarkus.vertx.event-loops-pool-size");
        keys.add("quarkus.vertx.eventbus.trust-certificate-jks.path");
        keys.add("quarkus.vertx.eventbus.idle-timeout");
        keys.add("quarkus.vertx.caching");
        keys.add("quarkus.vertx.eventbus.connect-timeout");
        keys.add("quarkus.vertx.eventbus.key-certificate-jks.path");
        keys.add("quarkus.vertx.eventbus.key-certificate-jks");
        keys.add("quarkus.vertx.eventbus.trust-certificate-pem.certs[*]");
        keys.add("quarkus.vertx.internal-blocking-pool-size");
        // The 46 JDBC runtime names, plain and `*` forms interleaved, as in the union under
        // "quarkus.datasource".
        keys.add("quarkus.datasource.jdbc.acquisition-timeout");
        keys.add("quarkus.datasource.jdbc.detect-statement-leaks");
        keys.add("quarkus.datasource.jdbc.max-size");
        keys.add("quarkus.datasource.jdbc.extended-leak-report");
        keys.add("quarkus.datasource.*.jdbc.acquisition-timeout");
        keys.add("quarkus.datasource.jdbc.pooling-enabled");
        keys.add("quarkus.datasource.jdbc.telemetry.enabled");
        keys.add("quarkus.datasource.jdbc.min-size");
        keys.add("quarkus.datasource.*.jdbc.tracing.enabled");
        keys.add("quarkus.datasource.jdbc.max-lifetime");
        keys.add("quarkus.datasource.*.jdbc.max-size");
        keys.add("quarkus.datasource.jdbc.transaction-isolation-level");
        keys.add("quarkus.datasource.jdbc.idle-removal-interval");
        keys.add("quarkus.datasource.jdbc.foreground-validation-interval");
        keys.add("quarkus.datasource.jdbc.new-connection-sql");
        keys.add("quarkus.datasource.*.jdbc.detect-statement-leaks");
        keys.add("quarkus.datasource.jdbc.url");
        keys.add("quarkus.datasource.*.jdbc.validation-query-sql");
        keys.add("quarkus.datasource.*.jdbc.tracing.trace-with-active-span-only");
        keys.add("quarkus.datasource.jdbc.background-validation-interval");
        keys.add("quarkus.datasource.*.jdbc.pooling-enabled");
        keys.add("quarkus.datasource.jdbc.tracing.ignore-for-tracing");
        keys.add("quarkus.datasource.*.jdbc.transaction-isolation-level");
        keys.add("quarkus.datasource.*.jdbc.initial-size");
        keys.add("quarkus.datasource.*.jdbc.new-connection-sql");
        keys.add("quarkus.datasource.jdbc.tracing.trace-with-active-span-only");
        keys.add("quarkus.datasource.*.jdbc.url");
        keys.add("quarkus.datasource.*.jdbc.min-size");
        keys.add("quarkus.datasource.*.jdbc.max-lifetime");
        keys.add("quarkus.datasource.jdbc.leak-detection-interval");
        keys.add("quarkus.datasource.jdbc.tracing.enabled");
        keys.add("quarkus.datasource.*.jdbc.telemetry.enabled");
        keys.add("quarkus.datasource.*.jdbc.extended-leak-report");
        keys.add("quarkus.datasource.*.jdbc.flush-on-close");
        keys.add("quarkus.datasource.*.jdbc.leak-detection-interval");
        keys.add("quarkus.datasource.*.jdbc.background-validation-interval");
        keys.add("quarkus.datasource.jdbc.validation-query-sql");
        keys.add("quarkus.datasource.*.jdbc.idle-removal-interval");
        keys.add("quarkus.datasource.jdbc.flush-on-close");
        keys.add("quarkus.datasource.jdbc.initial-size");
        keys.add("quarkus.datasource.*.jdbc.tracing.ignore-for-tracing");
        keys.add("quarkus.datasource.*.jdbc.additional-jdbc-properties.*");
        keys.add("quarkus.datasource.jdbc.additional-jdbc-properties.*");
        keys.add("quarkus.datasource.*.jdbc.foreground-validation-interval");
        keys.add("quarkus.datasource.jdbc.transaction-requirement");
        keys.add("quarkus.datasource.*.jdbc.transaction-requirement");
        // The 68 reactive runtime names, both forms, including TLS material, "url[*]" and the
        // open-ended "additional-properties.*".
        keys.add("quarkus.datasource.*.reactive.trust-certificate-pem.certs");
        keys.add("quarkus.datasource.reactive.trust-all");
        keys.add("quarkus.datasource.reactive.trust-certificate-pfx.password");
        keys.add("quarkus.datasource.reactive.key-certificate-pfx.password");
        keys.add("quarkus.datasource.*.reactive.reconnect-attempts");
        keys.add("quarkus.datasource.*.reactive.key-certificate-pem");
        keys.add("quarkus.datasource.reactive.cache-prepared-statements");
        keys.add("quarkus.datasource.reactive.max-lifetime");
        keys.add("quarkus.datasource.reactive.key-certificate-jks");
        keys.add("quarkus.datasource.reactive.idle-timeout");
        keys.add("quarkus.datasource.*.reactive.max-lifetime");
        keys.add("quarkus.datasource.*.reactive.trust-certificate-jks");
        keys.add("quarkus.datasource.*.reactive.idle-timeout");
        keys.add("quarkus.datasource.*.reactive.key-certificate-jks.path");
        keys.add("quarkus.datasource.reactive.key-certificate-jks.path");
        keys.add("quarkus.datasource.*.reactive.trust-certificate-pfx.password");
        keys.add("quarkus.datasource.reactive.key-certificate-pfx");
        keys.add("quarkus.datasource.reactive.key-certificate-pem.certs");
        keys.add("quarkus.datasource.reactive.key-certificate-pem.keys[*]");
        keys.add("quarkus.datasource.*.reactive.event-loop-size");
        keys.add("quarkus.datasource.*.reactive.trust-certificate-pfx");
        keys.add("quarkus.datasource.*.reactive.url");
        keys.add("quarkus.datasource.reactive.url");
        keys.add("quarkus.datasource.*.reactive.key-certificate-pfx.password");
        keys.add("quarkus.datasource.reactive.key-certificate-pem.keys");
        keys.add("quarkus.datasource.*.reactive.key-certificate-pem.keys");
        keys.add("quarkus.datasource.*.reactive.key-certificate-pem.certs[*]");
        keys.add("quarkus.datasource.reactive.max-size");
        keys.add("quarkus.datasource.reactive.trust-certificate-pem");
        keys.add("quarkus.datasource.reactive.reconnect-attempts");
        keys.add("quarkus.datasource.*.reactive.trust-certificate-pfx.path");
        keys.add("quarkus.datasource.reactive.key-certificate-jks.password");
        keys.add("quarkus.datasource.*.reactive.key-certificate-pfx.path");
        keys.add("quarkus.datasource.reactive.key-certificate-pfx.path");
        keys.add("quarkus.datasource.*.reactive.trust-certificate-pem.certs[*]");
        keys.add("quarkus.datasource.reactive.trust-certificate-jks.path");
        keys.add("quarkus.datasource.*.reactive.key-certificate-jks.password");
        keys.add("quarkus.datasource.*.reactive.key-certificate-pem.keys[*]");
        keys.add("quarkus.datasource.reactive.trust-certificate-pfx");
        keys.add("quarkus.datasource.*.reactive.shared");
        keys.add("quarkus.datasource.reactive.additional-properties.*");
        keys.add("quarkus.datasource.*.reactive.key-certificate-jks");
        keys.add("quarkus.datasource.reactive.trust-certificate-pem.certs[*]");
        keys.add("quarkus.datasource.reactive.key-certificate-pem");
        keys.add("quarkus.datasource.reactive.shared");
        keys.add("quarkus.datasource.*.reactive.trust-certificate-pem");
        keys.add("quarkus.datasource.*.reactive.trust-certificate-jks.path");
        keys.add("quarkus.datasource.*.reactive.key-certificate-pem.certs");
        keys.add("quarkus.datasource.reactive.reconnect-interval");
        keys.add("quarkus.datasource.reactive.trust-certificate-pfx.path");
        keys.add("quarkus.datasource.*.reactive.additional-properties.*");
        keys.add("quarkus.datasource.*.reactive.hostname-verification-algorithm");
        keys.add("quarkus.datasource.*.reactive.reconnect-interval");
        keys.add("quarkus.datasource.*.reactive.key-certificate-pfx");
        keys.add("quarkus.datasource.reactive.trust-certificate-pem.certs");
        keys.add("quarkus.datasource.*.reactive.trust-all");
        keys.add("quarkus.datasource.*.reactive.url[*]");
        keys.add("quarkus.datasource.*.reactive.trust-certificate-jks.password");
        keys.add("quarkus.datasource.reactive.key-certificate-pem.certs[*]");
        keys.add("quarkus.datasource.reactive.url[*]");
        keys.add("quarkus.datasource.reactive.event-loop-size");
        keys.add("quarkus.datasource.reactive.hostname-verification-algorithm");
        keys.add("quarkus.datasource.reactive.trust-certificate-jks.password");
        keys.add("quarkus.datasource.*.reactive.cache-prepared-statements");
        keys.add("quarkus.datasource.reactive.trust-certificate-jks");
        keys.add("quarkus.datasource.reactive.name");
        keys.add("quarkus.datasource.*.reactive.name");
        keys.add("quarkus.datasource.*.reactive.max-size");
        // Security events flag, present once here although filed under two class entries.
        keys.add("quarkus.security.events.enabled");
        // The 36 build-time datasource names, including the four plain names that have no `*`
        // counterpart.
        keys.add("quarkus.datasource.*.devservices.image-name");
        keys.add("quarkus.datasource.devservices.container-env.*");
        keys.add("quarkus.datasource.*.devservices.username");
        keys.add("quarkus.datasource.*.devservices.enabled");
        keys.add("quarkus.datasource.*.devservices.container-env.*");
        keys.add("quarkus.datasource.devservices.enabled");
        keys.add("quarkus.datasource.devservices.password");
        keys.add("quarkus.datasource.db-version");
        keys.add("quarkus.datasource.driver");
        keys.add("quarkus.datasource.*.devservices.port");
        keys.add("quarkus.datasource.health-exclude");
        keys.add("quarkus.datasource.*.devservices.container-properties.*");
        keys.add("quarkus.datasource.devservices.db-name");
        keys.add("quarkus.datasource.metrics.enabled");
        keys.add("quarkus.datasource.*.db-kind");
        keys.add("quarkus.datasource.*.devservices.properties.*");
        keys.add("quarkus.datasource.*.devservices.db-name");
        keys.add("quarkus.datasource.*.devservices.reuse");
        keys.add("quarkus.datasource.devservices.port");
        keys.add("quarkus.datasource.devservices.image-name");
        keys.add("quarkus.datasource.health.enabled");
        keys.add("quarkus.datasource.*.devservices.volumes.*");
        keys.add("quarkus.datasource.*.devservices.command");
        keys.add("quarkus.datasource.*.db-version");
        keys.add("quarkus.datasource.url");
        keys.add("quarkus.datasource.devservices.username");
        keys.add("quarkus.datasource.devservices.reuse");
        keys.add("quarkus.datasource.devservices.init-script-path");
        keys.add("quarkus.datasource.devservices.container-properties.*");
        keys.add("quarkus.datasource.devservices.properties.*");
        keys.add("quarkus.datasource.devservices.command");
        keys.add("quarkus.datasource.*.devservices.password");
        keys.add("quarkus.datasource.devservices.volumes.*");
        keys.add("quarkus.datasource.db-kind");
        keys.add("quarkus.datasource.*.devservices.init-script-path");
        keys.add("quarkus.datasource.*.health-exclude");
        // Six PostgreSQL names, taken from the union under "quarkus.datasource".
        keys.add("quarkus.datasource.*.reactive.postgresql.ssl-mode");
        keys.add("quarkus.datasource.reactive.postgresql.ssl-mode");
        keys.add("quarkus.datasource.*.reactive.postgresql.pipelining-limit");
        keys.add("quarkus.datasource.*.reactive.postgresql.use-layer7-proxy");
        keys.add("quarkus.datasource.reactive.postgresql.use-layer7-proxy");
        keys.add("quarkus.datasource.reactive.postgresql.pipelining-limit");
        // Builder, config and JAX-RS security groups, two, seven and three names, each copied from
        // its only set.
        keys.add("quarkus.builder.log-conflict-cause");
        keys.add("quarkus.builder.graph-output");
        keys.add("quarkus.uuid");
        keys.add("quarkus.config.locations");
        keys.add("quarkus.config.profile.parent");
        keys.add("quarkus.config.locations[*]");
        keys.add("quarkus.profile");
        keys.add("quarkus.config.mapping.validate-unknown");
        keys.add("quarkus.config.log.values");
        keys.add("quarkus.security.jaxrs.default-roles-allowed[*]");
        keys.add("quarkus.security.jaxrs.deny-unannotated-endpoints");
        keys.add("quarkus.security.jaxrs.default-roles-allowed");
        // The 12 JDBC build-time names. Entries such as "quarkus.datasource.jdbc" and
        // "quarkus.datasource.jdbc.tracing" are names here and prefixes in the runtime group.
        keys.add("quarkus.datasource.*.jdbc");
        keys.add("quarkus.datasource.jdbc.driver");
        keys.add("quarkus.datasource.jdbc");
        keys.add("quarkus.datasource.*.jdbc.telemetry");
        keys.add("quarkus.datasource.*.jdbc.transactions");
        keys.add("quarkus.datasource.jdbc.tracing");
        keys.add("quarkus.datasource.*.jdbc.enable-metrics");
        keys.add("quarkus.datasource.jdbc.telemetry");
        keys.add("quarkus.datasource.jdbc.transactions");
        keys.add("quarkus.datasource.jdbc.enable-metrics");
        keys.add("quarkus.datasource.*.jdbc.driver");
        keys.add("quarkus.datasource.*.jdbc.tracing");
        // Init group, one name under the bare "quarkus" prefix.
        keys.add("quarkus.init-and-exit");
        // The seven RESTEasy Reactive settings close the list.
        keys.add("quarkus.resteasy-reactive.output-buffer-size");
        keys.add("quarkus.resteasy-reactive.input-buffer-size");
        keys.add("quarkus.resteasy-reactive.fail-on-duplicate");
        keys.add("quarkus.resteasy-reactive.min-chunk-size");
        keys.add("quarkus.resteasy-reactive.default-produces");
        keys.add("quarkus.resteasy-reactive.single-default-produces");
        keys.add("quarkus.resteasy-reactive.build-time-condition-aware");
        // Returns a new mutable HashSet on each call, so callers may add or remove entries without
        // affecting later calls.
        return keys;
    }
}
