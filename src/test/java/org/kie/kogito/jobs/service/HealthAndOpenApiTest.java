/*
 * Starts the program once for the class, then queries its health endpoints and its OpenAPI
 * document over HTTP and checks their contents. The health test first polls the combined endpoint,
 * which answers 200 only once every check is up. The group calls made after that poll expect 200
 * at once.
 */
package org.kie.kogito.jobs.service;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Jobs 10 and 11 through the started program: the health groups answer with the checks the
 * program declares, and the OpenAPI document describes the job resources.
 */
class HealthAndOpenApiTest {

    @BeforeAll
    static void start() {
        Program.start();
    }

    @Test
    void healthGroupsAnswerWithTheirChecks() {
        // Polls for up to 15 seconds, because the combined answer stays non-200 until every check
        // is up.
        assertTrue(Program.await(15, () -> Program.call("GET", "/q/health", null).statusCode() == 200), "all checks up once leading");
        HttpResponse<String> live = Program.call("GET", "/q/health/live", null);
        assertEquals(200, live.statusCode());
        // Check names are matched as substrings of the body. The body is also the assertion
        // message, so a failure shows the whole health answer.
        assertTrue(live.body().contains("Job Scheduler Manager"), live.body());
        HttpResponse<String> ready = Program.call("GET", "/q/health/ready", null);
        assertEquals(200, ready.statusCode());
        assertTrue(ready.body().contains("Job Service Leader") && ready.body().contains("Database connections health check"), ready.body());
    }

    @Test
    void openApiDescribesTheJobResourcesAsTheModelFilterShapesThem() throws Exception {
        HttpResponse<String> document = Program.call("GET", "/q/openapi?format=json", null);
        assertEquals(200, document.statusCode());
        JsonNode openApi = new ObjectMapper().readTree(document.body());
        // Both the v1 path with its id template and the v2 collection path must appear under
        // paths.
        assertTrue(openApi.get("paths").has("/jobs/{id}") && openApi.get("paths").has("/v2/jobs"), document.body());
        JsonNode schemas = openApi.get("components").get("schemas");
        // The enums are compared as their JSON text, so order matters: http before sink.
        assertEquals("[\"http\",\"sink\"]", schemas.get("Recipient").get("properties").get("type").get("enum").toString());
        assertEquals("[\"timer\"]", schemas.get("Schedule").get("properties").get("type").get("enum").toString());
    }
}
