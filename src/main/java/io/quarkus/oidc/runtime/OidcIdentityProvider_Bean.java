/*
 * Tells the container how to build the application-scoped OidcIdentityProvider and hands out one
 * shared client proxy for it. Its type set holds IdentityProvider parameterized with
 * TokenAuthenticationRequest, so it matches lookups for that exact generic type, as well as its
 * own class and Object. Creation resolves the tenant config resolver and then the blocking
 * executor through their reference providers, each under a child creational context, and passes
 * them to the constructor. Checked failures during creation surface wrapped in CreationException;
 * runtime ones pass through unchanged.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for {@link OidcIdentityProvider}, the identity provider that verifies a
 * token against the resolved OIDC tenant and builds the security identity with its roles. Its two
 * constructor parameters are the tenant config resolver and the blocking security executor.
 */
public class OidcIdentityProvider_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Read and written without locking; being volatile, a proxy written by one thread is seen
     * fully built by the others.
     */
    private volatile OidcIdentityProvider_ClientProxy proxy;

    /**
     * Yields the reference provider for the DefaultTenantConfigResolver; called only while
     * creating an instance.
     */
    private final Supplier resolverSupplier;

    /**
     * Yields the reference provider for the BlockingSecurityExecutor; called only while creating
     * an instance.
     */
    private final Supplier blockingExecutorSupplier;

    // Lazily creates the client proxy; two threads may each build one, and either serves.
    private OidcIdentityProvider_ClientProxy proxy() {
        OidcIdentityProvider_ClientProxy p = proxy;
        if (p == null) {
            // The identifier must match getIdentifier, since the proxy finds this bean by it.
            p = new OidcIdentityProvider_ClientProxy("fKrjQ4i4_FUPC6mOar4zT_D8Zr0");
            proxy = p;
        }
        return p;
    }

    public OidcIdentityProvider_Bean(Supplier resolverSupplier, Supplier blockingExecutorSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The suppliers are stored, not called, so the dependency beans need not be resolvable
            // while this bean object is built.
            this.resolverSupplier = resolverSupplier;
            this.blockingExecutorSupplier = blockingExecutorSupplier;
            // Typed IdentityProvider<TokenAuthenticationRequest>, as the identity provider manager looks it up
            this.types = Sets.of(new ParameterizedTypeImpl(Class.forName("io.quarkus.security.identity.IdentityProvider", false, cl),
                    new Type[] { Class.forName("io.quarkus.security.identity.request.TokenAuthenticationRequest", false, cl) }),
                    Class.forName("io.quarkus.oidc.runtime.OidcIdentityProvider", false, cl), Object.class);
        } catch (Throwable t) {
            // Class loading failures are rethrown as they are, without wrapping.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "fKrjQ4i4_FUPC6mOar4zT_D8Zr0";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point with a child creational context of this bean's context
    private static Object inject(Supplier supplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        // The child creational context ties the dependency's creation to this bean's context.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private OidcIdentityProvider doCreate(CreationalContext creationalContext) {
        // The resolver is obtained before the executor; the constructor takes them in this order.
        Object resolver = inject(resolverSupplier, creationalContext);
        Object blockingExecutor = inject(blockingExecutorSupplier, creationalContext);
        // Casts assume the supplier types; a mismatch throws ClassCastException, which create
        // rethrows as is.
        return new OidcIdentityProvider((DefaultTenantConfigResolver) resolver,
                (BlockingSecurityExecutor) blockingExecutor);
    }

    @Override
    public OidcIdentityProvider create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions, the ClassCastException above among them, pass through unchanged;
            // checked ones become a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public OidcIdentityProvider get(CreationalContext creationalContext) {
        // Callers get the proxy; the real provider is created lazily by the application context.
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
        return OidcIdentityProvider.class;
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
            // Equality rests only on the identifier string.
            return "fKrjQ4i4_FUPC6mOar4zT_D8Zr0".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant, consistent with the identifier-only equals.
        return -560637856;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throwing a value cast to T, inferred as RuntimeException, lets a checked exception
        // escape undeclared.
        throw (T) thrown;
    }
}
