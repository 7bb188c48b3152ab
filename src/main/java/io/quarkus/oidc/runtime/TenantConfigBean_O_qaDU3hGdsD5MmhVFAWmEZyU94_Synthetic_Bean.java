/*
 * Describes a singleton TenantConfigBean whose instance is not built here but by a creation
 * function that is looked up, when the instance is first needed, in ArcRecorder's shared map of
 * synthetic bean providers. get asks the active Singleton context for the instance, and that
 * context calls create; create wraps the call in a SyntheticCreationalContext carrying an empty
 * parameter map. If the function is not registered yet, creation fails with a CreationException
 * explaining the init-phase order. destroy passes the instance to TenantConfigBean.Destroyer and
 * logs, rather than throws, any failure.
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
import io.quarkus.arc.impl.UncaughtExceptions;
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
 * Singleton synthetic bean for the OIDC tenants' contexts, which the OIDC setup step created (and,
 * for an enabled tenant, connected to its sign-in server). Destroying it closes the tenants'
 * providers.
 */
public class TenantConfigBean_O_qaDU3hGdsD5MmhVFAWmEZyU94_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Only TenantConfigBean and Object, so the bean is found by its own class.
     */
    private final Set types;

    /**
     * The same map goes to the creation context and to the destroyer, so both see the same empty
     * parameters.
     */
    private final Map params;

    public TenantConfigBean_O_qaDU3hGdsD5MmhVFAWmEZyU94_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(
                    Class.forName("io.quarkus.oidc.runtime.TenantConfigBean", false, cl),
                    Object.class);
            // No build-time parameters are passed to the creation function
            this.params = Collections.emptyMap();
        } catch (Throwable undeclared) {
            // Class loading failures escape as the original throwable.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "O_qaDU3hGdsD5MmhVFAWmEZyU94";
    }

    @Override
    public Object get() {
        return this;
    }

    private TenantConfigBean doCreate(CreationalContext creationalContext) {
        try {
            // Wraps the caller's creational context together with the empty parameters for the
            // creation function.
            SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params,
                    Collections.emptyMap());
            TenantConfigBean instance;
            try {
                instance = createSynthetic(ctx);
            } catch (Exception e) {
                // Any exception from createSynthetic, including its own not-initialized
                // CreationException or a ClassCastException from the cast, is wrapped again with
                // this bean's identifier in the message.
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
            }
            return instance;
        } catch (Throwable undeclared) {
            // The outer catch rethrows everything as it is, so the wrapped CreationException
            // reaches create unchanged.
            throw rethrow$(undeclared);
        }
    }

    private TenantConfigBean createSynthetic(SyntheticCreationalContext context) {
        // The function is registered by the synthetic-beans step; before that it is absent
        Function function = ArcRecorder.syntheticBeanProviders
                .get("io_quarkus_oidc_runtime_TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f");
        // A null entry means the registering step has not run yet; the key must match the one that
        // step registers.
        if (function != null) {
            // The cast is unchecked; a result of another type throws ClassCastException, which
            // doCreate then wraps.
            return (TenantConfigBean) function.apply(context);
        }
        throw new CreationException(
                "Synthetic bean instance for io.quarkus.oidc.runtime.TenantConfigBean not initialized yet: io_quarkus_oidc_runtime_TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f\n"
                        + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                        + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    @Override
    public TenantConfigBean create(CreationalContext creationalContext) {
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
    public TenantConfigBean get(CreationalContext creationalContext) {
        // No client proxy: the Singleton context is looked up on each call and the instance itself
        // is returned.
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        // The context returns its existing instance or calls create once with a new creational
        // context for this bean.
        return (TenantConfigBean) context.get((Contextual) this, new CreationalContextImpl(this));
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        try {
            // The destroyer receives the same parameter map that creation used.
            new TenantConfigBean.Destroyer().destroy((TenantConfigBean) instance, creationalContext, params);
        } catch (Throwable e) {
            String message = "Error occurred while destroying instance of SYNTHETIC bean [types=[io.quarkus.oidc.runtime.TenantConfigBean, java.lang.Object], qualifiers=[@Default, @Any], target=n/a]";
            // The full stack trace is logged only when debug is on; otherwise one line ends with
            // the exception's toString.
            if (UncaughtExceptions.LOGGER.isDebugEnabled()) {
                UncaughtExceptions.LOGGER.error(message, e);
            } else {
                UncaughtExceptions.LOGGER.error(message + ": " + e);
            }
        }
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
        return TenantConfigBean.class;
    }

    @Override
    public Class getImplementationClass() {
        // Same class as getBeanClass; no other class implements the instance.
        return TenantConfigBean.class;
    }

    @Override
    public Kind getKind() {
        // Marks the bean as synthetic, made by a registered function rather than by a constructor
        // call here.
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
            // Any InjectableBean reporting this identifier is equal, whatever its class.
            return "O_qaDU3hGdsD5MmhVFAWmEZyU94".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant, so equal beans share one hash.
        return 679678924;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The dollar-sign name is used at the call sites above; the cast to an inferred
        // RuntimeException lets checked throwables pass undeclared.
        throw (T) thrown;
    }
}
