/*
 * Registers the application-scoped TriggerMarshaller with the ArC container. Its types include the
 * parameterized Marshaller<Trigger, JsonObject>, so injection points that ask for that generic
 * interface resolve to this bean, as do those for TriggerMarshaller and Object.
 * get(CreationalContext) returns one client proxy created on first use, and create builds the real
 * object with the no-argument constructor. Two beans are equal when their container identifiers
 * match.
 */
package org.kie.kogito.jobs.service.repository.marshaller;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * ArC bean for the application-scoped {@link TriggerMarshaller}.
 */
public class TriggerMarshaller_Bean implements InjectableBean<TriggerMarshaller>,
        Supplier {

    private final Set<Type> types;

    /**
     * Holds the cached proxy. It is volatile so that a proxy built on one thread is seen whole by
     * others.
     */
    private volatile TriggerMarshaller_ClientProxy proxy;

    private TriggerMarshaller_ClientProxy proxy() {
        // Reads the field once so the null check and the return agree. Concurrent first calls may
        // each build a proxy, and whichever writes last stays in the field.
        TriggerMarshaller_ClientProxy v = proxy;
        if (v == null) {
            v = new TriggerMarshaller_ClientProxy("0rCd_RqyRzYSrIqKgkwgv58SsSM");
            proxy = v;
        }
        return v;
    }

    public TriggerMarshaller_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The type set combines Marshaller<Trigger, JsonObject>, Object and TriggerMarshaller.
            // Each class is loaded uninitialized through the context class loader.
            this.types = Sets.of(new ParameterizedTypeImpl((Type) Class.forName("org.kie.kogito.jobs.service.repository.marshaller.Marshaller",
                    false, cl), (Type) Class.forName("org.kie.kogito.timer.Trigger",
                    false, cl), (Type) Class.forName("io.vertx.core.json.JsonObject",
                    false, cl)), Object.class, Class.forName("org.kie.kogito.jobs.service.repository.marshaller.TriggerMarshaller", false, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "0rCd_RqyRzYSrIqKgkwgv58SsSM";
    }

    @Override
    public Object get() {
        return this;
    }

    private TriggerMarshaller doCreate(CreationalContext creationalContext) {
        return new TriggerMarshaller();
    }

    @Override
    public TriggerMarshaller create(CreationalContext creationalContext) {
        try {
            try {
                // Checked exceptions become CreationException, and runtime exceptions pass through
                // as they are. Errors skip this catch and are rethrown unchanged by the outer one.
                return doCreate(creationalContext);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                throw new CreationException(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public TriggerMarshaller get(CreationalContext creationalContext) {
        // The creational context is ignored, and the shared proxy is returned instead of a new
        // instance.
        return proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    public Class<?> getBeanClass() {
        return TriggerMarshaller.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // This fixed hash is shared by every instance of this class.
        return 1873634126;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable propagate untouched. Returning
        // RuntimeException lets call sites write throw rethrow(t) and satisfy the compiler.
        throw (T) thrown;
    }
}
