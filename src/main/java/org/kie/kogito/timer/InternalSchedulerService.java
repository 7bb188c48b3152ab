package org.kie.kogito.timer;

/**
 * The low-level side of a scheduler: arms one-shot timers.
 */
public interface InternalSchedulerService {

    /**
     * Runs the job once after the delay.
     *
     * @return the id of the armed timer
     */
    long internalSchedule(Runnable job, long delayInMillis);
}
