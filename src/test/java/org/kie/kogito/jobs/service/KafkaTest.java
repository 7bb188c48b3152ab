package org.kie.kogito.jobs.service;

import java.net.Socket;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.job.recipient.common.http.RecordingServer;

import io.vertx.mutiny.core.Vertx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * Jobs 6 and 7 with profile kafka-events-support and a real broker on localhost:9092 (started by
 * .ci/kafka/broker): create and cancel events on the request topics work, a record that is no cloud
 * event is passed over without stopping its topic, and the status events reach the status topic.
 */
class KafkaTest {

    private static Vertx vertx;
    private static RecordingServer recipient;
    private static KafkaProducer<String, String> producer;

    @BeforeAll
    static void start() {
        // Without a broker the class is skipped rather than failed. In that case stop finds
        // producer null and closes nothing.
        assumeTrue(brokerRunning(), "needs a Kafka broker on localhost:9092: .ci/kafka/broker start");
        System.setProperty("quarkus.profile", "kafka-events-support");
        Program.start();
        vertx = Vertx.vertx();
        recipient = new RecordingServer(vertx);
        producer = new KafkaProducer<>(Map.of("bootstrap.servers", "localhost:9092"), new StringSerializer(), new StringSerializer());
    }

    @AfterAll
    static void stop() {
        if (producer != null) {
            producer.close();
            recipient.close();
            vertx.closeAndAwait();
        }
    }

    /**
     * This only shows that something accepts a TCP connection on the port.
     */
    private static boolean brokerRunning() {
        try (Socket socket = new Socket("localhost", 9092)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    void requestTopicsCreateAndCancelJobsPassOverBadRecordsAndStatusEventsReachTheStatusTopic() throws Exception {
        // The bad record goes first on the same topic, so the v1 create after it fires only if the
        // bad record does not stop the topic.
        producer.send(new ProducerRecord<>("kogito-job-service-job-request-events", "not a cloud event"));
        String v1 = "{\"id\":\"kafka-v1\",\"expirationTime\":\"" + OffsetDateTime.now().plusSeconds(3) + "\",\"callbackEndpoint\":\""
                + recipient.url("/from-kafka") + "\"}";
        producer.send(new ProducerRecord<>("kogito-job-service-job-request-events", MessagingTest.event("job.create", v1)));
        String v2 = "{\"id\":\"kafka-v2\",\"schedule\":{\"type\":\"timer\",\"startTime\":\"" + OffsetDateTime.now().plusSeconds(60)
                + "\"},\"recipient\":{\"type\":\"http\",\"url\":\"" + recipient.url("/never") + "\"}}";
        producer.send(new ProducerRecord<>("kogito-job-service-job-request-events-v2", MessagingTest.event("job.v2.create", v2)));
        // The records may still sit in the producer's buffer until flushed.
        producer.flush();

        RecordingServer.Request call = null;
        // Up to six takes are allowed, since the consumer start and the three-second fire time can
        // outlast a single take's wait.
        for (int i = 0; i < 6 && call == null; i++) {
            call = recipient.take();
        }
        assertNotNull(call, "the job created on the v1 request topic fires");
        assertEquals("/from-kafka", call.path);
        assertTrue(Program.await(30, () -> Program.call("GET", "/v2/jobs/kafka-v2", null).statusCode() == 200), "the v2 job is stored");
        producer.send(new ProducerRecord<>("kogito-job-service-job-request-events-v2", MessagingTest.event("job.v2.cancel", "{\"id\":\"kafka-v2\"}")));
        producer.flush();
        assertTrue(Program.await(30, () -> Program.call("GET", "/v2/jobs/kafka-v2", null).statusCode() == 404), "the cancel event cancels it");

        List<String> statuses = new ArrayList<>();
        // A new group with earliest offset reset also reads status events sent before this
        // subscription.
        try (KafkaConsumer<String, String> consumer = new KafkaConsumer<>(Map.of("bootstrap.servers", "localhost:9092", "group.id", "kafka-test",
                "auto.offset.reset", "earliest"), new StringDeserializer(), new StringDeserializer())) {
            consumer.subscribe(List.of("kogito-jobs-events"));
            long end = System.currentTimeMillis() + 30000;
            // Polling stops after 30 s or once kafka-v2 is seen cancelled. The EXECUTED event for
            // kafka-v1 comes earlier, because v1 fired before the cancel was sent.
            while (System.currentTimeMillis() < end && !statuses.stream().anyMatch(s -> s.contains("kafka-v2") && s.contains("CANCELED"))) {
                for (ConsumerRecord<String, String> record : consumer.poll(Duration.ofSeconds(1))) {
                    statuses.add(record.value());
                }
            }
        }
        assertTrue(statuses.stream().anyMatch(s -> s.contains("kafka-v1") && s.contains("EXECUTED")), statuses.toString());
        assertTrue(statuses.stream().anyMatch(s -> s.contains("kafka-v2") && s.contains("CANCELED")), statuses.toString());
    }
}
