/*
 * Describes to the Arc container a dependent synthetic bean of type OASFilter. Its instances come
 * from a function registered at runtime under KEY in ArcRecorder.syntheticBeanProviders.
 * get(CreationalContext) calls create, which calls doCreate. doCreate builds a
 * SyntheticCreationalContext with no parameters or injection points and passes it to
 * createSynthetic, which looks up and applies the function. A missing function and any creation
 * failure surface as CreationException. The bean's identity rests on one fixed identifier string,
 * which getIdentifier and equals both use.
 */
package org.eclipse.microprofile.openapi;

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
 * Dependent synthetic bean for the {@link OASFilter} recorded at runtime init: the automatic
 * security filter that adds the OpenID Connect security scheme to the OpenAPI document.
 */
public class OASFilter_zosQAdimWy1RPg_b0HGgsuPGUcg_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * This is the lookup key into ArcRecorder.syntheticBeanProviders. It must match the key the
     * function is registered under, or createSynthetic reports the bean as not initialized.
     */
    private static final String KEY = "org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9";

    private final Set types;

    private final Map params;

    public OASFilter_zosQAdimWy1RPg_b0HGgsuPGUcg_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Class.forName with initialize=false loads OASFilter through the context class loader
            // without running its static initializers. The bean is offered under both Object and
            // OASFilter.
            this.types = Sets.of(Object.class, Class.forName("org.eclipse.microprofile.openapi.OASFilter", false, cl));
            // No build-time parameters are passed to the creation function
            this.params = Collections.emptyMap();
        } catch (Throwable undeclared) {
            // rethrow$ lets a checked ClassNotFoundException leave the constructor without being
            // declared.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "zosQAdimWy1RPg-b0HGgsuPGUcg";
    }

    @Override
    public Object get() {
        // As a Supplier, the bean hands out itself.
        return this;
    }

    private OASFilter doCreate(CreationalContext creationalContext) {
        // Empty maps are passed for both parameters and injection points, because this bean
        // declares neither.
        SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params, Collections.emptyMap());
        try {
            return createSynthetic(ctx);
        } catch (Exception e) {
            // Any exception is wrapped again with the bean identifier, including the
            // CreationException that createSynthetic throws for a missing function.
            throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
        }
    }

    private OASFilter createSynthetic(SyntheticCreationalContext context) {
        // The function is registered by the runtime-init synthetic-beans step; before that it is absent
        Function function = ArcRecorder.syntheticBeanProviders.get(KEY);
        // Null means the function has not been registered yet, which happens when the bean is
        // requested during static init. The message explains which build steps must wait.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for org.eclipse.microprofile.openapi.OASFilter not initialized yet: " + KEY
                    + "\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT"
                    + "\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
        // The function is applied on every call, so each dependent injection gets whatever it
        // returns for this context.
        return (OASFilter) function.apply(context);
    }

    @Override
    public OASFilter create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions pass through as they are. Any checked one is wrapped in a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    // Dependent scope: every injection gets a new instance
    @Override
    public OASFilter get(CreationalContext creationalContext) {
        OASFilter instance = create(creationalContext);
        // The cast assumes a CreationalContextImpl. The new instance is tied to the parent only
        // when that context already reports dependent instances.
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
        return OASFilter.class;
    }

    @Override
    public Class getImplementationClass() {
        return OASFilter.class;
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
            // Any InjectableBean with the same identifier counts as equal, whatever its class.
            return "zosQAdimWy1RPg-b0HGgsuPGUcg".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, the same for every instance of this class.
        return -701514113;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the throwable is thrown unchanged while the compiler
        // treats it as unchecked. The RuntimeException return type only lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }
}
