package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;
import jakarta.transaction.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_ClientProxy;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for the {@link TransactionSynchronizationRegistry} that
 * {@link NarayanaJtaProducers#transactionSynchronizationRegistry()} produces, reached through its
 * client proxy.
 */
public class NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier declaringProviderSupplier;

    /**
     * Volatile, so a proxy written by one thread is seen fully built by the others.
     */
    private volatile NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_ClientProxy proxy;

    /**
     * Lazily creates the client proxy without locking; two threads may each build one, and
     * every copy resolves the same contextual instance through the container.
     */
    private NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_ClientProxy proxy() {
        // Read once into a local, so the null check and the return see the same value.
        NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_ClientProxy v = proxy;
        if (v == null) {
            // The id passed must equal getIdentifier(), the id this bean is registered under.
            v = new NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_ClientProxy("EKv88Z3XgX-k7ANExaWImy2EVMI");
            proxy = v;
        }
        return v;
    }

    public NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Only the interface and Object are bean types. Callers receive the proxy, so they can
            // rely on nothing beyond the interface.
            this.types = Sets.of(Class.forName("jakarta.transaction.TransactionSynchronizationRegistry", false, cl), Object.class);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "EKv88Z3XgX-k7ANExaWImy2EVMI";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Calls the producer method on a dependent instance of the declaring bean, which is
     * destroyed again once the product exists.
     */
    private TransactionSynchronizationRegistry doCreate(CreationalContext creationalContext) {
        CreationalContextImpl declaringContext = new CreationalContextImpl(this);
        InjectableBean declaringBean = (InjectableBean) declaringProviderSupplier.get();
        // The declaring instance comes from a fresh context of its own, not a child of the passed
        // one.
        Object declaring = ((InjectableReferenceProvider) declaringBean).get(declaringContext);
        TransactionSynchronizationRegistry product = ((NarayanaJtaProducers) declaring).transactionSynchronizationRegistry();
        // The product is reached through a client proxy, which cannot delegate to null
        if (product == null) {
            throw new IllegalProductException(
                    "Normal scoped producer method may not return null: io.quarkus.narayana.jta.runtime.NarayanaJtaProducers.transactionSynchronizationRegistry()");
        }
        declaringBean.destroy(declaring, declaringContext);
        return product;
    }

    @Override
    public TransactionSynchronizationRegistry create(CreationalContext creationalContext) {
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
     * Injection points always get the shared client proxy; the product itself is created on first
     * use inside the application context.
     */
    @Override
    public TransactionSynchronizationRegistry get(CreationalContext creationalContext) {
        // The creational context is not used. Every caller shares the one proxy object held by
        // this bean.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // This is a normal scope, which is why get hands out a proxy and why a null product is
        // rejected.
        return ApplicationScoped.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return NarayanaJtaProducers.class;
    }

    @Override
    public Class getImplementationClass() {
        return TransactionSynchronizationRegistry.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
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
            return "EKv88Z3XgX-k7ANExaWImy2EVMI".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed number, in line with the identifier-based equals.
        return -1765684999;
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
