/*
 * Reports liveness up until the scheduler manager fires its load-error event, then reports down
 * with that event's message as data under "error".
 */
package org.kie.kogito.jobs.service.scheduler;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.HealthCheckResponseBuilder;
import org.eclipse.microprofile.health.Liveness;

/**
 * Live until the scheduler manager reports that it could not load the stored jobs.
 */
@Liveness
@ApplicationScoped
public class JobSchedulerManagerHealthCheck implements HealthCheck {

    static final String NAME = "Job Scheduler Manager";

    /**
     * Volatile because the observer and the health probe run on different threads; only the
     * observer below writes it, so once the check goes down it stays down.
     */
    private volatile JobSchedulerManagerErrorEvent error;

    @Override
    public HealthCheckResponse call() {
        HealthCheckResponseBuilder builder = HealthCheckResponse.named(NAME);
        JobSchedulerManagerErrorEvent current = error;
        if (current == null) {
            return builder.up().build();
        }
        // String.valueOf writes the text "null" when the event carries no message.
        return builder.down().withData("error", String.valueOf(current.getMessage())).build();
    }

    public void onJobSchedulerManagerStatusChange(@Observes JobSchedulerManagerErrorEvent event) {
        error = event;
    }
}
