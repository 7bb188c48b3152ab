package org.kie.kogito.jobs.service.resource.error;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import org.kie.kogito.jobs.service.exception.JobValidationException;

/**
 * The job broke a validation rule. Answers 400 Bad Request with the error message.
 */
@Provider
public class JobValidationExceptionMapper implements ExceptionMapper<JobValidationException> {

    @Override
    public Response toResponse(JobValidationException exception) {
        // Raised, for example, by a missing request body or a failed validator rule.
        return DefaultExceptionMapper.errorResponse(Response.Status.BAD_REQUEST.getStatusCode(), exception);
    }
}
