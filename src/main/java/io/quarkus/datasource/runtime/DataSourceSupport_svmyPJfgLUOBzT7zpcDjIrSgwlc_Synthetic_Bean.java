package io.quarkus.datasource.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Singleton synthetic bean for the {@link DataSourceSupport} that the runtime step built from the
 * data source config (which data sources are inactive or left out of health checks).
 */
public class DataSourceSupport_svmyPJfgLUOBzT7zpcDjIrSgwlc_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Bean types the container matches lookups against: DataSourceSupport and Object.
     */
    private final Set types;

    private final Map params;

    public DataSourceSupport_svmyPJfgLUOBzT7zpcDjIrSgwlc_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The class is loaded by name through the context class loader with initialize set to
            // false, so it is not initialized here. A ClassNotFoundException leaves the
            // constructor unchanged through rethrow$.
            this.types = Sets.of(
                    Class.forName("io.quarkus.datasource.runtime.DataSourceSupport", false, cl),
                    Object.class);
            // No build-time parameters are passed to the creation function
            this.params = Collections.emptyMap();
        } catch (Throwable undeclared) {
            // This lets Class.forName's checked exception escape without a throws clause; callers
            // see the original throwable, not a wrapper.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // The same literal is compared in equals, so a change here must be made there too.
        return "svmyPJfgLUOBzT7zpcDjIrSgwlc";
    }

    @Override
    public Object get() {
        // As a Supplier the bean hands out itself, not an instance of DataSourceSupport.
        return this;
    }

    private DataSourceSupport doCreate(CreationalContext creationalContext) {
        try {
            // An empty injection-point map is passed because this bean declares no injection
            // points for the function to read.
            SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params,
                    Collections.emptyMap());
            DataSourceSupport instance;
            try {
                instance = createSynthetic(ctx);
            } catch (Exception e) {
                // Any exception from the function, checked or runtime, is wrapped with the bean
                // identifier. Errors skip this catch and are rethrown as they are by the outer
                // one.
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
            }
            return instance;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The function is looked up on every call. A null result from it is returned as null.
     */
    private DataSourceSupport createSynthetic(SyntheticCreationalContext context) {
        // The function is registered by the synthetic-beans step; before that it is absent
        Function function = ArcRecorder.syntheticBeanProviders.get("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4");
        if (function != null) {
            return (DataSourceSupport) function.apply(context);
        }
        // This is reached whenever the bean is created before its function is registered.
        throw new CreationException(
                "Synthetic bean instance for io.quarkus.datasource.runtime.DataSourceSupport not initialized yet: io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4\n"
                        + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                        + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    @Override
    public DataSourceSupport create(CreationalContext creationalContext) {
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
     * Singleton scope without a client proxy: the singleton context creates the instance once and
     * returns the same one afterwards.
     */
    @Override
    public DataSourceSupport get(CreationalContext creationalContext) {
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        return (DataSourceSupport) context.get((Contextual) this, new CreationalContextImpl(this));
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
    public Class getBeanClass() {
        return DataSourceSupport.class;
    }

    @Override
    public Class getImplementationClass() {
        return DataSourceSupport.class;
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
            // Only the identifier is compared, not the class, and an object that is not an
            // InjectableBean is never equal.
            return "svmyPJfgLUOBzT7zpcDjIrSgwlc".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value keeps the hash the same for every instance of this class, as equals
        // requires.
        return 1578990805;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as itself. The return type only lets
        // callers write "throw rethrow$(...)".
        throw (T) thrown;
    }
}
