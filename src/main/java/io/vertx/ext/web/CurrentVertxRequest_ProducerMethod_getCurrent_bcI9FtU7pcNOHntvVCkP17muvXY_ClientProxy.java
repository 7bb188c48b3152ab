/*
 * Stands in for the current request's Vert.x Web routing context, so that beans of any scope can
 * hold one object and still act on the request being served. The constructor looks up the bean and
 * the first context of its scope once. After that, delegate() asks that context for its instance
 * on every call, and each interface method forwards its arguments and result unchanged. Only
 * arc_bean skips the lookup, so every other method, toString included, depends on which context is
 * current when it is called.
 */
package io.vertx.ext.web;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.AsyncResult;
import io.vertx.core.Future;
import io.vertx.core.Handler;
import io.vertx.core.MultiMap;
import io.vertx.core.Vertx;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.http.Cookie;
import io.vertx.core.http.HttpMethod;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.core.http.HttpServerResponse;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.auth.User;

import java.nio.charset.Charset;
import java.time.Instant;
import java.util.List;
import java.util.Map;

/**
 * Client proxy for the request-scoped {@link RoutingContext} produced by
 * CurrentVertxRequest#getCurrent(): each call goes to the routing context of the request that is
 * active on the calling thread.
 */
@SuppressWarnings("deprecation")
public class CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_ClientProxy
        implements ClientProxy, RoutingContext {

    /**
     * Captured once in the constructor and returned by arc_bean; its scope also chose the context
     * below.
     */
    private final InjectableBean bean;

    /**
     * The first context registered for the bean's scope, fixed at construction; delegate() reads
     * from this one context only.
     */
    private final InjectableContext context;

    public CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_ClientProxy(String beanId) {
        // The container must already be running here, since both the bean and its context are
        // looked up from it before any call is forwarded.
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Takes index 0 without a size check, so if no context is registered for the scope, the
        // list lookup fails and the proxy cannot be built.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Nothing is cached: each call asks the context again, so a proxy kept in a long-lived bean
     * reaches whichever request is current when the method runs, and a result from one call is
     * never reused for the next.
     */
    private RoutingContext delegate() {
        return (RoutingContext) ClientProxies.getSingleContextDelegate(context, bean);
    }

    /**
     * Hands out the resolved routing context itself, for code that must work on the real object
     * rather than through this forwarding layer.
     */
    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    /**
     * Reads only the stored field, so unlike every other method it works when no request context
     * is active.
     */
    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Printing or logging the proxy resolves the current context, so it needs an active request
     * like any forwarded call; equals and hashCode are not overridden and stay those of the proxy
     * object.
     */
    @Override
    public String toString() {
        return delegate().toString();
    }

    @Override
    public HttpServerRequest request() {
        return delegate().request();
    }

    @Override
    public HttpServerResponse response() {
        return delegate().response();
    }

    @Override
    public void next() {
        delegate().next();
    }

    @Override
    public void fail(int statusCode) {
        delegate().fail(statusCode);
    }

    @Override
    public void fail(Throwable throwable) {
        delegate().fail(throwable);
    }

    @Override
    public void fail(int statusCode, Throwable throwable) {
        delegate().fail(statusCode, throwable);
    }

    /**
     * Data put through the proxy goes into whichever context is current at the call, so a later
     * get through the same proxy finds it only while that context is still the current one.
     */
    @Override
    public RoutingContext put(String key, Object obj) {
        return delegate().put(key, obj);
    }

    @Override
    public <T> T get(String key) {
        return delegate().get(key);
    }

    @Override
    public <T> T get(String key, T defaultValue) {
        return delegate().get(key, defaultValue);
    }

    @Override
    public <T> T remove(String key) {
        return delegate().remove(key);
    }

    @Override
    public Map<String, Object> data() {
        return delegate().data();
    }

    @Override
    public Vertx vertx() {
        return delegate().vertx();
    }

    @Override
    public String mountPoint() {
        return delegate().mountPoint();
    }

    @Override
    public Route currentRoute() {
        return delegate().currentRoute();
    }

    @Override
    public String normalisedPath() {
        return delegate().normalisedPath();
    }

    @Override
    public String normalizedPath() {
        return delegate().normalizedPath();
    }

    @Override
    public Cookie getCookie(String name) {
        return delegate().getCookie(name);
    }

    @Override
    public RoutingContext addCookie(Cookie cookie) {
        return delegate().addCookie(cookie);
    }

    @Override
    public Cookie removeCookie(String name) {
        return delegate().removeCookie(name);
    }

    @Override
    public Cookie removeCookie(String name, boolean invalidate) {
        return delegate().removeCookie(name, invalidate);
    }

    @Override
    public int cookieCount() {
        return delegate().cookieCount();
    }

    @Override
    public Map<String, Cookie> cookieMap() {
        return delegate().cookieMap();
    }

    @Override
    public String getBodyAsString() {
        return delegate().getBodyAsString();
    }

    @Override
    public String getBodyAsString(String encoding) {
        return delegate().getBodyAsString(encoding);
    }

    @Override
    public JsonObject getBodyAsJson(int maxAllowedLength) {
        return delegate().getBodyAsJson(maxAllowedLength);
    }

    @Override
    public JsonArray getBodyAsJsonArray(int maxAllowedLength) {
        return delegate().getBodyAsJsonArray(maxAllowedLength);
    }

    @Override
    public JsonObject getBodyAsJson() {
        return delegate().getBodyAsJson();
    }

    @Override
    public JsonArray getBodyAsJsonArray() {
        return delegate().getBodyAsJsonArray();
    }

    @Override
    public Buffer getBody() {
        return delegate().getBody();
    }

    @Override
    public RequestBody body() {
        return delegate().body();
    }

    @Override
    public List<FileUpload> fileUploads() {
        return delegate().fileUploads();
    }

    @Override
    public void cancelAndCleanupFileUploads() {
        delegate().cancelAndCleanupFileUploads();
    }

    @Override
    public Session session() {
        return delegate().session();
    }

    @Override
    public boolean isSessionAccessed() {
        return delegate().isSessionAccessed();
    }

    @Override
    public User user() {
        return delegate().user();
    }

    @Override
    public Throwable failure() {
        return delegate().failure();
    }

    @Override
    public int statusCode() {
        return delegate().statusCode();
    }

    @Override
    public String getAcceptableContentType() {
        return delegate().getAcceptableContentType();
    }

    @Override
    public ParsedHeaderValues parsedHeaders() {
        return delegate().parsedHeaders();
    }

    /**
     * The returned id identifies the handler within the current context; pass it to
     * removeHeadersEndHandler while that same context is still current, since the removal goes to
     * whichever context is active then.
     */
    @Override
    public int addHeadersEndHandler(Handler<Void> handler) {
        return delegate().addHeadersEndHandler(handler);
    }

    @Override
    public boolean removeHeadersEndHandler(int handlerID) {
        return delegate().removeHeadersEndHandler(handlerID);
    }

    @Override
    public int addBodyEndHandler(Handler<Void> handler) {
        return delegate().addBodyEndHandler(handler);
    }

    @Override
    public boolean removeBodyEndHandler(int handlerID) {
        return delegate().removeBodyEndHandler(handlerID);
    }

    /**
     * Both forms register with the context current at the time of the call; the id form pairs with
     * removeEndHandler like the other handler ids above.
     */
    @Override
    public int addEndHandler(Handler<AsyncResult<Void>> handler) {
        return delegate().addEndHandler(handler);
    }

    @Override
    public Future<Void> addEndHandler() {
        return delegate().addEndHandler();
    }

    @Override
    public boolean removeEndHandler(int handlerID) {
        return delegate().removeEndHandler(handlerID);
    }

    @Override
    public boolean failed() {
        return delegate().failed();
    }

    /**
     * Setters act on the context current at the call; the proxy keeps no copy of the body,
     * session, user or content type it forwarded.
     */
    @Override
    public void setBody(Buffer body) {
        delegate().setBody(body);
    }

    @Override
    public void setSession(Session session) {
        delegate().setSession(session);
    }

    @Override
    public void setUser(User user) {
        delegate().setUser(user);
    }

    @Override
    public void clearUser() {
        delegate().clearUser();
    }

    @Override
    public void setAcceptableContentType(String contentType) {
        delegate().setAcceptableContentType(contentType);
    }

    @Override
    public void reroute(String path) {
        delegate().reroute(path);
    }

    @Override
    public void reroute(HttpMethod method, String path) {
        delegate().reroute(method, path);
    }

    @Override
    public List<LanguageHeader> acceptableLanguages() {
        return delegate().acceptableLanguages();
    }

    @Override
    public LanguageHeader preferredLanguage() {
        return delegate().preferredLanguage();
    }

    @Override
    public Map<String, String> pathParams() {
        return delegate().pathParams();
    }

    @Override
    public String pathParam(String name) {
        return delegate().pathParam(name);
    }

    @Override
    public MultiMap queryParams() {
        return delegate().queryParams();
    }

    @Override
    public MultiMap queryParams(Charset encoding) {
        return delegate().queryParams(encoding);
    }

    @Override
    public List<String> queryParam(String name) {
        return delegate().queryParam(name);
    }

    @Override
    public RoutingContext attachment(String filename) {
        return delegate().attachment(filename);
    }

    /**
     * The Future form and the handler form both forward unchanged; the handler form returns what
     * the resolved context returns, so chained calls continue on that object rather than on the
     * proxy.
     */
    @Override
    public Future<Void> redirect(String url) {
        return delegate().redirect(url);
    }

    @Override
    public RoutingContext redirect(String url, Handler<AsyncResult<Void>> handler) {
        return delegate().redirect(url, handler);
    }

    @Override
    public Future<Void> json(Object json) {
        return delegate().json(json);
    }

    @Override
    public RoutingContext json(Object json, Handler<AsyncResult<Void>> handler) {
        return delegate().json(json, handler);
    }

    @Override
    public boolean is(String type) {
        return delegate().is(type);
    }

    @Override
    public boolean isFresh() {
        return delegate().isFresh();
    }

    @Override
    public RoutingContext etag(String etag) {
        return delegate().etag(etag);
    }

    @Override
    public RoutingContext lastModified(Instant instant) {
        return delegate().lastModified(instant);
    }

    @Override
    public RoutingContext lastModified(String instant) {
        return delegate().lastModified(instant);
    }

    /**
     * Each end variant finishes the response of the current context; as with redirect and json,
     * the handler forms return the resolved context's own return value, not this proxy.
     */
    @Override
    public Future<Void> end(String chunk) {
        return delegate().end(chunk);
    }

    @Override
    public RoutingContext end(String chunk, Handler<AsyncResult<Void>> handler) {
        return delegate().end(chunk, handler);
    }

    @Override
    public Future<Void> end(Buffer buffer) {
        return delegate().end(buffer);
    }

    @Override
    public RoutingContext end(Buffer buffer, Handler<AsyncResult<Void>> handler) {
        return delegate().end(buffer, handler);
    }

    @Override
    public Future<Void> end() {
        return delegate().end();
    }

    @Override
    public RoutingContext end(Handler<AsyncResult<Void>> handler) {
        return delegate().end(handler);
    }
}
