/*
 * Builds and hands out the one container-wide QuarkusAsyncHealthCheckFactory. The constructor
 * keeps the Vertx supplier and loads the bean types by name. create resolves Vertx through that
 * supplier and calls the factory constructor. get hands control to the Singleton context, which
 * calls create only when no instance exists yet. Equality and hashing rest on the identifier
 * string.
 */
package io.quarkus.smallrye.health.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean for {@link QuarkusAsyncHealthCheckFactory}, which runs the health checks on the
 * Vert.x instance its one constructor parameter is handed.
 */
public class QuarkusAsyncHealthCheckFactory_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier vertxSupplier;

    public QuarkusAsyncHealthCheckFactory_Bean(Supplier vertxSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.vertxSupplier = vertxSupplier;
            // Loads the types through the thread's context class loader without running their
            // static initializers; a missing class lands in the catch below.
            this.types = Sets.of(Class.forName("io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory", false, cl),
                    Class.forName("io.smallrye.health.AsyncHealthCheckFactory", false, cl), Object.class);
        } catch (Throwable t) {
            // The constructor thus throws the original ClassNotFoundException or error, not a
            // wrapper.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "6bXzwE3i0C0b0VgHwUP84OPxlek";
    }

    @Override
    public Object get() {
        return this;
    }

    private QuarkusAsyncHealthCheckFactory doCreate(CreationalContext creationalContext) {
        // The supplier yields a provider, not Vert.x itself; resolving it in a child creational
        // context records any dependent objects under this bean's context.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) vertxSupplier.get();
        Object vertx = provider.get(CreationalContextImpl.child(provider, creationalContext));
        return new QuarkusAsyncHealthCheckFactory((Vertx) vertx);
    }

    @Override
    public QuarkusAsyncHealthCheckFactory create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass unchanged; checked ones become a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public QuarkusAsyncHealthCheckFactory get(CreationalContext creationalContext) {
        // One instance for the whole container, kept by the Singleton context
        ArcContainer arc = Arc.container();
        // Builds a fresh creational context on each call; the Singleton context uses it only when
        // it creates the instance.
        CreationalContextImpl ctx = new CreationalContextImpl((Contextual) this);
        return (QuarkusAsyncHealthCheckFactory) ((Context) arc.getActiveContext(Singleton.class)).get((Contextual) this, ctx);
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
        return QuarkusAsyncHealthCheckFactory.class;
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
            // Any InjectableBean whose getIdentifier returns this id counts as equal, even a
            // different object.
            return "6bXzwE3i0C0b0VgHwUP84OPxlek".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, so objects that are equal by identifier also share a hash.
        return -1706773429;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is erased and the
        // original throwable is thrown as it is; the return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
