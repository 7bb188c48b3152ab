/*
 * Describes the JobServiceLeaderHealthCheck bean to the container: its application scope, its
 * types and qualifiers, and how to build it. create makes a plain new instance, wrapping checked
 * failures in CreationException, while get returns one shared client proxy that is built lazily.
 * Equality depends only on the bean identifier, so any InjectableBean that reports the same
 * identifier is treated as this bean. The constructor resolves the type classes by name and
 * rethrows any failure unchanged.
 */
package org.kie.kogito.jobs.service.management;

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
 * This class is part of a Bean instance representing this bean:
 *
 * org.kie.kogito.jobs.service.management.JobServiceLeaderHealthCheck
 *
 */
public class JobServiceLeaderHealthCheck_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Set qualifiers;
    /**
     * Volatile, so a proxy that one thread publishes is fully visible to the others; if two
     * threads race in proxy(), each may build its own proxy and the last write is kept.
     */
    private volatile JobServiceLeaderHealthCheck_ClientProxy proxy;

    private JobServiceLeaderHealthCheck_ClientProxy proxy() {
        // A local copy reads the volatile field only once on the fast path.
        JobServiceLeaderHealthCheck_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new JobServiceLeaderHealthCheck_ClientProxy(
                    "lxOXNMe-Wwf293p0SWFy4WOYZKQ");
            this.proxy = proxy;
        }
        return proxy;
    }

    public JobServiceLeaderHealthCheck_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Registers the class, the MicroProfile HealthCheck interface and Object, so injection
            // points of any of these types can match this bean.
            types = Sets.of(new Object[] {
                    Class.forName("org.kie.kogito.jobs.service.management.JobServiceLeaderHealthCheck", false, classLoader), Class
                            .forName("org.eclipse.microprofile.health.HealthCheck", false, classLoader),
                    Object.class });
            // Any plus Readiness marks this health check as a readiness check under MicroProfile
            // Health.
            qualifiers = Sets.of(new Object[] {
                    Any.Literal.INSTANCE,
                    Readiness_ArcAnnotationLiteral.INSTANCE });
        } catch (Throwable t) {
            throw rethrow((Throwable) t);
        }
    }

    public String getIdentifier() {
        return "lxOXNMe-Wwf293p0SWFy4WOYZKQ";
    }

    /**
     * The bean returns itself as its own Supplier, so it can be passed wherever a supplier of the
     * bean is expected.
     */
    public Object get() {
        return this;
    }

    private JobServiceLeaderHealthCheck doCreate(CreationalContext creationalContext) {
        return new JobServiceLeaderHealthCheck();
    }

    public JobServiceLeaderHealthCheck create(CreationalContext creationalContext) {
        try {
            return this.doCreate((CreationalContext) creationalContext);
        } catch (Exception exception) {
            // Unchecked exceptions go out unchanged; only checked ones are wrapped in
            // CreationException.
            if (exception instanceof RuntimeException) {
                throw rethrow((Throwable) exception);
            }
            throw new CreationException((Throwable) exception);
        }
    }

    /**
     * Callers get the proxy and not a new instance; the real instance is resolved through the
     * context on each proxied call.
     */
    public JobServiceLeaderHealthCheck get(CreationalContext creationalContext) {
        return this.proxy();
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
        return JobServiceLeaderHealthCheck.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Only the identifier is compared, so two bean objects with the same identifier count as
        // equal.
        if (object instanceof InjectableBean) {
            return "lxOXNMe-Wwf293p0SWFy4WOYZKQ".equals(((InjectableBean) object).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // A fixed hash stays the same for every instance of this class, which fits an equals based
        // on one constant identifier.
        return -1037057894;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }

    /**
     * Rethrows any throwable without having to declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
