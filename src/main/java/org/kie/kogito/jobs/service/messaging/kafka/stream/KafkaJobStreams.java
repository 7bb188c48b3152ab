/*
 * Sends job status events to Kafka. All of the sending is done by the base stream class, which
 * gets the mapper, the on/off flag, the emitter on the status channel and the service URL from
 * here.
 */
package org.kie.kogito.jobs.service.messaging.kafka.stream;

import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Optional;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.reactive.messaging.Channel;
import org.eclipse.microprofile.reactive.messaging.Emitter;
import org.eclipse.microprofile.reactive.messaging.OnOverflow;
import org.kie.kogito.jobs.service.stream.AbstractJobStreams;

/**
 * Job status events to the status topic, when {@code kogito.jobs-service.kafka.job-status-change-events} is on.
 */
@ApplicationScoped
public class KafkaJobStreams extends AbstractJobStreams {

    protected KafkaJobStreams() {
    }

    /**
     * KafkaConfiguration reads the same enable property, so turning it on also has the status
     * topic checked and created at startup.
     */
    @Inject
    public KafkaJobStreams(ObjectMapper objectMapper,
            @ConfigProperty(name = "kogito.jobs-service.kafka.job-status-change-events") Optional<Boolean> config,
            @Channel("kogito-job-service-job-status-events") @OnOverflow(OnOverflow.Strategy.UNBOUNDED_BUFFER) Emitter<String> emitter,
            @ConfigProperty(name = "kogito.service.url", defaultValue = "http://localhost:8080") String url) {
        // An absent property becomes false. With UNBOUNDED_BUFFER, events emitted faster than
        // Kafka takes them are kept in memory rather than rejected.
        super(objectMapper, config.orElse(false), emitter, url);
    }
}
