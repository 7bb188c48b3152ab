/*
 * Round-trips each recipient kind through RecipientMarshaller and expects to get back an equal
 * Recipient. Each round trip marshals to JSON, encodes, re-parses the text and unmarshals.
 */
package org.kie.kogito.jobs.service.repository.marshaller;

import io.vertx.core.json.JsonObject;

import java.net.URI;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.service.api.recipient.http.HttpRecipient;
import org.kie.kogito.jobs.service.api.recipient.sink.SinkRecipient;
import org.kie.kogito.jobs.service.model.Recipient;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RecipientMarshallerTest {

    private final RecipientMarshaller marshaller = new RecipientMarshaller();

    @Test
    void eachRecipientKindSurvivesARoundTrip() {
        HttpRecipient<Object> http = new HttpRecipient<>("http://localhost:8080/callback", "PUT", Map.of("a", 1));
        // Headers and query parameters are added through the maps the getters return, so that both
        // take part in the comparison.
        http.getHeaders().put("h", "v");
        http.getQueryParams().put("q", "1");
        assertRoundTrip(new Recipient<>(http), "http");

        SinkRecipient<Object> sink = new SinkRecipient<>();
        sink.setSinkUrl("http://localhost:8181/sink");
        sink.setContentMode(SinkRecipient.ContentMode.STRUCTURED);
        sink.setCeType("job.fired");
        sink.setCeSource(URI.create("/jobs"));
        sink.setCeDataContentType("application/json");
        sink.getCeExtensions().put("ext", "x");
        sink.setPayload("data");
        assertRoundTrip(new Recipient<>(sink), "sink");
    }

    private void assertRoundTrip(Recipient<?> recipient, String type) {
        // Encoding to text and parsing it again means only what survives as JSON is compared,
        // never objects shared with the original.
        JsonObject json = new JsonObject(marshaller.marshall(recipient).encode());
        // The marshalled JSON must name the recipient kind in its type field.
        assertEquals(type, json.getString("type"));
        assertEquals(recipient, marshaller.unmarshall(json));
    }
}
