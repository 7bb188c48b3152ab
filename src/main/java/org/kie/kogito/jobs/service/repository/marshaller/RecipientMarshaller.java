/*
 * Turns a stored recipient into a JSON object and back through a private Jackson mapper, going
 * through a Map in both directions; null maps to null both ways.
 */
package org.kie.kogito.jobs.service.repository.marshaller;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import io.vertx.core.json.JsonObject;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.Map;

import org.kie.kogito.jobs.service.model.Recipient;

/**
 * Stores a recipient as the JSON of its API recipient, whose {@code type} property names its kind.
 */
@ApplicationScoped
@SuppressWarnings({ "rawtypes", "unchecked" })
public class RecipientMarshaller implements Marshaller<Recipient, JsonObject> {

    // Registers the modules found on the classpath, writes dates as text instead of numbers, and
    // ignores stored keys the recipient class does not know, so extra keys do not fail a read.
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .findAndRegisterModules()
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    @Override
    public JsonObject marshall(Recipient value) {
        if (value == null) {
            return null;
        }
        return new JsonObject(MAPPER.convertValue(value.getRecipient(), Map.class));
    }

    @Override
    public Recipient unmarshall(JsonObject tJson) {
        if (tJson == null) {
            return null;
        }
        return new Recipient(MAPPER.convertValue(tJson.getMap(), org.kie.kogito.jobs.service.api.Recipient.class));
    }
}
