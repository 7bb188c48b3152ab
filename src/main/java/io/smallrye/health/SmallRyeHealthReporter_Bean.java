/*
 * Builds the health reporter for the container and hands out a shared client proxy in its place.
 * The constructor prepares one provider per injected field. create makes a reporter, fills every
 * field through those providers and then runs its post-construct step. get returns the lazily made
 * proxy rather than the created instance. Providers are built once, but they are asked for values
 * only when create runs, each under a child of the creational context passed in. The identifier
 * string links this bean, its proxy and equals, so it must be the same in all three places.
 */
package io.smallrye.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.smallrye.health.api.Wellness_ArcAnnotationLiteral;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.enterprise.inject.spi.BeanManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.health.Liveness_ArcAnnotationLiteral;
import org.eclipse.microprofile.health.Readiness_ArcAnnotationLiteral;
import org.eclipse.microprofile.health.Startup_ArcAnnotationLiteral;

/**
 * Application-scoped bean for {@link SmallRyeHealthReporter}. Its injected fields are the health
 * checks of each group (liveness, readiness, wellness, startup and all of them), plain and
 * asynchronous, each looked up through {@link Instance} by the group's qualifier; the bean manager;
 * and the factory that runs the checks, handed by the constructor.
 */
public class SmallRyeHealthReporter_Bean implements InjectableBean, Supplier {

    /**
     * The bean types are the reporter class, loaded by name, and Object. They are fixed once the
     * constructor finishes.
     */
    private final Set types;

    /**
     * Shared by every get call and made lazily by proxy(). It is volatile, so a thread that reads
     * it as non-null also sees a fully built proxy.
     */
    private volatile SmallRyeHealthReporter_ClientProxy proxy;

    /**
     * This and each supplier below yields a reference provider for one injected field of the
     * reporter, not the value itself. The name gives the field and its group.
     */
    private final Supplier livenessChecksSupplier;

    private final Supplier readinessChecksSupplier;

    private final Supplier wellnessChecksSupplier;

    private final Supplier startupChecksSupplier;

    private final Supplier allHealthChecksSupplier;

    private final Supplier asyncLivenessChecksSupplier;

    private final Supplier asyncReadinessChecksSupplier;

    private final Supplier asyncWellnessChecksSupplier;

    private final Supplier asyncStartupChecksSupplier;

    private final Supplier allAsyncHealthChecksSupplier;

    /**
     * Yields a provider of the container's bean manager, used for the beanManager field.
     */
    private final Supplier beanManagerSupplier;

    /**
     * Handed in by the caller. create casts what its provider returns to AsyncHealthCheckFactory.
     */
    private final Supplier asyncHealthCheckFactorySupplier;

