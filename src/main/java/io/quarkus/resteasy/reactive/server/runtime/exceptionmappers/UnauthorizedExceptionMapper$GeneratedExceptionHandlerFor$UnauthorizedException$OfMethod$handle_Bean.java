/*
 * Registers the UnauthorizedException handler as a singleton bean, typed also as ExceptionMapper
 * and ResteasyReactiveAsyncExceptionMapper so it is found under either interface. The constructor
 * keeps a supplier for the UnauthorizedExceptionMapper bean and loads the type set.
 * get(CreationalContext) delegates to the active Singleton context, which calls create once, and
 * doCreate resolves the mapper from that supplier before constructing the handler with it. equals
 * compares only the fixed identifier.
 */
package io.quarkus.resteasy.reactive.server.runtime.exceptionmappers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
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
 * Singleton bean for the exception handler that the REST deployment generated around
 * {@link UnauthorizedExceptionMapper#handle};
 * its one constructor parameter is the {@link UnauthorizedExceptionMapper} bean.
 */
public class UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle_Bean
        implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Consulted only when the handler is created, so the mapper bean must be resolvable at that
     * point, not at construction.
     */
    private final Supplier mapperSupplier;

    public UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle_Bean(Supplier mapperSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.mapperSupplier = mapperSupplier;
            // Each of the four types is loaded without initialisation; a missing class escapes the
            // constructor through rethrow as ClassNotFoundException.
            this.types = Sets.of(
                    Class.forName(
                            "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle",
                            false, cl),
                    Object.class,
                    Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, cl),
                    Class.forName("org.jboss.resteasy.reactive.server.spi.ResteasyReactiveAsyncExceptionMapper", false, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "C2kzPFKrANFund4QUYPzfMfwFjs";
    }

    @Override
    public Object get() {
        return this;
    }

    private UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle doCreate(CreationalContext creationalContext) {
        // The supplier must yield an InjectableReferenceProvider; otherwise a ClassCastException
        // leaves create unchanged.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) mapperSupplier.get();
        // The mapper is obtained under a child of the incoming creational context, which makes it
        // a dependency of this handler's creation.
        Object mapper = provider.get(CreationalContextImpl.child(provider, creationalContext));
        return new UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle((UnauthorizedExceptionMapper) mapper);
    }

    @Override
    public UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle get(CreationalContext creationalContext) {
        // One instance for the whole container, kept by the Singleton context
        ArcContainer arc = Arc.container();
        CreationalContextImpl ctx = new CreationalContextImpl((Contextual) this);
        // Passing this bean and a fresh creational context to the Singleton context yields one
        // shared handler, so its mapper lookup happens only once.
        return (UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle) ((Context) arc.getActiveContext(Singleton.class)).get((Contextual) this, ctx);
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
        return UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle.class;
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
            // Any InjectableBean reporting this identifier is equal, regardless of class.
            return "C2kzPFKrANFund4QUYPzfMfwFjs".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1362698975;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The throwable is rethrown unchanged through an erased cast; the RuntimeException return
        // type only serves throw rethrow(t) at call sites.
        throw (T) thrown;
    }
}
