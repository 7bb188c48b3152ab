/*
 * Starts a recording server first, because its URL has to be in K_SINK before the program reads
 * its settings. A v1 job is then created over HTTP. The first request the server records is
 * expected to be the status event posted to /events for that job.
 */
package org.kie.kogito.jobs.service;

import java.time.OffsetDateTime;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.job.recipient.common.http.RecordingServer;

import io.vertx.mutiny.core.Vertx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Job 7 with profile http-events-support: job status changes arrive at K_SINK as HTTP POSTs of
 * CloudEvents, and the K_SINK check is up.
 */
class HttpStatusEventsTest {

    private static Vertx vertx;
    private static RecordingServer sink;

    @BeforeAll
    static void start() {
        vertx = Vertx.vertx();
        sink = new RecordingServer(vertx);
        // Both properties must be set before Program.start(), which starts the application only on
        // its first call in this JVM.
        System.setProperty("quarkus.profile", "http-events-support");
        System.setProperty("K_SINK", sink.url("/events"));
        Program.start();
    }

    @AfterAll
    static void stop() {
        // The sink closes before the Vert.x instance it was built on.
        sink.close();
        vertx.closeAndAwait();
    }

    @Test
    void statusChangesArriveAtTheSink() throws Exception {
        // A 200 here means the liveness group is up, including the K_SINK check.
        assertEquals(200, Program.call("GET", "/q/health/live", null).statusCode());
        // The job is due in 60 seconds, so the request the sink records first is the SCHEDULED
        // status event, not the callback to /x.
        String job = "{\"id\":\"to-sink\",\"expirationTime\":\"" + OffsetDateTime.now().plusSeconds(60) + "\",\"callbackEndpoint\":\"" + sink.url("/x") + "\"}";
        assertEquals(200, Program.call("POST", "/jobs", job).statusCode());
        RecordingServer.Request event = sink.take();
        assertNotNull(event, "the status change is posted to K_SINK");
        assertEquals("/events", event.path);
        assertTrue(event.body.contains("to-sink") && event.body.contains("SCHEDULED"), event.body);
    }
}
