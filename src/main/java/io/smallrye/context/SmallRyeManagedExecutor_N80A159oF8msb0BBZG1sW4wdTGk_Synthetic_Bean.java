package io.smallrye.context;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.context.ManagedExecutor;

/**
 * Application-scoped synthetic bean for the {@link SmallRyeManagedExecutor} that the context
 * propagation step built over the main executor (the runtime synthetic-beans step registers its
 * function). Fault tolerance runs its asynchronous work on it.
 */
public class SmallRyeManagedExecutor_N80A159oF8msb0BBZG1sW4wdTGk_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Map params;

    /**
     * The proxy is built lazily in get(). It is volatile so a thread that reads it sees a fully
     * built proxy. Two racing threads may each build one; both reach the same contextual instance.
     */
    private volatile SmallRyeManagedExecutor_N80A159oF8msb0BBZG1sW4wdTGk_Synthetic_ClientProxy proxy;

    public SmallRyeManagedExecutor_N80A159oF8msb0BBZG1sW4wdTGk_Synthetic_Bean() {
        // The bean types are the exact set an injection point can request: ManagedExecutor,
        // SmallRyeManagedExecutor or Object.
        this.types = Sets.of(ManagedExecutor.class, SmallRyeManagedExecutor.class, Object.class);
        // No build-time parameters are passed to the creation function
        this.params = Collections.emptyMap();
    }

    @Override
    public String getIdentifier() {
        // Also passed to the client proxy, which looks the bean up by it, and compared in equals.
        // All three must match.
        return "N80A159oF8msb0BBZG1sW4wdTGk";
    }

    @Override
    public Object get() {
        return this;
    }

    private SmallRyeManagedExecutor doCreate(CreationalContext creationalContext) {
        // Wraps the caller's context with the empty parameters and no injected references for the
        // creation function.
        SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params,
                Collections.emptyMap());
        SmallRyeManagedExecutor instance;
        try {
            // Any failure from the function, runtime exceptions included, is wrapped with this
            // bean's identifier in the message.
            instance = createSynthetic(ctx);
        } catch (Exception e) {
            throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
        }
        // A normal-scoped bean is reached through its proxy, which cannot delegate to null
        if (instance == null) {
            throw new CreationException("Null contextual instance was produced by a normal scoped synthetic bean: " + this);
        }
        return instance;
    }

    private SmallRyeManagedExecutor createSynthetic(SyntheticCreationalContext context) {
        // The function is registered by the runtime synthetic-beans step; before that it is absent
        Function function = ArcRecorder.syntheticBeanProviders.get("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8");
        if (function != null) {
            return (SmallRyeManagedExecutor) function.apply(context);
        }
        throw new CreationException(
                "Synthetic bean instance for io.smallrye.context.SmallRyeManagedExecutor not initialized yet: io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8\n"
                        + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                        + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    @Override
    public SmallRyeManagedExecutor create(CreationalContext creationalContext) {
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
     * Hands out the client proxy; the instance itself is created by the application context on the
     * first call through the proxy.
     */
    @Override
    public SmallRyeManagedExecutor get(CreationalContext creationalContext) {
        // Read into a local once, so the null check and the return see the same proxy.
        SmallRyeManagedExecutor_N80A159oF8msb0BBZG1sW4wdTGk_Synthetic_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SmallRyeManagedExecutor_N80A159oF8msb0BBZG1sW4wdTGk_Synthetic_ClientProxy("N80A159oF8msb0BBZG1sW4wdTGk");
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // One instance per application context. The proxy constructor uses this scope to find the
        // context it delegates to.
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return SmallRyeManagedExecutor.class;
    }

    @Override
    public Class getImplementationClass() {
        return SmallRyeManagedExecutor.class;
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
            return "N80A159oF8msb0BBZG1sW4wdTGk".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed hash, the same for every instance of this class.
        return -1906824220;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
