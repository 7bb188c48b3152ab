/*
 * Sets up the virtual-thread executor at startup from the virtual threads config root in normal
 * launch mode. The recorder is handed the shutdown context, which is stored under its class name.
 * The current supplier is then taken from that same recorder and put under "proxykey59" for later
 * tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Sets up the virtual-thread executor and stores its supplier under "proxykey59".
 */
public class VirtualThreadsProcessor$setup282338138 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        io.quarkus.virtual.threads.VirtualThreadsRecorder recorder = new io.quarkus.virtual.threads.VirtualThreadsRecorder();
        // Setup must come first, because the supplier is read from this recorder only after setup
        // has run.
        recorder.setupVirtualThreads(io.quarkus.runtime.generated.Config.VirtualThreadsConfig, (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.NORMAL);
        context.putValue("proxykey59", recorder.getCurrentSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
