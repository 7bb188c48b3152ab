/*
 * Startup task whose deploy names the step in the context and then hands the runtime Flyway config
 * to a new recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Runs Flyway's start actions (migrate at start) on the default data source.
 */
public class FlywayProcessor$startActions2099152139 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.startActions");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The Flyway runtime config reaches the recorder wrapped in a RuntimeValue, and the string
        // argument picks the data source by the name <default>.
        new io.quarkus.flyway.runtime.FlywayRecorder(new io.quarkus.runtime.RuntimeValue<>(io.quarkus.runtime.generated.Config.FlywayRuntimeConfig)).doStartActions("<default>");
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
