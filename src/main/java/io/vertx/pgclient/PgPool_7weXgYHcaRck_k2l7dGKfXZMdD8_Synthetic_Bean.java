/*
 * Registers an application-scoped default bean of type PgPool, also exposed as Pool and Object,
 * whose instance comes from a function looked up at creation time rather than from a constructor.
 * The constructor prepares two reference providers: one is handed in, and one is built here for
 * Instance<PgPoolCreator>. create resolves both into a map keyed by type and qualifiers, wraps the
 * map in a synthetic creational context and passes it to the looked-up function. get returns a
 * shared client proxy and does not call create, and equality rests on the identifier string alone.
 */
package io.vertx.pgclient;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl.TypeAndQualifiers;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class PgPool_7weXgYHcaRck_k2l7dGKfXZMdD8_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * The client proxy handed out by get, built lazily; volatile so that a proxy written by one
     * thread is seen fully built by others.
     */
    private volatile PgPool_7weXgYHcaRck_k2l7dGKfXZMdD8_Synthetic_ClientProxy proxy;

    /**
     * Reads the field once into a local, builds the proxy with this bean's identifier on first
     * use, and stores it for later calls.
     */
    private PgPool_7weXgYHcaRck_k2l7dGKfXZMdD8_Synthetic_ClientProxy proxy() {
        PgPool_7weXgYHcaRck_k2l7dGKfXZMdD8_Synthetic_ClientProxy v = proxy;
        if (v == null) {
            v = new PgPool_7weXgYHcaRck_k2l7dGKfXZMdD8_Synthetic_ClientProxy("7weXgYHcaRck_k2l7dGKfXZMdD8");
            proxy = v;
        }
        return v;
    }

    /**
     * The bean types that injection points are matched against: Pool, PgPool and Object.
     */
    private final Set types;

    /**
     * Parameters passed to the synthetic creation function; this bean has none.
     */
    private final Map params;

    /**
     * Provider of the DataSourceSupport reference that doCreate resolves first.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Provider of the Instance<PgPoolCreator> reference, built in the constructor.
     */
    private final Supplier injectProviderSupplier2;

    public PgPool_7weXgYHcaRck_k2l7dGKfXZMdD8_Synthetic_Bean(Supplier injectProviderSupplier1) {
        try {
            // Types are loaded through the thread context class loader with initialize set to
            // false, so no static initializers run here.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // FixedValueSupplier returns this same InstanceProvider on every get, with default
            // qualifiers and this bean as its owner.
            this.injectProviderSupplier2 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl),
                            new Type[] { Class.forName("io.quarkus.reactive.pg.client.PgPoolCreator", false, cl) }),
                    Qualifiers.IP_DEFAULT_QUALIFIERS,
                    this, Collections.emptySet(),
                    null, -1, false));
            this.types = Sets
                    .of(
                            Class.forName("io.vertx.sqlclient.Pool", false, cl),
                            Class.forName("io.vertx.pgclient.PgPool", false, cl),
                            Object.class);
            this.params = Collections.emptyMap();
        } catch (Throwable undeclared) {
            // Any failure, including ClassNotFoundException from Class.forName, escapes unwrapped
            // through rethrow$ without being declared.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "7weXgYHcaRck_k2l7dGKfXZMdD8";
    }

    /**
     * Returns the bean object itself, not a pool.
     */
    @Override
    public Object get() {
        return this;
    }

    /**
     * Resolves the two dependencies in order and then builds the pool; if the first resolution
     * fails, the second is never attempted.
     */
    private PgPool doCreate(CreationalContext creationalContext) {
        try {
            Map<TypeAndQualifiers, Object> injectionPoints = new HashMap<>();
            try {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                // Key for the DataSourceSupport entry, with no qualifiers attached.
                TypeAndQualifiers dataSourceSupport = new TypeAndQualifiers(
                        Class.forName("io.quarkus.datasource.runtime.DataSourceSupport", false, cl),
                        null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
                // The reference is resolved under a child of the given creational context, so
                // anything it creates is recorded under this bean's creation.
                injectionPoints.put(dataSourceSupport,
                        provider.get(CreationalContextImpl.child(provider, creationalContext)));
            } catch (RuntimeException e) {
                // Runtime failures are rewrapped with the bean identifier; checked exceptions are
                // not caught here and reach the outer handler.
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: 7weXgYHcaRck_k2l7dGKfXZMdD8",
                        e);
            }
            try {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                TypeAndQualifiers poolCreators = new TypeAndQualifiers(new ParameterizedTypeImpl(
                        Class.forName("jakarta.enterprise.inject.Instance", false, cl),
                        new Type[] {
                                Class.forName("io.quarkus.reactive.pg.client.PgPoolCreator", false, cl),
                        }),
                        null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier2.get();
                injectionPoints.put(poolCreators,
                        provider.get(CreationalContextImpl.child(provider, creationalContext)));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: 7weXgYHcaRck_k2l7dGKfXZMdD8",
                        e);
            }

            // params is empty, so the creation function receives only the two resolved injection
            // points.
            SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, this.params,
                    injectionPoints);
            PgPool instance;
            try {
                // Any Exception from the function, checked or runtime, becomes a CreationException
                // whose message carries the identifier and the cause's toString.
                instance = createSynthetic(ctx);
            } catch (Exception e) {
                throw new CreationException(
                        "Error creating synthetic bean [" + getIdentifier() + "]: " + e.toString(),
                        e);
            }
            // The bean is application scoped, and its proxy needs a real object to delegate to, so
            // a null result is rejected.
            if (instance == null) {
                throw new CreationException(
                        "Null contextual instance was produced by a normal scoped synthetic bean: "
                                + toString());
            }
            return instance;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Looks the function up by key in the static ArcRecorder.syntheticBeanProviders map on every
     * call; until that key is registered, creation fails with the message below instead of a
     * NullPointerException.
     */
    private PgPool createSynthetic(SyntheticCreationalContext context) {
        Function function = ArcRecorder.syntheticBeanProviders
                .get("io_vertx_pgclient_PgPool_0f1472ac49a4401271fcd092c2a398b7f7d50211");
        if (function != null) {
            return (PgPool) function.apply(context);
        }
        throw new CreationException(
                "Synthetic bean instance for io.vertx.pgclient.PgPool not initialized yet: io_vertx_pgclient_PgPool_0f1472ac49a4401271fcd092c2a398b7f7d50211\n"
                        +
                        "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                        +
                        "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    /**
     * Builds a new pool on each call. Runtime exceptions pass through unchanged and only checked
     * ones are wrapped, so a caller sees a single exception instead of nested wrappers.
     */
    @Override
    public PgPool create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // throw as is, no need to wrap it
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Returns only the shared proxy and never calls create.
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
     * As a default bean, it can be replaced by another bean of the same type.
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
     * Any InjectableBean with the same identifier counts as equal, even one of a different class.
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
            return "7weXgYHcaRck_k2l7dGKfXZMdD8".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    /**
     * A constant hash, which stays consistent with equals because equal beans share one
     * identifier.
     */
    @Override
    public int hashCode() {
        return 1249140835;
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
