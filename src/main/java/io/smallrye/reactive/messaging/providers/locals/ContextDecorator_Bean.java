package io.smallrye.reactive.messaging.providers.locals;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.smallrye.reactive.messaging.PublisherDecorator;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.Prioritized;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for {@link ContextDecorator}, the publisher decorator that moves each
 * incoming message onto its own Vert.x context.
 */
public class ContextDecorator_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Volatile, so a proxy written by one thread is seen fully built by the others.
     */
    private volatile ContextDecorator_ClientProxy proxy;

    public ContextDecorator_Bean() {
        try {
            // Listing Prioritized lets the decorator also be resolved by that type, besides
            // PublisherDecorator.
            this.types = Sets.of(ContextDecorator.class, PublisherDecorator.class, Prioritized.class, Object.class);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // This must match the identifier given to the proxy in get and the one compared in equals.
        return "0Dll_VBZdkjElnGcpvC_dnJmNmg";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Nothing is injected into ContextDecorator, so the creational context is not used.
     */
    private ContextDecorator doCreate(CreationalContext creationalContext) {
        ContextDecorator instance = new ContextDecorator();
        return instance;
    }

    @Override
    public ContextDecorator create(CreationalContext creationalContext) {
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
    public ContextDecorator get(CreationalContext creationalContext) {
        ContextDecorator_ClientProxy proxy = this.proxy;
        // A race may build two proxies. Each resolves to the same application-scoped decorator, so
        // keeping either one is fine.
        if (proxy == null) {
            proxy = new ContextDecorator_ClientProxy("0Dll_VBZdkjElnGcpvC_dnJmNmg");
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
        return ContextDecorator.class;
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
            return "0Dll_VBZdkjElnGcpvC_dnJmNmg".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, so equal bean objects of this class always share it.
        return 67086294;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased, so the throwable is thrown unchanged; the return type only lets
        // callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
