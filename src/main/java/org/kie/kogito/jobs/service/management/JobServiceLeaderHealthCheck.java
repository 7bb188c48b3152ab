/*
 * Reports readiness from a flag that follows MessagingChangeEvent: each event stores its enabled
 * value and call reads it, so readiness changes whenever the election manager fires a change on
 * taking or losing the lead.
 */
package org.kie.kogito.jobs.service.management;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;

import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Readiness;

/**
 * Ready only while this instance leads: the others refuse job calls.
 */
@Readiness
@ApplicationScoped
public class JobServiceLeaderHealthCheck implements HealthCheck {

    /**
     * False until the first enabling event, so a starting instance reports not ready.
     */
    private final AtomicBoolean enabled = new AtomicBoolean(false);

    @Override
    public HealthCheckResponse call() {
        return HealthCheckResponse.named("Job Service Leader").status(enabled.get()).build();
    }

    public void onMessagingStatusChange(@Observes MessagingChangeEvent messagingChangeEvent) {
        enabled.set(messagingChangeEvent.isEnabled());
    }
}
