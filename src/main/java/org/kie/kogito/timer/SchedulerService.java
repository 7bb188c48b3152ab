package org.kie.kogito.timer;

/**
 * Schedules work at the fire times of a {@link Trigger}.
 *
 * @param <H> the handle a scheduled job is known by
 */
public interface SchedulerService<H> {

    /**
     * Schedules the job to run at the trigger's coming fire time.
     *
     * @return the handle to remove the job with
     */
    H scheduleJob(Runnable job, Trigger trigger);

    /**
     * @return whether the job was still scheduled and is now removed
     */
    boolean removeJob(H handle);
}
