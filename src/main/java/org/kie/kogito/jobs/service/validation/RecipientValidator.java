package org.kie.kogito.jobs.service.validation;

import org.kie.kogito.jobs.service.api.Recipient;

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
}
