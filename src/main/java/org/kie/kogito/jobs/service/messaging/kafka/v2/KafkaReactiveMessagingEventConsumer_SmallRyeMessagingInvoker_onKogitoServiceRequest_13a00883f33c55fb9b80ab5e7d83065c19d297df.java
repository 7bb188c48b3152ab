/*
 * Adapts the messaging framework's array-based Invoker call into a typed onKogitoServiceRequest
 * call on the consumer instance given at construction.
 */
package org.kie.kogito.jobs.service.messaging.kafka.v2;

import io.smallrye.reactive.messaging.Invoker;

public class KafkaReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df implements Invoker {
  
  private org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer beanInstance;


  public KafkaReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df(Object beanInstance) {
    this.beanInstance = (org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer) beanInstance;
  }

  @java.lang.Override
  public java.lang.Object invoke(java.lang.Object[] args) {
  // Only the first argument is used and is cast unchecked to Message; an empty array throws
  // ArrayIndexOutOfBoundsException.
  java.lang.Object m = args[0];
  
    return beanInstance.onKogitoServiceRequest((org.eclipse.microprofile.reactive.messaging.Message) m);
  }

}
