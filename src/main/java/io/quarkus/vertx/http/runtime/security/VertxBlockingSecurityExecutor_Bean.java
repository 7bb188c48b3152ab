/*
 * Provides the application-scoped VertxBlockingSecurityExecutor through a client proxy rather than
 * the instance itself. get returns a lazily built client proxy. The proxy looks this bean up by
 * identifier and forwards each call to the current contextual instance. create runs when the
 * context needs an instance: it builds the executor and sets its vertx field from the provider
 * behind vertxSupplier.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for {@link VertxBlockingSecurityExecutor}, the blocking executor of the
 * security layer; its field {@code vertx} takes the core Vertx bean.
 */
public class VertxBlockingSecurityExecutor_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Cached proxy. volatile makes a proxy written by one thread visible to threads that read the
     * field later.
     */
    private volatile VertxBlockingSecurityExecutor_ClientProxy proxy;

    private final Supplier vertxSupplier;

    // Lazily creates the client proxy; two threads may each build one, and either serves.
    private VertxBlockingSecurityExecutor_ClientProxy proxy() {
        VertxBlockingSecurityExecutor_ClientProxy p = proxy;
        if (p == null) {
            // The proxy finds this bean by this identifier, so the string must stay equal to the
            // one getIdentifier returns.
            p = new VertxBlockingSecurityExecutor_ClientProxy("wO5FjpagEewb2RhDOaJZ6lf4ffk");
            proxy = p;
        }
        return p;
    }

    /**
     * Only the types are computed here; the Vertx supplier is kept as given, with no injection
     * point wrapping.
     */
    public VertxBlockingSecurityExecutor_Bean(Supplier vertxSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.vertxSupplier = vertxSupplier;
            this.types = Sets.of(
                    Class.forName("io.quarkus.vertx.http.runtime.security.VertxBlockingSecurityExecutor", false, cl),
                    Object.class,
                    Class.forName("io.quarkus.security.spi.runtime.BlockingSecurityExecutor", false, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "wO5FjpagEewb2RhDOaJZ6lf4ffk";
    }

    @Override
    public Object get() {
        return this;
    }

    private VertxBlockingSecurityExecutor doCreate(CreationalContext creationalContext) {
        // Field injection: the executor is built with its no-argument constructor, and vertx is
        // set afterwards.
        VertxBlockingSecurityExecutor instance = new VertxBlockingSecurityExecutor();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) vertxSupplier.get();
            instance.vertx = (Vertx) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            // A runtime failure while resolving Vertx is rewrapped with a message naming the
            // target field, with the original as its cause.
            throw new RuntimeException(
                    "Error injecting io.vertx.core.Vertx io.quarkus.vertx.http.runtime.security.VertxBlockingSecurityExecutor.vertx",
                    e);
        }
        return instance;
    }

    @Override
    public VertxBlockingSecurityExecutor create(CreationalContext creationalContext) {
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
    public VertxBlockingSecurityExecutor get(CreationalContext creationalContext) {
        // Every caller gets the same proxy, not a new executor. The real instance is fetched
        // through the context when a proxy method runs.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // The ApplicationScoped scope is why get returns a proxy here, while the Singleton beans
        // return the instance from their context.
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return VertxBlockingSecurityExecutor.class;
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
            // Only the identifier is compared, so any bean reporting it equals this one.
            return "wO5FjpagEewb2RhDOaJZ6lf4ffk".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 2110569865;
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
