/*
 * Adapter that SmallRye Reactive Messaging calls with an argument array; it passes the first
 * element, cast to Message, to onKogitoServiceRequest on the bean instance it was built with and
 * returns the result.
 */
package org.kie.kogito.jobs.service.messaging.kafka;

import io.smallrye.reactive.messaging.Invoker;

import org.eclipse.microprofile.reactive.messaging.Message;

public class KafkaReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df implements Invoker {

    private KafkaReactiveMessagingEventConsumer beanInstance;

    public KafkaReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df(Object beanInstance) {
        // Throws ClassCastException at construction if the object is not a
        // KafkaReactiveMessagingEventConsumer.
        this.beanInstance = (org.kie.kogito.jobs.service.messaging.kafka.KafkaReactiveMessagingEventConsumer) beanInstance;
    }

    @Override
    public Object invoke(Object[] args) {
        // Expects at least one argument; an empty array throws ArrayIndexOutOfBoundsException, and
        // a non-Message first element fails the raw cast.
        Object arg1 = args[0];
        return beanInstance.onKogitoServiceRequest((Message) arg1);
    }
}
