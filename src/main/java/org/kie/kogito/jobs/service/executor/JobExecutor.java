package org.kie.kogito.jobs.service.executor;

import io.smallrye.mutiny.Uni;

import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;

/**
 * Calls the recipient of a job when the job fires.
 */
public interface JobExecutor {

    /**
     * Calls the recipient of the job.
     *
     * @return the recipient's answer; a failure when the call failed or the recipient answered with an error
     */
    Uni<JobExecutionResponse> execute(JobDetails details);

    /**
     * @return whether this executor calls the kind of recipient the job has
     */
    boolean accept(JobDetails details);
}
