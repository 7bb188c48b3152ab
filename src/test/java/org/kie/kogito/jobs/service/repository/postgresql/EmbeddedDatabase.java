/*
 * Shares one embedded PostgreSQL server among the repository tests. create starts the server on
 * first use, adds a named database and runs Flyway migrations from classpath db/jobs-service. pool
 * then opens a Vert.x client on that database. pool reads the server's port, so create must have
 * run before it.
 */
package org.kie.kogito.jobs.service.repository.postgresql;

import io.vertx.core.Vertx;
import io.vertx.mutiny.pgclient.PgPool;
import io.vertx.pgclient.PgConnectOptions;
import io.vertx.sqlclient.PoolOptions;
import io.zonky.test.db.postgres.embedded.EmbeddedPostgres;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

import org.flywaydb.core.Flyway;

/**
 * One embedded PostgreSQL server for the repository tests, started on first use; each database is migrated with
 * the service's own migration files.
 */
final class EmbeddedDatabase {

    /**
     * The single Vert.x instance that both the pools built here and the tested repositories run
     * on.
     */
    static final Vertx VERTX = Vertx.vertx();

    private static EmbeddedPostgres server;

    private EmbeddedDatabase() {
    }

    /**
     * Creates a new database and migrates it up to the given version (all versions when {@code null}).
     */
    static synchronized DataSource create(String name, String targetVersion) throws SQLException {
        // The method is synchronized on the class, so concurrent callers start at most one server.
        if (server == null) {
            try {
                server = EmbeddedPostgres.builder().start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        try (Connection connection = server.getPostgresDatabase().getConnection();
                Statement statement = connection.createStatement()) {
            // The name is placed into the SQL unquoted and must be a plain identifier; CREATE
            // DATABASE fails on an existing name, so each name can be created once per server.
            statement.execute("CREATE DATABASE " + name);
        }
        DataSource dataSource = server.getDatabase("postgres", name);
        migrate(dataSource, targetVersion);
        return dataSource;
    }

    /**
     * "latest" applies every pending migration, while a version stops there; a test can therefore
     * write rows into an older schema and migrate the rest later.
     */
    static void migrate(DataSource dataSource, String targetVersion) {
        Flyway.configure()
                .dataSource(dataSource)
                .locations("classpath:db/jobs-service")
                .target(targetVersion == null ? "latest" : targetVersion)
                .load()
                .migrate();
    }

    static PgPool pool(String name) {
        PgConnectOptions options = new PgConnectOptions()
                .setHost("localhost")
                .setPort(server.getPort())
                .setDatabase(name)
                .setUser("postgres")
                .setPassword("postgres");
        // The pool wraps the shared core Vert.x in its Mutiny form and holds at most four
        // connections.
        return PgPool.pool(io.vertx.mutiny.core.Vertx.newInstance(VERTX), options, new PoolOptions().setMaxSize(4));
    }
}
