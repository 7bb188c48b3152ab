/*
 * Describes a singleton bean of the Mutiny Vertx type, whose value comes from calling mutiny on
 * the VertxProducer instance with the core Vertx bean. create builds a value through doCreate,
 * which first unwraps the declaring bean's client proxy and then resolves the core Vertx through
 * its own provider, under a child of the caller's creational context. get defers to the active
 * singleton context, which calls create once and returns the stored value afterwards. Both
 * suppliers given to the constructor are read on each use, so the beans behind them only need to
 * exist by the time create runs.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean for the Mutiny {@link io.vertx.mutiny.core.Vertx} that
 * {@link VertxProducer#mutiny(Vertx)} wraps around the core Vert.x instance it is handed.
 */
public class VertxProducer_ProducerMethod_mutiny_1b770kSoqIT9CP_xCNF0x_c4wtM_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Yields the VertxProducer bean, which serves both as its reference provider in doCreate and
     * as the InjectableBean that getDeclaringBean returns.
     */
    private final Supplier declaringProviderSupplier;

    /**
     * Yields the provider of the core Vertx that doCreate passes to the producer method.
     */
    private final Supplier vertxSupplier;

    public VertxProducer_ProducerMethod_mutiny_1b770kSoqIT9CP_xCNF0x_c4wtM_Bean(Supplier declaringProviderSupplier,
            Supplier vertxSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.vertxSupplier = vertxSupplier;
            // The bean types are the Mutiny Vertx, Measured and Object, loaded through the context
            // class loader without initialization.
            this.types = Sets.of(Class.forName("io.vertx.mutiny.core.Vertx", false, cl),
                    Class.forName("io.vertx.mutiny.core.metrics.Measured", false, cl), Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "G8cYQD0Y7aDf8FSRE0-Y5NdBbdg";
    }

    @Override
    public Object get() {
        return this;
    }

    private io.vertx.mutiny.core.Vertx doCreate(CreationalContext creationalContext) {
        // The producer runs on the contextual instance behind the declaring bean's client proxy
        CreationalContextImpl declaringContext = new CreationalContextImpl((Contextual) this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring provider hands back a client proxy, so the ClientProxy cast must hold;
        // unwrapping it means mutiny then runs on the instance itself, not through the proxy.
        VertxProducer declaring = (VertxProducer) ((ClientProxy) declaringProvider.get(declaringContext))
                .arc_contextualInstance();
        InjectableReferenceProvider vertxProvider = (InjectableReferenceProvider) vertxSupplier.get();
        // The Vertx reference is obtained under a child of the caller's creational context rather
        // than a fresh one, so any dependents it creates are tracked there.
        Vertx vertx = (Vertx) vertxProvider.get(CreationalContextImpl.child(vertxProvider, creationalContext));
        return declaring.mutiny(vertx);
    }

    @Override
    public io.vertx.mutiny.core.Vertx create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // Checked exceptions become CreationException, while runtime exceptions are rethrown
            // unchanged.
            throw new CreationException(e);
        }
    }

    /**
     * Singleton scope without a client proxy: the singleton context creates the instance once and
     * returns the same one afterwards.
     */
    @Override
    public io.vertx.mutiny.core.Vertx get(CreationalContext creationalContext) {
        // Fetches the singleton context on every call; the new CreationalContextImpl matters only
        // when that context still has to create the instance.
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        return (io.vertx.mutiny.core.Vertx) context.get((Contextual) this, new CreationalContextImpl(this));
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
    public InjectableBean getDeclaringBean() {
        // Read from the supplier on each call rather than stored.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return VertxProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        // The concrete class of the produced value, whereas getBeanClass names the declaring
        // class.
        return io.vertx.mutiny.core.Vertx.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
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
            // Identity rests on the identifier alone, and since hashCode is a constant, equal
            // beans hash alike.
            return "G8cYQD0Y7aDf8FSRE0-Y5NdBbdg".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -357902277;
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
