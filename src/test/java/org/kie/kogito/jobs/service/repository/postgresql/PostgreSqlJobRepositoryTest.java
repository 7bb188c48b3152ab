/*
 * Runs PostgreSqlJobRepository against a migrated embedded database. It covers save, get, exists,
 * merge, delete and the fire-time and status query. It also reads a row written in the first
 * table's layout after migration. One database and pool serve the whole class. Each test starts
 * with an empty job_details_v2 table and a fresh repository whose publishing function records
 * every job it receives. Every call is awaited with a 10-second limit.
 */
package org.kie.kogito.jobs.service.repository.postgresql;

import io.vertx.mutiny.pgclient.PgPool;

import java.sql.Connection;
import java.sql.Statement;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.service.api.recipient.http.HttpRecipient;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobStatus;
import org.kie.kogito.jobs.service.model.Recipient;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository.SortTerm;
import org.kie.kogito.jobs.service.repository.marshaller.RecipientMarshaller;
import org.kie.kogito.jobs.service.repository.marshaller.TriggerMarshaller;
import org.kie.kogito.timer.impl.IntervalTrigger;
import org.kie.kogito.timer.impl.SimpleTimerTrigger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PostgreSqlJobRepositoryTest {

    /**
     * Base fire time; job() places each test job a number of seconds after it.
     */
    private static final Instant T0 = Instant.parse("2030-01-01T10:00:00Z");

    private static PgPool pool;

    /**
     * Collects, in call order, each job that the repository hands to its publishing function.
     */
    private final List<JobDetails> published = new CopyOnWriteArrayList<>();
    private PostgreSqlJobRepository repository;

    @BeforeAll
    static void startDatabase() throws Exception {
        EmbeddedDatabase.create("jobs", null);
        pool = EmbeddedDatabase.pool("jobs");
    }

    @BeforeEach
    void emptyTable() {
        // Clearing the table rather than creating a new database keeps one database for every test
        // in the class.
        pool.query("DELETE FROM job_details_v2").execute().await().indefinitely();
        // The function records the job and returns it unchanged.
        repository = new PostgreSqlJobRepository(EmbeddedDatabase.VERTX, job -> {
            published.add(job);
            return job;
        }, pool, new TriggerMarshaller(), new RecipientMarshaller());
    }

    @Test
    void savePublishesAndKeepsTheJobUntilDeleted() throws Exception {
        JobDetails saved = await(repository.save(job("a", JobStatus.SCHEDULED, 0)));

        // The repository fills in created and lastUpdate; every other field must equal what was
        // saved.
        assertNotNull(saved.getCreated());
        assertNotNull(saved.getLastUpdate());
        assertEquals(JobDetails.builder().of(job("a", JobStatus.SCHEDULED, 0))
                .created(saved.getCreated()).lastUpdate(saved.getLastUpdate()).build(), saved);
        // Each save publishes the saved job exactly once.
        assertEquals(List.of(saved), published);
        assertEquals(saved, await(repository.get("a")));
        assertTrue(await(repository.exists("a")));

        // a second save replaces the job but keeps when it was created
        JobDetails again = await(repository.save(JobDetails.builder().of(saved).status(JobStatus.RETRY).retries(1)
                .created(saved.getCreated().plusDays(1)).build()));
        assertEquals(JobStatus.RETRY, again.getStatus());
        assertEquals(1, again.getRetries());
        assertEquals(saved.getCreated(), again.getCreated());
        assertEquals(2, published.size());

        // Deleting by job returns the stored row, which is the second version.
        assertEquals(again, await(repository.delete(saved)));
        assertNull(await(repository.get("a")));
        assertFalse(await(repository.exists("a")));
        // Deleting an id that is not stored yields null rather than failing.
        assertNull(await(repository.delete("a")));
    }

    @Test
    void mergeTakesTheSetValuesOverTheStoredJob() throws Exception {
        JobDetails saved = await(repository.save(job("a", JobStatus.SCHEDULED, 0)));
        SimpleTimerTrigger later = new SimpleTimerTrigger(Date.from(T0.plusSeconds(60)));

        // The patch sets only priority and trigger; every field it leaves unset keeps its stored
        // value.
        JobDetails merged = await(repository.merge("a", JobDetails.builder().priority(9).trigger(later).build()));

        assertEquals(9, merged.getPriority());
        assertEquals(later, merged.getTrigger());
        assertEquals(saved.getRecipient(), merged.getRecipient());
        assertEquals(saved.getStatus(), merged.getStatus());
        assertEquals(saved.getCreated(), merged.getCreated());
        assertEquals(merged, await(repository.get("a")));
        // Merging into an id that is not stored yields null.
        assertNull(await(repository.merge("missing", JobDetails.builder().priority(1).build())));
    }

    @Test
    void findByStatusBetweenDatesFiltersByFireTimeAndStatusInTheGivenOrder() throws Exception {
        // Fire times relative to T0: early +10, middle +20, executed +20, late +30, outside +50.
        await(repository.save(job("early", JobStatus.SCHEDULED, 10)));
        await(repository.save(job("late", JobStatus.RETRY, 30)));
        await(repository.save(job("middle", JobStatus.SCHEDULED, 20)));
        await(repository.save(job("executed", JobStatus.EXECUTED, 20)));
        await(repository.save(job("outside", JobStatus.SCHEDULED, 50)));
        // The window runs from T0+10 to T0+30, and both ends count, since early (+10) and late
        // (+30) are found while outside (+50) is not.
        ZonedDateTime from = T0.atZone(ZoneOffset.UTC).plusSeconds(10);
        ZonedDateTime to = from.plusSeconds(20);

        // Filtering on SCHEDULED and RETRY drops executed, and sorting by descending fire time
        // gives late, middle, early.
        assertEquals(List.of("late", "middle", "early"), find(from, to,
                new JobStatus[] { JobStatus.SCHEDULED, JobStatus.RETRY }, SortTerm.byFireTime(false)));
        // An empty status array filters nothing, so executed appears too, sorted by ascending id.
        assertEquals(List.of("early", "executed", "late", "middle"), find(from, to,
                new JobStatus[0], SortTerm.byId(true)));
    }

    @Test
    void migrationMovesTheJobsOfTheFirstTable() throws Exception {
        // Migrated only up to 2.0.1, where the jobs live in job_details, so a row can be written
        // in the older layout before the remaining migrations run.
        DataSource dataSource = EmbeddedDatabase.create("upgrade", "2.0.1");
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
            // An endpoint-only recipient, a payload in its own column, and an interval trigger
            // that has already fired once (repeatCount 1).
            statement.execute("INSERT INTO job_details (id, status, last_update, retries, execution_counter, priority, "
                    + "recipient, payload, trigger) VALUES ('v1', 'SCHEDULED', '2029-12-31T00:00:00Z', 0, 1, 5, "
                    + "'{\"endpoint\": \"http://localhost:8080/callback\"}', '{\"p\": \"x\"}', "
                    + "'{\"classType\": \"org.kie.kogito.timer.impl.IntervalTrigger\", \"startTime\": "
                    + T0.toEpochMilli() + ", \"repeatLimit\": 3, \"period\": 1000, \"repeatCount\": 1}')");
        }
        // Running the remaining migrations must carry the row into the current table.
        EmbeddedDatabase.migrate(dataSource, null);
        PostgreSqlJobRepository upgraded = new PostgreSqlJobRepository(EmbeddedDatabase.VERTX, job -> job,
                EmbeddedDatabase.pool("upgrade"), new TriggerMarshaller(), new RecipientMarshaller());

        JobDetails job = await(upgraded.get("v1"));

        // The endpoint is expected to become the URL of a POST HttpRecipient, with the payload
        // column as its body.
        assertEquals(new Recipient<>(new HttpRecipient<>("http://localhost:8080/callback", "POST", Map.of("p", "x"))),
                job.getRecipient());
        // The restored trigger keeps the stored repeat count of 1.
        assertEquals(new IntervalTrigger(Date.from(T0), 3, 1000, 1), job.getTrigger());
        // A migrated row gets created from its last_update.
        assertEquals(job.getLastUpdate(), job.getCreated());
        // With one fire used, the next fire is T0 + 1000 ms, and a window of exactly that instant
        // must find the job.
        ZonedDateTime secondFire = T0.plusSeconds(1).atZone(ZoneOffset.UTC);
        assertEquals(List.of("v1"), upgraded.findByStatusBetweenDates(secondFire, secondFire,
                new JobStatus[] { JobStatus.SCHEDULED }, new SortTerm[0]).map(JobDetails::getId).toList().run()
                .toCompletableFuture().get(10, TimeUnit.SECONDS));
    }

    private List<String> find(ZonedDateTime from, ZonedDateTime to, JobStatus[] status, SortTerm order)
            throws Exception {
        return repository.findByStatusBetweenDates(from, to, status, new SortTerm[] { order })
                .toList().run().toCompletableFuture().get(10, TimeUnit.SECONDS)
                .stream().map(JobDetails::getId).collect(Collectors.toList());
    }

    /**
     * Every test job uses the same HTTP recipient, its id as correlation id, priority 1 and a
     * single fire at T0 plus the given seconds.
     */
    private static JobDetails job(String id, JobStatus status, int fireInSeconds) {
        return JobDetails.builder()
                .id(id)
                .correlationId(id)
                .status(status)
                .priority(1)
                .recipient(new Recipient<>(new HttpRecipient<>("http://localhost:8080/callback", "POST",
                        Map.of("k", "v"))))
                .trigger(new SimpleTimerTrigger(Date.from(T0.plusSeconds(fireInSeconds))))
                .build();
    }

    private static <T> T await(CompletionStage<T> stage) throws Exception {
        return stage.toCompletableFuture().get(10, TimeUnit.SECONDS);
    }
}
