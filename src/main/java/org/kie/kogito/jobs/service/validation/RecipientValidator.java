package org.kie.kogito.jobs.service.validation;

import java.net.URI;
import java.time.Duration;
import java.time.temporal.ChronoUnit;

import org.kie.kogito.jobs.service.api.Job;
import org.kie.kogito.jobs.service.api.Recipient;
import org.kie.kogito.jobs.service.exception.JobValidationException;

/**
 * Checks the recipients of one kind.
 */
public interface RecipientValidator {

    /**
     * @return whether this validator checks the kind of the recipient
     */
    boolean accept(Recipient<?> recipient);

    /**
     * @throws org.kie.kogito.jobs.service.exception.JobValidationException when the recipient breaks a rule
     */
    void validate(Recipient<?> recipient, ValidatorContext validatorContext);

    /**
     * @return whether the url is an absolute http or https url
     */
    static boolean isHttpUrl(String url) {
        // Null or blank input gives false without parsing.
        if (url == null || url.isBlank()) {
            return false;
        }
        try {
            // URI.create throws IllegalArgumentException on bad syntax, which becomes false below.
            URI uri = URI.create(url);
            return uri.getHost() != null && ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * @throws JobValidationException when the job of the context has an execution timeout over the recipient kind's maximum
     */
    static void validateTimeout(ValidatorContext validatorContext, long maxTimeoutInMillis, String recipientKind) {
        // With no context, no job, or no timeout, nothing is checked.
        Job job = validatorContext == null ? null : validatorContext.getJob();
        if (job != null && job.getExecutionTimeout() != null) {
            // A missing unit means milliseconds: 1001 with no unit is 1001 ms.
            ChronoUnit unit = job.getExecutionTimeoutUnit() == null ? ChronoUnit.MILLIS : job.getExecutionTimeoutUnit();
            // Example: 2 SECONDS gives 2000 ms. Duration.of throws for units without an exact
            // length, such as MONTHS, and toMillis throws ArithmeticException on overflow.
            long timeoutInMillis = Duration.of(job.getExecutionTimeout(), unit).toMillis();
            // A timeout equal to the maximum passes: 500 ms against a maximum of 500.
            if (timeoutInMillis > maxTimeoutInMillis) {
                throw new JobValidationException("Job executionTimeout configuration can not exceed the " + recipientKind
                        + " max-timeout-in-millis: " + maxTimeoutInMillis + ", but is: " + timeoutInMillis + ".");
            }
        }
    }
}
