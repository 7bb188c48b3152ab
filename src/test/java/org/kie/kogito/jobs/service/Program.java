package org.kie.kogito.jobs.service;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.quarkus.runner.ApplicationImpl;
import io.quarkus.runtime.Application;

/**
 * The program as the README starts it, through its own {@link ApplicationImpl}, once per test JVM
 * (each test class runs in a fresh JVM: system properties set before {@link #start()} choose the
 * profile and settings). It stops when the JVM exits. {@link #start()} returns once the program has
 * taken the lead and serves job calls.
 */
public final class Program {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static Application application;

    private Program() {
    }

    public static synchronized void start() {
        // Only the first call starts the program. Later calls in the same JVM return at once.
        if (application == null) {
            application = new ApplicationImpl();
            application.start(new String[0]);
            // No test stops the program, so the hook stops it at JVM exit.
            Runtime.getRuntime().addShutdownHook(new Thread(application::stop));
            // Job calls are refused until the instance leads, which it takes right after the start
            await(30, () -> call("GET", "/callback", null).statusCode() != 503);
        }
    }

    public static HttpResponse<String> call(String method, String path, String json, String... headers) {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080" + path)).timeout(Duration.ofSeconds(30))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (json != null) {
            request.header("Content-Type", "application/json");
        }
        // headers(...) needs name-value pairs, so it is called only when some are given.
        if (headers.length > 0) {
            request.headers(headers);
        }
        try {
            return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
        } catch (Exception e) {
            // Failures become unchecked, so that conditions passed to await can call this.
            throw new IllegalStateException(e);
        }
    }

    /** Waits up to the given seconds for the condition, polling every 100 ms. */
    public static boolean await(int seconds, BooleanSupplier condition) {
        // seconds * 1000L is computed in long, which keeps large waits from overflowing int.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // The interrupt flag is restored and the wait gives up with false.
                return false;
            }
        }
        // A last check after the deadline counts a condition that turned true during the final
        // sleep.
        return condition.getAsBoolean();
    }
}
