package io.smallrye.reactive.messaging.kafka;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

/**
 * Calls the real consumer lookup at the end of the chain, using the first invocation parameter
 * as the channel name, which an interceptor may have replaced.
 */
public class KafkaConnector_Subclass$$function$$4 implements BiFunction {
    public Object apply(Object subclass, Object invocationContext) {
        // If an interceptor put a non-String at index 0, the cast fails before the lookup runs.
        Object arc$ctxArg = ((InvocationContext) invocationContext).getParameters()[0];
        return ((KafkaConnector_Subclass) subclass).getConsumer$$superforward((String) arc$ctxArg);
    }
}
