/*
 * Computes each fire time as the start time plus repeatCount times period, so the trigger keeps no
 * list of times and can be rebuilt mid-run from its four fields, as the four-argument constructor
 * allows. hasNextFireTime only reads that value, while nextFireTime reads it and then counts it,
 * and that is the one place the state changes. Example: start T, limit 3 and period 1000 give T,
 * T+1000 and T+2000, then null once repeatCount reaches 3.
 */
package org.kie.kogito.timer.impl;

import java.util.Date;
import java.util.Objects;

import org.kie.kogito.timer.Trigger;

/**
 * Fires at its start time and then every period, {@code repeatLimit} times in all (a negative limit
 * means no limit). {@code repeatCount} counts the fire times handed out so far.
 */
public class IntervalTrigger implements Trigger {

    private final Date startTime;
    private final int repeatLimit;
    private final long period;
    private int repeatCount;

    public IntervalTrigger(Date startTime, int repeatLimit, long period) {
        this(startTime, repeatLimit, period, 0);
    }

    public IntervalTrigger(Date startTime, int repeatLimit, long period, int repeatCount) {
        // The start time is copied in here and copied out by getStartTime, so a caller that
        // changes its own Date cannot shift the fire times.
        this.startTime = new Date(Objects.requireNonNull(startTime, "startTime").getTime());
        // A zero or negative period is allowed only with a limit of exactly 1, where the period is
        // never added to the start time; limit -1 or limit 2 with period 0 would throw.
        if (period <= 0 && repeatLimit != 1) {
            throw new IllegalArgumentException("A repeated trigger needs a period above zero, got " + period);
        }
        if (repeatCount < 0) {
            throw new IllegalArgumentException("The repeat count cannot be negative, got " + repeatCount);
        }
        this.repeatLimit = repeatLimit;
        this.period = period;
        this.repeatCount = repeatCount;
    }

    @Override
    public Date hasNextFireTime() {
        // A limit of 0 never fires, and a count restored at or above the limit also yields null at
        // once.
        if (repeatLimit >= 0 && repeatCount >= repeatLimit) {
            return null;
        }
        // repeatCount is widened to long before the multiplication because period is long.
        return new Date(startTime.getTime() + repeatCount * period);
    }

    @Override
    public Date nextFireTime() {
        Date next = hasNextFireTime();
        // Counting only when a time is handed out keeps repeatCount at the limit once the trigger
        // is spent, so further calls keep returning null.
        if (next != null) {
            repeatCount++;
        }
        return next;
    }

    public Date getStartTime() {
        return new Date(startTime.getTime());
    }

    public int getRepeatLimit() {
        return repeatLimit;
    }

    /**
     * @return the time between two fire times, in milliseconds
     */
    public long getPeriod() {
        return period;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntervalTrigger)) {
            return false;
        }
        IntervalTrigger that = (IntervalTrigger) o;
        // The count is part of equality, so two triggers with the same schedule stop being equal
        // once one has handed out more fire times.
        return repeatLimit == that.repeatLimit && period == that.period && repeatCount == that.repeatCount
                && startTime.equals(that.startTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startTime, repeatLimit, period, repeatCount);
    }

    @Override
    public String toString() {
        return "IntervalTrigger{startTime=" + startTime.toInstant() + ", repeatLimit=" + repeatLimit + ", period=" + period
                + ", repeatCount=" + repeatCount + "}";
    }
}
