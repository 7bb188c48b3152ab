/*
 * Registers PostgreSQLAgroalConnectionConfigurer as an application-scoped bean of type
 * AgroalConnectionConfigurer, qualified with Any and a JdbcDriver literal whose value is
 * postgresql. Lookups through get return one lazily built client proxy shared by all callers.
 * create only constructs a new configurer with the no-argument constructor, and get never calls
 * it.
 */
package io.quarkus.jdbc.postgresql.runtime;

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

/**
 * Bean for PostgreSQLAgroalConnectionConfigurer, an application-scoped
 * AgroalConnectionConfigurer qualified for the "postgresql" JDBC driver.
 */
public class PostgreSQLAgroalConnectionConfigurer_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * The explicit qualifiers leave out Default, so only injection points that name this
     * JdbcDriver value, or Any, match this bean.
     */
    private final Set qualifiers;
    /**
     * volatile, so a proxy written by one thread is seen fully built by others; it stays null
     * until the first get.
     */
    private volatile PostgreSQLAgroalConnectionConfigurer_ClientProxy proxy;

    private PostgreSQLAgroalConnectionConfigurer_ClientProxy proxy() {
        // The field is read once, so the null check and the return see the same value.
        PostgreSQLAgroalConnectionConfigurer_ClientProxy v = this.proxy;
        if (v == null) {
            // Two threads racing here may each build a proxy. The last write wins, and both
            // proxies resolve the same bean by identifier.
            v = new PostgreSQLAgroalConnectionConfigurer_ClientProxy("OxMW0xOW_ty2qzMWfPBRolLb-LE");
            this.proxy = v;
        }
        return v;
    }

    public PostgreSQLAgroalConnectionConfigurer_Bean() {
        try {
            final ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The set holds three types: the configurer class, Object and the
            // AgroalConnectionConfigurer interface, loaded without initialization.
            Object[] s1 = new Object[3];
            s1[0] = Class.forName("io.quarkus.jdbc.postgresql.runtime.PostgreSQLAgroalConnectionConfigurer", false, cl);
            s1[1] = Object.class;
            s1[2] = Class.forName("io.quarkus.agroal.runtime.AgroalConnectionConfigurer", false, cl);
            this.types = Sets.of(s1);
            Object[] s2 = new Object[2];
            s2[0] = Any.Literal.INSTANCE;
            // Two qualifiers: Any, and the driver literal carrying postgresql as its value.
            s2[1] = new JdbcDriver_ArcAnnotationLiteral("postgresql");
            this.qualifiers = Sets.of(s2);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "OxMW0xOW_ty2qzMWfPBRolLb-LE";
    }

    public Object get() {
        return this;
    }

    private PostgreSQLAgroalConnectionConfigurer doCreate(CreationalContext ctx) {
        // Nothing is injected; every call builds a new configurer and ignores the context.
        return new PostgreSQLAgroalConnectionConfigurer();
    }

    public PostgreSQLAgroalConnectionConfigurer create(CreationalContext ctx) {
        try {
            return this.doCreate(ctx);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked ones are wrapped in a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) (Throwable) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public PostgreSQLAgroalConnectionConfigurer get(CreationalContext ctx) {
        // Every call returns the shared proxy, never a new configurer.
        return (PostgreSQLAgroalConnectionConfigurer) this.proxy();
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
        return PostgreSQLAgroalConnectionConfigurer.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            // Any InjectableBean reporting the same identifier counts as this bean, whatever its
            // class.
            return o instanceof InjectableBean ? "OxMW0xOW_ty2qzMWfPBRolLb-LE"
                    .equals(((InjectableBean) o).getIdentifier()) : false;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A constant hash shared by all instances of this class, consistent with equals for them.
        return -1713066027;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the return type only lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }
}
