/*
 * Sends job status events out over HTTP. The base stream class gets the mapper, the on/off flag,
 * the emitter and the service URL from here. This subclass only adds the CloudEvents JSON
 * content-type header to the messages passed to decorate, so the receiver reads each body as a
 * whole structured event.
 */
package org.kie.kogito.jobs.service.messaging.http.stream;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.cloudevents.jackson.JsonFormat;
import io.quarkus.reactivemessaging.http.runtime.OutgoingHttpMetadata;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Optional;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.reactive.messaging.Channel;
import org.eclipse.microprofile.reactive.messaging.Emitter;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.eclipse.microprofile.reactive.messaging.OnOverflow;
import org.kie.kogito.jobs.service.stream.AbstractJobStreams;

/**
 * Job status events over HTTP (to {@code K_SINK}), when {@code kogito.jobs-service.http.job-status-change-events}
 * is on. Each event goes as a structured CloudEvent ({@code Content-Type: application/cloudevents+json}).
 */
@ApplicationScoped
public class HttpJobStreams extends AbstractJobStreams {

    protected HttpJobStreams() {
    }

    /**
     * The unbounded buffer on the emitter means events sent while the HTTP sink is slow queue up
     * in memory instead of failing on overflow.
     */
    @Inject
    public HttpJobStreams(ObjectMapper objectMapper,
            @ConfigProperty(name = "kogito.jobs-service.http.job-status-change-events") Optional<Boolean> config,
            @Channel("kogito-job-service-job-status-events-http") @OnOverflow(OnOverflow.Strategy.UNBOUNDED_BUFFER) Emitter<String> emitter,
            @ConfigProperty(name = "kogito.service.url", defaultValue = "http://localhost:8080") String url) {
        // An absent property is passed on as false, so HTTP status events stay off unless the
        // property is set to true.
        super(objectMapper, config.orElse(false), emitter, url);
    }

    @Override
    protected Message<String> decorate(Message<String> message) {
        // JsonFormat.CONTENT_TYPE is the structured-mode CloudEvents JSON media type. It tells the
        // receiver the body holds the attributes as well as the data.
        return message.addMetadata(new OutgoingHttpMetadata.Builder()
                .addHeader("Content-Type", JsonFormat.CONTENT_TYPE)
                .build());
    }
}
