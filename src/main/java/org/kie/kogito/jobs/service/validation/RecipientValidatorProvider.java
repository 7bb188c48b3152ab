package org.kie.kogito.jobs.service.validation;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Inject;

import java.util.Optional;

import org.kie.kogito.jobs.service.api.Recipient;

/**
 * Finds the validator of a recipient among the recipient validator beans.
 */
@ApplicationScoped
public class RecipientValidatorProvider {

    private final Instance<RecipientValidator> validators;

    /**
     * CDI proxy constructor. It leaves the bean list null.
     */
    protected RecipientValidatorProvider() {
        this(null);
    }

    @Inject
    public RecipientValidatorProvider(Instance<RecipientValidator> validators) {
        this.validators = validators;
    }

    /**
     * @return the first validator that accepts the recipient, empty when none does
     */
    public Optional<RecipientValidator> getValidator(Recipient<?> recipient) {
        // Stops at the first bean whose accept says yes. If two beans accept the same kind, their
        // iteration order decides which one validates.
        return validators.stream().filter(validator -> validator.accept(recipient)).findFirst();
    }
}
