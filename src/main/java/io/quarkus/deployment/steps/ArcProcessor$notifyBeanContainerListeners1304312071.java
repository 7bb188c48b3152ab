/*
 * Turns the container stored under "proxykey330" into a bean-container value stored under
 * "proxykey332". It therefore has to run after the task that initializes the container.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {


                public void deploy(StartupContext context) {
                    context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
                    try { deploy_0(context, $quarkus$createArray() ); } catch (Exception e) { throw new RuntimeException(e); }
                }

                

    public void deploy_0(StartupContext context, Object[] parameters) throws Exception {
        // The listener list passed here is a fresh, empty ArrayList. Any exception from
        // initBeanContainer reaches deploy, which wraps it in a RuntimeException.
        context.putValue("proxykey332", new io.quarkus.arc.runtime.ArcRecorder().initBeanContainer((io.quarkus.arc.ArcContainer) context.getValue("proxykey330"), new java.util.ArrayList<>()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
            };
    }
}
