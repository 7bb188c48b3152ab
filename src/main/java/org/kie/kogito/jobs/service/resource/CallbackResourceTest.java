/*
 * Serves a test callback at /callback: each POST or GET is only logged and answered at once with a
 * fixed text.
 */
package org.kie.kogito.jobs.service.resource;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A callback endpoint to point test jobs at: it logs each call and answers with a short text.
 */
@Path("/callback")
public class CallbackResourceTest {

    private static final Logger LOGGER = LoggerFactory.getLogger(CallbackResourceTest.class);

    /**
     * Declares a JSON body but reads none; only the limit query parameter is used, and only in the
     * log line. It is null when the query leaves it out.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.TEXT_PLAIN)
    @Operation(summary = "Receives a job call; limit is how many more times the job fires")
    public CompletionStage<String> post(@QueryParam("limit") String limit) {
        LOGGER.info("Callback POST received, limit {}", limit);
        return CompletableFuture.completedFuture("Post Success");
    }

    @GET
    @Produces(MediaType.TEXT_PLAIN)
    @Operation(summary = "Receives a job call")
    public CompletionStage<String> get() {
        LOGGER.info("Callback GET received");
        return CompletableFuture.completedFuture("Get Success");
    }
}
