/*
 * Starts the HTTP server at startup. deploy_0 builds a recorder from the Config fields and calls
 * startServer with values taken from the StartupContext: the proxykey69 supplier, the shutdown
 * context stored under its own class name, and the proxykey47 supplier. It also passes the NORMAL
 * launch mode, an empty list and four fixed boolean flags.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.ArrayList;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket189362710
        implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        // deploy_0 declares throws Exception, so any checked failure from starting the server is
        // rethrown as a RuntimeException that carries the original as its cause.
        try { deploy_0(startupContext, $quarkus$createArray()); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void deploy_0(StartupContext context, java.lang.Object[] pcArray) throws Exception {

        HttpBuildTimeConfig config0 = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig config1 = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration config2 = Config.HttpConfiguration;
        ManagementInterfaceConfiguration config3 = Config.ManagementInterfaceConfiguration;
        RuntimeValue HttpConfiguration = new RuntimeValue(config2);
        RuntimeValue ManagementInterfaceConfiguration = new RuntimeValue(config3);

        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(config0, config1, HttpConfiguration,
                ManagementInterfaceConfiguration);

        // An empty list fills the seventh argument slot of startServer.
        ArrayList arrayList6 = new ArrayList();

        // The boolean arguments are positional (false, true, then false, true), so reordering them
        // changes their meaning without any compile error.
        vertxHttpRecorder.startServer(
                (Supplier) context.getValue("proxykey69"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                LaunchMode.valueOf("NORMAL"),
                false,
                true,
                (Supplier) context.getValue("proxykey47"),
                arrayList6,
                false,
                true);

    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
