package org.kie.kogito.jobs.service.resource.error;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

/**
 * An argument of the request is not valid. Answers 400 Bad Request with the error message.
 */
@Provider
public class IllegalArgumentExceptionMapper implements ExceptionMapper<IllegalArgumentException> {

    @Override
    public Response toResponse(IllegalArgumentException exception) {
        // More specific than DefaultExceptionMapper, which would answer 500. Thrown, for example,
        // when the body's job id differs from the path id.
        return DefaultExceptionMapper.errorResponse(Response.Status.BAD_REQUEST.getStatusCode(), exception);
    }
}
