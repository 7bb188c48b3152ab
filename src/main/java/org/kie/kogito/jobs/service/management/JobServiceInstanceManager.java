/*
 * Runs the leader election loop. On startup every messaging handler is paused and a Vert.x timer
 * calls check each second, plus once at once. check either renews the heartbeat of the record this
 * instance holds, or tries an atomic read-and-update of the shared record kept under a fixed id.
 * The AtomicReference leaderInfo alone says whether this instance leads; becomeLeader and
 * loseLeadership flip it atomically, so handler resume or pause and the change event happen once
 * per transition. release sets a one-way flag that stops check, cancels the timer and clears this
 * instance's token from the record.
 */
package org.kie.kogito.jobs.service.management;

import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;
import io.smallrye.mutiny.Uni;
import io.vertx.mutiny.core.Vertx;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.event.Observes;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Inject;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.kie.kogito.jobs.service.messaging.MessagingHandler;
import org.kie.kogito.jobs.service.model.JobServiceManagementInfo;
import org.kie.kogito.jobs.service.repository.JobServiceManagementRepository;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Elects one leader among the service instances through the management record: an instance takes the record
 * when it is free or its heartbeat is stale, and keeps it by renewing the heartbeat. Taking and losing the lead
 * fire a {@link MessagingChangeEvent} and resume or pause the messaging handlers. The lead is given back on
 * shutdown and on a {@link ReleaseLeaderEvent}; after that the instance no longer competes.
 */
