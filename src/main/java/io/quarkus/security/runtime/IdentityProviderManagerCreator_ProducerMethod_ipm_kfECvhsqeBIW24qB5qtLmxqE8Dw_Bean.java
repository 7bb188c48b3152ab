/*
 * Registers the IdentityProviderManager produced by IdentityProviderManagerCreator.ipm() with the
 * Arc container as an application-scoped producer bean. get(CreationalContext) always returns one
 * client proxy, which is built lazily. The manager itself is made only when the context calls
 * create(). create() reaches the declaring creator through declaringProviderSupplier, unwraps its
 * client proxy and invokes ipm() on the real instance, rejecting a null product. The bean is
 * identified, and compared, by its identifier string, which its proxy also passes to the container
 * to find it.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.IdentityProviderManagerCreator_ProducerMethod_ipm_kfECvhsqeBIW24qB5qtLmxqE8Dw_ClientProxy;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for the {@link IdentityProviderManager} that
 * {@link IdentityProviderManagerCreator#ipm()} produces.
 */
public class IdentityProviderManagerCreator_ProducerMethod_ipm_kfECvhsqeBIW24qB5qtLmxqE8Dw_Bean
        implements InjectableBean, Supplier {

    /**
     * Injection points are matched against these types: Object and IdentityProviderManager.
     */
    private final Set types;

    /**
     * Volatile, so a proxy published by one thread is visible to the others rather than leaving
     * them to see null.
     */
    private volatile IdentityProviderManagerCreator_ProducerMethod_ipm_kfECvhsqeBIW24qB5qtLmxqE8Dw_ClientProxy proxy;

    /**
     * Yields the IdentityProviderManagerCreator bean that declares ipm(). It is consulted in
     * doCreate and getDeclaringBean, not during construction.
     */
    private final Supplier declaringProviderSupplier;

    // Lazily creates the client proxy; two threads may each build one, and either serves.
    private IdentityProviderManagerCreator_ProducerMethod_ipm_kfECvhsqeBIW24qB5qtLmxqE8Dw_ClientProxy proxy() {
        IdentityProviderManagerCreator_ProducerMethod_ipm_kfECvhsqeBIW24qB5qtLmxqE8Dw_ClientProxy p = proxy;
        if (p == null) {
            p = new IdentityProviderManagerCreator_ProducerMethod_ipm_kfECvhsqeBIW24qB5qtLmxqE8Dw_ClientProxy(
                    "8_76GnI0oMq_T-rPM7hiNcI1g3Q");
            proxy = p;
        }
        return p;
    }

    public IdentityProviderManagerCreator_ProducerMethod_ipm_kfECvhsqeBIW24qB5qtLmxqE8Dw_Bean(
            Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The context class loader resolves the class without initializing it. If the class is
            // absent, the ClassNotFoundException is rethrown as is via rethrow.
            this.types = Sets.of(Object.class,
                    Class.forName("io.quarkus.security.identity.IdentityProviderManager", false, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "8_76GnI0oMq_T-rPM7hiNcI1g3Q";
    }

    @Override
    public Object get() {
        // The bean hands out itself as the supplied value, matching callers that cast what a
        // Supplier yields to InjectableReferenceProvider or InjectableBean.
        return this;
    }

    private IdentityProviderManager doCreate(CreationalContext creationalContext) {
        // The producer runs on the contextual instance behind the declaring bean's client proxy
        CreationalContextImpl declaringContext = new CreationalContextImpl((Contextual) this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // Anything other than a ClientProxy from the provider fails the cast with
        // ClassCastException. Unwrapping means ipm() runs on the creator instance rather than its
        // proxy.
        IdentityProviderManagerCreator declaring = (IdentityProviderManagerCreator) ((ClientProxy) declaringProvider
                .get(declaringContext)).arc_contextualInstance();
        IdentityProviderManager instance = declaring.ipm();
        // For example, if ipm() returns null, an IllegalProductException naming the method is
        // thrown, and create() lets it through unchanged, since a normal-scoped product cannot be
        // null behind a proxy.
        if (instance == null) {
            throw new IllegalProductException(
                    "Normal scoped producer method may not return null: io.quarkus.security.runtime.IdentityProviderManagerCreator.ipm()");
        }
        return instance;
    }

    @Override
    public IdentityProviderManager create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // RuntimeExceptions keep their type. Checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public IdentityProviderManager get(CreationalContext creationalContext) {
        // Callers get the shared proxy. The manager is created only once a call on the proxy makes
        // the context ask for it.
        return proxy();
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
    public InjectableBean getDeclaringBean() {
        // The supplied value must be an InjectableBean here as well as an
        // InjectableReferenceProvider in doCreate.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        // Names the class declaring the producer method. The produced type is reported separately
        // by getImplementationClass.
        return IdentityProviderManagerCreator.class;
    }

    @Override
    public Class getImplementationClass() {
        return IdentityProviderManager.class;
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
            // Equality holds for any InjectableBean with the same identifier, whatever its class.
            return "8_76GnI0oMq_T-rPM7hiNcI1g3Q".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constant hash makes all instances of this class hash alike.
        return -2132436602;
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
