/*
 * Supplies the v2 specifics to the shared reactive consumer: the two CloudEvent type names that
 * tell a create request from a cancel request, and how a create event's data becomes a stored job.
 * A subclass such as the Kafka consumer binds it to a channel.
 */
package org.kie.kogito.jobs.service.messaging.v2;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.cloudevents.CloudEvent;

import org.kie.kogito.jobs.service.adapter.JobDetailsAdapter;
import org.kie.kogito.jobs.service.api.Job;
import org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.ReactiveJobScheduler;

/**
 * The v2 job requests: a create event carries a v2 job, a cancel event the {@code id} of the job.
 */
public abstract class MessagingConsumer extends ReactiveMessagingEventConsumer {

    public static final String CREATE_JOB_EVENT_TYPE = "job.v2.create";
    public static final String CANCEL_JOB_EVENT_TYPE = "job.v2.cancel";

    protected MessagingConsumer() {
    }

    protected MessagingConsumer(ReactiveJobScheduler scheduler, ReactiveJobRepository jobRepository,
            ObjectMapper objectMapper) {
        super(scheduler, jobRepository, objectMapper);
    }

    @Override
    public String getCreateJobEventType() {
        return CREATE_JOB_EVENT_TYPE;
    }

    @Override
    public String getCancelJobEventType() {
        return CANCEL_JOB_EVENT_TYPE;
    }

    @Override
    public JobDetails getJobDetails(CloudEvent event) {
        // Reads the event data as a v2 API Job with the inherited mapper, then lets
        // JobDetailsAdapter turn it into the service's JobDetails model.
        return JobDetailsAdapter.from(readData(objectMapper, event, Job.class));
    }
}
