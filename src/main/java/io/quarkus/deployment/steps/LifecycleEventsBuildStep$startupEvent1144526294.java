/*
 * Startup task that fetches the shutdown context stored in the startup context and passes it, with
 * the launch mode, to the ARC recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Fires the startup event and registers the shutdown event.
 */
public class LifecycleEventsBuildStep$startupEvent1144526294 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The shutdown context is looked up with its class name as the key, the launch mode is
        // fixed to NORMAL, and the last flag is false.
        new io.quarkus.arc.runtime.ArcRecorder().handleLifecycleEvents((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.NORMAL, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
