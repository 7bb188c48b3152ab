/*
 * Runs HttpJobExecutor against a local RecordingServer and checks both what reaches the server and
 * the response that the executor returns. Vert.x, the server and the executor are static and
 * shared by both tests, so each test takes every request it causes off the server's queue and
 * leaves the queue empty for the next test.
 */
package org.kie.kogito.job.http.recipient;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.smallrye.mutiny.TimeoutException;
import io.vertx.mutiny.core.Vertx;

import java.time.Duration;
import java.util.Date;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.job.recipient.common.http.RecordingServer;
import org.kie.kogito.jobs.service.api.recipient.http.HttpRecipient;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.jobs.service.model.Recipient;
import org.kie.kogito.timer.impl.IntervalTrigger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

class HttpJobExecutorTest {

    private static Vertx vertx;
    private static RecordingServer server;
    private static HttpJobExecutor executor;

    @BeforeAll
    static void start() {
        vertx = Vertx.vertx();
        server = new RecordingServer(vertx);
        // The first argument is the default call timeout in milliseconds, used when a job sets
        // none; initialize runs before any execute.
        executor = new HttpJobExecutor(5000, vertx, new ObjectMapper());
        executor.initialize();
    }

    @AfterAll
    static void stop() {
        // The server closes before the Vert.x instance it runs on.
        server.close();
        vertx.closeAndAwait();
    }

    @Test
    void callsTheRecipientWithItsMethodHeadersQueryPayloadAndTheLimit() throws Exception {
        HttpRecipient<Map<String, Integer>> recipient = new HttpRecipient<>(server.url("/callback"), "PUT", Map.of("n", 1));
        recipient.getHeaders().put("X-Job", "yes");
        recipient.getQueryParams().put("q", "v");
        // With limit 4 and one fire time already counted, the fire times left after this one are 4
        // - 1 - 1 = 2, which the executor sends as the limit query parameter beside the
        // recipient's own q.
        JobDetails job = job(recipient, 4, 1).build();

        JobExecutionResponse response = executor.execute(job).await().atMost(Duration.ofSeconds(5));

        // The response code comes back as a string and carries the job's id.
        assertEquals("200", response.getCode());
        assertEquals("job-1", response.getJobId());
        RecordingServer.Request request = server.take();
        assertEquals("PUT", request.method);
        assertEquals("/callback", request.path);
        assertEquals("v", request.params.get("q"));
        assertEquals("2", request.params.get("limit"));
        assertEquals("yes", request.headers.get("X-Job"));
        // The Map payload reaches the server as JSON written by the ObjectMapper passed in at 565.
        assertEquals("{\"n\":1}", request.body);
    }

    @Test
    void anErrorAnswerOrNoAnswerWithinTheJobTimeoutFailsTheExecution() throws Exception {
        JobDetails error = job(new HttpRecipient<>(server.url("/status/503"), "POST", null), 1, 0).build();
        assertThrows(IllegalStateException.class, () -> executor.execute(error).await().atMost(Duration.ofSeconds(5)));
        // Taken only to clear the recorded request from the shared queue.
        server.take();

        // 200 with no unit is read as milliseconds, far shorter than the test's 3-second wait; the
        // server records the request but never answers it.
        JobDetails silent = job(new HttpRecipient<>(server.url("/silent"), "GET", null), 1, 0).executionTimeout(200L).build();
        RuntimeException timeout = assertThrows(RuntimeException.class,
                () -> executor.execute(silent).await().atMost(Duration.ofSeconds(3)));
        // the call gave up after the job's 200 ms, well before the test's own wait ran out
        assertFalse(timeout instanceof TimeoutException, timeout.toString());
        server.take();
    }

    private static JobDetails.Builder job(HttpRecipient<?> recipient, int repeatLimit, int repeatCount) {
        // Returns the builder so a test can add settings such as an execution timeout before
        // build; every job fires every 1000 ms from now.
        return JobDetails.builder()
                .id("job-1")
                .recipient(new Recipient<>(recipient))
                .trigger(new IntervalTrigger(new Date(), repeatLimit, 1000, repeatCount));
    }
}
