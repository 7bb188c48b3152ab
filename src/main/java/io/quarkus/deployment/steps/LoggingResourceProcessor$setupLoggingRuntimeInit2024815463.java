/*
 * Initializes runtime logging from the generated log and console config, an empty set of
 * discovered log components, and the banner supplier that the banner task stored under
 * "proxykey66". The banner task must therefore run first. The value returned by initializeLogging
 * is stored under "proxykey94".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public class LoggingResourceProcessor$setupLoggingRuntimeInit2024815463 implements StartupTask {


                public void deploy(StartupContext context) {
                    context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
                    deploy_0(context, $quarkus$createArray() );
                }

                

    public void deploy_0(StartupContext context, Object[] parameters) {
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(new RuntimeValue(Config.ConsoleRuntimeConfig));
        DiscoveredLogComponents discoveredLogComponents = new DiscoveredLogComponents();
        // The name-to-filter map is set to an empty map, so the logging setup receives no named
        // filters.
        discoveredLogComponents.setNameToFilterClass(Collections.emptyMap());
        // LaunchMode.valueOf("NORMAL") throws IllegalArgumentException if no constant has that
        // name. The LinkedHashMap and the five ArrayLists are new, empty inputs, and null is
        // passed for one argument.
        context.putValue("proxykey94", recorder.initializeLogging(Config.LogConfig_2, Config.LogBuildTimeConfig, discoveredLogComponents, new LinkedHashMap<>(), false, null, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), (RuntimeValue) context.getValue("proxykey66"), LaunchMode.valueOf("NORMAL"), true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
            };
    }
}
