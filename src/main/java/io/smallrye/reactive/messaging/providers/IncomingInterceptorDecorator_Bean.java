/*
 * Describes to the container the application-scoped decorator that wraps incoming channel streams,
 * and builds its instance. The constructor prepares a provider for the
 * Instance<IncomingInterceptor> injection point. create makes a plain decorator and fills its
 * interceptors field from that provider, turning failures into creation errors, while get only
 * returns one lazily made client proxy. Identity, equality and hash come from fixed values, not
 * from instance state.
 */
package io.smallrye.reactive.messaging.providers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.smallrye.reactive.messaging.IncomingInterceptor;
import io.smallrye.reactive.messaging.PublisherDecorator;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Any_ArcAnnotationLiteral;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.enterprise.inject.spi.Prioritized;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for {@link IncomingInterceptorDecorator}, the publisher decorator that
 * applies the incoming interceptor beans of a channel.
 */
public class IncomingInterceptorDecorator_Bean implements InjectableBean, Supplier {

    /**
     * Types the bean can be resolved by; Prioritized is among them, matching the getPriority call
     * the proxy forwards.
     */
    private final Set types;

    private volatile IncomingInterceptorDecorator_ClientProxy proxy;

    private final Supplier injectProviderSupplier1;

    public IncomingInterceptorDecorator_Bean() {
        try {
            // The injection point asks for Instance<IncomingInterceptor> with @Any, so interceptor
            // beans of every qualifier are reachable. The field is found reflectively by the name
            // interceptors, which must match the field on IncomingInterceptorDecorator, and this
            // bean is passed as the declaring bean.
            this.injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, IncomingInterceptor.class),
                    Sets.of(Any.Literal.INSTANCE), this, Sets.of(Any_ArcAnnotationLiteral.INSTANCE, InjectLiteral.INSTANCE),
                    Reflections.findField(IncomingInterceptorDecorator.class, "interceptors"), -1, false));
            this.types = Sets.of(IncomingInterceptorDecorator.class, PublisherDecorator.class, Prioritized.class, Object.class);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // The same literal is passed to the client proxy and compared in equals, so all three must
        // change together.
        return "xqeTjLDPAq7ccHDOsWTr32jrgWM";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point through its provider, in a child of the bean's creational context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private IncomingInterceptorDecorator doCreate(CreationalContext creationalContext) {
        IncomingInterceptorDecorator instance = new IncomingInterceptorDecorator();
        try {
            // The field is assigned only after the constructor returns, so the decorator's
            // constructor cannot see interceptors. A RuntimeException here is rewrapped with the
            // full injection point in its message.
            instance.interceptors = (Instance) inject(injectProviderSupplier1, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.IncomingInterceptor> io.smallrye.reactive.messaging.providers.IncomingInterceptorDecorator.interceptors", e);
        }
        return instance;
    }

    @Override
    public IncomingInterceptorDecorator create(CreationalContext creationalContext) {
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
    public IncomingInterceptorDecorator get(CreationalContext creationalContext) {
        // One read of the volatile field, so a thread sees either null or a fully built proxy; if
        // two first calls race, each may build one and the last write is kept.
        IncomingInterceptorDecorator_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new IncomingInterceptorDecorator_ClientProxy("xqeTjLDPAq7ccHDOsWTr32jrgWM");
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
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return IncomingInterceptorDecorator.class;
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
            return "xqeTjLDPAq7ccHDOsWTr32jrgWM".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant, independent of any field, so it never changes over the bean's life.
        return 755034994;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as a runtime exception at the call site, so no
        // throws clause is needed. The return type lets callers write throw rethrow$(...) so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
