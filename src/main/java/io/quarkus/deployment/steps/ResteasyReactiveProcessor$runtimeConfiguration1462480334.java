/*
 * Startup task that builds the RESTEasy Reactive runtime configuration and stores it in the
 * startup context, where the configureHandlers task reads it back under the same key. It combines
 * a RuntimeValue from the context, which must already be present, with the server config mapping
 * read under the quarkus.resteasy-reactive prefix.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$runtimeConfiguration1462480334 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] args) {

        HttpConfiguration httpConfig = Config.HttpConfiguration;

        ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(httpConfig);

        // The cast is needed because getConfigMapping belongs to SmallRyeConfig and not to the
        // MicroProfile Config interface. If the active Config is another type, the cast throws
        // ClassCastException.
        java.lang.Object resteasyConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.resteasy-reactive");

        context.putValue("proxykey422", recorder.runtimeConfiguration((RuntimeValue) context.getValue("proxykey412"),
                (ResteasyReactiveServerRuntimeConfig) (resteasyConfig)));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {

        };
    }
}
