/*
 * Supplies the singleton RegisterSerializersAndDeserializersCustomizer to the container. The
 * constructor records the bean types once. get goes through the singleton context, which calls
 * create only on first use, and create builds the customizer with its no-argument constructor,
 * because the customizer has no injection points. Equality and hashing rest on the fixed
 * identifier, so lookups and sets treat any bean object that reports it as this bean.
 */
package io.quarkus.jackson.customizer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean for {@link RegisterSerializersAndDeserializersCustomizer}, one of the customizers
 * the object mapper producer is handed.
 */
public class RegisterSerializersAndDeserializersCustomizer_Bean implements InjectableBean, Supplier {

    /**
     * Bean types that injection points are matched against, fixed when the bean is constructed.
     */
    private final Set types;

    public RegisterSerializersAndDeserializersCustomizer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class customizer = Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false, cl);
            // Four types: Comparable parameterized with ObjectMapperCustomizer, the customizer
            // class, Object and the ObjectMapperCustomizer interface. An injection point asking
            // for any of these can receive this bean.
            this.types = Sets.of(new ParameterizedTypeImpl(Comparable.class, new Type[] { customizer }),
                    Class.forName("io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer",
                            false, cl),
                    Object.class, customizer);
        } catch (Throwable t) {
            // The classes are loaded without running static initializers. A missing class
            // propagates as the original ClassNotFoundException, unchecked and undeclared.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "i-4rYv1Pyh6ZpctNTYfjIIb-Myg";
    }

    @Override
    public Object get() {
        return this;
    }

    private RegisterSerializersAndDeserializersCustomizer doCreate(CreationalContext creationalContext) {
        // A plain constructor call is enough: the customizer has no fields or injection points to
        // fill, so the creational context goes unused.
        return new RegisterSerializersAndDeserializersCustomizer();
    }

    @Override
    public RegisterSerializersAndDeserializersCustomizer create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // An unchecked exception passes unchanged, while a checked one is wrapped in a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Singleton scope without a client proxy: the singleton context creates the instance once and
     * returns the same one afterwards.
     */
    @Override
    public RegisterSerializersAndDeserializersCustomizer get(CreationalContext creationalContext) {
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        // A fresh creational context is passed on each call, but the singleton context uses it
        // only when it first creates the instance.
        return (RegisterSerializersAndDeserializersCustomizer) context.get((Contextual) this,
                new CreationalContextImpl(this));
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
        return RegisterSerializersAndDeserializersCustomizer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares identifiers only, so any InjectableBean that reports the same
        // identifier equals this bean. The constant hash below keeps hashing consistent with that.
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            return "i-4rYv1Pyh6ZpctNTYfjIIb-Myg".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1839452169;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
