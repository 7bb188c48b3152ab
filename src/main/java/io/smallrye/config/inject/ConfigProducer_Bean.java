/*
 * Describes the application-scoped ConfigProducer bean to the container: its bean types, its
 * scope, its identifier and how to build an instance. create makes a plain ConfigProducer, while
 * get returns a cached client proxy that routes each call to the current contextual instance. The
 * config producer-method beans here ask this bean's provider for a reference, unwrap the proxy
 * they receive and call their producer methods on the real instance.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for {@link ConfigProducer}, the declaring bean of the
 * {@code @ConfigProperty} producer methods. The instance is a plain ConfigProducer: the
 * static-init config check interceptor is not registered here, so there is no intercepting
 * subclass.
 */
public class ConfigProducer_Bean implements InjectableBean, Supplier {

    /**
     * Bean types for resolution, namely ConfigProducer and Object; they are loaded once, in the
     * constructor.
     */
    private final Set types;

    /**
     * volatile, so a proxy stored by one thread is visible, fully built, to the threads that read
     * it later.
     */
    private volatile ConfigProducer_ClientProxy proxy;

    // Lazily creates the client proxy; two threads may each build one, and either serves.
    private ConfigProducer_ClientProxy proxy() {
        ConfigProducer_ClientProxy p = proxy;
        if (p == null) {
            // ConfigProducer_ClientProxy finds this bean by this identifier, so the string has to
            // match getIdentifier.
            p = new ConfigProducer_ClientProxy("QdZg1cXs34dPRiG8Uz7lyUDudlo");
            proxy = p;
        }
        return p;
    }

    public ConfigProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Passing false loads the class through the context class loader without running its
            // static initializers.
            this.types = Sets.of(Class.forName("io.smallrye.config.inject.ConfigProducer", false, cl), Object.class);
        } catch (Throwable t) {
            // Since rethrow never returns, any loading failure leaves the constructor unwrapped;
            // the throw lets Java see that the final field is assigned on every path that
            // completes normally.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "QdZg1cXs34dPRiG8Uz7lyUDudlo";
    }

    @Override
    public Object get() {
        // Returns the bean itself, which the producer-method beans cast to
        // InjectableReferenceProvider and to InjectableBean after reading it from their declaring
        // supplier.
        return this;
    }

    private ConfigProducer doCreate(CreationalContext creationalContext) {
        // No constructor arguments and no injection, and the creational context goes unused.
        return new ConfigProducer();
    }

    @Override
    public ConfigProducer create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions propagate as they are; checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public ConfigProducer get(CreationalContext creationalContext) {
        // Returns the proxy rather than an instance; create runs only when the application context
        // first needs the real ConfigProducer.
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
    public Class getBeanClass() {
        return ConfigProducer.class;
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
            // Any InjectableBean with this identifier counts as equal, whatever its class; the
            // constant hashCode keeps this consistent.
            return "QdZg1cXs34dPRiG8Uz7lyUDudlo".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1693541410;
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
