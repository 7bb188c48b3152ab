package io.smallrye.reactive.messaging.providers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for {@link MediatorFactory}, which builds the mediator of each analysed
 * method.
 */
public class MediatorFactory_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Created lazily in get; racing threads may each build one, and either serves.
     */
    private volatile MediatorFactory_ClientProxy proxy;

    public MediatorFactory_Bean() {
        try {
            // Kept inside the try so that any throwable, checked or not, leaves the constructor
            // unwrapped.
            this.types = Sets.of(MediatorFactory.class, Object.class);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // Must match the identifier handed to the client proxy and compared in equals.
        return "ZLdgcJF2_7Tm1zsRqSkgnF9dAQ4";
    }

    @Override
    public Object get() {
        return this;
    }

    private MediatorFactory doCreate(CreationalContext creationalContext) {
        // No injection points: the instance needs only the no-argument constructor, so creation
        // fails only if that constructor throws.
        MediatorFactory instance = new MediatorFactory();
        return instance;
    }

    @Override
    public MediatorFactory create(CreationalContext creationalContext) {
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
    public MediatorFactory get(CreationalContext creationalContext) {
        MediatorFactory_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new MediatorFactory_ClientProxy("ZLdgcJF2_7Tm1zsRqSkgnF9dAQ4");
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
        return MediatorFactory.class;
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
            return "ZLdgcJF2_7Tm1zsRqSkgnF9dAQ4".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fixed value, independent of any field, so it stays stable for the bean's life.
        return 1733245666;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException where called, so no throws clause is needed and the
        // original throwable leaves unchanged.
        throw (T) thrown;
    }
}
