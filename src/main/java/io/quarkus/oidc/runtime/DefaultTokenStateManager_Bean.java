/*
 * Tells the ArC container how to make and reach the application-scoped DefaultTokenStateManager.
 * The constructor loads the bean's type set once, create builds a plain instance with no
 * dependencies, and get hands out one shared client proxy rather than the instance. The proxy is
 * built lazily from the identifier and later asks the application context for the real instance,
 * which that context makes through create. Equality and hashing rest only on the identifier
 * string, so any InjectableBean reporting the same identifier counts as equal to this one.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for {@link DefaultTokenStateManager}, the default {@code TokenStateManager}
 * that the tenant config resolver looks up; it has no injection points.
 */
public class DefaultTokenStateManager_Bean implements InjectableBean, Supplier {

    /**
     * Bean types used in type-safe resolution: the manager class, the TokenStateManager interface
     * and Object, resolved once in the constructor.
     */
    private final Set types;

    private volatile DefaultTokenStateManager_ClientProxy proxy;

    // Lazily creates the client proxy; two threads may each build one, and either serves.
    private DefaultTokenStateManager_ClientProxy proxy() {
        DefaultTokenStateManager_ClientProxy p = proxy;
        if (p == null) {
            // The identifier passed must match getIdentifier, because the proxy looks this bean up
            // in the container by it.
            p = new DefaultTokenStateManager_ClientProxy("Oy45YXEKmYy6lV0kKHZZtj4zZ6Y");
            proxy = p;
        }
        return p;
    }

    public DefaultTokenStateManager_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Classes are loaded through the context class loader with initialize set to false, so
            // building the type set runs no static initializers; a class that cannot be found
            // reaches the caller as the original exception via rethrow.
            this.types = Sets.of(Class.forName("io.quarkus.oidc.runtime.DefaultTokenStateManager", false, cl),
                    Class.forName("io.quarkus.oidc.TokenStateManager", false, cl), Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "Oy45YXEKmYy6lV0kKHZZtj4zZ6Y";
    }

    @Override
    public Object get() {
        return this;
    }

    private DefaultTokenStateManager doCreate(CreationalContext creationalContext) {
        return new DefaultTokenStateManager();
    }

    @Override
    public DefaultTokenStateManager create(CreationalContext creationalContext) {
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
    public DefaultTokenStateManager get(CreationalContext creationalContext) {
        // Callers of get receive the proxy, never the raw object; only create returns a real
        // instance.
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
        return DefaultTokenStateManager.class;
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
            return "Oy45YXEKmYy6lV0kKHZZtj4zZ6Y".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, consistent with equals, which compares identifiers only.
        return -535163354;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception escapes
        // undeclared; the RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
