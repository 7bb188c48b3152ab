/*
 * Builds a resolver over an HTTP executor and a sink executor, passed in a ListInstance. A job
 * with an HTTP recipient must resolve to the HTTP executor and one with a sink recipient to the
 * sink executor. Any other recipient type must raise IllegalArgumentException.
 */
package org.kie.kogito.jobs.service.executor;

import java.net.URI;

import org.junit.jupiter.api.Test;
import org.kie.kogito.job.http.recipient.HttpJobExecutor;
import org.kie.kogito.job.sink.recipient.SinkJobExecutor;
import org.kie.kogito.jobs.service.ListInstance;
import org.kie.kogito.jobs.service.api.recipient.http.HttpRecipient;
import org.kie.kogito.jobs.service.api.recipient.sink.SinkRecipient;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.Recipient;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class DefaultJobExecutorResolverTest {

    @Test
    void theExecutorIsChosenByTheKindOfRecipient() {
        // The executors are built with null collaborators, since the test only compares their
        // identity with assertSame.
        HttpJobExecutor http = new HttpJobExecutor(1000, null, null);
        SinkJobExecutor sink = new SinkJobExecutor(1000, null, null);
        DefaultJobExecutorResolver resolver = new DefaultJobExecutorResolver(new ListInstance<>(http, sink));

        assertSame(http, resolver.get(job(new Recipient<>(new HttpRecipient<>("http://localhost/cb", "POST", null)))));
        SinkRecipient<Object> sinkRecipient = new SinkRecipient<>();
        sinkRecipient.setCeSource(URI.create("/jobs"));
        assertSame(sink, resolver.get(job(new Recipient<>(sinkRecipient))));
        // An anonymous subclass of the API Recipient matches neither executor.
        assertThrows(IllegalArgumentException.class,
                () -> resolver.get(job(new Recipient<>(new org.kie.kogito.jobs.service.api.Recipient<String>() {
                }))));
    }

    private static JobDetails job(Recipient<?> recipient) {
        // The job carries just an id and the recipient under test.
        return JobDetails.builder().id("job-1").recipient(recipient).build();
    }
}
