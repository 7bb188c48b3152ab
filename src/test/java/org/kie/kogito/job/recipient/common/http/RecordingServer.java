/*
 * Reads each request's full body before recording it, and queues the record before sending any
 * answer, so once a client has its response the matching Request is already waiting for take. The
 * queue is unbounded and never cleared, so anything not taken stays there for later callers.
 */
package org.kie.kogito.job.recipient.common.http;

import io.vertx.mutiny.core.MultiMap;
import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.core.http.HttpServer;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A local HTTP server that records the requests it gets. It answers {@code /status/N} with status N, leaves
 * {@code /silent} without an answer, and answers anything else with 200.
 */
public class RecordingServer implements AutoCloseable {

    /** A request as the server got it. */
    public static class Request {

        public final String method;
        public final String path;
        public final MultiMap params;
        public final MultiMap headers;
        public final String body;

        Request(String method, String path, MultiMap params, MultiMap headers, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final BlockingQueue<Request> requests = new LinkedBlockingQueue<>();

    public RecordingServer(Vertx vertx) {
        // Port 0 lets the system pick a free port, listenAndAwait blocks until the server is
        // listening, and url reads the real port back.
        server = vertx.createHttpServer().requestHandler(request -> request.body().subscribe().with(body -> {
            String path = request.path();
            requests.add(new Request(request.method().name(), path, request.params(), request.headers(), body.toString()));
            if (path.startsWith("/status/")) {
                request.response().setStatusCode(Integer.parseInt(path.substring("/status/".length()))).endAndForget("status");
            } else if (!path.equals("/silent")) {
                request.response().endAndForget("ok");
            }
        })).listenAndAwait(0);
    }

    public String url(String path) {
        return "http://localhost:" + server.actualPort() + path;
    }

    public Request take() throws InterruptedException {
        // Waits up to five seconds and returns null when nothing arrives in that time.
        return requests.poll(5, TimeUnit.SECONDS);
    }

    @Override
    public void close() {
        server.closeAndAwait();
    }
}
