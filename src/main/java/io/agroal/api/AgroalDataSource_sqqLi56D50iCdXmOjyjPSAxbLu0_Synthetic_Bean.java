package io.agroal.api;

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
 * Application-scoped synthetic bean for the default JDBC data source, reached through its client
 * proxy; the instance comes from {@code DataSources}.
 */
public class AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Map params;

    private final Supplier injectProviderSupplier1;

    /**
     * Volatile so that a proxy stored by one thread is seen fully constructed by other threads.
     * Once set, it is never cleared.
     */
    private volatile AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_ClientProxy proxy;

    /**
     * Lazily creates the client proxy without locking; two threads may each build one, and
     * every copy resolves the same contextual instance through the container.
     */
    private AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_ClientProxy proxy() {
        // The field is read once, so the null check and the return work on the same value.
        AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_ClientProxy v = proxy;
        if (v == null) {
            v = new AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_ClientProxy("sqqLi56D50iCdXmOjyjPSAxbLu0");
            proxy = v;
        }
        return v;
    }

    public AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // Class.forName with false loads the types through the context class loader without
            // running their static initializers.
            this.types = Sets.of(
                    Class.forName("javax.sql.DataSource", false, cl),
                    Class.forName("io.agroal.api.AgroalDataSource", false, cl),
                    Object.class);
            // No build-time parameters are passed to the creation function
            this.params = Collections.emptyMap();
        } catch (Throwable undeclared) {
            // rethrow$ lets a ClassNotFoundException leave the constructor unchanged, even though
            // the constructor declares no checked exceptions.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "sqqLi56D50iCdXmOjyjPSAxbLu0";
    }

    @Override
    public Object get() {
        return this;
    }

    private AgroalDataSource doCreate(CreationalContext creationalContext) {
        try {
            Map<TypeAndQualifiers, Object> injectionPoints = new HashMap<>();
            // The function asks DataSources for the default data source, which it creates once
            try {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                // The reference is keyed by the DataSources type with no qualifiers, which is the
                // pair the creation function asks the context for.
                TypeAndQualifiers key = new TypeAndQualifiers(
                        Class.forName("io.quarkus.agroal.runtime.DataSources", false, cl), null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
                // A child creational context ties whatever this lookup creates to this bean's
                // context, so it is released along with it.
                injectionPoints.put(key, provider.get(CreationalContextImpl.child(provider, creationalContext)));
            } catch (RuntimeException e) {
                // Only runtime exceptions get the bean identifier added. Errors pass through
                // unchanged.
                throw new RuntimeException("Error injecting synthetic injection point of bean: sqqLi56D50iCdXmOjyjPSAxbLu0", e);
            }
            SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params,
                    injectionPoints);
            AgroalDataSource instance;
            try {
                instance = createSynthetic(ctx);
            } catch (Exception e) {
                // Any exception from the function, checked or not, becomes a CreationException
                // that names the bean identifier.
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

    private AgroalDataSource createSynthetic(SyntheticCreationalContext context) {
        // The function is registered by the synthetic-beans step; before that it is absent
        Function function = ArcRecorder.syntheticBeanProviders.get("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680");
        if (function != null) {
            // The result is cast unchecked. An object of another type fails here with a
            // ClassCastException, which the catch in doCreate wraps.
            return (AgroalDataSource) function.apply(context);
        }
        throw new CreationException(
                "Synthetic bean instance for io.agroal.api.AgroalDataSource not initialized yet: io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680\n"
                        + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                        + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    @Override
    public AgroalDataSource create(CreationalContext creationalContext) {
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
    public AgroalDataSource get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Application scope is why get() returns the proxy rather than creating the instance.
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        // The bean class and the implementation class are both the interface, because the instance
        // comes from the function and has no declared class here.
        return AgroalDataSource.class;
    }

    @Override
    public Class getImplementationClass() {
        return AgroalDataSource.class;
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
            return "sqqLi56D50iCdXmOjyjPSAxbLu0".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant, so the hash never changes over the bean's life and every object of this
        // class returns the same value.
        return -1662340;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown unchanged. The
        // return type only lets callers write throw rethrow$(...) to end a branch.
        throw (T) thrown;
    }
}
