/*
 * Builds fixed lookup tables of configuration property names as raw, untyped Map and Set values.
 * Each static method except keys() returns a new two-level HashMap: the outer key is a fully
 * qualified class name string, the inner key is a property prefix, and the value is a Set of
 * property names under that prefix. keys() returns one flat Set holding every property name that
 * appears in the five map-building methods. No fields or static state exist, so the methods may be
 * called in any order, and each call allocates new mutable collections that callers can change
 * without affecting later calls.
 */
package io.quarkus.runtime.generated;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This is a generated file.
 */
public final class StaticInitMappingsInfo {

    /**
     * Returns a single class entry with a single prefix whose set holds three names, so
     * map.get(class).get("quarkus.security.jaxrs") yields all three.
     */
    public static Map io_quarkus_resteasy_reactive_common_runtime_JaxRsSecurityConfig__1805669810() {
        // The numbers passed to each HashMap and HashSet constructor equal the count of entries
        // added afterwards. They are only initial capacities, so adding or removing names stays
        // correct even if a number is not updated.
        Map map = new HashMap<>(1);
        Map map1 = new HashMap<>(1);

        // The plain list name and its "[*]" form are separate strings here, so a lookup must use
        // the exact form it wants.
        Set set = new HashSet<>(3);
        set.add("quarkus.security.jaxrs.default-roles-allowed[*]");
        set.add("quarkus.security.jaxrs.deny-unannotated-endpoints");
        set.add("quarkus.security.jaxrs.default-roles-allowed");

        // Every name in the set begins with this inner key, and this holds for each prefix and set
        // pair in this class.
        map1.put("quarkus.security.jaxrs", set);
        map.put("io.quarkus.resteasy.reactive.common.runtime.JaxRsSecurityConfig", map1);

        return map;
                    }

    /**
     * Maps three class names, each to its own prefix table, all describing the same two reactive
     * names, one without a name segment and one with a "*" segment.
     */
    public static Map io_quarkus_reactive_datasource_runtime_DataSourcesReactiveBuildTimeConfig_1072676767() {
        Map map = new HashMap<>(3);
        Map map1 = new HashMap<>(1);

        Set set = new HashSet<>(1);
        set.add("quarkus.datasource.*.reactive");

        map1.put("quarkus.datasource.*", set);
        // The outer key uses the "$" binary-name form for a nested class, so a lookup by that
        // class's canonical dotted name would miss.
        map.put("io.quarkus.reactive.datasource.runtime.DataSourcesReactiveBuildTimeConfig$DataSourceReactiveOuterNamedBuildTimeConfig", map1);

        // Here each prefix maps to a one-element set whose only name equals the prefix itself. For
        // example, get("quarkus.datasource.reactive") yields {"quarkus.datasource.reactive"}.
        Map map2 = new HashMap<>(2);

        Set set1 = new HashSet<>(1);
        set1.add("quarkus.datasource.reactive");

        map2.put("quarkus.datasource.reactive", set1);

        Set set2 = new HashSet<>(1);
        set2.add("quarkus.datasource.*.reactive");

        map2.put("quarkus.datasource.*.reactive", set2);

        map.put("io.quarkus.reactive.datasource.runtime.DataSourceReactiveBuildTimeConfig", map2);

        Map map3 = new HashMap<>(1);

        // This set is the union of the two one-element sets above, grouped under the shorter
        // "quarkus.datasource" prefix.
        Set set3 = new HashSet<>(2);
        set3.add("quarkus.datasource.reactive");
        set3.add("quarkus.datasource.*.reactive");

        map3.put("quarkus.datasource", set3);
        map.put("io.quarkus.reactive.datasource.runtime.DataSourcesReactiveBuildTimeConfig", map3);

        // The outer map holds exactly three class keys. Since put replaces an existing value,
        // reusing a class key in one method would silently drop the earlier table.
        return map;
                    }

