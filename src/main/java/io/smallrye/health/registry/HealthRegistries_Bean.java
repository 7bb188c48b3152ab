/*
 * Builds the holder of health registries and hands callers a shared, lazily made client proxy
 * instead. create makes a new HealthRegistries with its no-argument constructor alone. The
 * identifier string links the bean, its proxy and equals.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for {@link HealthRegistries}, which holds the registries of health
 * checks added at run time, one per health group. It has no injection points; its producer
 * methods are not beans here, as nothing injects a registry.
 */
public class HealthRegistries_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Shared by every get call. It is volatile, so a proxy read as non-null is seen fully built.
     */
    private volatile HealthRegistries_ClientProxy proxy;

    /**
     * Made on first use, without a lock. Two racing first calls may each build one, and both
     * forward through the same bean and context.
     */
    private HealthRegistries_ClientProxy proxy() {
        HealthRegistries_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new HealthRegistries_ClientProxy("v_7SRpjq2OQAfQxAolpx3aY9qbM");
            this.proxy = proxy;
        }
        return proxy;
    }

    public HealthRegistries_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The class is loaded by name through the thread's context class loader, without
            // initializing it. Any failure is rethrown unchanged.
            this.types = Sets.of(Class.forName("io.smallrye.health.registry.HealthRegistries", false, cl), Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "v_7SRpjq2OQAfQxAolpx3aY9qbM";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public HealthRegistries create(CreationalContext creationalContext) {
        try {
            // No post-construct step runs here. A runtime exception from the constructor passes
            // through the catch unchanged.
            return new HealthRegistries();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public HealthRegistries get(CreationalContext creationalContext) {
        // Callers always get the proxy, never the created instance. The proxy finds that instance
        // in the application context on each call.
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
        return HealthRegistries.class;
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
            return "v_7SRpjq2OQAfQxAolpx3aY9qbM".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1380683774;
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
