/*
 * Registers the default BlockingSecurityExecutor with the Arc container as an application-scoped
 * producer bean whose product comes from IdentityProviderManagerCreator.defaultBlockingExecutor().
 * Injection through get(CreationalContext) hands out a single client proxy that is built on first
 * use. When the context needs the real executor it calls create(), which resolves the declaring
 * bean through declaringProviderSupplier, unwraps that bean's client proxy and calls the producer
 * method. Equality rests on the bean identifier string, which the proxy also uses to find this
 * bean in the container.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;
import io.quarkus.security.spi.runtime.IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_ClientProxy;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped default bean for the {@link BlockingSecurityExecutor} that
 * {@link IdentityProviderManagerCreator#defaultBlockingExecutor()} produces. As a default bean it
 * gives way to any other BlockingSecurityExecutor bean.
 */
public class IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_Bean
        implements InjectableBean, Supplier {

    /**
     * Bean types that injection points are matched against: Object and BlockingSecurityExecutor.
     */
    private final Set types;

    /**
     * The field is volatile, so once one thread publishes the proxy, other threads read it instead
     * of null.
     */
    private volatile IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_ClientProxy proxy;

    /**
     * Supplies the declaring IdentityProviderManagerCreator bean. It is read only when doCreate or
     * getDeclaringBean runs, never in the constructor.
     */
    private final Supplier declaringProviderSupplier;

    // Lazily creates the client proxy; two threads may each build one, and either serves.
    private IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_ClientProxy proxy() {
        IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_ClientProxy p = proxy;
        if (p == null) {
            p = new IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_ClientProxy(
                    "sU9Fe8H4ZUWUB8eppNQeV2RiHP4");
            proxy = p;
        }
        return p;
    }

    public IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_Bean(
            Supplier declaringProviderSupplier) {
        try {
            // Classes resolve through the context class loader with initialize set to false, so
            // building the type set runs no static initializers. A missing class surfaces as
            // ClassNotFoundException, which rethrow passes on undeclared.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.types = Sets.of(Object.class,
                    Class.forName("io.quarkus.security.spi.runtime.BlockingSecurityExecutor", false, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "sU9Fe8H4ZUWUB8eppNQeV2RiHP4";
    }

    @Override
    public Object get() {
        // Returns the bean itself, which suits callers that cast the supplied value to
        // InjectableReferenceProvider or InjectableBean, as this class does with its own declaring
        // supplier.
        return this;
    }

    private BlockingSecurityExecutor doCreate(CreationalContext creationalContext) {
        // The producer runs on the contextual instance behind the declaring bean's client proxy
        CreationalContextImpl declaringContext = new CreationalContextImpl((Contextual) this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The provider must return a ClientProxy, or the cast fails with ClassCastException.
        // arc_contextualInstance() unwraps it, so defaultBlockingExecutor() is invoked on the
        // creator instance itself.
        IdentityProviderManagerCreator declaring = (IdentityProviderManagerCreator) ((ClientProxy) declaringProvider
                .get(declaringContext)).arc_contextualInstance();
        BlockingSecurityExecutor instance = declaring.defaultBlockingExecutor();
        // An application-scoped product is only ever reached through its proxy, so a null result
        // is rejected here instead of being stored in the context.
        if (instance == null) {
            throw new IllegalProductException(
                    "Normal scoped producer method may not return null: io.quarkus.security.runtime.IdentityProviderManagerCreator.defaultBlockingExecutor()");
        }
        return instance;
    }

    @Override
    public BlockingSecurityExecutor create(CreationalContext creationalContext) {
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
    public BlockingSecurityExecutor get(CreationalContext creationalContext) {
        // Injection points receive the shared proxy and never the executor. The executor is first
        // created when a call on the proxy asks the context for it.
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
        // The supplied value is cast to InjectableBean here and to InjectableReferenceProvider in
        // doCreate, so it has to be both.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        // The bean class names the class that declares the producer method, while
        // getImplementationClass names the produced type.
        return IdentityProviderManagerCreator.class;
    }

    @Override
    public Class getImplementationClass() {
        return BlockingSecurityExecutor.class;
    }

    @Override
    public boolean isDefaultBean() {
        return true;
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
            // Any InjectableBean carrying the same identifier counts as equal, even one of another
            // class.
            return "sU9Fe8H4ZUWUB8eppNQeV2RiHP4".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This is a fixed value, so every instance of this class hashes alike.
        return -2117975745;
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
