/*
 * Runs the gatekeeper's masterFilter on requests built from dynamic proxies and records whether it
 * passed each request on or answered it. A fresh filter answers job paths with 503 and NOT_LEADER,
 * while the health path passes. A MessagingChangeEvent of true lets job calls through, and one of
 * false refuses them again.
 */
package org.kie.kogito.jobs.service.management;

import io.vertx.core.http.HttpServerRequest;
import io.vertx.core.http.HttpServerResponse;
import io.vertx.ext.web.RoutingContext;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class HttpGatekeeperFilterTest {

    @Test
    void onlyTheLeaderLetsJobCallsThroughAndHealthAlwaysPasses() throws Exception {
        HttpGatekeeperFilter filter = new HttpGatekeeperFilter();
        // The health path is assigned directly because nothing injects it in this unit test.
        filter.healthCheckPath = "/q/health";

        assertEquals(List.of("503 " + HttpGatekeeperFilter.NOT_LEADER), call(filter, "/jobs"));
        assertEquals(List.of("next"), call(filter, "/q/health/ready"));

        filter.onMessagingStatusChange(new MessagingChangeEvent(true));
        assertEquals(List.of("next"), call(filter, "/jobs"));

        filter.onMessagingStatusChange(new MessagingChangeEvent(false));
        assertEquals(List.of("503 " + HttpGatekeeperFilter.NOT_LEADER), call(filter, "/v2/jobs/events"));
    }

    /**
     * Runs the filter on a request of the path and tells what it did: "next", or the status and body it answered.
     */
    private static List<String> call(HttpGatekeeperFilter filter, String path) throws Exception {
        // Entries are collected in order, so a request that was both answered and passed on would
        // give two entries and fail the single-item comparisons.
        List<String> outcome = new ArrayList<>();
        // A one-element array lets the lambdas change it; it keeps the last status set, or 200 if
        // none was set.
        int[] status = { 200 };
        HttpServerRequest request = fake(HttpServerRequest.class, (name, args) -> "path".equals(name) ? path : null);
        // The response proxy must return itself from setStatusCode so a chained end call reaches
        // it, and the array lets the lambda refer to the proxy being built.
        HttpServerResponse[] response = new HttpServerResponse[1];
        response[0] = fake(HttpServerResponse.class, (name, args) -> {
            if ("setStatusCode".equals(name)) {
                status[0] = (Integer) args[0];
                return response[0];
            }
            if ("end".equals(name)) {
                // Records the status with end's first argument, for example "503 " followed by the
                // not-leader message.
                outcome.add(status[0] + " " + args[0]);
            }
            return null;
        });
        filter.masterFilter(fake(RoutingContext.class, (name, args) -> {
            if ("next".equals(name)) {
                outcome.add("next");
            }
            // Every other method returns null, so the filter may only call the methods answered
            // here; a method with a primitive return type would fail on that null.
            return "request".equals(name) ? request : "response".equals(name) ? response[0] : null;
        }));
        return outcome;
    }

    private interface Answer {
        Object answer(String method, Object[] args);
    }

    /**
     * Builds a proxy of the interface that hands each call's method name and arguments to the
     * answer.
     */
    private static <T> T fake(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
                (proxy, method, args) -> answer.answer(method.getName(), args)));
    }
}
