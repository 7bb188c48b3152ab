/*
 * Tests JobSchedulerManager without a container: its fields are set by hand to a recording
 * scheduler, a recording repository, two recording events and a new Vert.x instance for each test.
 * The first test takes the lead through a messaging change event, then checks the search window,
 * the statuses and sort order it asks for, and which found jobs it passes to the scheduler. The
 * second test runs loadJobDetails against a repository that fails a set number of times. It checks
 * the retry count, that only the FAIL_SERVICE strategy fires the error and release-leader events,
 * and that the health check turns DOWN on that error event.
 */
package org.kie.kogito.jobs.service.scheduler;

import io.smallrye.mutiny.Multi;
import io.vertx.mutiny.core.Vertx;

import jakarta.enterprise.event.Event;
import jakarta.enterprise.event.NotificationOptions;
import jakarta.enterprise.util.TypeLiteral;

import java.lang.annotation.Annotation;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import mutiny.zero.flow.adapters.AdaptersToReactiveStreams;

import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder;
import org.eclipse.microprofile.reactive.streams.operators.ReactiveStreams;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.service.management.MessagingChangeEvent;
import org.kie.kogito.jobs.service.management.ReleaseLeaderEvent;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobStatus;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;
import org.reactivestreams.Publisher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JobSchedulerManagerTest {

    /**
     * Created in start and closed in stop, so no timers or threads carry over from one test to the
     * next.
     */
    private Vertx vertx;
    private final FakeScheduler scheduler = new FakeScheduler();
    private final FakeRepository repository = new FakeRepository();
    private final RecordingEvent<JobSchedulerManagerErrorEvent> errorEvents = new RecordingEvent<>();
    private final RecordingEvent<ReleaseLeaderEvent> releaseEvents = new RecordingEvent<>();
    /**
     * JUnit's default per-method lifecycle gives each test a new instance, so the manager and all
     * the recording fakes start empty every time.
     */
    private final JobSchedulerManager manager = new JobSchedulerManager();

    @BeforeEach
    void start() {
        vertx = Vertx.vertx();
        manager.scheduler = scheduler;
        manager.repository = repository;
        manager.vertx = vertx;
        // These numbers come back in the asserts: the first search reaches 60 minutes back and 10
        // minutes ahead, and loadJobRetries 2 means up to three searches for one failing load.
        manager.schedulerChunkInMinutes = 10;
        manager.loadJobIntervalInMinutes = 10;
        manager.loadJobFromCurrentTimeIntervalInMinutes = 60;
        manager.loadJobRetries = 2;
        // With "NONE", a load that fails for good fires no event; the second test switches to
        // FAIL_SERVICE to see the difference.
        manager.loadJobErrorStrategy = "NONE";
        manager.jobSchedulerManagerErrorEvent = errorEvents;
        manager.releaseLeaderEvent = releaseEvents;
    }

    @AfterEach
    void stop() {
        // The counterpart of the messaging-up event the first test sends, sent before Vert.x is
        // closed.
        manager.onMessagingStatusChange(new MessagingChangeEvent(false));
        vertx.closeAndAwait();
    }

    @Test
    void takingTheLeadLoadsTheJobsDueFromThePastIntervalOnceThenFromNowAndSkipsArmedOnes() {
        // Both jobs are found, but "b" already counts as armed, so only "a" is expected to reach
        // the scheduler.
        repository.jobs = List.of(job("a"), job("b"));
        scheduler.armed.add("b");

        // The asserts run right after this call with no waiting, so the test expects the first
        // load to have finished by the time it returns.
        manager.onMessagingStatusChange(new MessagingChangeEvent(true));

        assertEquals(List.of("a"), scheduler.scheduledIds);
        ZonedDateTime now = ZonedDateTime.now();
        // The first window starts loadJobFromCurrentTimeIntervalInMinutes (60) back and ends
        // schedulerChunkInMinutes (10) ahead; assertAbout allows for the few seconds between the
        // call and this now.
        assertAbout(now.minusMinutes(60), repository.froms.get(0));
        assertAbout(now.plusMinutes(10), repository.tos.get(0));
        // Comparing as sets ignores the order; Set.of throws on a duplicate element, so this also
        // fails if a status is passed twice.
        assertEquals(Set.of(JobStatus.SCHEDULED, JobStatus.RETRY), Set.of(repository.statuses));
        assertEquals(ReactiveJobRepository.SortTermField.FIRE_TIME, repository.orderBy[0].getField());

        // A later load starts its window at now instead of 60 minutes back; FakeScheduler.schedule
        // never adds to armed, so "a" still counts as unarmed and is scheduled a second time.
        manager.loadJobDetails();
        assertAbout(now, repository.froms.get(1));
        assertEquals(List.of("a", "a"), scheduler.scheduledIds);
    }

    @Test
    void aFailingLoadIsRetriedAndThenFailsTheServiceOnlyWithTheFailServiceStrategy() {
        // One failure: the first search fails and the retry succeeds, giving two searches and no
        // events.
        repository.failures.set(1);
        manager.loadJobDetails();
        assertEquals(2, repository.froms.size());
        assertTrue(errorEvents.fired.isEmpty());

        // A failure count that never runs out: the first attempt plus loadJobRetries (2) retries
        // adds three more searches, 2 + 3 in all, and under NONE still no event.
        repository.failures.set(Integer.MAX_VALUE);
        manager.loadJobDetails();
        assertEquals(2 + 3, repository.froms.size());
        assertTrue(errorEvents.fired.isEmpty());
        assertTrue(releaseEvents.fired.isEmpty());

        // The same exhausted retries now fire exactly one error event and one release-leader
        // event.
        manager.loadJobErrorStrategy = "FAIL_SERVICE";
        manager.loadJobDetails();
        assertEquals(1, errorEvents.fired.size());
        assertEquals(1, releaseEvents.fired.size());

        // A new health check reports UP until it receives the error event that was recorded above.
        JobSchedulerManagerHealthCheck healthCheck = new JobSchedulerManagerHealthCheck();
        assertEquals(HealthCheckResponse.Status.UP, healthCheck.call().getStatus());
        healthCheck.onJobSchedulerManagerStatusChange(errorEvents.fired.get(0));
        assertEquals(HealthCheckResponse.Status.DOWN, healthCheck.call().getStatus());
    }

    /**
     * Allows up to 5 s in either direction; getSeconds truncates, so a gap of 4.9 s counts as 4
     * and passes.
     */
    private static void assertAbout(ZonedDateTime expected, ZonedDateTime actual) {
        assertTrue(Duration.between(expected, actual).abs().getSeconds() < 5, expected + " vs " + actual);
    }

    /**
     * Only an id and the SCHEDULED status; the manager tests need no trigger.
     */
    private static JobDetails job(String id) {
        return JobDetails.builder().id(id).status(JobStatus.SCHEDULED).build();
    }

    /** Records what it is asked to schedule; the ids in {@code armed} count as armed. */
    private static class FakeScheduler extends TimerDelegateJobScheduler {

        /**
         * Copy-on-write lists, so the test thread reads adds made on any thread without extra
         * locking.
         */
        final List<String> armed = new CopyOnWriteArrayList<>();
        final List<String> scheduledIds = new CopyOnWriteArrayList<>();

        @Override
        public Publisher<JobDetails> schedule(JobDetails job) {
            // Records the id before returning a publisher of one item that gives the same job
            // back.
            scheduledIds.add(job.getId());
            // The Mutiny Multi is adapted to a Reactive Streams Publisher, which is the type the
            // overridden method returns.
            return AdaptersToReactiveStreams.publisher(Multi.createFrom().item(job));
        }

        @Override
        public Optional<ZonedDateTime> scheduled(String jobId) {
            // Only whether the Optional is present matters to the tests; the time in it is not
            // checked.
            return armed.contains(jobId) ? Optional.of(ZonedDateTime.now()) : Optional.empty();
        }
    }

    /** Answers the search with its jobs, or fails it while its failure count lasts, and records the searches. */
    private static class FakeRepository implements ReactiveJobRepository {

        List<JobDetails> jobs = List.of();
        /**
         * Counts the searches still to fail; see the decrement in findByStatusBetweenDates.
         */
        final AtomicInteger failures = new AtomicInteger();
        final List<ZonedDateTime> froms = new CopyOnWriteArrayList<>();
        final List<ZonedDateTime> tos = new CopyOnWriteArrayList<>();
        /**
         * Keeps the arguments of the latest search only, while froms and tos keep every search in
         * order.
         */
        JobStatus[] statuses;
        SortTerm[] orderBy;

        @Override
        public PublisherBuilder<JobDetails> findByStatusBetweenDates(ZonedDateTime from, ZonedDateTime to, JobStatus[] status,
                SortTerm[] orderBy) {
            froms.add(from);
            tos.add(to);
            this.statuses = status;
            this.orderBy = orderBy;
            // The check reads the count before decrementing it: with 1, the first call sees 1 and
            // fails, the second sees 0 and succeeds; from 0 the count goes negative and nothing
            // fails.
            if (failures.getAndDecrement() > 0) {
                // Fails through the returned stream rather than by throwing, so the error reaches
                // the manager as a stream failure.
                return ReactiveStreams.failed(new IllegalStateException("store down"));
            }
            return ReactiveStreams.fromIterable(jobs);
        }

        @Override
        public CompletionStage<JobDetails> save(JobDetails job) {
            // This and the other unused repository operations throw, so any call the manager makes
            // to them fails the test.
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
        public CompletionStage<Boolean> exists(String id) {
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
    }

    /** Records the events fired. */
    private static class RecordingEvent<T> implements Event<T> {

        /**
         * Events are kept in the order they were fired; both tests check them only by count and by
         * the first element.
         */
        final List<T> fired = new CopyOnWriteArrayList<>();

        @Override
        public void fire(T event) {
            fired.add(event);
        }

        @Override
        public <U extends T> CompletionStage<U> fireAsync(U event) {
            // The async and select variants throw, so the tests pass only while the manager fires
            // these events with fire.
            throw new UnsupportedOperationException();
        }

        @Override
        public <U extends T> CompletionStage<U> fireAsync(U event, NotificationOptions options) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Event<T> select(Annotation... qualifiers) {
            throw new UnsupportedOperationException();
        }

        @Override
        public <U extends T> Event<U> select(Class<U> subtype, Annotation... qualifiers) {
            throw new UnsupportedOperationException();
        }

        @Override
        public <U extends T> Event<U> select(TypeLiteral<U> subtype, Annotation... qualifiers) {
            throw new UnsupportedOperationException();
        }
    }
}
