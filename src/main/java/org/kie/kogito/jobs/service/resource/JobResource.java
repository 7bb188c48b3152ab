/*
 * Exposes the v1 jobs under /jobs and converts between the v1 Job and JobDetails with
 * JobDetailsAdapter. Create and patch validate the job and then hand it to the scheduler, which
 * saves it; get reads the repository, and delete cancels through the scheduler. A missing job
 * becomes a NotFoundException, a null body a JobValidationException. Every pipeline starts lazily,
 * so errors thrown while building the job surface as failures of the returned Uni.
 */
package org.kie.kogito.jobs.service.resource;

import io.smallrye.mutiny.Uni;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.PATCH;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import mutiny.zero.flow.adapters.AdaptersToFlow;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.parameters.RequestBody;
import org.kie.kogito.jobs.api.Job;
import org.kie.kogito.jobs.service.adapter.JobDetailsAdapter;
import org.kie.kogito.jobs.service.exception.JobValidationException;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.ScheduledJob;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;
import org.kie.kogito.jobs.service.validation.JobDetailsValidator;

/**
 * The v1 jobs: an HTTP callback called at the job's expiration time, repeated per its interval and limit.
 */
@ApplicationScoped
@Path("/jobs")
public class JobResource {

    @Inject
    JobDetailsValidator jobDetailsValidator;

    @Inject
    ReactiveJobRepository jobRepository;

    @Inject
    TimerDelegateJobScheduler scheduler;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "Schedules a job")
    public Uni<ScheduledJob> create(Job job) {
        // Validation runs inside the supplier when the Uni is subscribed, so a validation error
        // fails the Uni instead of escaping the method. The response is built from the job as the
        // scheduler emits it.
        return Uni.createFrom().item(() -> jobDetailsValidator.validateToCreate(JobDetailsAdapter.from(notNull(job))))
                .onItem().transformToUni(this::schedule)
                .onItem().transform(JobDetailsAdapter::toScheduledJob);
    }

    @GET
    @Path("/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "Gets a scheduled job")
    public Uni<ScheduledJob> get(@PathParam("id") String id) {
        // The repository yields null for an unknown id, which becomes a NotFoundException.
        return Uni.createFrom().completionStage(() -> jobRepository.get(id))
                .onItem().ifNull().failWith(() -> notFound(id))
                .onItem().transform(JobDetailsAdapter::toScheduledJob);
    }

    @DELETE
    @Path("/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "Cancels a scheduled job")
    public Uni<ScheduledJob> delete(@PathParam("id") String id) {
        // cancel completes with null when no job has the id, which becomes a NotFoundException.
        return Uni.createFrom().completionStage(() -> scheduler.cancel(id))
                .onItem().ifNull().failWith(() -> notFound(id))
                .onItem().transform(JobDetailsAdapter::toScheduledJob);
    }

    /**
     * Changes a scheduled job: the values the body sets replace the stored ones, and the job is armed again.
     */
    @PATCH
    @Path("/{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "Changes a scheduled job")
    public Uni<ScheduledJob> patch(@PathParam("id") String id,
            @RequestBody(description = "The values to change; the id may be left out") Job job) {
        return Uni.createFrom().item(() -> {
            // The body's id may be left out, but when given it must equal the path id: path "a"
            // with body id "b" fails, while a body without an id passes.
            if (notNull(job).getId() != null && !job.getId().equals(id)) {
                throw new IllegalArgumentException("The job id " + job.getId() + " differs from the id " + id);
            }
            return jobDetailsValidator.validateToMerge(JobDetailsAdapter.from(job));
        })
                .onItem().transformToUni(changes -> Uni.createFrom().completionStage(() -> jobRepository.merge(id, changes)))
                .onItem().ifNull().failWith(() -> notFound(id))
                .onItem().transformToUni(this::schedule)
                .onItem().transform(JobDetailsAdapter::toScheduledJob);
    }

    private Uni<JobDetails> schedule(JobDetails details) {
        // The scheduler returns a Reactive Streams Publisher, and the adapter turns it into a Flow
        // publisher that Mutiny can consume; the Uni takes the first job it emits.
        return Uni.createFrom().publisher(AdaptersToFlow.publisher(scheduler.schedule(details)));
    }

    private static Job notNull(Job job) {
        if (job == null) {
            throw new JobValidationException("Job must not be null.");
        }
        return job;
    }

    private static NotFoundException notFound(String id) {
        return new NotFoundException("Job not found, id " + id);
    }
}
