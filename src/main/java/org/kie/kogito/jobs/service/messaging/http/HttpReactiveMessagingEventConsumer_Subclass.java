/*
 * Wraps HttpReactiveMessagingEventConsumer so that onKogitoServiceRequest runs through an
 * interceptor chain bound with fault-tolerance and Retry bindings. The constructor builds the
 * interceptor instance, the chain and the binding set. initMetadata joins these with the reflected
 * target method and a forwarding function. Interception applies only after arc$markConstructed has
 * set the flag; before that, calls go straight to the superclass method, which is also where the
 * chain ends.
 */
package org.kie.kogito.jobs.service.messaging.http;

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

import java.lang.reflect.Method;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

import org.eclipse.microprofile.faulttolerance.Retry_ArcAnnotationLiteral;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;

public class HttpReactiveMessagingEventConsumer_Subclass extends HttpReactiveMessagingEventConsumer implements Subclass {
    /**
     * Volatile, so a flag set after construction is seen by every thread that calls
     * onKogitoServiceRequest.
     */
    private volatile boolean constructed;
    private InterceptedMethodMetadata interceptedMethodMetadata;

    public HttpReactiveMessagingEventConsumer_Subclass(TimerDelegateJobScheduler scheduler, ReactiveJobRepository repository, ObjectMapper mapper, CreationalContext context, InjectableInterceptor interceptor) {
        // The superclass constructor runs before any interceptor setup, so any call it makes to
        // onKogitoServiceRequest takes the unintercepted path.
        super(scheduler, repository, mapper);
        // A child creational context ties the interceptor instance to this bean's creational
        // context.
        CreationalContextImpl child = CreationalContextImpl.child(context);
        Object interceptorInstance = ((InjectableReferenceProvider) interceptor).get(child);
        HashMap interceptors = new HashMap();
        HashMap bindings = new HashMap();

        // The chain holds one around-invoke entry. The keys i1 and b1 exist only so that
        // initMetadata can pick the entries back up.
        List i1 = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance));
        interceptors.put("i1", i1);

        // retry: 4 attempts, 500 ms delay, 180000 ms max duration, 200 ms jitter
        Object[] array = new Object[] {
            FaultToleranceBinding_ArcAnnotationLiteral.INSTANCE,
            new Retry_ArcAnnotationLiteral(
                4,
                500L,
                ChronoUnit.MILLIS,
                180000L,
                ChronoUnit.MILLIS,
                200L,
                ChronoUnit.MILLIS,
                Retry_ArcAnnotationLiteral.retryOn_default_value,
                AnnotationLiterals.EMPTY_CLASS_ARRAY
            )
        };
        // Binding set passed with the method metadata: the fault-tolerance binding plus the Retry
        // literal.
        Set b1 = Sets.of(array);
        bindings.put("b1", b1);
        initMetadata(interceptors, bindings);
    }

    public Uni onKogitoServiceRequest$$superforward(Message message) {
        // Calls the superclass method directly, skipping interception. It is used by the last step
        // of the chain and before construction ends.
        return super.onKogitoServiceRequest(message);
    }

    public void arc$markConstructed() {
        // Called by the bean descriptor once the constructor has returned; from then on calls are
        // intercepted.
        this.constructed = true;
    }

    private void initMetadata(Map interceptors, Map bindings) {
        List chain = (List) interceptors.get("i1");
        Class[] parameterTypes = new Class[] { Message.class };
        // Resolved on the superclass by name and its single Message parameter.
        Method method = Reflections.findMethod(HttpReactiveMessagingEventConsumer.class, "onKogitoServiceRequest", parameterTypes);
        Set bindingSet = (Set) bindings.get("b1");
        BiFunction forward = new HttpReactiveMessagingEventConsumer_Subclass$$function$$1();
        this.interceptedMethodMetadata = new InterceptedMethodMetadata(chain, method, bindingSet, forward);
    }

    @Override
    public Uni onKogitoServiceRequest(Message message) {
        try {
            Object[] args = new Object[] { message };
            if (this.constructed) {
                try {
                    // Runs the interceptor chain. The chain ends in the forwarding function, which
                    // calls the superclass method with the parameters held by the invocation
                    // context.
                    return (Uni) InvocationContexts.performAroundInvoke(this, args, this.interceptedMethodMetadata);
                } catch (Exception e) {
                    // Runtime exceptions are rethrown as they are; checked ones are wrapped in
                    // ArcUndeclaredThrowableException.
                    if (e instanceof RuntimeException) {
                        throw e;
                    }

                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                // Before the flag is set, for example during the superclass constructor, the call
                // skips the chain entirely.
                return this.onKogitoServiceRequest$$superforward(message);
            }
        } catch (Throwable throwable) {
            // Every throwable, Errors included, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
