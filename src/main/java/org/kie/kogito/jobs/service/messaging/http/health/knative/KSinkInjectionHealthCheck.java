package org.kie.kogito.jobs.service.messaging.http.health.knative;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.Optional;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.HealthCheckResponseBuilder;
import org.eclipse.microprofile.health.Liveness;

/**
 * When job status events go out over HTTP, they go to the sink that Knative injects as the {@code K_SINK}
 * variable: the check is down while that variable is missing. With HTTP events off it is always up.
 */
@Liveness
@ApplicationScoped
public class KSinkInjectionHealthCheck implements HealthCheck {

    static final String K_SINK = "K_SINK";
    static final String HTTP_EVENTS = "kogito.jobs-service.http.job-status-change-events";

    @Override
    public HealthCheckResponse call() {
        Config config = ConfigProvider.getConfig();
        // An unset property means HTTP status events are off.
        boolean httpEvents = config.getOptionalValue(HTTP_EVENTS, Boolean.class).orElse(false);
        // A blank K_SINK counts as missing.
        Optional<String> sink = config.getOptionalValue(K_SINK, String.class).filter(value -> !value.isBlank());
        HealthCheckResponseBuilder builder = HealthCheckResponse.named("K_SINK environment variable injection");
        if (sink.isPresent()) {
            // A sink makes the check up whether HTTP events are on or off, and its value is
            // reported with it.
            return builder.up().withData(K_SINK, sink.get()).build();
        }
        // Down only when both hold: HTTP events on and no sink. With events on and K_SINK unset,
        // the check is down.
        return builder.status(!httpEvents).build();
    }
}