    /**
     * Describes six JDBC names in two forms, plain under "quarkus.datasource.jdbc" and wildcard
     * under "quarkus.datasource.*.jdbc", and regroups them by three class names.
     */
    public static Map io_quarkus_agroal_runtime_DataSourcesJdbcBuildTimeConfig_1072676767() {
        Map map = new HashMap<>(3);
        Map map1 = new HashMap<>(2);

        // The "*" segment is kept as a literal character in the string, and nothing in this class
        // expands or matches it.
        Set set = new HashSet<>(6);
        set.add("quarkus.datasource.*.jdbc");
        set.add("quarkus.datasource.*.jdbc.telemetry");
        set.add("quarkus.datasource.*.jdbc.transactions");
        set.add("quarkus.datasource.*.jdbc.enable-metrics");
        set.add("quarkus.datasource.*.jdbc.driver");
        set.add("quarkus.datasource.*.jdbc.tracing");

        map1.put("quarkus.datasource.*.jdbc", set);

        Set set1 = new HashSet<>(6);
        set1.add("quarkus.datasource.jdbc.driver");
        set1.add("quarkus.datasource.jdbc");
        set1.add("quarkus.datasource.jdbc.tracing");
        set1.add("quarkus.datasource.jdbc.telemetry");
        set1.add("quarkus.datasource.jdbc.transactions");
        set1.add("quarkus.datasource.jdbc.enable-metrics");

        map1.put("quarkus.datasource.jdbc", set1);
        // This class is listed under both prefixes, each with its own six names, so the plain and
        // "*" forms stay apart.
        map.put("io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig", map1);

        Map map2 = new HashMap<>(1);

        // Twelve names: the six plain and the six "*" names from set and set1, all under the one
        // "quarkus.datasource" prefix.
        Set set2 = new HashSet<>(12);
        set2.add("quarkus.datasource.*.jdbc");
        set2.add("quarkus.datasource.jdbc.driver");
        set2.add("quarkus.datasource.jdbc");
        set2.add("quarkus.datasource.*.jdbc.telemetry");
        set2.add("quarkus.datasource.*.jdbc.transactions");
        set2.add("quarkus.datasource.jdbc.tracing");
        set2.add("quarkus.datasource.*.jdbc.enable-metrics");
        set2.add("quarkus.datasource.jdbc.telemetry");
        set2.add("quarkus.datasource.jdbc.transactions");
        set2.add("quarkus.datasource.jdbc.enable-metrics");
        set2.add("quarkus.datasource.*.jdbc.driver");
        set2.add("quarkus.datasource.*.jdbc.tracing");

        map2.put("quarkus.datasource", set2);
        map.put("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", map2);

        // The same twelve names again, but split by prefix. The plain six go under
        // "quarkus.datasource" and the "*" six under "quarkus.datasource.*".
        Map map3 = new HashMap<>(2);

        Set set3 = new HashSet<>(6);
        set3.add("quarkus.datasource.jdbc.driver");
        set3.add("quarkus.datasource.jdbc");
        set3.add("quarkus.datasource.jdbc.tracing");
        set3.add("quarkus.datasource.jdbc.telemetry");
        set3.add("quarkus.datasource.jdbc.transactions");
        set3.add("quarkus.datasource.jdbc.enable-metrics");

        map3.put("quarkus.datasource", set3);

        Set set4 = new HashSet<>(6);
        set4.add("quarkus.datasource.*.jdbc");
        set4.add("quarkus.datasource.*.jdbc.telemetry");
        set4.add("quarkus.datasource.*.jdbc.transactions");
        set4.add("quarkus.datasource.*.jdbc.enable-metrics");
        set4.add("quarkus.datasource.*.jdbc.driver");
        set4.add("quarkus.datasource.*.jdbc.tracing");

        map3.put("quarkus.datasource.*", set4);
        map.put("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig", map3);

        // The returned map holds three class keys, and every inner set draws on the same twelve
        // names.
        return map;
                    }

    /**
     * Returns one class and one prefix whose set holds seven names, all under
     * "quarkus.resteasy-reactive".
     */
    public static Map io_quarkus_resteasy_reactive_common_runtime_ResteasyReactiveConfig_990802038() {
        Map map = new HashMap<>(1);
        Map map1 = new HashMap<>(1);

        Set set = new HashSet<>(7);
        set.add("quarkus.resteasy-reactive.output-buffer-size");
        set.add("quarkus.resteasy-reactive.input-buffer-size");
        set.add("quarkus.resteasy-reactive.fail-on-duplicate");
        set.add("quarkus.resteasy-reactive.min-chunk-size");
        set.add("quarkus.resteasy-reactive.default-produces");
        set.add("quarkus.resteasy-reactive.single-default-produces");
        set.add("quarkus.resteasy-reactive.build-time-condition-aware");

        map1.put("quarkus.resteasy-reactive", set);
        map.put("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", map1);

        return map;
                    }

