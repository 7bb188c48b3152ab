/*
 * Registers the messaging liveness check with the container. Its types include HealthCheck and its
 * qualifiers include Liveness, so a lookup of Instance<HealthCheck> with the Liveness qualifier
 * can select it; the reporter's livenessChecks field is one such lookup. create builds a check and
 * injects its health field from the supplier handed to the constructor, while get returns a shared
 * client proxy. The identifier string links the bean, its proxy and equals.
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

import org.eclipse.microprofile.health.Liveness_ArcAnnotationLiteral;

/**
 * Application-scoped liveness check bean for {@link SmallRyeReactiveMessagingLivenessCheck}: it reports the liveness of the
 * messaging channels that the health center it is handed (its injected field {@code health})
 * collects.
 */
public class SmallRyeReactiveMessagingLivenessCheck_Bean implements InjectableBean, Supplier {

    /**
     * The set includes HealthCheck, so the bean can match injection points typed by the check
     * interface.
     */
    private final Set types;

    /**
     * Any plus Liveness, so lookups qualified by Any, such as the lookup of all checks, match it
     * as well.
     */
    private final Set qualifiers;

    /**
     * Shared by every get call. It is volatile, so a proxy read as non-null is seen fully built.
     */
    private volatile SmallRyeReactiveMessagingLivenessCheck_ClientProxy proxy;

    /**
     * Yields a reference provider, not a HealthCenter. doCreate asks that provider for the actual
     * value.
     */
    private final Supplier healthSupplier;

    /**
     * Made on first use, without a lock. Racing first calls may each build a proxy, and all of
     * them forward through the same bean and context.
     */
    private SmallRyeReactiveMessagingLivenessCheck_ClientProxy proxy() {
        SmallRyeReactiveMessagingLivenessCheck_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SmallRyeReactiveMessagingLivenessCheck_ClientProxy("1UExzo4padT3rXQPXZsKrr8S9mM");
            this.proxy = proxy;
        }
        return proxy;
    }

    public SmallRyeReactiveMessagingLivenessCheck_Bean(Supplier healthSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.healthSupplier = healthSupplier;
            // Both class names are loaded through the thread's context class loader, with
            // initialization turned off. A missing class ends construction through rethrow.
            this.types = Sets.of(Class.forName("io.smallrye.reactive.messaging.extension.health.SmallRyeReactiveMessagingLivenessCheck", false, cl),
                    Class.forName("org.eclipse.microprofile.health.HealthCheck", false, cl), Object.class);
            // The liveness qualifier puts it among the liveness checks
            this.qualifiers = Sets.of(Any.Literal.INSTANCE, Liveness_ArcAnnotationLiteral.INSTANCE);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "1UExzo4padT3rXQPXZsKrr8S9mM";
    }

    @Override
    public Object get() {
        return this;
    }

    private SmallRyeReactiveMessagingLivenessCheck doCreate(CreationalContext creationalContext) {
        // No post-construct step runs; the health field is the only thing set.
        SmallRyeReactiveMessagingLivenessCheck instance = new SmallRyeReactiveMessagingLivenessCheck();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) healthSupplier.get();
        // The child context records whatever is made for this field under the check's own
        // creational context.
        instance.health = (HealthCenter) provider.get(CreationalContextImpl.child(provider, creationalContext));
        return instance;
    }

    @Override
    public SmallRyeReactiveMessagingLivenessCheck create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public SmallRyeReactiveMessagingLivenessCheck get(CreationalContext creationalContext) {
        // Callers get the proxy, whose call() forwards to the instance held in the application
        // context.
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
        return SmallRyeReactiveMessagingLivenessCheck.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            // Equality depends only on the identifier. The constant hashCode keeps equal beans
            // hashing alike.
            return "1UExzo4padT3rXQPXZsKrr8S9mM".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 10338325;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw rethrow(t). The
        // method never returns.
        throw (T) thrown;
    }
}
