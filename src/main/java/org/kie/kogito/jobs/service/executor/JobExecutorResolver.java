package org.kie.kogito.jobs.service.executor;

import org.kie.kogito.jobs.service.model.JobDetails;

/**
 * Picks the executor that calls a job's recipient.
 */
public interface JobExecutorResolver {

    /**
     * @return the executor for the job's recipient
     * @throws IllegalArgumentException when no executor calls that kind of recipient
     */
    JobExecutor get(JobDetails details);
}
