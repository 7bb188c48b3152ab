/*
 * Startup task that names its step and then passes a provider class, not an instance, to the
 * health recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Registers SmallRye Health's response provider for HealthCheckResponse builders.
 */
public class SmallRyeHealthProcessor$build836594232 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeHealthProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The recorder receives ResponseProvider as a Class object, and a new recorder is made for
        // this single call.
        new io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder().registerHealthCheckResponseProvider(io.smallrye.health.ResponseProvider.class);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
