/*
 * Receives v1 job requests from Kafka through the shared handling, with the same 500 ms, 4-retry
 * policy as the HTTP consumers. It differs in one respect: malformed events and jobs that can
 * never fire are acknowledged, not rejected.
 */
package org.kie.kogito.jobs.service.messaging.kafka;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.cloudevents.CloudEvent;
import io.smallrye.mutiny.Uni;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.faulttolerance.Retry;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.jobs.service.messaging.MessagingConsumer;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;

/**
 * The v1 job requests that come from Kafka.
 */
@ApplicationScoped
public class KafkaReactiveMessagingEventConsumer extends MessagingConsumer {

    public static final String CHANNEL = "kogito-job-service-job-request-events";

    protected KafkaReactiveMessagingEventConsumer() {
    }

    @Inject
    public KafkaReactiveMessagingEventConsumer(TimerDelegateJobScheduler jobScheduler, ReactiveJobRepository jobRepository, ObjectMapper objectMapper) {
        super(jobScheduler, jobRepository, objectMapper);
    }

    /**
     * Overridden only for the channel binding and the retry. A failing Uni is retried up to 4
     * times, then failOrNack rejects the record.
     */
    @Override
    @Incoming(CHANNEL)
    @Retry(delay = 500, maxRetries = MAX_RETRIES)
    public Uni<Void> onKogitoServiceRequest(Message<CloudEvent> message) {
        return super.onKogitoServiceRequest(message);
    }

    /**
     * Acknowledges the record, so that it is passed over and the topic goes on.
     */
    @Override
    protected Uni<Void> handleMalformedEvent(Message<?> message, RuntimeException error) {
        // Acking, which also clears the message's retry count, lets the channel move past a record
        // that can never be handled. The error was already logged before this call.
        return ack(message);
    }
}
