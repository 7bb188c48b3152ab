package io.smallrye.reactive.messaging.kafka;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

/**
 * Calls the real terminate observer at the end of the chain with the first invocation parameter
 * as the event; it returns nothing, so the chain gets null.
 */
public class KafkaConnector_Subclass$$function$$11 implements BiFunction {
    public Object apply(Object subclass, Object invocationContext) {
        // Index 0 is the event. A value replaced by an interceptor reaches the observer in place
        // of the original.
        Object arc$ctxArg = ((InvocationContext) invocationContext).getParameters()[0];
        ((KafkaConnector_Subclass) subclass).terminate$$superforward(arc$ctxArg);
        return null;
    }
}
