/*
 * Sets up the OIDC token cache from the generated OIDC config and the supplier stored under
 * "proxykey69". The result is stored under "proxykey80".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {


                public void deploy(StartupContext context) {
                    context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
                    deploy_0(context, $quarkus$createArray() );
                }

                

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The OIDC setup task passes the same "proxykey69" supplier to OidcRecorder.setup, so both
        // tasks draw on one shared source.
        context.putValue("proxykey80", new io.quarkus.oidc.runtime.OidcRecorder().setupTokenCache(io.quarkus.runtime.generated.Config.OidcConfig,(java.util.function.Supplier) context.getValue("proxykey69")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
            };
    }
}
