/*
 * Registers the application-scoped RecipientMarshaller with the ArC container. Its types include
 * the parameterized Marshaller<Recipient, JsonObject>, so injection points that ask for that
 * generic interface resolve to this bean. Injection points for RecipientMarshaller or Object
 * resolve to it as well. get(CreationalContext) hands out one client proxy made on first use,
 * while create builds the real object with its no-argument constructor. Equality goes by container
 * identifier.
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
 * ArC bean for the application-scoped {@link RecipientMarshaller}.
 */
public class RecipientMarshaller_Bean implements InjectableBean<RecipientMarshaller>,
        Supplier {

    private final Set<Type> types;

    /**
     * Holds the lazily built proxy. It is volatile so that other threads see the proxy fully
     * constructed.
     */
    private volatile RecipientMarshaller_ClientProxy proxy;

    private RecipientMarshaller_ClientProxy proxy() {
        // Reads the field once so the null check and the return see the same value. Concurrent
        // first calls may each build a proxy, and the last write is the one kept.
        RecipientMarshaller_ClientProxy v = proxy;
        if (v == null) {
            v = new RecipientMarshaller_ClientProxy("eaiDCWwbvtjN8u_iVgAXGSpYI70");
            proxy = v;
        }
        return v;
    }

    public RecipientMarshaller_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Builds Marshaller<Recipient, JsonObject> from classes loaded without initialization
            // through the context class loader. If any class is missing, the throwable escapes
            // unchanged through rethrow.
            this.types = Sets.of(new ParameterizedTypeImpl((Type) Class.forName("org.kie.kogito.jobs.service.repository.marshaller.Marshaller",
                    false, cl), (Type) Class.forName("org.kie.kogito.jobs.service.model.Recipient",
                    false, cl), (Type) Class.forName("io.vertx.core.json.JsonObject",
                    false, cl)), Object.class, Class.forName("org.kie.kogito.jobs.service.repository.marshaller.RecipientMarshaller", false, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "eaiDCWwbvtjN8u_iVgAXGSpYI70";
    }

    @Override
    public Object get() {
        return this;
    }

    private RecipientMarshaller doCreate(CreationalContext creationalContext) {
        return new RecipientMarshaller();
    }

    @Override
    public RecipientMarshaller create(CreationalContext creationalContext) {
        try {
            try {
                // Runtime exceptions are rethrown directly, and checked exceptions are wrapped in
                // CreationException. Errors bypass this inner catch and leave through the outer
                // one unchanged.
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
    public RecipientMarshaller get(CreationalContext creationalContext) {
        // Does not use the creational context; every call returns the same cached proxy.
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
        return RecipientMarshaller.class;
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
        // This constant is the same for every instance of this class.
        return -1757039322;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast is erased, the throwable leaves unchanged whether or not it is checked.
        // The return type exists only so that throw rethrow(t) compiles.
        throw (T) thrown;
    }
}
