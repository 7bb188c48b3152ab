/*
 * Builds the HTTP request-body handler at startup and stores it in the shared StartupContext under
 * proxykey84, where the route-registration step reads it back for its /v2/jobs/events and
 * /jobs/events routes. deploy records the step name on the context and then calls deploy_0, which
 * builds a VertxHttpRecorder from the Config fields and asks it for the handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

public class VertxHttpProcessor$bodyHandler1176441513
        implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] pcArray) {

        HttpBuildTimeConfig config0 = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig config1 = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration config2 = Config.HttpConfiguration;
        ManagementInterfaceConfiguration config3 = Config.ManagementInterfaceConfiguration;
        // The two runtime configurations are wrapped in RuntimeValue holders because the recorder
        // constructor takes them in that form, while both build-time configurations are passed
        // bare.
        RuntimeValue HttpConfiguration = new RuntimeValue(config2);
        RuntimeValue ManagementInterfaceConfiguration = new RuntimeValue(config3);

        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(config0, config1, HttpConfiguration,
                ManagementInterfaceConfiguration);

        context.putValue("proxykey84", vertxHttpRecorder.createBodyHandler());

    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
