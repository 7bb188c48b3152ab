package org.kie.kogito.jobs.service.resource.error;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Answers any error that no closer mapper takes: a web application error keeps its own status (for example
 * 400 for a body that is not JSON), anything else is a 500.
 */
@Provider
public class DefaultExceptionMapper implements ExceptionMapper<Exception> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DefaultExceptionMapper.class);

    @Override
    public Response toResponse(Exception exception) {
        // A web error keeps the status of its own response. A code that Response.Status does not
        // know becomes 500.
        if (exception instanceof WebApplicationException) {
            int status = ((WebApplicationException) exception).getResponse().getStatus();
            return errorResponse(Response.Status.fromStatusCode(status) != null ? status : 500, exception);
        }
        // Only errors that are not web errors are logged.
        LOGGER.error("Unexpected error while handling a request", exception);
        return errorResponse(Response.Status.INTERNAL_SERVER_ERROR.getStatusCode(), exception);
    }

    /**
     * The answer every mapper of this package gives: the status and a JSON body {@code {"message": ...}}.
     */
    static Response errorResponse(int status, Throwable exception) {
        // Map.of refuses null values, so a missing message is replaced by the class name.
        String message = exception.getMessage() != null ? exception.getMessage() : exception.getClass().getName();
        return Response.status(status)
                .type(MediaType.APPLICATION_JSON)
                .entity(Map.of("message", message))
                .build();
    }
}
