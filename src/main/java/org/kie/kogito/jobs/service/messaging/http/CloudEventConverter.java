package org.kie.kogito.jobs.service.messaging.http;

import io.cloudevents.CloudEvent;
import io.cloudevents.core.builder.CloudEventBuilder;
import io.cloudevents.jackson.JsonFormat;
import io.smallrye.reactive.messaging.MessageConverter;
import io.smallrye.reactive.messaging.ce.CloudEventMetadata;
import io.vertx.core.buffer.Buffer;

import jakarta.enterprise.context.ApplicationScoped;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns the body of an HTTP request into the CloudEvent the consumers take: a binary-mode event has its attributes
 * in the {@code ce-} headers (which the connector hands over as {@link CloudEventMetadata}) and the body as data; a
 * structured-mode event is the whole JSON body. A body that is no event gives a message without payload, which the
 * consumers reject.
 */
@ApplicationScoped
public class CloudEventConverter implements MessageConverter {

    private static final Logger LOGGER = LoggerFactory.getLogger(CloudEventConverter.class);
    /**
     * The content type given to binary-mode data when the request names none.
     */
    private static final String JSON = "application/json";

    private final JsonFormat format = new JsonFormat();

    @Override
    public boolean canConvert(Message<?> message, Type type) {
        // Only raw bodies are converted, and only for a CloudEvent parameter. Every other payload
        // or target type is left to other converters.
        Object payload = message.getPayload();
        return type == CloudEvent.class && (payload instanceof Buffer || payload instanceof byte[] || payload instanceof String);
    }

    @Override
    public Message<?> convert(Message<?> message, Type type) {
        try {
            byte[] body = bytes(message.getPayload());
            @SuppressWarnings("unchecked")
            Optional<CloudEventMetadata<?>> binary = message.getMetadata(CloudEventMetadata.class).map(m -> (CloudEventMetadata<?>) m);
            return message.withPayload(binary.isPresent() ? fromBinary(binary.get(), body) : format.deserialize(body));
        } catch (RuntimeException e) {
            LOGGER.error("The request body is not a cloud event", e);
            return message.withPayload(null);
        }
    }

    private static CloudEvent fromBinary(CloudEventMetadata<?> metadata, byte[] body) {
        CloudEventBuilder builder = CloudEventBuilder.v1()
                .withId(metadata.getId())
                .withSource(metadata.getSource())
                .withType(metadata.getType())
                .withData(metadata.getDataContentType().orElse(JSON), body);
        metadata.getSubject().ifPresent(builder::withSubject);
        metadata.getDataSchema().ifPresent(builder::withDataSchema);
        // The builder takes an OffsetDateTime, so the metadata's zoned time is converted.
        metadata.getTimeStamp().ifPresent(time -> builder.withTime(time.toOffsetDateTime()));
        return builder.build();
    }

    private static byte[] bytes(Object payload) {
        if (payload instanceof Buffer) {
            return ((Buffer) payload).getBytes();
        }
        if (payload instanceof String) {
            return ((String) payload).getBytes(StandardCharsets.UTF_8);
        }
        // canConvert admits only Buffer, String and byte[], so this cast always holds here.
        return (byte[]) payload;
    }
}
