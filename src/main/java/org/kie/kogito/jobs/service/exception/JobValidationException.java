package org.kie.kogito.jobs.service.exception;

/**
 * A job body or job details broke a validation rule.
 */
public class JobValidationException extends RuntimeException {

    /**
     * Unchecked, so callers need no throws clause.
     */
    public JobValidationException(String message) {
        super(message);
    }
}
