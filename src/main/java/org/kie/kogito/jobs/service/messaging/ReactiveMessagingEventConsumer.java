package org.kie.kogito.jobs.service.messaging;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.cloudevents.CloudEvent;
import io.smallrye.mutiny.Uni;

import java.io.IOException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import mutiny.zero.flow.adapters.AdaptersToFlow;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.jobs.service.exception.InvalidScheduleTimeException;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.ReactiveJobScheduler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Takes job requests as CloudEvents: an event of the create type schedules the job its data holds, one of the
 * cancel type cancels the job whose {@code id} its data holds. The message is acknowledged once that is done.
 * A malformed event (no event, no or unreadable data, an unknown type, a create event whose job has no id) and a
 * job that can never fire ({@link InvalidScheduleTimeException}) are handed to {@link #handleMalformedEvent}. Any
 * other failure to schedule or cancel makes the returned {@code Uni} fail, so that the consumers' {@code @Retry}
 * calls again with the message; once the retries are spent, the message is rejected (nack). A create event for a
 * job that already exists is acknowledged and ignored, as deliveries may repeat.
 */
public abstract class ReactiveMessagingEventConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(ReactiveMessagingEventConsumer.class);

    /**
     * The retries that the consumers' {@code @Retry} gives {@link #onKogitoServiceRequest}.
     */
    public static final int MAX_RETRIES = 4;

    protected ReactiveJobScheduler scheduler;
    protected ReactiveJobRepository jobRepository;
    protected ObjectMapper objectMapper;
    private final Map<Message<?>, Integer> failures = Collections.synchronizedMap(new IdentityHashMap<>());

    protected ReactiveMessagingEventConsumer() {
    }

    protected ReactiveMessagingEventConsumer(ReactiveJobScheduler scheduler, ReactiveJobRepository jobRepository,
            ObjectMapper objectMapper) {
        this.scheduler = scheduler;
        this.jobRepository = jobRepository;
        this.objectMapper = objectMapper;
    }

    public Uni<Void> onKogitoServiceRequest(Message<CloudEvent> message) {
        CloudEvent event = message.getPayload();
        try {
            if (event == null) {
                throw new IllegalArgumentException("The message carries no cloud event");
            }
            if (getCreateJobEventType().equals(event.getType())) {
                JobDetails details = getJobDetails(event);
                // A missing or blank id is rejected before any repository lookup, so no job is
                // scheduled under an empty id.
                if (details.getId() == null || details.getId().isBlank()) {
                    throw new IllegalArgumentException("The event data has no job id");
                }
                return handleCreateEvent(message, details);
            }
            if (getCancelJobEventType().equals(event.getType())) {
                return handleCancelEvent(message, getJobId(event));
            }
            throw new IllegalArgumentException("Unexpected job request event type: " + event.getType());
        } catch (RuntimeException e) {
            LOGGER.error("Could not handle the job request event {}", event, e);
            return handleMalformedEvent(message, e);
        }
    }

    protected Uni<Void> handleCreateEvent(Message<?> message, JobDetails details) {
        // The supplier defers the lookup until subscription. Finding the job already there makes a
        // repeated delivery a no-op.
        return Uni.createFrom().completionStage(() -> jobRepository.exists(details.getId()))
                .onItem().transformToUni(exists -> {
                    if (Boolean.TRUE.equals(exists)) {
                        LOGGER.info("Job {} already exists, the create event is ignored", details.getId());
                        return ack(message);
                    }
                    // The Uni takes the first item the scheduler publishes, and that acks the
                    // message. A publisher that ends with no item gives null, which acks as well.
                    return Uni.createFrom().publisher(AdaptersToFlow.publisher(scheduler.schedule(details)))
                            .onItem().transformToUni(job -> ack(message));
                })
                .onFailure().recoverWithUni(error -> {
                    LOGGER.error("Could not schedule job {}", details.getId(), error);
                    // An invalid schedule time would fail the same way on every retry, so it skips
                    // the retry count and goes straight to the malformed path.
                    return error instanceof InvalidScheduleTimeException
                            ? handleMalformedEvent(message, (InvalidScheduleTimeException) error)
                            : failOrNack(message, error);
                });
    }

    protected Uni<Void> handleCancelEvent(Message<?> message, String jobId) {
        return Uni.createFrom().completionStage(() -> scheduler.cancel(jobId))
                .onItem().transformToUni(job -> {
                    // Cancelling an unknown job is not an error: it is logged and the message is
                    // still acked.
                    if (job == null) {
                        LOGGER.info("Job {} to cancel does not exist", jobId);
                    }
                    return ack(message);
                })
                .onFailure().recoverWithUni(error -> {
                    LOGGER.error("Could not cancel job {}", jobId, error);
                    return failOrNack(message, error);
                });
    }

    /**
     * Rejects (nack) the message of an event that can never be handled, so that a sender that waits for the
     * outcome gets an error.
     */
    protected Uni<Void> handleMalformedEvent(Message<?> message, RuntimeException error) {
        // Also clears any retry count held for the message.
        return nack(message, error);
    }

    public abstract String getCreateJobEventType();

    public abstract String getCancelJobEventType();

    /**
     * @throws IllegalArgumentException when the event data is no job
     */
    public abstract JobDetails getJobDetails(CloudEvent event);

    /**
     * @return the {@code id} of the event data
     * @throws IllegalArgumentException when the event data has no id
     */
    public String getJobId(CloudEvent event) {
        // get returns null when the data has no id field. A non-textual id such as {"id": 5} is
        // rejected as well.
        JsonNode id = readData(objectMapper, event, JsonNode.class).get("id");
        if (id == null || !id.isTextual() || id.asText().isBlank()) {
            throw new IllegalArgumentException("The event data has no job id");
        }
        return id.asText();
    }

    /**
     * Reads the event data as the given type.
     *
     * @throws IllegalArgumentException when the event has no data or the data is not of the type
     */
    protected static <T> T readData(ObjectMapper objectMapper, CloudEvent event, Class<T> type) {
        // Checked before parsing, so an event without data never reaches the mapper.
        if (event.getData() == null) {
            throw new IllegalArgumentException("The event has no data");
        }
        try {
            T data = objectMapper.readValue(event.getData().toBytes(), type);
            // readValue gives null for a JSON null literal. That counts as no data too.
            if (data == null) {
                throw new IllegalArgumentException("The event has no data");
            }
            return data;
        } catch (IOException e) {
            throw new IllegalArgumentException("The event data is not a " + type.getSimpleName() + ": " + e.getMessage(), e);
        }
    }

    protected Uni<Void> ack(Message<?> message) {
        // Drops the retry count, so a message that succeeds on a retry leaves no entry behind.
        failures.remove(message);
        return Uni.createFrom().completionStage(message::ack);
    }

    /**
     * Fails, so that the {@code @Retry} calls again with the message, until the retries are spent; then rejects it.
     */
    private Uni<Void> failOrNack(Message<?> message, Throwable error) {
        // merge returns the updated count. With MAX_RETRIES 4, failures 1 to 4 fail the Uni and
        // @Retry calls again. The 5th, on the last retry, nacks instead, so 1 call plus 4 retries
        // end in exactly one nack.
        if (failures.merge(message, 1, Integer::sum) <= MAX_RETRIES) {
            return Uni.createFrom().failure(error);
        }
        return nack(message, error);
    }

    private Uni<Void> nack(Message<?> message, Throwable error) {
        // Removed before nacking, so nothing stays in the map for a message that is given up.
        failures.remove(message);
        return Uni.createFrom().completionStage(() -> message.nack(error));
    }
}
