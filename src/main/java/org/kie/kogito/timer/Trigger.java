package org.kie.kogito.timer;

import java.util.Date;

/**
 * The fire times of a job. {@link #hasNextFireTime()} looks at the coming fire time without moving on;
 * {@link #nextFireTime()} hands it out and moves on to the one after it.
 */
public interface Trigger {

    /**
     * @return the coming fire time, or {@code null} when the trigger fires no more
     */
    Date hasNextFireTime();

    /**
     * @return the coming fire time, or {@code null} when the trigger fires no more; the trigger then
     *         advances to the fire time after it
     */
    Date nextFireTime();
}
