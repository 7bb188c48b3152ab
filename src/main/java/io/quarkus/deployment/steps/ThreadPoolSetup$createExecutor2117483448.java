/*
 * Builds the main executor at startup from the thread pool config root in normal launch mode and
 * puts it in the startup context. It reads the thread factory under "proxykey40" and the context
 * handler under "proxykey35", so the tasks that store those two values must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Creates the main executor and stores it under "proxykey54".
 */
public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        // The parameter array is empty, so deploy_0 takes every input from the startup context and
        // the config.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        context.putValue("proxykey54", new io.quarkus.runtime.ExecutorRecorder(io.quarkus.runtime.generated.Config.ThreadPoolConfig).setupRunTime(
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.NORMAL,
                (java.util.concurrent.ThreadFactory) context.getValue("proxykey40"), (org.jboss.threads.ContextHandler<java.lang.Object>) context.getValue("proxykey35")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
