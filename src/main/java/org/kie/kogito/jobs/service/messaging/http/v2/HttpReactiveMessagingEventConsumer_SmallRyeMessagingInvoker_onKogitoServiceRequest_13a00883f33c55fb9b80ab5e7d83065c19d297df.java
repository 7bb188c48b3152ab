/*
 * Lets the SmallRye reactive messaging runtime call onKogitoServiceRequest on a consumer instance,
 * which is cast once when the invoker is built.
 */
package org.kie.kogito.jobs.service.messaging.http.v2;

import io.smallrye.reactive.messaging.Invoker;

import org.eclipse.microprofile.reactive.messaging.Message;

public class HttpReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df implements Invoker {
    private HttpReactiveMessagingEventConsumer beanInstance;

    public HttpReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df(Object instance) {
        this.beanInstance = (HttpReactiveMessagingEventConsumer)instance;
    }

    /**
     * Only args[0] is read. An empty array throws ArrayIndexOutOfBoundsException, and a
     * non-Message argument throws ClassCastException.
     */
    public Object invoke(Object[] args) {
        Message message = (Message)args[0];
        return this.beanInstance.onKogitoServiceRequest(message);
    }
}
