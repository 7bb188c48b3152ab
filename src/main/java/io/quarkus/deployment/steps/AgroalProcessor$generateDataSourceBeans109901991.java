/*
 * Builds a data-source supplier for the "<default>" data source and stores it in the startup
 * context under "proxykey98", where later tasks can read it. deploy records the step name and then
 * runs deploy_0 with an empty parameter array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask {


                public void deploy(StartupContext context) {
                    context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
                    deploy_0(context, $quarkus$createArray() );
                }

                

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Runtime data-source settings are read at this moment from the active MicroProfile
        // config, which is cast to SmallRyeConfig and mapped under the "quarkus.datasource"
        // prefix. The cast throws ClassCastException if the active config is not a SmallRyeConfig.
        context.putValue("proxykey98", new io.quarkus.agroal.runtime.AgroalRecorder().agroalDataSourceSupplier("<default>",((io.smallrye.config.SmallRyeConfig) (Object) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.datasource.runtime.DataSourcesRuntimeConfig.class, "quarkus.datasource")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
            };
    }
}
