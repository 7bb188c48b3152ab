package org.kie.kogito.jobs.service.scheduler;

import io.smallrye.mutiny.Uni;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;

import mutiny.zero.flow.adapters.AdaptersToReactiveStreams;

import org.kie.kogito.jobs.service.exception.InvalidScheduleTimeException;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.jobs.service.model.JobStatus;
import org.kie.kogito.jobs.service.model.ManageableJobHandle;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.reactivestreams.Publisher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The scheduling rules, whatever the timer: a job is armed when it falls due within the coming
 * {@code schedulerChunkInMinutes} (later jobs are only stored, and armed when the scheduler manager loads them);
 * when it fires, its recipient is called; on success the job is armed for its next fire time, or finishes as
 * executed; on failure it is tried again every {@code backoffRetryMillis} while the retries stay within
 * {@code maxIntervalLimitToRetryMillis}, and then finishes in error. A job whose fire time is already past runs at
 * once when {@code forceExecuteExpiredJobs} allows it ({@code forceExecuteExpiredJobsOnServiceStart} for fire times
 * before this scheduler started), and is refused otherwise. Finished and cancelled jobs are saved with their last
 * status (which publishes it) and removed.
 */
public abstract class BaseTimerJobScheduler implements ReactiveJobScheduler {

    private static final Logger LOGGER = LoggerFactory.getLogger(BaseTimerJobScheduler.class);

    private final ReactiveJobRepository jobRepository;
    private final long backoffRetryMillis;
    private final long maxIntervalLimitToRetryMillis;
    private final long schedulerChunkInMinutes;
    private final boolean forceExecuteExpiredJobs;
    private final boolean forceExecuteExpiredJobsOnServiceStart;
    /**
     * Fixed once, so "expired on service start" means due before this scheduler was built.
     */
    private final ZonedDateTime startTime = now();
    /**
     * At most one entry per job id. Request threads and timer threads both change it.
     */
    private final Map<String, Armed> armed = new ConcurrentHashMap<>();

    protected BaseTimerJobScheduler() {
        // No-argument constructor for the container's proxy. Every setting is zero or false here.
        this(null, 0, 0, 0, false, false);
    }

    protected BaseTimerJobScheduler(ReactiveJobRepository jobRepository, long backoffRetryMillis,
            long maxIntervalLimitToRetryMillis, long schedulerChunkInMinutes, boolean forceExecuteExpiredJobs,
            boolean forceExecuteExpiredJobsOnServiceStart) {
        this.jobRepository = jobRepository;
        this.backoffRetryMillis = backoffRetryMillis;
        this.maxIntervalLimitToRetryMillis = maxIntervalLimitToRetryMillis;
        this.schedulerChunkInMinutes = schedulerChunkInMinutes;
        this.forceExecuteExpiredJobs = forceExecuteExpiredJobs;
        this.forceExecuteExpiredJobsOnServiceStart = forceExecuteExpiredJobsOnServiceStart;
    }

    @Override
    public Publisher<JobDetails> schedule(JobDetails job) {
        // deferred runs scheduleJob once per subscription, so a refused schedule fails the
        // publisher instead of throwing from this call.
        return AdaptersToReactiveStreams.publisher(Uni.createFrom().deferred(() -> scheduleJob(job)).toMulti());
    }

    @Override
    public CompletionStage<JobDetails> cancel(String jobId) {
        // Disarmed before the read, so the timer cannot start the job while it is being cancelled.
        disarm(jobId);
        // An unknown job gives null. Otherwise the job is saved as CANCELED and removed.
        return jobRepository.get(jobId).thenCompose(job -> job == null
                ? CompletableFuture.completedFuture(null)
                : finish(JobDetails.builder().of(job).status(JobStatus.CANCELED).scheduledId(null).build())
                        .subscribeAsCompletionStage());
    }

    @Override
    public Optional<ZonedDateTime> scheduled(String jobId) {
        // An entry already disarmed reports no fire time.
        return Optional.ofNullable(armed.get(jobId)).filter(entry -> !entry.cancelled).map(entry -> entry.fireTime);
    }

