/*
 * Describes the fault tolerance interceptor to the container and builds its instances. The
 * constructor keeps one provider supplier for each constructor parameter of
 * FaultToleranceInterceptor, in parameter order. doCreate resolves them in that same order through
 * inject and passes the results to the constructor. create adds exception translation on top, and
 * get adds dependent-scope bookkeeping. At call time the container asks intercepts which kinds of
 * interception apply, then hands each matching invocation to intercept, which delegates to the
 * instance.
 */
package io.smallrye.faulttolerance;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.InterceptedBeanMetadataProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.smallrye.faulttolerance.api.FaultTolerance;
import io.smallrye.faulttolerance.internal.StrategyCache;
import io.smallrye.faulttolerance.metrics.MetricsProvider;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Any_ArcAnnotationLiteral;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.spi.Bean;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Interceptor bean for {@link FaultToleranceInterceptor}, bound by {@code @FaultToleranceBinding}
 * (which every fault tolerance annotation carries) at priority 4010. A dependent instance is made
 * for each intercepted bean, with that bean's metadata ({@code @Intercepted Bean<?>}) as its first
 * constructor parameter.
 */
public class FaultToleranceInterceptor_Bean implements InjectableInterceptor, Supplier {

    /**
     * Bean types used when the container resolves this interceptor: only its own class and Object.
     */
    private final Set types;

    /**
     * Holds the single binding literal; methods or classes carrying a matching binding get this
     * interceptor.
     */
    private final Set bindings;

    /**
     * Suppliers 1 to 10 line up with constructor parameters 0 to 9; each get() yields a reference
     * provider that inject then asks for a value.
     */
    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    private final Supplier injectProviderSupplier4;

    private final Supplier injectProviderSupplier5;

    private final Supplier injectProviderSupplier6;

    private final Supplier injectProviderSupplier7;

    private final Supplier injectProviderSupplier8;

    private final Supplier injectProviderSupplier9;

    private final Supplier injectProviderSupplier10;

    public FaultToleranceInterceptor_Bean(Supplier operationProvider, Supplier strategyCache,
            Supplier fallbackHandlerProvider, Supplier metricsProvider, Supplier executorHolder,
            Supplier requestContextIntegration, Supplier circuitBreakerMaintenance, Supplier specCompatibility) {
        try {
            // Parameter 0 has no supplier passed in, so its provider is fixed here; it yields the
            // metadata of the bean being intercepted rather than a bean of its own.
            this.injectProviderSupplier1 = new FixedValueSupplier(new InterceptedBeanMetadataProvider());
            // Suppliers 2 to 9 are the constructor arguments in their given order, matching
            // interceptor parameters 1 to 8.
            this.injectProviderSupplier2 = operationProvider;
            this.injectProviderSupplier3 = strategyCache;
            this.injectProviderSupplier4 = fallbackHandlerProvider;
            this.injectProviderSupplier5 = metricsProvider;
            this.injectProviderSupplier6 = executorHolder;
            this.injectProviderSupplier7 = requestContextIntegration;
            this.injectProviderSupplier8 = circuitBreakerMaintenance;
            this.injectProviderSupplier9 = specCompatibility;
            // @Any Instance<FaultTolerance<?>>: the fault tolerance beans an @ApplyFaultTolerance names
            this.injectProviderSupplier10 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class,
                            new ParameterizedTypeImpl(FaultTolerance.class, WildcardTypeImpl.withUpperBound(Object.class))),
                    Sets.of(Any.Literal.INSTANCE), this, Sets.of(Any_ArcAnnotationLiteral.INSTANCE),
                    Reflections.findConstructor(FaultToleranceInterceptor.class, Bean.class,
                            FaultToleranceOperationProvider.class, StrategyCache.class, FallbackHandlerProvider.class,
                            MetricsProvider.class, ExecutorHolder.class, RequestContextIntegration.class,
                            CircuitBreakerMaintenanceImpl.class, SpecCompatibility.class, Instance.class),
                    9, false));
            // The Instance injection point above names constructor parameter 9, the last of the
            // ten types listed to findConstructor, so that list must follow the interceptor's real
            // constructor signature.
            this.types = Sets.of(FaultToleranceInterceptor.class, Object.class);
            this.bindings = Sets.of(FaultToleranceBinding_ArcAnnotationLiteral.INSTANCE);
        } catch (Throwable undeclared) {
            // A failure here, such as findConstructor not finding that signature, is rethrown as
            // it is, without wrapping.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "iIuISOzBD3Imh_VN0au5yAkWD3w";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point through its provider, in a child of the bean's creational context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private FaultToleranceInterceptor doCreate(CreationalContext creationalContext) {
        // Java evaluates the arguments left to right, so injection points resolve in parameter
        // order; each cast must match the parameter type at the same position.
        return new FaultToleranceInterceptor(
                (Bean) inject(injectProviderSupplier1, creationalContext),
                (FaultToleranceOperationProvider) inject(injectProviderSupplier2, creationalContext),
                (StrategyCache) inject(injectProviderSupplier3, creationalContext),
                (FallbackHandlerProvider) inject(injectProviderSupplier4, creationalContext),
                (MetricsProvider) inject(injectProviderSupplier5, creationalContext),
                (ExecutorHolder) inject(injectProviderSupplier6, creationalContext),
                (RequestContextIntegration) inject(injectProviderSupplier7, creationalContext),
                (CircuitBreakerMaintenanceImpl) inject(injectProviderSupplier8, creationalContext),
                (SpecCompatibility) inject(injectProviderSupplier9, creationalContext),
                (Instance) inject(injectProviderSupplier10, creationalContext));
    }

    @Override
    public FaultToleranceInterceptor create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass as they are; checked ones become a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Dependent scope: a new instance for each intercepted bean, recorded in the creational context
     * of that bean when it has dependent instances of its own.
     */
    @Override
    public FaultToleranceInterceptor get(CreationalContext creationalContext) {
        // Every call builds a new interceptor instance; nothing is cached, as befits dependent
        // scope.
        FaultToleranceInterceptor instance = create(creationalContext);
        // Each inject call above opens a child of this context; only when the context reports
        // dependent instances is the interceptor registered with its parent through
        // addDependencyToParent, otherwise it is returned without registration.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return FaultToleranceInterceptor.class;
    }

    @Override
    public Set getInterceptorBindings() {
        return bindings;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Only around-invoke is declared, so the container never routes constructor, lifecycle or
        // timeout interception here.
        return InterceptionType.AROUND_INVOKE.equals(type);
    }

    @Override
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        if (InterceptionType.AROUND_INVOKE.equals(type)) {
            return ((FaultToleranceInterceptor) instance).intercept(ctx);
        }
        // Any other interception type is not handled and gives null, matching what intercepts
        // reports.
        return null;
    }

    @Override
    public int getPriority() {
        // CDI calls interceptors with smaller priority values first, so this one runs after
        // enabled interceptors below 4010 and before those above it.
        return 4010;
    }

    /**
     * Equality rests on the identifier alone, so any bean object with the same identifier counts as
     * this bean.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            // The identifier is compared instead of the class, so a different bean object carrying
            // the same identifier is equal.
            return "iIuISOzBD3Imh_VN0au5yAkWD3w".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, independent of any instance state, so the hash never changes over the
        // bean's lifetime.
        return 1871459145;
    }

    @Override
    public String toString() {
        // The text comes from Beans.toString and is meant for logs and error messages.
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
