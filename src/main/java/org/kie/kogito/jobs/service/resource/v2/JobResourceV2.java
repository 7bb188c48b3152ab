/*
 * Exposes the v2 jobs under /v2/jobs with the same flow as v1, using the API Job type. Create
 * validates the job, converts it to JobDetails and hands it to the scheduler; get reads the
 * repository directly; delete cancels through the scheduler. A null result from either of the last
 * two becomes a NotFoundException, and the JobDetails are converted back to a Job for the answer.
 */
package org.kie.kogito.jobs.service.resource.v2;

import io.smallrye.mutiny.Uni;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import mutiny.zero.flow.adapters.AdaptersToFlow;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.kie.kogito.jobs.service.adapter.JobDetailsAdapter;
import org.kie.kogito.jobs.service.api.Job;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;
import org.kie.kogito.jobs.service.validation.JobValidator;

/**
 * The v2 jobs: a recipient (HTTP or CloudEvent sink) called on a schedule.
 */
@ApplicationScoped
@Path("/v2/jobs")
public class JobResourceV2 {

    @Inject
    ReactiveJobRepository jobRepository;

    @Inject
    JobValidator jobValidator;

    @Inject
    TimerDelegateJobScheduler scheduler;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "Schedules a job")
    public Uni<Job> create(Job job) {
        // The job is validated before the adapter sees it. Both steps run when the Uni is
        // subscribed, so a thrown error fails the Uni.
        return Uni.createFrom().item(() -> {
            jobValidator.validateToCreate(job);
            return JobDetailsAdapter.from(job);
        })
                .onItem().transformToUni(details -> Uni.createFrom().publisher(AdaptersToFlow.publisher(scheduler.schedule(details))))
                .onItem().transform(JobDetailsAdapter::toJob);
    }

    @GET
    @Path("/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "Gets a scheduled job")
    public Uni<Job> get(@PathParam("id") String id) {
        // The repository yields null for an unknown id, which becomes a NotFoundException.
        return Uni.createFrom().completionStage(() -> jobRepository.get(id))
                .onItem().ifNull().failWith(() -> notFound(id))
                .onItem().transform(JobDetailsAdapter::toJob);
    }

    @DELETE
    @Path("/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "Cancels a scheduled job")
    public Uni<Job> delete(@PathParam("id") String id) {
        // cancel completes with null when no job has the id, which becomes a NotFoundException.
        return Uni.createFrom().completionStage(() -> scheduler.cancel(id))
                .onItem().ifNull().failWith(() -> notFound(id))
                .onItem().transform(JobDetailsAdapter::toJob);
    }

    private static NotFoundException notFound(String id) {
        return new NotFoundException("Job not found, id " + id);
    }
}
