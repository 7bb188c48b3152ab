/*
 * Builds the filters object through a creation function kept in the static provider map of
 * ArcRecorder. The map is keyed by this bean's key. The constructor fixes the bean types and an
 * empty parameter map. Each get call runs create, which wraps the context, looks up the function
 * by key and applies it. Failures are reported as CreationException, with the bean identifier in
 * the message. Because the bean is dependent, each instance is tied to the owner's creational
 * context when that context tracks dependents.
 */
package io.quarkus.smallrye.openapi.runtime;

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
 * Dependent synthetic bean for the {@link OpenApiRecorder.UserDefinedRuntimeFilters} recorded at
 * static init: the class names of the application's OpenAPI filters that run when the document is
 * served.
 */
public class OpenApiRecorder_UserDefinedRuntimeFilters_GsBqN4sliwLYL5fM0Unz1az_WBo_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Lookup key into ArcRecorder.syntheticBeanProviders; it must equal the key under which the
     * creation function was stored, or creation fails.
     */
    private static final String KEY = "io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94";

    private final Set types;

    private final Map params;

    public OpenApiRecorder_UserDefinedRuntimeFilters_GsBqN4sliwLYL5fM0Unz1az_WBo_Synthetic_Bean() {
        // The type is loaded by name without initialization through the context class loader, and
        // failures escape unchecked through rethrow$.
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The bean is offered as the filters type and as Object, so it resolves for either
            // required type.
            this.types = Sets.of(
                    Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiRecorder$UserDefinedRuntimeFilters", false, cl),
                    Object.class);
            // No build-time parameters are passed to the creation function
            this.params = Collections.emptyMap();
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "GsBqN4sliwLYL5fM0Unz1az-WBo";
    }

    @Override
    public Object get() {
        return this;
    }

    private OpenApiRecorder.UserDefinedRuntimeFilters doCreate(CreationalContext creationalContext) {
        // The context passed to the function wraps the caller's creational context, the empty
        // build-time parameters and an empty map as its third argument.
        SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params, Collections.emptyMap());
        try {
            return createSynthetic(ctx);
        } catch (Exception e) {
            // Any failure, including the CreationException below, is wrapped again, so a missing
            // function surfaces as "Error creating synthetic bean [identifier]: ..." with the
            // original as cause.
            throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
        }
    }

    private OpenApiRecorder.UserDefinedRuntimeFilters createSynthetic(SyntheticCreationalContext context) {
        // The function is registered by the static-init synthetic-beans step
        Function function = ArcRecorder.syntheticBeanProviders.get(KEY);
        // A null lookup means nothing has been registered under KEY yet, so creation stops with an
        // exception instead of returning null.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.smallrye.openapi.runtime.OpenApiRecorder$UserDefinedRuntimeFilters not initialized yet: " + KEY);
        }
        // The function's result is cast to the filters type, so a function that returns another
        // type fails here with ClassCastException.
        return (OpenApiRecorder.UserDefinedRuntimeFilters) function.apply(context);
    }

    @Override
    public OpenApiRecorder.UserDefinedRuntimeFilters create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions, CreationException among them, pass through unchanged.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    // Dependent scope: every injection gets a new instance
    @Override
    public OpenApiRecorder.UserDefinedRuntimeFilters get(CreationalContext creationalContext) {
        OpenApiRecorder.UserDefinedRuntimeFilters instance = create(creationalContext);
        // The context must be a CreationalContextImpl. The new instance is attached to the parent
        // only when that context tracks dependents, so destroying the parent also destroys it.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return OpenApiRecorder.UserDefinedRuntimeFilters.class;
    }

    @Override
    public Class getImplementationClass() {
        return OpenApiRecorder.UserDefinedRuntimeFilters.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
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
            // Equality compares only bean identifiers, so any InjectableBean that reports the same
            // identifier counts as equal.
            return "GsBqN4sliwLYL5fM0Unz1az-WBo".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal beans, which all share one identifier, in the same hash
        // bucket.
        return 1181393643;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast and generic throws clause let a checked throwable leave without being
        // declared.
        throw (T) thrown;
    }
}
