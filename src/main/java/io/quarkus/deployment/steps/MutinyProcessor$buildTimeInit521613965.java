/*
 * Startup task that sets up Mutiny's infrastructure through one MutinyInfrastructure object,
 * calling its three configure methods in turn.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Mutiny's handler for dropped exceptions, its blocking check and its operator logger.
 */
public class MutinyProcessor$buildTimeInit521613965 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.buildTimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // One instance serves all three configure calls, which are made in the order shown:
        // dropped exceptions, then the blocking check, then the operator logger.
        io.quarkus.mutiny.runtime.MutinyInfrastructure infrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        infrastructure.configureDroppedExceptionHandler();
        infrastructure.configureThreadBlockingChecker();
        infrastructure.configureOperatorLogger();
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
