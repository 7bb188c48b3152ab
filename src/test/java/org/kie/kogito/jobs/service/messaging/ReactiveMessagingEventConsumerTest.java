/*
 * Drives the HTTP and Kafka message consumers directly with hand-built CloudEvents. It checks two
 * things: whether the message was acked or nacked, as reported through its callbacks, and what
 * reached the scheduler. A fake scheduler records every job given to schedule or cancel and can be
 * set to fail. A fake repository answers only exists, from a set of ids. Both fakes are shared by
 * every consumer built within a test, so their lists accumulate across consumers. The handle
 * helpers push a message through onKogitoServiceRequest, optionally expecting some failing calls
 * first, and require exactly one ack or nack at the end.
 */
package org.kie.kogito.jobs.service.messaging;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.cloudevents.CloudEvent;
import io.cloudevents.core.builder.CloudEventBuilder;
import io.smallrye.mutiny.Multi;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import mutiny.zero.flow.adapters.AdaptersToReactiveStreams;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder;
import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.service.api.recipient.http.HttpRecipient;
import org.kie.kogito.jobs.service.exception.InvalidScheduleTimeException;
import org.kie.kogito.jobs.service.json.JacksonConfiguration;
import org.kie.kogito.jobs.service.messaging.http.HttpReactiveMessagingEventConsumer;
import org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobStatus;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;
import org.kie.kogito.timer.impl.IntervalTrigger;
import org.kie.kogito.timer.impl.SimpleTimerTrigger;
import org.reactivestreams.Publisher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ReactiveMessagingEventConsumerTest {

    /**
     * The older job shape, with an expiration time and a callback endpoint; the first test expects
     * it to become a SimpleTimerTrigger at that instant and an HttpRecipient with that URL.
     */
    private static final String V1_JOB = "{\"id\":\"j1\",\"expirationTime\":\"2030-01-01T10:00:00Z\","
            + "\"callbackEndpoint\":\"http://localhost:8080/callback\"}";
    /**
     * The newer shape, with a timer schedule and an http recipient; repeatCount 2 is expected to
     * become an IntervalTrigger with repeat limit 3, and a delay of 5 SECONDS to become a period
     * of 5000 ms.
     */
    private static final String V2_JOB = "{\"id\":\"j2\",\"schedule\":{\"type\":\"timer\","
            + "\"startTime\":\"2030-01-01T10:00:00Z\",\"repeatCount\":2,\"delay\":5,\"delayUnit\":\"SECONDS\"},"
            + "\"recipient\":{\"type\":\"http\",\"url\":\"http://localhost:8080/callback\"}}";

    private final ObjectMapper mapper = new ObjectMapper();
    private final FakeScheduler scheduler = new FakeScheduler();
    private final FakeRepository repository = new FakeRepository();

    /**
     * The mapper gets the service's own Jackson customizations before any consumer is built, so
     * the consumers read the payloads with the settings the service applies.
     */
    ReactiveMessagingEventConsumerTest() {
        new JacksonConfiguration().customizer().customize(mapper);
    }

    @Test
    void createAndCancelEventsAreDispatchedByTheirType() {
        HttpReactiveMessagingEventConsumer v1 = new HttpReactiveMessagingEventConsumer(scheduler, repository, mapper);
        // An acked v1 create leaves its job as the first entry the fake scheduler recorded.
        assertEquals("acked", handle(v1, event(MessagingConsumer.CREATE_JOB_EVENT_TYPE, V1_JOB)));
        JobDetails scheduled = scheduler.scheduled.get(0);
        assertEquals("j1", scheduled.getId());
        assertEquals(ZonedDateTime.parse("2030-01-01T10:00:00Z").toInstant(),
                assertInstanceOf(SimpleTimerTrigger.class, scheduled.getTrigger()).getStartTime().toInstant());
        assertEquals("http://localhost:8080/callback",
                assertInstanceOf(HttpRecipient.class, scheduled.getRecipient().getRecipient()).getUrl());
        // The cancel payload carries only the id, and that id is what must reach scheduler.cancel.
        assertEquals("acked", handle(v1, event(MessagingConsumer.CANCEL_JOB_EVENT_TYPE, "{\"id\":\"j1\"}")));

        KafkaReactiveMessagingEventConsumer v2 = new KafkaReactiveMessagingEventConsumer(scheduler, repository, mapper);
        // The v2 event types are constants of the v2 MessagingConsumer, hence the fully qualified
        // name.
        assertEquals("acked", handle(v2, event(org.kie.kogito.jobs.service.messaging.v2.MessagingConsumer.CREATE_JOB_EVENT_TYPE, V2_JOB)));
        IntervalTrigger trigger = assertInstanceOf(IntervalTrigger.class, scheduler.scheduled.get(1).getTrigger());
        assertEquals(3, trigger.getRepeatLimit());
        assertEquals(5000, trigger.getPeriod());
        assertEquals("acked", handle(v2, event(org.kie.kogito.jobs.service.messaging.v2.MessagingConsumer.CANCEL_JOB_EVENT_TYPE, "{\"id\":\"j2\"}")));

        // Both cancels reached the scheduler in order, and two creates produced exactly two
        // schedule calls.
        assertEquals(List.of("j1", "j2"), scheduler.cancelled);
        assertEquals(2, scheduler.scheduled.size());
    }

    @Test
    void malformedEventsAreRejectedOverHttpAndPassedOverOnKafka() {
        HttpReactiveMessagingEventConsumer v1 = new HttpReactiveMessagingEventConsumer(scheduler, repository, mapper);
        // A message whose event is null.
        assertEquals("nacked: IllegalArgumentException", handle(v1, null));
        // A v2 event type sent to the v1 consumer is treated as malformed as well.
        assertEquals("nacked: IllegalArgumentException",
                handle(v1, event(org.kie.kogito.jobs.service.messaging.v2.MessagingConsumer.CREATE_JOB_EVENT_TYPE, V2_JOB)));
        assertEquals("nacked: IllegalArgumentException", handle(v1, event(MessagingConsumer.CREATE_JOB_EVENT_TYPE, "not json")));
        assertEquals("nacked: IllegalArgumentException", handle(v1, event(MessagingConsumer.CANCEL_JOB_EVENT_TYPE, "{}")));
        // A cancel event with no data at all.
        assertEquals("nacked: IllegalArgumentException",
                handle(v1, CloudEventBuilder.v1().withId("1").withSource(URI.create("/test")).withType(MessagingConsumer.CANCEL_JOB_EVENT_TYPE).build()));
        // A create payload from which the id has been removed.
        assertEquals("nacked: IllegalArgumentException",
                handle(v1, event(MessagingConsumer.CREATE_JOB_EVENT_TYPE, V1_JOB.replace("\"id\":\"j1\",", ""))));
        KafkaReactiveMessagingEventConsumer v2 = new KafkaReactiveMessagingEventConsumer(scheduler, repository, mapper);
        // The Kafka consumer acks instead of nacking, even for a null event.
        assertEquals("acked", handle(v2, null));
        assertEquals("acked", handle(v2, event(org.kie.kogito.jobs.service.messaging.v2.MessagingConsumer.CREATE_JOB_EVENT_TYPE,
                V2_JOB.replace("\"id\":\"j2\",", ""))));
        // No rejected or passed-over event reached the scheduler.
        assertTrue(scheduler.scheduled.isEmpty());
        assertTrue(scheduler.cancelled.isEmpty());
    }

    @Test
    void anExistingJobIsNotScheduledAgainAndOnlyASchedulingFailureThatMayPassIsRetried() {
        HttpReactiveMessagingEventConsumer v1 = new HttpReactiveMessagingEventConsumer(scheduler, repository, mapper);
        // The fake repository reports j1 as existing, so the create is acked without any call to
        // schedule.
        repository.existing.add("j1");
        assertEquals("acked", handle(v1, event(MessagingConsumer.CREATE_JOB_EVENT_TYPE, V1_JOB)));
        assertTrue(scheduler.scheduled.isEmpty());

        repository.existing.clear();
        // With InvalidScheduleTimeException the v1 consumer nacks on its first call (no failing
        // calls expected) and the v2 consumer acks; both still called schedule, hence two recorded
        // jobs.
        scheduler.failure = new InvalidScheduleTimeException("no time left");
        assertEquals("nacked: InvalidScheduleTimeException", handle(v1, event(MessagingConsumer.CREATE_JOB_EVENT_TYPE, V1_JOB)));
        assertEquals("acked", handle(new KafkaReactiveMessagingEventConsumer(scheduler, repository, mapper),
                event(org.kie.kogito.jobs.service.messaging.v2.MessagingConsumer.CREATE_JOB_EVENT_TYPE, V2_JOB)));
        assertEquals(2, scheduler.scheduled.size());

        // Any other failure is retried: the first MAX_RETRIES calls must throw and leave the
        // message alone, and the next call nacks with the failure's type.
        scheduler.failure = new IllegalStateException("store down");
        assertEquals("nacked: IllegalStateException",
                handle(v1, event(MessagingConsumer.CREATE_JOB_EVENT_TYPE, V1_JOB), ReactiveMessagingEventConsumer.MAX_RETRIES));
    }

    /**
     * With zero failing calls, the first call must settle the message.
     */
    private static String handle(ReactiveMessagingEventConsumer consumer, CloudEvent event) {
        return handle(consumer, event, 0);
    }

    /**
     * Hands the event to the consumer and tells what became of its message: "acked" or "nacked: " and the reason;
     * the first calls fail with the message untouched, as the @Retry of the consumers calls again.
     */
    private static String handle(ReactiveMessagingEventConsumer consumer, CloudEvent event, int failedCalls) {
        // A list rather than one value, so that a double ack, or an ack followed by a nack, fails
        // the size check below.
        List<String> outcome = new ArrayList<>();
        Message<CloudEvent> message = Message.of(event, () -> {
            outcome.add("acked");
            return CompletableFuture.completedFuture(null);
        }, error -> {
            outcome.add("nacked: " + error.getClass().getSimpleName());
            return CompletableFuture.completedFuture(null);
        });
        for (int i = 0; i < failedCalls; i++) {
            // Each failing call must throw out of await and leave the message neither acked nor
            // nacked.
            assertThrows(RuntimeException.class, () -> consumer.onKogitoServiceRequest(message).await().indefinitely());
            assertTrue(outcome.isEmpty());
        }
        // The settling call must complete with a null item rather than throw, even when it nacks.
        assertNull(consumer.onKogitoServiceRequest(message).await().indefinitely());
        assertEquals(1, outcome.size());
        return outcome.get(0);
    }

    /**
     * Builds a v1 CloudEvent with a fixed id and source, carrying the text as UTF-8 JSON data.
     */
    private static CloudEvent event(String type, String data) {
        return CloudEventBuilder.v1().withId("1").withSource(URI.create("/test")).withType(type)
                .withData("application/json", data.getBytes(StandardCharsets.UTF_8)).build();
    }

    /**
     * Extends the real scheduler class but overrides only schedule and cancel, recording their
     * arguments in call order.
     */
    private static class FakeScheduler extends TimerDelegateJobScheduler {

        final List<JobDetails> scheduled = new ArrayList<>();
        final List<String> cancelled = new ArrayList<>();
        /**
         * When set, schedule still records the job and then returns a publisher that fails with
         * this exception; null means schedule succeeds.
         */
        RuntimeException failure;

        @Override
        public Publisher<JobDetails> schedule(JobDetails job) {
            scheduled.add(job);
            if (failure != null) {
                // A Mutiny Multi is adapted to a Reactive Streams Publisher to match the
                // overridden return type.
                return AdaptersToReactiveStreams.publisher(Multi.createFrom().failure(failure));
            }
            // On success the job is echoed back with status SCHEDULED.
            return AdaptersToReactiveStreams.publisher(
                    Multi.createFrom().item(JobDetails.builder().of(job).status(JobStatus.SCHEDULED).build()));
        }

        @Override
        public CompletionStage<JobDetails> cancel(String jobId) {
            cancelled.add(jobId);
            // Cancel always succeeds, returning a CANCELED job that carries only the id.
            return CompletableFuture.completedFuture(JobDetails.builder().id(jobId).status(JobStatus.CANCELED).build());
        }
    }

    /**
     * Only exists is implemented; every other method throws UnsupportedOperationException, so a
     * consumer path that saved, merged, read or deleted a job would fail these tests.
     */
    private static class FakeRepository implements ReactiveJobRepository {

        final Set<String> existing = new HashSet<>();

        @Override
        public CompletionStage<Boolean> exists(String id) {
            return CompletableFuture.completedFuture(existing.contains(id));
        }

        @Override
        public CompletionStage<JobDetails> save(JobDetails job) {
            throw new UnsupportedOperationException();
        }

        @Override
        public CompletionStage<JobDetails> merge(String id, JobDetails job) {
            throw new UnsupportedOperationException();
        }

        @Override
        public CompletionStage<JobDetails> get(String id) {
            throw new UnsupportedOperationException();
        }

        @Override
        public CompletionStage<JobDetails> delete(String id) {
            throw new UnsupportedOperationException();
        }

        @Override
        public CompletionStage<JobDetails> delete(JobDetails job) {
            throw new UnsupportedOperationException();
        }

        @Override
        public PublisherBuilder<JobDetails> findByStatusBetweenDates(ZonedDateTime from, ZonedDateTime to,
                JobStatus[] status, SortTerm[] orderBy) {
            throw new UnsupportedOperationException();
        }
    }
}
