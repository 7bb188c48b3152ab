/*
 * Mutable body of the v2 API; JobDetailsAdapter turns it into job details and back. Equality is by
 * value over all seven fields, delegating to the schedule's and recipient's own equals.
 */
package org.kie.kogito.jobs.service.api;

import java.time.temporal.ChronoUnit;
import java.util.Objects;

/**
 * The v2 job body: what to call ({@link Recipient}), when ({@link Schedule}) and how patiently.
 */
public class Job {

    private String id;
    private String correlationId;
    /**
     * JobDetailsAdapter.from accepts only a TimerSchedule with a start time here and throws
     * IllegalArgumentException otherwise.
     */
    private Schedule schedule;
    /**
     * Polymorphic on JSON input: the "type" property picks HttpRecipient or SinkRecipient.
     */
    private Recipient<?> recipient;
    private Retry retry;
    /**
     * When null or not above 0 the executor falls back to its configured timeout; 5 with SECONDS
     * means 5000 ms.
     */
    private Long executionTimeout;
    /**
     * A null unit is read as milliseconds by the executor.
     */
    private ChronoUnit executionTimeoutUnit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public Recipient<?> getRecipient() {
        return recipient;
    }

    public void setRecipient(Recipient<?> recipient) {
        this.recipient = recipient;
    }

    public Retry getRetry() {
        return retry;
    }

    public void setRetry(Retry retry) {
        this.retry = retry;
    }

    public Long getExecutionTimeout() {
        return executionTimeout;
    }

    public void setExecutionTimeout(Long executionTimeout) {
        this.executionTimeout = executionTimeout;
    }

    public ChronoUnit getExecutionTimeoutUnit() {
        return executionTimeoutUnit;
    }

    public void setExecutionTimeoutUnit(ChronoUnit executionTimeoutUnit) {
        this.executionTimeoutUnit = executionTimeoutUnit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, so a subclass instance can equal a Job, and null is never equal.
        if (!(o instanceof Job)) {
            return false;
        }
        Job that = (Job) o;
        // The unit is an enum constant, so == compares it.
        return Objects.equals(id, that.id) && Objects.equals(correlationId, that.correlationId)
                && Objects.equals(schedule, that.schedule) && Objects.equals(recipient, that.recipient)
                && Objects.equals(retry, that.retry) && Objects.equals(executionTimeout, that.executionTimeout)
                && executionTimeoutUnit == that.executionTimeoutUnit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, correlationId, schedule, recipient, retry, executionTimeout, executionTimeoutUnit);
    }

    @Override
    public String toString() {
        return "Job{id='" + id + "', correlationId='" + correlationId + "', schedule=" + schedule + ", recipient="
                + recipient + ", retry=" + retry + ", executionTimeout=" + executionTimeout + ", executionTimeoutUnit="
                + executionTimeoutUnit + "}";
    }
}
