/*
 * Registers EmitterFactoryImpl with the container as an application-scoped bean. It can be
 * resolved by its class, by EmitterFactory<EmitterImpl<Object>> and by Object, and it carries @Any
 * and @EmitterFactoryFor(Emitter.class) but not @Default. create builds the instance with its
 * no-argument constructor and injects nothing. get hands out one lazily built client proxy, and
 * the application context creates the instance when that proxy is first used.
 */
package io.smallrye.reactive.messaging.providers.extension;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.reactive.messaging.EmitterFactory;
import io.smallrye.reactive.messaging.annotations.EmitterFactoryFor_ArcAnnotationLiteral;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.reactive.messaging.Emitter;

/**
 * Application-scoped bean for {@link EmitterFactoryImpl}, the factory of {@code Emitter} emitters,
 * qualified {@code @EmitterFactoryFor(Emitter.class)}.
 */
public class EmitterFactoryImpl_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Set qualifiers;

    /**
     * Volatile, so a proxy stored by one thread is seen fully built by other threads.
     */
    private volatile EmitterFactoryImpl_ClientProxy proxy;

    public EmitterFactoryImpl_Bean() {
        try {
            this.types = Sets.of(EmitterFactoryImpl.class, new ParameterizedTypeImpl(EmitterFactory.class, new ParameterizedTypeImpl(EmitterImpl.class, Object.class)), Object.class);
            // The qualifier set holds no @Default, so an injection point without qualifiers does
            // not resolve to this factory. A lookup must ask for @EmitterFactoryFor(Emitter.class)
            // or @Any.
            this.qualifiers = Sets.of(Any.Literal.INSTANCE, new EmitterFactoryFor_ArcAnnotationLiteral(Emitter.class));
        } catch (Throwable undeclared) {
            // Any throwable from building the sets leaves unchanged through rethrow$, whether
            // checked or not.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "GVXi9zZCSFMIXSfsMrQHUnGHJ3Q";
    }

    @Override
    public Object get() {
        return this;
    }

    private EmitterFactoryImpl doCreate(CreationalContext creationalContext) {
        // No fields are injected, so the creational context goes unused and the instance has no
        // dependents to release.
        EmitterFactoryImpl instance = new EmitterFactoryImpl();
        return instance;
    }

    @Override
    public EmitterFactoryImpl create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass as they are; checked ones become a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Hands out the client proxy; the instance itself is created by the application context on the
     * first call through the proxy.
     */
    @Override
    public EmitterFactoryImpl get(CreationalContext creationalContext) {
        // Two threads can each build a proxy when both read null. Either proxy works, because each
        // one finds the instance in the context on every call.
        EmitterFactoryImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new EmitterFactoryImpl_ClientProxy("GVXi9zZCSFMIXSfsMrQHUnGHJ3Q");
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // One instance per application context, reached by callers only through the proxy returned
        // from get.
        return ApplicationScoped.class;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return EmitterFactoryImpl.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality rests on the identifier alone, so any bean object with the same identifier counts as
     * this bean.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            return "GVXi9zZCSFMIXSfsMrQHUnGHJ3Q".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant, so beans that are equal by identifier also share a hash code.
        return -1586072911;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets a checked throwable pass without a throws clause. The declared
        // return type exists only so callers can write throw in front of the call.
        throw (T) thrown;
    }
}
