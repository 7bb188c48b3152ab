/*
 * Builds everything ArC needs at start: a map of beans keyed by identifier, filled by eight add
 * steps in a fixed order, then the observers that take beans from that map. It wraps these with
 * fixed sets of interceptor binding and qualifier names and a per-scope instance storage supplier
 * into one Components. Each bean constructor is handed suppliers fetched from the map and cast to
 * Supplier, as DataSourceHealthCheck_Bean implements by returning itself. A dependency therefore
 * has to be put before it is fetched, since HashMap.get of an absent key gives null. Where the
 * order cannot meet that, a MapValueSupplier over the map and key is handed instead.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import jakarta.enterprise.context.ApplicationScoped;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances;
import io.quarkus.arc.impl.ContextInstances;
import io.smallrye.faulttolerance.FaultToleranceBinding_ArcAnnotationLiteral;

/**
 * Hands ArC the program's beans, observers, interceptor bindings and qualifiers. Each bean is
 * created with the beans that satisfy its injection points, handed as suppliers; a bean is put in
 * the map under its identifier before the beans that depend on it are created.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Beans come first because addObservers fetches them from the same map. The interceptor
     * bindings, qualifiers and scope storage are fixed values that do not depend on the map.
     */
    @Override
    public Components getComponents() {
        // Keyed by bean identifier. HashMap.put replaces any bean already stored under a key, and
        // get of a missing key returns null, which is what a supplier fetched too early would be.
        Map<String, InjectableBean<?>> beans = new HashMap<>();
        addBeans(beans);
        List<InjectableObserverMethod<?>> observers = new ArrayList<>();
        addObservers(beans, observers);
        // Stays empty, since no context object is added here. The application scope is given only
        // an instance-storage supplier, through contextInstances below.
        List<InjectableContext> contexts = new ArrayList<>();
        // Annotation names are held as strings rather than classes. Set.of throws
        // IllegalArgumentException on a duplicate element, so each name may appear only once, and
        // the set cannot be changed afterwards.
        Set<String> interceptorBindings = Set.of(
                "org.eclipse.microprofile.faulttolerance.Retry",
                "io.quarkus.security.Authenticated",
                "io.smallrye.faulttolerance.api.ApplyFaultTolerance",
                "jakarta.annotation.security.DenyAll",
                "org.eclipse.microprofile.faulttolerance.Timeout",
                "io.quarkus.security.PermissionsAllowed",
                "io.quarkus.smallrye.reactivemessaging.runtime.DuplicatedContextConnectorFactory",
                "io.smallrye.faulttolerance.api.AsynchronousNonBlocking",
                "jakarta.annotation.security.PermitAll",
                "org.eclipse.microprofile.faulttolerance.CircuitBreaker",
                "io.quarkus.arc.runtime.ConfigStaticInitCheck",
                "org.eclipse.microprofile.faulttolerance.Fallback",
                "io.quarkus.vertx.SafeVertxContext",
                "org.eclipse.microprofile.faulttolerance.Bulkhead",
                "io.smallrye.faulttolerance.api.RateLimit",
                "jakarta.enterprise.context.control.ActivateRequestContext",
                "io.quarkus.arc.Lock",
                "org.eclipse.microprofile.faulttolerance.Asynchronous",
                "io.smallrye.context.api.CurrentThreadContext",
                "jakarta.transaction.Transactional",
                "jakarta.annotation.security.RolesAllowed",
                "io.smallrye.faulttolerance.FaultToleranceBinding");
        // Each fault tolerance annotation carries the binding of the fault tolerance interceptor
        Map<Class<? extends Annotation>, Set<Annotation>> transitiveInterceptorBindings = new HashMap<>();
        // Nine annotation classes, each put once. Retry.class, for one, maps to a set holding only
        // the FaultToleranceBinding literal, whose name is also listed among the interceptor
        // bindings above. Set.of makes each value set unmodifiable.
        for (Class<? extends Annotation> annotation : List.of(org.eclipse.microprofile.faulttolerance.Bulkhead.class, org.eclipse.microprofile.faulttolerance.Retry.class, io.smallrye.faulttolerance.api.ApplyFaultTolerance.class, io.smallrye.faulttolerance.api.RateLimit.class, org.eclipse.microprofile.faulttolerance.Asynchronous.class, org.eclipse.microprofile.faulttolerance.Timeout.class, io.smallrye.faulttolerance.api.AsynchronousNonBlocking.class, org.eclipse.microprofile.faulttolerance.CircuitBreaker.class, org.eclipse.microprofile.faulttolerance.Fallback.class)) {
            transitiveInterceptorBindings.put(annotation, Set.of(FaultToleranceBinding_ArcAnnotationLiteral.INSTANCE));
        }
        // Only TenantFeature has an entry, and its set is empty, so none of its members are left
        // out when two TenantFeature qualifiers are compared.
        Map<String, Set<String>> qualifierNonbindingMembers = Map.of("io.quarkus.oidc.TenantFeature", Set.of());
        // Qualifier names, under the same one-time rule for duplicates as the binding set. The
        // Readiness name here is the qualifier that DataSourceHealthCheck_Bean attaches to its
        // bean.
        Set<String> qualifiers = Set.of(
                "jakarta.enterprise.inject.Any",
                "io.quarkus.flyway.FlywayDataSource",
                "io.quarkus.oidc.TenantFeature",
                "io.quarkus.virtual.threads.VirtualThreads",
                "org.eclipse.microprofile.health.Liveness",
                "io.quarkus.oidc.IdToken",
                "jakarta.enterprise.inject.Default",
                "io.smallrye.context.api.NamedInstance",
                "io.smallrye.health.api.Wellness",
                "io.quarkus.arc.All",
                "org.eclipse.microprofile.reactive.messaging.spi.Connector",
                "jakarta.enterprise.inject.Intercepted",
                "io.smallrye.reactive.messaging.annotations.Channel",
                "io.quarkus.netty.BossEventLoopGroup",
                "io.smallrye.reactive.messaging.annotations.EmitterFactoryFor",
                "jakarta.enterprise.context.Initialized",
                "org.eclipse.microprofile.config.inject.ConfigProperties",
                "io.quarkus.arc.impl.Identified",
                "org.eclipse.microprofile.health.Startup",
                "io.quarkus.agroal.runtime.JdbcDriver",
                "io.smallrye.health.api.HealthGroup",
                "jakarta.enterprise.context.BeforeDestroyed",
                "io.quarkus.netty.MainEventLoopGroup",
                "org.eclipse.microprofile.reactive.messaging.Channel",
                "io.quarkus.arc.log.LoggerName",
                "io.quarkus.runtime.annotations.CommandLineArguments",
                "org.eclipse.microprofile.health.Readiness",
                "io.quarkus.reactive.datasource.ReactiveDataSource",
                "org.eclipse.microprofile.config.inject.ConfigProperty",
                "jakarta.enterprise.context.Destroyed",
                "io.smallrye.common.annotation.Identifier",
                "jakarta.inject.Named",
                "io.quarkus.agroal.DataSource");
        // Only the application scope is mapped. The constructor reference makes a new storage
        // object each time the supplier is asked.
        Map<Class<? extends Annotation>, Supplier<ContextInstances>> contextInstances = new HashMap<>();
        contextInstances.put(ApplicationScoped.class, Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances::new);
        // The raw Collection cast drops the generic type of the values view. contexts goes in
        // empty, and observers goes in as filled by addObservers.
        return new Components((Collection) beans.values(), observers, contexts, interceptorBindings, transitiveInterceptorBindings,
                ArrayList::new, qualifierNonbindingMembers, qualifiers, contextInstances);
    }

    /**
     * The order follows the dependencies. Data comes first, since the HTTP, core, health,
     * messaging and application steps fetch its Vert.x key. HTTP precedes core, whose config
     * producer methods fetch the ConfigProducer key. Core precedes REST for the object mapper and
     * messaging for the integer value producer. Messaging precedes health for the health center
     * key, and the application comes last because it fetches from all of them. Reordering these
     * calls hands null to some constructor.
     */
    private void addBeans(Map<String, InjectableBean<?>> beans) {
        addDataBeans(beans);
        addHttpBeans(beans);
        addCoreBeans(beans);
        addRestBeans(beans);
        addMessagingBeans(beans);
        addHealthAndOpenApiBeans(beans);
        addOidcBeans(beans);
        addAppBeans(beans);
    }

    // OIDC: the bearer token mechanism and identity provider of the keycloak profile
    private void addOidcBeans(Map<String, InjectableBean<?>> beans) {
        // What the OIDC steps recorded: the tenants' contexts and the token caches
        beans.put("O_qaDU3hGdsD5MmhVFAWmEZyU94", new io.quarkus.oidc.runtime.TenantConfigBean_O_qaDU3hGdsD5MmhVFAWmEZyU94_Synthetic_Bean());
        // Takes no suppliers, so its place among these puts is free, and no other bean in this
        // file fetches its key.
        beans.put("5h5uUNhftZH3yh0gMOVNABnKbjM",
                new io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache_5h5uUNhftZH3yh0gMOVNABnKbjM_Synthetic_Bean());
        // Also takes no suppliers. Below it, the resolver is handed the boolean value producer in
        // its first and fourth slots: one bean can fill several injection points, each through its
        // own supplier slot.
        beans.put("Oy45YXEKmYy6lV0kKHZZtj4zZ6Y", new io.quarkus.oidc.runtime.DefaultTokenStateManager_Bean());
        // The tenant resolver, handed the boolean config producer, the tenants and the blocking executor
        beans.put("nGH4X4BJZQn9lwys2TidhYSZeIs", new io.quarkus.oidc.runtime.DefaultTenantConfigResolver_Bean(
                (Supplier) beans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw"), (Supplier) beans.get("O_qaDU3hGdsD5MmhVFAWmEZyU94"),
                (Supplier) beans.get("wO5FjpagEewb2RhDOaJZ6lf4ffk"), (Supplier) beans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw")));
        // The bearer token mechanism and the identity provider that verifies its tokens
        beans.put("EC0aG9RkiYLO1hHVue3HmT5q2GA", new io.quarkus.oidc.runtime.OidcAuthenticationMechanism_Bean(
                (Supplier) beans.get("nGH4X4BJZQn9lwys2TidhYSZeIs"), (Supplier) beans.get("wO5FjpagEewb2RhDOaJZ6lf4ffk")));
        // Handed the same two keys as the mechanism above: the resolver put earlier in this method
        // and the blocking executor from addHttpBeans. Both are present by now.
        beans.put("fKrjQ4i4_FUPC6mOar4zT_D8Zr0", new io.quarkus.oidc.runtime.OidcIdentityProvider_Bean(
                (Supplier) beans.get("nGH4X4BJZQn9lwys2TidhYSZeIs"), (Supplier) beans.get("wO5FjpagEewb2RhDOaJZ6lf4ffk")));
    }

    // Health: the reporter, the registries and the checks' qualifiers; OpenAPI: the document service
    private void addHealthAndOpenApiBeans(Map<String, InjectableBean<?>> beans) {
        // The reporter, handed the factory that runs the checks on the Vert.x instance; the registries
        beans.put("6bXzwE3i0C0b0VgHwUP84OPxlek", new io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean(
                (Supplier) beans.get("LWrsYRaP0Jv92xLS2Ep8aqzdJ1k")));
        // The reporter fetches the factory key put on the previous statement, so these two puts
        // cannot swap places.
        beans.put("j0hpinrovEeMMNPv1bQxlyTN4yg", new io.smallrye.health.SmallRyeHealthReporter_Bean(
                (Supplier) beans.get("6bXzwE3i0C0b0VgHwUP84OPxlek")));
        beans.put("v_7SRpjq2OQAfQxAolpx3aY9qbM", new io.smallrye.health.registry.HealthRegistries_Bean());
        // The framework's checks: the JDBC and reactive data sources, and the messaging channels of the health center
        beans.put("oTWXcdubzFK43xkSyOpOWpu26m0", new io.quarkus.agroal.runtime.health.DataSourceHealthCheck_Bean());
        // Takes no suppliers, like the JDBC check above. That check gets its data sources through
        // its own injected Instance field, set in create, rather than through a constructor
        // supplier.
        beans.put("WFnlldjPiQuEQBxIiKbAh9iGxQU", new io.quarkus.reactive.pg.client.runtime.health.ReactivePgDataSourcesHealthCheck_Bean());
        // The three messaging checks share one HealthCenter key. addMessagingBeans puts it, and
        // addBeans runs that step before this method.
        beans.put("1UExzo4padT3rXQPXZsKrr8S9mM", new io.smallrye.reactive.messaging.extension.health.SmallRyeReactiveMessagingLivenessCheck_Bean(
                (Supplier) beans.get("Pxozuu8JhT4MalvHPZSs1dO5MT8")));
        beans.put("F0v5YUlS8BO_PFti8-bxng5cGTQ", new io.smallrye.reactive.messaging.extension.health.SmallRyeReactiveMessagingReadinessCheck_Bean(
                (Supplier) beans.get("Pxozuu8JhT4MalvHPZSs1dO5MT8")));
        beans.put("HBUlOC1yns3BUKuVJxjw_Eb_pjI", new io.smallrye.reactive.messaging.extension.health.SmallRyeReactiveMessagingStartupCheck_Bean(
                (Supplier) beans.get("Pxozuu8JhT4MalvHPZSs1dO5MT8")));
        // OpenAPI: the recorded security filter and runtime filters, the config, and the document service
        beans.put("zosQAdimWy1RPg-b0HGgsuPGUcg", new org.eclipse.microprofile.openapi.OASFilter_zosQAdimWy1RPg_b0HGgsuPGUcg_Synthetic_Bean());
        // The runtime filters bean takes no suppliers. The document service below fetches it
        // together with the OASFilter bean put just above.
        beans.put("GsBqN4sliwLYL5fM0Unz1az-WBo",
                new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder_UserDefinedRuntimeFilters_GsBqN4sliwLYL5fM0Unz1az_WBo_Synthetic_Bean());
        // A config producer method bean, handed the ConfigProducer key from addHttpBeans. The
        // Kafka runtime config in addMessagingBeans runs earlier, so it reaches this key only
        // through a MapValueSupplier.
        beans.put("FgsFlQc1BKoeBgMmGThdDXopu28", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_n_zvTozRpf_PuPwlkTMGJziY82k_Bean(
                (Supplier) beans.get("QdZg1cXs34dPRiG8Uz7lyUDudlo")));
        // All three keys it fetches are put above in this method, so it has to stay last here.
        beans.put("-PlsCkUOYKC7qNOzCnKclJqQ-zk", new io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean(
                (Supplier) beans.get("zosQAdimWy1RPg-b0HGgsuPGUcg"), (Supplier) beans.get("GsBqN4sliwLYL5fM0Unz1az-WBo"),
                (Supplier) beans.get("FgsFlQc1BKoeBgMmGThdDXopu28")));
    }

    // Reactive messaging: lifecycle, channels, connectors, emitters, and the fault tolerance of the consumers
    private void addMessagingBeans(Map<String, InjectableBean<?>> beans) {
        // Fault tolerance of the consumers' methods: the interceptor and what it is handed
        beans.put("wjsAuxQzlNw0F8nYUkXg3jgCkvg", new io.quarkus.smallrye.faulttolerance.runtime.QuarkusFaultToleranceOperationProvider_Bean());
        // Handed the boolean value producer put in addHttpBeans. The strategy cache below and the
        // fault tolerance interceptor both fetch this key.
        beans.put("5CaOjz18poa93nRRhMTOKeXgIog", new io.smallrye.faulttolerance.SpecCompatibility_Bean(
                (Supplier) beans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw")));
        beans.put("o2k1U4E8hJYdg8Icwef8vXftjx0", new io.smallrye.faulttolerance.internal.StrategyCache_Bean(
                (Supplier) beans.get("5CaOjz18poa93nRRhMTOKeXgIog")));
        beans.put("T3ygW3WSlCNtKDF_BaAOyUe2xcw", new io.quarkus.smallrye.faulttolerance.runtime.QuarkusFallbackHandlerProvider_Bean());
        beans.put("Cff_yiZbIMWqkeiD1Oou8Bzgje4", new io.smallrye.faulttolerance.metrics.NoopProvider_Bean());
        // Starts a chain: the managed executor feeds the async executor provider, which feeds the
        // ExecutorHolder, so these three puts must keep this order.
        beans.put("N80A159oF8msb0BBZG1sW4wdTGk", new io.smallrye.context.SmallRyeManagedExecutor_N80A159oF8msb0BBZG1sW4wdTGk_Synthetic_Bean());
        beans.put("xzGtx66dslwUsA76MkSIhcVpSf0", new io.quarkus.smallrye.faulttolerance.runtime.QuarkusAsyncExecutorProvider_Bean(
                (Supplier) beans.get("N80A159oF8msb0BBZG1sW4wdTGk")));
        beans.put("y7rhfRWIODbh65cmSM6HpVftHhU", new io.smallrye.faulttolerance.ExecutorHolder_Bean(
                (Supplier) beans.get("xzGtx66dslwUsA76MkSIhcVpSf0")));
        beans.put("WfW8zhLf4FCnGsPHuXd7Vhee2ig", new io.smallrye.faulttolerance.RequestContextIntegration_Bean());
        beans.put("bxAebFY5xPMNyuCuAa0Rg9YCM18", new io.quarkus.smallrye.faulttolerance.runtime.QuarkusExistingCircuitBreakerNames_Bean());
        // The maintenance bean fetches the circuit breaker names key from the line above.
        beans.put("fEb5rkGbUK8ECW6mC24lpvlOmXI", new io.smallrye.faulttolerance.CircuitBreakerMaintenanceImpl_Bean(
                (Supplier) beans.get("bxAebFY5xPMNyuCuAa0Rg9YCM18")));
        // Eight suppliers, all put earlier in this method; SpecCompatibility is fetched here as
        // well as by the strategy cache. The application's event consumers in addAppBeans fetch
        // this interceptor's key, which is one reason messaging runs before the application step.
        beans.put("iIuISOzBD3Imh_VN0au5yAkWD3w", new io.smallrye.faulttolerance.FaultToleranceInterceptor_Bean(
                (Supplier) beans.get("wjsAuxQzlNw0F8nYUkXg3jgCkvg"), (Supplier) beans.get("o2k1U4E8hJYdg8Icwef8vXftjx0"),
                (Supplier) beans.get("T3ygW3WSlCNtKDF_BaAOyUe2xcw"), (Supplier) beans.get("Cff_yiZbIMWqkeiD1Oou8Bzgje4"),
                (Supplier) beans.get("y7rhfRWIODbh65cmSM6HpVftHhU"), (Supplier) beans.get("WfW8zhLf4FCnGsPHuXd7Vhee2ig"),
                (Supplier) beans.get("fEb5rkGbUK8ECW6mC24lpvlOmXI"), (Supplier) beans.get("5CaOjz18poa93nRRhMTOKeXgIog")));
        // The connectors' interceptor, the execution holder (Vert.x) and the worker pools
        beans.put("AF8gKN5GboOUVpDOSGf6L6RYSrc", new io.quarkus.smallrye.reactivemessaging.runtime.DuplicatedContextConnectorFactoryInterceptor_Bean());
        // Takes no suppliers. Its key is fetched by the worker pool registry, the in-memory and
        // Kafka connectors, and a terminate observer.
        beans.put("bLOSmNL8VJU9lQrmDRB0sFs5RdM", new io.smallrye.reactive.messaging.providers.connectors.ExecutionHolder_Bean());
        beans.put("hDXC6XtLwixrBpUKLDgjeXpnEmw", new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Bean(
                (Supplier) beans.get("bLOSmNL8VJU9lQrmDRB0sFs5RdM")));
        // The mediator manager and the wiring, each handed the other (the wiring lazily, through the map)
        beans.put("Pxozuu8JhT4MalvHPZSs1dO5MT8", new io.smallrye.reactive.messaging.providers.extension.HealthCenter_Bean());
        // MediatorFactory and InternalChannelRegistry take no suppliers. The registry's key is
        // also handed to both observation decorators and to the channel producer below.
        beans.put("ZLdgcJF2_7Tm1zsRqSkgnF9dAQ4", new io.smallrye.reactive.messaging.providers.MediatorFactory_Bean());
        beans.put("b3lr-I9_Xe7wfXpMR2ddBXerXhY", new io.smallrye.reactive.messaging.providers.impl.InternalChannelRegistry_Bean());
        // Six suppliers, the fifth being a MapValueSupplier over this map and the wiring's key.
        // The wiring is put only on the next statement, so beans.get would give null at this
        // point.
        beans.put("4BrGL4VZwpL51t0wRolZ-rvU8MY", new io.smallrye.reactive.messaging.providers.extension.MediatorManager_Bean(
                (Supplier) beans.get("Pxozuu8JhT4MalvHPZSs1dO5MT8"), (Supplier) beans.get("ZLdgcJF2_7Tm1zsRqSkgnF9dAQ4"),
                (Supplier) beans.get("b3lr-I9_Xe7wfXpMR2ddBXerXhY"), (Supplier) beans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw"),
                new io.quarkus.arc.impl.MapValueSupplier(beans, "Wbm5RmdkQISNovyD_Nms47--whY"),
                (Supplier) beans.get("hDXC6XtLwixrBpUKLDgjeXpnEmw")));
        // Handed the integer value producer from addCoreBeans in two slots, and the mediator
        // manager just put. Fetching the manager directly works because it was put first, so the
        // two refer to each other without either being null.
        beans.put("Wbm5RmdkQISNovyD_Nms47--whY", new io.smallrye.reactive.messaging.providers.wiring.Wiring_Bean(
                (Supplier) beans.get("-_zgy3bl4qipM9C9GbEHq0S6WnU"), (Supplier) beans.get("-_zgy3bl4qipM9C9GbEHq0S6WnU"),
                (Supplier) beans.get("4BrGL4VZwpL51t0wRolZ-rvU8MY")));
        // The lifecycle (observers in addObservers) and the context the static-init step recorded
        beans.put("BEdYEIN8Nb1ooge-29O4PyNBOQs",
                new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder_SmallRyeReactiveMessagingContext_BEdYEIN8Nb1ooge_29O4PyNBOQs_Synthetic_Bean());
        // The lifecycle fetches the mediator manager. The onStaticInit and onApplicationStart
        // observers in addObservers then fetch the lifecycle.
        beans.put("YaSxlAneIEWCLXO63SJrc5IOm1I", new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Bean(
                (Supplier) beans.get("4BrGL4VZwpL51t0wRolZ-rvU8MY")));
        // The configured channels: connector lookup and the registar that opens them
        beans.put("jvP98NQIMZsaxhvX1VK6WnUnRl0", new io.smallrye.reactive.messaging.providers.impl.ConnectorFactories_Bean());
        // Handed the connector lookup put on the previous statement.
        beans.put("yOcMB2_-6P-O-Ztm6c6KcAnyuvs", new io.smallrye.reactive.messaging.providers.impl.ConfiguredChannelFactory_Bean(
                (Supplier) beans.get("jvP98NQIMZsaxhvX1VK6WnUnRl0")));
        // Publisher and subscriber decorators
        beans.put("KTIqbF5GgtTvmkGEbqrjqWaaZ-E", new io.smallrye.reactive.messaging.providers.extension.ObservationDecorator_Bean(
                (Supplier) beans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw"), (Supplier) beans.get("b3lr-I9_Xe7wfXpMR2ddBXerXhY")));
        // Both observation decorators take the same two keys: the boolean value producer from
        // addHttpBeans and the channel registry put above.
        beans.put("35e3Je7jxIWuqvLTEKdHVxH_JZg", new io.smallrye.reactive.messaging.providers.extension.OutgoingObservationDecorator_Bean(
                (Supplier) beans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw"), (Supplier) beans.get("b3lr-I9_Xe7wfXpMR2ddBXerXhY")));
        // These three decorators take no suppliers.
        beans.put("xqeTjLDPAq7ccHDOsWTr32jrgWM", new io.smallrye.reactive.messaging.providers.IncomingInterceptorDecorator_Bean());
        beans.put("uTEvKO3j_Xs8KUM9VeLX_4CYJ3E", new io.smallrye.reactive.messaging.providers.OutgoingInterceptorDecorator_Bean());
        beans.put("0Dll_VBZdkjElnGcpvC_dnJmNmg", new io.smallrye.reactive.messaging.providers.locals.ContextDecorator_Bean());
        // Emitters: the producer of @Channel Emitter<T> and the factory of Emitter
        beans.put("M7qOEPDx1g8MpqSVR_F85wTMOnU", new io.smallrye.reactive.messaging.providers.extension.ChannelProducer_Bean(
                (Supplier) beans.get("b3lr-I9_Xe7wfXpMR2ddBXerXhY")));
        // A producer method bean is handed the bean of the class that declares the method, here
        // the ChannelProducer just above. The application's Kafka and HTTP job streams fetch this
        // key.
        beans.put("paZdSR1bplIjbHkenK28yT08hHQ",
                new io.smallrye.reactive.messaging.providers.extension.ChannelProducer_ProducerMethod_produceEmitter_jRfYFqSs8A2Ams_fdlkwttyVQ3w_Bean(
                        (Supplier) beans.get("M7qOEPDx1g8MpqSVR_F85wTMOnU")));
        beans.put("GVXi9zZCSFMIXSfsMrQHUnGHJ3Q", new io.smallrye.reactive.messaging.providers.extension.EmitterFactoryImpl_Bean());
        // Connectors: smallrye-in-memory, and quarkus-http with its handler, serializers and converters
        beans.put("TifFq2ImKr1PHTesT7EF1ycidao", new io.smallrye.reactive.messaging.memory.InMemoryConnector_Bean(
                (Supplier) beans.get("bLOSmNL8VJU9lQrmDRB0sFs5RdM"), (Supplier) beans.get("AF8gKN5GboOUVpDOSGf6L6RYSrc")));
        beans.put("xvwa0uRCyW83Gqmh4nu5rN_qRbs", new io.quarkus.reactivemessaging.http.runtime.config.ReactiveHttpConfig_Bean());
        // The HTTP handler fetches the ReactiveHttpConfig from the line above.
        beans.put("sGv1fD1ylSs5SjoZNsoBXgxtHxM", new io.quarkus.reactivemessaging.http.runtime.ReactiveHttpHandlerBean_Bean(
                (Supplier) beans.get("xvwa0uRCyW83Gqmh4nu5rN_qRbs")));
        beans.put("_xgBIQcTYVsuU3u-BosuQCVYzWg", new io.quarkus.reactivemessaging.http.runtime.serializers.SerializerFactory_Bean());
        // Four suppliers: the handler and serializer factory put just above, the Vert.x key from
        // addDataBeans, and the connectors' interceptor put earlier in this method.
        beans.put("c3Yftj6MhhU-_LdcuEW8jP04YiI", new io.quarkus.reactivemessaging.http.runtime.QuarkusHttpConnector_Bean(
                (Supplier) beans.get("sGv1fD1ylSs5SjoZNsoBXgxtHxM"), (Supplier) beans.get("_xgBIQcTYVsuU3u-BosuQCVYzWg"),
                (Supplier) beans.get("LWrsYRaP0Jv92xLS2Ep8aqzdJ1k"), (Supplier) beans.get("AF8gKN5GboOUVpDOSGf6L6RYSrc")));
        // The four converters take no suppliers, and no bean in this file fetches their keys.
        beans.put("WtK7Ijp_J0Jxh6TD0MkCjcSq9qE", new io.quarkus.reactivemessaging.http.runtime.converters.StringConverter_Bean());
        beans.put("QWa1NkT06QWq1u2j8BQ1zYAp_Xs", new io.quarkus.reactivemessaging.http.runtime.converters.JsonObjectConverter_Bean());
        beans.put("54VvCHkeZmgX_opMwgqX7aNYBv0", new io.quarkus.reactivemessaging.http.runtime.converters.JsonArrayConverter_Bean());
        beans.put("O44xqfZTkcC3dqq-wxyUKvLsM7Y", new io.quarkus.reactivemessaging.http.runtime.converters.ObjectConverter_Bean());
        // Kafka: the connector, its client events, and the failure and commit strategies it looks up
        beans.put("Lt53lPebM1odKIDz3eraLTKh-a8", new io.smallrye.reactive.messaging.kafka.KafkaCDIEvents_Bean());
        // Handed the ExecutionHolder, the Kafka client events just above and the connectors'
        // interceptor. KafkaMessagingHandler in addAppBeans and a terminate observer fetch this
        // key.
        beans.put("AnjpJ_VkVIJGl9v6iOwZ_7LVFSY", new io.smallrye.reactive.messaging.kafka.KafkaConnector_Bean(
                (Supplier) beans.get("bLOSmNL8VJU9lQrmDRB0sFs5RdM"), (Supplier) beans.get("Lt53lPebM1odKIDz3eraLTKh-a8"),
                (Supplier) beans.get("AF8gKN5GboOUVpDOSGf6L6RYSrc")));
        beans.put("3m-qSTknf63z9QexcQ0BMGveF_k", new io.smallrye.reactive.messaging.kafka.fault.KafkaFailStop_Factory_Bean());
        // The dead letter queue and delayed retry factories each fetch the Kafka client events
        // key.
        beans.put("ckB8sJCfWnC-RQWcrfdBXlsl6yM", new io.smallrye.reactive.messaging.kafka.fault.KafkaDeadLetterQueue_Factory_Bean(
                (Supplier) beans.get("Lt53lPebM1odKIDz3eraLTKh-a8")));
        beans.put("_EVvTrklKK_z0qHhkjnDJlzJM54", new io.smallrye.reactive.messaging.kafka.fault.KafkaDelayedRetryTopic_Factory_Bean(
                (Supplier) beans.get("Lt53lPebM1odKIDz3eraLTKh-a8")));
        beans.put("tiPR0kHhHow9dNk-tHLzAJ2G9io", new io.smallrye.reactive.messaging.kafka.fault.KafkaDeadLetterSerializationHandler_Bean());
        // Takes no suppliers, as do the fail stop factory and the serialization handler above.
        beans.put("ZXwFEOvSF-j8iFtVjFVdIb6ny2w", new io.smallrye.reactive.messaging.kafka.commit.KafkaThrottledLatestProcessedCommit_Factory_Bean());
        // The default Kafka broker settings (kafka.*); the Config producer is registered later, with the health beans
        beans.put("6IsAkEq4DYvcOOUgV3zf1S7Jvv8", new io.quarkus.runtime.ApplicationConfig_6IsAkEq4DYvcOOUgV3zf1S7Jvv8_Synthetic_Bean());
        // The producer takes no suppliers; its producer method bean below is handed it in the
        // first slot.
        beans.put("8eaU7wq4fddishUnkZU3fUW9Bw8", new io.quarkus.kafka.client.runtime.KafkaRuntimeConfigProducer_Bean());
        // Three suppliers: the producer above, the ApplicationConfig bean, and the Config
        // producer. The Config producer goes through a MapValueSupplier because its key is put
        // only in addHealthAndOpenApiBeans, which runs later, so beans.get would give null here.
        beans.put("q1X_LHbWmXS4vl0YdHoI4XhKLF0",
                new io.quarkus.kafka.client.runtime.KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_VzcC8CdA4ZIN2S227pAbEVHVF_c_Bean(
                        (Supplier) beans.get("8eaU7wq4fddishUnkZU3fUW9Bw8"),
                        new io.quarkus.arc.impl.MapValueSupplier(beans, "FgsFlQc1BKoeBgMmGThdDXopu28"),
                        (Supplier) beans.get("6IsAkEq4DYvcOOUgV3zf1S7Jvv8")));
    }

    // REST: the Jackson readers and writers, the context producers and the framework exception mappers
    private void addRestBeans(Map<String, InjectableBean<?>> beans) {
        // The context producers: the request's Providers
        beans.put("DtP-EhZA5L6sjFmXGG2E86nEsM8", new io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_Bean());
        // Handed the QuarkusContextProducers bean that declares the providers method. Both fully
        // featured Jackson beans below fetch this key.
        beans.put("3h0RwO30CHo6rN3NOshtPVy3WRw",
                new io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_Bean(
                        (Supplier) beans.get("DtP-EhZA5L6sjFmXGG2E86nEsM8")));
        // The Jackson readers and writers, handed the ObjectMapper (and the Providers)
        beans.put("yRfZRVWjf5yeVWAdwxUChTx6GDs", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter_Bean(
                (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k")));
        // Like the writer above, fetches the object mapper key put in addCoreBeans, which addBeans
        // runs before this method.
        beans.put("aFHXtwBcTGWoU4y5yf1YtRk1in8", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader_Bean(
                (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k")));
        // The fully featured reader and writer fetch the object mapper and also the Providers key
        // put at the top of this method.
        beans.put("59X2LbHX5_ZyidKhaHM3qpAJDQE", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyReader_Bean(
                (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k"), (Supplier) beans.get("3h0RwO30CHo6rN3NOshtPVy3WRw")));
        beans.put("gPsKPim82hP3ok2h9lUuRtQfVuc", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyWriter_Bean(
                (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k"), (Supplier) beans.get("3h0RwO30CHo6rN3NOshtPVy3WRw")));
        // The framework exception mappers and the handlers generated around them
        beans.put("P3VJnLGIib7eZpf77EZ8jxdztNo", new io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper_Bean());
        beans.put("fiQ2J50zzVxSbnC9v6AmbBqmanY", new io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper_Bean());
        beans.put("j1KD29t5pDhz2I0afP_Fg8VsH4E", new io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper_Bean());
        // Each handler bean fetches the mapper put above whose method its class is named after, so
        // the mappers must come first.
        beans.put("C2kzPFKrANFund4QUYPzfMfwFjs",
                new io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle_Bean(
                        (Supplier) beans.get("P3VJnLGIib7eZpf77EZ8jxdztNo")));
        beans.put("Lj3xVMYqLC7KCBSgAlzQ_ajmrPw",
                new io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$GeneratedExceptionHandlerFor$AuthenticationFailedException$OfMethod$handle_Bean(
                        (Supplier) beans.get("fiQ2J50zzVxSbnC9v6AmbBqmanY")));
        beans.put("Q28SNWhx-Z-lNNJ0JRKapDrNgDw",
                new io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$GeneratedExceptionHandlerFor$InvalidDefinitionException$OfMethod$toResponse_Bean(
                        (Supplier) beans.get("j1KD29t5pDhz2I0afP_Fg8VsH4E")));
    }

    // Config properties, Jackson and the Vert.x producers that the application's beans are handed
    private void addCoreBeans(Map<String, InjectableBean<?>> beans) {
        // @ConfigProperty producers of the config producer registered with the HTTP beans
        beans.put("-_zgy3bl4qipM9C9GbEHq0S6WnU",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_dhQE7qVWDdkn_iwoTirb1GnLaWs_Bean(
                        (Supplier) beans.get("QdZg1cXs34dPRiG8Uz7lyUDudlo")));
        // The four value producers in this group each fetch the ConfigProducer key from
        // addHttpBeans. This Long one fills three slots of TimerDelegateJobScheduler and three of
        // JobSchedulerManager in addAppBeans.
        beans.put("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getLongValue_RpxcpcPhuZFYZcelIYsuy_zhtvE_Bean(
                        (Supplier) beans.get("QdZg1cXs34dPRiG8Uz7lyUDudlo")));
        // Fetched by KafkaConfiguration and by the Kafka and HTTP job streams in addAppBeans.
        beans.put("AXYhP9m3tJ7XM6ttU9hSVP0JBUk",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalConfigProperty_VHm2mWLGhAnq75zRt_BWyTWu_IE_Bean(
                        (Supplier) beans.get("QdZg1cXs34dPRiG8Uz7lyUDudlo")));
        // The string value producer. HttpGatekeeperFilter, JobSchedulerManager, KafkaConfiguration
        // and both job streams fetch it.
        beans.put("n1L6MSuzWWknanDM7FzOOur37PA",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_Slb1_DO4BbQxgDjjOw2BuNv12_I_Bean(
                        (Supplier) beans.get("QdZg1cXs34dPRiG8Uz7lyUDudlo")));
        // Jackson: the object mapper, its config and support, and the framework's customizers (the
        // application's customizer is registered with the application's beans; the mapper finds all by type)
        beans.put("U_XK1FjFo9t-dVTfbxYdif9EbUU",
                new io.quarkus.jackson.runtime.JacksonBuildTimeConfig_U_XK1FjFo9t_dVTfbxYdif9EbUU_Synthetic_Bean());
        beans.put("fRqO007voVblR_BoQkAFpaGPHtI",
                new io.quarkus.jackson.runtime.JacksonSupport_fRqO007voVblR_BoQkAFpaGPHtI_Synthetic_Bean());
        // The two customizers take no suppliers, and the mapper below is not handed their keys.
        beans.put("kc3P4gbsTBL_Xz4iSuVtQ6FQP_8", new io.quarkus.jackson.runtime.VertxHybridPoolObjectMapperCustomizer_Bean());
        beans.put("i-4rYv1Pyh6ZpctNTYfjIIb-Myg",
                new io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean());
        beans.put("d3OszmtYcfJEgu_EqbsiytgZg5I", new io.quarkus.jackson.runtime.ObjectMapperProducer_Bean());
        // Fetches the producer bean and the Jackson config and support put above. Its key is the
        // object mapper that the REST readers and writers, the application's consumers, executors
        // and job streams all fetch.
        beans.put("9SDuiV8v87J2ZUi6goJuuKNan1k",
                new io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_0pJSAzCVhvpc3iOoOyAlWRwtODI_Bean(
                        (Supplier) beans.get("d3OszmtYcfJEgu_EqbsiytgZg5I"), (Supplier) beans.get("U_XK1FjFo9t-dVTfbxYdif9EbUU"),
                        (Supplier) beans.get("fRqO007voVblR_BoQkAFpaGPHtI")));
        // Vert.x: the Mutiny form of the Vert.x instance registered with the data beans
        beans.put("vp275ZZxGKm2mmG97dNkv007YMI", new io.quarkus.vertx.runtime.VertxProducer_Bean());
        // Fetches the VertxProducer above and the Vert.x key from addDataBeans. The scheduler,
        // instance manager, executors and KafkaConfiguration in addAppBeans fetch this Mutiny
        // form.
        beans.put("G8cYQD0Y7aDf8FSRE0-Y5NdBbdg",
                new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_1b770kSoqIT9CP_xCNF0x_c4wtM_Bean(
                        (Supplier) beans.get("vp275ZZxGKm2mmG97dNkv007YMI"), (Supplier) beans.get("LWrsYRaP0Jv92xLS2Ep8aqzdJ1k")));
    }

    // The application's beans, after the framework beans they are handed
    private void addAppBeans(Map<String, InjectableBean<?>> beans) {
        // The first beans here take no suppliers; the beans below fetch several of them, so these
        // puts come first.
        beans.put("E9Cw8c-l-RiEIr2XWR5Dp7fdT2A", new org.kie.kogito.jobs.service.stream.JobStreamsEventPublisher_Bean());
        beans.put("i5R3wKLxUqp2-6Q1TOybxgQ-Fek", new org.kie.kogito.jobs.service.executor.DefaultJobExecutorResolver_Bean());
        beans.put("eaiDCWwbvtjN8u_iVgAXGSpYI70", new org.kie.kogito.jobs.service.repository.marshaller.RecipientMarshaller_Bean());
        beans.put("Ym8_Kfe2mnjWIBaINPK4qY20fus", new org.kie.kogito.jobs.service.repository.impl.InMemoryConfiguration_Bean());
        beans.put("j8Cul1alhHwSWT3gftblg4RDZeA", new org.kie.kogito.jobs.service.json.JacksonConfiguration_Bean());
        beans.put("0rCd_RqyRzYSrIqKgkwgv58SsSM", new org.kie.kogito.jobs.service.repository.marshaller.TriggerMarshaller_Bean());
        beans.put("FkSQP4y8xApa46DGtzxqH6CcgqQ", new org.kie.kogito.jobs.service.validation.RecipientValidatorProvider_Bean());
        // The timer scheduler fetches the Mutiny Vert.x key from addCoreBeans;
        // TimerDelegateJobScheduler fetches this scheduler below.
        beans.put("soAGx3n0YaRbzKFLb6JOM5gElK8", new org.kie.kogito.jobs.service.scheduler.impl.VertxTimerServiceScheduler_Bean((Supplier) beans.get("G8cYQD0Y7aDf8FSRE0-Y5NdBbdg")));
        // Five suppliers: Vert.x from addDataBeans, the event publisher at the top of this method,
        // the Mutiny PgPool from addDataBeans, and the two marshallers put above.
        beans.put("9u_Z7g4fipkAUXOy90vzQAv15nE", new org.kie.kogito.jobs.service.repository.postgresql.PostgreSqlJobRepository_Bean((Supplier) beans.get("LWrsYRaP0Jv92xLS2Ep8aqzdJ1k"), (Supplier) beans.get("E9Cw8c-l-RiEIr2XWR5Dp7fdT2A"), (Supplier) beans.get("Ly1M_jXJtinTvrqFDvbMm7TSXGc"), (Supplier) beans.get("0rCd_RqyRzYSrIqKgkwgv58SsSM"), (Supplier) beans.get("eaiDCWwbvtjN8u_iVgAXGSpYI70")));
        // Both validators here fetch the RecipientValidatorProvider put above.
        beans.put("Xx3Ab7mu3aFVkupNngL6-csxDeU", new org.kie.kogito.jobs.service.validation.JobValidator_Bean((Supplier) beans.get("FkSQP4y8xApa46DGtzxqH6CcgqQ")));
        beans.put("TgpnoHuvxGZnFEVABgSNexk7qxM", new org.kie.kogito.jobs.service.validation.RecipientInstanceValidator_Bean((Supplier) beans.get("FkSQP4y8xApa46DGtzxqH6CcgqQ")));
        beans.put("d9cn059waT8WnVFXfz0nHWF7PyQ", new org.kie.kogito.jobs.service.repository.postgresql.PostgreSqlJobServiceManagementRepository_Bean((Supplier) beans.get("Ly1M_jXJtinTvrqFDvbMm7TSXGc")));
        // Fetches the management repository on the line above. Three observers in addObservers
        // fetch this manager's key.
        beans.put("U2c2qm2WQk4EepXboDuZQKqla0o", new org.kie.kogito.jobs.service.management.JobServiceInstanceManager_Bean((Supplier) beans.get("d9cn059waT8WnVFXfz0nHWF7PyQ"), (Supplier) beans.get("G8cYQD0Y7aDf8FSRE0-Y5NdBbdg")));
        beans.put("Jaa1pHG9H0nmA0FFgGgJqlTLhgA", new org.kie.kogito.jobs.service.validation.JobDetailsValidator_Bean((Supplier) beans.get("TgpnoHuvxGZnFEVABgSNexk7qxM")));
        // Eight slots: the Long producer fills three and the boolean producer two, each point
        // keeping its own supplier. The repository, the executor resolver and the timer scheduler
        // put above fill the rest.
        beans.put("t72tP--MW7W8VPWhSg0LZAcKJ6Y", new org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler_Bean((Supplier) beans.get("9u_Z7g4fipkAUXOy90vzQAv15nE"), (Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q"), (Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q"), (Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q"), (Supplier) beans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw"), (Supplier) beans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw"), (Supplier) beans.get("i5R3wKLxUqp2-6Q1TOybxgQ-Fek"), (Supplier) beans.get("soAGx3n0YaRbzKFLb6JOM5gElK8")));
        beans.put("urBPE8Z6eCnLiEfTq2ZfxRbZpMA", new org.kie.kogito.job.http.recipient.HttpRecipientValidator_Bean((Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q")));
        // The leader health check takes no suppliers; an observer in addObservers is handed it for
        // messaging status changes.
        beans.put("lxOXNMe-Wwf293p0SWFy4WOYZKQ", new org.kie.kogito.jobs.service.management.JobServiceLeaderHealthCheck_Bean());
        beans.put("OFq2nny1ISlyoY3ewJdNIXXadso", new org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaConfiguration_Bean((Supplier) beans.get("G8cYQD0Y7aDf8FSRE0-Y5NdBbdg"), (Supplier) beans.get("AXYhP9m3tJ7XM6ttU9hSVP0JBUk"), (Supplier) beans.get("n1L6MSuzWWknanDM7FzOOur37PA")));
        // Each event consumer fetches the same four keys: the scheduler, the repository, the
        // object mapper and the fault tolerance interceptor. This holds here, in the next two
        // lines and in the HTTP v2 consumer below.
        beans.put("WWtM5c2A1QS-9yYrIHPKKsZAJCU", new org.kie.kogito.jobs.service.messaging.kafka.KafkaReactiveMessagingEventConsumer_Bean((Supplier) beans.get("t72tP--MW7W8VPWhSg0LZAcKJ6Y"), (Supplier) beans.get("9u_Z7g4fipkAUXOy90vzQAv15nE"), (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k"), (Supplier) beans.get("iIuISOzBD3Imh_VN0au5yAkWD3w")));
        beans.put("5GufcdxZqP0BcKz1aBt4oH6FveY", new org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer_Bean((Supplier) beans.get("t72tP--MW7W8VPWhSg0LZAcKJ6Y"), (Supplier) beans.get("9u_Z7g4fipkAUXOy90vzQAv15nE"), (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k"), (Supplier) beans.get("iIuISOzBD3Imh_VN0au5yAkWD3w")));
        beans.put("0vvtUUIPdeDRoNkGta-MC5MDAHY", new org.kie.kogito.jobs.service.messaging.http.HttpReactiveMessagingEventConsumer_Bean((Supplier) beans.get("t72tP--MW7W8VPWhSg0LZAcKJ6Y"), (Supplier) beans.get("9u_Z7g4fipkAUXOy90vzQAv15nE"), (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k"), (Supplier) beans.get("iIuISOzBD3Imh_VN0au5yAkWD3w")));
        beans.put("82fZyGNuI9w-9CTPtmdf9DTZ7YQ", new org.kie.kogito.job.sink.recipient.SinkJobExecutor_Bean((Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q"), (Supplier) beans.get("G8cYQD0Y7aDf8FSRE0-Y5NdBbdg"), (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k")));
        beans.put("wW-naiSK4eTaa-Pwf_IV3N-IDms", new org.kie.kogito.jobs.service.resource.CallbackResourceTest_Bean());
        // Fetches the object mapper, the optional and string value producers, and the emitter
        // producer method bean from addMessagingBeans.
        beans.put("XSe1t_HlDdKBOpG8eHX-DvULVME", new org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaJobStreams_Bean((Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k"), (Supplier) beans.get("AXYhP9m3tJ7XM6ttU9hSVP0JBUk"), (Supplier) beans.get("paZdSR1bplIjbHkenK28yT08hHQ"), (Supplier) beans.get("n1L6MSuzWWknanDM7FzOOur37PA")));
        beans.put("NucIIkergP88STRTAZ-71kuOhf0", new org.kie.kogito.jobs.service.resource.v2.JobResourceV2_Bean((Supplier) beans.get("9u_Z7g4fipkAUXOy90vzQAv15nE"), (Supplier) beans.get("Xx3Ab7mu3aFVkupNngL6-csxDeU"), (Supplier) beans.get("t72tP--MW7W8VPWhSg0LZAcKJ6Y")));
        beans.put("KPbRuur3bES8RFhL1H_GyUtOJm8", new org.kie.kogito.jobs.service.resource.error.InvalidScheduleTimeExceptionMapper_Bean());
        beans.put("ivcTeShHgzF1vpqF4_KVHTRQmSc", new org.kie.kogito.job.http.recipient.HttpJobExecutor_Bean((Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q"), (Supplier) beans.get("G8cYQD0Y7aDf8FSRE0-Y5NdBbdg"), (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k")));
        beans.put("k4F3qB0XfYtSKBA5WsxBMbtU8OU", new org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck_Bean());
        beans.put("ugoaeOeAKvsM24Tq0hT7OvAZfDw", new org.kie.kogito.jobs.service.management.HttpGatekeeperFilter_Bean((Supplier) beans.get("n1L6MSuzWWknanDM7FzOOur37PA")));
        beans.put("QpoqPVLSYgbnDujrxCkG0d_x8zE", new org.kie.kogito.jobs.service.resource.error.JobValidationExceptionMapper_Bean());
        // Fetches the Kafka connector key put in addMessagingBeans.
        beans.put("9w8TwzWyfIa2uARjBZz0y9RoM6M", new org.kie.kogito.jobs.service.messaging.kafka.KafkaMessagingHandler_Bean((Supplier) beans.get("AnjpJ_VkVIJGl9v6iOwZ_7LVFSY")));
        // Eight slots, in this order: string, Long, Long, integer, repository, scheduler, Long and
        // Mutiny Vert.x. An observer in addObservers fetches this key.
        beans.put("bVmsBXgJUD_9Jucl8DYobzetfeE", new org.kie.kogito.jobs.service.scheduler.JobSchedulerManager_Bean((Supplier) beans.get("n1L6MSuzWWknanDM7FzOOur37PA"), (Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q"), (Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q"), (Supplier) beans.get("-_zgy3bl4qipM9C9GbEHq0S6WnU"), (Supplier) beans.get("9u_Z7g4fipkAUXOy90vzQAv15nE"), (Supplier) beans.get("t72tP--MW7W8VPWhSg0LZAcKJ6Y"), (Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q"), (Supplier) beans.get("G8cYQD0Y7aDf8FSRE0-Y5NdBbdg")));
        beans.put("IWIZmhW_PJh9lYvJVZYaSO8p_Vg", new org.kie.kogito.jobs.service.resource.error.NotFoundExceptionMapper_Bean());
        beans.put("Kp5SXdzNG4CTVhJrjz44ry2GZkk", new org.kie.kogito.jobs.service.resource.JobServiceManagementResource_Bean());
        beans.put("6WnntDzKKvDLbmOz4Y95Q12Mxcs", new org.kie.kogito.jobs.service.resource.error.DefaultExceptionMapper_Bean());
        beans.put("FLkuPElLS7EwgatAjjmVr0qQ6Fk", new org.kie.kogito.jobs.service.resource.error.IllegalArgumentExceptionMapper_Bean());
        beans.put("1-BCqre06_aadG0GYUZKAyurhYY", new org.kie.kogito.jobs.service.messaging.http.stream.HttpJobStreams_Bean((Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k"), (Supplier) beans.get("AXYhP9m3tJ7XM6ttU9hSVP0JBUk"), (Supplier) beans.get("paZdSR1bplIjbHkenK28yT08hHQ"), (Supplier) beans.get("n1L6MSuzWWknanDM7FzOOur37PA")));
        // Fetches the details validator, the repository and the scheduler, all put above.
        beans.put("AWg1LkqT6PC65HkphdYYs_jv7g4", new org.kie.kogito.jobs.service.resource.JobResource_Bean((Supplier) beans.get("Jaa1pHG9H0nmA0FFgGgJqlTLhgA"), (Supplier) beans.get("9u_Z7g4fipkAUXOy90vzQAv15nE"), (Supplier) beans.get("t72tP--MW7W8VPWhSg0LZAcKJ6Y")));
        beans.put("x0MbaexYZYaS98lLHMOUnYo9utk", new org.kie.kogito.job.sink.recipient.SinkRecipientValidator_Bean((Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q")));
        beans.put("fElRFemmO9WinCY6ga8DD4n8s78", new org.kie.kogito.jobs.service.messaging.http.CloudEventConverter_Bean());
        beans.put("np1skA_EYnI66imXszd1zPzq2g8", new org.kie.kogito.jobs.service.messaging.http.health.knative.KSinkInjectionHealthCheck_Bean());
        beans.put("tNZ0r1ups8CkwxKCpwZ28ti_Hn0", new org.kie.kogito.jobs.service.messaging.http.v2.HttpReactiveMessagingEventConsumer_Bean((Supplier) beans.get("t72tP--MW7W8VPWhSg0LZAcKJ6Y"), (Supplier) beans.get("9u_Z7g4fipkAUXOy90vzQAv15nE"), (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k"), (Supplier) beans.get("iIuISOzBD3Imh_VN0au5yAkWD3w")));
        // The in-memory health check producer method bean fetches InMemoryConfiguration, put near
        // the top of this method.
        beans.put("dG3DRVqTvqIVs4rktoKHeIf-ACg", new org.kie.kogito.jobs.service.repository.impl.InMemoryConfiguration_ProducerMethod_inMemoryHealthCheck_rhPKpWFcEAnyns7SDuX1Hv_lAec_Bean((Supplier) beans.get("Ym8_Kfe2mnjWIBaINPK4qY20fus")));
        // Fetches JacksonConfiguration. The object mapper in addCoreBeans is not handed this key,
        // so putting it after the mapper leaves the mapper's construction unaffected.
        beans.put("rQLWt_OeG0AqjYJFlCwFHZe2pKs", new org.kie.kogito.jobs.service.json.JacksonConfiguration_ProducerMethod_customizer_LKlES5NfzJzWbJs2aopUSjRscNo_Bean((Supplier) beans.get("j8Cul1alhHwSWT3gftblg4RDZeA")));
    }

    // HTTP security: authentication, authorization and the path policies
    private void addHttpBeans(Map<String, InjectableBean<?>> beans) {
        // Classes named in full here, so that this method needs no imports of its own
        beans.put("O21SD4Dd7O9pJlhAhj-ZisiUf0g",
                new io.quarkus.vertx.http.runtime.HttpConfiguration_O21SD4Dd7O9pJlhAhj_ZisiUf0g_Synthetic_Bean());
        // The two HTTP config beans take no suppliers; the path policy below fetches both.
        beans.put("hNo26dG8wWjAyQw00AzzomJJuTs",
                new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig_hNo26dG8wWjAyQw00AzzomJJuTs_Synthetic_Bean());
        beans.put("itIqF6vKL9tBjUBiFDkhshcSqO8", new io.quarkus.security.spi.runtime.AuthorizationController_Bean());
        beans.put("Pn4Vt51SJF9pyV1diz4pwHm0XFA",
                new io.quarkus.security.spi.runtime.SecurityCheckStorage_Pn4Vt51SJF9pyV1diz4pwHm0XFA_Synthetic_Bean());
        beans.put("0_6n6EmChCiiDdd8HelptG_A0AE", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean());
        // Fetches CurrentVertxRequest, put just above.
        beans.put("iQiM98kmeOw55mb2gDl1IeNWKPw",
                new io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_Bean(
                        (Supplier) beans.get("0_6n6EmChCiiDdd8HelptG_A0AE")));
        // Takes no suppliers. Every config producer method bean in this file fetches its key, so
        // this method must run before addCoreBeans and addHealthAndOpenApiBeans.
        beans.put("QdZg1cXs34dPRiG8Uz7lyUDudlo", new io.smallrye.config.inject.ConfigProducer_Bean());
        // The boolean value producer. OIDC, fault tolerance, messaging and application beans fetch
        // it, and several take it in more than one slot.
        beans.put("C7-z9VomcZ-4mpIBJIN7wb4XuBw",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_vanAxwNEeXT5HCx4jOWn3otsCog_Bean(
                        (Supplier) beans.get("QdZg1cXs34dPRiG8Uz7lyUDudlo")));
        // Fetches the Vert.x key from addDataBeans. The identity provider manager creator, the
        // authorizer and the OIDC beans fetch this executor.
        beans.put("wO5FjpagEewb2RhDOaJZ6lf4ffk", new io.quarkus.vertx.http.runtime.security.VertxBlockingSecurityExecutor_Bean(
                (Supplier) beans.get("LWrsYRaP0Jv92xLS2Ep8aqzdJ1k")));
        beans.put("r_KSpg8ubODj35-LExTieWXbxwo", new io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean(
                (Supplier) beans.get("wO5FjpagEewb2RhDOaJZ6lf4ffk")));
        // Fetches the creator above. Its key is fetched by the identity association, the
        // authenticator and the authorizer.
        beans.put("8_76GnI0oMq_T-rPM7hiNcI1g3Q",
                new io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_kfECvhsqeBIW24qB5qtLmxqE8Dw_Bean(
                        (Supplier) beans.get("r_KSpg8ubODj35-LExTieWXbxwo")));
        beans.put("sU9Fe8H4ZUWUB8eppNQeV2RiHP4",
                new io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_Bean(
                        (Supplier) beans.get("r_KSpg8ubODj35-LExTieWXbxwo")));
        beans.put("Qby7zgDOyRL0j3YxdYwwuXFQIeE", new io.quarkus.security.runtime.SecurityIdentityAssociation_Bean(
                (Supplier) beans.get("8_76GnI0oMq_T-rPM7hiNcI1g3Q")));
        beans.put("2FpNBDZuHCsmQPwJz9rMYTXcpss", new io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean(
                (Supplier) beans.get("8_76GnI0oMq_T-rPM7hiNcI1g3Q"), (Supplier) beans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw")));
        // Fetches the two HTTP config beans from the top of this method.
        beans.put("MC28hvJZ_yUlf3GAbQvnK47QCT4", new io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean(
                (Supplier) beans.get("O21SD4Dd7O9pJlhAhj-ZisiUf0g"), (Supplier) beans.get("hNo26dG8wWjAyQw00AzzomJJuTs")));
        // Five suppliers: the authenticator, the identity provider manager, the authorization
        // controller, the blocking executor and the boolean value producer, all put above in this
        // method.
        beans.put("yAEkrt5JFhZ__O2exEyDr7_sa_4", new io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean(
                (Supplier) beans.get("2FpNBDZuHCsmQPwJz9rMYTXcpss"), (Supplier) beans.get("8_76GnI0oMq_T-rPM7hiNcI1g3Q"),
                (Supplier) beans.get("itIqF6vKL9tBjUBiFDkhshcSqO8"), (Supplier) beans.get("wO5FjpagEewb2RhDOaJZ6lf4ffk"),
                (Supplier) beans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw")));
    }

    // Data sources, transactions, Flyway and the reactive PostgreSQL pool
    private void addDataBeans(Map<String, InjectableBean<?>> beans) {
        // Config mappings and config roots
        beans.put("8npsxfty7-Hp2nvrt1STTNY2yLo", new io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig_8npsxfty7_Hp2nvrt1STTNY2yLo_Synthetic_Bean());
        // The config beans take no suppliers and come first, since DataSources and the Flyway
        // container producer fetch them.
        beans.put("czTRkc2dDdSja8j__vIEIejWrhI", new io.quarkus.datasource.runtime.DataSourcesRuntimeConfig_czTRkc2dDdSja8j__vIEIejWrhI_Synthetic_Bean());
        beans.put("VHv7eWJ8yqC9xdWbxEt4CPa3vn4", new io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig_VHv7eWJ8yqC9xdWbxEt4CPa3vn4_Synthetic_Bean());
        beans.put("8d-bgduQD0yeBkEB83n_UYizwgs", new io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig_8d_bgduQD0yeBkEB83n_UYizwgs_Synthetic_Bean());
        beans.put("MKzEHArNhGunkQwKzv5ymgPLeEs", new io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration_MKzEHArNhGunkQwKzv5ymgPLeEs_Synthetic_Bean());
        beans.put("6p63859UTsdBsQl5QZUyWN5QmEk", new io.quarkus.flyway.runtime.FlywayRuntimeConfig_6p63859UTsdBsQl5QZUyWN5QmEk_Synthetic_Bean());
        beans.put("SJRk-E1aYWQS9Fke3n0mJo_-724", new io.quarkus.flyway.runtime.FlywayBuildTimeConfig_SJRk_E1aYWQS9Fke3n0mJo__724_Synthetic_Bean());
        // What the steps recorded: data source support, the Agroal entries, the Vert.x instance
        beans.put("svmyPJfgLUOBzT7zpcDjIrSgwlc", new io.quarkus.datasource.runtime.DataSourceSupport_svmyPJfgLUOBzT7zpcDjIrSgwlc_Synthetic_Bean());
        beans.put("0nl_-foDF67NpFcjSUDW04gCgj4", new io.quarkus.agroal.runtime.AgroalDataSourceSupport_0nl__foDF67NpFcjSUDW04gCgj4_Synthetic_Bean());
        // Takes no suppliers. It is put early because the HTTP, core, health, messaging and
        // application steps all fetch this key.
        beans.put("LWrsYRaP0Jv92xLS2Ep8aqzdJ1k", new io.vertx.core.Vertx_LWrsYRaP0Jv92xLS2Ep8aqzdJ1k_Synthetic_Bean());
        // Transactions
        beans.put("ol81PNK5K-jPtG8Wb8uxqBBB9cM", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_Bean());
        // The three JTA producer method beans each fetch NarayanaJtaProducers, and DataSources
        // below takes all three.
        beans.put("7W7Kq9qWciMxgG-UlGv2CW3huaA", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionManager_Os6a0HTynkqxcHcQ_YQRuvEP3gk_Bean(
                (Supplier) beans.get("ol81PNK5K-jPtG8Wb8uxqBBB9cM")));
        beans.put("B29920Sn__tNgdVUsGEopkU9MAQ", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_qapO3c7zCpnoFWv_CWEfUJIoED4_Bean(
                (Supplier) beans.get("ol81PNK5K-jPtG8Wb8uxqBBB9cM")));
        beans.put("EKv88Z3XgX-k7ANExaWImy2EVMI", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_Bean(
                (Supplier) beans.get("ol81PNK5K-jPtG8Wb8uxqBBB9cM")));
        // JDBC: the connection configurers of the postgresql kind, DataSources and the data source
        beans.put("OxMW0xOW_ty2qzMWfPBRolLb-LE", new io.quarkus.jdbc.postgresql.runtime.PostgreSQLAgroalConnectionConfigurer_Bean());
        // The two connection configurers take no suppliers, and no bean in this file fetches their
        // keys.
        beans.put("EItKcAShWxisOgJf-ZlBPHZm2n0", new io.quarkiverse.embedded.postgresql.EmbeddedPostgreSQLConnectionConfigurer_Bean());
        // Ten suppliers: the four data source config beans, the transaction config, the three JTA
        // producer beans and the two support beans, all put above.
        beans.put("BhQ7CidsQNb4fDkX_G76qhHwW9M", new io.quarkus.agroal.runtime.DataSources_Bean(
                (Supplier) beans.get("8npsxfty7-Hp2nvrt1STTNY2yLo"), (Supplier) beans.get("czTRkc2dDdSja8j__vIEIejWrhI"),
                (Supplier) beans.get("VHv7eWJ8yqC9xdWbxEt4CPa3vn4"), (Supplier) beans.get("8d-bgduQD0yeBkEB83n_UYizwgs"),
                (Supplier) beans.get("MKzEHArNhGunkQwKzv5ymgPLeEs"), (Supplier) beans.get("7W7Kq9qWciMxgG-UlGv2CW3huaA"),
                (Supplier) beans.get("B29920Sn__tNgdVUsGEopkU9MAQ"), (Supplier) beans.get("EKv88Z3XgX-k7ANExaWImy2EVMI"),
                (Supplier) beans.get("svmyPJfgLUOBzT7zpcDjIrSgwlc"), (Supplier) beans.get("0nl_-foDF67NpFcjSUDW04gCgj4")));
        // The data source fetches DataSources, as does the Flyway container below.
        beans.put("sqqLi56D50iCdXmOjyjPSAxbLu0", new io.agroal.api.AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_Bean(
                (Supplier) beans.get("BhQ7CidsQNb4fDkX_G76qhHwW9M")));
        // Flyway over the default data source
        beans.put("mZv-EGqZ3ZZ3-cQodO6BsCS3ik0", new io.quarkus.flyway.runtime.FlywayContainerProducer_Bean(
                (Supplier) beans.get("6p63859UTsdBsQl5QZUyWN5QmEk"), (Supplier) beans.get("SJRk-E1aYWQS9Fke3n0mJo_-724")));
        // Fetches DataSources and the container producer on the line above; Flyway below fetches
        // this container.
        beans.put("gDvb3qDiNBa1smOXl3eO3-4axqo", new io.quarkus.flyway.runtime.FlywayContainer_gDvb3qDiNBa1smOXl3eO3_4axqo_Synthetic_Bean(
                (Supplier) beans.get("BhQ7CidsQNb4fDkX_G76qhHwW9M"), (Supplier) beans.get("mZv-EGqZ3ZZ3-cQodO6BsCS3ik0")));
        beans.put("Up7xtfSzNyp7SZPy-BVBZSYWSmo", new org.flywaydb.core.Flyway_Up7xtfSzNyp7SZPy_BVBZSYWSmo_Synthetic_Bean(
                (Supplier) beans.get("gDvb3qDiNBa1smOXl3eO3-4axqo")));
        // The reactive pool, Vert.x and Mutiny forms
        beans.put("7weXgYHcaRck_k2l7dGKfXZMdD8", new io.vertx.pgclient.PgPool_7weXgYHcaRck_k2l7dGKfXZMdD8_Synthetic_Bean(
                (Supplier) beans.get("svmyPJfgLUOBzT7zpcDjIrSgwlc")));
        // The Mutiny pool fetches the support bean and the Vert.x pool just above. The PostgreSQL
        // repositories in addAppBeans fetch this key.
        beans.put("Ly1M_jXJtinTvrqFDvbMm7TSXGc", new io.vertx.mutiny.pgclient.PgPool_Ly1M_jXJtinTvrqFDvbMm7TSXGc_Synthetic_Bean(
                (Supplier) beans.get("svmyPJfgLUOBzT7zpcDjIrSgwlc"), (Supplier) beans.get("7weXgYHcaRck_k2l7dGKfXZMdD8")));
    }

    /**
     * Runs after addBeans, so every key fetched here is present. Each observer gets the bean its
     * class name starts with, and onStaticInit gets two more.
     */
    private void addObservers(Map<String, InjectableBean<?>> beans, List<InjectableObserverMethod<?>> observers) {
        // Three observers, here and on two later lines, share the JobServiceInstanceManager key.
        observers.add(new org.kie.kogito.jobs.service.management.JobServiceInstanceManager_Observer_onShutdown_j4dL3EIFPKlQ5w2kXzS1v4UaOxk((Supplier) beans.get("U2c2qm2WQk4EepXboDuZQKqla0o")));
        observers.add(new org.kie.kogito.jobs.service.management.JobServiceLeaderHealthCheck_Observer_onMessagingStatusChange_alXMSLVTGO1yB9QAiSHJBWPDf_w((Supplier) beans.get("lxOXNMe-Wwf293p0SWFy4WOYZKQ")));
        observers.add(new org.kie.kogito.jobs.service.management.JobServiceInstanceManager_Observer_startup_KpuOv4ZcBT7Vf6qqDvDcQBu5KrA((Supplier) beans.get("U2c2qm2WQk4EepXboDuZQKqla0o")));
        observers.add(new org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaConfiguration_Observer_topicConfiguration_OzZPbXPzp_pYzqBU0x1nS1g_j0Q((Supplier) beans.get("OFq2nny1ISlyoY3ewJdNIXXadso")));
        observers.add(new org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck_Observer_onJobSchedulerManagerStatusChange_iBIHw9cn2VnqRZwC3W_N2A5WI_c((Supplier) beans.get("k4F3qB0XfYtSKBA5WsxBMbtU8OU")));
        observers.add(new org.kie.kogito.jobs.service.management.JobServiceInstanceManager_Observer_onReleaseLeader_SMBBLegD9BjEib_sE41Gj3Zg4ok((Supplier) beans.get("U2c2qm2WQk4EepXboDuZQKqla0o")));
        observers.add(new org.kie.kogito.jobs.service.scheduler.JobSchedulerManager_Observer_onMessagingStatusChange_zhi6Gkc6aveXKWacBQQMliF0qBk((Supplier) beans.get("bVmsBXgJUD_9Jucl8DYobzetfeE")));
        observers.add(new org.kie.kogito.jobs.service.management.HttpGatekeeperFilter_Observer_onMessagingStatusChange_jybKVR7duZo0XB3n6gCpwV_vFZA((Supplier) beans.get("ugoaeOeAKvsM24Tq0hT7OvAZfDw")));
        // The only observer handed no supplier.
        observers.add(new org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaConfiguration_Observer_Synthetic_v8DXGaI0ay0OxFFHq5vNxiXEwck());
        observers.add(new io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Observer_reset_S08P8uE5X4rDi0YR8e8r__Q15OM((Supplier) beans.get("-PlsCkUOYKC7qNOzCnKclJqQ-zk")));
        // Reactive messaging: the recorded mediators and emitters at container start, the start at the startup
        // event, and the shutdown of the worker pools, the Vert.x holder and the Kafka clients
        observers.add(new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_uVoBQkZGkqAmSmVbW3cK4Q0ccXE(
                (Supplier) beans.get("YaSxlAneIEWCLXO63SJrc5IOm1I"), (Supplier) beans.get("BEdYEIN8Nb1ooge-29O4PyNBOQs"),
                (Supplier) beans.get("hDXC6XtLwixrBpUKLDgjeXpnEmw")));
        // Handed the same lifecycle key as onStaticInit above.
        observers.add(new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_qTrMuLFyQ1IvGfeSxRVitl6CCBQ(
                (Supplier) beans.get("YaSxlAneIEWCLXO63SJrc5IOm1I")));
        // The three terminate observers fetch the worker pool registry, the ExecutionHolder and
        // the Kafka connector, all put in addMessagingBeans.
        observers.add(new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Observer_terminate_Da4eIxe5qmnR1pyS2uJ6EuZP2iA(
                (Supplier) beans.get("hDXC6XtLwixrBpUKLDgjeXpnEmw")));
        observers.add(new io.smallrye.reactive.messaging.providers.connectors.ExecutionHolder_Observer_terminate_w_gNgPtnOpFlayMusWIlrHn8KSE(
                (Supplier) beans.get("bLOSmNL8VJU9lQrmDRB0sFs5RdM")));
        observers.add(new io.smallrye.reactive.messaging.kafka.KafkaConnector_Observer_terminate_Dz7zoFs5pmMrsZnzdFD84gTqrGI(
                (Supplier) beans.get("AnjpJ_VkVIJGl9v6iOwZ_7LVFSY")));
    }
}
