/*
 * Configures the reactive PostgreSQL pool for the "<default>" data source and exposes it under two
 * keys. The pool returned by configurePgPool goes under "proxykey124" and a Mutiny pool under
 * "proxykey126". One PgPoolRecorder makes both calls, in that order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ReactivePgClientProcessor$build897843755 implements StartupTask {


                public void deploy(StartupContext context) {
                    context.setCurrentBuildStepName("ReactivePgClientProcessor.build");
                    deploy_0(context, $quarkus$createArray() );
                }

                

    public void deploy_0(StartupContext context, Object[] parameters) {
        io.quarkus.reactive.pg.client.runtime.PgPoolRecorder recorder = new io.quarkus.reactive.pg.client.runtime.PgPoolRecorder();
        // Three config mappings are read under the same "quarkus.datasource" prefix, one per
        // config type. Each comes from a fresh ConfigProvider.getConfig() call cast to
        // SmallRyeConfig. The values under "proxykey121" and "proxykey47", and the shutdown
        // context, must already be in the startup context.
        context.putValue("proxykey124", recorder.configurePgPool((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey121"), (java.util.function.Supplier) context.getValue("proxykey47"), "<default>", ((io.smallrye.config.SmallRyeConfig) (Object) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.datasource.runtime.DataSourcesRuntimeConfig.class, "quarkus.datasource"), ((io.smallrye.config.SmallRyeConfig) (Object) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.reactive.datasource.runtime.DataSourcesReactiveRuntimeConfig.class, "quarkus.datasource"), ((io.smallrye.config.SmallRyeConfig) (Object) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.reactive.pg.client.runtime.DataSourcesReactivePostgreSQLConfig.class, "quarkus.datasource"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
        // This call comes after configurePgPool on the same recorder and uses the same data-source
        // name, so both values refer to the default data source.
        context.putValue("proxykey126", recorder.mutinyPgPool("<default>"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
            };
    }
}
