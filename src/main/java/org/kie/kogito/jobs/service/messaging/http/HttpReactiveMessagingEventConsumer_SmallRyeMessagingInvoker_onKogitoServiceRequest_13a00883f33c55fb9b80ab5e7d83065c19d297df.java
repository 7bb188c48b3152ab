/*
 * Lets the messaging runtime call onKogitoServiceRequest on a bean instance without reflection,
 * passing the first argument as the message.
 */
package org.kie.kogito.jobs.service.messaging.http;

import io.smallrye.reactive.messaging.Invoker;

import org.eclipse.microprofile.reactive.messaging.Message;

public class HttpReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df implements Invoker {
    private HttpReactiveMessagingEventConsumer beanInstance;

    public HttpReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df(Object beanInstance) {
        // The cast happens once, at construction, so a wrong instance fails here with
        // ClassCastException rather than on each call.
        this.beanInstance = (HttpReactiveMessagingEventConsumer) beanInstance;
    }

    public Object invoke(Object[] args) {
        // Only args[0] is read. Extra elements are ignored, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        Object message = args[0];
        return this.beanInstance.onKogitoServiceRequest((Message) message);
    }
}
