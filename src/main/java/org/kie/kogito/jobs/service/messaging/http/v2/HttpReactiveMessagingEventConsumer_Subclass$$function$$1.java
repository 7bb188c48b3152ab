/*
 * Final step of the interceptor chain for onKogitoServiceRequest. After the interceptors run, it
 * calls the non-intercepted superclass method on the target.
 */
package org.kie.kogito.jobs.service.messaging.http.v2;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.eclipse.microprofile.reactive.messaging.Message;

public class HttpReactiveMessagingEventConsumer_Subclass$$function$$1 implements BiFunction {
   public Object apply(Object target, Object invocationContext) {
      InvocationContext ctx = (InvocationContext)invocationContext;
      // Parameters are read from the context, not from the original call, so a parameter replaced
      // by an interceptor is the one that reaches the method.
      Object[] parameters = ctx.getParameters();
      Object message = parameters[0];
      return ((HttpReactiveMessagingEventConsumer_Subclass)target).onKogitoServiceRequest$$superforward((Message)message);
   }
}
