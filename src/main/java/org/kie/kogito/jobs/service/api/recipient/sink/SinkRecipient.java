/*
 * Holds the settings for sending a job's payload as a CloudEvent: the target URL, the HTTP
 * encoding and the event attributes. All of them are mutable bean properties, set after the
 * implicit no-argument constructor. Equality, hashing and the text form combine these settings
 * with what the Recipient parent contributes, so two recipients match only when the parent also
 * reports them equal.
 */
package org.kie.kogito.jobs.service.api.recipient.sink;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.kie.kogito.jobs.service.api.Recipient;

/**
 * Posts a CloudEvent carrying the payload as its data to a sink. The {@code ce*} members are the
 * attributes of that event; its id is the job id.
 *
 * @param <T> the payload type
 */
public class SinkRecipient<T> extends Recipient<T> {

    /**
     * How the event travels over HTTP: attributes as headers (binary) or the whole event as JSON (structured).
     */
    public enum ContentMode {
        BINARY,
        STRUCTURED
    }

    private String sinkUrl;
    /**
     * Starts as BINARY, so a recipient whose mode is never set keeps that mode.
     */
    private ContentMode contentMode = ContentMode.BINARY;
    private String ceType;
    private URI ceSource;
    private String ceDataContentType;
    private URI ceDataSchema;
    private String ceSubject;
    /**
     * Starts as an empty insertion-ordered map, so getCeExtensions returns a usable map until
     * setCeExtensions replaces it, and entries iterate in the order they were added.
     */
    private Map<String, Object> ceExtensions = new LinkedHashMap<>();

    public String getSinkUrl() {
        return sinkUrl;
    }

    public void setSinkUrl(String sinkUrl) {
        this.sinkUrl = sinkUrl;
    }

    public ContentMode getContentMode() {
        return contentMode;
    }

    public void setContentMode(ContentMode contentMode) {
        this.contentMode = contentMode;
    }

    public String getCeType() {
        return ceType;
    }

    public void setCeType(String ceType) {
        this.ceType = ceType;
    }

    public URI getCeSource() {
        return ceSource;
    }

    public void setCeSource(URI ceSource) {
        this.ceSource = ceSource;
    }

    public String getCeDataContentType() {
        return ceDataContentType;
    }

    public void setCeDataContentType(String ceDataContentType) {
        this.ceDataContentType = ceDataContentType;
    }

    public URI getCeDataSchema() {
        return ceDataSchema;
    }

    public void setCeDataSchema(URI ceDataSchema) {
        this.ceDataSchema = ceDataSchema;
    }

    public String getCeSubject() {
        return ceSubject;
    }

    public void setCeSubject(String ceSubject) {
        this.ceSubject = ceSubject;
    }

    /**
     * @return the extension attributes of the event, by name
     */
    public Map<String, Object> getCeExtensions() {
        // Returns the live map rather than a copy, so entries a caller adds change this recipient,
        // its equality and its hash.
        return ceExtensions;
    }

    public void setCeExtensions(Map<String, Object> ceExtensions) {
        // Stores the given reference as is, including null.
        this.ceExtensions = ceExtensions;
    }

    @Override
    public boolean equals(Object o) {
        // The cast below runs only after the parent's check has passed; only then are the sink
        // settings compared.
        if (!super.equals(o)) {
            return false;
        }
        SinkRecipient<?> that = (SinkRecipient<?>) o;
        // contentMode is an enum, so an identity check is exact; the other fields use
        // Objects.equals, which treats two nulls as equal.
        return Objects.equals(sinkUrl, that.sinkUrl) && contentMode == that.contentMode
                && Objects.equals(ceType, that.ceType) && Objects.equals(ceSource, that.ceSource)
                && Objects.equals(ceDataContentType, that.ceDataContentType)
                && Objects.equals(ceDataSchema, that.ceDataSchema) && Objects.equals(ceSubject, that.ceSubject)
                && Objects.equals(ceExtensions, that.ceExtensions);
    }

    @Override
    public int hashCode() {
        // The parent's hash is mixed in so that hashing matches equals, which also starts from the
        // parent.
        return Objects.hash(super.hashCode(), sinkUrl, contentMode, ceType, ceSource, ceDataContentType, ceDataSchema,
                ceSubject, ceExtensions);
    }

    @Override
    public String toString() {
        // The payload is included through getPayload, so this text grows with the payload.
        return "SinkRecipient{sinkUrl='" + sinkUrl + "', contentMode=" + contentMode + ", ceType='" + ceType
                + "', ceSource=" + ceSource + ", ceDataContentType='" + ceDataContentType + "', ceDataSchema="
                + ceDataSchema + ", ceSubject='" + ceSubject + "', ceExtensions=" + ceExtensions + ", payload="
                + getPayload() + "}";
    }
}
