/*
 * Registers data-source support for a single data source. One entry describing "<default>" is put
 * in a map, wrapped in AgroalDataSourceSupport and turned into a supplier stored under
 * "proxykey63". The step name is set before deploy_0 runs, so it is known while the work happens.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {


                public void deploy(StartupContext context) {
                    context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
                    deploy_0(context, $quarkus$createArray() );
                }

                

    public void deploy_0(StartupContext context, Object[] parameters) {
        AgroalRecorder recorder = new AgroalRecorder();
        Map<String, AgroalDataSourceSupport.Entry> dataSources = new HashMap<>();
        // The map key matches the entry's own name, so a lookup by that name finds this entry. A
        // second put with the same key would replace it.
        dataSources.put("<default>", new AgroalDataSourceSupport.Entry("<default>", "postgresql", Optional.empty(), "org.postgresql.Driver", true));
        // The supplier is the only thing stored, so other tasks see this support object only
        // through "proxykey63".
        context.putValue("proxykey63", recorder.dataSourceSupportSupplier(new AgroalDataSourceSupport(false, false, dataSources)));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
            };
    }
}
