/*
 * Starts the bean container from the shutdown context and the value an earlier task stored under
 * "proxykey50". The resulting container is saved under "proxykey330" for the listener-notification
 * task to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {


                public void deploy(StartupContext context) {
                    context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
                    // deploy_0 declares checked exceptions and deploy cannot throw them, so any
                    // exception is wrapped in a RuntimeException.
                    try { deploy_0(context, $quarkus$createArray() ); } catch (Exception e) { throw new RuntimeException(e); }
                }

                

    public void deploy_0(StartupContext context, Object[] parameters) throws Exception {
        // Both context values are cast before the call, so a value of another type at either key
        // throws ClassCastException here.
        context.putValue("proxykey330", new io.quarkus.arc.runtime.ArcRecorder().initContainer((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey50"), false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
            };
    }
}
