/*
 * Calls EmbeddedPostgreSQLRecorder.startPostgres with the shutdown context and a fixed set of
 * arguments. The call's result is not stored in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class EmbeddedPostgreSQLProcessor$startService412594226 implements StartupTask {


                public void deploy(StartupContext context) {
                    context.setCurrentBuildStepName("EmbeddedPostgreSQLProcessor.startService");
                    deploy_0(context, $quarkus$createArray() );
                }

                

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Every argument after the shutdown context is a literal: the number 5434, an empty
        // HashMap, the string "unspecified" and two empty Optionals. Changing any of them has to
        // be done on this line.
        new io.quarkiverse.embedded.postgresql.EmbeddedPostgreSQLRecorder().startPostgres((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), 5434, new java.util.HashMap<>(),"unspecified",java.util.Optional.empty(),java.util.Optional.empty());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
            };
    }
}
