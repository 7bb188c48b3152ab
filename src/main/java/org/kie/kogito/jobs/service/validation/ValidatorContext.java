package org.kie.kogito.jobs.service.validation;

import org.kie.kogito.jobs.service.api.Job;

/**
 * What a recipient validator may look at besides the recipient: the job the recipient belongs to, when there is
 * one.
 */
public class ValidatorContext {

    private final Job job;

    /**
     * No job, so recipient-only checks run and validateTimeout skips the timeout.
     */
    public ValidatorContext() {
        this(null);
    }

    public ValidatorContext(Job job) {
        this.job = job;
    }

    /**
     * @return the job, or {@code null} when the recipient is validated on its own
     */
    public Job getJob() {
        return job;
    }
}
