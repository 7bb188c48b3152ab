package org.kie.kogito.jobs.service.validation;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.kie.kogito.jobs.service.exception.JobValidationException;
import org.kie.kogito.jobs.service.model.Recipient;

/**
 * Checks the recipient of stored job details with the validator of its kind.
 */
@ApplicationScoped
public class RecipientInstanceValidator {

    private final RecipientValidatorProvider provider;

    /**
     * CDI proxy constructor. It leaves the provider null.
     */
    protected RecipientInstanceValidator() {
        this(null);
    }

    @Inject
    public RecipientInstanceValidator(RecipientValidatorProvider provider) {
        this.provider = provider;
    }

    /**
     * @throws JobValidationException when the recipient is missing, of a kind no validator checks, or breaks a
     *         rule of its kind
     */
    public void validate(Recipient recipient) {
        // Both the stored wrapper and the API recipient inside it must be present.
        if (recipient == null || recipient.getRecipient() == null) {
            throw new JobValidationException("Recipient must not be null.");
        }
        org.kie.kogito.jobs.service.api.Recipient<?> apiRecipient = recipient.getRecipient();
        RecipientValidator validator = provider.getValidator(apiRecipient)
                .orElseThrow(() -> new JobValidationException("No validator found for recipient: "
                        + apiRecipient.getClass().getName()));
        // The context has no job, so validateTimeout does no timeout check for stored job details.
        validator.validate(apiRecipient, new ValidatorContext());
    }
}
