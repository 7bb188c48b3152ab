/*
 * Checks SinkRecipientValidator with a maximum timeout of 500 ms, starting each case from one
 * valid recipient and changing a single field. A timeout equal to the maximum passes, and one
 * millisecond more fails.
 */
package org.kie.kogito.job.sink.recipient;

import java.net.URI;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.service.api.Job;
import org.kie.kogito.jobs.service.api.recipient.sink.SinkRecipient;
import org.kie.kogito.jobs.service.exception.JobValidationException;
import org.kie.kogito.jobs.service.validation.ValidatorContext;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;

class SinkRecipientValidatorTest {

    private final SinkRecipientValidator validator = new SinkRecipientValidator(500);

    @Test
    void aSinkRecipientNeedsSinkUrlModeTypeSourceValidExtensionNamesAndATimeoutWithinTheMaximum() {
        // The base recipient never sets a content mode yet passes, while setting the mode to null
        // fails, so a new SinkRecipient already carries a mode.
        assertDoesNotThrow(() -> validator.validate(recipient(r -> {
        }), new ValidatorContext(job(500L))));

        // sink on its own is not an absolute URL and fails, whereas the base uses an absolute http
        // URL.
        assertRejected(r -> r.setSinkUrl("sink"));
        assertRejected(r -> r.setContentMode(null));
        assertRejected(r -> r.setCeType(""));
        assertRejected(r -> r.setCeSource(null));
        // The lowercase name myext1 passes, while an uppercase name and source, the name of a
        // standard attribute, both fail.
        assertRejected(r -> r.getCeExtensions().put("Upper", "x"));
        assertRejected(r -> r.getCeExtensions().put("source", "x"));
        assertThrows(JobValidationException.class, () -> validator.validate(recipient(r -> {
        }), new ValidatorContext(job(501L))));
    }

    private void assertRejected(Consumer<SinkRecipient<?>> change) {
        assertThrows(JobValidationException.class, () -> validator.validate(recipient(change), new ValidatorContext()));
    }

    private static SinkRecipient<?> recipient(Consumer<SinkRecipient<?>> change) {
        SinkRecipient<String> recipient = new SinkRecipient<>();
        recipient.setSinkUrl("http://localhost:8181/sink");
        recipient.setCeType("job.fired");
        recipient.setCeSource(URI.create("/jobs"));
        recipient.getCeExtensions().put("myext1", "x");
        change.accept(recipient);
        return recipient;
    }

    private static Job job(Long timeoutInMillis) {
        Job job = new Job();
        // No unit is set, and 500 passing while 501 fails against a maximum of 500 shows that the
        // value is read as milliseconds.
        job.setExecutionTimeout(timeoutInMillis);
        return job;
    }
}
