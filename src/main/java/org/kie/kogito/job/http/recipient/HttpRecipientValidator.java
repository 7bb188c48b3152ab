/*
 * Validates recipients of type HttpRecipient. accept selects them by type. validate checks the
 * URL, then the method, then the timeout, throwing JobValidationException at the first failure.
 * The maximum timeout comes from configuration through the injected constructor.
 */
package org.kie.kogito.job.http.recipient;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Set;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.jobs.service.api.Recipient;
import org.kie.kogito.jobs.service.api.recipient.http.HttpRecipient;
import org.kie.kogito.jobs.service.exception.JobValidationException;
import org.kie.kogito.jobs.service.validation.RecipientValidator;
import org.kie.kogito.jobs.service.validation.ValidatorContext;

/**
 * Checks HTTP recipients: an absolute http(s) URL, a known method, and a job execution timeout within
 * {@code kogito.job.recipient.http.max-timeout-in-millis}.
 */
@ApplicationScoped
public class HttpRecipientValidator implements RecipientValidator {

    /**
     * Method names are compared after upper-casing, so "post" passes and "TRACE" fails.
     */
    private static final Set<String> METHODS = Set.of("GET", "POST", "PUT", "PATCH", "DELETE", "HEAD", "OPTIONS");

    private final long maxTimeoutInMillis;

    protected HttpRecipientValidator() {
        // The no-argument constructor for the container sets the maximum timeout to zero.
        this(0);
    }

    @Inject
    public HttpRecipientValidator(@ConfigProperty(name = "kogito.job.recipient.http.max-timeout-in-millis") long maxTimeoutInMillis) {
        this.maxTimeoutInMillis = maxTimeoutInMillis;
    }

    @Override
    public boolean accept(Recipient<?> recipient) {
        return recipient instanceof HttpRecipient;
    }

    @Override
    public void validate(Recipient<?> recipient, ValidatorContext validatorContext) {
        // This also rejects null, because instanceof is false for null.
        if (!(recipient instanceof HttpRecipient)) {
            throw new JobValidationException("Recipient must be a non-null instance of: " + HttpRecipient.class + ".");
        }
        HttpRecipient<?> httpRecipient = (HttpRecipient<?>) recipient;
        if (!RecipientValidator.isHttpUrl(httpRecipient.getUrl())) {
            throw new JobValidationException("HttpRecipient url must be an absolute http or https url, got: "
                    + httpRecipient.getUrl() + ".");
        }
        // The null check comes first, so toUpperCase is never called on null.
        if (httpRecipient.getMethod() == null || !METHODS.contains(httpRecipient.getMethod().toUpperCase())) {
            throw new JobValidationException("HttpRecipient method must be one of " + METHODS + ", got: "
                    + httpRecipient.getMethod() + ".");
        }
        // This runs only after the URL and method pass. How the limit applies is decided by
        // RecipientValidator.validateTimeout.
        RecipientValidator.validateTimeout(validatorContext, maxTimeoutInMillis, "HttpRecipient");
    }
}
