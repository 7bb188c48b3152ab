/*
 * Covers the two job validators over one RecipientValidatorProvider, which holds an HTTP recipient
 * validator (1000 ms limit) and a sink one. JobValidator checks API Job objects for creation: each
 * rejected case starts from a valid job and changes one thing. JobDetailsValidator checks the id,
 * the trigger and the recipient's URL on create, but accepts a merge with only a trigger and still
 * rejects a bad recipient there.
 */
package org.kie.kogito.jobs.service.validation;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.kie.kogito.job.http.recipient.HttpRecipientValidator;
import org.kie.kogito.job.sink.recipient.SinkRecipientValidator;
import org.kie.kogito.jobs.service.ListInstance;
import org.kie.kogito.jobs.service.api.Job;
import org.kie.kogito.jobs.service.api.recipient.http.HttpRecipient;
import org.kie.kogito.jobs.service.api.schedule.timer.TimerSchedule;
import org.kie.kogito.jobs.service.exception.JobValidationException;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.Recipient;
import org.kie.kogito.timer.impl.SimpleTimerTrigger;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class JobValidatorTest {

    /**
     * The number passed to each recipient validator is its limit; per the test's own note, the
     * HTTP one's 1000 is in milliseconds.
     */
    private final RecipientValidatorProvider provider = new RecipientValidatorProvider(
            new ListInstance<>(new HttpRecipientValidator(1000), new SinkRecipientValidator(500)));

    @Test
    void aNewJobNeedsIdScheduleAndARecipientItsValidatorAccepts() {
        JobValidator validator = new JobValidator(provider);
        // The unchanged job passes; each later case changes one field of a new copy, so each
        // rejection is due to that change alone.
        assertDoesNotThrow(() -> validator.validateToCreate(job(job -> {
        })));
        // A blank id counts as missing.
        assertRejected(validator, job -> job.setId(" "));
        assertRejected(validator, job -> job.setSchedule(null));
        assertRejected(validator, job -> ((TimerSchedule) job.getSchedule()).setStartTime(null));
        // A repeat count of 2 on the otherwise unchanged schedule is rejected.
        assertRejected(validator, job -> ((TimerSchedule) job.getSchedule()).setRepeatCount(2));
        assertRejected(validator, job -> job.setRecipient(null));
        // A recipient of a new anonymous type is rejected.
        assertRejected(validator, job -> job.setRecipient(new org.kie.kogito.jobs.service.api.Recipient<String>() {
        }));
        assertRejected(validator, job -> ((HttpRecipient<?>) job.getRecipient()).setUrl("not a url"));
        // the HTTP validator sees the job through the context: 2 s is above its 1000 ms limit
        assertRejected(validator, job -> {
            job.setExecutionTimeout(2L);
            job.setExecutionTimeoutUnit(ChronoUnit.SECONDS);
        });
    }

    @Test
    void jobDetailsNeedIdTriggerAndValidRecipientToCreateButOnlyAValidRecipientToMerge() {
        JobDetailsValidator validator = new JobDetailsValidator(new RecipientInstanceValidator(provider));
        JobDetails valid = details("http://localhost:8080/callback").build();
        // A valid JobDetails is returned as the same instance.
        assertSame(valid, validator.validateToCreate(valid));
        assertThrows(JobValidationException.class, () -> validator.validateToCreate(details("http://x").trigger(null).build()));
        assertThrows(JobValidationException.class, () -> validator.validateToCreate(details("http://x").recipient(null).build()));
        // An ftp URL is rejected even though id and trigger are present.
        assertThrows(JobValidationException.class, () -> validator.validateToCreate(details("ftp://x/y").build()));

        // No id and no recipient, yet the merge check accepts it and returns it unchanged.
        JobDetails triggerOnly = JobDetails.builder().trigger(new SimpleTimerTrigger(new Date())).build();
        assertSame(triggerOnly, validator.validateToMerge(triggerOnly));
        // With an empty URL and no id, the merge check fails.
        assertThrows(JobValidationException.class, () -> validator.validateToMerge(details("").id(null).build()));
    }

    private static void assertRejected(JobValidator validator, Consumer<Job> change) {
        assertThrows(JobValidationException.class, () -> validator.validateToCreate(job(change)));
    }

    /**
     * Builds a new valid job on every call, so a change made by one case never affects another.
     */
    private static Job job(Consumer<Job> change) {
        Job job = new Job();
        job.setId("job-1");
        job.setSchedule(new TimerSchedule(OffsetDateTime.now().plusMinutes(1), null, null, null));
        job.setRecipient(new HttpRecipient<>("http://localhost:8080/callback", "POST", "payload"));
        change.accept(job);
        return job;
    }

    private static JobDetails.Builder details(String url) {
        return JobDetails.builder()
                .id("job-1")
                .trigger(new SimpleTimerTrigger(new Date()))
                .recipient(new Recipient<>(new HttpRecipient<>(url, "POST", null)));
    }
}
