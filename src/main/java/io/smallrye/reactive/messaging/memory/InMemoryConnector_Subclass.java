/*
 * Wraps the in-memory connector so that sink, source, getPublisher and getSubscriber each pass
 * through one around-invoke interceptor. The constructor builds one metadata object per method,
 * all sharing a single interceptor instance and chain. A call packs its argument into an array and
 * intercept hands it to the chain. The chain ends in the matching function class, which reads the
 * first parameter back and calls the superforward method that runs the plain superclass code.
 * Creation must finish with arc$markConstructed, or every call keeps bypassing the interceptor.
 */
package io.smallrye.reactive.messaging.memory;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.smallrye.reactivemessaging.runtime.DuplicatedContextConnectorFactory_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Flow;

import org.eclipse.microprofile.config.Config;

/**
 * Intercepting subclass of {@link InMemoryConnector}: its four channel methods pass through the
 * interceptor bound by {@code DuplicatedContextConnectorFactory}, so that they run on a duplicated
 * Vert.x context. Calls made before {@link #arc$markConstructed()} (during injection) skip the
 * interceptor.
 */
public class InMemoryConnector_Subclass extends InMemoryConnector implements Subclass {

    /**
     * Volatile so that a flag set after injection is seen by calls on any thread; while false,
     * calls go straight to the superclass.
     */
    private volatile boolean arc$constructed;

    private final InterceptedMethodMetadata arc$1;

    private final InterceptedMethodMetadata arc$2;

    private final InterceptedMethodMetadata arc$3;

    private final InterceptedMethodMetadata arc$4;

    public InMemoryConnector_Subclass(CreationalContext creationalContext, InjectableInterceptor interceptor) {
        // The interceptor instance is fetched once, in a child of this object's creational
        // context, and reused by every call of all four methods.
        Object interceptorInstance = ((InjectableReferenceProvider) interceptor).get(CreationalContextImpl.child(creationalContext));
        // One chain of one interceptor, shared by the four methods, with the one binding
        List chain = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance));
        Set bindings = Collections.singleton(DuplicatedContextConnectorFactory_ArcAnnotationLiteral.INSTANCE);
        // Each method is found on InMemoryConnector by name and exact parameter type, so the
        // metadata names the bean class's method rather than this override.
        arc$1 = new InterceptedMethodMetadata(chain, Reflections.findMethod(InMemoryConnector.class, "sink", String.class),
                bindings, new InMemoryConnector_Subclass$$function$$1());
        arc$2 = new InterceptedMethodMetadata(chain, Reflections.findMethod(InMemoryConnector.class, "source", String.class),
                bindings, new InMemoryConnector_Subclass$$function$$2());
        arc$3 = new InterceptedMethodMetadata(chain, Reflections.findMethod(InMemoryConnector.class, "getPublisher", Config.class),
                bindings, new InMemoryConnector_Subclass$$function$$3());
        arc$4 = new InterceptedMethodMetadata(chain, Reflections.findMethod(InMemoryConnector.class, "getSubscriber", Config.class),
                bindings, new InMemoryConnector_Subclass$$function$$4());
    }

    /**
     * Public entry points that let the chain's final function classes reach the superclass
     * methods, which the overrides here would otherwise shadow.
     */
    public InMemorySink sink$$superforward(String channel) {
        return super.sink(channel);
    }

    public InMemorySource source$$superforward(String channel) {
        return super.source(channel);
    }

    public Flow.Publisher getPublisher$$superforward(Config config) {
        return super.getPublisher(config);
    }

    public Flow.Subscriber getSubscriber$$superforward(Config config) {
        return super.getSubscriber(config);
    }

    public void arc$markConstructed() {
        this.arc$constructed = true;
    }

    @Override
    public InMemorySink sink(String channel) {
        if (!arc$constructed) {
            return sink$$superforward(channel);
        }
        // Example: once constructed, sink("a") builds the array {"a"} and runs the interceptor.
        // The chain's last step then reads parameter 0, which the interceptor may have replaced,
        // and returns super.sink of that value.
        return (InMemorySink) intercept(new Object[] { channel }, arc$1);
    }

    @Override
    public InMemorySource source(String channel) {
        if (!arc$constructed) {
            return source$$superforward(channel);
        }
        return (InMemorySource) intercept(new Object[] { channel }, arc$2);
    }

    @Override
    public Flow.Publisher getPublisher(Config config) {
        if (!arc$constructed) {
            return getPublisher$$superforward(config);
        }
        return (Flow.Publisher) intercept(new Object[] { config }, arc$3);
    }

    @Override
    public Flow.Subscriber getSubscriber(Config config) {
        if (!arc$constructed) {
            return getSubscriber$$superforward(config);
        }
        return (Flow.Subscriber) intercept(new Object[] { config }, arc$4);
    }

    // Runs the interceptor chain; a checked exception of the chain is wrapped, as none is declared
    private Object intercept(Object[] args, InterceptedMethodMetadata metadata) {
        try {
            return InvocationContexts.performAroundInvoke(this, args, metadata);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }
}
