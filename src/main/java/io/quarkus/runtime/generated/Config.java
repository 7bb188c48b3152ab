/*
 * Turns the static-init and runtime SmallRyeConfig into filled config-root objects kept in static
 * fields. Each phase passes a customizer class name to install, which builds the config and hands
 * it to QuarkusConfigFactory, and then passes each new root through fill. fill runs
 * ConfigInstantiator's public entry first, then calls its four-argument handleObject by reflection
 * for the parts that path skips or names wrongly, and fillMapGroups then sets the items inside map
 * entries. The build-time roots are final and set once at class load; the runtime roots stay null
 * until createRunTimeConfig runs and are replaced by new objects on each call.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import io.quarkus.flyway.runtime.FlywayBuildTimeConfig;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * The config roots that the start-up steps read. Class initialisation builds the static-init config
 * and fills the build-time roots; {@link #createRunTimeConfig()} builds the runtime config and fills
 * the runtime roots. Each root is filled by {@link ConfigInstantiator} from the installed config.
 */
public final class Config {

    /**
     * Build-time roots, assigned once by the static initializer below and never reassigned; the
     * ApplicationConfig synthetic bean returns ApplicationConfig and throws CreationException if
     * it reads null.
     */
    public static final TlsConfig TlsConfig;
    public static final LiveReloadConfig LiveReloadConfig_2;
    public static final LogBuildTimeConfig LogBuildTimeConfig;
    public static final HttpBuildTimeConfig HttpBuildTimeConfig;
    public static final ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static final VirtualThreadsConfig VirtualThreadsConfig;
    public static final FlywayBuildTimeConfig FlywayBuildTimeConfig;
    public static final JacksonBuildTimeConfig JacksonBuildTimeConfig;
    public static final ApplicationConfig ApplicationConfig;

    /**
     * Runtime roots are null until createRunTimeConfig runs; they are volatile so the new objects
     * it assigns are visible to other threads.
     */
    public static volatile BannerRuntimeConfig BannerRuntimeConfig;
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile LogConfig LogConfig_2;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile HttpConfiguration HttpConfiguration;
    public static volatile ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static volatile TransactionManagerConfiguration TransactionManagerConfiguration;
    public static volatile FlywayRuntimeConfig FlywayRuntimeConfig;
    public static volatile OidcConfig OidcConfig;
    public static volatile OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static volatile SmallRyeHealthRuntimeConfig SmallRyeHealthRuntimeConfig;

    static {
        // Must run before any fill below, since every build-time root reads from this config.
        SmallRyeConfig config = install("io.quarkus.runtime.generated.StaticInitConfig");
        TlsConfig = fill(new TlsConfig(), config);
        LiveReloadConfig_2 = fill(new LiveReloadConfig(), config);
        LogBuildTimeConfig = fill(new LogBuildTimeConfig(), config);
        HttpBuildTimeConfig = fill(new HttpBuildTimeConfig(), config);
        ManagementInterfaceBuildTimeConfig = fill(new ManagementInterfaceBuildTimeConfig(), config);
        VirtualThreadsConfig = fill(new VirtualThreadsConfig(), config);
        FlywayBuildTimeConfig = fill(new FlywayBuildTimeConfig(), config);
        JacksonBuildTimeConfig = fill(new JacksonBuildTimeConfig(), config);
        ApplicationConfig = fill(new ApplicationConfig(), config);
    }

    /**
     * Has no body: a call only triggers class initialization, so the static block has built the
     * static-init config and filled the build-time roots before the caller continues.
     */
    public static void ensureInitialized() {
    }

    /**
     * Calling this static method also initializes the class first, so the build-time roots always
     * exist before the runtime roots are filled. The runtime config is installed the same way as
     * the static-init config.
     */
    public static void createRunTimeConfig() {
        SmallRyeConfig config = install("io.quarkus.runtime.generated.RunTimeConfig");
        BannerRuntimeConfig = fill(new BannerRuntimeConfig(), config);
        ThreadPoolConfig = fill(new ThreadPoolConfig(), config);
        ConsoleRuntimeConfig = fill(new ConsoleRuntimeConfig(), config);
        LogConfig_2 = fill(new LogConfig(), config);
        ShutdownConfig = fill(new ShutdownConfig(), config);
        HttpConfiguration = fill(new HttpConfiguration(), config);
        ManagementInterfaceConfiguration = fill(new ManagementInterfaceConfiguration(), config);
        TransactionManagerConfiguration = fill(new TransactionManagerConfiguration(), config);
        FlywayRuntimeConfig = fill(new FlywayRuntimeConfig(), config);
        OidcConfig = fill(new OidcConfig(), config);
        OpenApiRuntimeConfig = fill(new OpenApiRuntimeConfig(), config);
        SmallRyeHealthRuntimeConfig = fill(new SmallRyeHealthRuntimeConfig(), config);
    }

