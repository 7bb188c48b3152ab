/*
 * Ends the interceptor chain for getSubscriber by casting the first invocation parameter to Config
 * and calling the real method. An interceptor may have replaced that parameter.
 */
package io.smallrye.reactive.messaging.kafka;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.eclipse.microprofile.config.Config;

public class KafkaConnector_Subclass$$function$$10 implements BiFunction {
    public Object apply(Object subclass, Object invocationContext) {
        Object arc$ctxArg = ((InvocationContext) invocationContext).getParameters()[0];
        return ((KafkaConnector_Subclass) subclass).getSubscriber$$superforward((Config) arc$ctxArg);
    }
}
