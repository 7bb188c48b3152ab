/*
 * Registers ObjectMapperProducer as an application-scoped class bean whose injection points
 * receive a client proxy rather than the instance. get returns one lazily built proxy, which looks
 * this bean up again by its identifier. create only constructs a new ObjectMapperProducer, and get
 * never calls it. The proxy field is the only mutable state and is shared by all callers.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for {@link ObjectMapperProducer}, the declaring bean of the default
 * {@code ObjectMapper} producer method.
 */
public class ObjectMapperProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * volatile, so a proxy written by one thread is seen fully built by the others. It stays null
     * until the first get.
     */
    private volatile ObjectMapperProducer_ClientProxy proxy;

    // Lazily creates the client proxy; two threads may each build one, and either serves.
    private ObjectMapperProducer_ClientProxy proxy() {
        // The field is read once into a local, so the null check and the return see the same
        // value.
        ObjectMapperProducer_ClientProxy p = proxy;
        if (p == null) {
            // The proxy resolves this bean from the container by identifier in its own
            // constructor, so the container must already be running.
            p = new ObjectMapperProducer_ClientProxy("d3OszmtYcfJEgu_EqbsiytgZg5I");
            proxy = p;
        }
        return p;
    }

    public ObjectMapperProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loaded by name through the context class loader without initializing the class.
            this.types = Sets.of(Class.forName("io.quarkus.jackson.runtime.ObjectMapperProducer", false, cl),
                    Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "d3OszmtYcfJEgu_EqbsiytgZg5I";
    }

    @Override
    public Object get() {
        return this;
    }

    private ObjectMapperProducer doCreate(CreationalContext creationalContext) {
        // The producer class has no injection points: it is built with its no-argument constructor
        // and the creational context goes unused.
        return new ObjectMapperProducer();
    }

    @Override
    public ObjectMapperProducer create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked exceptions are wrapped in a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public ObjectMapperProducer get(CreationalContext creationalContext) {
        // Every call returns the shared proxy, never a new producer instance.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return ObjectMapperProducer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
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
            // Equality rests on the identifier alone, so any InjectableBean reporting it counts as
            // this bean.
            return "d3OszmtYcfJEgu_EqbsiytgZg5I".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash shared by all instances of this class, consistent with equals for them.
        return -804283063;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the return type exists only for
        // throw rethrow(t).
        throw (T) thrown;
    }
}
