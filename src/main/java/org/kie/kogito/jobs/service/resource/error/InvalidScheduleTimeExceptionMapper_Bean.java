/*
 * Registers InvalidScheduleTimeExceptionMapper with the ArC container as a singleton bean. It can
 * be injected as ExceptionMapper<InvalidScheduleTimeException>, as its own class or as Object. The
 * constructor resolves these types by name through the context class loader. The container first
 * reads them along with the scope. It then calls get(CreationalContext), which reaches the
 * Singleton context, and that context calls create to build the instance the first time. Equality
 * comes from the identifier string, and the hash is a constant.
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

public class InvalidScheduleTimeExceptionMapper_Bean implements InjectableBean, Supplier {

    /**
     * Resolved once in the constructor; getTypes returns this exact set each time.
     */
    private final Set types;

    public InvalidScheduleTimeExceptionMapper_Bean() {
        try {
            ClassLoader contextClassLoader =
                    Thread.currentThread().getContextClassLoader();
            // The exception type itself is also loaded by name here, so the descriptor depends on
            // InvalidScheduleTimeException being visible to the context class loader.
            this.types
                    = Sets.of(
                            new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, contextClassLoader),
                                    new Type[] { Class.forName("org.kie.kogito.jobs.service.exception.InvalidScheduleTimeException", false, contextClassLoader) }),
                            Class.forName("org.kie.kogito.jobs.service.resource.error.InvalidScheduleTimeExceptionMapper", false,
                                    contextClassLoader),
                            Object.class);
        } catch (Throwable thrown) {
            // Any failure, such as a class that cannot be found, leaves the constructor as the
            // original throwable without being wrapped.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "KPbRuur3bES8RFhL1H_GyUtOJm8";
    }

    /**
     * Supplier access gives back this descriptor rather than a mapper.
     */
    public Object get() {
        return this;
    }

    private InvalidScheduleTimeExceptionMapper doCreate(CreationalContext context) {
        return new InvalidScheduleTimeExceptionMapper();
    }

    /**
     * RuntimeExceptions thrown by doCreate propagate unchanged. Other exceptions are wrapped in
     * CreationException, and rethrow then passes that on unchecked, along with any Error.
     */
    public InvalidScheduleTimeExceptionMapper create(CreationalContext context) {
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
     * The context argument is not used; the Singleton context receives a new CreationalContextImpl
     * for this bean and calls create only when it has no stored instance.
     */
    public InvalidScheduleTimeExceptionMapper get(CreationalContext context) {
        return
                (InvalidScheduleTimeExceptionMapper) ((Context) Arc.container().getActiveContext(Singleton.class)).get(this,
                        new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return InvalidScheduleTimeExceptionMapper.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean whose identifier matches is equal. Null gives false, and so does any
     * object that is not a bean.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return other instanceof InjectableBean ? "KPbRuur3bES8RFhL1H_GyUtOJm8".equals(((InjectableBean) other).getIdentifier()) : false;
        }
    }

    /**
     * A constant that ignores instance state, so equal descriptors of this bean share one hash.
     */
    public int hashCode() {
        return 1726190185;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the caught throwable is thrown as it is.
        throw (T) thrown;
    }
}
