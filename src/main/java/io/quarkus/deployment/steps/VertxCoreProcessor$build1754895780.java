/*
 * Configures Vert.x at startup from the "quarkus.vertx" config mapping, the thread pool config
 * root and the shutdown context, then puts three suppliers in the startup context for later tasks.
 * It reads the main executor that the thread pool task stores under "proxykey54", so that task
 * must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Configures Vert.x; stores its supplier under "proxykey69", the main event loop group's under "proxykey70" and the boss group's under "proxykey71".
 */
public class VertxCoreProcessor$build1754895780 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // One recorder serves all three calls, and the two event loop suppliers are taken from it
        // only after configureVertx has run on it.
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The config mapping is reached by casting the MicroProfile config to SmallRyeConfig; the
        // cast throws ClassCastException if another config implementation is active.
        context.putValue("proxykey69", recorder.configureVertx(
                ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx"),
                io.quarkus.runtime.generated.Config.ThreadPoolConfig, io.quarkus.runtime.LaunchMode.NORMAL,
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), new java.util.ArrayList<>(),
                (java.util.concurrent.ExecutorService) context.getValue("proxykey54")));
        context.putValue("proxykey70", recorder.mainSupplier());
        context.putValue("proxykey71", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
