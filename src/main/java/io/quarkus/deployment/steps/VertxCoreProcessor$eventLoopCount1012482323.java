/*
 * Works out the event loop thread count at startup from the "quarkus.vertx" config mapping and
 * puts the recorder's result under "proxykey47" for later tasks. It reads no value that another
 * task stores in the startup context, and it takes the mapping through the same SmallRyeConfig
 * cast as the Vert.x build task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the supplier of the event loop count under "proxykey47".
 */
public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        context.putValue("proxykey47", new io.quarkus.vertx.core.runtime.VertxCoreRecorder().calculateEventLoopThreads(
                ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
