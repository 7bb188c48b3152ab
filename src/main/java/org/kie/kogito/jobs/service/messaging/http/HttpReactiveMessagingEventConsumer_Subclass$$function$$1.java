/*
 * Final step of the interceptor chain for onKogitoServiceRequest.
 */
package org.kie.kogito.jobs.service.messaging.http;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.eclipse.microprofile.reactive.messaging.Message;

public class HttpReactiveMessagingEventConsumer_Subclass$$function$$1 implements BiFunction {
    @Override
    public Object apply(Object target, Object invocationContext) {
        // Takes the message from the invocation context, so a parameter replaced by an interceptor
        // is the one passed on. Calling the superforward method avoids entering the chain again.
        Object message = ((InvocationContext) invocationContext).getParameters()[0];
        return ((HttpReactiveMessagingEventConsumer_Subclass) target).onKogitoServiceRequest$$superforward((Message) message);
    }
}
