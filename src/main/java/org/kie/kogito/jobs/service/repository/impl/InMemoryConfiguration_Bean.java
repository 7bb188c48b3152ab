/*
 * Registers the application-scoped InMemoryConfiguration with the ArC container by reporting its
 * identifier, bean types and scope, and by building instances. A call to get(CreationalContext)
 * returns one shared client proxy, which is made on first use. create builds the real object with
 * the no-argument constructor and turns any failure into an unchecked throw. Equality goes by
 * container identifier, so this bean equals any InjectableBean that reports the same identifier.
 */
package org.kie.kogito.jobs.service.repository.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * ArC bean for the application-scoped {@link InMemoryConfiguration}.
 */
public class InMemoryConfiguration_Bean implements InjectableBean<InMemoryConfiguration>,
        Supplier {

    private final Set<Type> types;

    /**
     * Holds the cached proxy. It is volatile so that a proxy built on one thread is seen fully
     * built by other threads.
     */
    private volatile InMemoryConfiguration_ClientProxy proxy;

    private InMemoryConfiguration_ClientProxy proxy() {
        // Reads the field once so the null check and the return use the same value. Concurrent
        // first calls may each build a proxy, and the last write stays in the field.
        InMemoryConfiguration_ClientProxy v = proxy;
        if (v == null) {
            v = new InMemoryConfiguration_ClientProxy("Ym8_Kfe2mnjWIBaINPK4qY20fus");
            proxy = v;
        }
        return v;
    }

    public InMemoryConfiguration_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loads the class through the thread's context loader without running its static
            // initializers. A load failure is rethrown unchanged by rethrow.
            this.types = Sets.of(Class.forName("org.kie.kogito.jobs.service.repository.impl.InMemoryConfiguration", false, cl), Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "Ym8_Kfe2mnjWIBaINPK4qY20fus";
    }

    @Override
    public Object get() {
        return this;
    }

    private InMemoryConfiguration doCreate(CreationalContext creationalContext) {
        return new InMemoryConfiguration();
    }

    @Override
    public InMemoryConfiguration create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                // Runtime exceptions pass through as they are, and checked ones are wrapped in
                // CreationException. Errors skip this catch, and the outer catch rethrows them
                // unchanged.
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
    public InMemoryConfiguration get(CreationalContext creationalContext) {
        // Ignores the creational context and returns the same cached proxy on every call, not a
        // new instance.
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
        return InMemoryConfiguration.class;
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
        // This fixed value is shared by every instance of this class.
        return 1737749217;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged whether or not
        // it is checked. The RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
