/*
 * Subclasses QuarkusHttpConnector so that getPublisherBuilder and getSubscriberBuilder run through
 * an around-invoke interceptor bound by DuplicatedContextConnectorFactory. The constructor obtains
 * the interceptor instance, builds a one-element chain and the binding set, and stores
 * intercepted-method metadata for both methods. The overrides call
 * InvocationContexts.performAroundInvoke only after arc$markConstructed has been called, which the
 * bean's doCreate does once injection is done. Before that, calls go straight to the superclass
 * methods. The chain ends in the $$function$$ adapters, which call the $$superforward methods.
 */
package io.quarkus.reactivemessaging.http.runtime;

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

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder;
import org.eclipse.microprofile.reactive.streams.operators.SubscriberBuilder;

public class QuarkusHttpConnector_Subclass extends QuarkusHttpConnector implements Subclass {
    /**
     * Volatile, so a thread calling the overrides sees the flag set by the creating thread.
     */
    private volatile boolean arc$constructed;

    /**
     * arc$1 holds the metadata for getPublisherBuilder and arc$2 the metadata for
     * getSubscriberBuilder.
     */
    private InterceptedMethodMetadata arc$1;

    private InterceptedMethodMetadata arc$2;

    public QuarkusHttpConnector_Subclass(CreationalContext creationalContext, InjectableInterceptor interceptor) {
        // The interceptor instance is created under a child of the bean's creational context.
        CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(creationalContext);
        Object currentInterceptor = ((InjectableReferenceProvider) interceptor).get(creationalContextImpl);
        // The keys "i1" and "b1" only link these maps to arc$initMetadata0, which reads them back.
        Map interceptors = new HashMap();
        Map bindings = new HashMap();
        List interceptorChain = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, currentInterceptor));
        interceptors.put("i1", interceptorChain);
        Set bindings0 = Collections.singleton(DuplicatedContextConnectorFactory_ArcAnnotationLiteral.INSTANCE);
        bindings.put("b1", bindings0);
        arc$initMetadata0(interceptors, bindings);
    }

    /**
     * Bypasses interception; it is reached from the chain's terminal function and from calls made
     * before construction is marked.
     */
    public PublisherBuilder getPublisherBuilder$$superforward(Config config) {
        return super.getPublisherBuilder(config);
    }

    public SubscriberBuilder getSubscriberBuilder$$superforward(Config config) {
        return super.getSubscriberBuilder(config);
    }

    public void arc$markConstructed() {
        this.arc$constructed = true;
    }

    private void arc$initMetadata0(Map interceptors, Map bindings) {
        List arc$1InterceptorChain = (List) interceptors.get("i1");
        Method arc$1Method = Reflections.findMethod(QuarkusHttpConnector.class, "getPublisherBuilder", Config.class);
        Set arc$1Bindings = (Set) bindings.get("b1");
        BiFunction arc$1Function = new QuarkusHttpConnector_Subclass$$function$$1();
        arc$1 = new InterceptedMethodMetadata(arc$1InterceptorChain, arc$1Method, arc$1Bindings, arc$1Function);
        Method arc$2Method = Reflections.findMethod(QuarkusHttpConnector.class, "getSubscriberBuilder", Config.class);
        BiFunction arc$2Function = new QuarkusHttpConnector_Subclass$$function$$2();
        // Both methods share one chain and one binding set; only the Method and the terminal
        // function differ.
        arc$2 = new InterceptedMethodMetadata(arc$1InterceptorChain, arc$2Method, arc$1Bindings, arc$2Function);
    }

    public PublisherBuilder getPublisherBuilder(Config config) {
        try {
            // The arguments become the invocation parameters, and the terminal function reads the
            // Config back from index 0.
            Object[] arc$args = new Object[]{config};
            if (arc$constructed) {
                try {
                    // RuntimeExceptions propagate as they are; a checked exception from the
                    // interceptor is wrapped, since getPublisherBuilder declares none.
                    return (PublisherBuilder) InvocationContexts.performAroundInvoke(this, arc$args, arc$1);
                } catch (RuntimeException e10) {
                    throw e10;
                } catch (Exception e11) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e11);
                }
            } else {
                // During construction and injection the call skips the interceptor.
                return getPublisherBuilder$$superforward(config);
            }
        } catch (Throwable throwable) {
            // Rethrows whatever was caught, unchanged and without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Follows the same path as getPublisherBuilder, using the arc$2 metadata.
     */
    public SubscriberBuilder getSubscriberBuilder(Config config) {
        try {
            Object[] arc$args = new Object[]{config};
            if (arc$constructed) {
                try {
                    return (SubscriberBuilder) InvocationContexts.performAroundInvoke(this, arc$args, arc$2);
                } catch (RuntimeException e10) {
                    throw e10;
                } catch (Exception e11) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e11);
                }
            } else {
                return getSubscriberBuilder$$superforward(config);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
