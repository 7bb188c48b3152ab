/*
 * Registers UnauthorizedExceptionMapper as a singleton bean with no dependencies. The constructor
 * loads its two types, the mapper class and Object. get(CreationalContext) goes to the active
 * Singleton context, which runs create, and so the no-argument constructor, on first request and
 * returns that instance on later ones. get() returns the bean object itself, matching the
 * supplier-of-provider shape the UnauthorizedException handler bean reads.
 */
package io.quarkus.resteasy.reactive.server.runtime.exceptionmappers;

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
 * Singleton bean for {@link UnauthorizedExceptionMapper}, the framework mapper that answers an unauthorized request. It has no injection points.
 */
public class UnauthorizedExceptionMapper_Bean implements InjectableBean, Supplier {

    private final Set types;

    public UnauthorizedExceptionMapper_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The mapper class is resolved through the context class loader with initialize false,
            // so its static initializer does not run here.
            this.types = Sets.of(Class.forName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper", false, cl), Object.class);
        } catch (Throwable t) {
            // rethrow lets ClassNotFoundException escape without being declared or wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "P3VJnLGIib7eZpf77EZ8jxdztNo";
    }

    @Override
    public Object get() {
        return this;
    }

    private UnauthorizedExceptionMapper doCreate(CreationalContext creationalContext) {
        return new UnauthorizedExceptionMapper();
    }

    @Override
    public UnauthorizedExceptionMapper create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions are rethrown untouched; checked ones become a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public UnauthorizedExceptionMapper get(CreationalContext creationalContext) {
        // One instance for the whole container, kept by the Singleton context
        ArcContainer arc = Arc.container();
        CreationalContextImpl ctx = new CreationalContextImpl((Contextual) this);
        // The caller's creational context is ignored; a fresh one owned by this bean is passed so
        // the shared instance stays independent of the first caller.
        return (UnauthorizedExceptionMapper) ((Context) arc.getActiveContext(Singleton.class)).get((Contextual) this, ctx);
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
        return UnauthorizedExceptionMapper.class;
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
            // Equal to every InjectableBean whose identifier matches, whatever its class.
            return "P3VJnLGIib7eZpf77EZ8jxdztNo".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1380397600;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // An unchecked, erased cast rethrows the throwable as is; the return type exists so
        // callers can write throw rethrow(t).
        throw (T) thrown;
    }
}
