/*
 * Starts the program and a recording server that acts as every job's recipient. The tests then
 * drive v1 and v2 jobs through create, read, patch and delete calls and check what reaches the
 * server. All tests take recorded requests in order from the one shared server, so each job's
 * callback path shows which job fired. A null from take() is read as nothing having arrived, which
 * the cancel checks rely on.
 */
package org.kie.kogito.jobs.service;

import java.net.http.HttpResponse;
import java.time.OffsetDateTime;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.job.recipient.common.http.RecordingServer;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.vertx.mutiny.core.Vertx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Jobs 2, 3 and 4 over HTTP through the started program: v1 and v2 jobs fire at their time and call
 * their recipients (here a local recording server), and bad requests get the mappers' answers.
 */
class JobsRestTest {

    /**
     * One shared mapper reads both response bodies and recorded request bodies as trees.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    private static Vertx vertx;
    private static RecordingServer recipient;

    @BeforeAll
    static void start() {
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
     * Builds an ISO-8601 time the given seconds from now with the local offset, for expirationTime
     * and startTime fields; in(2) gives a time two seconds ahead.
     */
    private static String in(int seconds) {
        return OffsetDateTime.now().plusSeconds(seconds).toString();
    }

    private static JsonNode json(HttpResponse<String> response) throws Exception {
        return JSON.readTree(response.body());
    }

    @Test
    void v1JobFiresRepeatsReschedulesAndCancels() throws Exception {
        // Starts in 2 seconds and repeats every 1000 ms with a repeat limit of 3, so three calls
        // are taken below.
        String repeating = "{\"id\":\"v1-repeat\",\"expirationTime\":\"" + in(2) + "\",\"callbackEndpoint\":\"" + recipient.url("/v1")
                + "\",\"repeatInterval\":1000,\"repeatLimit\":3}";
        HttpResponse<String> created = Program.call("POST", "/jobs", repeating);
        assertEquals(200, created.statusCode(), created.body());
        assertEquals("SCHEDULED", json(Program.call("GET", "/jobs/v1-repeat", null)).get("status").asText());
        // The limit query parameter the recipient receives counts down 2, 1, 0 across the three
        // firings, so the order of this array matters.
        for (String limit : new String[] { "2", "1", "0" }) {
            RecordingServer.Request call = recipient.take();
            assertNotNull(call, "the job fired");
            assertEquals("/v1", call.path);
            assertEquals(limit, call.params.get("limit"));
        }

        // Created 60 seconds out, then patched to fire in 1 second, so a call on /patched within
        // take()'s wait shows the new time was used.
        Program.call("POST", "/jobs", "{\"id\":\"v1-patched\",\"expirationTime\":\"" + in(60) + "\",\"callbackEndpoint\":\"" + recipient.url("/patched") + "\"}");
        HttpResponse<String> patched = Program.call("PATCH", "/jobs/v1-patched", "{\"expirationTime\":\"" + in(1) + "\"}");
        assertEquals(200, patched.statusCode(), patched.body());
        assertEquals("/patched", recipient.take().path);

        // Deleted before its 2 seconds pass; take() must then come back empty, and reading the job
        // gives 404.
        Program.call("POST", "/jobs", "{\"id\":\"v1-cancelled\",\"expirationTime\":\"" + in(2) + "\",\"callbackEndpoint\":\"" + recipient.url("/cancelled") + "\"}");
        assertEquals(200, Program.call("DELETE", "/jobs/v1-cancelled", null).statusCode());
        assertNull(recipient.take(), "a cancelled job does not fire");
        assertEquals(404, Program.call("GET", "/jobs/v1-cancelled", null).statusCode());
    }

    @Test
    void v2JobsCallTheirHttpAndSinkRecipients() throws Exception {
        // A v2 HTTP recipient posts its payload as the request body, and the test reads n back
        // from the recorded body.
        String http = "{\"id\":\"v2-http\",\"schedule\":{\"type\":\"timer\",\"startTime\":\"" + in(2) + "\"},"
                + "\"recipient\":{\"type\":\"http\",\"url\":\"" + recipient.url("/v2") + "\",\"method\":\"POST\",\"payload\":{\"n\":1}}}";
        assertEquals(200, Program.call("POST", "/v2/jobs", http).statusCode());
        assertEquals("v2-http", json(Program.call("GET", "/v2/jobs/v2-http", null)).get("id").asText());
        RecordingServer.Request call = recipient.take();
        assertEquals("/v2", call.path);
        assertEquals(1, JSON.readTree(call.body).get("n").asInt());

        // A sink recipient in BINARY content mode carries CloudEvent attributes as ce- headers, so
        // ceType arrives as the ce-type header.
        String sink = "{\"id\":\"v2-sink\",\"schedule\":{\"type\":\"timer\",\"startTime\":\"" + in(2) + "\"},"
                + "\"recipient\":{\"type\":\"sink\",\"sinkUrl\":\"" + recipient.url("/sink") + "\",\"contentMode\":\"BINARY\","
                + "\"ceType\":\"job.fired\",\"ceSource\":\"http://jobs.test\",\"payload\":{\"n\":2}}}";
        assertEquals(200, Program.call("POST", "/v2/jobs", sink).statusCode());
        call = recipient.take();
        assertEquals("/sink", call.path);
        assertEquals("job.fired", call.headers.get("ce-type"));

        // Set 60 seconds out so it cannot fire before the delete.
        Program.call("POST", "/v2/jobs", "{\"id\":\"v2-deleted\",\"schedule\":{\"type\":\"timer\",\"startTime\":\"" + in(60) + "\"},"
                + "\"recipient\":{\"type\":\"http\",\"url\":\"" + recipient.url("/deleted") + "\"}}");
        assertEquals(200, Program.call("DELETE", "/v2/jobs/v2-deleted", null).statusCode());
        assertEquals(404, Program.call("GET", "/v2/jobs/v2-deleted", null).statusCode());
    }

    @Test
    void badRequestsGetTheMappersAnswers() throws Exception {
        // A body that is not JSON, one without an expiration time, and one with a repeat interval
        // but a repeat limit of 0 each get 400.
        assertEquals(400, Program.call("POST", "/jobs", "not a job").statusCode());
        assertEquals(400, Program.call("POST", "/jobs", "{\"id\":\"no-time\",\"callbackEndpoint\":\"" + recipient.url("/x") + "\"}").statusCode());
        HttpResponse<String> noTimeLeft = Program.call("POST", "/jobs", "{\"id\":\"no-time-left\",\"expirationTime\":\"" + in(60)
                + "\",\"callbackEndpoint\":\"" + recipient.url("/x") + "\",\"repeatInterval\":1000,\"repeatLimit\":0}");
        assertEquals(400, noTimeLeft.statusCode(), noTimeLeft.body());
        // For a v2 job with an invalid URL, the 400 answer is a JSON body with a message field.
        HttpResponse<String> invalid = Program.call("POST", "/v2/jobs", "{\"id\":\"bad-url\",\"schedule\":{\"type\":\"timer\",\"startTime\":\""
                + in(60) + "\"},\"recipient\":{\"type\":\"http\",\"url\":\"not a url\"}}");
        assertEquals(400, invalid.statusCode());
        assertNotNull(json(invalid).get("message"));
        assertEquals(404, Program.call("GET", "/jobs/unknown", null).statusCode());
    }
}
