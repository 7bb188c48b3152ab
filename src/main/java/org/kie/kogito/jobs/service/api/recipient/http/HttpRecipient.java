/*
 * Recipient that names an HTTP call: URL, method, headers and query parameters, on top of the
 * payload kept by the base class. Equality and hash code build on the base class, so two
 * recipients match only with the same class, payload and all four call settings.
 */
package org.kie.kogito.jobs.service.api.recipient.http;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.kie.kogito.jobs.service.api.Recipient;

/**
 * Calls an HTTP endpoint with the payload as body.
 *
 * @param <T> the payload type
 */
public class HttpRecipient<T> extends Recipient<T> {

    private String url;
    /**
     * The no-arg constructor defaults to POST; the three-argument one replaces it even with null.
     */
    private String method = "POST";
    /**
     * Both maps start empty and keep insertion order; the setters replace them, null included.
     */
    private Map<String, String> headers = new LinkedHashMap<>();
    private Map<String, String> queryParams = new LinkedHashMap<>();

    public HttpRecipient() {
    }

    public HttpRecipient(String url, String method, T payload) {
        this.url = url;
        this.method = method;
        setPayload(payload);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(Map<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    @Override
    public boolean equals(Object o) {
        // The base check has already required the same class and an equal payload, so the cast
        // below cannot fail.
        if (!super.equals(o)) {
            return false;
        }
        HttpRecipient<?> that = (HttpRecipient<?>) o;
        return Objects.equals(url, that.url) && Objects.equals(method, that.method)
                && Objects.equals(headers, that.headers) && Objects.equals(queryParams, that.queryParams);
    }

    @Override
    public int hashCode() {
        // Includes the base hash of the payload, matching what equals compares.
        return Objects.hash(super.hashCode(), url, method, headers, queryParams);
    }

    @Override
    public String toString() {
        return "HttpRecipient{url='" + url + "', method='" + method + "', headers=" + headers + ", queryParams="
                + queryParams + ", payload=" + getPayload() + "}";
    }
}
