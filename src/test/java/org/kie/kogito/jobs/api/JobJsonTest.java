/*
 * Checks that a v1 job body read from JSON keeps its expiration time, callback and repeat
 * settings, and that writing it out and reading it back yields an equal job.
 */
package org.kie.kogito.jobs.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.time.ZonedDateTime;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class JobJsonTest {

    /**
     * With the timestamp feature off, dates are written as ISO text rather than numbers, the same
     * form the test's input uses.
     */
    private final ObjectMapper mapper = new ObjectMapper().findAndRegisterModules()
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

    @Test
    void v1BodySurvivesAJsonRoundTrip() throws Exception {
        Job job = mapper.readValue("{\"id\":\"1\",\"expirationTime\":\"2030-01-01T10:00:00+02:00\",\"priority\":5,"
                + "\"callbackEndpoint\":\"http://localhost:8080/callback\",\"repeatInterval\":1000,\"repeatLimit\":3}",
                Job.class);
        // Compares instants, not zoned values: 10:00 at +02:00 is 08:00 UTC, so the check passes
        // whether the offset is kept or normalised.
        assertEquals(ZonedDateTime.parse("2030-01-01T08:00:00Z").toInstant(), job.getExpirationTime().toInstant());
        assertEquals("http://localhost:8080/callback", job.getCallbackEndpoint());
        assertEquals(1000L, job.getRepeatInterval());
        assertEquals(3, job.getRepeatLimit());
        assertEquals(job, mapper.readValue(mapper.writeValueAsString(job), Job.class));
    }
}
