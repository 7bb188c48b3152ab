/*
 * Creates the thread factory for normal launch mode at startup and puts it under "proxykey40". The
 * thread pool task reads it from there to build the main executor, so this task must run before
 * that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the thread factory of the worker pool under "proxykey40".
 */
public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        context.putValue("proxykey40", new io.quarkus.vertx.core.runtime.VertxCoreRecorder().createThreadFactory(io.quarkus.runtime.LaunchMode.NORMAL));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
