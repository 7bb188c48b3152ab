/*
 * Builds the request that delivers one job execution to a sink as a CloudEvent; the base executor
 * sends it, waits the job's timeout and turns the status code into success or failure.
 * buildRequest first assembles the whole event, then lays it out for the recipient's content mode.
 * Each call gets a fresh random event id and the current UTC time, so each execution sends an
 * event with its own id.
 */
package org.kie.kogito.job.sink.recipient;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.cloudevents.CloudEvent;
import io.cloudevents.core.builder.CloudEventBuilder;
import io.cloudevents.jackson.JsonFormat;
import io.cloudevents.types.Time;
import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.core.buffer.Buffer;
import io.vertx.mutiny.ext.web.client.WebClient;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.net.URI;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.UUID;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.job.recipient.common.http.HTTPRequest;
import org.kie.kogito.job.recipient.common.http.HTTPRequestExecutor;
import org.kie.kogito.jobs.service.api.recipient.sink.SinkRecipient;
import org.kie.kogito.jobs.service.model.JobDetails;

/**
 * Executes jobs with a sink recipient: POSTs a CloudEvent with the recipient's attributes and the payload as data
 * to the sink, in binary mode (attributes as {@code ce-} headers, the data as body) or structured mode (the whole
 * event as JSON). The job's count-down travels as the extension {@code limit}.
 */
@ApplicationScoped
public class SinkJobExecutor extends HTTPRequestExecutor<SinkRecipient<?>> {

    /**
     * Name of the extension that carries the job's count-down, for example "-1" for an unlimited
     * job.
     */
    static final String LIMIT = "limit";
    /**
     * In binary mode every context attribute and extension travels as a header named with this
     * prefix, such as "ce-type".
     */
    static final String CE_HEADER_PREFIX = "ce-";
    static final String CONTENT_TYPE = "Content-Type";
    /**
     * Used when the recipient names no data content type; in binary mode it is also the body's
     * Content-Type.
     */
    static final String DEFAULT_DATA_CONTENT_TYPE = "application/json";

    /**
     * Through the base class this leaves the timeout at 0 and the Vert.x instance and mapper null,
     * so it only suits a container proxy, not real calls.
     */
    protected SinkJobExecutor() {
    }

    /**
     * The configured timeout applies only to jobs whose own execution timeout is missing or not
     * positive.
     */
    @Inject
    public SinkJobExecutor(@ConfigProperty(name = "kogito.job.recipient.sink.timeout-in-millis") long timeout, Vertx vertx,
            ObjectMapper objectMapper) {
        super(timeout, vertx, objectMapper);
    }

    @Override
    protected WebClient createClient() {
        // Called once by initialize after injection, so vertx must already be set.
        return WebClient.create(vertx);
    }

    @Override
    protected Class<SinkRecipient> type() {
        // accept uses this to take only jobs whose recipient is a SinkRecipient.
        return SinkRecipient.class;
    }

    @Override
    protected SinkRecipient<?> getRecipient(JobDetails details) {
        // The cast holds only for details that accept has taken; any other recipient throws
        // ClassCastException.
        return (SinkRecipient<?>) details.getRecipient().getRecipient();
    }

    @Override
    protected HTTPRequest buildRequest(SinkRecipient<?> recipient, String limit) {
        String dataContentType = recipient.getCeDataContentType() == null ? DEFAULT_DATA_CONTENT_TYPE
                : recipient.getCeDataContentType();
        // The payload is turned into bytes once: a string or byte array as is, anything else as
        // JSON; null gives an event without data.
        Buffer data = buildBuffer(recipient.getPayload());
        CloudEventBuilder builder = CloudEventBuilder.v1()
                .withId(UUID.randomUUID().toString())
                .withSource(recipient.getCeSource())
                .withType(recipient.getCeType())
                .withTime(OffsetDateTime.now(ZoneOffset.UTC))
                .withSubject(recipient.getCeSubject())
                .withDataSchema(recipient.getCeDataSchema());
        // Without a payload the event has neither data nor a datacontenttype attribute.
        if (data != null) {
            builder.withData(dataContentType, data.getBytes());
        }
        if (recipient.getCeExtensions() != null) {
            // The recipient's extensions are added before the limit, each through withExtension so
            // its value keeps its type.
            recipient.getCeExtensions().forEach((name, value) -> withExtension(builder, name, value));
        }
        if (limit != null) {
            // limit is null only for a trigger that is neither an interval nor a simple timer.
            builder.withExtension(LIMIT, limit);
        }
        CloudEvent event = builder.build();
        HTTPRequest.Builder request = HTTPRequest.builder().url(recipient.getSinkUrl()).method("POST");
        // Structured mode puts everything, attributes, extensions and data, into one JSON body
        // with the CloudEvents JSON content type, and no ce- headers.
        if (recipient.getContentMode() == SinkRecipient.ContentMode.STRUCTURED) {
            return request.header(CONTENT_TYPE, JsonFormat.CONTENT_TYPE)
                    .body(new JsonFormat().serialize(event))
                    .build();
        }
        // Binary mode: the time attribute is written in the CloudEvents time format,
        // datacontenttype is skipped because it goes out as Content-Type below, and attributes
        // left null, such as a missing subject, send no header.
        for (String name : event.getAttributeNames()) {
            Object value = event.getAttribute(name);
            if (value instanceof OffsetDateTime) {
                request.header(CE_HEADER_PREFIX + name, Time.writeTime((OffsetDateTime) value));
            } else if (value != null && !"datacontenttype".equals(name)) {
                request.header(CE_HEADER_PREFIX + name, String.valueOf(value));
            }
        }
        // Extensions become text headers, so an Integer 5 is sent as "5".
        for (String name : event.getExtensionNames()) {
            request.header(CE_HEADER_PREFIX + name, String.valueOf(event.getExtension(name)));
        }
        if (data != null) {
            request.header(CONTENT_TYPE, dataContentType).body(data.getBytes());
        }
        return request.build();
    }

    /**
     * Picks the typed overload for numbers, booleans and URIs, sends any other value as its string
     * form and drops null values.
     */
    private static void withExtension(CloudEventBuilder builder, String name, Object value) {
        if (value instanceof Number) {
            builder.withExtension(name, (Number) value);
        } else if (value instanceof Boolean) {
            builder.withExtension(name, (Boolean) value);
        } else if (value instanceof URI) {
            builder.withExtension(name, (URI) value);
        } else if (value != null) {
            builder.withExtension(name, String.valueOf(value));
        }
    }
}
