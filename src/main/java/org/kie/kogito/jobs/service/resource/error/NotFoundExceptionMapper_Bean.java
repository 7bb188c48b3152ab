/*
 * Registers NotFoundExceptionMapper with the ArC container as a singleton bean, with the types
 * NotFoundExceptionMapper, Object and ExceptionMapper<jakarta.ws.rs.NotFoundException>. The
 * container takes the type set and scope from this descriptor. When an instance is needed it calls
 * get(CreationalContext), which goes through the active Singleton context. That context invokes
 * create, and thus doCreate, only for the first request and keeps the result. Equality rests on
 * the identifier string, and hashCode is a constant.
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

public class NotFoundExceptionMapper_Bean implements InjectableBean, Supplier {

    /**
     * Resolved once at construction; getTypes always returns this same set.
     */
    private final Set types;

    public NotFoundExceptionMapper_Bean() {
        try {
            ClassLoader contextClassLoader =
                    Thread.currentThread().getContextClassLoader();
            // NotFoundException is loaded by name through the context class loader, like the
            // mapper class itself, without static initialization.
            this.types
                    = Sets.of(
                            Class.forName("org.kie.kogito.jobs.service.resource.error.NotFoundExceptionMapper", false, contextClassLoader),
                            Object.class,
                            new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, contextClassLoader),
                                    new Type[] { Class.forName("jakarta.ws.rs.NotFoundException", false, contextClassLoader) }));
        } catch (Throwable thrown) {
            // Throws the original throwable, for example ClassNotFoundException, without declaring
            // it or wrapping it.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "IWIZmhW_PJh9lYvJVZYaSO8p_Vg";
    }

    /**
     * Gives back the descriptor; the mapper instance is reached through get or create.
     */
    public Object get() {
        return this;
    }

    private NotFoundExceptionMapper doCreate(CreationalContext context) {
        return new NotFoundExceptionMapper();
    }

    /**
     * A RuntimeException from doCreate is rethrown as it is, while a checked exception becomes
     * CreationException; rethrow lets the outer catch emit either one unchecked.
     */
    public NotFoundExceptionMapper create(CreationalContext context) {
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
     * Ignores its argument and gives the Singleton context a new CreationalContextImpl for this
     * bean, so one shared mapper instance is returned.
     */
    public NotFoundExceptionMapper get(CreationalContext context) {
        return
                (NotFoundExceptionMapper) ((Context) Arc.container().getActiveContext(Singleton.class))
                        .get(this,
                                new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return NotFoundExceptionMapper.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean reporting the same identifier counts as equal; null and objects that are
     * not beans give false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return other instanceof InjectableBean ? "IWIZmhW_PJh9lYvJVZYaSO8p_Vg".equals(((InjectableBean) other).getIdentifier()) : false;
        }
    }

    /**
     * A constant that stays the same for every instance of this descriptor.
     */
    public int hashCode() {
        return -342330750;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing and the throwable leaves as it was caught.
        throw (T) thrown;
    }
}