    /**
     * Covers datasource names under three class keys. One class groups every name under a single
     * prefix, and the other two split them into plain and "*" forms.
     */
    public static Map io_quarkus_datasource_runtime_DataSourcesBuildTimeConfig_1072676767() {
        Map map = new HashMap<>(3);
        Map map1 = new HashMap<>(1);

        // The 36 names are the 16 from set3, the 16 from set4, plus four names found only in this
        // set in this method: driver, url, metrics.enabled and health.enabled.
        Set set = new HashSet<>(36);
        set.add("quarkus.datasource.*.devservices.image-name");
        // Names ending in ".*" stand for a group of keys below them, but here they are ordinary
        // strings compared by equality like any other.
        set.add("quarkus.datasource.devservices.container-env.*");
        set.add("quarkus.datasource.*.devservices.username");
        set.add("quarkus.datasource.*.devservices.enabled");
        set.add("quarkus.datasource.*.devservices.container-env.*");
        set.add("quarkus.datasource.devservices.enabled");
        set.add("quarkus.datasource.devservices.password");
        set.add("quarkus.datasource.db-version");
        set.add("quarkus.datasource.driver");
        set.add("quarkus.datasource.*.devservices.port");
        set.add("quarkus.datasource.health-exclude");
        set.add("quarkus.datasource.*.devservices.container-properties.*");
        set.add("quarkus.datasource.devservices.db-name");
        set.add("quarkus.datasource.metrics.enabled");
        set.add("quarkus.datasource.*.db-kind");
        set.add("quarkus.datasource.*.devservices.properties.*");
        set.add("quarkus.datasource.*.devservices.db-name");
        set.add("quarkus.datasource.*.devservices.reuse");
        set.add("quarkus.datasource.devservices.port");
        set.add("quarkus.datasource.devservices.image-name");
        set.add("quarkus.datasource.health.enabled");
        set.add("quarkus.datasource.*.devservices.volumes.*");
        set.add("quarkus.datasource.*.devservices.command");
        set.add("quarkus.datasource.*.db-version");
        set.add("quarkus.datasource.url");
        set.add("quarkus.datasource.devservices.username");
        set.add("quarkus.datasource.devservices.reuse");
        set.add("quarkus.datasource.devservices.init-script-path");
        set.add("quarkus.datasource.devservices.container-properties.*");
        set.add("quarkus.datasource.devservices.properties.*");
        set.add("quarkus.datasource.devservices.command");
        set.add("quarkus.datasource.*.devservices.password");
        set.add("quarkus.datasource.devservices.volumes.*");
        set.add("quarkus.datasource.db-kind");
        set.add("quarkus.datasource.*.devservices.init-script-path");
        set.add("quarkus.datasource.*.health-exclude");

        map1.put("quarkus.datasource", set);
        map.put("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", map1);

        // Holds only the thirteen devservices names, in plain form under
        // "quarkus.datasource.devservices" and in "*" form under
        // "quarkus.datasource.*.devservices".
        Map map2 = new HashMap<>(2);

        Set set1 = new HashSet<>(13);
        set1.add("quarkus.datasource.devservices.container-env.*");
        set1.add("quarkus.datasource.devservices.port");
        set1.add("quarkus.datasource.devservices.image-name");
        set1.add("quarkus.datasource.devservices.username");
        set1.add("quarkus.datasource.devservices.reuse");
        set1.add("quarkus.datasource.devservices.init-script-path");
        set1.add("quarkus.datasource.devservices.enabled");
        set1.add("quarkus.datasource.devservices.password");
        set1.add("quarkus.datasource.devservices.container-properties.*");
        set1.add("quarkus.datasource.devservices.properties.*");
        set1.add("quarkus.datasource.devservices.command");
        set1.add("quarkus.datasource.devservices.volumes.*");
        set1.add("quarkus.datasource.devservices.db-name");

        map2.put("quarkus.datasource.devservices", set1);

        Set set2 = new HashSet<>(13);
        set2.add("quarkus.datasource.*.devservices.image-name");
        set2.add("quarkus.datasource.*.devservices.properties.*");
        set2.add("quarkus.datasource.*.devservices.db-name");
        set2.add("quarkus.datasource.*.devservices.reuse");
        set2.add("quarkus.datasource.*.devservices.username");
        set2.add("quarkus.datasource.*.devservices.volumes.*");
        set2.add("quarkus.datasource.*.devservices.enabled");
        set2.add("quarkus.datasource.*.devservices.command");
        set2.add("quarkus.datasource.*.devservices.container-env.*");
        set2.add("quarkus.datasource.*.devservices.port");
        set2.add("quarkus.datasource.*.devservices.password");
        set2.add("quarkus.datasource.*.devservices.container-properties.*");
        set2.add("quarkus.datasource.*.devservices.init-script-path");

        map2.put("quarkus.datasource.*.devservices", set2);
        map.put("io.quarkus.datasource.runtime.DevServicesBuildTimeConfig", map2);

        // Each set below is the matching devservices set above plus db-kind, db-version and
        // health-exclude, which gives 13 + 3 = 16 names.
        Map map3 = new HashMap<>(2);

        Set set3 = new HashSet<>(16);
        set3.add("quarkus.datasource.devservices.container-env.*");
        set3.add("quarkus.datasource.devservices.port");
        set3.add("quarkus.datasource.devservices.image-name");
        set3.add("quarkus.datasource.devservices.username");
        set3.add("quarkus.datasource.devservices.reuse");
        set3.add("quarkus.datasource.devservices.init-script-path");
        set3.add("quarkus.datasource.devservices.enabled");
        set3.add("quarkus.datasource.devservices.password");
        set3.add("quarkus.datasource.db-version");
        set3.add("quarkus.datasource.devservices.container-properties.*");
        set3.add("quarkus.datasource.devservices.properties.*");
        set3.add("quarkus.datasource.health-exclude");
        set3.add("quarkus.datasource.devservices.command");
        set3.add("quarkus.datasource.devservices.volumes.*");
        set3.add("quarkus.datasource.db-kind");
        set3.add("quarkus.datasource.devservices.db-name");

        // Worked lookup: the returned map's get for the DataSourceBuildTimeConfig key, then
        // get("quarkus.datasource"), yields these 16 plain names. get("quarkus.datasource.*")
        // yields the 16 "*" names below.
        map3.put("quarkus.datasource", set3);

        Set set4 = new HashSet<>(16);
        set4.add("quarkus.datasource.*.db-kind");
        set4.add("quarkus.datasource.*.devservices.image-name");
        set4.add("quarkus.datasource.*.devservices.properties.*");
        set4.add("quarkus.datasource.*.devservices.db-name");
        set4.add("quarkus.datasource.*.devservices.reuse");
        set4.add("quarkus.datasource.*.devservices.username");
        set4.add("quarkus.datasource.*.devservices.volumes.*");
        set4.add("quarkus.datasource.*.devservices.enabled");
        set4.add("quarkus.datasource.*.devservices.command");
        set4.add("quarkus.datasource.*.db-version");
        set4.add("quarkus.datasource.*.devservices.container-env.*");
        set4.add("quarkus.datasource.*.devservices.port");
        set4.add("quarkus.datasource.*.devservices.password");
        set4.add("quarkus.datasource.*.devservices.container-properties.*");
        set4.add("quarkus.datasource.*.devservices.init-script-path");
        set4.add("quarkus.datasource.*.health-exclude");

        map3.put("quarkus.datasource.*", set4);
        // The outer map ends with three class keys, matching the capacity of 3 given when it was
        // created.
        map.put("io.quarkus.datasource.runtime.DataSourceBuildTimeConfig", map3);

        return map;
                    }

