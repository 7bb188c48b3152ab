package org.kie.kogito.jobs.service.scheduler;

import io.smallrye.mutiny.Multi;
import io.smallrye.mutiny.Uni;
import io.vertx.mutiny.core.Vertx;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.event.Observes;
import jakarta.inject.Inject;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import mutiny.zero.flow.adapters.AdaptersToFlow;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.jobs.service.management.MessagingChangeEvent;
import org.kie.kogito.jobs.service.management.ReleaseLeaderEvent;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobStatus;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * While this instance leads, loads the stored jobs that fall due in the coming {@code schedulerChunkInMinutes},
 * every {@code loadJobIntervalInMinutes}, and hands them to the scheduler (jobs already armed here are left as they
 * are). The first load after taking the lead also reaches {@code loadJobFromCurrentTimeIntervalInMinutes} into
 * the past, for the jobs that fell due while no instance led. A load that fails is tried again
 * {@code loadJobRetries} times; when it still fails, the error strategy {@code FAIL_SERVICE} reports the manager as
 * not live and gives the lead away, while {@code NONE} only logs the error.
 */
@ApplicationScoped
public class JobSchedulerManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(JobSchedulerManager.class);

    static final String FAIL_SERVICE = "FAIL_SERVICE";

    /**
     * STOPPED means no periodic load runs and STARTING that one is being set up; the disable
     * branch below treats any value of 0 or more as a live Vert.x timer id.
     */
    private static final long STOPPED = -1;
    private static final long STARTING = -2;

    /**
     * Only stored jobs in these states are loaded; jobs in any other status are never armed by the
     * manager.
     */
    private static final JobStatus[] LOADED_STATUS = { JobStatus.SCHEDULED, JobStatus.RETRY };

    @Inject
    TimerDelegateJobScheduler scheduler;

    @Inject
    ReactiveJobRepository repository;

    @Inject
    Vertx vertx;

    @ConfigProperty(name = "kogito.jobs-service.schedulerChunkInMinutes", defaultValue = "10")
    long schedulerChunkInMinutes;

    @ConfigProperty(name = "kogito.jobs-service.loadJobIntervalInMinutes", defaultValue = "10")
    long loadJobIntervalInMinutes;

    @ConfigProperty(name = "kogito.jobs-service.loadJobFromCurrentTimeIntervalInMinutes", defaultValue = "0")
    long loadJobFromCurrentTimeIntervalInMinutes;

    @ConfigProperty(name = "kogito.jobs-service.loadJobRetries", defaultValue = "3")
    int loadJobRetries;

    @ConfigProperty(name = "kogito.jobs-service.loadJobErrorStrategy", defaultValue = "NONE")
    String loadJobErrorStrategy;

    @Inject
    Event<JobSchedulerManagerErrorEvent> jobSchedulerManagerErrorEvent;

    @Inject
    Event<ReleaseLeaderEvent> releaseLeaderEvent;

    /**
     * Holds STOPPED, STARTING or the periodic timer id; the compare-and-set steps below keep two
     * enable events from starting two timers.
     */
    private final AtomicLong periodicTimerId = new AtomicLong(STOPPED);
    private final AtomicBoolean loadFromPast = new AtomicBoolean();

    /**
     * Starts the periodic loading when this instance takes the lead, stops it when the instance loses it.
     */
    public void onMessagingStatusChange(@Observes MessagingChangeEvent event) {
        if (event.isEnabled()) {
            // Only the caller that moves STOPPED to STARTING starts loading, so a repeated enabled
            // event while leading does nothing.
            if (periodicTimerId.compareAndSet(STOPPED, STARTING)) {
                // Set before the first load so that load reaches into the past; loadJobDetails
                // clears it, so later loads start at now.
                loadFromPast.set(true);
                loadJobDetails();
                // Vert.x does not accept a period under 1 ms, so an interval configured as 0
                // becomes 1 ms.
                long timerId = vertx.setPeriodic(Math.max(1, TimeUnit.MINUTES.toMillis(loadJobIntervalInMinutes)),
                        id -> loadJobDetails());
                // If a disable event came between the two compare-and-sets, the state is already
                // STOPPED, so the new timer is cancelled instead of left running.
                if (!periodicTimerId.compareAndSet(STARTING, timerId)) {
                    vertx.cancelTimer(timerId);
                }
            }
        } else {
            // getAndSet lets only one caller take the live id. STARTING is not a timer, so nothing
            // is cancelled here, and the starting caller cancels its own timer instead.
            long timerId = periodicTimerId.getAndSet(STOPPED);
            if (timerId >= 0) {
                vertx.cancelTimer(timerId);
            }
        }
    }

    /**
     * Loads the jobs that fall due from now (or, the first time, from the configured interval before now) to the
     * end of the coming chunk.
     */
    public void loadJobDetails() {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        // Example: with 30 past minutes and a 10-minute chunk at 12:00, the first load covers
        // 11:30 to 12:10, later ones now to now plus 10 minutes.
        ZonedDateTime from = loadFromPast.getAndSet(false) ? now.minusMinutes(loadJobFromCurrentTimeIntervalInMinutes) : now;
        doLoadJobDetails(from, now.plusMinutes(schedulerChunkInMinutes), loadJobRetries);
    }

    /**
     * Schedules the stored jobs, scheduled or retrying, that fall due between the two times; tries the load again
     * up to {@code retries} times when it fails.
     */
    public void doLoadJobDetails(ZonedDateTime from, ZonedDateTime to, int retries) {
        LOGGER.debug("Loading jobs due from {} to {}", from, to);
        // Jobs already armed here are skipped, the rest are scheduled one after another in
        // fire-time order, and only the count is logged.
        Multi.createFrom()
                .publisher(AdaptersToFlow.publisher(repository.findByStatusBetweenDates(from, to, LOADED_STATUS,
                        new ReactiveJobRepository.SortTerm[] { ReactiveJobRepository.SortTerm.byFireTime(true) }).buildRs()))
                .filter(job -> scheduler.scheduled(job.getId()).isEmpty())
                .onItem().transformToUniAndConcatenate(this::schedule)
                .collect().with(Collectors.counting())
                .subscribe().with(count -> LOGGER.debug("{} jobs loaded, due from {} to {}", count, from, to),
                        error -> onLoadError(from, to, retries, error));
    }

    private Uni<JobDetails> schedule(JobDetails job) {
        // Recovering with the loaded job keeps one job that cannot be scheduled from failing the
        // whole load and starting a retry.
        return Uni.createFrom().publisher(AdaptersToFlow.publisher(scheduler.schedule(job)))
                .onFailure().recoverWithItem(error -> {
                    LOGGER.warn("Could not schedule loaded job {}: {}", job.getId(), error.getMessage());
                    return job;
                });
    }

    private void onLoadError(ZonedDateTime from, ZonedDateTime to, int retries, Throwable error) {
        // A retry reruns the same window, not a fresh one. With loadJobRetries 3, the load runs up
        // to 4 times.
        if (retries > 0) {
            LOGGER.warn("Loading jobs due from {} to {} failed, {} retries left: {}", from, to, retries, error.getMessage());
            doLoadJobDetails(from, to, retries - 1);
            return;
        }
        String message = "Loading jobs due from " + from + " to " + to + " failed: " + error.getMessage();
        LOGGER.error(message, error);
        // Health goes down before the lead is released. With any other strategy the instance keeps
        // leading and the next periodic load tries again.
        if (FAIL_SERVICE.equalsIgnoreCase(loadJobErrorStrategy)) {
            jobSchedulerManagerErrorEvent.fire(new JobSchedulerManagerErrorEvent(message, error));
            releaseLeaderEvent.fire(new ReleaseLeaderEvent());
        }
    }
}
