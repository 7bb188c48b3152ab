/*
 * Describes the application-scoped VertxProducer bean to the container: its bean types, its scope,
 * its identifier and how to build an instance. create makes the real VertxProducer, while get
 * hands out a cached client proxy that finds the contextual instance again on each call, so
 * injection points never hold the instance directly. Equality and hashing rest only on the fixed
 * identifier, so any InjectableBean that reports the same identifier counts as equal to this one.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for {@link VertxProducer}, the declaring bean of the producer method
 * that wraps the core Vert.x instance for Mutiny.
 */
public class VertxProducer_Bean implements InjectableBean, Supplier {

    /**
     * Bean types used for type-safe resolution, namely VertxProducer and Object; they are resolved
     * once, in the constructor.
     */
    private final Set types;

    /**
     * volatile, so a proxy that one thread stores is seen fully built by other threads that read
     * the field.
     */
    private volatile VertxProducer_ClientProxy proxy;

    // Lazily creates the client proxy; two threads may each build one, and either serves.
    private VertxProducer_ClientProxy proxy() {
        VertxProducer_ClientProxy p = proxy;
        if (p == null) {
            // The proxy looks this bean up by this identifier, so the string must stay equal to
            // the one getIdentifier returns.
            p = new VertxProducer_ClientProxy("vp275ZZxGKm2mmG97dNkv007YMI");
            proxy = p;
        }
        return p;
    }

    public VertxProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The second argument, false, loads the class through the context class loader without
            // running its static initializers.
            this.types = Sets.of(Class.forName("io.quarkus.vertx.runtime.VertxProducer", false, cl), Object.class);
        } catch (Throwable t) {
            // rethrow never returns, so any loading failure escapes unwrapped; the throw keyword
            // is there only because Java requires the constructor to end with the final field
            // assigned or with a throw.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "vp275ZZxGKm2mmG97dNkv007YMI";
    }

    @Override
    public Object get() {
        // Returns the bean itself; the producer-method beans here cast a Supplier's result to
        // InjectableBean and InjectableReferenceProvider, and this object is both.
        return this;
    }

    private VertxProducer doCreate(CreationalContext creationalContext) {
        // Takes no arguments and has no injection, and the creational context goes unused.
        return new VertxProducer();
    }

    @Override
    public VertxProducer create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public VertxProducer get(CreationalContext creationalContext) {
        // Returns the proxy, not an instance; the real VertxProducer comes from create once the
        // application context first needs it.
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
        return VertxProducer.class;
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
            // Matches any InjectableBean with the same identifier, even one of another class; this
            // agrees with hashCode because every instance returns the same constant.
            return "vp275ZZxGKm2mmG97dNkv007YMI".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -465454099;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
