/*
 * Maps jobs to and from rows of a PostgreSQL table through the reactive pool, and hands results
 * back as CompletionStages, or as a PublisherBuilder for the date range query. Every query returns
 * the full column list, so the one row mapper `from` turns any result, whether saved, read or
 * deleted, into a JobDetails. Saving is a single upsert keyed by id, and the other lookups and the
 * delete also go by id. Recipient and trigger pass through the injected marshallers as JSON. The
 * fire_time column is computed from the trigger when the job is saved, so the range query sees the
 * trigger's date as of the last save.
 */
package org.kie.kogito.jobs.service.repository.postgresql;

import io.vertx.core.Vertx;
import io.vertx.core.json.JsonObject;
import io.vertx.mutiny.pgclient.PgPool;
import io.vertx.mutiny.sqlclient.Row;
import io.vertx.mutiny.sqlclient.RowIterator;
import io.vertx.mutiny.sqlclient.RowSet;
import io.vertx.mutiny.sqlclient.Tuple;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletionStage;
import java.util.stream.Collectors;

import org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder;
import org.eclipse.microprofile.reactive.streams.operators.ReactiveStreams;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobStatus;
import org.kie.kogito.jobs.service.repository.impl.BaseReactiveJobRepository;
import org.kie.kogito.jobs.service.repository.marshaller.RecipientMarshaller;
import org.kie.kogito.jobs.service.repository.marshaller.TriggerMarshaller;
import org.kie.kogito.jobs.service.stream.JobEventPublisher;
import org.kie.kogito.timer.Trigger;

/**
 * Keeps the jobs in the {@code job_details_v2} table; recipient and trigger are stored as JSON.
 */
@ApplicationScoped
public class PostgreSqlJobRepository extends BaseReactiveJobRepository {

    private static final String JOBS_TABLE = "job_details_v2";

    /**
     * The order of this list is the order of SAVE's VALUES: last_update takes now() instead of a
     * parameter, so $4 binds retries and $13 binds created, and the mapper reads the columns by
     * name.
     */
    private static final String COLUMNS = "id, correlation_id, status, last_update, retries, execution_counter, "
            + "scheduled_id, priority, recipient, trigger, fire_time, execution_timeout, execution_timeout_unit, created";

    /**
     * On conflict every column is replaced except created, which keeps the stored value unless
     * that is null; last_update is the insert's now() either way. RETURNING hands back the stored
     * row, so the caller sees the database's timestamps rather than the ones it passed in.
     */
    private static final String SAVE = "INSERT INTO " + JOBS_TABLE + " (" + COLUMNS + ") "
            + "VALUES ($1, $2, $3, now(), $4, $5, $6, $7, $8, $9, $10, $11, $12, COALESCE($13, now())) "
            + "ON CONFLICT (id) DO UPDATE SET correlation_id = EXCLUDED.correlation_id, status = EXCLUDED.status, "
            + "last_update = EXCLUDED.last_update, retries = EXCLUDED.retries, "
            + "execution_counter = EXCLUDED.execution_counter, scheduled_id = EXCLUDED.scheduled_id, "
            + "priority = EXCLUDED.priority, recipient = EXCLUDED.recipient, trigger = EXCLUDED.trigger, "
            + "fire_time = EXCLUDED.fire_time, execution_timeout = EXCLUDED.execution_timeout, "
            + "execution_timeout_unit = EXCLUDED.execution_timeout_unit, "
            + "created = COALESCE(" + JOBS_TABLE + ".created, EXCLUDED.created) "
            + "RETURNING " + COLUMNS;

    private final PgPool client;
    private final TriggerMarshaller triggerMarshaller;
    private final RecipientMarshaller recipientMarshaller;

    /**
     * Gives the container a way to build this application-scoped bean without arguments; such an
     * instance has null collaborators, so only the injecting constructor yields a working
     * repository.
     */
    PostgreSqlJobRepository() {
        this(null, null, null, null, null);
    }

    @Inject
    public PostgreSqlJobRepository(Vertx vertx, JobEventPublisher jobEventPublisher, PgPool client,
            TriggerMarshaller triggerMarshaller, RecipientMarshaller recipientMarshaller) {
        super(vertx, jobEventPublisher);
        this.client = client;
        this.triggerMarshaller = triggerMarshaller;
        this.recipientMarshaller = recipientMarshaller;
    }

    /**
     * Stores the job; the last update is the time of storing, the creation time stays the first one stored
     * (now, when the job brings none).
     */
    @Override
    protected CompletionStage<JobDetails> doSave(JobDetails job) {
        // The values must follow $1 to $13 of SAVE. Enums go in by name and nulls stay null; a
        // null created reaches COALESCE, which stores now().
        Tuple params = Tuple.tuple(Arrays.asList(
                job.getId(),
                job.getCorrelationId(),
                job.getStatus() == null ? null : job.getStatus().name(),
                job.getRetries(),
                job.getExecutionCounter(),
                job.getScheduledId(),
                job.getPriority(),
                recipientMarshaller.marshall(job.getRecipient()),
                triggerMarshaller.marshall(job.getTrigger()),
                fireTime(job.getTrigger()),
                job.getExecutionTimeout(),
                job.getExecutionTimeoutUnit() == null ? null : job.getExecutionTimeoutUnit().name(),
                job.getCreated() == null ? null : job.getCreated().toOffsetDateTime()));
        // An upsert with RETURNING yields the written row, so first maps it to the job as stored.
        return client.preparedQuery(SAVE).execute(params)
                .onItem().transform(this::first)
                .subscribeAsCompletionStage();
    }

