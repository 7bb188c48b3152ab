/*
 * Receives v2 job requests from their own HTTP channel. It has the same retry policy and scheduler
 * as the v1 HTTP consumer, but it extends the messaging.v2 MessagingConsumer, which decides the
 * event types and how event data becomes job details.
 */
package org.kie.kogito.jobs.service.messaging.http.v2;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.cloudevents.CloudEvent;
import io.smallrye.mutiny.Uni;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.faulttolerance.Retry;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.jobs.service.messaging.v2.MessagingConsumer;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;

/**
 * The v2 job requests that come over HTTP (POST {@code /v2/jobs/events}).
 */
@ApplicationScoped
public class HttpReactiveMessagingEventConsumer extends MessagingConsumer {

    /**
     * A separate channel from the v1 one, so v1 and v2 requests are never handled by the same
     * parsing.
     */
    public static final String CHANNEL = "kogito-job-service-job-request-events-http-v2";

    protected HttpReactiveMessagingEventConsumer() {
    }

    @Inject
    public HttpReactiveMessagingEventConsumer(TimerDelegateJobScheduler scheduler, ReactiveJobRepository repository, ObjectMapper mapper) {
        super(scheduler, repository, mapper);
    }

    @Override
    @Incoming(CHANNEL)
    @Retry(delay = 500, maxRetries = MAX_RETRIES)
    public Uni<Void> onKogitoServiceRequest(Message<CloudEvent> message) {
        return super.onKogitoServiceRequest(message);
    }
}
