/*
 * Runs TimerDelegateJobScheduler with real Vert.x timers through VertxTimerServiceScheduler. It
 * uses a map-backed repository that records every save and deletion, and an executor that records
 * each run and can be made to fail. Each scheduler comes from one helper whose three numbers give
 * the 10 ms back-off and 30 ms retry window the failure test relies on, and the chunk that leaves
 * out a job due in 11 minutes. Most tests wait for a job's id to appear among the repository's
 * deletions, which marks the end of that job, and then check the order of the saved statuses and
 * the runs the executor saw.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import io.smallrye.mutiny.Uni;
import io.vertx.mutiny.core.Vertx;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import mutiny.zero.flow.adapters.AdaptersToFlow;

import org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.service.exception.InvalidScheduleTimeException;
import org.kie.kogito.jobs.service.executor.JobExecutor;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.jobs.service.model.JobStatus;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.timer.Trigger;
import org.kie.kogito.timer.impl.IntervalTrigger;
import org.kie.kogito.timer.impl.SimpleTimerTrigger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TimerDelegateJobSchedulerTest {

    /**
     * A new instance per test, closed in stop, so timers armed by one test cannot fire during the
     * next.
     */
    private Vertx vertx;
    /**
     * The executor and repository are shared by all schedulers a test builds, so runs and saves
     * from several schedulers land in one record.
     */
    private final FakeRepository repository = new FakeRepository();
    private final FakeExecutor executor = new FakeExecutor();

    @BeforeEach
    void start() {
        vertx = Vertx.vertx();
    }

    @AfterEach
    void stop() {
        vertx.closeAndAwait();
    }

    @Test
    void aRepeatingJobFiresUntilItsLimitThenFinishesAsExecuted() {
        TimerDelegateJobScheduler scheduler = scheduler(true, true);
        // Starts 20 ms from now and allows three runs 30 ms apart (start, repeat limit, period, as
        // TriggersTest also shows).
        schedule(scheduler, job("repeat", new IntervalTrigger(inMillis(20), 3, 30)));

        // The deletion follows the last run, so once it appears every run and save has been
        // recorded.
        await(() -> repository.deleted.contains("repeat"));
        // the trigger moves on after each run, so each run sees the count of the runs before it
        assertEquals(List.of(0, 1, 2), executor.repeatCounts.get("repeat"));
        // One SCHEDULED save per run, with the last run's outcome saved as EXECUTED.
        assertEquals(List.of(JobStatus.SCHEDULED, JobStatus.SCHEDULED, JobStatus.SCHEDULED, JobStatus.EXECUTED),
                repository.statuses("repeat"));
        // The final save carries one count for each of the three runs.
        assertEquals(3, repository.last("repeat").getExecutionCounter());
    }

    @Test
    void aFailedRunIsRetriedWithBackOffUpToTheLimitThenFinishesInError() {
        TimerDelegateJobScheduler scheduler = scheduler(true, true);
        // "failing" never succeeds; "recovering" fails only its first run, by the same
        // read-then-decrement rule as the repository's.
        executor.failures.put("failing", new AtomicInteger(Integer.MAX_VALUE));
        executor.failures.put("recovering", new AtomicInteger(1));
        schedule(scheduler, job("failing", new SimpleTimerTrigger(inMillis(10))));
        schedule(scheduler, job("recovering", new SimpleTimerTrigger(inMillis(10))));

        await(() -> repository.deleted.contains("failing") && repository.deleted.contains("recovering"));
        // back-off 10 ms within 30 ms: three retries after the first run
        assertEquals(4, executor.repeatCounts.get("failing").size());
        assertEquals(List.of(JobStatus.SCHEDULED, JobStatus.RETRY, JobStatus.RETRY, JobStatus.RETRY, JobStatus.ERROR),
                repository.statuses("failing"));
        // The single failure gives one RETRY save, then the successful retry ends in EXECUTED.
        assertEquals(List.of(JobStatus.SCHEDULED, JobStatus.RETRY, JobStatus.EXECUTED), repository.statuses("recovering"));
    }

    @Test
    void onlyJobsDueWithinTheChunkAreArmedAndCancellingDisarmsThem() throws Exception {
        TimerDelegateJobScheduler scheduler = scheduler(true, true);
        // 300 ms lies inside the chunk, so the job gets a timer; 11 minutes lies beyond it, so
        // that job is only saved.
        JobDetails soon = schedule(scheduler, job("soon", new SimpleTimerTrigger(inMillis(300))));
        JobDetails later = schedule(scheduler, job("later", new SimpleTimerTrigger(inMillis(11 * 60 * 1000))));

        assertNotNull(soon.getScheduledId());
        assertTrue(scheduler.scheduled("soon").isPresent());
        // No scheduled id and no timer, but the status still reads SCHEDULED, so a later load can
        // pick the job up.
        assertNull(later.getScheduledId());
        assertTrue(scheduler.scheduled("later").isEmpty());
        assertEquals(JobStatus.SCHEDULED, later.getStatus());

        // Cancelling an armed job returns it as CANCELED, removes its timer and deletes it from
        // the repository.
        assertEquals(JobStatus.CANCELED, scheduler.cancel("soon").toCompletableFuture().get().getStatus());
        assertTrue(scheduler.scheduled("soon").isEmpty());
        assertTrue(repository.deleted.contains("soon"));
        // An id the scheduler does not know completes with null rather than failing.
        assertNull(scheduler.cancel("unknown").toCompletableFuture().get());
        // Waits past the 300 ms due time, so an empty run record shows that the cancelled timer
        // never fired.
        Thread.sleep(400);
        assertTrue(executor.repeatCounts.isEmpty());
    }

    @Test
    void anExpiredJobRunsAtOnceOnlyWhenItsForceSettingAllowsIt() throws Exception {
        // onStartOnly allows only jobs that expired before the scheduler started; runningOnly
        // allows only jobs that expired after it started.
        TimerDelegateJobScheduler onStartOnly = scheduler(false, true);
        TimerDelegateJobScheduler runningOnly = scheduler(true, false);
        // The pause puts sinceStart (20 ms ago) after both schedulers were created, while
        // beforeStart (60 s ago) stays before them.
        Thread.sleep(50);
        Date beforeStart = new Date(System.currentTimeMillis() - 60_000);
        Date sinceStart = new Date(System.currentTimeMillis() - 20);

        schedule(onStartOnly, job("beforeStart", new SimpleTimerTrigger(beforeStart)));
        // Expired, but since start, so onStartOnly rejects it.
        assertThrows(InvalidScheduleTimeException.class, () -> schedule(onStartOnly, job("a", new SimpleTimerTrigger(sinceStart))));
        schedule(runningOnly, job("sinceStart", new SimpleTimerTrigger(sinceStart)));
        // the timer fires before this save completes: the run waits for it, so its outcome is not lost
        repository.slowSaves.add("slowSave");
        schedule(runningOnly, job("slowSave", new SimpleTimerTrigger(sinceStart)));
        // runningOnly rejects a time from before it started.
        assertThrows(InvalidScheduleTimeException.class, () -> schedule(runningOnly, job("b", new SimpleTimerTrigger(beforeStart))));
        // The same time that runningOnly accepted above is rejected once the trigger's second
        // argument is true.
        assertThrows(InvalidScheduleTimeException.class,
                () -> schedule(runningOnly, job("c", new SimpleTimerTrigger(sinceStart, true))));

        await(() -> repository.deleted.containsAll(List.of("beforeStart", "sinceStart", "slowSave")));
        // Each accepted expired job ran exactly once, and a SimpleTimerTrigger is recorded with 0.
        assertEquals(Map.of("beforeStart", List.of(0), "sinceStart", List.of(0), "slowSave", List.of(0)),
                Map.copyOf(executor.repeatCounts));
        // Only two saves: the delayed first save lands before the EXECUTED one, so the run's
        // outcome is neither lost nor overwritten.
        assertEquals(List.of(JobStatus.SCHEDULED, JobStatus.EXECUTED), repository.statuses("slowSave"));
    }

    private TimerDelegateJobScheduler scheduler(boolean forceExecuteExpiredJobs, boolean forceExecuteExpiredJobsOnServiceStart) {
        // All jobs get the same FakeExecutor, whatever their details.
        return new TimerDelegateJobScheduler(repository, 10, 30, 10, forceExecuteExpiredJobs,
                forceExecuteExpiredJobsOnServiceStart, details -> executor, new VertxTimerServiceScheduler(vertx));
    }

    private static JobDetails schedule(TimerDelegateJobScheduler scheduler, JobDetails job) {
        // Takes the first item the scheduling publisher emits and waits at most 5 s; a failed
        // schedule comes out of await as an exception, which the assertThrows checks rely on.
        return Uni.createFrom().publisher(AdaptersToFlow.publisher(scheduler.schedule(job))).await().atMost(Duration.ofSeconds(5));
    }

    private static JobDetails job(String id, Trigger trigger) {
        // No status is set, so the statuses seen in the tests come from the scheduler.
        return JobDetails.builder().id(id).trigger(trigger).build();
    }

    private static Date inMillis(long millis) {
        // Relative to the current time, so a job's delay starts counting when it is built, not
        // when it is scheduled.
        return new Date(System.currentTimeMillis() + millis);
    }

    /**
     * Polls every 10 ms and fails the test with "timed out waiting" once 5 s have passed without
     * the condition.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end, "timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Turns the checked interrupt into an unchecked exception, which the
                // BooleanSupplier-based loop can throw.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Records the executions; fails a job's runs while its failure count lasts. */
    private static class FakeExecutor implements JobExecutor {

        /**
         * Per job id, the repeat count seen at each run, in run order; a job that never ran has no
         * entry.
         */
        final Map<String, List<Integer>> repeatCounts = new ConcurrentHashMap<>();
        final Map<String, AtomicInteger> failures = new ConcurrentHashMap<>();

        @Override
        public Uni<JobExecutionResponse> execute(JobDetails details) {
            Trigger trigger = details.getTrigger();
            repeatCounts.computeIfAbsent(details.getId(), id -> new CopyOnWriteArrayList<>())
                    .add(trigger instanceof IntervalTrigger ? ((IntervalTrigger) trigger).getRepeatCount() : 0);
            AtomicInteger left = failures.get(details.getId());
            // Read-then-decrement: a count of 1 fails only the first run, Integer.MAX_VALUE fails
            // every run in these tests, and a job with no entry never fails.
            if (left != null && left.getAndDecrement() > 0) {
                return Uni.createFrom().failure(new IllegalStateException("recipient down"));
            }
            // Success is a response for this job with code "200", stamped with the current time.
            return Uni.createFrom().item(JobExecutionResponse.builder().jobId(details.getId()).code("200").now().build());
        }

        @Override
        public boolean accept(JobDetails details) {
            return true;
        }
    }

    /** Keeps the jobs in a map and records every saved status and every removal; the first save of a slow job lands after 200 ms. */
    private static class FakeRepository implements ReactiveJobRepository {

        /**
         * jobs holds each job's latest state; saved keeps every save in order, so repeated
         * statuses of the same job can be checked.
         */
        final Map<String, JobDetails> jobs = new ConcurrentHashMap<>();
        final List<JobDetails> saved = new CopyOnWriteArrayList<>();
        final List<String> deleted = new CopyOnWriteArrayList<>();
        final Set<String> slowSaves = ConcurrentHashMap.newKeySet();

        List<JobStatus> statuses(String id) {
            List<JobStatus> statuses = new ArrayList<>();
            // The statuses of this id's saves, in the order they were saved.
            saved.stream().filter(job -> job.getId().equals(id)).forEach(job -> statuses.add(job.getStatus()));
            return statuses;
        }

        JobDetails last(String id) {
            // The reduce keeps the last match; orElseThrow fails if the id was never saved.
            return saved.stream().filter(job -> job.getId().equals(id)).reduce((first, second) -> second).orElseThrow();
        }

        @Override
        public CompletionStage<JobDetails> save(JobDetails job) {
            // Removing the id makes only the first save slow: after 200 ms the job goes back
            // through save, which then takes the normal path and records it.
            if (slowSaves.remove(job.getId())) {
                return CompletableFuture.supplyAsync(() -> job, CompletableFuture.delayedExecutor(200, TimeUnit.MILLISECONDS))
                        .thenCompose(this::save);
            }
            jobs.put(job.getId(), job);
            saved.add(job);
            return CompletableFuture.completedFuture(job);
        }

        @Override
        public CompletionStage<JobDetails> merge(String id, JobDetails job) {
            throw new UnsupportedOperationException();
        }

        @Override
        public CompletionStage<JobDetails> get(String id) {
            // Completes with null for an id that is not stored.
            return CompletableFuture.completedFuture(jobs.get(id));
        }

        @Override
        public CompletionStage<Boolean> exists(String id) {
            return CompletableFuture.completedFuture(jobs.containsKey(id));
        }

        @Override
        public CompletionStage<JobDetails> delete(String id) {
            // The id is recorded even when nothing is stored under it; the returned value is the
            // removed job or null.
            deleted.add(id);
            return CompletableFuture.completedFuture(jobs.remove(id));
        }

        @Override
        public CompletionStage<JobDetails> delete(JobDetails job) {
            return delete(job.getId());
        }

        @Override
        public PublisherBuilder<JobDetails> findByStatusBetweenDates(ZonedDateTime from, ZonedDateTime to, JobStatus[] status,
                SortTerm[] orderBy) {
            // These tests never search by status and date, so this throws.
            throw new UnsupportedOperationException();
        }
    }
}
