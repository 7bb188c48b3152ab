package org.kie.kogito.jobs.service.model;

/**
 * Where a job stands.
 */
public enum JobStatus {
    /** Waiting for its next fire time. */
    SCHEDULED,
    /** Its last execution failed; it is tried again. */
    RETRY,
    /** Fired for the last time and succeeded. */
    EXECUTED,
    /** Cancelled before it fired for the last time. */
    CANCELED,
    /** Failed for good. */
    ERROR
}
