/*
 * Checks that JobStreamsEventPublisher sends a job status change only to the streams whose setting
 * enables them. It uses one HTTP and one Kafka stream over emitters that record what they are
 * sent. The HTTP message is read back as a CloudEvent: the type is JobEvent, the source is the
 * service URL plus "/jobs", the data holds the job's id, status and retries, and the metadata
 * carries a CloudEvents JSON content type.
 */
package org.kie.kogito.jobs.service.stream;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.reactivemessaging.http.runtime.OutgoingHttpMetadata;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.microprofile.reactive.messaging.Emitter;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.service.ListInstance;
import org.kie.kogito.jobs.service.messaging.http.stream.HttpJobStreams;
import org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaJobStreams;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobStatus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JobStreamsEventPublisherTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Test
    void statusChangesGoOnlyToTheStreamsTheirSettingEnables() throws Exception {
        RecordingEmitter httpEmitter = new RecordingEmitter();
        RecordingEmitter kafkaEmitter = new RecordingEmitter();
        JobStreamsEventPublisher publisher = new JobStreamsEventPublisher();
        // The HTTP stream's setting is Optional.of(true) while the Kafka one's is empty, so only
        // the HTTP emitter should receive anything.
        publisher.jobStreamsInstance = new ListInstance<>(
                new HttpJobStreams(MAPPER, Optional.of(true), httpEmitter, "http://jobs:8080"),
                new KafkaJobStreams(MAPPER, Optional.empty(), kafkaEmitter, "http://jobs:8080"));
        // Runs after jobStreamsInstance is set, because it is called by hand here rather than by a
        // container.
        publisher.init();
        JobDetails job = JobDetails.builder().id("job-1").status(JobStatus.SCHEDULED).retries(2).build();

        // The same job instance is returned, not a copy.
        assertSame(job, publisher.publishJobStatusChange(job));

        assertTrue(kafkaEmitter.sent.isEmpty());
        assertEquals(1, httpEmitter.sent.size());
        Message<? extends String> message = httpEmitter.sent.get(0);
        JsonNode event = MAPPER.readTree(message.getPayload());
        assertEquals("JobEvent", event.get("type").asText());
        assertEquals("http://jobs:8080/jobs", event.get("source").asText());
        assertEquals("job-1", event.get("data").get("id").asText());
        assertEquals("SCHEDULED", event.get("data").get("status").asText());
        assertEquals(2, event.get("data").get("retries").asInt());
        OutgoingHttpMetadata metadata = message.getMetadata(OutgoingHttpMetadata.class).orElseThrow();
        assertEquals(List.of("application/cloudevents+json"), metadata.getHeaders().get("Content-Type"));
        // Acknowledging the recorded message must complete without failing.
        message.ack().toCompletableFuture().get();
    }

    /** Records the messages sent to it. */
    private static class RecordingEmitter implements Emitter<String> {

        final List<Message<? extends String>> sent = new CopyOnWriteArrayList<>();

        @Override
        public CompletionStage<Void> send(String payload) {
            // The payload-only send throws, so the test passes only when the streams send whole
            // Message objects, which carry the HTTP metadata.
            throw new UnsupportedOperationException();
        }

        @Override
        public <M extends Message<? extends String>> void send(M message) {
            sent.add(message);
        }

        @Override
        public void complete() {
        }

        @Override
        public void error(Exception e) {
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        /**
         * Always reports demand, so a stream never has to hold back a message.
         */
        @Override
        public boolean hasRequests() {
            return true;
        }
    }
}
