/*
 * Calls each exception mapper directly and checks three things in its response: the status, the
 * JSON media type, and a body holding only a message field.
 */
package org.kie.kogito.jobs.service.resource.error;

import jakarta.ws.rs.NotAllowedException;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.core.Response;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.service.exception.InvalidScheduleTimeException;
import org.kie.kogito.jobs.service.exception.JobValidationException;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ExceptionMappersTest {

    @Test
    void eachErrorGetsItsStatusAndMessage() {
        // Validation errors, invalid schedule times and illegal arguments all answer 400; not
        // found answers 404.
        assertAnswer(400, "bad id", new JobValidationExceptionMapper().toResponse(new JobValidationException("bad id")));
        assertAnswer(400, "past", new InvalidScheduleTimeExceptionMapper().toResponse(new InvalidScheduleTimeException("past")));
        assertAnswer(400, "bad arg", new IllegalArgumentExceptionMapper().toResponse(new IllegalArgumentException("bad arg")));
        assertAnswer(404, "no job", new NotFoundExceptionMapper().toResponse(new NotFoundException("no job")));
    }

    @Test
    void defaultMapperKeepsAWebErrorStatusAndAnswers500Otherwise() {
        DefaultExceptionMapper mapper = new DefaultExceptionMapper();
        // A web exception keeps its own status and its default message.
        assertAnswer(405, "HTTP 405 Method Not Allowed", mapper.toResponse(new NotAllowedException("GET")));
        assertAnswer(500, "broken", mapper.toResponse(new IllegalStateException("broken")));
        // An exception without a message answers with its class name as the message.
        assertAnswer(500, NullPointerException.class.getName(), mapper.toResponse(new NullPointerException()));
    }

    private static void assertAnswer(int status, String message, Response response) {
        assertEquals(status, response.getStatus());
        // Every answer is application/json, and its entity is a map holding only the message.
        assertEquals("application/json", response.getMediaType().toString());
        assertEquals(Map.of("message", message), response.getEntity());
    }
}
