package io.smallrye.reactive.messaging.kafka;

import java.util.function.BiFunction;

/**
 * Calls the real start-up report at the end of the chain.
 */
public class KafkaConnector_Subclass$$function$$3 implements BiFunction {
    public Object apply(Object subclass, Object invocationContext) {
        // The subclass argument must be the connector subclass, or the cast fails.
        return ((KafkaConnector_Subclass) subclass).getStartup$$superforward();
    }
}
