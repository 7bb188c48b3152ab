/*
 * Sets up an OpenID Connect security filter for the OpenAPI document at startup and publishes a
 * supplier for it. The filter gets a scheme name, a description, an empty extensions map, and a
 * URL described by a config key plus a path. The recorder, created around the HTTP configuration,
 * wraps the filter in a supplier. That supplier is stored on the StartupContext under a fixed key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        Object[] data = $quarkus$createArray();
        deploy_0(context, data);
    }

    public void deploy_0(StartupContext context, Object deployerArray[])  {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder openApiRecorder = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(httpConfigurationValue);
        io.quarkus.smallrye.openapi.runtime.filter.OpenIDConnectSecurityFilter openIDConnectSecurityFilter = new io.quarkus.smallrye.openapi.runtime.filter.OpenIDConnectSecurityFilter();
        openIDConnectSecurityFilter.setSecuritySchemeName("SecurityScheme");
        // AutoUrl holds a configuration key and a path rather than a finished URL string.
        io.quarkus.smallrye.openapi.runtime.filter.AutoUrl openIdConnectUrl = new io.quarkus.smallrye.openapi.runtime.filter.AutoUrl();
        openIdConnectUrl.setConfigKey("quarkus.oidc.auth-server-url");
        // This is the path of the OpenID Connect discovery document, as that standard defines it.
        openIdConnectUrl.setPath("/.well-known/openid-configuration");
        openIDConnectSecurityFilter.setOpenIdConnectUrl(openIdConnectUrl);
        openIDConnectSecurityFilter.setSecuritySchemeDescription("Authentication");
        // A new, empty, mutable map, so no extensions are added to the security scheme here.
        openIDConnectSecurityFilter.setSecuritySchemeExtensions(new java.util.HashMap());
        // The cast goes through Object, so it compiles whatever the static types are. At run time
        // it checks that the filter is an OASFilter and throws ClassCastException if it is not.
        java.lang.Object filterSupplier = openApiRecorder.autoSecurityFilterSupplier((org.eclipse.microprofile.openapi.OASFilter) (java.lang.Object) openIDConnectSecurityFilter);
        // The supplier is stored by key, so any reader must use this exact string.
        context.putValue("proxykey118", filterSupplier);
    }

    public java.lang.Object [] $quarkus$createArray() {
        return new java.lang.Object [] { };
    }
}
