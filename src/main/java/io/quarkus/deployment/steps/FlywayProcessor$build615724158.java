/*
 * Gives FlywayRecorder the application's migration resources. These are the SQL migration file
 * paths, an empty set of migration classes, and an empty callback list for the "<default>" data
 * source. Each collection is built in its own block and passed to its setter before the next block
 * starts. The recorder here gets an empty RuntimeValue because only the setters are used; the
 * createBeans task builds its own recorder with the runtime config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class FlywayProcessor$build615724158 implements StartupTask {


                public void deploy(StartupContext context) {
                    context.setCurrentBuildStepName("FlywayProcessor.build");
                    deploy_0(context, $quarkus$createArray() );
                }

                

    public void deploy_0(StartupContext context, Object[] parameters) {
        io.quarkus.runtime.RuntimeValue<io.quarkus.flyway.runtime.FlywayRuntimeConfig> runtimeConfig = new io.quarkus.runtime.RuntimeValue<>();
        io.quarkus.flyway.runtime.FlywayRecorder recorder = new io.quarkus.flyway.runtime.FlywayRecorder(runtimeConfig);
        {
            // A HashSet keeps no insertion order, so the order of the add calls below has no
            // effect. Flyway orders versioned migrations by the V prefix in the file name, for
            // example V2.0.0, then V2.0.1, then V3.0.0.
            java.util.Collection<java.lang.String> migrationFiles = new java.util.HashSet<>();
            migrationFiles.add("db/jobs-service/V3.0.1__Migrate_Jobs_v1_to_v2_Table.sql");
            migrationFiles.add("db/jobs-service/V2.0.3__Create_Table_Management.sql");
            migrationFiles.add("db/jobs-service/V3.0.2__Add_Execution_Timeout_Col.sql");
            migrationFiles.add("db/jobs-service/V3.0.0__Create_Jobs_Table_V2.sql");
            migrationFiles.add("db/jobs-service/V2.0.2__job_details_add_fire_time_col.sql");
            migrationFiles.add("db/jobs-service/V2.0.0__Create_Table.sql");
            migrationFiles.add("db/jobs-service/V3.0.3__Add_Created_Col.sql");
            migrationFiles.add("db/jobs-service/V2.0.1__job_details_increase_job_id_size.sql");
            recorder.setApplicationMigrationFiles(migrationFiles);
        }
        {
            java.util.Collection<java.lang.String> migrationClasses = new java.util.HashSet<>();
            // The raw Collection cast drops the generic type before the call. The set is empty, so
            // no migration classes are registered.
            recorder.setApplicationMigrationClasses((java.util.Collection) migrationClasses);
        }
        {
            java.util.Map<java.lang.String,java.util.Collection<java.lang.String>> callbackClasses = new java.util.HashMap<>();
            // The "<default>" key is present but maps to an empty list, so that data source has an
            // entry with no callback classes.
            callbackClasses.put("<default>",java.util.Collections.emptyList());
            recorder.setApplicationCallbackClasses((java.util.Map) callbackClasses);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
            };
    }
}
