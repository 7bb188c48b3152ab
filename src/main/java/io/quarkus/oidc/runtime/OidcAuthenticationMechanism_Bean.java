/*
 * Tells the container how to build the application-scoped OidcAuthenticationMechanism and hands
 * out one shared client proxy for it. The two suppliers given to the constructor are only called
 * when create runs: each yields a reference provider, which inject asks for an instance under a
 * child creational context. The resolver is obtained first, then the executor, and both are passed
 * to the mechanism's constructor in that order. Equality and hashing depend only on the
 * identifier.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for {@link OidcAuthenticationMechanism}, the HTTP mechanism that reads a
 * bearer token (or runs the code flow) for the resolved OIDC tenant. Its two constructor parameters
 * are the tenant config resolver and the blocking security executor.
 */
public class OidcAuthenticationMechanism_Bean implements InjectableBean, Supplier {

    private final Set types;

    private volatile OidcAuthenticationMechanism_ClientProxy proxy;

    /**
     * Yields the reference provider for the DefaultTenantConfigResolver; it is called only in
     * doCreate, so that dependency is not looked up while this bean object is being built.
     */
    private final Supplier resolverSupplier;

    /**
     * Yields the reference provider for the BlockingSecurityExecutor, likewise called only during
     * creation.
     */
    private final Supplier blockingExecutorSupplier;

    // Lazily creates the client proxy; two threads may each build one, and either serves.
    private OidcAuthenticationMechanism_ClientProxy proxy() {
        OidcAuthenticationMechanism_ClientProxy p = proxy;
        if (p == null) {
            // The identifier must match getIdentifier, since the proxy finds this bean by it.
            p = new OidcAuthenticationMechanism_ClientProxy("EC0aG9RkiYLO1hHVue3HmT5q2GA");
            proxy = p;
        }
        return p;
    }

    public OidcAuthenticationMechanism_Bean(Supplier resolverSupplier, Supplier blockingExecutorSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.resolverSupplier = resolverSupplier;
            this.blockingExecutorSupplier = blockingExecutorSupplier;
            // The HttpAuthenticationMechanism type lets the mechanism be resolved by that
            // interface as well as by its own class.
            this.types = Sets.of(Object.class,
                    Class.forName("io.quarkus.oidc.runtime.OidcAuthenticationMechanism", false, cl),
                    Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", false, cl));
        } catch (Throwable t) {
            // A class that cannot be loaded surfaces as the original throwable, without wrapping.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "EC0aG9RkiYLO1hHVue3HmT5q2GA";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point with a child creational context of this bean's context
    private static Object inject(Supplier supplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        // The child context ties whatever the provider creates to this bean's creational context
        // instead of a fresh one.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private OidcAuthenticationMechanism doCreate(CreationalContext creationalContext) {
        Object resolver = inject(resolverSupplier, creationalContext);
        Object blockingExecutor = inject(blockingExecutorSupplier, creationalContext);
        // The casts assume the suppliers yield exactly these types; any other type throws
        // ClassCastException, which create passes on unchanged as a RuntimeException.
        return new OidcAuthenticationMechanism((DefaultTenantConfigResolver) resolver,
                (BlockingSecurityExecutor) blockingExecutor);
    }

    @Override
    public OidcAuthenticationMechanism create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; any checked one is wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public OidcAuthenticationMechanism get(CreationalContext creationalContext) {
        // Returns the proxy; the application context creates the real mechanism the first time a
        // call is forwarded.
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
    public Class getBeanClass() {
        return OidcAuthenticationMechanism.class;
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
            // Any InjectableBean with the same identifier is equal, whatever its class.
            return "EC0aG9RkiYLO1hHVue3HmT5q2GA".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant, so equal beans, which share one identifier, also share one hash.
        return -1138083854;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(t); the cast to
        // T, inferred as RuntimeException, hides checked exceptions.
        throw (T) thrown;
    }
}
