/*
 * Builds a FlywayRecorder over the runtime Flyway config and stores two values for the "<default>"
 * data source. A container function goes under "proxykey101" and a Flyway function under
 * "proxykey102".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class FlywayProcessor$createBeans1700510563 implements StartupTask {


                public void deploy(StartupContext context) {
                    context.setCurrentBuildStepName("FlywayProcessor.createBeans");
                    deploy_0(context, $quarkus$createArray() );
                }

                

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Unlike the recorder in the build task, this one is given the runtime config value, so
        // the functions it returns are built with that config available.
        io.quarkus.runtime.RuntimeValue<io.quarkus.flyway.runtime.FlywayRuntimeConfig> runtimeConfig = new io.quarkus.runtime.RuntimeValue<>(io.quarkus.runtime.generated.Config.FlywayRuntimeConfig);
        io.quarkus.flyway.runtime.FlywayRecorder recorder = new io.quarkus.flyway.runtime.FlywayRecorder(runtimeConfig);
        context.putValue("proxykey101", recorder.flywayContainerFunction("<default>",true, false));
        // Both functions use the same data-source name, so they refer to the same data source.
        context.putValue("proxykey102", recorder.flywayFunction("<default>"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
            };
    }
}
