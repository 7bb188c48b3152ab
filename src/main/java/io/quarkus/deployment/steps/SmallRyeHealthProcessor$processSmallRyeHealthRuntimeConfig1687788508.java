package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Hands the health reporter the runtime health settings: the additional properties of its answers
 * and the checks switched off by name. It looks the reporter up in the bean container, so it runs
 * after the synthetic beans are set up.
 */
public class SmallRyeHealthProcessor$processSmallRyeHealthRuntimeConfig1687788508 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeHealthProcessor.processSmallRyeHealthRuntimeConfig");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The health runtime root is read from Config, so it relies on the runtime config setup
        // having filled that root first.
        new io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder()
                .processSmallRyeHealthRuntimeConfiguration(Config.SmallRyeHealthRuntimeConfig);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
