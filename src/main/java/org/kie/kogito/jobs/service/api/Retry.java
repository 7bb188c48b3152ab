/*
 * Plain value object of three nullable fields, compared and hashed by value.
 */
package org.kie.kogito.jobs.service.api;

import java.time.temporal.ChronoUnit;
import java.util.Objects;

/**
 * How often, and how far apart, a failed job execution is tried again.
 */
public class Retry {

    private Integer maxRetries;
    /**
     * Counted in delayUnit.
     */
    private Long delay;
    private ChronoUnit delayUnit;

    /**
     * Leaves every field null.
     */
    public Retry() {
    }

    /**
     * Sets all three fields as given, with no checks.
     */
    public Retry(Integer maxRetries, Long delay, ChronoUnit delayUnit) {
        this.maxRetries = maxRetries;
        this.delay = delay;
        this.delayUnit = delayUnit;
    }

    public Integer getMaxRetries() {
        return maxRetries;
    }

    public void setMaxRetries(Integer maxRetries) {
        this.maxRetries = maxRetries;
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
        // instanceof makes null unequal and lets a subclass instance compare equal.
        if (!(o instanceof Retry)) {
            return false;
        }
        Retry that = (Retry) o;
        // delayUnit is an enum constant, so == is enough.
        return Objects.equals(maxRetries, that.maxRetries) && Objects.equals(delay, that.delay)
                && delayUnit == that.delayUnit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(maxRetries, delay, delayUnit);
    }

    @Override
    public String toString() {
        return "Retry{maxRetries=" + maxRetries + ", delay=" + delay + ", delayUnit=" + delayUnit + "}";
    }
}
