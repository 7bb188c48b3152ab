/*
 * Turns a job's current state into a CloudEvent JSON string and sends it on the emitter, with
 * acknowledgement callbacks that only log; subclasses supply the mapper, emitter, URL and enabled
 * flag through the constructor and may wrap the message in decorate. Nothing is thrown back to the
 * caller of jobStatusChange.
 */
package org.kie.kogito.jobs.service.stream;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.cloudevents.CloudEvent;
import io.cloudevents.core.builder.CloudEventBuilder;
import io.cloudevents.jackson.JsonFormat;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import org.eclipse.microprofile.reactive.messaging.Emitter;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends each status change of a job, when the stream is enabled, to its emitter as a structured CloudEvent in
 * JSON: type {@code JobEvent}, source the service URL with {@code /jobs}, data the job with its status.
 */
public abstract class AbstractJobStreams implements JobStreams {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractJobStreams.class);

    static final String JOB_EVENT_TYPE = "JobEvent";

    private final ObjectMapper objectMapper;
    private final boolean enabled;
    private final Emitter<String> emitter;
    private final String url;

    /**
     * Disabled, with no mapper, emitter or URL, so jobStatusChange on an instance built this way
     * returns at once.
     */
    protected AbstractJobStreams() {
        this(null, false, null, null);
    }

    protected AbstractJobStreams(ObjectMapper objectMapper, boolean enabled, Emitter<String> emitter, String url) {
        this.objectMapper = objectMapper;
        this.enabled = enabled;
        this.emitter = emitter;
        this.url = url;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void jobStatusChange(JobDetails details) {
        // Checked first so a disabled stream never touches its mapper or emitter, which may be
        // null.
        if (!enabled) {
            return;
        }
        try {
            // The ack and nack callbacks run when the channel confirms or rejects the message;
            // both only log and complete at once.
            Message<String> message = Message.of(toEvent(details), () -> onAck(details.getId(), details),
                    error -> onNack(error, details));
            emitter.send(decorate(message));
        } catch (Exception e) {
            LOGGER.error("Could not send the status event of job {}", details.getId(), e);
        }
    }

    protected CompletionStage<Void> onAck(String jobId, JobDetails data) {
        LOGGER.debug("Status event of job {} sent: {}", jobId, data.getStatus());
        return CompletableFuture.completedFuture(null);
    }

    protected CompletionStage<Void> onNack(Throwable ex, JobDetails data) {
        LOGGER.warn("Status event of job {} not sent: {}", data.getId(), ex.getMessage());
        return CompletableFuture.completedFuture(null);
    }

    /**
     * Adds what the channel needs to the message before it is sent; as it is by default.
     */
    protected Message<String> decorate(Message<String> message) {
        return message;
    }

    private String toEvent(JobDetails details) throws JsonProcessingException {
        ObjectNode data = objectMapper.createObjectNode()
                .put("id", details.getId())
                .put("correlationId", details.getCorrelationId())
                .put("status", details.getStatus() == null ? null : details.getStatus().name())
                .put("lastUpdate", details.getLastUpdate() == null ? null : details.getLastUpdate().toString())
                .put("retries", details.getRetries())
                .put("executionCounter", details.getExecutionCounter())
                .put("scheduledId", details.getScheduledId())
                .put("priority", details.getPriority());
        // Only a job with a trigger gets an expiration time: the trigger's next fire time, written
        // as UTC ISO-8601 text ending in Z; with no trigger or no next fire time the field is JSON
        // null.
        Date next = details.getTrigger() == null ? null : details.getTrigger().hasNextFireTime();
        data.put("expirationTime", next == null ? null : next.toInstant().atOffset(ZoneOffset.UTC).toString());
        // Only the inner recipient object is serialized, under "recipient"; without a recipient
        // the key is left out rather than set to null.
        if (details.getRecipient() != null) {
            data.set("recipient", objectMapper.valueToTree(details.getRecipient().getRecipient()));
        }
        // A fresh random id per event, so two events for the same job and status are still
        // distinct; the time is when the event is built, not when the job changed.
        CloudEvent event = CloudEventBuilder.v1()
                .withId(UUID.randomUUID().toString())
                .withSource(URI.create(url + "/jobs"))
                .withType(JOB_EVENT_TYPE)
                .withTime(OffsetDateTime.now(ZoneOffset.UTC))
                .withData("application/json", objectMapper.writeValueAsBytes(data))
                .build();
        // Structured mode: attributes and data share one JSON document, decoded as UTF-8 so the
        // emitter carries a String.
        return new String(new JsonFormat().serialize(event), StandardCharsets.UTF_8);
    }
}
