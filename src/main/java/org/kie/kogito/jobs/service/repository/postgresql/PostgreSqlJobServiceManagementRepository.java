/*
 * Stores leadership records, made of an id, a token and a last heartbeat, in the
 * job_service_management table; each call yields the row as written, or null when nothing was
 * written. getAndUpdate reads the row under a lock in a transaction, lets the caller compute the
 * new state, and inserts or updates within that same transaction. set overwrites without
 * conditions, and heartbeat refreshes the timestamp only when the stored token matches the
 * caller's.
 */
package org.kie.kogito.jobs.service.repository.postgresql;

import io.smallrye.mutiny.Uni;
import io.vertx.mutiny.pgclient.PgPool;
import io.vertx.mutiny.sqlclient.Row;
import io.vertx.mutiny.sqlclient.RowIterator;
import io.vertx.mutiny.sqlclient.RowSet;
import io.vertx.mutiny.sqlclient.SqlClient;
import io.vertx.mutiny.sqlclient.Tuple;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.function.Function;

import org.kie.kogito.jobs.service.model.JobServiceManagementInfo;
import org.kie.kogito.jobs.service.repository.JobServiceManagementRepository;

/**
 * Keeps the leadership records in the {@code job_service_management} table.
 */
@ApplicationScoped
public class PostgreSqlJobServiceManagementRepository implements JobServiceManagementRepository {

    private static final String COLUMNS = "id, token, last_heartbeat";

    private final PgPool client;

    PostgreSqlJobServiceManagementRepository() {
        this(null);
    }

    @Inject
    public PostgreSqlJobServiceManagementRepository(PgPool client) {
        this.client = client;
    }

    /**
     * Runs in one transaction: the record is read locked, and a record that did not exist is only inserted if no
     * other instance inserted it meanwhile (otherwise the result is {@code null}).
     */
    @Override
    public Uni<JobServiceManagementInfo> getAndUpdate(String id,
            Function<JobServiceManagementInfo, JobServiceManagementInfo> computeUpdate) {
        // FOR UPDATE locks an existing row until commit, so concurrent calls for one id run one
        // after the other. A missing row gives nothing to lock, so the insert uses ON CONFLICT DO
        // NOTHING: the instance that loses that race gets no returned row, and so null.
        return client.withTransaction(connection -> connection
                .preparedQuery("SELECT " + COLUMNS + " FROM job_service_management WHERE id = $1 FOR UPDATE")
                .execute(Tuple.of(id))
                .onItem().transformToUni(rows -> {
                    JobServiceManagementInfo current = first(rows);
                    JobServiceManagementInfo update = computeUpdate.apply(current);
                    // When the caller computes no update, nothing is written; the transaction ends
                    // without changes and the result is null.
                    if (update == null) {
                        return Uni.createFrom().nullItem();
                    }
                    String sql = current == null
                            ? "INSERT INTO job_service_management (id, token, last_heartbeat) VALUES ($1, $2, $3) "
                                    + "ON CONFLICT (id) DO NOTHING RETURNING " + COLUMNS
                            : "UPDATE job_service_management SET token = $2, last_heartbeat = $3 WHERE id = $1 "
                                    + "RETURNING " + COLUMNS;
                    // The statement runs on the transaction's connection so that it stays under
                    // the lock; the row is keyed by the argument id, not by the update's id.
                    return write(connection, sql, id, update);
                }));
    }

    @Override
    public Uni<JobServiceManagementInfo> set(JobServiceManagementInfo info) {
        // Inserts or overwrites token and heartbeat for info's id, without any lock or token
        // check.
        return write(client, "INSERT INTO job_service_management (id, token, last_heartbeat) VALUES ($1, $2, $3) "
                + "ON CONFLICT (id) DO UPDATE SET token = EXCLUDED.token, last_heartbeat = EXCLUDED.last_heartbeat "
                + "RETURNING " + COLUMNS, info.getId(), info);
    }

    @Override
    public Uni<JobServiceManagementInfo> heartbeat(JobServiceManagementInfo info) {
        // The heartbeat is the database clock's now(), not the one in info. A missing row or a
        // different stored token updates nothing, so a caller holding a stale token gets null.
        return client.preparedQuery("UPDATE job_service_management SET last_heartbeat = now() "
                + "WHERE id = $1 AND token = $2 RETURNING " + COLUMNS)
                .execute(Tuple.of(info.getId(), info.getToken()))
                .onItem().transform(this::first);
    }

    protected JobServiceManagementInfo from(Row row) {
        return new JobServiceManagementInfo(row.getString("id"), row.getString("token"),
                row.getOffsetDateTime("last_heartbeat"));
    }

    /**
     * Binds $1 to the id, $2 to the token and $3 to the heartbeat, the order that all three write
     * statements share.
     */
    private Uni<JobServiceManagementInfo> write(SqlClient sqlClient, String sql, String id,
            JobServiceManagementInfo info) {
        return sqlClient.preparedQuery(sql)
                .execute(Tuple.of(id, info.getToken(), info.getLastHeartbeat()))
                .onItem().transform(this::first);
    }

    /**
     * Maps the first row, or returns null when the statement returned or changed no row.
     */
    private JobServiceManagementInfo first(RowSet<Row> rows) {
        RowIterator<Row> iterator = rows.iterator();
        return iterator.hasNext() ? from(iterator.next()) : null;
    }
}
