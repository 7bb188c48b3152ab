/*
 * Startup task that builds a Vert.x route handler for one named handler class and stores it in the
 * shared startup context under a key, so that later startup tasks can fetch it. deploy records the
 * build step name and then calls deploy_0 with an empty argument array. deploy_0 reads both HTTP
 * configurations from the static Config holder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.web.runtime.VertxWebRecorder;

public class ReactiveRoutesProcessor$addAdditionalRoutes1263278936 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ReactiveRoutesProcessor.addAdditionalRoutes");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] args) {

        HttpConfiguration httpConfig = Config.HttpConfiguration;
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        // The runtime HTTP configuration goes into the recorder inside a RuntimeValue, but the
        // build-time configuration is passed as it is.
        RuntimeValue runtimeValue = new RuntimeValue(httpConfig);
        VertxWebRecorder recorder = new VertxWebRecorder(runtimeValue, httpBuildTimeConfig);

        context.putValue("proxykey168",
                recorder.createHandler("org.kie.kogito.jobs.service.management.HttpGatekeeperFilter_RouteHandler_masterFilter_25b0653bba6d8c89392293535643ced3c0892d45"));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {

        };
    }
}
