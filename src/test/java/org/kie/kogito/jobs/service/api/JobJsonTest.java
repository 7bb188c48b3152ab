/*
 * Reads from JSON a v2 job with a timer schedule, an HTTP recipient, and retry and timeout
 * settings. It checks that the type fields picked the TimerSchedule and HttpRecipient subtypes
 * with their fields filled. It also checks that the job comes back equal after being written and
 * read again.
 */
package org.kie.kogito.jobs.service.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.service.api.recipient.http.HttpRecipient;
import org.kie.kogito.jobs.service.api.schedule.timer.TimerSchedule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

class JobJsonTest {

    /**
     * With timestamps off, dates are written as ISO text rather than numbers, the same form the
     * input uses.
     */
    private final ObjectMapper mapper = new ObjectMapper().findAndRegisterModules()
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

    @Test
    void v2BodySurvivesAJsonRoundTrip() throws Exception {
        Job job = mapper.readValue("{\"id\":\"1\",\"correlationId\":\"c\","
                + "\"schedule\":{\"type\":\"timer\",\"startTime\":\"2030-01-01T10:00:00Z\",\"repeatCount\":2,"
                + "\"delay\":5,\"delayUnit\":\"SECONDS\"},"
                + "\"recipient\":{\"type\":\"http\",\"url\":\"http://localhost:8080/callback\",\"method\":\"POST\","
                + "\"headers\":{\"h\":\"v\"},\"payload\":{\"a\":1}},"
                + "\"retry\":{\"maxRetries\":3,\"delay\":10,\"delayUnit\":\"MILLIS\"},"
                + "\"executionTimeout\":30,\"executionTimeoutUnit\":\"SECONDS\"}", Job.class);
        // assertInstanceOf checks the subtype chosen by type timer and also returns the value cast
        // to it.
        TimerSchedule schedule = assertInstanceOf(TimerSchedule.class, job.getSchedule());
        // OffsetDateTime equality includes the offset, so this expects the start time read with
        // offset Z.
        assertEquals(OffsetDateTime.parse("2030-01-01T10:00:00Z"), schedule.getStartTime());
        // The unit text SECONDS maps to ChronoUnit.SECONDS.
        assertEquals(ChronoUnit.SECONDS, schedule.getDelayUnit());
        HttpRecipient<?> recipient = assertInstanceOf(HttpRecipient.class, job.getRecipient());
        // The payload is read as a map with the number 1 as an Integer, which is why it equals
        // Map.of("a", 1).
        assertEquals(Map.of("a", 1), recipient.getPayload());
        assertEquals(Map.of("h", "v"), recipient.getHeaders());
        assertEquals(job, mapper.readValue(mapper.writeValueAsString(job), Job.class));
    }
}
