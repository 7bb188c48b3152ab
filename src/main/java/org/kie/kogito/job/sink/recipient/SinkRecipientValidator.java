/*
 * Checks a sink recipient before its job is accepted, rule by rule in a fixed order, throwing
 * JobValidationException at the first rule that fails, so a recipient with several faults reports
 * only the first. The job-wide timeout check runs last and is handed to RecipientValidator with
 * the configured maximum and the validation context.
 */
package org.kie.kogito.job.sink.recipient;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.jobs.service.api.Recipient;
import org.kie.kogito.jobs.service.api.recipient.sink.SinkRecipient;
import org.kie.kogito.jobs.service.exception.JobValidationException;
import org.kie.kogito.jobs.service.validation.RecipientValidator;
import org.kie.kogito.jobs.service.validation.ValidatorContext;

/**
 * Checks sink recipients: an absolute http(s) sink URL, a content mode, the event type and source, extension
 * names that CloudEvents allows, and a job execution timeout within
 * {@code kogito.job.recipient.sink.max-timeout-in-millis}.
 */
@ApplicationScoped
public class SinkRecipientValidator implements RecipientValidator {

    /** CloudEvents attribute names: lower-case ASCII letters and digits. */
    private static final Pattern EXTENSION_NAME = Pattern.compile("[a-z0-9]+");

    /**
     * Names the event already uses for its own attributes and data, which an extension may not
     * take over.
     */
    private static final Set<String> RESERVED_NAMES = Set.of("id", "source", "specversion", "type", "datacontenttype",
            "dataschema", "subject", "time", "data");

    /**
     * Upper bound for a job's execution timeout, in milliseconds, handed to
     * RecipientValidator.validateTimeout.
     */
    private final long maxTimeoutInMillis;

    /**
     * Leaves the maximum at 0.
     */
    protected SinkRecipientValidator() {
        this(0);
    }

    @Inject
    public SinkRecipientValidator(@ConfigProperty(name = "kogito.job.recipient.sink.max-timeout-in-millis") long maxTimeoutInMillis) {
        this.maxTimeoutInMillis = maxTimeoutInMillis;
    }

    @Override
    public boolean accept(Recipient<?> recipient) {
        return recipient instanceof SinkRecipient;
    }

    @Override
    public void validate(Recipient<?> recipient, ValidatorContext validatorContext) {
        // instanceof is false for null too, so a null recipient gets this message.
        if (!(recipient instanceof SinkRecipient)) {
            throw new JobValidationException("Recipient must be a non-null instance of: " + SinkRecipient.class + ".");
        }
        SinkRecipient<?> sinkRecipient = (SinkRecipient<?>) recipient;
        if (!RecipientValidator.isHttpUrl(sinkRecipient.getSinkUrl())) {
            throw new JobValidationException("SinkRecipient sinkUrl must be an absolute http or https url, got: "
                    + sinkRecipient.getSinkUrl() + ".");
        }
        if (sinkRecipient.getContentMode() == null) {
            throw new JobValidationException("SinkRecipient contentMode must not be null.");
        }
        // A blank type such as "  " fails too; the source is only checked for null.
        if (sinkRecipient.getCeType() == null || sinkRecipient.getCeType().isBlank()) {
            throw new JobValidationException("SinkRecipient ce-type must not be empty.");
        }
        if (sinkRecipient.getCeSource() == null) {
            throw new JobValidationException("SinkRecipient ce-source must not be null.");
        }
        if (sinkRecipient.getCeExtensions() != null) {
            for (String name : sinkRecipient.getCeExtensions().keySet()) {
                // For example "my-ext" fails on the hyphen, "Limit" on the capital letter and
                // "time" as a reserved name, while "region2" passes; a null key fails before the
                // pattern is tried.
                if (name == null || !EXTENSION_NAME.matcher(name).matches() || RESERVED_NAMES.contains(name)) {
                    throw new JobValidationException("Invalid SinkRecipient extension name: " + name
                            + ", extension names are made of lower-case letters and digits and are not a CloudEvent "
                            + "context attribute name.");
                }
            }
        }
        // Runs only after every recipient check has passed.
        RecipientValidator.validateTimeout(validatorContext, maxTimeoutInMillis, "SinkRecipient");
    }
}
