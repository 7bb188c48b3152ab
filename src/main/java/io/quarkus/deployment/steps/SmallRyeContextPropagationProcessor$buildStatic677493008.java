/*
 * Startup task that lists the thread context providers and the context manager extensions and
 * passes both lists to the context propagation recorder for static init.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * The context providers (CDI request context, transactions) and the Mutiny context manager extension.
 */
public class SmallRyeContextPropagationProcessor$buildStatic677493008 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Providers are added in a fixed order, with the ARC provider first and the JTA provider
        // second.
        java.util.List<org.eclipse.microprofile.context.spi.ThreadContextProvider> providers = new java.util.ArrayList<>();
        providers.add(new io.quarkus.arc.runtime.context.ArcContextProvider());
        providers.add(new io.smallrye.context.jta.context.propagation.JtaContextProvider());
        java.util.List<org.eclipse.microprofile.context.spi.ContextManagerExtension> extensions = new java.util.ArrayList<>();
        extensions.add(new io.smallrye.mutiny.context.MutinyContextManagerExtension());
        // Both lists are new ArrayLists built on each deploy call and handed to
        // configureStaticInit together.
        new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder().configureStaticInit(providers, extensions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
