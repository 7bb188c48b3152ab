/*
 * Registers VertxHybridPoolObjectMapperCustomizer as a dependent bean typed as
 * ObjectMapperCustomizer. That type makes it a candidate for the customizer list the ObjectMapper
 * producer receives. create builds a new instance through the no-argument constructor on every
 * call. get links each instance to the parent creational context when the parent already tracks
 * dependents, so the instance is destroyed along with its parent.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Dependent bean for {@link VertxHybridPoolObjectMapperCustomizer}, one of the customizers the
 * object mapper producer is handed: it gives the mapper Vert.x's buffer recycler pool.
 */
public class VertxHybridPoolObjectMapperCustomizer_Bean implements InjectableBean, Supplier {

    /**
     * The types include Comparable of ObjectMapperCustomizer, so the bean also matches that
     * parameterized type.
     */
    private final Set types;

    public VertxHybridPoolObjectMapperCustomizer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loaded once and used both as a raw bean type and as the argument of the
            // parameterized Comparable type.
            Class customizer = Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false, cl);
            this.types = Sets.of(
                    Class.forName("io.quarkus.jackson.runtime.VertxHybridPoolObjectMapperCustomizer", false, cl),
                    new ParameterizedTypeImpl(Comparable.class, new Type[] { customizer }), Object.class, customizer);
        } catch (Throwable t) {
            // A class loading failure leaves the constructor as the original throwable, not
            // wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "kc3P4gbsTBL_Xz4iSuVtQ6FQP_8";
    }

    @Override
    public Object get() {
        return this;
    }

    private VertxHybridPoolObjectMapperCustomizer doCreate(CreationalContext creationalContext) {
        // Nothing is injected and the creational context is unused; every call yields a new
        // customizer.
        return new VertxHybridPoolObjectMapperCustomizer();
    }

    @Override
    public VertxHybridPoolObjectMapperCustomizer create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked ones are wrapped in a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public VertxHybridPoolObjectMapperCustomizer get(CreationalContext creationalContext) {
        VertxHybridPoolObjectMapperCustomizer instance = create(creationalContext);
        // Only a parent that already tracks dependents gets the link; otherwise the instance is
        // returned untracked.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return VertxHybridPoolObjectMapperCustomizer.class;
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
            // Equality rests on the identifier alone, so any InjectableBean reporting it counts as
            // this bean.
            return "kc3P4gbsTBL_Xz4iSuVtQ6FQP_8".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash shared by all instances of this class, consistent with equals for them.
        return -1332530936;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the return type only lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }
}
