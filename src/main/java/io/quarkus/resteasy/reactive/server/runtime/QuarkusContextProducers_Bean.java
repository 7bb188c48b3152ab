/*
 * Registers QuarkusContextProducers with the bean container as a singleton bean. The constructor
 * builds the bean's type set once. get(CreationalContext) defers to the active Singleton context,
 * which calls create to build the object through its no-argument constructor and then keeps that
 * instance. equals and hashCode depend only on fixed values, so two bean objects with the same
 * identifier compare equal whatever their class.
 */
package io.quarkus.resteasy.reactive.server.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean for {@link QuarkusContextProducers}, the declaring bean of the REST server's
 * context producers (here only the {@code Providers} producer). It has no injection points.
 */
public class QuarkusContextProducers_Bean implements InjectableBean, Supplier {

    private final Set types;

    public QuarkusContextProducers_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loading with initialize set to false resolves the class through the thread's context
            // class loader without running its static initializer.
            this.types = Sets.of(Class.forName("io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers", false, cl),
                    Object.class);
        } catch (Throwable t) {
            // A checked ClassNotFoundException escapes unwrapped through rethrow, though the
            // constructor declares no checked exceptions.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "DtP-EhZA5L6sjFmXGG2E86nEsM8";
    }

    @Override
    public Object get() {
        return this;
    }

    private QuarkusContextProducers doCreate(CreationalContext creationalContext) {
        return new QuarkusContextProducers();
    }

    @Override
    public QuarkusContextProducers create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked failures pass through as they are; only checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public QuarkusContextProducers get(CreationalContext creationalContext) {
        // One instance for the whole container, kept by the Singleton context
        ArcContainer arc = Arc.container();
        CreationalContextImpl ctx = new CreationalContextImpl((Contextual) this);
        // A fresh creational context owned by this bean is used instead of the caller's argument,
        // so the shared instance is not tied to whichever caller first asked for it.
        return (QuarkusContextProducers) ((Context) arc.getActiveContext(Singleton.class)).get((Contextual) this, ctx);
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
        return QuarkusContextProducers.class;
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
            // Any InjectableBean reporting the same identifier is equal, regardless of its class.
            return "DtP-EhZA5L6sjFmXGG2E86nEsM8".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -154708892;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so the throwable leaves as is; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
