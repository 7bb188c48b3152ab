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

    @Override
    public Components getComponents() {
        Map<String, InjectableBean<?>> beans = new HashMap<>();
        addBeans(beans);
        List<InjectableObserverMethod<?>> observers = new ArrayList<>();
        addObservers(beans, observers);
        List<InjectableContext> contexts = new ArrayList<>();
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
        for (Class<? extends Annotation> annotation : List.of(org.eclipse.microprofile.faulttolerance.Bulkhead.class, org.eclipse.microprofile.faulttolerance.Retry.class, io.smallrye.faulttolerance.api.ApplyFaultTolerance.class, io.smallrye.faulttolerance.api.RateLimit.class, org.eclipse.microprofile.faulttolerance.Asynchronous.class, org.eclipse.microprofile.faulttolerance.Timeout.class, io.smallrye.faulttolerance.api.AsynchronousNonBlocking.class, org.eclipse.microprofile.faulttolerance.CircuitBreaker.class, org.eclipse.microprofile.faulttolerance.Fallback.class)) {
            transitiveInterceptorBindings.put(annotation, Set.of(FaultToleranceBinding_ArcAnnotationLiteral.INSTANCE));
        }
        Map<String, Set<String>> qualifierNonbindingMembers = Map.of("io.quarkus.oidc.TenantFeature", Set.of());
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
        Map<Class<? extends Annotation>, Supplier<ContextInstances>> contextInstances = new HashMap<>();
        contextInstances.put(ApplicationScoped.class, Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances::new);
        return new Components((Collection) beans.values(), observers, contexts, interceptorBindings, transitiveInterceptorBindings,
                ArrayList::new, qualifierNonbindingMembers, qualifiers, contextInstances);
    }

    private void addBeans(Map<String, InjectableBean<?>> beans) {
        addDataBeans(beans);
    }

    // Data sources, transactions, Flyway and the reactive PostgreSQL pool
    private void addDataBeans(Map<String, InjectableBean<?>> beans) {
    }

    private void addObservers(Map<String, InjectableBean<?>> beans, List<InjectableObserverMethod<?>> observers) {
    }
}
