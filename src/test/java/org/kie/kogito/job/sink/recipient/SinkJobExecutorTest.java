/*
 * Runs SinkJobExecutor against a local RecordingServer and checks how a sink recipient becomes a
 * CloudEvents HTTP request in each content mode. Both tests build the same recipient and differ
 * only in the mode, so the assertions show where each field lands: as ce- headers beside a bare
 * payload in binary mode, or inside one JSON document in structured mode. Vert.x, the server and
 * the executor are shared, and each test takes its one request off the queue.
 */
package org.kie.kogito.job.sink.recipient;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.vertx.mutiny.core.Vertx;

import java.net.URI;
import java.time.Duration;
import java.util.Date;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.job.recipient.common.http.RecordingServer;
import org.kie.kogito.jobs.service.api.recipient.sink.SinkRecipient;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.Recipient;
import org.kie.kogito.timer.impl.SimpleTimerTrigger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

class SinkJobExecutorTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static Vertx vertx;
    private static RecordingServer server;
    private static SinkJobExecutor executor;

    @BeforeAll
    static void start() {
        vertx = Vertx.vertx();
        server = new RecordingServer(vertx);
        // 5000 is the default call timeout in milliseconds; initialize runs before any execute.
        executor = new SinkJobExecutor(5000, vertx, MAPPER);
        executor.initialize();
    }

    @AfterAll
    static void stop() {
        server.close();
        vertx.closeAndAwait();
    }

    @Test
    void binaryModePostsTheAttributesAsHeadersAndThePayloadAsBody() throws Exception {
        execute(recipient(SinkRecipient.ContentMode.BINARY));

        RecordingServer.Request request = server.take();
        assertEquals("POST", request.method);
        assertEquals("/sink", request.path);
        assertEquals("1.0", request.headers.get("ce-specversion"));
        // The event id is generated by the executor, so only its presence is checked.
        assertNotNull(request.headers.get("ce-id"));
        assertEquals("job.fired", request.headers.get("ce-type"));
        assertEquals("/jobs", request.headers.get("ce-source"));
        assertEquals("subject", request.headers.get("ce-subject"));
        // An extension is sent as a header named ce- plus the extension name.
        assertEquals("x", request.headers.get("ce-myext"));
        // A single-shot trigger leaves no fire times after the current one, so the limit sent is
        // 0.
        assertEquals("0", request.headers.get("ce-limit"));
        assertEquals("application/json", request.headers.get("Content-Type"));
        // In binary mode the body holds only the payload, written as JSON.
        assertEquals("{\"n\":1}", request.body);
    }

    @Test
    void structuredModePostsTheWholeEventAsJson() throws Exception {
        execute(recipient(SinkRecipient.ContentMode.STRUCTURED));

        RecordingServer.Request request = server.take();
        assertEquals("application/cloudevents+json", request.headers.get("Content-Type"));
        JsonNode event = MAPPER.readTree(request.body);
        assertEquals("1.0", event.get("specversion").asText());
        assertEquals("job.fired", event.get("type").asText());
        assertEquals("/jobs", event.get("source").asText());
        // In structured mode extensions sit at the top level of the event beside the standard
        // attributes, and the payload sits under data.
        assertEquals("x", event.get("myext").asText());
        assertEquals(1, event.get("data").get("n").asInt());
    }

    private static void execute(SinkRecipient<?> recipient) {
        JobDetails job = JobDetails.builder()
                .id("job-1")
                .recipient(new Recipient<>(recipient))
                .trigger(new SimpleTimerTrigger(new Date()))
                .build();
        // Waits at most five seconds and expects the 200 the server sends for /sink.
        assertEquals("200", executor.execute(job).await().atMost(Duration.ofSeconds(5)).getCode());
    }

    private static SinkRecipient<?> recipient(SinkRecipient.ContentMode mode) {
        SinkRecipient<Map<String, Integer>> recipient = new SinkRecipient<>();
        recipient.setSinkUrl(server.url("/sink"));
        recipient.setContentMode(mode);
        recipient.setCeType("job.fired");
        recipient.setCeSource(URI.create("/jobs"));
        recipient.setCeSubject("subject");
        recipient.getCeExtensions().put("myext", "x");
        recipient.setPayload(Map.of("n", 1));
        return recipient;
    }
}