    // Builds the config with the named customizer and installs it as the application's config
    private static SmallRyeConfig install(String customizer) {
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder();
        // The customizer is given by class name, StaticInitConfig or RunTimeConfig, and adds its
        // sources and builders to this builder.
        AbstractConfigBuilder.withCustomizer(builder, customizer);
        SmallRyeConfig config = builder.build();
        QuarkusConfigFactory.setConfig(config);
        return config;
    }

    /**
     * Fills a root, then each group of it that ConfigInstantiator leaves unfilled or fills under the
     * wrong name: a group that stands under the root's own prefix ({@code @ConfigItem(name = PARENT)}),
     * which it would read under the field's name, and a group whose class is not public, which it
     * cannot construct.
     */
    private static <T> T fill(T root, SmallRyeConfig config) {
        // ConfigInstantiator names an unnamed root by its class name less "Config"; Quarkus also drops the
        // phase ("BuildTimeConfig", "RuntimeConfig"): such a root is filled below under the Quarkus name
        boolean phased = ConfigItem.HYPHENATED_ELEMENT_NAME.equals(root.getClass().getAnnotation(ConfigRoot.class).name())
                && root.getClass().getSimpleName().matches(".*(BuildTime|Runtime)Config");
        // A phased root skips the public path entirely and is filled further down under its
        // derived prefix. getAnnotation(ConfigRoot.class) is dereferenced without a check, so
        // every root passed here must carry @ConfigRoot.
        try {
            if (!phased) {
                ConfigInstantiator.handleObject(root, config);
            }
        } catch (RuntimeException e) {
            // A RuntimeException caused by NoSuchMethodException is dropped so the reflective pass
            // below still runs; any other RuntimeException propagates.
            if (!(e.getCause() instanceof NoSuchMethodException)) {
                throw e;
            }
        }
        try {
            String prefix = "quarkus." + root.getClass().getAnnotation(ConfigRoot.class).name();
            if (prefix.endsWith(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
                // Example: an unnamed FlywayBuildTimeConfig loses BuildTimeConfig and gives
                // quarkus.flyway; ManagementInterfaceConfiguration loses Configuration and gives
                // quarkus.management-interface.
                prefix = "quarkus." + dashify(root.getClass().getSimpleName().replaceAll("((BuildTime|Runtime)?Config|Configuration)$", ""));
            }
            // All property names are collected once and the same list is passed to every
            // handleObject call for this root.
            List<String> names = new ArrayList<>();
            config.getPropertyNames().forEach(names::add);
            // Reached by reflection so a group can be read under an explicit prefix rather than
            // the name the public path would give it.
            Method handle = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class, SmallRyeConfig.class, List.class);
            handle.setAccessible(true);
            if (phased) {
                handle.invoke(null, prefix, root, config, names);
            }
            for (Field field : root.getClass().getDeclaredFields()) {
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                // A PARENT map is left as ConfigInstantiator made it; only a PARENT field of
                // another type is refilled here.
                boolean parent = item != null && ConfigItem.PARENT.equals(item.name()) && !Map.class.equals(field.getType());
                // && binds tighter than ||, so the test is: a PARENT field, or any @ConfigGroup
                // field whose class is not public. A matching field gets a fresh group that
                // replaces whatever the public pass stored.
                if (parent || field.getType().isAnnotationPresent(ConfigGroup.class) && !Modifier.isPublic(field.getType().getModifiers())) {
                    // The group class needs a no-argument constructor; setAccessible lets a
                    // non-public one be called.
                    Constructor<?> constructor = field.getType().getDeclaredConstructor();
                    constructor.setAccessible(true);
                    Object group = constructor.newInstance();
                    // Example: under prefix quarkus.oidc a field defaultTenant is read from
                    // quarkus.oidc.default-tenant, while a PARENT group is read from quarkus.oidc
                    // itself.
                    String groupPrefix = parent ? prefix : prefix + "." + dashify(field.getName());
                    handle.invoke(null, groupPrefix, group, config, names);
                    // ConfigInstantiator reads only the group's own fields: those it inherits (the OIDC
                    // tenant's common settings) are read into an instance of the superclass and copied over
                    for (Class<?> type = group.getClass().getSuperclass(); type.isAnnotationPresent(ConfigGroup.class); type = type.getSuperclass()) {
                        // Each superclass is read into its own new instance under the same prefix.
                        // This constructor is called without setAccessible, so it must already be
                        // accessible here. The walk stops at the first superclass without
                        // @ConfigGroup.
                        Object inherited = type.getDeclaredConstructor().newInstance();
                        handle.invoke(null, groupPrefix, inherited, config, names);
                        for (Field member : type.getDeclaredFields()) {
                            if (!Modifier.isStatic(member.getModifiers())) {
                                member.setAccessible(true);
                                // Non-static fields of the superclass are copied onto the group,
                                // overwriting whatever they held.
                                member.set(group, member.get(inherited));
                            }
                        }
                    }
                    field.setAccessible(true);
                    // Only fields declared on the root class itself are examined by this loop;
                    // inherited root fields are never refilled.
                    field.set(root, group);
                }
            }
            // Runs for every root, phased or not, after its groups are in place.
            fillMapGroups(root, prefix, config);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as an absent constructor or handleObject, becomes an
            // unchecked IllegalStateException, so filling a build-time root fails class
            // initialization.
            throw new IllegalStateException(e);
        }
        return root;
    }

