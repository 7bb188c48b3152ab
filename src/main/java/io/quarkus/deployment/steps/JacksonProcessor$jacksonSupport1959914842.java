/*
 * Startup task that builds the Jackson support supplier and publishes it in the startup context
 * under a key, so later steps can fetch it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the Jackson support supplier (no property naming strategy) under "proxykey92".
 */
public class JacksonProcessor$jacksonSupport1959914842 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Each deploy call makes a new recorder and stores its result under proxykey92.
        context.putValue("proxykey92", new io.quarkus.jackson.runtime.JacksonSupportRecorder().supplier(java.util.Optional.empty()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