@ApplicationScoped
public class JobServiceInstanceManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(JobServiceInstanceManager.class);

    static final String LEADER_ID = "kogito-jobs-service-leader";
    /**
     * With a one-second check and a ten-second expiry, a leader that stops renewing can be
     * replaced by another instance once its heartbeat is more than ten seconds old.
     */
    static final Duration CHECK_INTERVAL = Duration.ofSeconds(1);
    static final Duration HEARTBEAT_EXPIRATION = Duration.ofSeconds(10);
    /**
     * Upper bound on how long onShutdown blocks while waiting for the release.
     */
    static final Duration SHUTDOWN_TIMEOUT = Duration.ofSeconds(5);

    @Inject
    Vertx vertx;

    @Inject
    JobServiceManagementRepository repository;

    @Inject
    Event<MessagingChangeEvent> messagingChangeEvent;

    @Inject
    Instance<MessagingHandler> messagingHandlers;

    /**
     * Random for each instance, so a restarted process gets a new token and cannot reclaim its old
     * record by token; it must wait for the heartbeat to expire.
     */
    private final String token = UUID.randomUUID().toString();
    private final AtomicReference<JobServiceManagementInfo> leaderInfo = new AtomicReference<>();
    private final AtomicBoolean released = new AtomicBoolean(false);
    /**
     * Local time of the last successful renewal, used only to decide when repeated renewal
     * failures mean the lead must be given up.
     */
    private volatile OffsetDateTime lastHeartbeat;
    /**
     * Stays -1 until startup registers the timer, so release skips the cancel when the timer never
     * started.
     */
    private volatile long timerId = -1;

    void startup(@Observes StartupEvent event) {
        // Handlers pause first, so no messages are consumed until this instance has won the lead.
        messagingHandlers.forEach(MessagingHandler::pause);
        timerId = vertx.setPeriodic(CHECK_INTERVAL.toMillis(), id -> check());
        // An immediate check, so winning the lead need not wait a full interval.
        check();
    }

    /**
     * Blocks shutdown for at most five seconds; a failed release is logged and replaced by null so
     * that it does not abort shutdown.
     */
    void onShutdown(@Observes ShutdownEvent event) {
        // The database may already be stopping: the lead then expires on its own
        release().onFailure().invoke(error -> LOGGER.warn("Could not release the leadership on shutdown: {}", error.getMessage()))
                .onFailure().recoverWithNull().await().atMost(SHUTDOWN_TIMEOUT);
    }

    void onReleaseLeader(@Observes ReleaseLeaderEvent event) {
        // The observer returns before the record is updated; the outcome is only logged.
        release().subscribe().with(info -> LOGGER.info("Leadership released"),
                error -> LOGGER.error("Could not release the leadership", error));
    }

    /**
     * Renews the heartbeat while leading, tries to take the lead otherwise.
     */
    void check() {
        // Once released, this instance neither renews nor competes again, even for timer ticks
        // already queued.
        if (released.get()) {
            return;
        }
        JobServiceManagementInfo info = leaderInfo.get();
        // leaderInfo is read once, so a change that lands during this call only affects the next
        // tick.
        Uni<?> step = info != null ? heartbeat(info) : tryBecomeLeader();
        // Errors are only logged, so a failed check does not stop the timer from firing again.
        step.subscribe().with(done -> {
        }, error -> LOGGER.error("Leadership check failed", error));
    }

    private Uni<JobServiceManagementInfo> tryBecomeLeader() {
        // The update function returns a new record carrying this token when the lead can be taken,
        // and null otherwise; the record the repository hands back is then checked for this token.
        return repository.getAndUpdate(LEADER_ID, current -> canTakeLead(current) ? newRecord() : null)
                .onItem().invoke(info -> {
                    // The token check tells a won update from one that another instance won. The
                    // released check keeps a release that ran while the update was in flight from
                    // being undone.
                    if (info != null && token.equals(info.getToken()) && !released.get()) {
                        becomeLeader(info);
                    }
                });
    }

    private Uni<JobServiceManagementInfo> heartbeat(JobServiceManagementInfo info) {
        return repository.heartbeat(info)
                .onItem().invoke(updated -> {
                    // A null result is taken to mean the record no longer belongs to this
                    // instance.
                    if (updated == null) {
                        LOGGER.warn("Another instance took the lead");
                        loseLeadership();
                    } else {
                        lastHeartbeat = OffsetDateTime.now();
                    }
                })
                .onFailure().invoke(error -> {
                    // A single failed renewal keeps the lead, which is dropped only once the last
                    // success is over ten seconds old. Example: after a success at 12:00:00 and
                    // failures from then on, the lead ends at the first failing check after
                    // 12:00:10.
                    if (lastHeartbeat.isBefore(OffsetDateTime.now().minus(HEARTBEAT_EXPIRATION))) {
                        LOGGER.warn("The heartbeat is stale, giving up the lead");
                        loseLeadership();
                    }
                });
    }

    private boolean canTakeLead(JobServiceManagementInfo current) {
        // The lead can be taken when there is no record, when the record has no token or no
        // heartbeat, when it already carries this token, or when its heartbeat is more than ten
        // seconds old.
        return current == null || current.getToken() == null || token.equals(current.getToken())
                || current.getLastHeartbeat() == null
                || current.getLastHeartbeat().isBefore(OffsetDateTime.now().minus(HEARTBEAT_EXPIRATION));
    }

    private JobServiceManagementInfo newRecord() {
        return new JobServiceManagementInfo(LEADER_ID, token, OffsetDateTime.now());
    }

    private void becomeLeader(JobServiceManagementInfo info) {
        // The compare-and-set makes the takeover happen once, even if two checks complete
        // together.
        if (leaderInfo.compareAndSet(null, info)) {
            lastHeartbeat = OffsetDateTime.now();
            LOGGER.info("This instance ({}) is now the leader", token);
            // Handlers resume before the event fires, so observers such as the HTTP filter open
            // only once messaging is running.
            messagingHandlers.forEach(MessagingHandler::resume);
            messagingChangeEvent.fire(new MessagingChangeEvent(true));
        }
    }

    private void loseLeadership() {
        // getAndSet returns the previous value, so the pause and the event happen only on a real
        // change from leader to follower.
        if (leaderInfo.getAndSet(null) != null) {
            LOGGER.info("This instance ({}) is no longer the leader", token);
            messagingHandlers.forEach(MessagingHandler::pause);
            messagingChangeEvent.fire(new MessagingChangeEvent(false));
        }
    }

    /**
     * Stops competing, and frees the record when it still holds this instance's token.
     */
    private Uni<JobServiceManagementInfo> release() {
        // Only the first call does the work; any later call gets a null item at once.
        if (!released.compareAndSet(false, true)) {
            return Uni.createFrom().nullItem();
        }
        if (timerId >= 0) {
            vertx.cancelTimer(timerId);
        }
        boolean wasLeader = leaderInfo.get() != null;
        // Local state gives up the lead before the record is touched, so handlers pause even if
        // the database update later fails.
        loseLeadership();
        if (!wasLeader) {
            return Uni.createFrom().nullItem();
        }
        // Clears token and heartbeat only while the record still holds this token, so a lead
        // another instance has already taken is left alone.
        return repository.getAndUpdate(LEADER_ID, current -> current != null && token.equals(current.getToken())
                ? new JobServiceManagementInfo(LEADER_ID, null, null)
                : null);
    }
}
