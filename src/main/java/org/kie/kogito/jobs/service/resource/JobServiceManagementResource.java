package org.kie.kogito.jobs.service.resource;

import io.smallrye.mutiny.Uni;

import jakarta.enterprise.event.Event;
import jakarta.inject.Inject;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.Response;

import org.kie.kogito.jobs.service.management.ReleaseLeaderEvent;

/**
 * Management calls of this instance.
 */
@Path("/management")
public class JobServiceManagementResource {

    @Inject
    Event<ReleaseLeaderEvent> releaseLeaderEventEvent;

    /**
     * Called before the instance goes down: it gives up the lead so another instance can take it at once.
     */
    @POST
    @Path("/shutdown")
    public Uni<Response> shutdownHook() {
        // The event is fired at subscription. Its observers run within fire(), so the 200 is built
        // only after they return.
        return Uni.createFrom().item(() -> {
            releaseLeaderEventEvent.fire(new ReleaseLeaderEvent());
            return Response.ok().build();
        });
    }
}
