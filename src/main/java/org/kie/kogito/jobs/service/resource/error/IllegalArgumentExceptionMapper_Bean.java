/*
 * Registers IllegalArgumentExceptionMapper with the ArC container as a singleton bean with three
 * types: its own class, Object and ExceptionMapper<IllegalArgumentException>. The container reads
 * the type set and scope from this descriptor. It then resolves the instance through
 * get(CreationalContext), which defers to the active Singleton context. That context calls create,
 * and through it doCreate, only when it holds no instance yet. Equality and hashing depend on a
 * fixed identifier and a fixed constant, never on the instance state.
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

public class IllegalArgumentExceptionMapper_Bean implements InjectableBean, Supplier {

    /**
     * Built once during construction and shared by every getTypes call.
     */
    private final Set types;

    public IllegalArgumentExceptionMapper_Bean() {
        try {
            ClassLoader contextClassLoader =
                    Thread.currentThread().getContextClassLoader();
            // The generic type argument is a real Class, so the container can match injection
            // points typed ExceptionMapper<IllegalArgumentException>.
            this.types
                    = Sets.of(
                            Class.forName("org.kie.kogito.jobs.service.resource.error.IllegalArgumentExceptionMapper", false,
                                    contextClassLoader),
                            Object.class,
                            new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, contextClassLoader),
                                    new Type[] { IllegalArgumentException.class }));
        } catch (Throwable thrown) {
            // The original throwable escapes unchanged, for example a ClassNotFoundException if
            // either named class is absent from the context loader.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "FLkuPElLS7EwgatAjjmVr0qQ6Fk";
    }

    /**
     * Returns the descriptor, not the mapper; a mapper instance comes only from create or get.
     */
    public Object get() {
        return this;
    }

    private IllegalArgumentExceptionMapper doCreate(CreationalContext context) {
        return new IllegalArgumentExceptionMapper();
    }

    /**
     * RuntimeExceptions are rethrown as they are and checked exceptions become CreationException;
     * rethrow in the outer catch avoids declaring any checked type.
     */
    public IllegalArgumentExceptionMapper create(CreationalContext context) {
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
     * The argument is unused; a fresh CreationalContextImpl for this bean is given to the
     * Singleton context, so repeated calls return the one stored instance.
     */
    public IllegalArgumentExceptionMapper get(CreationalContext context) {
        return
                (IllegalArgumentExceptionMapper) ((Context) Arc.container().getActiveContext(Singleton.class)).get(this,
                        new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return IllegalArgumentExceptionMapper.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Compares identifier strings, so a separate descriptor object that reports the same
     * identifier is still equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return other instanceof InjectableBean ? "FLkuPElLS7EwgatAjjmVr0qQ6Fk".equals(((InjectableBean) other).getIdentifier()) : false;
        }
    }

    /**
     * Fixed value that does not depend on state, so every instance of this descriptor hashes
     * alike.
     */
    public int hashCode() {
        return 744206514;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T has no runtime effect; the throwable is thrown exactly as
        // received.
        throw (T) thrown;
    }
}
