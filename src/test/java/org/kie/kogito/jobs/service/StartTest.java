/*
 * Connects to the database the program started, counts the migrations recorded as successful, and
 * calls the callback resource with GET and with POST.
 */
package org.kie.kogito.jobs.service;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Job 1 and job 13: the program starts its embedded PostgreSQL, migrates it and serves HTTP, where
 * the test callback resource answers.
 */
class StartTest {

    @BeforeAll
    static void start() {
        Program.start();
    }

    @Test
    void startsMigratesAndServesTheCallback() throws Exception {
        try (Connection connection = DriverManager.getConnection("jdbc:postgresql://localhost:5434/postgres", "postgres", "postgres");
                ResultSet migrations = connection.createStatement().executeQuery("SELECT count(*) FROM flyway_schema_history WHERE success")) {
            migrations.next();
            // Expects exactly 8 successful rows, so adding or removing a migration changes this
            // number.
            assertEquals(8, migrations.getInt(1));
        }
        assertEquals("Get Success", Program.call("GET", "/callback", null).body());
        // The POST sends a limit query parameter and a JSON body, but only the answer text is
        // checked.
        assertEquals("Post Success", Program.call("POST", "/callback?limit=2", "{}").body());
    }
}
