/*
 * Extends the v1 API job with the state the service tracks for it, as mutable bean properties, so
 * one object carries the request and its progress. Equality adds these fields to the parent's
 * check and counts two times that name the same instant as equal.
 */
package org.kie.kogito.jobs.service.model;

import java.time.ZonedDateTime;
import java.util.Objects;

import org.kie.kogito.jobs.api.Job;

/**
 * The v1 answer: the job as it was asked for, with where it stands now.
 */
public class ScheduledJob extends Job {

    private String scheduledId;
    /**
     * Boxed, unlike in JobDetails, so it may be null; the same holds for executionCounter.
     */
    private Integer retries;
    private JobStatus status;
    private ZonedDateTime lastUpdate;
    private Integer executionCounter;

    public String getScheduledId() {
        return scheduledId;
    }

    public void setScheduledId(String scheduledId) {
        this.scheduledId = scheduledId;
    }

    public Integer getRetries() {
        return retries;
    }

    public void setRetries(Integer retries) {
        this.retries = retries;
    }

    public JobStatus getStatus() {
        return status;
    }

    public void setStatus(JobStatus status) {
        this.status = status;
    }

    public ZonedDateTime getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(ZonedDateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public Integer getExecutionCounter() {
        return executionCounter;
    }

    public void setExecutionCounter(Integer executionCounter) {
        this.executionCounter = executionCounter;
    }

    @Override
    public boolean equals(Object o) {
        // The parent's equals runs first and decides whether the other object is accepted; only
        // then is it cast.
        if (!super.equals(o)) {
            return false;
        }
        ScheduledJob that = (ScheduledJob) o;
        return Objects.equals(scheduledId, that.scheduledId) && Objects.equals(retries, that.retries)
                && status == that.status
                && (lastUpdate == null ? that.lastUpdate == null
                        : that.lastUpdate != null && lastUpdate.isEqual(that.lastUpdate))
                && Objects.equals(executionCounter, that.executionCounter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), scheduledId, retries, status,
                lastUpdate == null ? null : lastUpdate.toInstant(), executionCounter);
    }

    @Override
    public String toString() {
        return "ScheduledJob{" + super.toString() + ", scheduledId='" + scheduledId + "', retries=" + retries
                + ", status=" + status + ", lastUpdate=" + lastUpdate + ", executionCounter=" + executionCounter + "}";
    }
}
