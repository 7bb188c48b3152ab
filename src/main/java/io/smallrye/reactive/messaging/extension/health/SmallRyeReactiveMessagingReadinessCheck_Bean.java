/*
 * Describes one readiness-check bean to the container: its types, its qualifiers, its application
 * scope and its identifier, and how to build an instance. create builds a new
 * SmallRyeReactiveMessagingReadinessCheck and fills its health field from the provider that the
 * constructor's supplier yields. get never returns that instance; it returns one client proxy,
 * built lazily. The proxy looks this bean up again by the same identifier, so instances come from
 * the application context and not from get.
 */
package io.smallrye.reactive.messaging.extension.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.reactive.messaging.providers.extension.HealthCenter;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.health.Readiness_ArcAnnotationLiteral;

/**
 * Application-scoped readiness check bean for {@link SmallRyeReactiveMessagingReadinessCheck}: it reports the readiness of the
 * messaging channels that the health center it is handed (its injected field {@code health})
 * collects.
 */
public class SmallRyeReactiveMessagingReadinessCheck_Bean implements InjectableBean, Supplier {

    /**
     * Bean types: the check class, HealthCheck and Object. The first two are loaded by name
     * through the thread's context class loader.
     */
    private final Set types;

    private final Set qualifiers;

    /**
     * Built on first use. volatile makes a proxy written by one thread visible to the others. Two
     * racing threads may each build one, and the last write stays. Both proxies resolve the bean
     * by the same identifier and forward to the same contextual instance.
     */
    private volatile SmallRyeReactiveMessagingReadinessCheck_ClientProxy proxy;

    /**
     * The supplier is kept and asked on every create, not in the constructor, so the HealthCenter
     * provider is looked up only when an instance is built.
     */
    private final Supplier healthSupplier;

    private SmallRyeReactiveMessagingReadinessCheck_ClientProxy proxy() {
        SmallRyeReactiveMessagingReadinessCheck_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // This string must equal getIdentifier, because the proxy constructor finds this bean
            // in the container by it.
            proxy = new SmallRyeReactiveMessagingReadinessCheck_ClientProxy("F0v5YUlS8BO_PFti8-bxng5cGTQ");
            this.proxy = proxy;
        }
        return proxy;
    }

    public SmallRyeReactiveMessagingReadinessCheck_Bean(Supplier healthSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.healthSupplier = healthSupplier;
            // Passing false to Class.forName loads the class without running its static
            // initializers.
            this.types = Sets.of(Class.forName("io.smallrye.reactive.messaging.extension.health.SmallRyeReactiveMessagingReadinessCheck", false, cl),
                    Class.forName("org.eclipse.microprofile.health.HealthCheck", false, cl), Object.class);
            // The readiness qualifier puts it among the readiness checks
            this.qualifiers = Sets.of(Any.Literal.INSTANCE, Readiness_ArcAnnotationLiteral.INSTANCE);
        } catch (Throwable t) {
            // Any failure, such as a ClassNotFoundException from Class.forName, leaves the
            // constructor unwrapped and undeclared.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "F0v5YUlS8BO_PFti8-bxng5cGTQ";
    }

    /**
     * As a Supplier the bean returns itself, so it can be handed to code that expects a supplier
     * of this bean.
     */
    @Override
    public Object get() {
        return this;
    }

    private SmallRyeReactiveMessagingReadinessCheck doCreate(CreationalContext creationalContext) {
        SmallRyeReactiveMessagingReadinessCheck instance = new SmallRyeReactiveMessagingReadinessCheck();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) healthSupplier.get();
        // The child creational context records whatever is created for the health field under this
        // instance's context.
        instance.health = (HealthCenter) provider.get(CreationalContextImpl.child(provider, creationalContext));
        return instance;
    }

    @Override
    public SmallRyeReactiveMessagingReadinessCheck create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions from the provider pass unchanged; any checked exception is
            // wrapped in a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * The creational context is ignored. Every call after the first returns the same proxy object.
     */
    @Override
    public SmallRyeReactiveMessagingReadinessCheck get(CreationalContext creationalContext) {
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
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return SmallRyeReactiveMessagingReadinessCheck.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two beans are equal when they carry the same identifier, even if they are distinct objects.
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
            return "F0v5YUlS8BO_PFti8-bxng5cGTQ".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    /**
     * The fixed hash matches the identifier-only equals, since equal beans always return this same
     * value.
     */
    @Override
    public int hashCode() {
        return -1166064063;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
