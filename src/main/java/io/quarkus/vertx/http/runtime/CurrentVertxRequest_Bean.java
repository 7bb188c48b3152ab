/*
 * Describes CurrentVertxRequest to the container as a request-scoped bean. get does not return a
 * real instance. It hands out one lazily built CurrentVertxRequest_ClientProxy, which forwards
 * each call to the instance of the active request. create builds that per-request instance with
 * the no-argument constructor. The bean type is loaded by name through the thread context class
 * loader when the bean object is constructed.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Request-scoped bean for {@link CurrentVertxRequest}, which holds the routing context of the
 * current request. It has no injection points.
 */
public class CurrentVertxRequest_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Volatile, so a proxy built by one thread becomes visible to the others without locking.
     */
    private volatile CurrentVertxRequest_ClientProxy proxy;

    // Lazily creates the client proxy; two threads may each build one, and either serves.
    private CurrentVertxRequest_ClientProxy proxy() {
        CurrentVertxRequest_ClientProxy p = proxy;
        if (p == null) {
            // The identifier must equal getIdentifier, because the proxy looks this bean up in the
            // container by it.
            p = new CurrentVertxRequest_ClientProxy("0_6n6EmChCiiDdd8HelptG_A0AE");
            proxy = p;
        }
        return p;
    }

    public CurrentVertxRequest_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loaded without initialising the class; a class that cannot be found escapes the
            // constructor unchanged through rethrow.
            this.types = Sets.of(Class.forName("io.quarkus.vertx.http.runtime.CurrentVertxRequest", false, cl),
                    Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "0_6n6EmChCiiDdd8HelptG_A0AE";
    }

    @Override
    public Object get() {
        return this;
    }

    private CurrentVertxRequest doCreate(CreationalContext creationalContext) {
        // Each call yields a new object; get never calls this method.
        return new CurrentVertxRequest();
    }

    @Override
    public CurrentVertxRequest create(CreationalContext creationalContext) {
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
    public CurrentVertxRequest get(CreationalContext creationalContext) {
        // The creational context is ignored; all callers share the proxy, which resolves the
        // current request on each method call.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return CurrentVertxRequest.class;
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
            // Equal to any InjectableBean that reports this identifier, not only to this object.
            return "0_6n6EmChCiiDdd8HelptG_A0AE".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1022372765;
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
