/*
 * Builds the OpenAPI HTTP handler at startup and publishes it on the StartupContext. The recorder
 * is created around the HTTP configuration and asked for a handler built from the OpenAPI runtime
 * configuration. The result is stored under a fixed key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class SmallRyeOpenApiProcessor$handler474731634 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        Object[] data = $quarkus$createArray();
        deploy_0(context, data);
    }

    public void deploy_0(StartupContext context, Object deployerArray[])  {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        // The HTTP configuration is wrapped in a RuntimeValue because that is the type the
        // recorder constructor takes.
        io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder openApiRecorder = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(httpConfigurationValue);
        java.lang.Object handler = openApiRecorder.handler(io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig);
        // The handler is stored by key, so anything reading it from the context must use this same
        // string.
        context.putValue("proxykey420", handler);
    }

    public java.lang.Object [] $quarkus$createArray() {
        return new java.lang.Object [] { };
    }

}
