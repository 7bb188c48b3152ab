/*
 * Gives every injection point of the default Mutiny PostgreSQL pool one fixed object whose calls
 * run on the application-scoped pool instance. The synthetic bean class in this package builds it
 * lazily and returns it from get. The constructor here records the bean and the first context of
 * its scope, and arc$delegate asks that context for the instance on each call. Each override
 * checks bean before choosing between that delegate and the inherited PgPool method.
 */
package io.vertx.mutiny.pgclient;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;
import io.vertx.mutiny.core.Context;
import io.vertx.mutiny.sqlclient.PreparedQuery;
import io.vertx.mutiny.sqlclient.Query;
import io.vertx.mutiny.sqlclient.Row;
import io.vertx.mutiny.sqlclient.RowSet;
import io.vertx.mutiny.sqlclient.SqlConnection;
import io.vertx.sqlclient.PrepareOptions;
import io.vertx.sqlclient.TransactionPropagation;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Client proxy of the default application-scoped Mutiny {@link PgPool}. PgPool is a class, so the
 * proxy extends it through its package-private constructor and overrides every public method to
 * forward it to the current contextual pool. A null bean means the superclass constructor is still
 * running (or the object was built without this constructor), so the call stays on this object.
 */
public class PgPool_Ly1M_jXJtinTvrqFDvbMm7TSXGc_Synthetic_ClientProxy extends PgPool implements ClientProxy {
    /**
     * Assigned only after the implicit super() call returns, which is why the bean != null test in
     * each override tells a finished construction from one still in progress.
     */
    private final InjectableBean bean;
    private final InjectableContext context;

    public PgPool_Ly1M_jXJtinTvrqFDvbMm7TSXGc_Synthetic_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Uses index 0 without a check, so the scope must have at least one registered context or
        // the proxy cannot be built; the bean must already be known to the container too.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Looks the instance up in the application context on every call; the first lookup that finds
     * none has the context create it through the bean's create method, which throws a
     * CreationException if the creation function is not registered yet.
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
     * PgPool narrows the return type of the getDelegate of Pool and SqlClient; one override with
     * the narrowest type serves all three (the compiler adds the bridges).
     */
    public io.vertx.pgclient.PgPool getDelegate() {
        // Resolves the pool before unwrapping, so the Vert.x pool returned is the one held by the
        // current instance, not one built into this proxy's superclass.
        return bean != null ? arc$delegate().getDelegate() : super.getDelegate();
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    /**
     * Equality and hash code come from the resolved pool, so comparing or hashing the proxy needs
     * the instance and may create it on first use.
     */
    public boolean equals(Object other) {
        return bean != null ? arc$delegate().equals(other) : super.equals(other);
    }

    public int hashCode() {
        return bean != null ? arc$delegate().hashCode() : super.hashCode();
    }

    /**
     * Chained calls continue on whatever the resolved pool returns, not through this proxy.
     */
    public PgPool connectHandler(Consumer<SqlConnection> handler) {
        return bean != null ? arc$delegate().connectHandler(handler) : super.connectHandler(handler);
    }

    public PgPool connectionProvider(Function<Context, Uni<SqlConnection>> provider) {
        return bean != null ? arc$delegate().connectionProvider(provider) : super.connectionProvider(provider);
    }

    public Uni<SqlConnection> getConnection() {
        return bean != null ? arc$delegate().getConnection() : super.getConnection();
    }

    /**
     * Blocks the caller until the connection Uni resolves; the pool itself is looked up before any
     * waiting starts.
     */
    public SqlConnection getConnectionAndAwait() {
        return bean != null ? arc$delegate().getConnectionAndAwait() : super.getConnectionAndAwait();
    }

    /**
     * Void methods use if/else because a conditional expression cannot choose between two calls
     * that return nothing.
     */
    public void getConnectionAndForget() {
        if (bean != null) {
            arc$delegate().getConnectionAndForget();
        } else {
            super.getConnectionAndForget();
        }
    }

    public Query<RowSet<Row>> query(String sql) {
        return bean != null ? arc$delegate().query(sql) : super.query(sql);
    }

    public PreparedQuery<RowSet<Row>> preparedQuery(String sql) {
        return bean != null ? arc$delegate().preparedQuery(sql) : super.preparedQuery(sql);
    }

    public PreparedQuery<RowSet<Row>> preparedQuery(String sql, PrepareOptions options) {
        return bean != null ? arc$delegate().preparedQuery(sql, options) : super.preparedQuery(sql, options);
    }

    public <T> Uni<T> withTransaction(Function<SqlConnection, Uni<T>> function) {
        return bean != null ? arc$delegate().withTransaction(function) : super.withTransaction(function);
    }

    public <T> T withTransactionAndAwait(Function<SqlConnection, Uni<T>> function) {
        return bean != null ? arc$delegate().withTransactionAndAwait(function) : super.withTransactionAndAwait(function);
    }

    public <T> void withTransactionAndForget(Function<SqlConnection, Uni<T>> function) {
        if (bean != null) {
            arc$delegate().withTransactionAndForget(function);
        } else {
            super.withTransactionAndForget(function);
        }
    }

    /**
     * The transaction forms with a propagation argument pass it on unchanged; the proxy adds no
     * transaction handling of its own.
     */
    public <T> Uni<T> withTransaction(TransactionPropagation txPropagation, Function<SqlConnection, Uni<T>> function) {
        return bean != null ? arc$delegate().withTransaction(txPropagation, function)
                : super.withTransaction(txPropagation, function);
    }

    public <T> T withTransactionAndAwait(TransactionPropagation txPropagation, Function<SqlConnection, Uni<T>> function) {
        return bean != null ? arc$delegate().withTransactionAndAwait(txPropagation, function)
                : super.withTransactionAndAwait(txPropagation, function);
    }

    public <T> void withTransactionAndForget(TransactionPropagation txPropagation, Function<SqlConnection, Uni<T>> function) {
        if (bean != null) {
            arc$delegate().withTransactionAndForget(txPropagation, function);
        } else {
            super.withTransactionAndForget(txPropagation, function);
        }
    }

    public <T> Uni<T> withConnection(Function<SqlConnection, Uni<T>> function) {
        return bean != null ? arc$delegate().withConnection(function) : super.withConnection(function);
    }

    public <T> T withConnectionAndAwait(Function<SqlConnection, Uni<T>> function) {
        return bean != null ? arc$delegate().withConnectionAndAwait(function) : super.withConnectionAndAwait(function);
    }

    public <T> void withConnectionAndForget(Function<SqlConnection, Uni<T>> function) {
        if (bean != null) {
            arc$delegate().withConnectionAndForget(function);
        } else {
            super.withConnectionAndForget(function);
        }
    }

    /**
     * Closes the shared application-scoped pool, which every holder of this proxy uses, not a
     * per-caller copy.
     */
    public Uni<Void> close() {
        return bean != null ? arc$delegate().close() : super.close();
    }

    public Void closeAndAwait() {
        return bean != null ? arc$delegate().closeAndAwait() : super.closeAndAwait();
    }

    public void closeAndForget() {
        if (bean != null) {
            arc$delegate().closeAndForget();
        } else {
            super.closeAndForget();
        }
    }

    public int size() {
        return bean != null ? arc$delegate().size() : super.size();
    }
}
