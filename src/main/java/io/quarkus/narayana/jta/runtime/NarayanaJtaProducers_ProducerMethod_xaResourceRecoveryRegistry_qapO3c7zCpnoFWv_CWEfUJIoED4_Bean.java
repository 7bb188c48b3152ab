package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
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

import org.jboss.tm.XAResourceRecoveryRegistry;

/**
 * Singleton bean for the {@link XAResourceRecoveryRegistry} that
 * {@link NarayanaJtaProducers#xaResourceRecoveryRegistry()} produces (the recovery service).
 */
public class NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_qapO3c7zCpnoFWv_CWEfUJIoED4_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier declaringProviderSupplier;

    public NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_qapO3c7zCpnoFWv_CWEfUJIoED4_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Loaded by name through the context class loader without initializing it; any failure
            // leaves through rethrow$.
            this.types = Sets.of(Class.forName("org.jboss.tm.XAResourceRecoveryRegistry", false, cl), Object.class);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // Compared literally in equals, so both places must change together.
        return "B29920Sn__tNgdVUsGEopkU9MAQ";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Calls the producer method on a dependent instance of the declaring bean, which is
     * destroyed again once the product exists.
     */
    private XAResourceRecoveryRegistry doCreate(CreationalContext creationalContext) {
        // This is a fresh context rather than a child of the passed one, so destroying the
        // declaring instance below releases only what it pulled in.
        CreationalContextImpl declaringContext = new CreationalContextImpl(this);
        InjectableBean declaringBean = (InjectableBean) declaringProviderSupplier.get();
        Object declaring = ((InjectableReferenceProvider) declaringBean).get(declaringContext);
        // There is no null check. Unlike the application-scoped registry, this singleton is handed
        // out without a client proxy.
        XAResourceRecoveryRegistry product = ((NarayanaJtaProducers) declaring).xaResourceRecoveryRegistry();
        // Destroying comes after the call, so the producer method runs on a live instance while
        // the product outlives it.
        declaringBean.destroy(declaring, declaringContext);
        return product;
    }

    @Override
    public XAResourceRecoveryRegistry create(CreationalContext creationalContext) {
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
     * Singleton scope without a client proxy: the singleton context creates the product once and
     * returns the same one afterwards.
     */
    @Override
    public XAResourceRecoveryRegistry get(CreationalContext creationalContext) {
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        // The passed creational context is not used. The singleton context gets a fresh one tied
        // to this bean, and only its first call runs the producer method.
        return (XAResourceRecoveryRegistry) context.get((Contextual) this, new CreationalContextImpl(this));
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
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return NarayanaJtaProducers.class;
    }

    @Override
    public Class getImplementationClass() {
        // The declared return type is used, because the product's concrete class is only known at
        // run time.
        return XAResourceRecoveryRegistry.class;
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
            return "B29920Sn__tNgdVUsGEopkU9MAQ".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed number, in line with the identifier-based equals.
        return 575767777;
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