    /**
     * Returns the 60 distinct names from the five map-building methods as one flat set: 3
     * security, 2 reactive, 12 JDBC, 7 RESTEasy Reactive and 36 datasource. Any name added to one
     * of those methods must also be added here, because this set is written out separately rather
     * than built from them.
     */
    public static Set keys() {
        // No capacity is given here, so the set grows by rehashing as the 60 names are added.
        // Adding the same string twice leaves a single entry.
        Set set = new HashSet<>();
        set.add("quarkus.security.jaxrs.default-roles-allowed[*]");
        set.add("quarkus.security.jaxrs.deny-unannotated-endpoints");
        set.add("quarkus.security.jaxrs.default-roles-allowed");
        set.add("quarkus.datasource.reactive");
        set.add("quarkus.datasource.*.reactive");
        set.add("quarkus.datasource.*.jdbc");
        set.add("quarkus.datasource.jdbc.driver");
        set.add("quarkus.datasource.jdbc");
        set.add("quarkus.datasource.*.jdbc.telemetry");
        set.add("quarkus.datasource.*.jdbc.transactions");
        set.add("quarkus.datasource.jdbc.tracing");
        set.add("quarkus.datasource.*.jdbc.enable-metrics");
        set.add("quarkus.datasource.jdbc.telemetry");
        set.add("quarkus.datasource.jdbc.transactions");
        set.add("quarkus.datasource.jdbc.enable-metrics");
        set.add("quarkus.datasource.*.jdbc.driver");
        set.add("quarkus.datasource.*.jdbc.tracing");
        set.add("quarkus.resteasy-reactive.output-buffer-size");
        set.add("quarkus.resteasy-reactive.input-buffer-size");
        set.add("quarkus.resteasy-reactive.fail-on-duplicate");
        set.add("quarkus.resteasy-reactive.min-chunk-size");
        set.add("quarkus.resteasy-reactive.default-produces");
        set.add("quarkus.resteasy-reactive.single-default-produces");
        set.add("quarkus.resteasy-reactive.build-time-condition-aware");
        set.add("quarkus.datasource.*.devservices.image-name");
        set.add("quarkus.datasource.devservices.container-env.*");
        set.add("quarkus.datasource.*.devservices.username");
        set.add("quarkus.datasource.*.devservices.enabled");
        set.add("quarkus.datasource.*.devservices.container-env.*");
        set.add("quarkus.datasource.devservices.enabled");
        set.add("quarkus.datasource.devservices.password");
        set.add("quarkus.datasource.db-version");
        set.add("quarkus.datasource.driver");
        set.add("quarkus.datasource.*.devservices.port");
        set.add("quarkus.datasource.health-exclude");
        set.add("quarkus.datasource.*.devservices.container-properties.*");
        set.add("quarkus.datasource.devservices.db-name");
        set.add("quarkus.datasource.metrics.enabled");
        set.add("quarkus.datasource.*.db-kind");
        set.add("quarkus.datasource.*.devservices.properties.*");
        set.add("quarkus.datasource.*.devservices.db-name");
        set.add("quarkus.datasource.*.devservices.reuse");
        set.add("quarkus.datasource.devservices.port");
        set.add("quarkus.datasource.devservices.image-name");
        set.add("quarkus.datasource.health.enabled");
        set.add("quarkus.datasource.*.devservices.volumes.*");
        set.add("quarkus.datasource.*.devservices.command");
        set.add("quarkus.datasource.*.db-version");
        set.add("quarkus.datasource.url");
        set.add("quarkus.datasource.devservices.username");
        set.add("quarkus.datasource.devservices.reuse");
        set.add("quarkus.datasource.devservices.init-script-path");
        set.add("quarkus.datasource.devservices.container-properties.*");
        set.add("quarkus.datasource.devservices.properties.*");
        set.add("quarkus.datasource.devservices.command");
        set.add("quarkus.datasource.*.devservices.password");
        set.add("quarkus.datasource.devservices.volumes.*");
        set.add("quarkus.datasource.db-kind");
        set.add("quarkus.datasource.*.devservices.init-script-path");
        set.add("quarkus.datasource.*.health-exclude");
        // A new HashSet is returned on each call. Its iteration order follows hashing, not the
        // order of the add calls above.
        return set;
                    }
}
