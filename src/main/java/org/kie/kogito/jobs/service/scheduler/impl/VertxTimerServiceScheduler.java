package org.kie.kogito.jobs.service.scheduler.impl;

import io.vertx.mutiny.core.Vertx;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Date;

import org.kie.kogito.jobs.service.model.ManageableJobHandle;
import org.kie.kogito.timer.InternalSchedulerService;
import org.kie.kogito.timer.TimerService;
import org.kie.kogito.timer.Trigger;

/**
 * A timer service on Vert.x timers: a job handle is the id of the Vert.x timer that runs the job.
 */
@ApplicationScoped
public class VertxTimerServiceScheduler implements TimerService<ManageableJobHandle>, InternalSchedulerService {

    private final Vertx vertx;

    /**
     * Used by VertxTimerServiceScheduler_ClientProxy; vertx stays null there.
     */
    protected VertxTimerServiceScheduler() {
        this(null);
    }

    @Inject
    public VertxTimerServiceScheduler(Vertx vertx) {
        this.vertx = vertx;
    }

    /**
     * Runs the job at the trigger's coming fire time (at once when that time is past); the trigger does not move on.
     *
     * @throws IllegalArgumentException when the trigger fires no more
     */
    @Override
    public ManageableJobHandle scheduleJob(Runnable job, Trigger trigger) {
        Date next = trigger.hasNextFireTime();
        if (next == null) {
            throw new IllegalArgumentException("The trigger fires no more: " + trigger);
        }
        // The delay is taken against the wall clock. A fire time 5 s ahead gives 5000 ms; a past
        // one gives a negative delay, which internalSchedule raises to 1 ms.
        return new ManageableJobHandle(internalSchedule(job, next.getTime() - getCurrentTime()));
    }

    @Override
    public boolean removeJob(ManageableJobHandle handle) {
        // The handle's id is the Vert.x timer id returned by internalSchedule.
        return vertx.cancelTimer(handle.getId());
    }

    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public long internalSchedule(Runnable job, long delayInMillis) {
        // a Vert.x timer waits one millisecond at least
        return vertx.setTimer(Math.max(1, delayInMillis), timerId -> job.run());
    }
}
