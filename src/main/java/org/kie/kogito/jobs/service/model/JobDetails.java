/*
 * Holds one job's full state as a value with final fields, made only through the nested Builder.
 * The Builder's of method copies an existing instance, so a caller can change a few fields and
 * build a new one. Status, counters, the timer id and the trigger all live here, so a change to
 * any of them means building a new instance. Equality and hashing cover all thirteen fields, so
 * two snapshots of the same job differ whenever any field differs, even lastUpdate.
 */
package org.kie.kogito.jobs.service.model;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

import org.kie.kogito.timer.Trigger;

/**
 * A job as the service keeps it, whichever API it came from. Immutable apart from its trigger, which
 * advances as the job fires; build changed copies with {@code JobDetails.builder().of(details)...build()}.
 */
public class JobDetails {

    private final String id;
    private final String correlationId;
    private final JobStatus status;
    private final ZonedDateTime lastUpdate;
    /**
     * Primitive, so a builder that never sets it yields 0, never null; the same holds for
     * executionCounter.
     */
    private final int retries;
    private final int executionCounter;
    private final String scheduledId;
    /**
     * Boxed, so it stays null when the builder never sets it.
     */
    private final Integer priority;
    private final Recipient<?> recipient;
    /**
     * The reference is final, but of and the getter hand the same Trigger instance to every copy
     * built from it.
     */
    private final Trigger trigger;
    /**
     * Read together with executionTimeoutUnit; either may be null, since nothing here checks them.
     */
    private final Long executionTimeout;
    private final ChronoUnit executionTimeoutUnit;
    private final ZonedDateTime created;

    /**
     * Private, so build is the only way to get an instance; values are taken as they are, with no
     * check for nulls or ranges.
     */
    private JobDetails(Builder builder) {
        this.id = builder.id;
        this.correlationId = builder.correlationId;
        this.status = builder.status;
        this.lastUpdate = builder.lastUpdate;
        this.retries = builder.retries;
        this.executionCounter = builder.executionCounter;
        this.scheduledId = builder.scheduledId;
        this.priority = builder.priority;
        this.recipient = builder.recipient;
        this.trigger = builder.trigger;
        this.executionTimeout = builder.executionTimeout;
        this.executionTimeoutUnit = builder.executionTimeoutUnit;
        this.created = builder.created;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public JobStatus getStatus() {
        return status;
    }

    public ZonedDateTime getLastUpdate() {
        return lastUpdate;
    }

    /**
     * @return how many times the current execution was tried again
     */
    public int getRetries() {
        return retries;
    }

    /**
     * @return how many times the job was executed
     */
    public int getExecutionCounter() {
        return executionCounter;
    }

    /**
     * @return the id of the timer the job is armed on, or {@code null}
     */
    public String getScheduledId() {
        return scheduledId;
    }

    public Integer getPriority() {
        return priority;
    }

    public Recipient<?> getRecipient() {
        return recipient;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public Long getExecutionTimeout() {
        return executionTimeout;
    }

    public ChronoUnit getExecutionTimeoutUnit() {
        return executionTimeoutUnit;
    }

    public ZonedDateTime getCreated() {
        return created;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JobDetails)) {
            return false;
        }
        JobDetails that = (JobDetails) o;
        // ZonedDateTime.equals compares the zone as well as the instant, so a lastUpdate or
        // created of 10:00Z and one of 12:00+02:00 make two details unequal, although both name
        // the same moment.
        return retries == that.retries && executionCounter == that.executionCounter && Objects.equals(id, that.id)
                && Objects.equals(correlationId, that.correlationId) && status == that.status
                && Objects.equals(lastUpdate, that.lastUpdate) && Objects.equals(scheduledId, that.scheduledId)
                && Objects.equals(priority, that.priority) && Objects.equals(recipient, that.recipient)
                && Objects.equals(trigger, that.trigger) && Objects.equals(executionTimeout, that.executionTimeout)
                && executionTimeoutUnit == that.executionTimeoutUnit && Objects.equals(created, that.created);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal details always share a
        // hash; Objects.hash boxes the ints.
        return Objects.hash(id, correlationId, status, lastUpdate, retries, executionCounter, scheduledId, priority,
                recipient, trigger, executionTimeout, executionTimeoutUnit, created);
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null id prints as 'null'; recipient and
        // trigger print through their own toString.
        return "JobDetails{id='" + id + "', correlationId='" + correlationId + "', status=" + status + ", lastUpdate="
                + lastUpdate + ", retries=" + retries + ", executionCounter=" + executionCounter + ", scheduledId='"
                + scheduledId + "', priority=" + priority + ", recipient=" + recipient + ", trigger=" + trigger
                + ", executionTimeout=" + executionTimeout + ", executionTimeoutUnit=" + executionTimeoutUnit
                + ", created=" + created + "}";
    }

    /**
     * A mutable, reusable collector of values; each build takes a snapshot of the current values,
     * so later setter calls do not change details already built.
     */
    public static class Builder {

        private String id;
        private String correlationId;
        private JobStatus status;
        private ZonedDateTime lastUpdate;
        private int retries;
        private int executionCounter;
        private String scheduledId;
        private Integer priority;
        private Recipient<?> recipient;
        private Trigger trigger;
        private Long executionTimeout;
        private ChronoUnit executionTimeoutUnit;
        private ZonedDateTime created;

        /** Starts from all the values of the given job details. */
        public Builder of(JobDetails details) {
            // Overwrites every field of this builder, so call it before the setters:
            // builder().status(RETRY).of(d) keeps d's status, while builder().of(d).status(RETRY)
            // changes it. Object fields such as recipient and trigger are shared, not copied.
            return id(details.id)
                    .correlationId(details.correlationId)
                    .status(details.status)
                    .lastUpdate(details.lastUpdate)
                    .retries(details.retries)
                    .executionCounter(details.executionCounter)
                    .scheduledId(details.scheduledId)
                    .priority(details.priority)
                    .recipient(details.recipient)
                    .trigger(details.trigger)
                    .executionTimeout(details.executionTimeout)
                    .executionTimeoutUnit(details.executionTimeoutUnit)
                    .created(details.created);
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder correlationId(String correlationId) {
            this.correlationId = correlationId;
            return this;
        }

        public Builder status(JobStatus status) {
            this.status = status;
            return this;
        }

        public Builder lastUpdate(ZonedDateTime lastUpdate) {
            this.lastUpdate = lastUpdate;
            return this;
        }

        public Builder retries(int retries) {
            this.retries = retries;
            return this;
        }

        public Builder executionCounter(int executionCounter) {
            this.executionCounter = executionCounter;
            return this;
        }

        public Builder scheduledId(String scheduledId) {
            this.scheduledId = scheduledId;
            return this;
        }

        public Builder priority(Integer priority) {
            this.priority = priority;
            return this;
        }

        public Builder recipient(Recipient<?> recipient) {
            this.recipient = recipient;
            return this;
        }

        public Builder trigger(Trigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder executionTimeout(Long executionTimeout) {
            this.executionTimeout = executionTimeout;
            return this;
        }

        public Builder executionTimeoutUnit(ChronoUnit executionTimeoutUnit) {
            this.executionTimeoutUnit = executionTimeoutUnit;
            return this;
        }

        public Builder created(ZonedDateTime created) {
            this.created = created;
            return this;
        }

        public JobDetails build() {
            // Can be called more than once; each call makes a new instance from the current
            // values.
            return new JobDetails(this);
        }
    }
}
