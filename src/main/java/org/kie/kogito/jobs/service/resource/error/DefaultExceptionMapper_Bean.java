/*
 * Registers DefaultExceptionMapper with the ArC container as a singleton bean that can be injected
 * as ExceptionMapper<Exception>, as Object or as its own class. The container reads the type set,
 * scope and bean class from this descriptor. It then calls get(CreationalContext), which asks the
 * active Singleton context for the instance, and that context calls create the first time. create
 * builds the mapper through doCreate. Two descriptors count as equal when their identifier strings
 * match, not when they are the same object.
 */
package org.kie.kogito.jobs.service.resource.error;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class DefaultExceptionMapper_Bean implements InjectableBean, Supplier {

    /**
     * Filled once in the constructor; getTypes hands back this same set on every call.
     */
    private final Set types;

    public DefaultExceptionMapper_Bean() {
        try {
            // Class.forName with false loads through the thread's context class loader without
            // running static initializers; a class it cannot find lands in the catch below.
            ClassLoader contextClassLoader =
                    Thread.currentThread().getContextClassLoader();
            this.types
                    = Sets.of(
                            new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, contextClassLoader),
                                    new Type[] { Exception.class }),
                            Object.class,
                            Class.forName("org.kie.kogito.jobs.service.resource.error.DefaultExceptionMapper", false, contextClassLoader));
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable unchanged, so a ClassNotFoundException leaves
            // the constructor unwrapped and undeclared.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "6WnntDzKKvDLbmOz4Y95Q12Mxcs";
    }

    /**
     * The Supplier view yields this descriptor itself, not a mapper instance.
     */
    public Object get() {
        return this;
    }

    private DefaultExceptionMapper doCreate(CreationalContext context) {
        return new DefaultExceptionMapper();
    }

    /**
     * Runtime exceptions from doCreate pass through as they are, while checked ones are wrapped in
     * CreationException; the outer catch lets Errors escape without a throws clause.
     */
    public DefaultExceptionMapper create(CreationalContext context) {
        try {
            try {
                return this.doCreate(context);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw e;
                } else {
                    CreationException creationException;
                    creationException = new CreationException(e);
                    throw creationException;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The caller's context is ignored: a new CreationalContextImpl bound to this bean goes to the
     * Singleton context, which returns its stored instance or calls create once.
     */
    public DefaultExceptionMapper get(CreationalContext context) {
        return
                (DefaultExceptionMapper) ((Context) Arc.container().getActiveContext(Singleton.class)).get(this,
                        new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return DefaultExceptionMapper.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean that reports the same identifier string is equal to this one; null and
     * objects that are not beans never are.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return other instanceof InjectableBean ? "6WnntDzKKvDLbmOz4Y95Q12Mxcs".equals(((InjectableBean) other).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        return -537043071;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is; the RuntimeException
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
