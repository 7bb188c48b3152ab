/*
 * Extends KafkaReactiveMessagingEventConsumer so that onKogitoServiceRequest runs through one
 * around-invoke interceptor, bound by the fault-tolerance binding and a Retry annotation. The
 * constructor creates the interceptor instance and records its invocation chain and bindings under
 * fixed keys. initMetadata then joins the chain, the bindings, the reflected target method and the
 * terminal function into one metadata object. Until the bean's create calls arc$markConstructed,
 * calls skip interception and go straight to the inherited method.
 */
package org.kie.kogito.jobs.service.messaging.kafka.v2;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.smallrye.faulttolerance.FaultToleranceBinding_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.annotation.Annotation;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.microprofile.faulttolerance.Retry_ArcAnnotationLiteral;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;

public class KafkaReactiveMessagingEventConsumer_Subclass extends KafkaReactiveMessagingEventConsumer implements Subclass {

    private InterceptedMethodMetadata interceptedMetadata;
    
    /**
     * Volatile, so a flag set by the creating thread is seen by every thread that later calls the
     * method.
     */
    private volatile boolean constructed;

    public KafkaReactiveMessagingEventConsumer_Subclass(TimerDelegateJobScheduler scheduler, ReactiveJobRepository repository, ObjectMapper mapper, CreationalContext _cc, InjectableInterceptor interceptor1) {
        super(scheduler, repository, mapper);
      // The interceptor instance is created in a child of the bean's creational context, so it is
      // tied to this bean.
      CreationalContextImpl<?> ctx = CreationalContextImpl.child(_cc);
      // Initialize the target interceptor instances
      java.lang.Object localInstance1 = interceptor1.get(ctx);
      
      Map<String, List<InterceptorInvocation>> interceptorChainMap = new HashMap<>();
      Map<String, Set<Annotation>> interceptorBindingMap = new HashMap<>();
      
      // Initialize interceptor invocations for each interceptor method
      interceptorChainMap.put("i1", Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor1, localInstance1)));
      // Builds the binding set from the fault-tolerance binding literal and a Retry literal; the
      // interceptor receives these values through the metadata.
      Set<Annotation> bindingsi1 = Sets.of(FaultToleranceBinding_ArcAnnotationLiteral.INSTANCE, new Retry_ArcAnnotationLiteral(4, 500, ChronoUnit.MILLIS, 180000, ChronoUnit.MILLIS, 200, ChronoUnit.MILLIS, Retry_ArcAnnotationLiteral.retryOn_default_value, AnnotationLiterals.EMPTY_CLASS_ARRAY));
      interceptorBindingMap.put("b1", bindingsi1);
      // Initialize metadata early
      initMetadata(interceptorChainMap, interceptorBindingMap);
    }


    /**
     * Reaches the superclass method directly, giving the terminal function a path that does not
     * re-enter the interceptor.
     */
    public io.smallrye.mutiny.Uni onKogitoServiceRequestSuper(org.eclipse.microprofile.reactive.messaging.Message message) {
      return super.onKogitoServiceRequest(message);
    }

    public void arc$markConstructed() {
    constructed = true;
    }



    /**
     * Looks the maps up by the keys used in the constructor, so those keys must match.
     */
    private void initMetadata(Map<String, List<InterceptorInvocation>> aroundInvokeInterceptors, Map<String, Set<Annotation>> aroundInvokeBindings) {
      this.interceptedMetadata = new InterceptedMethodMetadata(aroundInvokeInterceptors.get("i1"), Reflections.findMethod(KafkaReactiveMessagingEventConsumer.class, "onKogitoServiceRequest", new Class[] { org.eclipse.microprofile.reactive.messaging.Message.class }), aroundInvokeBindings.get("b1"), new KafkaReactiveMessagingEventConsumer_Subclass$$function$$1());
    }

    @java.lang.Override
    public io.smallrye.mutiny.Uni onKogitoServiceRequest(org.eclipse.microprofile.reactive.messaging.Message message) {
      java.lang.Object[] args = new java.lang.Object[] { message };
      // interceptedMetadata is set only after the super constructor returns, so calls made during
      // construction would find it null; the flag sends them to the direct path instead.
      if (constructed) {
         try {
          // Runs the interceptor and then the terminal function, passing along the arguments array
          // that the invocation context exposes.
          return (io.smallrye.mutiny.Uni) InvocationContexts.performAroundInvoke(this, args, interceptedMetadata);
        } catch (RuntimeException e) {
          throw e;
        } catch(Exception e) {
          // Checked exceptions thrown by the chain are wrapped, because this method declares none;
          // runtime exceptions are rethrown as they are.
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        return onKogitoServiceRequestSuper(message);
      }
    }

}
