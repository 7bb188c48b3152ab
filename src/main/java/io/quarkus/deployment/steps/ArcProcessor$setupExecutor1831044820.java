/*
 * Hands the executor service that an earlier task stored under "proxykey54" to
 * ArcRecorder.initExecutor. Nothing is stored back into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {


                public void deploy(StartupContext context) {
                    context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
                    deploy_0(context, $quarkus$createArray() );
                }

                

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The cast to ExecutorService fails if the value under "proxykey54" has another type. The
        // Mutiny task reads the same key as a ScheduledExecutorService.
        new io.quarkus.arc.runtime.ArcRecorder().initExecutor((java.util.concurrent.ExecutorService) context.getValue("proxykey54"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
            };
    }
}
