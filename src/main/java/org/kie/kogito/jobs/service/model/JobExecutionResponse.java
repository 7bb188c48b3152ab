/*
 * Carries a recipient's answer to one execution of a job as an immutable value. It is built either
 * through the constructor or through the nested Builder, whose now method stamps the current UTC
 * time. Equality is not overridden, so two responses compare by identity.
 */
package org.kie.kogito.jobs.service.model;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;

/**
 * What a recipient answered to a job execution: the status {@code code}, a message, and when.
 */
public class JobExecutionResponse {

    private final String jobId;
    private final String code;
    private final String message;
    private final ZonedDateTime timestamp;

    /**
     * Takes the values as given; any of the four may be null.
     */
    public JobExecutionResponse(String jobId, String code, String message, ZonedDateTime timestamp) {
        this.jobId = jobId;
        this.code = code;
        this.message = message;
        this.timestamp = timestamp;
    }

    public String getJobId() {
        return jobId;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ZonedDateTime getTimestamp() {
        return timestamp;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "JobExecutionResponse{jobId='" + jobId + "', code='" + code + "', message='" + message + "', timestamp="
                + timestamp + "}";
    }

    public static class Builder {

        private String jobId;
        private String code;
        private String message;
        private ZonedDateTime timestamp;

        public Builder jobId(String jobId) {
            this.jobId = jobId;
            return this;
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder timestamp(ZonedDateTime timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /** Stamps the response with the current time (UTC). */
        public Builder now() {
            // Uses ZoneOffset.UTC instead of the system zone, so stamps made on hosts in different
            // zones all carry the Z offset.
            return timestamp(ZonedDateTime.now(ZoneOffset.UTC));
        }

        public JobExecutionResponse build() {
            // Fields never set are passed as null; calling build again gives a new response with
            // the same values.
            return new JobExecutionResponse(jobId, code, message, timestamp);
        }
    }
}