    /**
     * Fills the entries of each map of groups whose class name ends neither in Config nor in
     * Configuration (the checks of SmallRyeHealthRuntimeConfig): ConfigInstantiator makes an entry for
     * each key it finds but leaves the entry's items unset.
     */
    private static void fillMapGroups(Object root, String prefix, SmallRyeConfig config) throws ReflectiveOperationException {
        for (Field field : root.getClass().getDeclaredFields()) {
            ConfigItem item = field.getAnnotation(ConfigItem.class);
            // Skips a field without @ConfigItem, one that is not a parameterized Map, one whose
            // value type is not a plain @ConfigGroup class, or one whose group class name ends in
            // Config or Configuration.
            if (item == null || !(field.getGenericType() instanceof ParameterizedType type) || !Map.class.equals(type.getRawType())
                    || !(type.getActualTypeArguments()[1] instanceof Class<?> group) || !group.isAnnotationPresent(ConfigGroup.class)
                    || group.getSimpleName().matches(".*(Config|Configuration)")) {
                continue;
            }
            field.setAccessible(true);
            // A map the public pass never set is null and is skipped.
            Map<?, ?> map = (Map<?, ?>) field.get(root);
            if (map == null) {
                continue;
            }
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // A key containing a dot is quoted so it stays one segment: key a.b under prefix
                // quarkus.p, map field m and member item gives quarkus.p.m."a.b".item.
                String key = entry.getKey().toString().contains(".") ? "\"" + entry.getKey() + "\"" : entry.getKey().toString();
                // Only fields declared on the group class are set; items the group inherits stay
                // as the public pass left them.
                for (Field member : group.getDeclaredFields()) {
                    ConfigItem memberItem = member.getAnnotation(ConfigItem.class);
                    if (memberItem != null) {
                        String name = prefix + "." + itemName(item, field) + "." + key + "." + itemName(memberItem, member);
                        // The converter is chosen by the member's raw field type; an absent
                        // property leaves the member's existing value untouched.
                        Optional<?> value = config.getOptionalValue(name, config.requireConverter(member.getType()));
                        if (value.isPresent()) {
                            member.setAccessible(true);
                            // The entry object is updated in place; the map itself is not rebuilt.
                            member.set(entry.getValue(), value.get());
                        }
                    }
                }
            }
        }
    }

    private static String itemName(ConfigItem item, Field field) {
        // A @ConfigItem left at HYPHENATED_ELEMENT_NAME takes the dashed field name, so maxSize
        // becomes max-size; otherwise its explicit name is used as given.
        return ConfigItem.HYPHENATED_ELEMENT_NAME.equals(item.name()) ? dashify(field.getName()) : item.name();
    }

    private static String dashify(String name) {
        // Inserts a dash only between a lower-case letter and a following capital, then lowers
        // everything: ManagementInterface gives management-interface, but HTTPPort gives httpport
        // and tls1Enabled gives tls1enabled.
        return name.replaceAll("([a-z])([A-Z])", "$1-$2").toLowerCase();
    }
}
