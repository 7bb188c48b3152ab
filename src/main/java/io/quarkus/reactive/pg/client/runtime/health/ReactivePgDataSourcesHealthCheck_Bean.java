/*
 * Tells the container about the application-scoped ReactivePgDataSourcesHealthCheck and hands out
 * one shared client proxy for it. Creation calls the no-argument constructor and then init, so the
 * check is set up before any call reaches it through the proxy. The type set exposes it as
 * ReactiveDatasourceHealthCheck, as its own class and as a MicroProfile HealthCheck, while the
 * qualifier set holds only Any and Readiness. Equality and hashing rest on the identifier alone.
 */
package io.quarkus.reactive.pg.client.runtime.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.health.Readiness_ArcAnnotationLiteral;

/**
 * Application-scoped readiness check bean for {@link ReactivePgDataSourcesHealthCheck}. It has no
 * injection points: {@code init} looks the reactive PostgreSQL pools up in the container.
 */
public class ReactivePgDataSourcesHealthCheck_Bean implements InjectableBean, Supplier {

    /**
     * Lets lookups by the datasource health check base type, by its own class or by HealthCheck
     * find this bean.
     */
    private final Set types;

    /**
     * Any plus Readiness and no Default, so by CDI rules an unqualified HealthCheck injection
     * point does not resolve to this bean.
     */
    private final Set qualifiers;

    private volatile ReactivePgDataSourcesHealthCheck_ClientProxy proxy;

    private ReactivePgDataSourcesHealthCheck_ClientProxy proxy() {
        // Reads the volatile field once; racing threads may each build a proxy and the last write
        // stays, but every proxy forwards to the same contextual instance.
        ReactivePgDataSourcesHealthCheck_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The identifier must match getIdentifier, since the proxy finds this bean by it.
            proxy = new ReactivePgDataSourcesHealthCheck_ClientProxy("WFnlldjPiQuEQBxIiKbAh9iGxQU");
            this.proxy = proxy;
        }
        return proxy;
    }

    public ReactivePgDataSourcesHealthCheck_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loaded without running static initializers; a class that is absent is rethrown as
            // the original throwable.
            this.types = Sets.of(Class.forName("io.quarkus.reactive.datasource.runtime.ReactiveDatasourceHealthCheck", false, cl),
                    Class.forName("io.quarkus.reactive.pg.client.runtime.health.ReactivePgDataSourcesHealthCheck", false, cl),
                    Class.forName("org.eclipse.microprofile.health.HealthCheck", false, cl), Object.class);
            // The readiness qualifier puts it among the readiness checks
            this.qualifiers = Sets.of(Any.Literal.INSTANCE, Readiness_ArcAnnotationLiteral.INSTANCE);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "WFnlldjPiQuEQBxIiKbAh9iGxQU";
    }

    @Override
    public Object get() {
        return this;
    }

    private ReactivePgDataSourcesHealthCheck doCreate(CreationalContext creationalContext) {
        ReactivePgDataSourcesHealthCheck instance = new ReactivePgDataSourcesHealthCheck();
        // init runs before the instance is returned, so an exception from it aborts creation; a
        // RuntimeException from it passes through create unchanged.
        instance.init();
        return instance;
    }

    @Override
    public ReactivePgDataSourcesHealthCheck create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // Only checked exceptions are wrapped; runtime ones were rethrown above.
            throw new CreationException(e);
        }
    }

    @Override
    public ReactivePgDataSourcesHealthCheck get(CreationalContext creationalContext) {
        // The application context creates the real check, with init run, the first time a call is
        // forwarded through the proxy.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Set getQualifiers() {
        // Overridden because this bean's qualifiers differ from the Default and Any pair.
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return ReactivePgDataSourcesHealthCheck.class;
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
            // Only the identifier counts, not the class of the other bean.
            return "WFnlldjPiQuEQBxIiKbAh9iGxQU".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant, consistent with identifier-only equality.
        return 377949639;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T, inferred as RuntimeException, lets a checked throwable leave the
        // constructor undeclared.
        throw (T) thrown;
    }
}