    /**
     * Arms a timer that runs the task at the fire time (at once when the time is past).
     *
     * @return the handle of the timer
     */
    protected abstract ManageableJobHandle doSchedule(Runnable task, ZonedDateTime fireTime);

    /**
     * Disarms the timer of the handle.
     *
     * @return whether the timer was still armed
     */
    protected abstract boolean doCancel(ManageableJobHandle handle);

    /**
     * Calls the recipient of the job.
     */
    protected abstract Uni<JobExecutionResponse> doExecute(JobDetails job);

    private Uni<JobDetails> scheduleJob(JobDetails job) {
        Date next = job.getTrigger() == null ? null : job.getTrigger().hasNextFireTime();
        if (next == null) {
            throw new InvalidScheduleTimeException("The job " + job.getId() + " has no time left to fire at");
        }
        ZonedDateTime fireTime = toZonedDateTime(next);
        // Example: started at 10:00, now 10:06. A fire time of 09:50 uses
        // forceExecuteExpiredJobsOnServiceStart; one of 10:05 uses forceExecuteExpiredJobs.
        boolean forced = fireTime.isBefore(startTime) ? forceExecuteExpiredJobsOnServiceStart : forceExecuteExpiredJobs;
        if (fireTime.isBefore(now()) && !forced) {
            throw new InvalidScheduleTimeException("The job " + job.getId() + " was due at " + fireTime
                    + ", which is already past");
        }
        // Any timer left from an earlier schedule of this id is disarmed before the new one is
        // armed.
        disarm(job.getId());
        // A job in retry keeps RETRY; any other status becomes SCHEDULED.
        return arm(job, fireTime, job.getStatus() == JobStatus.RETRY ? JobStatus.RETRY : JobStatus.SCHEDULED);
    }

    /**
     * Saves the job with the status, armed when the fire time falls within the current chunk.
     */
    private Uni<JobDetails> arm(JobDetails job, ZonedDateTime fireTime, JobStatus status) {
        // scheduledId stays null unless the job is armed on this instance.
        JobDetails.Builder builder = JobDetails.builder().of(job).status(status).scheduledId(null).lastUpdate(now());
        CompletableFuture<Void> saved = new CompletableFuture<>();
        // The bound is inclusive. Example: with a chunk of 10 and now 12:00, a fire time of 12:10
        // is armed; 12:10:01 is only saved.
        if (!fireTime.isAfter(now().plusMinutes(schedulerChunkInMinutes))) {
            Armed entry = new Armed(fireTime, builder.build(), saved);
            // Put into the map before doSchedule, because a past fire time may run fire at once.
            // fire must then find this entry to remove it.
            Armed previous = armed.put(job.getId(), entry);
            if (previous != null) {
                disarm(previous);
            }
            entry.handle = doSchedule(() -> fire(entry), fireTime);
            // The timer handle's id is what is stored as scheduledId.
            builder.scheduledId(String.valueOf(entry.handle.getId()));
            entry.job = builder.build();
            LOGGER.debug("Job {} armed to fire at {}", job.getId(), fireTime);
        }
        // saved completes whether the save succeeds or fails, so a fire waiting on it never hangs
        // on that save.
        return Uni.createFrom().completionStage(() -> jobRepository.save(builder.build()))
                .onTermination().invoke(() -> saved.complete(null));
    }

    private void fire(Armed entry) {
        // An entry disarmed after its timer was already triggered does nothing.
        if (entry.cancelled) {
            return;
        }
        // The two-argument remove leaves a newer entry of the same id in place.
        armed.remove(entry.job.getId(), entry);
        JobDetails job = entry.job;
        LOGGER.debug("Job {} fires", job.getId());
        // The recipient is called only after the arming save has finished.
        Uni.createFrom().completionStage(entry.saved).chain(() -> doExecute(job))
                .onItemOrFailure().transformToUni((response, error) -> Uni.createFrom()
                        .completionStage(() -> jobRepository.exists(job.getId()))
                        .chain(exists -> {
                            // The job was removed, for example cancelled, during the call. Nothing
                            // is saved; a null answer counts as removed.
                            if (!Boolean.TRUE.equals(exists)) {
                                return Uni.createFrom().nullItem();
                            }
                            // Any error takes the failure path.
                            return error == null ? onSuccess(job, response) : onFailure(job, error);
                        }))
                .subscribe().with(done -> {
                }, error -> LOGGER.error("Could not update job {} after its execution", job.getId(), error));
    }

