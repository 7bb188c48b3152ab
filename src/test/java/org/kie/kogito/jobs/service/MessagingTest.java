/*
 * Starts the program with job status events switched on, then posts CloudEvents to the v1 and v2
 * event endpoints to create and cancel jobs. The effect is checked through the job resources and a
 * recording server. At the end it looks up the in-memory connector bean through Arc and reads what
 * the status channel received. It expects an EXECUTED event for the v1 job and a CANCELED event
 * for the v2 job.
 */
package org.kie.kogito.jobs.service;

import java.time.OffsetDateTime;
import java.util.List;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.eclipse.microprofile.reactive.messaging.spi.Connector_ArcAnnotationLiteral;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.job.recipient.common.http.RecordingServer;

import io.quarkus.arc.Arc;
import io.smallrye.reactive.messaging.memory.InMemoryConnector;
import io.vertx.mutiny.core.Vertx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Jobs 5 and 7 through the started program: CloudEvents posted to /jobs/events and /v2/jobs/events
 * create and cancel jobs, and the status changes go out on the in-memory status channel.
 */
class MessagingTest {

    private static Vertx vertx;
    private static RecordingServer recipient;

    @BeforeAll
    static void start() {
        // Status events on for the status channel, whose connector is in-memory by default; the Kafka topic
        // set-up that the setting also starts needs broker settings, not a broker
        System.setProperty("kogito.jobs-service.kafka.job-status-change-events", "true");
        System.setProperty("kafka.bootstrap.servers", "localhost:9092");
        Program.start();
        vertx = Vertx.vertx();
        recipient = new RecordingServer(vertx);
    }

    @AfterAll
    static void stop() {
        recipient.close();
        vertx.closeAndAwait();
    }

    /**
     * Wraps the data in a structured-mode CloudEvent JSON, with its id taken from
     * System.nanoTime(); data is inserted as it is, so it must already be JSON.
     */
    static String event(String type, String data) {
        return "{\"specversion\":\"1.0\",\"id\":\"" + System.nanoTime() + "\",\"source\":\"/test\",\"type\":\"" + type
                + "\",\"datacontenttype\":\"application/json\",\"data\":" + data + "}";
    }

    /**
     * Returns the status class, for example 202 becomes 2, so any 2xx answer passes the checks
     * below.
     */
    static int post(String path, String event) {
        return Program.call("POST", path, event, "Content-Type", "application/cloudevents+json").statusCode() / 100;
    }

    @Test
    void cloudEventsCreateAndCancelJobsAndStatusChangesGoOut() throws Exception {
        String job = "{\"id\":\"event-v1\",\"expirationTime\":\"" + OffsetDateTime.now().plusSeconds(2) + "\",\"callbackEndpoint\":\""
                + recipient.url("/from-event") + "\"}";
        // The job created by the event fires 2 seconds later at /from-event.
        assertEquals(2, post("/jobs/events", event("job.create", job)));
        RecordingServer.Request call = recipient.take();
        assertNotNull(call, "the job created by the event fires");
        assertEquals("/from-event", call.path);

        // Set 60 seconds out so it is still scheduled when it is read and then cancelled.
        String v2 = "{\"id\":\"event-v2\",\"schedule\":{\"type\":\"timer\",\"startTime\":\"" + OffsetDateTime.now().plusSeconds(60)
                + "\"},\"recipient\":{\"type\":\"http\",\"url\":\"" + recipient.url("/never") + "\"}}";
        assertEquals(2, post("/v2/jobs/events", event("job.v2.create", v2)));
        assertEquals(200, Program.call("GET", "/v2/jobs/event-v2", null).statusCode());
        assertEquals(2, post("/v2/jobs/events", event("job.v2.cancel", "{\"id\":\"event-v2\"}")));
        assertEquals(404, Program.call("GET", "/v2/jobs/event-v2", null).statusCode());

        // Neither a malformed body nor an unknown event type may be accepted with a 2xx.
        assertNotEquals(2, post("/jobs/events", "not an event"));
        assertNotEquals(2, post("/jobs/events", event("job.unknown", job)));

        // The connector bean is fetched with the qualifier for the smallrye-in-memory connector
        // name.
        InMemoryConnector connector = Arc.container().instance(InMemoryConnector.class, new Connector_ArcAnnotationLiteral("smallrye-in-memory")).get();
        List<? extends Message<String>> sent = connector.<String> sink("kogito-job-service-job-status-events").received();
        // The CANCELED event is polled for up to 5 seconds, and the EXECUTED event for event-v1 is
        // checked once, after that wait.
        assertTrue(Program.await(5, () -> sent.stream().anyMatch(m -> m.getPayload().contains("event-v2") && m.getPayload().contains("CANCELED"))),
                "status events on the in-memory channel: " + sent);
        assertTrue(sent.stream().anyMatch(m -> m.getPayload().contains("event-v1") && m.getPayload().contains("EXECUTED")));
    }
}
