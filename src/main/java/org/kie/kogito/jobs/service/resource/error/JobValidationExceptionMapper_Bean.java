/*
 * Registers JobValidationExceptionMapper with the ArC container as a singleton bean. It can be
 * injected as its own class, as ExceptionMapper<JobValidationException> or as Object. The type set
 * is resolved by name in the constructor and returned by getTypes. When the mapper is needed,
 * get(CreationalContext) asks the active Singleton context, which calls create and so doCreate
 * once, then reuses the result. Two descriptors are equal if they report the same identifier
 * string.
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

public class JobValidationExceptionMapper_Bean implements InjectableBean, Supplier {

    /**
     * Set once in the constructor and returned unchanged by getTypes.
     */
    private final Set types;

    public JobValidationExceptionMapper_Bean() {
        try {
            ClassLoader contextClassLoader =
                    Thread.currentThread().getContextClassLoader();
            // All three class lookups skip static initialization; if any lookup fails, the whole
            // constructor fails.
            this.types
                    = Sets.of(
                            Class.forName("org.kie.kogito.jobs.service.resource.error.JobValidationExceptionMapper", false, contextClassLoader),
                            new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, contextClassLoader),
                                    new Type[] { Class.forName("org.kie.kogito.jobs.service.exception.JobValidationException", false, contextClassLoader) }),
                            Object.class);
        } catch (Throwable thrown) {
            // Propagates the caught throwable itself, such as ClassNotFoundException, with no
            // wrapper.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "QpoqPVLSYgbnDujrxCkG0d_x8zE";
    }

    /**
     * The Supplier result is this descriptor, not a JobValidationExceptionMapper.
     */
    public Object get() {
        return this;
    }

    private JobValidationExceptionMapper doCreate(CreationalContext context) {
        return new JobValidationExceptionMapper();
    }

    /**
     * Unchecked exceptions pass straight through and checked ones are wrapped in
     * CreationException; the outer rethrow avoids a throws clause.
     */
    public JobValidationExceptionMapper create(CreationalContext context) {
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
     * The caller's context is discarded; a new CreationalContextImpl for this bean goes to the
     * Singleton context, so every call yields the same stored mapper.
     */
    public JobValidationExceptionMapper get(CreationalContext context) {
        return
                (JobValidationExceptionMapper) ((Context) Arc.container().getActiveContext(Singleton.class)).get(this,
                        new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return JobValidationExceptionMapper.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Matches on the identifier string, so an equal bean need not be the same object; null and
     * objects that are not beans are unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return other instanceof InjectableBean ? "QpoqPVLSYgbnDujrxCkG0d_x8zE".equals(((InjectableBean) other).getIdentifier()) : false;
        }
    }

    /**
     * Fixed hash that does not depend on state.
     */
    public int hashCode() {
        return -2130038130;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast makes the throw pass the throwable through unchanged.
        throw (T) thrown;
    }
}
