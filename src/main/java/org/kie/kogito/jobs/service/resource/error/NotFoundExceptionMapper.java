package org.kie.kogito.jobs.service.resource.error;

import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

/**
 * The asked for resource (a job) does not exist. Answers 404 Not Found with the error message.
 */
@Provider
public class NotFoundExceptionMapper implements ExceptionMapper<NotFoundException> {

    @Override
    public Response toResponse(NotFoundException exception) {
        // The resources throw this for an unknown job id. Mapping it here gives the same JSON body
        // as the other errors.
        return DefaultExceptionMapper.errorResponse(Response.Status.NOT_FOUND.getStatusCode(), exception);
    }
}
