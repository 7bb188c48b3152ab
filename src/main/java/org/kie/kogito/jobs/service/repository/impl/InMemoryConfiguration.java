package org.kie.kogito.jobs.service.repository.impl;

import io.quarkus.arc.DefaultBean;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Singleton;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Readiness;

/**
 * Configuration of the in-memory variant, whose store is the embedded PostgreSQL server that the service starts
 * itself.
 */
@ApplicationScoped
public class InMemoryConfiguration {

    /**
     * The readiness of the store: the embedded server lives and dies with the service, so it is ready once the
     * service is.
     */
    @Produces
    @Readiness
    @Singleton
    @DefaultBean
    public HealthCheck inMemoryHealthCheck() {
        // Always reports up without probing the server. As a default bean it gives way to another
        // bean of the same type and qualifiers.
        return () -> HealthCheckResponse.up("In-memory database");
    }
}
