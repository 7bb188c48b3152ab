/*
 * Supplies the one container-wide DefaultTokenIntrospectionUserInfoCache by running a creation
 * function that a recorder stored in a static map under a fixed key. get asks the active singleton
 * context, which calls create only when no instance exists yet. create builds a synthetic
 * creational context and applies the function to it. If the function has not been registered,
 * creation fails with a message that explains the init-phase rule, and every failure ends as a
 * runtime exception.
 */
package io.quarkus.oidc.runtime;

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
 * Singleton synthetic bean for the default token introspection and user info cache, which the OIDC
 * token cache step created; it serves both as {@code TokenIntrospectionCache} and {@code UserInfoCache}.
 */
public class DefaultTokenIntrospectionUserInfoCache_5h5uUNhftZH3yh0gMOVNABnKbjM_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Four bean types, so injection points for either cache interface, or for the class itself,
     * resolve to this bean.
     */
    private final Set types;

    /**
     * Empty, read-only and shared by every creation.
     */
    private final Map params;

    public DefaultTokenIntrospectionUserInfoCache_5h5uUNhftZH3yh0gMOVNABnKbjM_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(
                    Class.forName("io.quarkus.oidc.TokenIntrospectionCache", false, cl),
                    Object.class,
                    Class.forName("io.quarkus.oidc.UserInfoCache", false, cl),
                    Class.forName("io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache", false, cl));
            // No build-time parameters are passed to the creation function
            this.params = Collections.emptyMap();
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "5h5uUNhftZH3yh0gMOVNABnKbjM";
    }

    @Override
    public Object get() {
        return this;
    }

    private DefaultTokenIntrospectionUserInfoCache doCreate(CreationalContext creationalContext) {
        try {
            // Wraps the caller's context together with the empty parameter map and a second empty
            // map, and hands the result to the creation function.
            SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params,
                    Collections.emptyMap());
            DefaultTokenIntrospectionUserInfoCache instance;
            try {
                instance = createSynthetic(ctx);
            } catch (Exception e) {
                // Any exception from the function becomes a CreationException whose message names
                // this bean's identifier and the cause's text; the cause itself is kept.
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
            }
            return instance;
        } catch (Throwable undeclared) {
            // Rethrows unchanged; create then passes runtime exceptions through and wraps a
            // checked one in a CreationException.
            throw rethrow$(undeclared);
        }
    }

    private DefaultTokenIntrospectionUserInfoCache createSynthetic(SyntheticCreationalContext context) {
        // The function is registered by the synthetic-beans step; before that it is absent
        Function function = ArcRecorder.syntheticBeanProviders
                .get("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0");
        // When the function is present, it is applied to the context and its result is cast to the
        // cache class.
        if (function != null) {
            return (DefaultTokenIntrospectionUserInfoCache) function.apply(context);
        }
        // Thrown when the key is absent; the message gives the key and the phase rule to follow.
        throw new CreationException(
                "Synthetic bean instance for io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache not initialized yet: io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0\n"
                        + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                        + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    @Override
    public DefaultTokenIntrospectionUserInfoCache create(CreationalContext creationalContext) {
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

    @Override
    public DefaultTokenIntrospectionUserInfoCache get(CreationalContext creationalContext) {
        // The singleton context returns its stored instance if one exists; otherwise it creates
        // the instance through create with the fresh creational context, and later calls reuse
        // that instance.
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        return (DefaultTokenIntrospectionUserInfoCache) context.get((Contextual) this, new CreationalContextImpl(this));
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
        return DefaultTokenIntrospectionUserInfoCache.class;
    }

    @Override
    public Class getImplementationClass() {
        return DefaultTokenIntrospectionUserInfoCache.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Equality rests on the identifier alone, so any InjectableBean that reports this identifier
     * equals this bean.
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
            return "5h5uUNhftZH3yh0gMOVNABnKbjM".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1356929684;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the given throwable leaves as it is, checked or
        // not, with no throws clause needed on the callers.
        throw (T) thrown;
    }
}
