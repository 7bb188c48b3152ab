package org.kie.kogito.jobs.service.resource.error;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import org.kie.kogito.jobs.service.exception.InvalidScheduleTimeException;

/**
 * The job asks for a time it cannot fire at. Answers 400 Bad Request with the error message.
 */
@Provider
public class InvalidScheduleTimeExceptionMapper implements ExceptionMapper<InvalidScheduleTimeException> {

    @Override
    public Response toResponse(InvalidScheduleTimeException exception) {
        // Thrown when scheduling finds no fire time left, or a past one that may not be forced.
        return DefaultExceptionMapper.errorResponse(Response.Status.BAD_REQUEST.getStatusCode(), exception);
    }
}
