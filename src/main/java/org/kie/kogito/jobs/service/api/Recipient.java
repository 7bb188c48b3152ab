package org.kie.kogito.jobs.service.api;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Objects;

import org.kie.kogito.jobs.service.api.recipient.http.HttpRecipient;
import org.kie.kogito.jobs.service.api.recipient.sink.SinkRecipient;

/**
 * Whom a job calls when it fires, and with what payload. The JSON property {@code type} names the kind.
 *
 * @param <T> the payload type
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        // These names are the JSON "type" values. Renaming one breaks existing JSON bodies.
        @JsonSubTypes.Type(value = HttpRecipient.class, name = "http"),
        @JsonSubTypes.Type(value = SinkRecipient.class, name = "sink")
})
public abstract class Recipient<T> {

    private T payload;

    public T getPayload() {
        return payload;
    }

    public void setPayload(T payload) {
        this.payload = payload;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass keeps different recipient kinds with the same payload from being equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return Objects.equals(payload, ((Recipient<?>) o).payload);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(payload);
    }
}
