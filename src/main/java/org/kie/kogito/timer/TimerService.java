package org.kie.kogito.timer;

/**
 * A scheduler service driven by a clock.
 *
 * @param <H> the handle a scheduled job is known by
 */
public interface TimerService<H> extends SchedulerService<H> {

    /**
     * @return the current time of the service's clock, in milliseconds since the epoch
     */
    long getCurrentTime();
}
