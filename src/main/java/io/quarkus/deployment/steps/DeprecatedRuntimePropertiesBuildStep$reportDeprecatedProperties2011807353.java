/*
 * Collects a fixed set of property names and passes them to
 * DeprecatedRuntimePropertiesRecorder.reportDeprecatedProperties in a single call. Nothing is
 * stored in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder;

import java.util.LinkedHashSet;
import java.util.Set;

public class DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353 implements StartupTask {


                public void deploy(StartupContext context) {
                    context.setCurrentBuildStepName("DeprecatedRuntimePropertiesBuildStep.reportDeprecatedProperties");
                    deploy_0(context, $quarkus$createArray() );
                }

                

    public void deploy_0(StartupContext context, Object[] parameters) {
        DeprecatedRuntimePropertiesRecorder recorder = new DeprecatedRuntimePropertiesRecorder();
        // LinkedHashSet keeps insertion order and drops duplicates. The names therefore reach the
        // recorder in the order they are added here, and adding the same name twice has no effect.
        Set<String> deprecatedProperties = new LinkedHashSet<>();
        deprecatedProperties.add("quarkus.http.auth.form.redirect-after-login");
        deprecatedProperties.add("quarkus.log.console.color");
        deprecatedProperties.add("quarkus.log.handler.console.color");
        deprecatedProperties.add("quarkus.oidc..authentication.pkce-secret");
        // The set is handed over only after all four names have been added, so the recorder
        // receives the complete set at once.
        recorder.reportDeprecatedProperties(deprecatedProperties);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
            };
    }
}
