package org.kie.kogito.jobs.service.messaging.kafka;

import io.cloudevents.CloudEvent;
import io.cloudevents.core.format.EventDeserializationException;
import io.cloudevents.jackson.JsonFormat;

import org.apache.kafka.common.serialization.Deserializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads a record value as a structured JSON CloudEvent. A value that is not one gives {@code null}, which the
 * consumers pass over as a malformed event.
 */
public class CloudEventDeserializer implements Deserializer<CloudEvent> {

    private static final Logger LOGGER = LoggerFactory.getLogger(CloudEventDeserializer.class);

    private final JsonFormat format = new JsonFormat();

    @Override
    public CloudEvent deserialize(String topic, byte[] data) {
        // A record without a value also gives null and is handled as a malformed event.
        if (data == null) {
            return null;
        }
        try {
            return format.deserialize(data);
        } catch (EventDeserializationException | IllegalStateException e) {
            LOGGER.error("Could not read a cloud event from topic {}", topic, e);
            return null;
        }
    }
}