    private Uni<JobDetails> onSuccess(JobDetails job, JobExecutionResponse response) {
        LOGGER.debug("Job {} executed: {}", job.getId(), response);
        // Advances the job's own trigger object; hasNextFireTime below then reads the time after
        // this one.
        job.getTrigger().nextFireTime();
        // A success resets retries and counts one more execution.
        JobDetails executed = JobDetails.builder().of(job)
                .retries(0)
                .executionCounter(job.getExecutionCounter() + 1)
                .build();
        Date next = job.getTrigger().hasNextFireTime();
        return next == null
                ? finish(JobDetails.builder().of(executed).status(JobStatus.EXECUTED).scheduledId(null).build())
                : arm(executed, toZonedDateTime(next), JobStatus.SCHEDULED);
    }

    private Uni<JobDetails> onFailure(JobDetails job, Throwable error) {
        int retries = job.getRetries() + 1;
        // Example: backoff 1000 and limit 3000. Failures 1 to 3 retry (1000, 2000 and 3000 are
        // within 3000); the 4th (4000) ends in ERROR.
        if (retries * backoffRetryMillis <= maxIntervalLimitToRetryMillis) {
            LOGGER.warn("Job {} failed, retry {} in {} ms: {}", job.getId(), retries, backoffRetryMillis, error.getMessage());
            // The retry fires a backoff after now; the trigger is not advanced.
            return arm(JobDetails.builder().of(job).retries(retries).build(), now().plus(Duration.ofMillis(backoffRetryMillis)),
                    JobStatus.RETRY);
        }
        // Logs the retries made before this failure.
        LOGGER.error("Job {} failed after {} retries", job.getId(), job.getRetries(), error);
        return finish(JobDetails.builder().of(job).status(JobStatus.ERROR).scheduledId(null).build());
    }

    /**
     * Saves the job's last status, which publishes it, and removes the job.
     */
    private Uni<JobDetails> finish(JobDetails job) {
        // The result is the saved job; the delete only runs after the save succeeds.
        JobDetails last = JobDetails.builder().of(job).lastUpdate(now()).build();
        return Uni.createFrom().completionStage(() -> jobRepository.save(last))
                .call(saved -> Uni.createFrom().completionStage(() -> jobRepository.delete(last.getId())));
    }

    private void disarm(String jobId) {
        Armed entry = armed.remove(jobId);
        if (entry != null) {
            disarm(entry);
        }
    }

    private void disarm(Armed entry) {
        // Marked before doCancel, so a timer already running sees it. Whether doCancel still found
        // the timer armed is not used.
        entry.cancelled = true;
        if (entry.handle != null) {
            doCancel(entry.handle);
        }
    }

    /**
     * Every time here is UTC, so comparisons with stored and trigger times agree.
     */
    private static ZonedDateTime now() {
        return ZonedDateTime.now(ZoneOffset.UTC);
    }

    private static ZonedDateTime toZonedDateTime(Date date) {
        return ZonedDateTime.ofInstant(date.toInstant(), ZoneOffset.UTC);
    }

    /**
     * A job armed on a timer of this instance.
     */
    private static final class Armed {

        /**
         * The mutable fields are volatile: the arming thread writes them, a timer thread reads
         * them. job is replaced once the handle id is known.
         */
        private final ZonedDateTime fireTime;
        private volatile JobDetails job;
        private volatile ManageableJobHandle handle;
        private volatile boolean cancelled;
        private final CompletableFuture<Void> saved;

        private Armed(ZonedDateTime fireTime, JobDetails job, CompletableFuture<Void> saved) {
            this.fireTime = fireTime;
            this.job = job;
            this.saved = saved;
        }
    }
}
