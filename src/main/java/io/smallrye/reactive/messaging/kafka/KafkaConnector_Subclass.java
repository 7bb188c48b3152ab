/*
 * Wraps eleven KafkaConnector methods so that a call runs through an interceptor before reaching
 * the superclass code. The constructor builds the chain and hands it to arc$initMetadata0, which
 * pairs each reflected KafkaConnector method with a BiFunction that ends the chain by calling the
 * matching $$superforward method. Each override checks arc$constructed. Once arc$markConstructed
 * has run, it passes its arguments and metadata to InvocationContexts.performAroundInvoke; before
 * that, it calls the superforward method directly. Checked exceptions are wrapped, and everything
 * else is rethrown unchanged through sneakyThrow.
 */
package io.smallrye.reactive.messaging.kafka;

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
import io.smallrye.reactive.messaging.health.HealthReport;

import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Flow;
import java.util.function.BiFunction;

import org.eclipse.microprofile.config.Config;

/**
 * Intercepting subclass: every public connector method, including the terminate observer, passes
 * through the single interceptor chain bound by DuplicatedContextConnectorFactory.
 */
public class KafkaConnector_Subclass extends KafkaConnector implements Subclass {
    /**
     * Stays false until arc$markConstructed runs, so earlier calls skip the chain. That includes
     * any call from the KafkaConnector constructor, made before arc$1 to arc$11 are assigned. The
     * field is volatile so that a thread other than the one that set it sees the change.
     */
    private volatile boolean arc$constructed;

    /**
     * Metadata for getLiveness. Each of arc$1 to arc$11 holds one method's chain, reflected
     * Method, bindings and chain-ending function, numbered in the order arc$initMetadata0 fills
     * them; all stay null until that method runs.
     */
    private InterceptedMethodMetadata arc$1;

    private InterceptedMethodMetadata arc$2;

    private InterceptedMethodMetadata arc$3;

    private InterceptedMethodMetadata arc$4;

    private InterceptedMethodMetadata arc$5;

    private InterceptedMethodMetadata arc$6;

    private InterceptedMethodMetadata arc$7;

    private InterceptedMethodMetadata arc$8;

    private InterceptedMethodMetadata arc$9;

    private InterceptedMethodMetadata arc$10;

    private InterceptedMethodMetadata arc$11;

