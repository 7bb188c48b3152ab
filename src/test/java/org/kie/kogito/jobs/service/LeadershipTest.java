/*
 * Runs one long test that reads and rewrites the management record and the v2 job table directly
 * over JDBC while watching the program over HTTP. It waits for the program to lead, then gives the
 * record another token with a fresh heartbeat so the program must step back. It inserts a job in
 * that window and waits for the program to reclaim the lead and fire that job. It ends by calling
 * the shutdown endpoint and checking that the token is cleared and job calls are refused.
 */
package org.kie.kogito.jobs.service;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.job.recipient.common.http.RecordingServer;

import io.vertx.mutiny.core.Vertx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Jobs 8 and 9 through the started program: it takes the lead in the management table and keeps
 * its heartbeat; while another instance holds the lead it refuses job calls; when that lead
 * expires it takes over and loads the job stored meanwhile, which fires; after
 * {@code POST /management/shutdown} it has released the lead.
 */
class LeadershipTest {

    private static Vertx vertx;
    private static RecordingServer recipient;

    @BeforeAll
    static void start() {
        Program.start();
        vertx = Vertx.vertx();
        recipient = new RecordingServer(vertx);
    }

    @AfterAll
    static void stop() {
        recipient.close();
        vertx.closeAndAwait();
    }

    /**
     * Opens a new connection on each call; the caller closes it.
     */
    private static Connection database() throws SQLException {
        return DriverManager.getConnection("jdbc:postgresql://localhost:5434/postgres", "postgres", "postgres");
    }

    /**
     * Returns the token and last heartbeat of the first management row as text, or null when the
     * table is empty. SQL failures become unchecked exceptions so the helper can be used inside
     * await conditions.
     */
    private static String[] leader() {
        try (Connection connection = database();
                ResultSet row = connection.createStatement().executeQuery("SELECT token, last_heartbeat FROM job_service_management")) {
            return row.next() ? new String[] { row.getString(1), String.valueOf(row.getTimestamp(2)) } : null;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Looks in the readiness body for a check whose name contains Leader or leader, directly
     * followed by the given status; (?s) lets .* span line breaks.
     */
    private static boolean readiness(String status) {
        String body = Program.call("GET", "/q/health/ready", null).body();
        return body.matches("(?s).*\"name\"\\s*:\\s*\"[^\"]*[Ll]eader[^\"]*\"\\s*,\\s*\"status\"\\s*:\\s*\"" + status + "\".*");
    }

    @Test
    void leadsLosesTakesOverLoadsStoredJobsAndReleases() throws Exception {
        assertTrue(Program.await(15, () -> leader() != null && readiness("UP")), "the program takes the lead");
        String[] first = leader();
        // The two readings differ only if the heartbeat timestamp is rewritten within 5 seconds.
        assertTrue(Program.await(5, () -> !leader()[1].equals(first[1])), "the heartbeat advances");
        // While the program leads, a job call reaches the resource, and an unknown id gives 404
        // rather than the gatekeeper's 503.
        assertEquals(404, Program.call("GET", "/jobs/unknown", null).statusCode());

        try (Connection connection = database()) {
            // The record now shows another token with a current heartbeat, so the program stops
            // leading until that heartbeat goes stale.
            connection.createStatement().executeUpdate("UPDATE job_service_management SET token = 'another-instance', last_heartbeat = now()");
            assertTrue(Program.await(15, () -> Program.call("GET", "/jobs/unknown", null).statusCode() == 503), "a non-leader refuses job calls");
            // The row uses the v2 table's columns, with recipient and trigger cast to jsonb. The
            // trigger's startTime and the fire_time column hold the same epoch milliseconds, 15
            // seconds ahead.
            try (PreparedStatement insert = connection.prepareStatement("INSERT INTO job_details_v2 (id, status, last_update, retries, execution_counter,"
                    + " priority, recipient, trigger, fire_time, created) VALUES ('stored-meanwhile', 'SCHEDULED', now(), 0, 0, 5, ?::jsonb, ?::jsonb, ?, now())")) {
                long fireTime = System.currentTimeMillis() + 15000;
                insert.setString(1, "{\"type\":\"http\",\"url\":\"" + recipient.url("/loaded") + "\",\"method\":\"POST\"}");
                insert.setString(2, "{\"classType\":\"org.kie.kogito.timer.impl.SimpleTimerTrigger\",\"startTime\":" + fireTime + ",\"fired\":false}");
                insert.setTimestamp(3, new Timestamp(fireTime));
                insert.executeUpdate();
            }
        }
        // The lead counts as taken back once the token differs from the one written above.
        assertTrue(Program.await(30, () -> !"another-instance".equals(leader()[0])), "the expired lead is taken over");
        RecordingServer.Request call = null;
        // Allows up to six take() waits, since the loaded job fires some time after the takeover.
        for (int i = 0; i < 6 && call == null; i++) {
            call = recipient.take();
        }
        assertNotNull(call, "the job stored while another instance led is loaded and fires");
        assertEquals("/loaded", call.path);

        assertEquals(200, Program.call("POST", "/management/shutdown", null).statusCode());
        // Release clears the token but leaves the row, so leader() still returns an array, with a
        // null token in slot 0.
        assertTrue(Program.await(5, () -> leader()[0] == null), "released: the record holds no token");
        assertTrue(Program.await(5, () -> Program.call("GET", "/jobs/unknown", null).statusCode() == 503), "released: job calls are refused");
        assertTrue(readiness("DOWN"), "the leader check is down");
    }
}
