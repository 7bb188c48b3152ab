/*
 * Builds the data source support from the build-time and runtime data source config mappings and
 * stores it in the startup context under a fixed key, where later steps can look it up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the data source support under "proxykey56".
 */
public class DataSourcesExcludedFromHealthChecksProcessor$produceBean807665441 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The cast assumes that the config ConfigProvider returns is a SmallRyeConfig; any other
        // config type fails here with a ClassCastException.
        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        // Both mappings are read under the same prefix, quarkus.datasource.
        context.putValue("proxykey56", new io.quarkus.datasource.runtime.DataSourceRecorder().createDataSourceSupport(
                config.getConfigMapping(io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig.class, "quarkus.datasource"),
                config.getConfigMapping(io.quarkus.datasource.runtime.DataSourcesRuntimeConfig.class, "quarkus.datasource")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
