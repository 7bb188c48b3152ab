package org.kie.kogito.jobs.service.stream;

import org.kie.kogito.jobs.service.model.JobDetails;

/**
 * Tells whoever listens that a job changed its status.
 */
public interface JobEventPublisher {

    /**
     * Publishes the status change of the given job.
     *
     * @return the same job details, so a call can sit in a chain
     */
    JobDetails publishJobStatusChange(JobDetails details);
}
