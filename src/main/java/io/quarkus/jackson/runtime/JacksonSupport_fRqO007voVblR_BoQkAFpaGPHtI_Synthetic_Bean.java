package io.quarkus.jackson.runtime;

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
 * Singleton synthetic bean for the {@link JacksonSupport} that the Jackson step recorded (the
 * configured property naming strategy, none here).
 */
public class JacksonSupport_fRqO007voVblR_BoQkAFpaGPHtI_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Map params;

    public JacksonSupport_fRqO007voVblR_BoQkAFpaGPHtI_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // A class that fails to load is rethrown unchecked, so the constructor declares no
            // exception.
            this.types = Sets.of(
                    Class.forName("io.quarkus.jackson.runtime.JacksonSupport", false, cl),
                    Object.class);
            // No build-time parameters are passed to the creation function
            this.params = Collections.emptyMap();
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "fRqO007voVblR_BoQkAFpaGPHtI";
    }

    @Override
    public Object get() {
        return this;
    }

    private JacksonSupport doCreate(CreationalContext creationalContext) {
        try {
            // The creation function sees the caller's creational context, the empty parameter map
            // and an empty second map.
            SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params,
                    Collections.emptyMap());
            JacksonSupport instance;
            try {
                instance = createSynthetic(ctx);
            } catch (Exception e) {
                // A not-initialized CreationException from createSynthetic is caught here and
                // wrapped again with the identifier, as is a ClassCastException from a function
                // that returns another type.
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
            }
            return instance;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private JacksonSupport createSynthetic(SyntheticCreationalContext context) {
        // The function is registered by the static-init synthetic-beans step; before that it is absent
        Function function = ArcRecorder.syntheticBeanProviders.get("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da");
        // Until the provider is registered every creation fails, and because of the singleton
        // scope the failure repeats on each lookup rather than being cached.
        if (function != null) {
            return (JacksonSupport) function.apply(context);
        }
        throw new CreationException(
                "Synthetic bean instance for io.quarkus.jackson.runtime.JacksonSupport not initialized yet: io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da");
    }

    @Override
    public JacksonSupport create(CreationalContext creationalContext) {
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
    public JacksonSupport get(CreationalContext creationalContext) {
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        // A fresh creational context is built on every call. The singleton context only uses it
        // when it must create the instance.
        return (JacksonSupport) context.get((Contextual) this, new CreationalContextImpl(this));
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
        return JacksonSupport.class;
    }

    @Override
    public Class getImplementationClass() {
        return JacksonSupport.class;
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
            return "fRqO007voVblR_BoQkAFpaGPHtI".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constant hash agrees with identifier-based equality.
        return -407756688;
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