    /**
     * Gets the interceptor instance under a child of this bean's creational context and wraps it
     * as the only around-invoke entry. The chain is keyed "i1" and the binding set "b1" for
     * arc$initMetadata0. That method must run here, because every intercepted call reads the arc$
     * fields it assigns.
     */
    public KafkaConnector_Subclass(CreationalContext creationalContext, InjectableInterceptor interceptor) {
        CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(creationalContext);
        Object currentInterceptor = ((InjectableReferenceProvider) interceptor).get(creationalContextImpl);
        Map interceptors = new HashMap();
        Map bindings = new HashMap();
        // The chain holds one entry, the interceptor's around-invoke call; after it,
        // performAroundInvoke reaches the method's BiFunction.
        List interceptorChain = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, currentInterceptor));
        interceptors.put("i1", interceptorChain);
        Set bindings0 = Collections.singleton(DuplicatedContextConnectorFactory_ArcAnnotationLiteral.INSTANCE);
        bindings.put("b1", bindings0);
        arc$initMetadata0(interceptors, bindings);
    }

    /**
     * The $$superforward methods call the superclass body directly. The chain-ending BiFunctions
     * and the not-yet-constructed branches use them, because calling the public overrides instead
     * would re-enter the chain and recurse.
     */
    public HealthReport getLiveness$$superforward() {
        return super.getLiveness();
    }

    public HealthReport getReadiness$$superforward() {
        return super.getReadiness();
    }

    public HealthReport getStartup$$superforward() {
        return super.getStartup();
    }

    public KafkaConsumer getConsumer$$superforward(String channel) {
        return super.getConsumer(channel);
    }

    public KafkaProducer getProducer$$superforward(String channel) {
        return super.getProducer(channel);
    }

    public List getConsumers$$superforward(String channel) {
        return super.getConsumers(channel);
    }

    public Set getConsumerChannels$$superforward() {
        return super.getConsumerChannels();
    }

    public Set getProducerChannels$$superforward() {
        return super.getProducerChannels();
    }

    public Flow.Publisher getPublisher$$superforward(Config config) {
        return super.getPublisher(config);
    }

    public Flow.Subscriber getSubscriber$$superforward(Config config) {
        return super.getSubscriber(config);
    }

    public void terminate$$superforward(Object event) {
        super.terminate(event);
    }

    /**
     * Called on the finished instance; from then on, every override below goes through
     * performAroundInvoke instead of its superforward method.
     */
    public void arc$markConstructed() {
        this.arc$constructed = true;
    }

    private void arc$initMetadata0(Map interceptors, Map bindings) {
        // All eleven methods share the "i1" chain and the "b1" bindings.
        List arc$1InterceptorChain = (List) interceptors.get("i1");
        Set arc$1Bindings = (Set) bindings.get("b1");
        // findMethod looks up the KafkaConnector method by name and parameter types. Each Method
        // must be paired with the function of the same number, because that function picks the
        // superforward method the chain ends in. For example, arc$6 pairs getConsumers(String)
        // with function$$6, which calls getConsumers$$superforward.
        Method arc$1Method = Reflections.findMethod(KafkaConnector.class, "getLiveness");
        BiFunction arc$1Function = new KafkaConnector_Subclass$$function$$1();
        arc$1 = new InterceptedMethodMetadata(arc$1InterceptorChain, arc$1Method, arc$1Bindings, arc$1Function);
        Method arc$2Method = Reflections.findMethod(KafkaConnector.class, "getReadiness");
        BiFunction arc$2Function = new KafkaConnector_Subclass$$function$$2();
        arc$2 = new InterceptedMethodMetadata(arc$1InterceptorChain, arc$2Method, arc$1Bindings, arc$2Function);
        Method arc$3Method = Reflections.findMethod(KafkaConnector.class, "getStartup");
        BiFunction arc$3Function = new KafkaConnector_Subclass$$function$$3();
        arc$3 = new InterceptedMethodMetadata(arc$1InterceptorChain, arc$3Method, arc$1Bindings, arc$3Function);
        Method arc$4Method = Reflections.findMethod(KafkaConnector.class, "getConsumer", String.class);
        BiFunction arc$4Function = new KafkaConnector_Subclass$$function$$4();
        arc$4 = new InterceptedMethodMetadata(arc$1InterceptorChain, arc$4Method, arc$1Bindings, arc$4Function);
        Method arc$5Method = Reflections.findMethod(KafkaConnector.class, "getProducer", String.class);
        BiFunction arc$5Function = new KafkaConnector_Subclass$$function$$5();
        arc$5 = new InterceptedMethodMetadata(arc$1InterceptorChain, arc$5Method, arc$1Bindings, arc$5Function);
        Method arc$6Method = Reflections.findMethod(KafkaConnector.class, "getConsumers", String.class);
        BiFunction arc$6Function = new KafkaConnector_Subclass$$function$$6();
        arc$6 = new InterceptedMethodMetadata(arc$1InterceptorChain, arc$6Method, arc$1Bindings, arc$6Function);
        Method arc$7Method = Reflections.findMethod(KafkaConnector.class, "getConsumerChannels");
        BiFunction arc$7Function = new KafkaConnector_Subclass$$function$$7();
        arc$7 = new InterceptedMethodMetadata(arc$1InterceptorChain, arc$7Method, arc$1Bindings, arc$7Function);
        Method arc$8Method = Reflections.findMethod(KafkaConnector.class, "getProducerChannels");
        BiFunction arc$8Function = new KafkaConnector_Subclass$$function$$8();
        arc$8 = new InterceptedMethodMetadata(arc$1InterceptorChain, arc$8Method, arc$1Bindings, arc$8Function);
        Method arc$9Method = Reflections.findMethod(KafkaConnector.class, "getPublisher", Config.class);
        BiFunction arc$9Function = new KafkaConnector_Subclass$$function$$9();
        arc$9 = new InterceptedMethodMetadata(arc$1InterceptorChain, arc$9Method, arc$1Bindings, arc$9Function);
        Method arc$10Method = Reflections.findMethod(KafkaConnector.class, "getSubscriber", Config.class);
        BiFunction arc$10Function = new KafkaConnector_Subclass$$function$$10();
        arc$10 = new InterceptedMethodMetadata(arc$1InterceptorChain, arc$10Method, arc$1Bindings, arc$10Function);
        Method arc$11Method = Reflections.findMethod(KafkaConnector.class, "terminate", Object.class);
        BiFunction arc$11Function = new KafkaConnector_Subclass$$function$$11();
        arc$11 = new InterceptedMethodMetadata(arc$1InterceptorChain, arc$11Method, arc$1Bindings, arc$11Function);
    }

    /**
     * With no parameters, arc$args is null. When constructed, performAroundInvoke runs the
     * interceptor with arc$1 and its function, and the result is cast to HealthReport. A
     * RuntimeException passes out as is, and a checked Exception becomes
     * ArcUndeclaredThrowableException. The outer catch hands any Throwable, these included, to
     * sneakyThrow, which rethrows it unchanged.
     */
    public HealthReport getLiveness() {
        try {
            Object[] arc$args = null;
            if (arc$constructed) {
                try {
                    return (HealthReport) InvocationContexts.performAroundInvoke(this, arc$args, arc$1);
                } catch (RuntimeException e10) {
                    throw e10;
                } catch (Exception e11) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e11);
                }
            } else {
                return getLiveness$$superforward();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same pattern as getLiveness, using arc$2.
     */
    public HealthReport getReadiness() {
        try {
            Object[] arc$args = null;
            if (arc$constructed) {
                try {
                    return (HealthReport) InvocationContexts.performAroundInvoke(this, arc$args, arc$2);
                } catch (RuntimeException e10) {
                    throw e10;
                } catch (Exception e11) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e11);
                }
            } else {
                return getReadiness$$superforward();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same pattern as getLiveness, using arc$3.
     */
    public HealthReport getStartup() {
        try {
            Object[] arc$args = null;
            if (arc$constructed) {
                try {
                    return (HealthReport) InvocationContexts.performAroundInvoke(this, arc$args, arc$3);
                } catch (RuntimeException e10) {
                    throw e10;
                } catch (Exception e11) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e11);
                }
            } else {
                return getStartup$$superforward();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The channel goes into a one-element array that the invocation context exposes as its
     * parameters. An interceptor that replaces them changes what the chain-ending function passes
     * on, as function$$6 shows for getConsumers. Before construction, the original channel goes
     * straight to the superclass.
     */
    public KafkaConsumer getConsumer(String channel) {
        try {
            Object[] arc$args = new Object[]{channel};
            if (arc$constructed) {
                try {
                    return (KafkaConsumer) InvocationContexts.performAroundInvoke(this, arc$args, arc$4);
                } catch (RuntimeException e10) {
                    throw e10;
                } catch (Exception e11) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e11);
                }
            } else {
                return getConsumer$$superforward(channel);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * As getConsumer, with arc$5 and a KafkaProducer result.
     */
    public KafkaProducer getProducer(String channel) {
        try {
            Object[] arc$args = new Object[]{channel};
            if (arc$constructed) {
                try {
                    return (KafkaProducer) InvocationContexts.performAroundInvoke(this, arc$args, arc$5);
                } catch (RuntimeException e10) {
                    throw e10;
                } catch (Exception e11) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e11);
                }
            } else {
                return getProducer$$superforward(channel);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Trace: getConsumers("orders") builds ["orders"]. The interceptor runs, then function$$6
     * reads element 0 of the context's parameters and calls getConsumers$$superforward with it,
     * and that List is returned here.
     */
    public List getConsumers(String channel) {
        try {
            Object[] arc$args = new Object[]{channel};
            if (arc$constructed) {
                try {
                    return (List) InvocationContexts.performAroundInvoke(this, arc$args, arc$6);
                } catch (RuntimeException e10) {
                    throw e10;
                } catch (Exception e11) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e11);
                }
            } else {
                return getConsumers$$superforward(channel);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * No-argument case like getLiveness, using arc$7.
     */
    public Set getConsumerChannels() {
        try {
            Object[] arc$args = null;
            if (arc$constructed) {
                try {
                    return (Set) InvocationContexts.performAroundInvoke(this, arc$args, arc$7);
                } catch (RuntimeException e10) {
                    throw e10;
                } catch (Exception e11) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e11);
                }
            } else {
                return getConsumerChannels$$superforward();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * No-argument case like getLiveness, using arc$8.
     */
    public Set getProducerChannels() {
        try {
            Object[] arc$args = null;
            if (arc$constructed) {
                try {
                    return (Set) InvocationContexts.performAroundInvoke(this, arc$args, arc$8);
                } catch (RuntimeException e10) {
                    throw e10;
                } catch (Exception e11) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e11);
                }
            } else {
                return getProducerChannels$$superforward();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The Config argument travels the same way. function$$9 casts parameter 0 back to Config, so
     * an interceptor that swaps it for another type makes that cast throw ClassCastException.
     */
    public Flow.Publisher getPublisher(Config config) {
        try {
            Object[] arc$args = new Object[]{config};
            if (arc$constructed) {
                try {
                    return (Flow.Publisher) InvocationContexts.performAroundInvoke(this, arc$args, arc$9);
                } catch (RuntimeException e10) {
                    throw e10;
                } catch (Exception e11) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e11);
                }
            } else {
                return getPublisher$$superforward(config);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same as getPublisher, with arc$10 and a Flow.Subscriber result.
     */
    public Flow.Subscriber getSubscriber(Config config) {
        try {
            Object[] arc$args = new Object[]{config};
            if (arc$constructed) {
                try {
                    return (Flow.Subscriber) InvocationContexts.performAroundInvoke(this, arc$args, arc$10);
                } catch (RuntimeException e10) {
                    throw e10;
                } catch (Exception e11) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e11);
                }
            } else {
                return getSubscriber$$superforward(config);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The event reaches the chain as parameter 0; the value performAroundInvoke returns is
     * dropped, since terminate returns nothing.
     */
    public void terminate(Object event) {
        try {
            Object[] arc$args = new Object[]{event};
            if (arc$constructed) {
                try {
                    InvocationContexts.performAroundInvoke(this, arc$args, arc$11);
                } catch (RuntimeException e10) {
                    throw e10;
                } catch (Exception e11) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e11);
                }
            } else {
                terminate$$superforward(event);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The call sites leave E to be inferred, which Java resolves to RuntimeException, so no
     * checked exception has to be declared. The cast is unchecked and erased, so the original
     * throwable is thrown unaltered. The method never returns; its return type only lets callers
     * write throw before the call.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
