package io.vertx.mutiny.pgclient;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl.TypeAndQualifiers;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Application-scoped synthetic bean for the default reactive PostgreSQL pool in its Mutiny form,
 * reached through its client proxy; the instance wraps the default Vert.x {@code PgPool} bean.
 */
public class PgPool_Ly1M_jXJtinTvrqFDvbMm7TSXGc_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * These are the bean types used for resolution: the Mutiny PgPool, its Pool supertype and
     * Object.
     */
    private final Set types;

    private final Map params;

    /**
     * Provider of the DataSourceSupport injection point, asked again on each creation.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Provider of the Vert.x PgPool injection point, which the created instance wraps.
     */
    private final Supplier injectProviderSupplier2;

    /**
     * Volatile, so a proxy written by one thread is seen fully built by other threads.
     */
    private volatile PgPool_Ly1M_jXJtinTvrqFDvbMm7TSXGc_Synthetic_ClientProxy proxy;

    /**
     * Lazily creates the client proxy without locking; two threads may each build one, and
     * every copy resolves the same contextual instance through the container.
     */
    private PgPool_Ly1M_jXJtinTvrqFDvbMm7TSXGc_Synthetic_ClientProxy proxy() {
        PgPool_Ly1M_jXJtinTvrqFDvbMm7TSXGc_Synthetic_ClientProxy v = proxy;
        if (v == null) {
            v = new PgPool_Ly1M_jXJtinTvrqFDvbMm7TSXGc_Synthetic_ClientProxy("Ly1M_jXJtinTvrqFDvbMm7TSXGc");
            proxy = v;
        }
        return v;
    }

    public PgPool_Ly1M_jXJtinTvrqFDvbMm7TSXGc_Synthetic_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        try {
            // Classes are loaded through the thread's context class loader and are not initialized
            // here.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.types = Sets.of(
                    Class.forName("io.vertx.mutiny.pgclient.PgPool", false, cl),
                    Class.forName("io.vertx.mutiny.sqlclient.Pool", false, cl),
                    Object.class);
            // No build-time parameters are passed to the creation function
            this.params = Collections.emptyMap();
        } catch (Throwable undeclared) {
            // A ClassNotFoundException surfaces as it is, undeclared, rather than wrapped.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // Must equal the identifier passed to the client proxy in proxy() and the one compared in
        // equals.
        return "Ly1M_jXJtinTvrqFDvbMm7TSXGc";
    }

    @Override
    public Object get() {
        // The bean supplies itself to whatever registers it.
        return this;
    }

    private PgPool doCreate(CreationalContext creationalContext) {
        try {
            // Keyed by type with null qualifiers; the creation function reads the values back
            // through the synthetic context.
            Map<TypeAndQualifiers, Object> injectionPoints = new HashMap<>();
            // Data source support: the function refuses an inactive data source
            try {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                TypeAndQualifiers key = new TypeAndQualifiers(
                        Class.forName("io.quarkus.datasource.runtime.DataSourceSupport", false, cl), null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
                // A child creational context ties whatever the provider creates to this bean's
                // creation.
                injectionPoints.put(key, provider.get(CreationalContextImpl.child(provider, creationalContext)));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: Ly1M_jXJtinTvrqFDvbMm7TSXGc", e);
            }
            // The default Vert.x pool, which the function wraps in its Mutiny form
            try {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                TypeAndQualifiers key = new TypeAndQualifiers(
                        Class.forName("io.vertx.pgclient.PgPool", false, cl), null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier2.get();
                injectionPoints.put(key, provider.get(CreationalContextImpl.child(provider, creationalContext)));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: Ly1M_jXJtinTvrqFDvbMm7TSXGc", e);
            }
            SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params,
                    injectionPoints);
            PgPool instance;
            try {
                // Any exception from the function, checked or not, becomes a CreationException
                // naming this bean.
                instance = createSynthetic(ctx);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
            }
            // A normal-scoped bean is reached through its proxy, which cannot delegate to null
            if (instance == null) {
                throw new CreationException(
                        "Null contextual instance was produced by a normal scoped synthetic bean: " + this);
            }
            return instance;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private PgPool createSynthetic(SyntheticCreationalContext context) {
        // The function is registered by the synthetic-beans step; before that it is absent
        Function function = ArcRecorder.syntheticBeanProviders.get("io_vertx_mutiny_pgclient_PgPool_b3cfa5036d3242d8b6066ed5c01fe0de0b420313");
        if (function != null) {
            return (PgPool) function.apply(context);
        }
        throw new CreationException(
                "Synthetic bean instance for io.vertx.mutiny.pgclient.PgPool not initialized yet: io_vertx_mutiny_pgclient_PgPool_b3cfa5036d3242d8b6066ed5c01fe0de0b420313\n"
                        + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                        + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    @Override
    public PgPool create(CreationalContext creationalContext) {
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
     * Injection points always get the shared client proxy; the instance itself is created on first
     * use inside the application context.
     */
    @Override
    public PgPool get(CreationalContext creationalContext) {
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
        return PgPool.class;
    }

    @Override
    public Class getImplementationClass() {
        return PgPool.class;
    }

    /**
     * As a default bean it yields to any other bean of the same type that the application declares.
     */
    @Override
    public boolean isDefaultBean() {
        return true;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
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
            return "Ly1M_jXJtinTvrqFDvbMm7TSXGc".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed hash fits equality that rests on the fixed identifier.
        return 1929819580;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception be thrown undeclared. The RuntimeException
        // return type only lets call sites write "throw rethrow$(...)".
        throw (T) thrown;
    }
}
