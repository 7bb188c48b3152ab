/*
 * Creates the main router and its Mutiny counterpart before any routes are added. The router from
 * initializeRouter goes into the StartupContext under proxykey83 and is then read back to build
 * the Mutiny router, stored under proxykey85. The route-registration step reads proxykey83, and
 * the finalizing step reads both keys.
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

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088
        implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] pcArray) {

        HttpBuildTimeConfig config0 = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig config1 = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration config2 = Config.HttpConfiguration;
        ManagementInterfaceConfiguration config3 = Config.ManagementInterfaceConfiguration;
        RuntimeValue HttpConfiguration = new RuntimeValue(config2);
        RuntimeValue ManagementInterfaceConfiguration = new RuntimeValue(config3);

        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(config0, config1, HttpConfiguration,
                ManagementInterfaceConfiguration);

        // The proxykey69 supplier is read from the context, so the step that stores it has to run
        // first.
        RuntimeValue initializeRouter = vertxHttpRecorder.initializeRouter((Supplier) context.getValue("proxykey69"));

        // Must be stored before the next call, which takes the router from the context under
        // proxykey83 rather than from the local variable.
        context.putValue("proxykey83", initializeRouter);

        RuntimeValue mutinyRouter = vertxHttpRecorder.createMutinyRouter((RuntimeValue) context.getValue("proxykey83"));

        context.putValue("proxykey85", mutinyRouter);

    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
