/*
 * Ends the interceptor chain for getPublisher: takes the first invocation parameter, which an
 * interceptor may have replaced, casts it to Config and calls the real method.
 */
package io.smallrye.reactive.messaging.kafka;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.eclipse.microprofile.config.Config;

public class KafkaConnector_Subclass$$function$$9 implements BiFunction {
    public Object apply(Object subclass, Object invocationContext) {
        Object arc$ctxArg = ((InvocationContext) invocationContext).getParameters()[0];
        return ((KafkaConnector_Subclass) subclass).getPublisher$$superforward((Config) arc$ctxArg);
    }
}
