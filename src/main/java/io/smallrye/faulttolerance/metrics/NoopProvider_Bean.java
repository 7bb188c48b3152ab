package io.smallrye.faulttolerance.metrics;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean for {@link NoopProvider}: fault tolerance records no metrics.
 */
public class NoopProvider_Bean implements InjectableBean, Supplier {

    private final Set types;

    public NoopProvider_Bean() {
        try {
            // Types under which this bean resolves, so injection points asking for MetricsProvider
            // get the no-op provider.
            this.types = Sets.of(NoopProvider.class, MetricsProvider.class, Object.class);
        } catch (Throwable undeclared) {
            // Written as a throw of the returned value so the compiler sees the branch end and
            // counts types as definitely assigned.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // Must stay equal to the identifier that equals compares against.
        return "Cff_yiZbIMWqkeiD1Oou8Bzgje4";
    }

    @Override
    public Object get() {
        // Supplies this bean object itself, not a NoopProvider instance.
        return this;
    }

    private NoopProvider doCreate(CreationalContext creationalContext) {
        // Nothing is injected and the creational context goes unused.
        NoopProvider instance = new NoopProvider();
        return instance;
    }

    @Override
    public NoopProvider create(CreationalContext creationalContext) {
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
     * Singleton scope without a client proxy: the singleton context creates the instance once and
     * returns the same one afterwards.
     */
    @Override
    public NoopProvider get(CreationalContext creationalContext) {
        // The context creates the instance only when it holds none; later calls return the stored
        // one and ignore the new creational context.
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        return (NoopProvider) context.get((Contextual) this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return NoopProvider.class;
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
            return "Cff_yiZbIMWqkeiD1Oou8Bzgje4".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant for every object of this class, in line with equality by identifier.
        return 1061720823;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
