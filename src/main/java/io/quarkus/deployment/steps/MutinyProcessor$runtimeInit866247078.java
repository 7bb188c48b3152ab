/*
 * Configures Mutiny's infrastructure with three values. They are the scheduled executor under
 * "proxykey54", the shutdown context, and the context handler under "proxykey35". Nothing is
 * stored back into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {


                public void deploy(StartupContext context) {
                    context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
                    deploy_0(context, $quarkus$createArray() );
                }

                

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Each context value is cast to the type configureMutinyInfrastructure expects, so a value
        // of another type at any of these keys throws ClassCastException here.
        new io.quarkus.mutiny.runtime.MutinyInfrastructure().configureMutinyInfrastructure((java.util.concurrent.ScheduledExecutorService) context.getValue("proxykey54"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (org.jboss.threads.ContextHandler<java.lang.Object>) context.getValue("proxykey35"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
            };
    }
}
