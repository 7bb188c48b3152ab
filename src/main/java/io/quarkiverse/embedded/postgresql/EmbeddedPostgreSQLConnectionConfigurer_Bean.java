/*
 * Describes to the ArC container an application-scoped bean whose instances are
 * EmbeddedPostgreSQLConnectionConfigurer objects, qualified for the "postgresql" JDBC driver. The
 * constructor resolves the bean's type set and qualifier set once. create builds a plain new
 * instance, while get hands out one lazily built client proxy that finds the real instance through
 * the same identifier string. Equality rests only on that identifier, so any InjectableBean
 * reporting it counts as equal.
 */
package io.quarkiverse.embedded.postgresql;

import io.quarkus.agroal.runtime.JdbcDriver_ArcAnnotationLiteral;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class EmbeddedPostgreSQLConnectionConfigurer_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Set qualifiers;
    /**
     * Volatile, so a proxy published by one thread is seen fully built by threads reading this
     * field in proxy().
     */
    private volatile EmbeddedPostgreSQLConnectionConfigurer_ClientProxy proxy;

    private EmbeddedPostgreSQLConnectionConfigurer_ClientProxy proxy() {
        // Reading the field once into a local keeps the null check and the returned value on the
        // same proxy even if another thread writes the field meanwhile.
        EmbeddedPostgreSQLConnectionConfigurer_ClientProxy v = this.proxy;
        if (v == null) {
            v = new EmbeddedPostgreSQLConnectionConfigurer_ClientProxy("EItKcAShWxisOgJf-ZlBPHZm2n0");
            this.proxy = v;
        }
        return v;
    }

    public EmbeddedPostgreSQLConnectionConfigurer_Bean() {
        try {
            final ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Object[] s1 = new Object[3];
            // Passing false loads the classes without running their static initializers; any
            // lookup failure lands in the catch below.
            s1[0] = Class.forName("io.quarkiverse.embedded.postgresql.EmbeddedPostgreSQLConnectionConfigurer", false, cl);
            s1[1] = Object.class;
            s1[2] = Class.forName("io.quarkus.agroal.runtime.AgroalConnectionConfigurer", false, cl);
            // The three types an injection point may ask for: the bean class, Object and
            // AgroalConnectionConfigurer.
            this.types = Sets.of(s1);
            Object[] s2 = new Object[2];
            s2[0] = Any.Literal.INSTANCE;
            // Matches only data sources whose JDBC driver is "postgresql"; the Any literal also
            // lets @Any lookups find the bean.
            s2[1] = new JdbcDriver_ArcAnnotationLiteral("postgresql");
            this.qualifiers = Sets.of(s2);
        } catch (Throwable t) {
            // Because rethrow is declared to return RuntimeException, "throw" here compiles while
            // the original throwable escapes unwrapped, checked or not.
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "EItKcAShWxisOgJf-ZlBPHZm2n0";
    }

    public Object get() {
        // The Supplier view yields this bean descriptor itself, not a configurer instance.
        return this;
    }

    private EmbeddedPostgreSQLConnectionConfigurer doCreate(CreationalContext ctx) {
        return new EmbeddedPostgreSQLConnectionConfigurer();
    }

    /**
     * Runtime exceptions from doCreate pass through unchanged; checked ones are wrapped in
     * CreationException.
     */
    public EmbeddedPostgreSQLConnectionConfigurer create(CreationalContext ctx) {
        try {
            return this.doCreate(ctx);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) (Throwable) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * Ignores ctx and returns the shared proxy rather than a new instance.
     */
    public EmbeddedPostgreSQLConnectionConfigurer get(CreationalContext ctx) {
        return (EmbeddedPostgreSQLConnectionConfigurer) this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        return EmbeddedPostgreSQLConnectionConfigurer.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            return o instanceof InjectableBean ? "EItKcAShWxisOgJf-ZlBPHZm2n0"
                    .equals(((InjectableBean) o).getIdentifier()) : false;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A fixed value, so every instance of this class hashes alike.
        return 950046009;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no checked-exception declaration is needed and the same
        // object is thrown.
        throw (T) thrown;
    }
}
