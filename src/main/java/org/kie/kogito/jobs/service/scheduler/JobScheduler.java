package org.kie.kogito.jobs.service.scheduler;

import java.time.ZonedDateTime;
import java.util.Optional;

import org.kie.kogito.jobs.service.model.JobDetails;

/**
 * Arms jobs on a timer, fires them when they fall due, and keeps their stored status up to date.
 *
 * @param <T> what scheduling answers
 * @param <R> what cancelling answers
 */
public interface JobScheduler<T, R> {

    /**
     * Stores the job as scheduled and arms its timer when it falls due within the current chunk; a job of the
     * same id armed before is disarmed first.
     *
     * @return the stored job
     */
    T schedule(JobDetails job);

    /**
     * Disarms the job of the id and removes it, published as cancelled.
     *
     * @return the cancelled job, or {@code null} when there is no job of the id
     */
    R cancel(String jobId);

    /**
     * @return the time the job of the id is armed to fire at on this instance, empty when it is not armed
     */
    Optional<ZonedDateTime> scheduled(String jobId);
}
