/*
 * Checks that the Knative sink health check depends on two system properties: it reports DOWN only
 * when HTTP events are enabled without a sink URL, reports UP otherwise, and includes the sink URL
 * in the response data.
 */
package org.kie.kogito.jobs.service.messaging.http.health.knative;

import org.eclipse.microprofile.health.HealthCheckResponse;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class KSinkInjectionHealthCheckTest {

    private final KSinkInjectionHealthCheck check = new KSinkInjectionHealthCheck();

    /**
     * System properties are JVM-wide, so both are cleared after each test to keep them from
     * leaking into other tests.
     */
    @AfterEach
    void clear() {
        System.clearProperty(KSinkInjectionHealthCheck.K_SINK);
        System.clearProperty(KSinkInjectionHealthCheck.HTTP_EVENTS);
    }

    @Test
    void downOnlyWhenHttpEventsHaveNoSink() {
        // With neither property set, the check is UP.
        assertEquals(HealthCheckResponse.Status.UP, check.call().getStatus());

        System.setProperty(KSinkInjectionHealthCheck.HTTP_EVENTS, "true");
        assertEquals(HealthCheckResponse.Status.DOWN, check.call().getStatus());

        System.setProperty(KSinkInjectionHealthCheck.K_SINK, "http://sink:8080");
        HealthCheckResponse response = check.call();
        assertEquals(HealthCheckResponse.Status.UP, response.getStatus());
        assertEquals("http://sink:8080", response.getData().orElseThrow().get(KSinkInjectionHealthCheck.K_SINK));
    }
}
