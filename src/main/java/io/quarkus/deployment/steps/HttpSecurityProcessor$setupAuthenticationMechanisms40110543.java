/*
 * Creates two HTTP security handlers from one HttpSecurityRecorder and stores them in the startup
 * context. The authentication-mechanism handler goes under "proxykey61" and the permission-check
 * handler under "proxykey64".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms40110543 implements StartupTask {


                public void deploy(StartupContext context) {
                    context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
                    deploy_0(context, $quarkus$createArray() );
                }

                

    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpSecurityRecorder recorder = new HttpSecurityRecorder();
        // The only argument is the literal true. Other tasks can reach this handler only through
        // its context key.
        context.putValue("proxykey61", recorder.authenticationMechanismHandler(true));
        context.putValue("proxykey64", recorder.permissionCheckHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
            };
    }
}
