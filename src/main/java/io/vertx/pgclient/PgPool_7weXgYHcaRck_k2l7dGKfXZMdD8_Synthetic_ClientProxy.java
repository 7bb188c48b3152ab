/*
 * Forwards each call on the default Vert.x PostgreSQL pool to the application-scoped instance,
 * looked up again on every call through the bean and context recorded at construction. No
 * superclass constructor here could run overrides early, so the fields are set before any method
 * can run. For that reason no method needs the null-bean test the Mutiny proxy uses.
 */
package io.vertx.pgclient;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.AsyncResult;
import io.vertx.core.Context;
import io.vertx.core.Future;
import io.vertx.core.Handler;
import io.vertx.sqlclient.PrepareOptions;
import io.vertx.sqlclient.PreparedQuery;
import io.vertx.sqlclient.Query;
import io.vertx.sqlclient.Row;
import io.vertx.sqlclient.RowSet;
import io.vertx.sqlclient.SqlConnection;
import io.vertx.sqlclient.TransactionPropagation;

import java.util.function.Function;

/**
 * Client proxy of the default synthetic PgPool. PgPool is an interface, so the proxy implements it
 * and forwards every method, the default ones included, to the current application-scoped pool;
 * there is no superclass to fall back on.
 */
public class PgPool_7weXgYHcaRck_k2l7dGKfXZMdD8_Synthetic_ClientProxy implements ClientProxy, PgPool {
    private final InjectableBean bean;
    private final InjectableContext context;

    public PgPool_7weXgYHcaRck_k2l7dGKfXZMdD8_Synthetic_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Index 0 is taken without a check, so construction needs at least one context registered
        // for the bean's scope.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * No caching: each call asks the application context for the instance, creating it on first
     * use if the context holds none yet.
     */
    private PgPool arc$delegate() {
        InjectableBean bean = this.bean;
        return (PgPool) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Only toString is forwarded among the Object methods; equals and hashCode stay those of the
     * proxy object, unlike the Mutiny proxy, which forwards them.
     */
    public String toString() {
        return arc$delegate().toString();
    }

    public Query<RowSet<Row>> query(String sql) {
        return arc$delegate().query(sql);
    }

    public PreparedQuery<RowSet<Row>> preparedQuery(String sql) {
        return arc$delegate().preparedQuery(sql);
    }

    public PreparedQuery<RowSet<Row>> preparedQuery(String sql, PrepareOptions options) {
        return arc$delegate().preparedQuery(sql, options);
    }

    /**
     * Both close forms act on the shared application-scoped pool, so closing through any holder's
     * proxy affects every other holder.
     */
    public void close(Handler<AsyncResult<Void>> handler) {
        arc$delegate().close(handler);
    }

    public Future<Void> close() {
        return arc$delegate().close();
    }

    /**
     * The handler and Future forms are forwarded separately rather than left to defaults, so both
     * reach the resolved pool's own implementation.
     */
    public void getConnection(Handler<AsyncResult<SqlConnection>> handler) {
        arc$delegate().getConnection(handler);
    }

    public Future<SqlConnection> getConnection() {
        return arc$delegate().getConnection();
    }

    /**
     * Transaction and connection helpers pass the caller's function on unchanged; the function
     * runs with the resolved pool's connection, not with anything held by the proxy.
     */
    public <T> void withTransaction(Function<SqlConnection, Future<T>> function, Handler<AsyncResult<T>> handler) {
        arc$delegate().withTransaction(function, handler);
    }

    public <T> Future<T> withTransaction(Function<SqlConnection, Future<T>> function) {
        return arc$delegate().withTransaction(function);
    }

    public <T> void withTransaction(TransactionPropagation txPropagation, Function<SqlConnection, Future<T>> function,
            Handler<AsyncResult<T>> handler) {
        arc$delegate().withTransaction(txPropagation, function, handler);
    }

    public <T> Future<T> withTransaction(TransactionPropagation txPropagation, Function<SqlConnection, Future<T>> function) {
        return arc$delegate().withTransaction(txPropagation, function);
    }

    public <T> void withConnection(Function<SqlConnection, Future<T>> function, Handler<AsyncResult<T>> handler) {
        arc$delegate().withConnection(function, handler);
    }

    public <T> Future<T> withConnection(Function<SqlConnection, Future<T>> function) {
        return arc$delegate().withConnection(function);
    }

    /**
     * PgPool narrows the return type of Pool's method; one override with the narrower type serves
     * both (the compiler adds the bridge).
     */
    public PgPool connectHandler(Handler<SqlConnection> handler) {
        return arc$delegate().connectHandler(handler);
    }

    /**
     * Returns the resolved pool's return value, so further chained calls skip the proxy.
     */
    public PgPool connectionProvider(Function<Context, Future<SqlConnection>> provider) {
        return arc$delegate().connectionProvider(provider);
    }

    public int size() {
        return arc$delegate().size();
    }
}
