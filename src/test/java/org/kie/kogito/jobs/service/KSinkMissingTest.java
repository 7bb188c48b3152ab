package org.kie.kogito.jobs.service;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Job 10 with profile http-events-support and no K_SINK: the K_SINK check is down, and so is the
 * liveness group and the whole health answer.
 */
class KSinkMissingTest {

    @BeforeAll
    static void start() {
        // No K_SINK property is set, so under this profile the K_SINK check is down.
        System.setProperty("quarkus.profile", "http-events-support");
        Program.start();
    }

    @Test
    void aDownCheckMakesItsGroupDown() {
        HttpResponse<String> live = Program.call("GET", "/q/health/live", null);
        assertEquals(503, live.statusCode());
        assertTrue(live.body().contains("\"DOWN\""), live.body());
        // One down check makes the whole health answer 503, not only its liveness group.
        assertEquals(503, Program.call("GET", "/q/health", null).statusCode());
    }
}