    /**
     * Builds the proxy on first use, without a lock. Two first calls at once may each build one;
     * the later write wins, and both proxies forward through the same bean and context.
     */
    private SmallRyeHealthReporter_ClientProxy proxy() {
        SmallRyeHealthReporter_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SmallRyeHealthReporter_ClientProxy("j0hpinrovEeMMNPv1bQxlyTN4yg");
            this.proxy = proxy;
        }
        return proxy;
    }

    public SmallRyeHealthReporter_Bean(Supplier asyncHealthCheckFactorySupplier) {
        try {
            // Every type here is loaded by name through the thread's context class loader, with
            // class initialization turned off.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            String healthCheck = "org.eclipse.microprofile.health.HealthCheck";
            String asyncHealthCheck = "io.smallrye.health.api.AsyncHealthCheck";
            this.livenessChecksSupplier = instances(cl, healthCheck, Liveness_ArcAnnotationLiteral.INSTANCE, "livenessChecks");
            this.readinessChecksSupplier = instances(cl, healthCheck, Readiness_ArcAnnotationLiteral.INSTANCE, "readinessChecks");
            this.wellnessChecksSupplier = instances(cl, healthCheck, Wellness_ArcAnnotationLiteral.INSTANCE, "wellnessChecks");
            this.startupChecksSupplier = instances(cl, healthCheck, Startup_ArcAnnotationLiteral.INSTANCE, "startupChecks");
            // The Any qualifier matches every HealthCheck bean, grouped or not, so this field sees
            // all checks rather than one group.
            this.allHealthChecksSupplier = instances(cl, healthCheck, Any.Literal.INSTANCE, "allHealthChecks");
            this.asyncLivenessChecksSupplier = instances(cl, asyncHealthCheck, Liveness_ArcAnnotationLiteral.INSTANCE,
                    "asyncLivenessChecks");
            this.asyncReadinessChecksSupplier = instances(cl, asyncHealthCheck, Readiness_ArcAnnotationLiteral.INSTANCE,
                    "asyncReadinessChecks");
            this.asyncWellnessChecksSupplier = instances(cl, asyncHealthCheck, Wellness_ArcAnnotationLiteral.INSTANCE,
                    "asyncWellnessChecks");
            this.asyncStartupChecksSupplier = instances(cl, asyncHealthCheck, Startup_ArcAnnotationLiteral.INSTANCE,
                    "asyncStartupChecks");
            this.allAsyncHealthChecksSupplier = instances(cl, asyncHealthCheck, Any.Literal.INSTANCE, "allAsyncHealthChecks");
            this.beanManagerSupplier = new FixedValueSupplier(new BeanManagerProvider());
            this.asyncHealthCheckFactorySupplier = asyncHealthCheckFactorySupplier;
            // Only the reporter class and Object are listed, so the bean is not found under the
            // check interfaces.
            this.types = Sets.of(Class.forName("io.smallrye.health.SmallRyeHealthReporter", false, cl), Object.class);
        } catch (Throwable t) {
            // Rethrows the failure unchanged, including a checked ClassNotFoundException, even
            // though the constructor declares no exceptions.
            throw rethrow(t);
        }
    }

    // The provider of an injected field Instance<check type> with the group's qualifier
    private Supplier instances(ClassLoader cl, String checkType, Annotation qualifier, String field)
            throws ClassNotFoundException {
        // For the field livenessChecks, this builds the type Instance<HealthCheck>, the qualifier
        // set {Liveness} and the annotation set {Inject, Liveness}. The field itself is found by
        // reflection on the reporter class.
        Type type = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl),
                new Type[] { Class.forName(checkType, false, cl) });
        // The qualifier goes into both sets: once to select the matching beans, and once among the
        // annotations that the injection point carries.
        Set qualifiers = new HashSet();
        qualifiers.add(qualifier);
        Set annotations = new HashSet();
        annotations.add(InjectLiteral.INSTANCE);
        annotations.add(qualifier);
        return new FixedValueSupplier(new InstanceProvider(type, qualifiers, this, annotations,
                Reflections.findField(SmallRyeHealthReporter.class, field), -1, false));
    }

    @Override
    public String getIdentifier() {
        return "j0hpinrovEeMMNPv1bQxlyTN4yg";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point with a child creational context of this bean's context
    private static Object inject(Supplier supplier, CreationalContext creationalContext) {
        // The supplier holds a provider, so the provider is fetched first and asked for a
        // reference only at this point.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        // The child context records whatever is made for this field under the reporter's own
        // creational context.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private SmallRyeHealthReporter doCreate(CreationalContext creationalContext) {
        SmallRyeHealthReporter instance = new SmallRyeHealthReporter();
        // All twelve fields are filled before postConstruct runs below, so that step can use any
        // of them.
        instance.allAsyncHealthChecks = (Instance) inject(allAsyncHealthChecksSupplier, creationalContext);
        instance.allHealthChecks = (Instance) inject(allHealthChecksSupplier, creationalContext);
        instance.asyncHealthCheckFactory = (AsyncHealthCheckFactory) inject(asyncHealthCheckFactorySupplier, creationalContext);
        instance.asyncLivenessChecks = (Instance) inject(asyncLivenessChecksSupplier, creationalContext);
        instance.asyncReadinessChecks = (Instance) inject(asyncReadinessChecksSupplier, creationalContext);
        instance.asyncStartupChecks = (Instance) inject(asyncStartupChecksSupplier, creationalContext);
        instance.asyncWellnessChecks = (Instance) inject(asyncWellnessChecksSupplier, creationalContext);
        instance.beanManager = (BeanManager) inject(beanManagerSupplier, creationalContext);
        instance.livenessChecks = (Instance) inject(livenessChecksSupplier, creationalContext);
        instance.readinessChecks = (Instance) inject(readinessChecksSupplier, creationalContext);
        instance.startupChecks = (Instance) inject(startupChecksSupplier, creationalContext);
        instance.wellnessChecks = (Instance) inject(wellnessChecksSupplier, creationalContext);
        // Turns the checks into the responses it reports
        instance.postConstruct();
        return instance;
    }

    @Override
    public SmallRyeHealthReporter create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Exceptions from injection or postConstruct are handled here: runtime ones propagate
            // unchanged, and checked ones are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public SmallRyeHealthReporter get(CreationalContext creationalContext) {
        // Always returns the shared proxy, never an instance from create. The proxy finds that
        // instance in the application context on each call.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return SmallRyeHealthReporter.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the identifier, so two bean objects with the same identifier
        // are equal.
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            return "j0hpinrovEeMMNPv1bQxlyTN4yg".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed number, so beans that are equal, and so share the identifier, always hash alike.
        return 1951574261;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw rethrow(t). The
        // method itself never returns.
        throw (T) thrown;
    }
}
