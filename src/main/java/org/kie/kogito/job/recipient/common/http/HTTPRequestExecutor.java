package org.kie.kogito.job.recipient.common.http;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.smallrye.mutiny.Uni;
import io.vertx.core.http.HttpMethod;
import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.core.buffer.Buffer;
import io.vertx.mutiny.ext.web.client.HttpRequest;
import io.vertx.mutiny.ext.web.client.HttpResponse;
import io.vertx.mutiny.ext.web.client.WebClient;

import jakarta.annotation.PostConstruct;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import org.kie.kogito.jobs.service.api.Recipient;
import org.kie.kogito.jobs.service.executor.JobExecutor;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.timer.Trigger;
import org.kie.kogito.timer.impl.IntervalTrigger;
import org.kie.kogito.timer.impl.SimpleTimerTrigger;

/**
 * Executes a job with one HTTP call built from its recipient. The call carries the job's count-down (how many
 * times the job fires after this time; {@code -1} when it repeats without limit) and waits the job's execution
 * timeout, or the executor's {@code timeout} when the job sets none. An answer of 2xx succeeds; any other answer
 * fails the execution.
 *
 * @param <R> the kind of recipient
 */
public abstract class HTTPRequestExecutor<R extends Recipient<?>> implements JobExecutor {

    protected final long timeout;
    protected final Vertx vertx;
    protected final ObjectMapper objectMapper;
    protected WebClient client;

    /**
     * Leaves the timeout at 0 and vertx and objectMapper null; the injecting constructor is the
     * one that sets them.
     */
    protected HTTPRequestExecutor() {
        this(0, null, null);
    }

    protected HTTPRequestExecutor(long timeout, Vertx vertx, ObjectMapper objectMapper) {
        this.timeout = timeout;
        this.vertx = vertx;
        this.objectMapper = objectMapper;
    }

    /**
     * The client is built here, after construction, so createClient can use the injected vertx.
     * Until this runs, client is null and executeRequest cannot send.
     */
    @PostConstruct
    public void initialize() {
        client = createClient();
    }

    protected abstract WebClient createClient();

    /**
     * @return the class of the recipients this executor calls
     */
    protected abstract Class<?> type();

    protected abstract R getRecipient(JobDetails details);

    /**
     * @param limit the job's count-down, or {@code null} when the trigger has none
     */
    protected abstract HTTPRequest buildRequest(R recipient, String limit);

    @Override
    public boolean accept(JobDetails details) {
        // Rejects a missing recipient wrapper. isInstance is false for a null inner recipient, so
        // that case is rejected too.
        return details.getRecipient() != null && type().isInstance(details.getRecipient().getRecipient());
    }

    @Override
    public Uni<JobExecutionResponse> execute(JobDetails details) {
        // buildRequest runs before any Uni exists, so an exception from it (such as a payload that
        // cannot be written as JSON) is thrown by execute rather than returned as a failed Uni.
        HTTPRequest request = buildRequest(getRecipient(details), getLimit(details));
        // Transport errors and timeouts fail the Uni before map runs. Only answers that arrive
        // reach handleResponse.
        return executeRequest(request, getTimeoutInMillis(details))
                .map(response -> JobExecutionResponse.builder()
                        .jobId(details.getId())
                        .code(String.valueOf(response.statusCode()))
                        .message(response.bodyAsString())
                        .now()
                        .build())
                .chain(this::handleResponse);
    }

    protected Uni<HttpResponse<Buffer>> executeRequest(HTTPRequest request, long timeoutInMillis) {
        // The method name is upper-cased, so "post" and "POST" give the same request.
        HttpRequest<Buffer> httpRequest = client.requestAbs(HttpMethod.valueOf(request.getMethod().toUpperCase()), request.getUrl())
                .timeout(timeoutInMillis);
        // putHeader replaces a header of the same name set earlier. Query params are added to any
        // already in the URL.
        request.getHeaders().forEach(httpRequest::putHeader);
        request.getQueryParams().forEach(httpRequest::addQueryParam);
        Buffer body = buildBuffer(request.getBody());
        // A null payload sends a request with no body at all.
        return body == null ? httpRequest.send() : httpRequest.sendBuffer(body);
    }

