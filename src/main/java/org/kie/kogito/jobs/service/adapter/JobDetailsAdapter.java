/*
 * Stateless static conversions between the two API job bodies and the service's JobDetails and
 * ScheduledJob. Both from methods stamp the details with the current UTC time as created and build
 * a trigger: an IntervalTrigger when the job repeats, a SimpleTimerTrigger otherwise.
 * toScheduledJob and toJob read the trigger back; a v2 repeat count of n is stored as an interval
 * limit of n + 1, and toJob subtracts the one again.
 */
package org.kie.kogito.jobs.service.adapter;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import org.kie.kogito.jobs.service.api.Job;
import org.kie.kogito.jobs.service.api.recipient.http.HttpRecipient;
import org.kie.kogito.jobs.service.api.schedule.timer.TimerSchedule;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.Recipient;
import org.kie.kogito.jobs.service.model.ScheduledJob;
import org.kie.kogito.timer.Trigger;
import org.kie.kogito.timer.impl.IntervalTrigger;
import org.kie.kogito.timer.impl.SimpleTimerTrigger;

/**
 * Turns the job bodies of both APIs into the job details the service keeps, and back.
 * <ul>
 * <li>v1: the callback endpoint is an HTTP POST recipient; the expiration time starts the trigger, which repeats
 * every {@code repeatInterval} milliseconds, {@code repeatLimit} times in all (no limit when it is not given).</li>
 * <li>v2: a timer schedule fires at its start time and then {@code repeatCount} more times, {@code delay}
 * {@code delayUnit}s apart (milliseconds when no unit is given).</li>
 * </ul>
 * Values a body leaves out stay {@code null} in the details, so the details can also carry changes to merge.
 */
public final class JobDetailsAdapter {

    /**
     * Holds only static methods, so no instance is made.
     */
    private JobDetailsAdapter() {
    }

    public static JobDetails from(org.kie.kogito.jobs.api.Job job) {
        Trigger trigger = null;
        // With no expiration the trigger stays null, as for a body that only carries changes.
        if (job.getExpirationTime() != null) {
            Date start = Date.from(job.getExpirationTime().toInstant());
            // For example interval 1000 with no limit gives IntervalTrigger(start, -1, 1000);
            // interval 0 gives a single firing.
            trigger = job.getRepeatInterval() != null && job.getRepeatInterval() > 0
                    ? new IntervalTrigger(start, job.getRepeatLimit() != null ? job.getRepeatLimit() : -1,
                            job.getRepeatInterval())
                    : new SimpleTimerTrigger(start);
        }
        return JobDetails.builder()
                .id(job.getId())
                .priority(job.getPriority())
                .recipient(job.getCallbackEndpoint() == null ? null
                        : new Recipient<>(new HttpRecipient<>(job.getCallbackEndpoint(), "POST", null)))
                .trigger(trigger)
                .created(ZonedDateTime.now(ZoneOffset.UTC))
                .build();
    }

    public static ScheduledJob toScheduledJob(JobDetails details) {
        ScheduledJob job = new ScheduledJob();
        job.setId(details.getId());
        job.setPriority(details.getPriority());
        // Only an HttpRecipient has a URL to report; any other recipient leaves the callback
        // endpoint null.
        if (details.getRecipient() != null && details.getRecipient().getRecipient() instanceof HttpRecipient) {
            job.setCallbackEndpoint(((HttpRecipient<?>) details.getRecipient().getRecipient()).getUrl());
        }
        Trigger trigger = details.getTrigger();
        if (trigger instanceof IntervalTrigger) {
            IntervalTrigger interval = (IntervalTrigger) trigger;
            // Period and limit go back unchanged, so a v1 limit survives a round trip.
            job.setRepeatInterval(interval.getPeriod());
            job.setRepeatLimit(interval.getRepeatLimit());
        }
        if (trigger != null) {
            // The expiration shows the next firing, or the start time when the trigger reports
            // none.
            Date next = trigger.hasNextFireTime();
            job.setExpirationTime(toZonedDateTime(next != null ? next : startTime(trigger)));
        }
        // Execution bookkeeping is copied straight from the details.
        job.setScheduledId(details.getScheduledId());
        job.setRetries(details.getRetries());
        job.setStatus(details.getStatus());
        job.setLastUpdate(details.getLastUpdate());
        job.setExecutionCounter(details.getExecutionCounter());
        return job;
    }

