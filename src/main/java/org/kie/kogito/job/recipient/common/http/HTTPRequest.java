/*
 * Holds one HTTP call built through the nested Builder. The builder collects the URL, method,
 * headers, query parameters and body, and build passes itself to the private constructor, which
 * takes over the builder's fields. The method defaults to POST, and both maps keep their insertion
 * order.
 */
package org.kie.kogito.job.recipient.common.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP call to make for a job: method, absolute URL, headers, query parameters and body.
 */
public class HTTPRequest {

    private final String url;
    private final String method;
    private final Map<String, String> headers;
    private final Map<String, String> queryParams;
    private final Object body;

    private HTTPRequest(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        // The builder's maps are handed over, not copied. Adding to the same builder after build
        // also changes the maps of requests already built from it.
        this.headers = builder.headers;
        this.queryParams = builder.queryParams;
        this.body = builder.body;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    /**
     * @return the body, or {@code null} for none
     */
    public Object getBody() {
        return body;
    }

    @Override
    public String toString() {
        // The body appears through its own toString, whatever its type, and the headers are
        // printed in full.
        return "HTTPRequest{url='" + url + "', method='" + method + "', headers=" + headers + ", queryParams=" + queryParams
                + ", body=" + body + "}";
    }

    public static class Builder {

        private String url;
        /**
         * POST applies unless method is called. method(null) leaves the method null.
         */
        private String method = "POST";
        /**
         * LinkedHashMap keeps names in the order they were first added. A later put with the same
         * name replaces the value in place.
         */
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> queryParams = new LinkedHashMap<>();
        private Object body;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            // A null map is ignored. Entries merge into those already present, and for the same
            // name the later value wins.
            if (headers != null) {
                this.headers.putAll(headers);
            }
            return this;
        }

        public Builder queryParam(String name, String value) {
            queryParams.put(name, value);
            return this;
        }

        public Builder queryParams(Map<String, String> queryParams) {
            if (queryParams != null) {
                this.queryParams.putAll(queryParams);
            }
            return this;
        }

        public Builder body(Object body) {
            // Any object may be the body, and null means no body.
            this.body = body;
            return this;
        }

        public HTTPRequest build() {
            return new HTTPRequest(this);
        }
    }
}
