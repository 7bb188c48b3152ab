package org.kie.kogito.jobs.service.stream;

import org.kie.kogito.jobs.service.model.JobDetails;

/**
 * An outgoing stream of job status events.
 */
public interface JobStreams {

    /**
     * @return whether the setting of this stream turns it on
     */
    boolean isEnabled();

    /**
     * Sends the status event of the job.
     */
    void jobStatusChange(JobDetails details);
}
