/*
 * Pauses and resumes request reading for Kafka by walking every consumer channel the injected
 * connector knows, and every Kafka consumer on each one. Both calls return at once. Each
 * consumer's pause or resume is a Uni subscribed here whose outcome is only logged, so a failure
 * never reaches the caller.
 */
package org.kie.kogito.jobs.service.messaging.kafka;

import io.smallrye.reactive.messaging.kafka.KafkaConnector;
import io.smallrye.reactive.messaging.kafka.KafkaConsumer;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.function.Consumer;

import org.eclipse.microprofile.reactive.messaging.spi.Connector;
import org.kie.kogito.jobs.service.messaging.MessagingHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pauses and resumes every Kafka consumer of the connector (the job request channels).
 */
@ApplicationScoped
public class KafkaMessagingHandler implements MessagingHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(KafkaMessagingHandler.class);

    @Inject
    @Connector(KafkaConnector.CONNECTOR_NAME)
    KafkaConnector kafkaConnector;

    @Override
    public void pause() {
        // Subscribing is what starts the pause, because a Mutiny Uni does nothing until it is
        // subscribed.
        forEachConsumer(consumer -> consumer.pause().subscribe().with(
                partitions -> LOGGER.debug("Paused {}", partitions),
                error -> LOGGER.error("Could not pause a Kafka consumer", error)));
    }

    @Override
    public void resume() {
        // Same pattern as pause. A consumer that fails to resume stays paused, and that is only
        // logged.
        forEachConsumer(consumer -> consumer.resume().subscribe().with(
                done -> LOGGER.debug("Resumed a Kafka consumer"),
                error -> LOGGER.error("Could not resume a Kafka consumer", error)));
    }

    private void forEachConsumer(Consumer<KafkaConsumer<Object, Object>> action) {
        for (String channel : kafkaConnector.getConsumerChannels()) {
            // getConsumers gives every consumer of a channel, so all of them are paused or
            // resumed, not just the first.
            kafkaConnector.<Object, Object> getConsumers(channel).forEach(action);
        }
    }
}
