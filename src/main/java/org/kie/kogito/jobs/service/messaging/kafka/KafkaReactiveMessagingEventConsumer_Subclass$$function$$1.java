/*
 * Final step of the interceptor chain: given the intercepted target and its invocation context, it
 * runs the uninterrupted body of onKogitoServiceRequest.
 */
package org.kie.kogito.jobs.service.messaging.kafka;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.eclipse.microprofile.reactive.messaging.Message;

/**
 * Calls the original body of the intercepted method.
 */
public class KafkaReactiveMessagingEventConsumer_Subclass$$function$$1 implements BiFunction {

    @Override
    public Object apply(Object target, Object ctx) {
        // Takes the first invocation parameter, which may have been replaced by an interceptor,
        // and calls the superforward method so the interceptors are not entered a second time.
        return ((KafkaReactiveMessagingEventConsumer_Subclass) target).onKogitoServiceRequest$$superforward((Message) ((InvocationContext) ctx).getParameters()[0]);
    }
}