    /**
     * @throws IllegalArgumentException when the job has no timer schedule with a start time
     */
    public static JobDetails from(Job job) {
        // Any other schedule kind, or a timer schedule without a start time, is refused.
        if (!(job.getSchedule() instanceof TimerSchedule) || ((TimerSchedule) job.getSchedule()).getStartTime() == null) {
            throw new IllegalArgumentException("Job " + job.getId() + " needs a timer schedule with a start time");
        }
        TimerSchedule schedule = (TimerSchedule) job.getSchedule();
        Date start = Date.from(schedule.getStartTime().toInstant());
        // A missing repeat count means a single firing.
        int repeatCount = schedule.getRepeatCount() != null ? schedule.getRepeatCount() : 0;
        // For example repeatCount 2 with delay 5 SECONDS gives IntervalTrigger(start, 3, 5000):
        // three firings in all; a count of 0 or below gives a SimpleTimerTrigger.
        Trigger trigger = repeatCount > 0
                ? new IntervalTrigger(start, repeatCount + 1, delayInMillis(schedule))
                : new SimpleTimerTrigger(start);
        return JobDetails.builder()
                .id(job.getId())
                .correlationId(job.getCorrelationId())
                .recipient(job.getRecipient() == null ? null : new Recipient<>(job.getRecipient()))
                .trigger(trigger)
                .executionTimeout(job.getExecutionTimeout())
                .executionTimeoutUnit(job.getExecutionTimeoutUnit())
                .created(ZonedDateTime.now(ZoneOffset.UTC))
                .build();
    }

    public static Job toJob(JobDetails details) {
        Job job = new Job();
        job.setId(details.getId());
        job.setCorrelationId(details.getCorrelationId());
        job.setRecipient(details.getRecipient() == null ? null : details.getRecipient().getRecipient());
        Trigger trigger = details.getTrigger();
        if (trigger instanceof IntervalTrigger) {
            IntervalTrigger interval = (IntervalTrigger) trigger;
            // Undoes the n + 1 of from(Job): a limit of 3 becomes repeatCount 2, with the period
            // in milliseconds.
            job.setSchedule(new TimerSchedule(toOffsetDateTime(interval.getStartTime()), interval.getRepeatLimit() - 1,
                    interval.getPeriod(), ChronoUnit.MILLIS));
        } else if (trigger != null) {
            // A non-repeating trigger keeps only its start time, with no repeat count or delay.
            job.setSchedule(new TimerSchedule(toOffsetDateTime(startTime(trigger)), null, null, null));
        }
        job.setExecutionTimeout(details.getExecutionTimeout());
        job.setExecutionTimeoutUnit(details.getExecutionTimeoutUnit());
        return job;
    }

    private static long delayInMillis(TimerSchedule schedule) {
        long delay = schedule.getDelay() != null ? schedule.getDelay() : 0;
        ChronoUnit unit = schedule.getDelayUnit() != null ? schedule.getDelayUnit() : ChronoUnit.MILLIS;
        // For example delay 2 with MINUTES gives 120000; a product too large for a long makes
        // Duration throw ArithmeticException.
        return unit.getDuration().multipliedBy(delay).toMillis();
    }

    private static Date startTime(Trigger trigger) {
        if (trigger instanceof IntervalTrigger) {
            return ((IntervalTrigger) trigger).getStartTime();
        }
        if (trigger instanceof SimpleTimerTrigger) {
            return ((SimpleTimerTrigger) trigger).getStartTime();
        }
        // For other trigger kinds the next fire time stands in for the start.
        return trigger.hasNextFireTime();
    }

    /**
     * Both conversions pass null through and fix the result in UTC.
     */
    private static ZonedDateTime toZonedDateTime(Date date) {
        return date == null ? null : ZonedDateTime.ofInstant(date.toInstant(), ZoneOffset.UTC);
    }

    private static OffsetDateTime toOffsetDateTime(Date date) {
        return date == null ? null : OffsetDateTime.ofInstant(date.toInstant(), ZoneOffset.UTC);
    }
}