    @Override
    public CompletionStage<JobDetails> get(String id) {
        // first gives null when no row has the id, which callers read as not found.
        return client.preparedQuery("SELECT " + COLUMNS + " FROM " + JOBS_TABLE + " WHERE id = $1")
                .execute(Tuple.of(id))
                .onItem().transform(this::first)
                .subscribeAsCompletionStage();
    }

    @Override
    public CompletionStage<Boolean> exists(String id) {
        // Only the id is fetched; the result is true when at least one row matches.
        return client.preparedQuery("SELECT id FROM " + JOBS_TABLE + " WHERE id = $1")
                .execute(Tuple.of(id))
                .onItem().transform(rows -> rows.size() > 0)
                .subscribeAsCompletionStage();
    }

    @Override
    public CompletionStage<JobDetails> delete(String id) {
        // RETURNING yields the removed row, so the result is the deleted job, or null when nothing
        // had the id.
        return client.preparedQuery("DELETE FROM " + JOBS_TABLE + " WHERE id = $1 RETURNING " + COLUMNS)
                .execute(Tuple.of(id))
                .onItem().transform(this::first)
                .subscribeAsCompletionStage();
    }

    /**
     * BETWEEN includes both ends. A null or empty status array means no status filter, and a null
     * or empty sort means the database's own order.
     */
    @Override
    public PublisherBuilder<JobDetails> findByStatusBetweenDates(ZonedDateTime from, ZonedDateTime to,
            JobStatus[] status, SortTerm[] orderBy) {
        List<Object> params = new ArrayList<>();
        params.add(from.toOffsetDateTime());
        params.add(to.toOffsetDateTime());
        StringBuilder sql = new StringBuilder("SELECT ").append(COLUMNS).append(" FROM ").append(JOBS_TABLE)
                .append(" WHERE fire_time BETWEEN $1 AND $2");
        if (status != null && status.length > 0) {
            // All statuses go in as one text array bound to $3, which follows from and to; ANY
            // matches a row whose status is in it.
            params.add(Arrays.stream(status).map(JobStatus::name).toArray(String[]::new));
            sql.append(" AND status = ANY ($3)");
        }
        if (orderBy != null && orderBy.length > 0) {
            // For example, FIRE_TIME ascending then ID descending appends " ORDER BY fire_time
            // ASC, id DESC".
            sql.append(Arrays.stream(orderBy)
                    .map(term -> column(term) + (term.isAsc() ? " ASC" : " DESC"))
                    .collect(Collectors.joining(", ", " ORDER BY ", "")));
        }
        // The whole result is first collected into a list; the publisher then emits its jobs one
        // by one.
        CompletionStage<List<JobDetails>> found = client.preparedQuery(sql.toString())
                .execute(Tuple.tuple(params))
                .onItem().transform(this::all)
                .subscribeAsCompletionStage();
        return ReactiveStreams.fromCompletionStage(found).flatMapIterable(jobs -> jobs);
    }

    /**
     * Null retries and execution counters become 0. Status and timeout unit are parsed by enum
     * name, and timestamps are moved to UTC at the same instant.
     */
    protected JobDetails from(Row row) {
        OffsetDateTime lastUpdate = row.getOffsetDateTime("last_update");
        OffsetDateTime created = row.getOffsetDateTime("created");
        String status = row.getString("status");
        String timeoutUnit = row.getString("execution_timeout_unit");
        Integer retries = row.getInteger("retries");
        Integer executionCounter = row.getInteger("execution_counter");
        return JobDetails.builder()
                .id(row.getString("id"))
                .correlationId(row.getString("correlation_id"))
                .status(status == null ? null : JobStatus.valueOf(status))
                .lastUpdate(lastUpdate == null ? null : lastUpdate.atZoneSameInstant(ZoneOffset.UTC))
                .retries(retries == null ? 0 : retries)
                .executionCounter(executionCounter == null ? 0 : executionCounter)
                .scheduledId(row.getString("scheduled_id"))
                .priority(row.getInteger("priority"))
                .recipient(recipientMarshaller.unmarshall(row.getJsonObject("recipient")))
                .trigger(triggerMarshaller.unmarshall(row.getJsonObject("trigger")))
                .executionTimeout(row.getLong("execution_timeout"))
                .executionTimeoutUnit(timeoutUnit == null ? null : ChronoUnit.valueOf(timeoutUnit))
                .created(created == null ? null : created.atZoneSameInstant(ZoneOffset.UTC))
                .build();
    }

    /**
     * Takes the first row, or null for an empty result; any further rows are ignored.
     */
    private JobDetails first(RowSet<Row> rows) {
        RowIterator<Row> iterator = rows.iterator();
        return iterator.hasNext() ? from(iterator.next()) : null;
    }

    private List<JobDetails> all(RowSet<Row> rows) {
        List<JobDetails> jobs = new ArrayList<>(rows.size());
        rows.forEach(row -> jobs.add(from(row)));
        return jobs;
    }

    /**
     * Uses the trigger's hasNextFireTime date as a UTC offset time; a null trigger or date gives a
     * null fire_time, which no BETWEEN range matches.
     */
    private static OffsetDateTime fireTime(Trigger trigger) {
        Date next = trigger == null ? null : trigger.hasNextFireTime();
        return next == null ? null : next.toInstant().atOffset(ZoneOffset.UTC);
    }

    /**
     * Only these three fixed column names can reach the ORDER BY clause; any other sort field
     * raises IllegalArgumentException.
     */
    private static String column(SortTerm term) {
        switch (term.getField()) {
            case FIRE_TIME:
                return "fire_time";
            case CREATED:
                return "created";
            case ID:
                return "id";
            default:
                throw new IllegalArgumentException("No column to sort by " + term.getField());
        }
    }
}
