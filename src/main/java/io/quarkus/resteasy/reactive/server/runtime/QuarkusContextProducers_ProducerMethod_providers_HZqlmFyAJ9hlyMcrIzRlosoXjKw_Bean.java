/*
 * Registers the Providers object returned by QuarkusContextProducers.providers() as an
 * application-scoped bean. get(CreationalContext) never makes the product: it returns a client
 * proxy, built lazily with this bean's identifier and kept in a volatile field. create does the
 * real work: it fetches the declaring bean from the supplier passed to the constructor, takes that
 * bean's instance, calls providers() on it and refuses a null result. getDeclaringBean reads the
 * same supplier, so both rely on it yielding the QuarkusContextProducers bean.
 */
package io.quarkus.resteasy.reactive.server.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;
import jakarta.ws.rs.ext.Providers;
import jakarta.ws.rs.ext.QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for the REST server's {@link Providers}, produced by
 * {@link QuarkusContextProducers#providers()}.
 */
public class QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_Bean
        implements InjectableBean, Supplier {

    /**
     * Bean types are Object and Providers only; the declaring class QuarkusContextProducers is not
     * one of them, though getBeanClass reports it.
     */
    private final Set types;

    /**
     * volatile makes a proxy written by one thread visible to others; once set it is never
     * cleared.
     */
    private volatile QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy proxy;

    /**
     * Read on every create and getDeclaringBean call rather than cached, so the declaring bean
     * need only be resolvable by then.
     */
    private final Supplier declaringProviderSupplier;

    // Lazily creates the client proxy; two threads may each build one, and either serves.
    private QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy proxy() {
        QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy p = proxy;
        if (p == null) {
            p = new QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy(
                    "3h0RwO30CHo6rN3NOshtPVy3WRw");
            proxy = p;
        }
        return p;
    }

    public QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_Bean(
            Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.types = Sets.of(Object.class, Class.forName("jakarta.ws.rs.ext.Providers", false, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "3h0RwO30CHo6rN3NOshtPVy3WRw";
    }

    @Override
    public Object get() {
        return this;
    }

    private Providers doCreate(CreationalContext creationalContext) {
        // The declaring bean is a singleton: its reference is the instance itself
        CreationalContextImpl declaringContext = new CreationalContextImpl((Contextual) this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The creationalContext parameter goes unused; the declaring instance comes from
        // declaringContext, and providers() is called on it.
        Providers instance = ((QuarkusContextProducers) declaringProvider.get(declaringContext)).providers();
        // A null product is refused with IllegalProductException, which is unchecked and so passes
        // through create unwrapped.
        if (instance == null) {
            throw new IllegalProductException(
                    "Normal scoped producer method may not return null: io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers.providers()");
        }
        return instance;
    }

    @Override
    public Providers create(CreationalContext creationalContext) {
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
    public Providers get(CreationalContext creationalContext) {
        // Injection points receive the proxy; the real Providers object is made only when create
        // is called for the application context.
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
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return QuarkusContextProducers.class;
    }

    @Override
    public Class getImplementationClass() {
        return Providers.class;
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
            return "3h0RwO30CHo6rN3NOshtPVy3WRw".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 428619453;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // As in the constructor's catch, the throwable is rethrown unchanged; the declared return
        // type exists only so the call can sit after throw.
        throw (T) thrown;
    }
}
