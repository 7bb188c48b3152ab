/*
 * Creates the runtime OpenAPI filters named by class and publishes them on the StartupContext. The
 * recorder is given an empty RuntimeValue, and one filter class name is placed in a list. The
 * recorder's result is then stored under a fixed key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeOpenApiProcessor$registerAnnotatedUserDefinedRuntimeFilters1935408458 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAnnotatedUserDefinedRuntimeFilters");
        Object[] data = $quarkus$createArray();
        deploy_0(context, data);
    }

    public void deploy_0(StartupContext context, Object deployerArray[])  {
        // This RuntimeValue is built with no value, unlike the handler step, which wraps the HTTP
        // configuration.
        io.quarkus.runtime.RuntimeValue emptyValue = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder openApiRecorder = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(emptyValue);
        java.util.List filterClassNames = new java.util.ArrayList(1);
        // The filter is named by a string, not by a Class, so nothing in this method loads it or
        // checks that the name exists.
        filterClassNames.add("org.kie.kogito.jobs.service.openapi.JobServiceModelFilter");
        java.lang.Object runtimeFilters = openApiRecorder.createUserDefinedRuntimeFilters(filterClassNames);
        // The filters are stored under their own key, which differs from the keys used by the
        // other OpenAPI steps.
        context.putValue("proxykey115", runtimeFilters);
    }

    public java.lang.Object [] $quarkus$createArray() {
        return new java.lang.Object [] { };
    }
}
