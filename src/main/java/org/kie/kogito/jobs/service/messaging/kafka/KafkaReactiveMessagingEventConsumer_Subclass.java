/*
 * Subclass of KafkaReactiveMessagingEventConsumer that routes onKogitoServiceRequest through one
 * around-invoke interceptor bound with fault-tolerance and Retry bindings. The constructor creates
 * the interceptor instance and builds the method metadata: the interceptor, the reflected method,
 * its bindings and a function that calls the unintercepted body. The bean's doCreate must call
 * arc$markConstructed after construction; until then calls go straight to the superclass body.
 */
package org.kie.kogito.jobs.service.messaging.kafka;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.smallrye.faulttolerance.FaultToleranceBinding_ArcAnnotationLiteral;
import io.smallrye.mutiny.Uni;

import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.annotation.Annotation;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.microprofile.faulttolerance.Retry_ArcAnnotationLiteral;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;

/**
 * The Subclass enhancing original bean functionality with interceptors.
 */
public class KafkaReactiveMessagingEventConsumer_Subclass extends org.kie.kogito.jobs.service.messaging.kafka.KafkaReactiveMessagingEventConsumer implements Subclass {

    /**
     * False during construction so calls from constructors skip interception; volatile so the
     * switch set after construction is visible to other threads.
     */
    private volatile boolean constructed;
    /**
     * Set once by initMetadata in the constructor and read on every intercepted call.
     */
    private InterceptedMethodMetadata interceptedMethod;

    public KafkaReactiveMessagingEventConsumer_Subclass(TimerDelegateJobScheduler jobScheduler, ReactiveJobRepository jobRepository, ObjectMapper objectMapper, CreationalContext<KafkaReactiveMessagingEventConsumer> creationalContext, InjectableInterceptor<?> interceptor) {
        // The superclass constructor runs before interceptedMethod exists, so any
        // onKogitoServiceRequest call it makes must take the non-intercepted path.
        super(jobScheduler, jobRepository, objectMapper);

        Map<String, List<InterceptorInvocation>> lifecycleInterceptors = new HashMap<>();
        Map<String, Set<Annotation>> bindings = new HashMap<>();
        // This inner interceptor instance is always dependent
        CreationalContextImpl<Object> ctx = CreationalContextImpl.child(creationalContext);
        Object interceptorInstance = ((InjectableReferenceProvider) interceptor).get(ctx);
        // The key "i1" is local to this constructor and must match the lookup in initMetadata.
        lifecycleInterceptors.put("i1", Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance)));
        // Interceptor bindings
        bindings.put("b1", Sets.of(FaultToleranceBinding_ArcAnnotationLiteral.INSTANCE, new Retry_ArcAnnotationLiteral(4, 500L, ChronoUnit.MILLIS, 180000L, ChronoUnit.MILLIS, 200L, ChronoUnit.MILLIS, Retry_ArcAnnotationLiteral.retryOn_default_value, AnnotationLiterals.EMPTY_CLASS_ARRAY)));
        // Initialize interceptor method metadata
        initMetadata(lifecycleInterceptors, bindings);
    }

    /* Calls the superclass method, bypassing the interceptors */
    public Uni onKogitoServiceRequest$$superforward(Message arg0) {
        // Lets the chain's terminal function reach the superclass body directly, since a plain
        // call would re-enter the intercepted override.
        return super.onKogitoServiceRequest(arg0);
    }

    public void arc$markConstructed() {
        // Called once by the bean after construction; from then on onKogitoServiceRequest uses the
        // chain.
        constructed = true;
    }

    private void initMetadata(Map<String, List<InterceptorInvocation>> lifecycleInterceptors, Map<String, Set<Annotation>> bindings) {
        // The reflected Method is looked up on the superclass with a single Message parameter,
        // matching onKogitoServiceRequest.
        this.interceptedMethod = new InterceptedMethodMetadata(lifecycleInterceptors.get("i1"), Reflections.findMethod(KafkaReactiveMessagingEventConsumer.class, "onKogitoServiceRequest", new Class<?>[]{Message.class}), bindings.get("b1"), new KafkaReactiveMessagingEventConsumer_Subclass$$function$$1());
    }

    @Override
    public Uni onKogitoServiceRequest(Message arg0) {
        if (constructed) {
            try {
                // Builds an invocation context from the argument and metadata, runs the
                // interceptor, which ends by invoking the terminal function.
                return (Uni) InvocationContexts.performAroundInvoke(this, new Object[]{arg0}, interceptedMethod);
            } catch (RuntimeException e) {
                // Runtime exceptions pass through unchanged; checked ones, which the method does
                // not declare, are wrapped.
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        } else {
            return onKogitoServiceRequest$$superforward(arg0);
        }
    }
}
