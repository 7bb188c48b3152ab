package org.kie.kogito.jobs.service.repository.impl;

import io.vertx.core.Vertx;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.Supplier;

import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.stream.JobEventPublisher;

/**
 * What every job store shares: saving publishes the stored job's status, merging reads the job and saves the
 * merged copy. A store writes {@link #doSave(JobDetails)} and the reads.
 */
public abstract class BaseReactiveJobRepository implements ReactiveJobRepository {

    private final Vertx vertx;
    private final JobEventPublisher jobEventPublisher;

    protected BaseReactiveJobRepository(Vertx vertx, JobEventPublisher jobEventPublisher) {
        this.vertx = vertx;
        this.jobEventPublisher = jobEventPublisher;
    }

    /**
     * Runs the function on a worker thread, off the event loop.
     */
    public <T> CompletionStage<T> runAsync(Supplier<T> function) {
        // ordered is false, so blocking calls from one context may run in parallel; two quick
        // saves may publish their statuses in either order.
        return vertx.executeBlocking(function::get, false).toCompletionStage();
    }

    @Override
    public CompletionStage<JobDetails> save(JobDetails job) {
        // Publishing starts only once doSave has completed, and save completes with what the
        // publisher returns. A failed publish fails the save although the job is already stored.
        return doSave(job).thenCompose(saved -> runAsync(() -> jobEventPublisher.publishJobStatusChange(saved)));
    }

    /**
     * Creates or replaces the job in the store.
     *
     * @return the job as stored
     */
    protected abstract CompletionStage<JobDetails> doSave(JobDetails job);

    @Override
    public CompletionStage<JobDetails> merge(String id, JobDetails job) {
        // With no job of the id, nothing is saved or published and the result is null.
        return get(id).thenCompose(current -> current == null
                ? CompletableFuture.completedFuture(null)
                : save(merge(current, job)));
    }

    @Override
    public CompletionStage<JobDetails> delete(JobDetails job) {
        // Only the id of the given job is used.
        return delete(job.getId());
    }

    /**
     * Takes the values the changes set over the current job; the id, the counters and the creation time stay.
     */
    private static JobDetails merge(JobDetails current, JobDetails changes) {
        // lastUpdate is kept from the current job too; a null in the changes never clears a field,
        // so scheduledId cannot be reset to null here.
        JobDetails.Builder merged = JobDetails.builder().of(current);
        if (changes.getCorrelationId() != null) {
            merged.correlationId(changes.getCorrelationId());
        }
        if (changes.getStatus() != null) {
            merged.status(changes.getStatus());
        }
        if (changes.getScheduledId() != null) {
            merged.scheduledId(changes.getScheduledId());
        }
        if (changes.getPriority() != null) {
            merged.priority(changes.getPriority());
        }
        if (changes.getRecipient() != null) {
            merged.recipient(changes.getRecipient());
        }
        if (changes.getTrigger() != null) {
            merged.trigger(changes.getTrigger());
        }
        if (changes.getExecutionTimeout() != null) {
            merged.executionTimeout(changes.getExecutionTimeout());
        }
        if (changes.getExecutionTimeoutUnit() != null) {
            merged.executionTimeoutUnit(changes.getExecutionTimeoutUnit());
        }
        return merged.build();
    }
}
