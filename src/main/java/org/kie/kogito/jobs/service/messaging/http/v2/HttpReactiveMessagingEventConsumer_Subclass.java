/*
 * Wraps HttpReactiveMessagingEventConsumer so that onKogitoServiceRequest runs through an
 * around-invoke interceptor chain bound to fault tolerance with a Retry setting. The constructor
 * obtains the interceptor instance and builds a one-element chain and the binding set. It stores
 * them, with the reflected Method and a forwarder, in intercepted-method metadata. An intercepted
 * call ends in the forwarder, which reaches the superclass body through
 * onKogitoServiceRequest$$superforward instead of looping back into this override.
 */
package org.kie.kogito.jobs.service.messaging.http.v2;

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

import org.eclipse.microprofile.faulttolerance.Retry_ArcAnnotationLiteral;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;

public class HttpReactiveMessagingEventConsumer_Subclass extends HttpReactiveMessagingEventConsumer implements Subclass {
   /**
    * Set by the bean class after construction. It is volatile so other threads see the switch to
    * intercepted calls.
    */
   private volatile boolean arc$constructed;
   private InterceptedMethodMetadata interceptedMethodMetadata;

   public HttpReactiveMessagingEventConsumer_Subclass(TimerDelegateJobScheduler scheduler, ReactiveJobRepository repository, ObjectMapper mapper, CreationalContext context, InjectableInterceptor interceptor) {
      super(scheduler, repository, mapper);
      // The interceptor instance is created in a child of the bean's creational context, which
      // ties it to that context.
      CreationalContextImpl childContext = CreationalContextImpl.child(context);
      InjectableReferenceProvider provider = (InjectableReferenceProvider)interceptor;
      Object interceptorInstance = provider.get(childContext);
      HashMap interceptorChains = new HashMap();
      HashMap bindings = new HashMap();
      InterceptorInvocation invocation = InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance);
      Object chain = Collections.singletonList(invocation);
      // The keys i1 and b1 only link these maps to arc$initMetadata0, which reads them back.
      interceptorChains.put("i1", chain);
      // Retry values are passed as the literal's members with millisecond units. retryOn takes the
      // literal's default, and the final class array is empty.
      Retry_ArcAnnotationLiteral retry = new Retry_ArcAnnotationLiteral(4, 500L, ChronoUnit.MILLIS, 180000L, ChronoUnit.MILLIS, 200L, ChronoUnit.MILLIS, Retry_ArcAnnotationLiteral.retryOn_default_value, AnnotationLiterals.EMPTY_CLASS_ARRAY);
      Object bindingSet = Sets.of(FaultToleranceBinding_ArcAnnotationLiteral.INSTANCE, retry);
      bindings.put("b1", bindingSet);
      this.arc$initMetadata0(interceptorChains, bindings);
   }

   /**
    * Calls the superclass body directly. Both the forwarder and pre-construction calls use it, so
    * neither path re-enters interception.
    */
   public Uni onKogitoServiceRequest$$superforward(Message message) {
      return super.onKogitoServiceRequest(message);
   }

   public void arc$markConstructed() {
      this.arc$constructed = true;
   }

   private void arc$initMetadata0(Map interceptorChains, Map bindings) {
      Object chain = interceptorChains.get("i1");
      String methodName = "onKogitoServiceRequest";
      Class messageClass = Message.class;
      Class[] parameterTypes = new Class[]{messageClass};
      // The method is resolved reflectively from HttpReactiveMessagingEventConsumer with parameter
      // type Message. A rename or signature change there surfaces when an instance is built.
      Method method = Reflections.findMethod(HttpReactiveMessagingEventConsumer.class, methodName, parameterTypes);
      Object bindingSet = bindings.get("b1");
      HttpReactiveMessagingEventConsumer_Subclass$$function$$1 forwarder = new HttpReactiveMessagingEventConsumer_Subclass$$function$$1();
      this.interceptedMethodMetadata = new InterceptedMethodMetadata((List)chain, method, (Set)bindingSet, forwarder);
   }

   public Uni onKogitoServiceRequest(Message message) {
      try {
         Object[] args = new Object[]{message};
         // Before arc$markConstructed runs, including during the superclass constructor, the
         // method runs without interceptors, since the metadata may not be set yet.
         if (this.arc$constructed) {
            try {
               return (Uni)InvocationContexts.performAroundInvoke(this, args, this.interceptedMethodMetadata);
            } catch (RuntimeException e) {
               throw (Throwable)e;
            } catch (Exception e) {
               throw (Throwable)(new ArcUndeclaredThrowableException("Error invoking subclass method", e));
            }
         } else {
            return this.onKogitoServiceRequest$$superforward(message);
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
