/*
 * Describes SecurityIdentityAssociation to the Arc container as a request-scoped bean exposed
 * under its own type, CurrentIdentityAssociation and Object. Injection receives one client proxy,
 * built on first use. Each request's instance is made by create(), which constructs the object
 * with its no-argument constructor and fills its identityProviderManager field from the provider
 * that identityProviderManagerSupplier yields. A runtime failure while filling that field is
 * rewrapped with a message naming the injection point.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.security.identity.IdentityProviderManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Request-scoped bean for {@link SecurityIdentityAssociation}, the current identity of a request
 * (as {@code CurrentIdentityAssociation}); its field {@code identityProviderManager} takes the
 * identity provider manager.
 */
public class SecurityIdentityAssociation_Bean implements InjectableBean, Supplier {

    private final Set types;

    private volatile SecurityIdentityAssociation_ClientProxy proxy;

    /**
     * Yields the reference provider for the IdentityProviderManager. It is read only in doCreate,
     * so each new request instance asks it again.
     */
    private final Supplier identityProviderManagerSupplier;

    // Lazily creates the client proxy; two threads may each build one, and either serves.
    private SecurityIdentityAssociation_ClientProxy proxy() {
        SecurityIdentityAssociation_ClientProxy p = proxy;
        if (p == null) {
            p = new SecurityIdentityAssociation_ClientProxy("Qby7zgDOyRL0j3YxdYwwuXFQIeE");
            proxy = p;
        }
        return p;
    }

    public SecurityIdentityAssociation_Bean(Supplier identityProviderManagerSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.identityProviderManagerSupplier = identityProviderManagerSupplier;
            // All three types load through the context class loader without initialization. A
            // missing one aborts construction through rethrow.
            this.types = Sets.of(Class.forName("io.quarkus.security.runtime.SecurityIdentityAssociation", false, cl),
                    Class.forName("io.quarkus.security.identity.CurrentIdentityAssociation", false, cl), Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "Qby7zgDOyRL0j3YxdYwwuXFQIeE";
    }

    @Override
    public Object get() {
        return this;
    }

    private SecurityIdentityAssociation doCreate(CreationalContext creationalContext) {
        // The field is filled right after construction, before the instance is handed back to the
        // context.
        SecurityIdentityAssociation instance = new SecurityIdentityAssociation();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) identityProviderManagerSupplier.get();
            // The child creational context ties whatever is created for this field to this
            // instance's creational context, so the two can be released together.
            instance.identityProviderManager = (IdentityProviderManager) provider
                    .get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            // Only unchecked exceptions are rewrapped here. The new RuntimeException keeps the
            // original as its cause, and create() passes it on unchanged.
            throw new RuntimeException(
                    "Error injecting io.quarkus.security.identity.IdentityProviderManager io.quarkus.security.runtime.SecurityIdentityAssociation.identityProviderManager",
                    e);
        }
        return instance;
    }

    @Override
    public SecurityIdentityAssociation create(CreationalContext creationalContext) {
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
    public SecurityIdentityAssociation get(CreationalContext creationalContext) {
        // Returns the proxy without touching the request context. The request's instance is looked
        // up only when a method is called on the proxy.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Request scope gives each request its own instance, and with it its own identity state.
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return SecurityIdentityAssociation.class;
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
            // Equality depends only on the identifier, so any InjectableBean with the same
            // identifier is equal to this one.
            return "Qby7zgDOyRL0j3YxdYwwuXFQIeE".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -22458982;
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
