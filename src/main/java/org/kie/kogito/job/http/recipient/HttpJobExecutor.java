/*
 * Turns a job whose recipient is an HttpRecipient into an HTTPRequest for the HTTPRequestExecutor
 * base class. The base receives the timeout, the Vert.x instance and the ObjectMapper through the
 * constructor. The overrides supply the recipient type, pull the recipient out of the JobDetails,
 * create a Vert.x WebClient, and copy the recipient's URL, method, headers, query parameters and
 * payload into the request.
 */
package org.kie.kogito.job.http.recipient;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.ext.web.client.WebClient;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.job.recipient.common.http.HTTPRequest;
import org.kie.kogito.job.recipient.common.http.HTTPRequestExecutor;
import org.kie.kogito.jobs.service.api.recipient.http.HttpRecipient;
import org.kie.kogito.jobs.service.model.JobDetails;

/**
 * Executes jobs with an HTTP recipient: calls its URL with its method, headers, query parameters and payload, and
 * the job's count-down as query parameter {@code limit}.
 */
@ApplicationScoped
public class HttpJobExecutor extends HTTPRequestExecutor<HttpRecipient<?>> {

    static final String LIMIT = "limit";

    /**
     * This constructor leaves the base fields unset. CDI needs a no-argument constructor for
     * application-scoped beans, and working instances come from the injected constructor.
     */
    protected HttpJobExecutor() {
    }

    @Inject
    public HttpJobExecutor(@ConfigProperty(name = "kogito.job.recipient.http.timeout-in-millis") long timeout, Vertx vertx,
            ObjectMapper objectMapper) {
        super(timeout, vertx, objectMapper);
    }

    @Override
    protected WebClient createClient() {
        return WebClient.create(vertx);
    }

    @Override
    protected Class<HttpRecipient> type() {
        return HttpRecipient.class;
    }

    @Override
    protected HttpRecipient<?> getRecipient(JobDetails details) {
        // The recipient is unwrapped twice and then cast. A job with a recipient of another type
        // would throw ClassCastException here.
        return (HttpRecipient<?>) details.getRecipient().getRecipient();
    }

    @Override
    protected HTTPRequest buildRequest(HttpRecipient<?> recipient, String limit) {
        HTTPRequest.Builder builder = HTTPRequest.builder()
                .url(recipient.getUrl())
                .method(recipient.getMethod())
                .headers(recipient.getHeaders())
                .queryParams(recipient.getQueryParams())
                .body(recipient.getPayload());
        // When limit is null, no limit parameter is added. queryParam runs after queryParams, so a
        // recipient parameter named limit is replaced: a recipient {limit=5} with limit "3" sends
        // limit=3.
        if (limit != null) {
            builder.queryParam(LIMIT, limit);
        }
        return builder.build();
    }
}
