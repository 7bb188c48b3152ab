package io.smallrye.reactive.messaging.kafka;

import java.util.function.BiFunction;

/**
 * Calls the real consumer channel listing at the end of the chain.
 */
public class KafkaConnector_Subclass$$function$$7 implements BiFunction {
    public Object apply(Object subclass, Object invocationContext) {
        // The invocation context goes unused because getConsumerChannels takes no parameters.
        return ((KafkaConnector_Subclass) subclass).getConsumerChannels$$superforward();
    }
}
