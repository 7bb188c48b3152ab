package io.quarkus.agroal.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Dependent synthetic bean for the {@link AgroalDataSourceSupport} recorded at static init: the
 * JDBC data sources, their kinds and resolved driver classes.
 */
public class AgroalDataSourceSupport_0nl__foDF67NpFcjSUDW04gCgj4_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Map params;

    /**
     * There are no injection suppliers, because the creation function receives no beans.
     */
    public AgroalDataSourceSupport_0nl__foDF67NpFcjSUDW04gCgj4_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The type is loaded through the context class loader without running its static
            // initializer.
            this.types = Sets.of(
                    Class.forName("io.quarkus.agroal.runtime.AgroalDataSourceSupport", false, cl),
                    Object.class);
            // No build-time parameters are passed to the creation function
            this.params = Collections.emptyMap();
        } catch (Throwable undeclared) {
            // Rethrows a ClassNotFoundException unchanged, even though the constructor declares
            // none.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "0nl_-foDF67NpFcjSUDW04gCgj4";
    }

    @Override
    public Object get() {
        return this;
    }

    private AgroalDataSourceSupport doCreate(CreationalContext creationalContext) {
        try {
            // The injection map is empty, since this bean declares no injection points for the
            // function.
            SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params,
                    Collections.emptyMap());
            AgroalDataSourceSupport instance;
            try {
                instance = createSynthetic(ctx);
            } catch (Exception e) {
                // Any failure of the function, checked or not, becomes a CreationException that
                // names the bean identifier.
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
            }
            // There is no null check here. A dependent bean is injected directly rather than
            // through a proxy, so a null result reaches the injection point unchanged.
            return instance;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private AgroalDataSourceSupport createSynthetic(SyntheticCreationalContext context) {
        // The function is registered by the synthetic-beans step; before that it is absent
        Function function = ArcRecorder.syntheticBeanProviders.get("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415");
        if (function != null) {
            return (AgroalDataSourceSupport) function.apply(context);
        }
        throw new CreationException(
                "Synthetic bean instance for io.quarkus.agroal.runtime.AgroalDataSourceSupport not initialized yet: io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415\n"
                        + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                        + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    @Override
    public AgroalDataSourceSupport create(CreationalContext creationalContext) {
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
     * Dependent scope: every injection gets a new instance, which is handed to the parent context
     * for destruction only if it holds dependent instances of its own.
     */
    @Override
    public AgroalDataSourceSupport get(CreationalContext creationalContext) {
        AgroalDataSourceSupport instance = create(creationalContext);
        // The cast assumes the container passes in its own CreationalContextImpl.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    /**
     * getScope is not overridden, so the InjectableBean default, Dependent, applies. get() relies
     * on this.
     */
    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return AgroalDataSourceSupport.class;
    }

    @Override
    public Class getImplementationClass() {
        return AgroalDataSourceSupport.class;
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
            return "0nl_-foDF67NpFcjSUDW04gCgj4".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant, so the hash never changes over the bean's life.
        return 301086489;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets any throwable through unchecked. The return type only serves throw
        // rethrow$(...).
        throw (T) thrown;
    }
}
