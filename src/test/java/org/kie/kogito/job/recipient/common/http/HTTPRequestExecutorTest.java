/*
 * Exercises the helpers of HttpJobExecutor directly, without a server: the limit reported to the
 * recipient, the timeout used for a call, and which response codes count as success. The executor
 * gets a default timeout of 180000 ms and a null Vert.x and mapper, and these helpers run without
 * them.
 */
package org.kie.kogito.job.recipient.common.http;

import io.smallrye.mutiny.Uni;

import java.time.temporal.ChronoUnit;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.kie.kogito.job.http.recipient.HttpJobExecutor;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.timer.Trigger;
import org.kie.kogito.timer.impl.IntervalTrigger;
import org.kie.kogito.timer.impl.SimpleTimerTrigger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class HTTPRequestExecutorTest {

    private final HttpJobExecutor executor = new HttpJobExecutor(180000, null, null);

    @Test
    void theLimitCountsTheFireTimesLeftAfterTheCurrentOne() {
        Date start = new Date();
        // The limit is repeatLimit - repeatCount - 1: 3 - 0 - 1 = 2 on the first firing and 3 - 2
        // - 1 = 0 on the last; an unlimited trigger reports -1 whatever its count, a single-shot
        // trigger reports 0, and a job without a trigger gets null.
        assertEquals("2", executor.getLimit(job(new IntervalTrigger(start, 3, 1000, 0))));
        assertEquals("0", executor.getLimit(job(new IntervalTrigger(start, 3, 1000, 2))));
        assertEquals("-1", executor.getLimit(job(new IntervalTrigger(start, -1, 1000, 5))));
        assertEquals("0", executor.getLimit(job(new SimpleTimerTrigger(start))));
        assertNull(executor.getLimit(job(null)));
    }

    @Test
    void theJobsOwnTimeoutWinsOverTheExecutorDefault() {
        assertEquals(180000, executor.getTimeoutInMillis(job(null)));
        // A timeout without a unit is taken as milliseconds, and 3 seconds becomes 3000.
        assertEquals(250, executor.getTimeoutInMillis(JobDetails.builder().executionTimeout(250L).build()));
        assertEquals(3000, executor.getTimeoutInMillis(JobDetails.builder().executionTimeout(3L)
                .executionTimeoutUnit(ChronoUnit.SECONDS).build()));
    }

    @Test
    void onlyA2xxAnswerSucceeds() {
        JobExecutionResponse created = response("201");
        // A 2xx response is passed through as the very same instance.
        assertSame(created, executor.handleResponse(created).await().indefinitely());
        assertThrows(IllegalStateException.class, () -> executor.handleResponse(response("302")).await().indefinitely());
        // handleResponse does not throw here; the failure is held in the returned Uni and surfaces
        // only when it is awaited.
        Uni<JobExecutionResponse> error = executor.handleResponse(response("500"));
        assertThrows(IllegalStateException.class, () -> error.await().indefinitely());
    }

    private static JobDetails job(Trigger trigger) {
        return JobDetails.builder().id("job-1").trigger(trigger).build();
    }

    private static JobExecutionResponse response(String code) {
        return JobExecutionResponse.builder().jobId("job-1").code(code).now().build();
    }
}
