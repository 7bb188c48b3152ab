package org.kie.kogito.jobs.service.scheduler;

import java.util.concurrent.CompletionStage;

import org.kie.kogito.jobs.service.model.JobDetails;
import org.reactivestreams.Publisher;

/**
 * A {@link JobScheduler} that answers scheduling with a publisher of the stored job (one item) and cancelling
 * with a completion stage.
 */
public interface ReactiveJobScheduler extends JobScheduler<Publisher<JobDetails>, CompletionStage<JobDetails>> {
}
