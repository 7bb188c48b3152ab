/*
 * Checks HttpRecipientValidator with a maximum timeout of 1000 ms: which recipient kinds it
 * accepts, which URLs and methods pass, and how a job's execution timeout is measured against the
 * maximum. Each case starts from one valid recipient and changes a single field, so a rejection
 * points to that field.
 */
package org.kie.kogito.job.http.recipient;

import java.time.temporal.ChronoUnit;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.service.api.Job;
import org.kie.kogito.jobs.service.api.recipient.http.HttpRecipient;
import org.kie.kogito.jobs.service.api.recipient.sink.SinkRecipient;
import org.kie.kogito.jobs.service.exception.JobValidationException;
import org.kie.kogito.jobs.service.validation.ValidatorContext;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HttpRecipientValidatorTest {

    private final HttpRecipientValidator validator = new HttpRecipientValidator(1000);

    @Test
    void anHttpRecipientNeedsAnHttpUrlAKnownMethodAndATimeoutWithinTheMaximum() {
        assertTrue(validator.accept(new HttpRecipient<>()));
        assertFalse(validator.accept(new SinkRecipient<>()));
        // Lowercase put passes, so the method name is matched without regard to case.
        assertDoesNotThrow(() -> validator.validate(recipient(r -> r.setMethod("put")), new ValidatorContext()));
        // One second is 1000 ms, equal to the maximum, and passes.
        assertDoesNotThrow(() -> validator.validate(recipient(r -> {
        }), new ValidatorContext(job(1L, ChronoUnit.SECONDS))));

        assertRejected(recipient(r -> r.setUrl(null)), null);
        // A relative path has no host and ftp is neither http nor https, so both fail the URL
        // rule.
        assertRejected(recipient(r -> r.setUrl("/relative/path")), null);
        assertRejected(recipient(r -> r.setUrl("ftp://localhost/file")), null);
        assertRejected(recipient(r -> r.setMethod("FETCH")), null);
        // 1001 ms with no unit is read as milliseconds and fails, and so does 2 s, which is 2000
        // ms.
        assertRejected(recipient(r -> {
        }), job(1001L, null));
        assertRejected(recipient(r -> {
        }), job(2L, ChronoUnit.SECONDS));
    }

    /**
     * A null job gives a context without a job, so the timeout rule has nothing to check and only
     * the recipient is judged.
     */
    private void assertRejected(HttpRecipient<?> recipient, Job job) {
        assertThrows(JobValidationException.class, () -> validator.validate(recipient, new ValidatorContext(job)));
    }

    private static HttpRecipient<?> recipient(Consumer<HttpRecipient<?>> change) {
        HttpRecipient<String> recipient = new HttpRecipient<>("https://example.org/callback", "POST", "payload");
        change.accept(recipient);
        return recipient;
    }

    private static Job job(Long timeout, ChronoUnit unit) {
        Job job = new Job();
        job.setExecutionTimeout(timeout);
        job.setExecutionTimeoutUnit(unit);
        return job;
    }
}
