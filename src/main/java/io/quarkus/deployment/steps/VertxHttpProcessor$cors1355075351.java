/*
 * Creates the CORS handler from the runtime HTTP configuration and stores it in the StartupContext
 * under proxykey43, where the router-finalizing step wraps it as a filter with priority 300.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351
        implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] pcArray) {

        HttpConfiguration config0 = Config.HttpConfiguration;

        context.putValue("proxykey43", new CORSRecorder(config0).corsHandler());

    }

    /**
     * Returns a fresh zero-length array on each call, handed to deploy_0 as pcArray.
     */
    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
