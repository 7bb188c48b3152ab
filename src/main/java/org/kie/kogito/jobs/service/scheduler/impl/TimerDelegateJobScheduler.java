/*
 * Supplies the three hooks of the base timer scheduler: arming and disarming go to the Vert.x
 * timer service, where a handle wraps a timer id, and running a due job goes to the executor the
 * resolver picks for it. The repository, retry and chunk settings go straight to the base class.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import io.smallrye.mutiny.Uni;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.time.ZonedDateTime;
import java.util.Date;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.jobs.service.executor.JobExecutorResolver;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.jobs.service.model.ManageableJobHandle;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.BaseTimerJobScheduler;
import org.kie.kogito.timer.impl.SimpleTimerTrigger;

/**
 * The job scheduler of the service: arms jobs on the Vert.x timer service and calls their recipients through the
 * executor that accepts them.
 */
@ApplicationScoped
public class TimerDelegateJobScheduler extends BaseTimerJobScheduler {

    private final JobExecutorResolver jobExecutorResolver;
    private final VertxTimerServiceScheduler delegate;

    /**
     * The proxy subclass comes through here; its fields stay null and zero, and it forwards each
     * call to the contextual instance rather than using them.
     */
    protected TimerDelegateJobScheduler() {
        this(null, 0, 0, 0, false, false, null, null);
    }

    @Inject
    public TimerDelegateJobScheduler(ReactiveJobRepository jobRepository,
            @ConfigProperty(name = "kogito.jobs-service.backoffRetryMillis", defaultValue = "1000") long backoffRetryMillis,
            @ConfigProperty(name = "kogito.jobs-service.maxIntervalLimitToRetryMillis", defaultValue = "60000") long maxIntervalLimitToRetryMillis,
            @ConfigProperty(name = "kogito.jobs-service.schedulerChunkInMinutes", defaultValue = "10") long schedulerChunkInMinutes,
            @ConfigProperty(name = "kogito.jobs-service.forceExecuteExpiredJobs", defaultValue = "true") boolean forceExecuteExpiredJobs,
            @ConfigProperty(name = "kogito.jobs-service.forceExecuteExpiredJobsOnServiceStart", defaultValue = "true") boolean forceExecuteExpiredJobsOnServiceStart,
            JobExecutorResolver jobExecutorResolver, VertxTimerServiceScheduler delegate) {
        super(jobRepository, backoffRetryMillis, maxIntervalLimitToRetryMillis, schedulerChunkInMinutes,
                forceExecuteExpiredJobs, forceExecuteExpiredJobsOnServiceStart);
        this.jobExecutorResolver = jobExecutorResolver;
        this.delegate = delegate;
    }

    @Override
    protected ManageableJobHandle doSchedule(Runnable task, ZonedDateTime fireTime) {
        // Date.from keeps millisecond precision; the timer service turns the fire time into a
        // delay from now, e.g. a fire time 5 s ahead arms a 5000 ms timer, and one already past
        // arms a 1 ms timer so the job runs at once.
        return delegate.scheduleJob(task, new SimpleTimerTrigger(Date.from(fireTime.toInstant())));
    }

    @Override
    protected boolean doCancel(ManageableJobHandle handle) {
        // False when no Vert.x timer has that id, as when the job already fired or was disarmed.
        return delegate.removeJob(handle);
    }

    @Override
    protected Uni<JobExecutionResponse> doExecute(JobDetails job) {
        // The executor is looked up anew on each run, and the returned Uni carries the recipient's
        // answer.
        return jobExecutorResolver.get(job).execute(job);
    }
}
