/*
 * Startup task that sets up context propagation using an executor service read from the startup
 * context. configureRuntime receives that executor together with the ShutdownContext, which is
 * stored under its class name as the key. A managed executor is then built from the same key's
 * executor and stored under a new key for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] args) {

        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();

        // configureRuntime is called before initializeManagedExecutor, and both calls read the
        // executor from the same key.
        recorder.configureRuntime((java.util.concurrent.ExecutorService) context.getValue("proxykey54"),
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));

        context.putValue("proxykey75",
                recorder.initializeManagedExecutor((java.util.concurrent.ExecutorService) context.getValue("proxykey54")));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {

        };
    }
}