    protected <T extends JobExecutionResponse> Uni<T> handleResponse(T response) {
        // The code always comes from statusCode() in execute, so it parses. Success is 200 to 299
        // inclusive.
        int code = Integer.parseInt(response.getCode());
        return code >= 200 && code < 300 ? handleSuccess(response) : handleError(response);
    }

    protected <T extends JobExecutionResponse> Uni<T> handleSuccess(T response) {
        return Uni.createFrom().item(response);
    }

    protected <T extends JobExecutionResponse> Uni<T> handleError(T response) {
        // The response body goes into the failure message as it is.
        return Uni.createFrom().failure(new IllegalStateException("The recipient of job " + response.getJobId()
                + " answered " + response.getCode() + ": " + response.getMessage()));
    }

    /**
     * A null, zero or negative job timeout falls back to the executor timeout. A missing unit
     * means milliseconds; for example, 5 SECONDS gives 5000.
     */
    protected long getTimeoutInMillis(JobDetails details) {
        if (details.getExecutionTimeout() == null || details.getExecutionTimeout() <= 0) {
            return timeout;
        }
        ChronoUnit unit = details.getExecutionTimeoutUnit() == null ? ChronoUnit.MILLIS : details.getExecutionTimeoutUnit();
        // Duration.of rejects units with an estimated length, such as MONTHS, and toMillis throws
        // on overflow.
        return Duration.of(details.getExecutionTimeout(), unit).toMillis();
    }

    /**
     * @return the job's count-down, or {@code null} when its trigger has none
     */
    protected String getLimit(JobDetails details) {
        Trigger trigger = details.getTrigger();
        // An interval trigger sends its remaining count and a simple timer sends 0. Any other
        // trigger gives null, and no limit is sent.
        if (trigger instanceof IntervalTrigger) {
            return String.valueOf(getRepeatableJobCountDown((IntervalTrigger) trigger));
        }
        if (trigger instanceof SimpleTimerTrigger) {
            return String.valueOf(getRepeatableJobCountDown((SimpleTimerTrigger) trigger));
        }
        return null;
    }

    /**
     * The trigger moves on once an execution is over, so during an execution its repeat count is the number of
     * executions before this one.
     */
    protected int getRepeatableJobCountDown(IntervalTrigger trigger) {
        // A negative repeat limit means no limit, sent as -1.
        if (trigger.getRepeatLimit() < 0) {
            return -1;
        }
        // With repeatLimit 3: the first execution has repeatCount 0 and sends 2, and the third has
        // repeatCount 2 and sends 0. max keeps the value from going below 0.
        return Math.max(0, trigger.getRepeatLimit() - trigger.getRepeatCount() - 1);
    }

    /**
     * A simple timer fires once, so nothing follows this execution.
     */
    protected int getRepeatableJobCountDown(SimpleTimerTrigger trigger) {
        return 0;
    }

    /**
     * @return the payload as body: a string or bytes as they are, anything else as JSON; {@code null} for none
     */
    protected Buffer buildBuffer(Object payload) {
        // A string is encoded as UTF-8 and bytes are sent unchanged.
        if (payload == null) {
            return null;
        }
        if (payload instanceof String) {
            return Buffer.buffer((String) payload);
        }
        if (payload instanceof byte[]) {
            return Buffer.buffer((byte[]) payload);
        }
        try {
            // Only this branch needs objectMapper. The checked Jackson exception becomes an
            // unchecked one.
            return Buffer.buffer(objectMapper.writeValueAsBytes(payload));
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Could not write the payload as JSON: " + payload, e);
        }
    }
}
