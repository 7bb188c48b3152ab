/*
 * Startup task whose only work is creating the runtime config, with runtime failures wrapped in a
 * configuration error.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Builds the runtime config and fills the runtime config roots.
 */
public class RuntimeConfigSetup implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("RuntimeConfigSetupBuildStep.setupRuntimeConfig");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            io.quarkus.runtime.generated.Config.createRunTimeConfig();
        } catch (RuntimeException e) {
            // Any RuntimeException from config creation is rethrown as a ConfigurationException
            // with a fixed message, keeping the original as its cause; throwables that are not
            // RuntimeExceptions pass through unwrapped.
            throw new io.quarkus.runtime.configuration.ConfigurationException("Failed to read configuration properties", e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
