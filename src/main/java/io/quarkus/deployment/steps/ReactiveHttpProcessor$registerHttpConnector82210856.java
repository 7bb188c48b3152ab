/*
 * Creates the reactive messaging HTTP handler and stores it under "proxykey96". A new
 * ReactiveHttpRecorder is made for this single call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ReactiveHttpProcessor$registerHttpConnector82210856 implements StartupTask {


                public void deploy(StartupContext context) {
                    context.setCurrentBuildStepName("ReactiveHttpProcessor.registerHttpConnector");
                    deploy_0(context, $quarkus$createArray() );
                }

                

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Nothing is read from the context, so this step does not depend on any other task running
        // first.
        context.putValue("proxykey96", new io.quarkus.reactivemessaging.http.runtime.ReactiveHttpRecorder().createHttpHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
            };
    }
}
