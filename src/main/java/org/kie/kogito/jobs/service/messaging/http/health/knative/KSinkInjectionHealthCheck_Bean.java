/*
 * Describes KSinkInjectionHealthCheck to the Quarkus ArC container: its bean types, its Any and
 * Liveness qualifiers, its application scope and how to build it. The constructor resolves the
 * type and qualifier sets once. create makes a plain instance with the no-argument constructor.
 * get hands out one lazily made client proxy, which looks up the real instance on each call.
 * Equality rests on the identifier string, and the proxy uses the same string to find this bean in
 * the container.
 */
package org.kie.kogito.jobs.service.messaging.http.health.knative;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.health.Liveness_ArcAnnotationLiteral;

public class KSinkInjectionHealthCheck_Bean
        implements
        InjectableBean<KSinkInjectionHealthCheck>,
        Supplier<Object> {
    /**
     * Returns the bean object itself, so the descriptor can be handed around as a supplier of
     * itself.
     */
    public Object get() {
        return (Object) this;
    }

    private final Set<Type> types;

    /**
     * Volatile so a proxy stored by one thread is seen by others; two threads racing in proxy()
     * may each build one, and both forward to the same contextual instance.
     */
    private volatile KSinkInjectionHealthCheck_ClientProxy proxy;

    private KSinkInjectionHealthCheck_ClientProxy proxy() {
        KSinkInjectionHealthCheck_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new KSinkInjectionHealthCheck_ClientProxy("np1skA_EYnI66imXszd1zPzq2g8");
            this.proxy = proxy;
        }
        return proxy;
    }

    public KSinkInjectionHealthCheck_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded with initialize set to false, so building the type set runs no
            // static initializers; any failure, such as a class that cannot be found, is rethrown
            // as it is.
            types = Sets.of(Class.forName(
                    "org.kie.kogito.jobs.service.messaging.http.health.knative.KSinkInjectionHealthCheck", false,
                    classLoader), Class.forName("org.eclipse.microprofile.health.HealthCheck", false, classLoader),
                    Object.class);
            qualifiers = Sets.of(Any.Literal.INSTANCE, Liveness_ArcAnnotationLiteral.INSTANCE);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override()
    public String getIdentifier() {
        return "np1skA_EYnI66imXszd1zPzq2g8";
    }

    /**
     * The creational context goes unused because the constructor takes no injected arguments.
     */
    private KSinkInjectionHealthCheck doCreate(CreationalContext<KSinkInjectionHealthCheck> creationalContext) {
        return new KSinkInjectionHealthCheck();
    }

    @Override()
    public KSinkInjectionHealthCheck create(CreationalContext<KSinkInjectionHealthCheck> creationalContext) {
        try {
            KSinkInjectionHealthCheck instance;

            // Runtime exceptions pass through unchanged, while checked ones are wrapped in
            // CreationException.
            try {
                instance = doCreate(creationalContext);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw e;
                }
                throw new CreationException(e);
            }
            return instance;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override()
    public KSinkInjectionHealthCheck get(CreationalContext<KSinkInjectionHealthCheck> creationalContext) {
        // Returns the shared proxy rather than a fresh object; the real instance comes from create
        // when the application context first needs it.
        return (KSinkInjectionHealthCheck) this.proxy();
    }

    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    private final Set<Annotation> qualifiers;

    public Set<Type> getTypes() {
        return types;
    }

    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    public Class<?> getBeanClass() {
        return KSinkInjectionHealthCheck.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj == null) {
                return false;
            } else {
                if (obj instanceof InjectableBean) {
                    // Any bean with the same identifier counts as equal, whatever its class.
                    return getIdentifier().equals(((InjectableBean) obj).getIdentifier());
                } else {
                    return false;
                }
            }
        }
    }

    public int hashCode() {
        // A fixed constant, independent of any field, so every instance hashes alike.
        return 1860188706;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }

    /**
     * The unchecked cast to E lets a checked Throwable be thrown without declaring or wrapping it;
     * the return type exists only so callers can write throw rethrow(e).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
