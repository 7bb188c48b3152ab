/*
 * Finishes the main HTTP router once routes are in place. It stores a graceful-shutdown handler
 * under proxykey426, passes the routers under proxykey83 and proxykey424 with the prefix /q/ to
 * mountFrameworkRouter, wraps six handlers left in the StartupContext by earlier steps as
 * prioritized filters, and hands it all to finalizeRouter. Every key it reads, among them
 * proxykey43 from the CORS step and proxykey83, proxykey85 and proxykey424 from the router steps,
 * has to be stored already, so this step runs after those.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter2040953008
        implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] pcArray) {

        HttpBuildTimeConfig config0 = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig config1 = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration config2 = Config.HttpConfiguration;
        ManagementInterfaceConfiguration config3 = Config.ManagementInterfaceConfiguration;
        RuntimeValue HttpConfiguration = new RuntimeValue(config2);
        RuntimeValue ManagementInterfaceConfiguration = new RuntimeValue(config3);

        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(config0, config1, HttpConfiguration,
                ManagementInterfaceConfiguration);

        // Stored before finalizeRouter is called, because that call reads the same value back from
        // the context under proxykey426 and casts it to GracefulShutdownFilter.
        context.putValue("proxykey426", vertxHttpRecorder.createGracefulShutdownHandler());

        // The proxykey83 router is passed first and the proxykey424 router second, with /q/ as the
        // prefix; finalizeRouter receives both routers again below.
        vertxHttpRecorder.mountFrameworkRouter(
                (RuntimeValue) context.getValue("proxykey83"),
                (RuntimeValue) context.getValue("proxykey424"),
                "/q/");

        // handlers registered earlier, wrapped as filters with their priorities
        ArrayList filterList = new ArrayList(6);

        // The list is presized to 6, the number of filters added below. proxykey43 gets 300, the
        // highest priority here, while proxykey64 and proxykey168 share 100.
        Filters.SimpleFilter simpleFilter = new Filters.SimpleFilter();
        simpleFilter.setFailureHandler(false);
        simpleFilter.setHandler((Handler) context.getValue("proxykey32"));
        simpleFilter.setPriority(199);
        filterList.add(simpleFilter);
        Filters.SimpleFilter simpleFilter1 = new Filters.SimpleFilter();
        simpleFilter1.setFailureHandler(false);
        simpleFilter1.setHandler((Handler) context.getValue("proxykey43"));
        simpleFilter1.setPriority(300);
        filterList.add(simpleFilter1);
        Filters.SimpleFilter simpleFilter2 = new Filters.SimpleFilter();
        simpleFilter2.setFailureHandler(false);
        simpleFilter2.setHandler((Handler) context.getValue("proxykey61"));
        simpleFilter2.setPriority(200);
        filterList.add(simpleFilter2);
        Filters.SimpleFilter simpleFilter3 = new Filters.SimpleFilter();
        simpleFilter3.setFailureHandler(false);
        simpleFilter3.setHandler((Handler) context.getValue("proxykey64"));
        simpleFilter3.setPriority(100);
        filterList.add(simpleFilter3);
        Filters.SimpleFilter simpleFilter4 = new Filters.SimpleFilter();
        simpleFilter4.setFailureHandler(false);
        simpleFilter4.setHandler((Handler) context.getValue("proxykey168"));
        simpleFilter4.setPriority(100);
        filterList.add(simpleFilter4);
        Filters.SimpleFilter simpleFilter5 = new Filters.SimpleFilter();
        // This last filter is the only one marked as a failure handler. Its priority, -2147483647,
        // is Integer.MIN_VALUE + 1, the lowest value in the list.
        simpleFilter5.setFailureHandler(true);
        simpleFilter5.setHandler((Handler) context.getValue("proxykey416"));
        simpleFilter5.setPriority(-2147483647);
        filterList.add(simpleFilter5);
        // An empty list and an empty Optional fill their argument positions in the finalizeRouter
        // call below.
        java.util.ArrayList arrayList6 = new java.util.ArrayList();

        java.util.Optional optional8 = Optional.empty();

        // Reads the LiveReloadConfig_2 field of Config. That specific instance is what
        // finalizeRouter receives.
        LiveReloadConfig config9 = Config.LiveReloadConfig_2;

        ShutdownConfig config10 = Config.ShutdownConfig;

        // The arguments are positional, so the nulls, the roots "/" and "/q/", the NORMAL launch
        // mode and the false flag must stay in these slots. LaunchMode.valueOf throws
        // IllegalArgumentException if the name matches no constant.
        vertxHttpRecorder.finalizeRouter(
                (BeanContainer) context.getValue("proxykey332"),
                null,
                filterList,
                arrayList6,
                (Supplier) context.getValue("proxykey69"),
                config9,
                optional8,
                (RuntimeValue) context.getValue("proxykey83"),
                (RuntimeValue) context.getValue("proxykey85"),
                (RuntimeValue) context.getValue("proxykey424"),
                null,
                "/",
                "/q/",
                LaunchMode.valueOf("NORMAL"),
                false,
                null,
                (GracefulShutdownFilter) context.getValue("proxykey426"),
                config10,
                (Executor) context.getValue("proxykey54"));

    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
