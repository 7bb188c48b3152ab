package org.kie.kogito.jobs.service.validation;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.kie.kogito.jobs.service.api.Job;
import org.kie.kogito.jobs.service.api.schedule.timer.TimerSchedule;
import org.kie.kogito.jobs.service.exception.JobValidationException;

/**
 * Checks a v2 job body before it is created.
 */
@ApplicationScoped
public class JobValidator {

    private final RecipientValidatorProvider provider;

    /**
     * CDI proxy constructor. It leaves the provider null, so a job that reaches the recipient
     * lookup on an instance built this way throws NullPointerException.
     */
    protected JobValidator() {
        this(null);
    }

    @Inject
    public JobValidator(RecipientValidatorProvider provider) {
        this.provider = provider;
    }

    /**
     * A new job needs an id, a schedule (a timer schedule needs its start time, a repeat count not below zero and,
     * to repeat, a delay above zero), an execution timeout not below zero, and a recipient that the validator of its
     * kind accepts.
     *
     * @throws JobValidationException when a rule is broken
     */
    public void validateToCreate(Job job) {
        // The null job is rejected first, so every getter below runs on a real job.
        if (job == null) {
            throw new JobValidationException("Job must not be null.");
        }
        if (job.getId() == null || job.getId().isBlank()) {
            throw new JobValidationException("Job id must not be empty.");
        }
        if (job.getSchedule() == null) {
            throw new JobValidationException("Job schedule must not be null.");
        }
        // Only timer schedules get their fields checked. Any other non-null schedule passes as it
        // is.
        if (job.getSchedule() instanceof TimerSchedule) {
            validateTimerSchedule((TimerSchedule) job.getSchedule());
        }
        // A null timeout and a timeout of zero both pass.
        if (job.getExecutionTimeout() != null && job.getExecutionTimeout() < 0) {
            throw new JobValidationException("Job executionTimeout must not be negative.");
        }
        if (job.getRecipient() == null) {
            throw new JobValidationException("Job recipient must not be null.");
        }
        // A recipient kind that no validator bean accepts is rejected, not passed unchecked.
        RecipientValidator validator = provider.getValidator(job.getRecipient())
                .orElseThrow(() -> new JobValidationException("No validator found for recipient: "
                        + job.getRecipient().getClass().getName()));
        // The context carries the job, so the recipient validator can read its execution timeout.
        validator.validate(job.getRecipient(), new ValidatorContext(job));
    }

    private static void validateTimerSchedule(TimerSchedule schedule) {
        if (schedule.getStartTime() == null) {
            throw new JobValidationException("TimerSchedule startTime must not be null.");
        }
        // A null repeat count passes, like zero.
        if (schedule.getRepeatCount() != null && schedule.getRepeatCount() < 0) {
            throw new JobValidationException("TimerSchedule repeatCount must not be negative.");
        }
        // A delay matters only when the schedule repeats. A repeat count of 0 or null needs none;
        // a repeat count of 2 with delay 0 or null is rejected.
        if (schedule.getRepeatCount() != null && schedule.getRepeatCount() > 0
                && (schedule.getDelay() == null || schedule.getDelay() <= 0)) {
            throw new JobValidationException("TimerSchedule delay must be greater than zero to repeat.");
        }
    }
}
