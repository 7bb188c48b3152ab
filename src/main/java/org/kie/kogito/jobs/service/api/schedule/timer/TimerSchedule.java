/*
 * Describes a repeating timer as four plain values: a start instant with its offset, a repeat
 * count, and the gap between firings given as an amount and a unit. Nothing here computes fire
 * times or checks the values. Any of the four may be null, and equality and hashing treat the
 * object purely as these values.
 */
package org.kie.kogito.jobs.service.api.schedule.timer;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

import org.kie.kogito.jobs.service.api.Schedule;

/**
 * Fires at {@code startTime}, then {@code repeatCount} more times, {@code delay} {@code delayUnit}s apart.
 */
public class TimerSchedule extends Schedule {

    private OffsetDateTime startTime;
    /**
     * The boxed types let an unset value stay null instead of defaulting to zero.
     */
    private Integer repeatCount;
    private Long delay;
    private ChronoUnit delayUnit;

    /**
     * Leaves every field null so the setters can fill them in later.
     */
    public TimerSchedule() {
    }

    public TimerSchedule(OffsetDateTime startTime, Integer repeatCount, Long delay, ChronoUnit delayUnit) {
        this.startTime = startTime;
        this.repeatCount = repeatCount;
        this.delay = delay;
        this.delayUnit = delayUnit;
    }

    public OffsetDateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(OffsetDateTime startTime) {
        this.startTime = startTime;
    }

    public Integer getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(Integer repeatCount) {
        this.repeatCount = repeatCount;
    }

    public Long getDelay() {
        return delay;
    }

    public void setDelay(Long delay) {
        this.delay = delay;
    }

    public ChronoUnit getDelayUnit() {
        return delayUnit;
    }

    public void setDelayUnit(ChronoUnit delayUnit) {
        this.delayUnit = delayUnit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than comparing classes, so a subclass with equal fields counts as
        // equal to a TimerSchedule.
        if (!(o instanceof TimerSchedule)) {
            return false;
        }
        TimerSchedule that = (TimerSchedule) o;
        // OffsetDateTime equality also compares the offset, so one instant written with two
        // different offsets does not match.
        return Objects.equals(startTime, that.startTime) && Objects.equals(repeatCount, that.repeatCount)
                && Objects.equals(delay, that.delay) && delayUnit == that.delayUnit;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        return Objects.hash(startTime, repeatCount, delay, delayUnit);
    }

    @Override
    public String toString() {
        return "TimerSchedule{startTime=" + startTime + ", repeatCount=" + repeatCount + ", delay=" + delay
                + ", delayUnit=" + delayUnit + "}";
    }
}
