/*
 * Guards every HTTP route with a flag that follows MessagingChangeEvent. The observer stores each
 * event's enabled value, and the route filter reads it on every request. Paths under the health
 * root pass whatever the flag holds, so probes still answer on instances that are not leading.
 */
package org.kie.kogito.jobs.service.management;

import io.quarkus.vertx.web.RouteFilter;
import io.vertx.ext.web.RoutingContext;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;

import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Lets HTTP requests through only while this instance leads; the health checks always pass. The others get
 * 503 Service Unavailable.
 */
@ApplicationScoped
public class HttpGatekeeperFilter {

    static final String NOT_LEADER = "Job Service instance is not the leader";

    @ConfigProperty(name = "quarkus.smallrye-health.root-path", defaultValue = "/q/health")
    String healthCheckPath;

    /**
     * Starts false, so every request outside the health path is refused until the first enabling
     * event.
     */
    private final AtomicBoolean enabled = new AtomicBoolean(false);

    @RouteFilter(100)
    public void masterFilter(RoutingContext ctx) throws Exception {
        // This is a prefix match: with the default root, both /q/health and /q/health/ready pass,
        // and so does any path that merely begins with that text.
        if (enabled.get() || ctx.request().path().startsWith(healthCheckPath)) {
            ctx.next();
        } else {
            ctx.response().setStatusCode(503).end(NOT_LEADER);
        }
    }

    public void onMessagingStatusChange(@Observes MessagingChangeEvent msgChangeEvent) {
        enabled.set(msgChangeEvent.isEnabled());
    }
}
