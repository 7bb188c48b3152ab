package io.smallrye.faulttolerance;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.faulttolerance.api.CircuitBreakerMaintenance;
import io.smallrye.faulttolerance.core.apiimpl.BasicCircuitBreakerMaintenanceImpl;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean for {@link CircuitBreakerMaintenanceImpl}, which keeps the state of the circuit
 * breakers.
 */
public class CircuitBreakerMaintenanceImpl_Bean implements InjectableBean, Supplier {

    /**
     * The types an injection point may ask for; each of the four resolves to this one bean.
     */
    private final Set types;

    /**
     * Hands out the provider for the ExistingCircuitBreakerNames argument; it is asked again on
     * each create.
     */
    private final Supplier injectProviderSupplier1;

    public CircuitBreakerMaintenanceImpl_Bean(Supplier existingCircuitBreakerNames) {
        try {
            this.injectProviderSupplier1 = existingCircuitBreakerNames;
            this.types = Sets.of(CircuitBreakerMaintenance.class, BasicCircuitBreakerMaintenanceImpl.class, CircuitBreakerMaintenanceImpl.class, Object.class);
        } catch (Throwable undeclared) {
            // rethrow$ never returns; the throw only lets the final fields count as assigned on
            // every path.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // Keep in step with the literal in equals; a mismatch makes other bean objects with this
        // identifier unequal to this one.
        return "fEb5rkGbUK8ECW6mC24lpvlOmXI";
    }

    @Override
    public Object get() {
        // As a Supplier the bean returns itself, the form in which beans are passed to other
        // beans' constructors.
        return this;
    }

    // Resolves one injection point through its provider, in a child of the bean's creational context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        // The child context collects dependents of the injected object under this bean's context,
        // so they are released with it.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private CircuitBreakerMaintenanceImpl doCreate(CreationalContext creationalContext) {
        CircuitBreakerMaintenanceImpl instance = new CircuitBreakerMaintenanceImpl(
                (ExistingCircuitBreakerNames) inject(injectProviderSupplier1, creationalContext));
        return instance;
    }

    @Override
    public CircuitBreakerMaintenanceImpl create(CreationalContext creationalContext) {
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
    public CircuitBreakerMaintenanceImpl get(CreationalContext creationalContext) {
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        return (CircuitBreakerMaintenanceImpl) context.get((Contextual) this, new CreationalContextImpl(this));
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
        return CircuitBreakerMaintenanceImpl.class;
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
            return "fEb5rkGbUK8ECW6mC24lpvlOmXI".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fixed per class, which keeps hashCode consistent with equals, since equals compares only
        // identifiers.
        return 1294815226;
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
