package io.smallrye.reactive.messaging.providers.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.smallrye.reactive.messaging.ChannelRegistry;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for {@link InternalChannelRegistry}, the registry of the channels,
 * emitters and connector ends.
 */
public class InternalChannelRegistry_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Volatile, so a proxy written by one thread is seen fully built by the others.
     */
    private volatile InternalChannelRegistry_ClientProxy proxy;

    public InternalChannelRegistry_Bean() {
        try {
            // These are the types the bean matches: an injection point of any of them resolves to
            // this bean.
            this.types = Sets.of(InternalChannelRegistry.class, ChannelRegistry.class, Object.class);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // This must equal the identifier given to the proxy in get and the one compared in equals;
        // the three change together.
        return "b3lr-I9_Xe7wfXpMR2ddBXerXhY";
    }

    /**
     * As a Supplier the bean hands out itself, so it can be passed wherever a bean supplier is
     * taken.
     */
    @Override
    public Object get() {
        return this;
    }

    /**
     * Nothing is injected into the registry, so the creational context goes unused.
     */
    private InternalChannelRegistry doCreate(CreationalContext creationalContext) {
        InternalChannelRegistry instance = new InternalChannelRegistry();
        return instance;
    }

    @Override
    public InternalChannelRegistry create(CreationalContext creationalContext) {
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
     * Hands out the client proxy; the instance itself is created by the application context on the
     * first call through the proxy.
     */
    @Override
    public InternalChannelRegistry get(CreationalContext creationalContext) {
        InternalChannelRegistry_ClientProxy proxy = this.proxy;
        // Two threads may both see null and each build a proxy. Either may be kept, since both
        // resolve to the one application-scoped registry.
        if (proxy == null) {
            proxy = new InternalChannelRegistry_ClientProxy("b3lr-I9_Xe7wfXpMR2ddBXerXhY");
            this.proxy = proxy;
        }
        return proxy;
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
        return InternalChannelRegistry.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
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
            return "b3lr-I9_Xe7wfXpMR2ddBXerXhY".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, so every object of this bean class hashes the same, as equals requires.
        return 650755537;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic cast is erased, so the throwable leaves unchanged; the return type only lets
        // callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
