/*
 * Registers VertxTimerServiceScheduler with the Quarkus ArC container as an application-scoped
 * bean that can be looked up as a timer service, an internal scheduler service or a scheduler
 * service of ManageableJobHandle. create builds the real object from a Vertx reference obtained
 * through the injected provider supplier. get(CreationalContext) never builds anything and returns
 * one lazily made client proxy instead. Equality and hashing depend only on the fixed identifier
 * string.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.mutiny.core.Vertx;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class VertxTimerServiceScheduler_Bean implements InjectableBean,
        Supplier {

    private final Set types;
    /**
     * Read once into a local in proxy(), so the null check and the return see the same value;
     * volatile makes a proxy written by one thread visible to others.
     */
    private volatile VertxTimerServiceScheduler_ClientProxy proxy;
    /**
     * Yields the InjectableReferenceProvider for the Vertx constructor argument; it is asked again
     * on every create.
     */
    private final Supplier injectProviderSupplier1;

    private VertxTimerServiceScheduler_ClientProxy proxy() {
        VertxTimerServiceScheduler_ClientProxy result = proxy;
        if (result == null) {
            proxy = result = new VertxTimerServiceScheduler_ClientProxy("soAGx3n0YaRbzKFLb6JOM5gElK8");
        }
        return result;
    }

    public VertxTimerServiceScheduler_Bean(Supplier injectProviderSupplier1) {
        try {
            // Classes are loaded through the context class loader with initialization off, and any
            // load failure leaves through rethrow unchecked.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.types = Sets
                    .of(new Type[] { new ParameterizedTypeImpl(Class.forName("org.kie.kogito.timer.TimerService", false, cl), new Type[] { Class.forName("org.kie.kogito.jobs.service.model.ManageableJobHandle", false, cl) }), Class.forName("org.kie.kogito.jobs.service.scheduler.impl.VertxTimerServiceScheduler", false, cl), Class.forName("org.kie.kogito.timer.InternalSchedulerService", false, cl), Object.class, new ParameterizedTypeImpl(Class.forName("org.kie.kogito.timer.SchedulerService", false, cl), new Type[] { Class.forName("org.kie.kogito.jobs.service.model.ManageableJobHandle", false, cl) }) });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "soAGx3n0YaRbzKFLb6JOM5gElK8";
    }

    public Object get() {
        return this;
    }

    /**
     * A child context is opened under the caller's context before the provider is asked for Vertx,
     * so the reference is obtained within this creation.
     */
    private VertxTimerServiceScheduler doCreate(CreationalContext context) {
        Object provider = this.injectProviderSupplier1.get();
        CreationalContextImpl child = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
        Object vertx = ((InjectableReferenceProvider) provider).get(child);
        return new VertxTimerServiceScheduler((Vertx) vertx);
    }

    /**
     * Runtime exceptions pass through as they are and checked exceptions are wrapped in
     * CreationException; the outer catch also lets Errors, which skip the inner catch, propagate
     * without being declared.
     */
    public VertxTimerServiceScheduler create(final CreationalContext
                                                     context) {
        try {
            try {
                return doCreate(context);
            } catch (final Exception e) {
                Throwable cause = e;
                if (e instanceof RuntimeException) {
                    throw cause;
                } else {
                    throw new CreationException(cause);
                }
            }
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the shared proxy, not a new instance, for every caller and context.
     */
    public VertxTimerServiceScheduler get(CreationalContext context) {
        return proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return VertxTimerServiceScheduler.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            // Any InjectableBean reporting the same identifier counts as equal, even if it is a
            // different object.
            return other instanceof InjectableBean ? "soAGx3n0YaRbzKFLb6JOM5gElK8".equals(((InjectableBean) other).getIdentifier()) : false;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A constant is enough because equal beans always share the one identifier.
        return -755494548;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to the type parameter is erased, so any Throwable is thrown without a checked
     * declaration; it never returns, and the RuntimeException return type only lets callers write
     * throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
        throw (T) x;
    }
}
