/*
 * Mutable body of the v1 API, with every field nullable; JobDetailsAdapter.from reads it into the
 * service's job details. Equality and hash code compare the expiration as an instant, so the same
 * moment written in two zones counts as the same job.
 */
package org.kie.kogito.jobs.api;

import java.time.ZonedDateTime;
import java.util.Objects;

/**
 * The v1 job body: an HTTP callback to call at {@code expirationTime}. With a {@code repeatInterval}
 * (milliseconds) the job fires again every interval, {@code repeatLimit} times in all.
 */
public class Job {

    private String id;
    /**
     * The moment of the first firing; without it the adapter builds no trigger at all.
     */
    private ZonedDateTime expirationTime;
    private Integer priority;
    private String callbackEndpoint;
    /**
     * Milliseconds between firings; the adapter repeats only when this is above 0, otherwise the
     * job fires once and repeatLimit is ignored.
     */
    private Long repeatInterval;
    /**
     * Total number of firings; the adapter turns null into -1, meaning no limit.
     */
    private Integer repeatLimit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ZonedDateTime getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(ZonedDateTime expirationTime) {
        this.expirationTime = expirationTime;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getCallbackEndpoint() {
        return callbackEndpoint;
    }

    public void setCallbackEndpoint(String callbackEndpoint) {
        this.callbackEndpoint = callbackEndpoint;
    }

    public Long getRepeatInterval() {
        return repeatInterval;
    }

    public void setRepeatInterval(Long repeatInterval) {
        this.repeatInterval = repeatInterval;
    }

    public Integer getRepeatLimit() {
        return repeatLimit;
    }

    public void setRepeatLimit(Integer repeatLimit) {
        this.repeatLimit = repeatLimit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass, unlike instanceof, keeps a subclass instance from ever equalling a Job.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Job that = (Job) o;
        // isEqual compares instants, so 10:00Z and 12:00+02:00 are equal even though the zoned
        // values differ.
        return Objects.equals(id, that.id)
                && (expirationTime == null ? that.expirationTime == null
                        : that.expirationTime != null && expirationTime.isEqual(that.expirationTime))
                && Objects.equals(priority, that.priority) && Objects.equals(callbackEndpoint, that.callbackEndpoint)
                && Objects.equals(repeatInterval, that.repeatInterval) && Objects.equals(repeatLimit, that.repeatLimit);
    }

    @Override
    public int hashCode() {
        // Hashes the instant rather than the zoned value, so two expirations that equals accepts
        // also hash alike.
        return Objects.hash(id, expirationTime == null ? null : expirationTime.toInstant(), priority, callbackEndpoint,
                repeatInterval, repeatLimit);
    }

    @Override
    public String toString() {
        return "Job{id='" + id + "', expirationTime=" + expirationTime + ", priority=" + priority
                + ", callbackEndpoint='" + callbackEndpoint + "', repeatInterval=" + repeatInterval + ", repeatLimit="
                + repeatLimit + "}";
    }
}
