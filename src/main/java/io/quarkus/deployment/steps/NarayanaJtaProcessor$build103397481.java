/*
 * Startup task that applies the transaction manager configuration to Narayana through a single
 * recorder, starting with shutdown handling and ending with handing over the whole config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Configures the transaction manager that the JDBC data source enlists in.
 */
public class NarayanaJtaProcessor$build103397481 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("NarayanaJtaProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder recorder = new io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder();
        io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration config = io.quarkus.runtime.generated.Config.TransactionManagerConfiguration;
        // Shutdown handling is registered first, using the shutdown context that is fetched from
        // the startup context by its class name.
        recorder.handleShutdown((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), config);
        // Default properties start from an empty Properties object; the node name and the timeout
        // are then set from the same config object before setConfig receives it.
        recorder.setDefaultProperties(new java.util.Properties());
        recorder.disableTransactionStatusManager();
        recorder.allowUnsafeMultipleLastResources(true, true);
        recorder.setNodeName(config);
        recorder.setDefaultTimeout(config);
        recorder.setConfig(config);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
