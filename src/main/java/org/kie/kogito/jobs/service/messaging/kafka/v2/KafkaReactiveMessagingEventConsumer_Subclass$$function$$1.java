/*
 * Serves as the last step of the interceptor chain for onKogitoServiceRequest.
 */
package org.kie.kogito.jobs.service.messaging.kafka.v2;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class KafkaReactiveMessagingEventConsumer_Subclass$$function$$1 implements BiFunction {
  
  @java.lang.Override
  public java.lang.Object apply(java.lang.Object arg0, java.lang.Object arg1) {
    org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer_Subclass bean = (org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer_Subclass) arg0;
    InvocationContext ctx = (InvocationContext) arg1;
    // Reads the message from the invocation context's parameters, which an interceptor may have
    // replaced, and calls the uninterceptable super path so the chain is not entered again.
    return bean.onKogitoServiceRequestSuper((org.eclipse.microprofile.reactive.messaging.Message) ctx.getParameters()[0]);
  }

}
