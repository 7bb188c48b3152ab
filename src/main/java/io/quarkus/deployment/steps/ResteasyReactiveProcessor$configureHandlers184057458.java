/*
 * Startup task that configures RESTEasy Reactive request handlers. It reads two values that
 * earlier tasks left in the startup context. One is the runtime configuration object, which the
 * runtimeConfiguration task stores under the same key. The other is a RuntimeValue. Those tasks
 * must therefore run first. Both values are passed to configureHandlers, with the configuration
 * keyed by its SPI class.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.HashMap;
import java.util.Map;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] args) {
        try {

            HttpConfiguration httpConfig = Config.HttpConfiguration;

            ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(httpConfig);
            Map configMap = new HashMap();
            // The class is loaded and initialized through the thread's context class loader, so
            // the map key is the Class object visible to that loader. If the lookup fails, the
            // catch below rethrows the error.
            configMap.put(Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration", true,
                    Thread.currentThread().getContextClassLoader()), context.getValue("proxykey422"));

            recorder.configureHandlers((RuntimeValue) context.getValue("proxykey412"), configMap);
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {

        };
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
