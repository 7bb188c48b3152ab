/*
 * Makes sure, at application start, that the Kafka topic for job status events exists when those
 * events are enabled. topicConfiguration runs on the startup event. It builds an admin client from
 * the default broker settings through getAdminClient, lists the topics and creates the missing
 * one. It then closes the client whatever the outcome. The work runs asynchronously and its result
 * is only logged, so startup neither waits for it nor fails on it.
 */
package org.kie.kogito.jobs.service.messaging.kafka.stream;

import io.quarkus.runtime.Startup;
import io.quarkus.runtime.StartupEvent;
import io.smallrye.common.annotation.Identifier;
import io.smallrye.mutiny.Uni;
import io.vertx.kafka.admin.NewTopic;
import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.kafka.admin.KafkaAdminClient;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * When job status events go to Kafka, makes sure their topic exists at start.
 */
@Startup
@ApplicationScoped
public class KafkaConfiguration {

    private static final Logger LOGGER = LoggerFactory.getLogger(KafkaConfiguration.class);

    /**
     * The default Kafka broker settings, looked up by identifier. They may be unresolvable when
     * none exist, so they are held as an Instance and checked before use.
     */
    private Instance<Map<String, Object>> config;
    private Vertx vertx;
    private Optional<Boolean> enabled;
    private String topicName;

    protected KafkaConfiguration() {
    }

    @Inject
    public KafkaConfiguration(@Identifier("default-kafka-broker") Instance<Map<String, Object>> config, Vertx vertx,
            @ConfigProperty(name = "kogito.jobs-service.kafka.job-status-change-events") Optional<Boolean> enabled,
            @ConfigProperty(name = "kogito.jobs-service.kafka.job-status-change-events-topic",
                    defaultValue = "kogito-jobs-events") String topicName) {
        this.config = config;
        this.vertx = vertx;
        this.enabled = enabled;
        this.topicName = topicName;
    }

    /**
     * @return an admin client for the default Kafka broker settings ({@code kafka.*})
     */
    public KafkaAdminClient getAdminClient() {
        Map<String, String> settings = new HashMap<>();
        // Without resolvable broker settings, the client is created from an empty map.
        if (config.isResolvable()) {
            // The admin client takes a map of strings, so every value is converted with
            // String.valueOf.
            config.get().forEach((key, value) -> settings.put(key, String.valueOf(value)));
        }
        return KafkaAdminClient.create(vertx, settings);
    }

    public void topicConfiguration(@Observes StartupEvent event) {
        // An absent property counts as off. No admin client is created and the broker is never
        // contacted.
        if (!enabled.orElse(false)) {
            return;
        }
        // A new client on each startup event. The eventually step below closes it.
        KafkaAdminClient adminClient = getAdminClient();
        // Example with the default name: if the listed topics already hold kogito-jobs-events, the
        // step completes at once. Otherwise one topic is created with 1 partition and replication
        // factor 1. An existing topic keeps its own settings.
        adminClient.listTopics()
                .onItem().transformToUni(topics -> topics.contains(topicName)
                        ? Uni.createFrom().voidItem()
                        : adminClient.createTopics(List.of(new NewTopic(topicName, 1, (short) 1))))
                .eventually(() -> {
                    // Runs after success and failure alike, so the client is always closed.
                    // Because the close is part of the pipeline, a failing close is also logged as
                    // an error.
                    return adminClient.close();
                })
                .subscribe().with(done -> LOGGER.info("Kafka topic {} ready for job status events", topicName),
                        error -> LOGGER.error("Could not create the Kafka topic {}", topicName, error));
    }
}
