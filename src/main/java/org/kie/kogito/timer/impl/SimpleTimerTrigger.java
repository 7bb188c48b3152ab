/*
 * Holds a single fire time and one flag: hasNextFireTime returns a copy of the start time until
 * nextFireTime sets the flag, and after that both return null. The two-argument constructor
 * restores a trigger that has already fired.
 */
package org.kie.kogito.timer.impl;

import java.util.Date;
import java.util.Objects;

import org.kie.kogito.timer.Trigger;

/**
 * Fires once, at its start time.
 */
public class SimpleTimerTrigger implements Trigger {

    private final Date startTime;
    private boolean fired;

    public SimpleTimerTrigger(Date startTime) {
        this(startTime, false);
    }

    /**
     * @param fired whether the single fire time was already handed out
     */
    public SimpleTimerTrigger(Date startTime, boolean fired) {
        // The start time is copied in here and copied out at 489 and 500, so changes to an outside
        // Date never move the fire time.
        this.startTime = new Date(Objects.requireNonNull(startTime, "startTime").getTime());
        this.fired = fired;
    }

    @Override
    public Date hasNextFireTime() {
        return fired ? null : new Date(startTime.getTime());
    }

    @Override
    public Date nextFireTime() {
        Date next = hasNextFireTime();
        // The flag is set even when it is already true, so repeated calls stay at null and never
        // bring the time back.
        fired = true;
        return next;
    }

    public Date getStartTime() {
        return new Date(startTime.getTime());
    }

    public boolean isFired() {
        return fired;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimpleTimerTrigger)) {
            return false;
        }
        SimpleTimerTrigger that = (SimpleTimerTrigger) o;
        // The flag is part of equality, so a spent trigger differs from a fresh one with the same
        // start time.
        return fired == that.fired && startTime.equals(that.startTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startTime, fired);
    }

    @Override
    public String toString() {
        return "SimpleTimerTrigger{startTime=" + startTime.toInstant() + ", fired=" + fired + "}";
    }
}
