/*
 * Checks PostgreSqlJobServiceManagementRepository on its own embedded database. set stores a
 * record, and heartbeat renews only a record that exists and holds the given token. getAndUpdate
 * stores whatever its function returns, and stores nothing when the function returns null. A last
 * test runs four concurrent takeovers of one free record and expects exactly one to win. Each test
 * uses its own record ids.
 */
package org.kie.kogito.jobs.service.repository.postgresql;

import io.smallrye.mutiny.Uni;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.service.model.JobServiceManagementInfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PostgreSqlJobServiceManagementRepositoryTest {

    /**
     * A fixed past instant, so a renewed heartbeat is plainly later than it.
     */
    private static final OffsetDateTime LONG_AGO = OffsetDateTime.of(2020, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC);

    private static PostgreSqlJobServiceManagementRepository repository;

    @BeforeAll
    static void startDatabase() throws Exception {
        EmbeddedDatabase.create("management", null);
        repository = new PostgreSqlJobServiceManagementRepository(EmbeddedDatabase.pool("management"));
    }

    @Test
    void heartbeatRefreshesOnlyTheHoldingToken() {
        JobServiceManagementInfo held = new JobServiceManagementInfo("beat", "a", LONG_AGO);
        assertEquals(held, await(repository.set(held)));

        // The heartbeat stamps a new time and keeps the token.
        JobServiceManagementInfo beaten = await(repository.heartbeat(held));
        assertEquals("a", beaten.getToken());
        assertTrue(beaten.getLastHeartbeat().isAfter(LONG_AGO));

        // A different token, or an id that is not stored, yields null.
        assertNull(await(repository.heartbeat(new JobServiceManagementInfo("beat", "b", null))));
        assertNull(await(repository.heartbeat(new JobServiceManagementInfo("missing", "a", null))));
        // A null token releases the record.
        JobServiceManagementInfo released = new JobServiceManagementInfo("beat", null, null);
        assertEquals(released, await(repository.set(released)));
    }

    @Test
    void getAndUpdateStoresWhatTheUpdateComputes() {
        // With no stored record, an update that returns null stores nothing and yields null.
        assertNull(await(repository.getAndUpdate("update", current -> null)));
        JobServiceManagementInfo first = await(repository.getAndUpdate("update",
                current -> current == null ? new JobServiceManagementInfo("update", "a", LONG_AGO) : null));
        assertEquals(new JobServiceManagementInfo("update", "a", LONG_AGO), first);

        // A null result leaves the stored record untouched; the next call still sees token "a" and
        // extends it to "ab".
        assertNull(await(repository.getAndUpdate("update", current -> null)));
        JobServiceManagementInfo second = await(repository.getAndUpdate("update",
                current -> new JobServiceManagementInfo("update", current.getToken() + "b", LONG_AGO.plusDays(1))));
        assertEquals(new JobServiceManagementInfo("update", "ab", LONG_AGO.plusDays(1)), second);
    }

    @Test
    void onlyOneOfConcurrentInstancesTakesAFreeRecord() {
        // Four updates are built up front; Mutiny Unis are lazy, so none runs until they are
        // joined.
        List<Uni<JobServiceManagementInfo>> attempts = IntStream.range(0, 4)
                .mapToObj(i -> repository.getAndUpdate("race", takeIfFree("token-" + i)))
                .collect(Collectors.toList());

        // All four run at once, and failures are collected until every attempt has finished; the
        // winner receives the record, and every other attempt yields null.
        List<JobServiceManagementInfo> results = Uni.join().all(attempts).andCollectFailures()
                .await().atMost(Duration.ofSeconds(10));

        assertEquals(1, results.stream().filter(Objects::nonNull).count());
    }

    /**
     * Takes the record only when it is absent or has no token; otherwise returns null, which
     * leaves the record as it is.
     */
    private static Function<JobServiceManagementInfo, JobServiceManagementInfo> takeIfFree(String token) {
        return current -> current == null || current.getToken() == null
                ? new JobServiceManagementInfo("race", token, OffsetDateTime.now(ZoneOffset.UTC))
                : null;
    }

    private static <T> T await(Uni<T> uni) {
        return uni.await().atMost(Duration.ofSeconds(10));
    }
}
