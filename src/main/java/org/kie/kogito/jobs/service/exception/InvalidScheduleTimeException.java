package org.kie.kogito.jobs.service.exception;

/**
 * A job was asked to fire at a time it cannot fire at (for example one already past).
 */
public class InvalidScheduleTimeException extends RuntimeException {

    /**
     * Unchecked, so callers need no throws clause.
     */
    public InvalidScheduleTimeException(String message) {
        super(message);
    }
}
