/*
 * Runs OidcRecorder.setup with the generated OIDC and TLS configs and the supplier stored under
 * "proxykey69". The returned value is stored under "proxykey78".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class OidcBuildStep$setup635434700 implements StartupTask {


                public void deploy(StartupContext context) {
                    context.setCurrentBuildStepName("OidcBuildStep.setup");
                    deploy_0(context, $quarkus$createArray() );
                }

                

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The supplier is read from the context rather than created here. The cast to a raw
        // Supplier fails only if the stored value has another type.
        context.putValue("proxykey78", new io.quarkus.oidc.runtime.OidcRecorder().setup(io.quarkus.runtime.generated.Config.OidcConfig,(java.util.function.Supplier) context.getValue("proxykey69"),io.quarkus.runtime.generated.Config.TlsConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
            };
    }
}
