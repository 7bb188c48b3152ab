/*
 * Startup task that asks a RESTEasy Reactive recorder for its default authentication-failure
 * handler and publishes it in the startup context under a key, where other tasks look it up. It
 * reads no configuration and no earlier context values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1457820534 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] args) {

        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();

        context.putValue("proxykey32", recorder.defaultAuthFailureHandler());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {

        };
    }
}
