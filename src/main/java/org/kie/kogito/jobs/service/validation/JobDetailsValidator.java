package org.kie.kogito.jobs.service.validation;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.kie.kogito.jobs.service.exception.JobValidationException;
import org.kie.kogito.jobs.service.model.JobDetails;

/**
 * Checks job details before they are scheduled or merged into a stored job.
 */
@ApplicationScoped
public class JobDetailsValidator {

    private final RecipientInstanceValidator recipientValidator;

    /**
     * CDI needs a no-argument constructor to proxy an application-scoped bean. It leaves the
     * recipient validator null, so any recipient check on an instance built this way throws
     * NullPointerException.
     */
    protected JobDetailsValidator() {
        this(null);
    }

    @Inject
    public JobDetailsValidator(RecipientInstanceValidator recipientValidator) {
        this.recipientValidator = recipientValidator;
    }

    /**
     * A new job needs an id, a trigger and a valid recipient.
     *
     * @return the job details
     * @throws JobValidationException when a rule is broken
     */
    public JobDetails validateToCreate(JobDetails jobDetails) {
        // The null test comes first, so isBlank is never called on null. An id of only spaces is
        // rejected too.
        if (jobDetails.getId() == null || jobDetails.getId().isBlank()) {
            throw new JobValidationException("Job id must not be empty.");
        }
        if (jobDetails.getTrigger() == null) {
            throw new JobValidationException("Job trigger must not be null.");
        }
        // The recipient is checked last, so a job missing its id and its recipient reports the id.
        recipientValidator.validate(jobDetails.getRecipient());
        return jobDetails;
    }

    /**
     * Changes to a stored job may leave values out; the recipient they set must be valid.
     *
     * @return the job details
     * @throws JobValidationException when a rule is broken
     */
    public JobDetails validateToMerge(JobDetails jobDetails) {
        // A merge without a recipient skips the check. Creating a job always demands one.
        if (jobDetails.getRecipient() != null) {
            recipientValidator.validate(jobDetails.getRecipient());
        }
        return jobDetails;
    }
}
