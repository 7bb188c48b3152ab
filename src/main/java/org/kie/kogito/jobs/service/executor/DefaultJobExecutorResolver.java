/*
 * Chooses the executor for a job by asking each injected executor bean in turn whether it accepts
 * the job and returning the first that does. When none accepts it, the resolver throws
 * IllegalArgumentException naming the job id and its recipient.
 */
package org.kie.kogito.jobs.service.executor;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Inject;

import org.kie.kogito.jobs.service.model.JobDetails;

/**
 * Picks the first of the executor beans that accepts the job.
 */
@ApplicationScoped
public class DefaultJobExecutorResolver implements JobExecutorResolver {

    private final Instance<JobExecutor> executors;

    /**
     * Leaves executors null, so get would fail on an instance built through this constructor
     * alone.
     */
    protected DefaultJobExecutorResolver() {
        this(null);
    }

    @Inject
    public DefaultJobExecutorResolver(Instance<JobExecutor> executors) {
        this.executors = executors;
    }

    @Override
    public JobExecutor get(JobDetails details) {
        // Beans are tried in the order the Instance yields them, so when several executors accept
        // one job, that order decides which one is used.
        return executors.stream()
                .filter(executor -> executor.accept(details))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No executor found for the recipient of job " + details.getId()
                        + ": " + details.getRecipient()));
    }
}
