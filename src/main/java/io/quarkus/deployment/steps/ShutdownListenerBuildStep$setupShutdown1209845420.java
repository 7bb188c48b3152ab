/*
 * Startup task that gives the shutdown recorder a list of three shutdown listeners. The first is a
 * new readiness listener, and the other two are objects read from the startup context, which
 * earlier tasks must have stored. The recorder is built with the shutdown configuration from the
 * static Config holder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] args) {

        ShutdownConfig shutdownConfig = Config.ShutdownConfig;

        ShutdownRecorder recorder = new ShutdownRecorder(shutdownConfig);

        // The capacity of 3 matches the three listeners added below, and the list keeps them in
        // the order they are added.
        List listeners = new ArrayList(3);

        listeners.add(new ShutdownReadinessListener());

        listeners.add(context.getValue("proxykey94"));

        listeners.add((context.getValue("proxykey426")));

        recorder.setListeners(listeners);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {

        };
    }
}
