package io.quarkus.deployment.steps;

import io.quarkus.reactivemessaging.http.runtime.RouteFunction;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter938601780
        implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Every addRoute call takes the target router, the BasicRoute cast to Function, the handler,
     * and HandlerType NORMAL resolved by name. valueOf throws IllegalArgumentException on an
     * unknown name.
     */
    public void deploy_0(StartupContext context, java.lang.Object[] pcArray) {

        HttpBuildTimeConfig config0 = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig config1 = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration config2 = Config.HttpConfiguration;
        ManagementInterfaceConfiguration config3 = Config.ManagementInterfaceConfiguration;
        RuntimeValue HttpConfiguration = new RuntimeValue(config2);
        RuntimeValue ManagementInterfaceConfiguration = new RuntimeValue(config3);

        // Built from the same Config fields as in the other VertxHttpProcessor steps; each step
        // constructs its own recorder instance.
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(config0, config1, HttpConfiguration,
                ManagementInterfaceConfiguration);

        // Each event route is a BasicRoute for the path plus a RouteFunction customizer holding
        // the same path and handler. The same handler is also passed straight to addRoute, so the
        // two must be kept in step whenever either changes.
        BasicRoute route = new BasicRoute();
        route.setPath("/v2/jobs/events");
        RouteFunction routeFunction = new RouteFunction();
        routeFunction.setPath("/v2/jobs/events");
        routeFunction.setHandler((Handler) context.getValue("proxykey84"));
        route.setCustomizer((Consumer) routeFunction);
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey83"),
                (Function) route,
                (Handler) context.getValue("proxykey84"),
                HandlerType.valueOf("NORMAL"));

        // Same path as the first route but with the handler under proxykey96, so /v2/jobs/events
        // is registered twice, once per handler.
        BasicRoute route1 = new BasicRoute();
        route1.setPath("/v2/jobs/events");
        RouteFunction routeFunction1 = new RouteFunction();
        routeFunction1.setPath("/v2/jobs/events");
        routeFunction1.setHandler((Handler) context.getValue("proxykey96"));
        route1.setCustomizer((Consumer) routeFunction1);
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey83"),
                (Function) route1,
                (Handler) context.getValue("proxykey96"),
                HandlerType.valueOf("NORMAL"));

        // The /jobs/events pair repeats the /v2/jobs/events pair with the same two handlers:
        // proxykey84 first, then proxykey96.
        BasicRoute route2 = new BasicRoute();
        route2.setPath("/jobs/events");
        RouteFunction routeFunction2 = new RouteFunction();
        routeFunction2.setPath("/jobs/events");
        routeFunction2.setHandler((Handler) context.getValue("proxykey84"));
        route2.setCustomizer((Consumer) routeFunction2);
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey83"),
                (Function) route2,
                (Handler) context.getValue("proxykey84"),
                HandlerType.valueOf("NORMAL"));

        // Last event route; after it the main router holds four event routes, two per path.
        BasicRoute route3 = new BasicRoute();
        route3.setPath("/jobs/events");
        RouteFunction routeFunction3 = new RouteFunction();
        routeFunction3.setPath("/jobs/events");
        routeFunction3.setHandler((Handler) context.getValue("proxykey96"));
        route3.setCustomizer((Consumer) routeFunction3);
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey83"),
                (Function) route3,
                (Handler) context.getValue("proxykey96"),
                HandlerType.valueOf("NORMAL"));

        // Uses the same proxykey69 supplier as preinitializeRouter but yields a separate router.
        // Every route added from here on against proxykey424 lands on this router rather than on
        // proxykey83.
        RuntimeValue initializeRouter = vertxHttpRecorder.initializeRouter((Supplier) context.getValue("proxykey69"));

        // Must be stored before the health routes below, because they fetch the router back
        // through getValue rather than using the local variable.
        context.putValue("proxykey424", initializeRouter);

        // Each health route gets a new handler instance constructed here, not a value taken from
        // the context.
        BasicRoute route4 = new BasicRoute();
        route4.setPath("/health");
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey424"),
                (Function) route4,
                new SmallRyeHealthHandler(),
                HandlerType.valueOf("NORMAL"));

        // Liveness, readiness, wellness and startup each get their own fixed path on the
        // proxykey424 router.
        BasicRoute route5 = new BasicRoute();
        route5.setPath("/health/live");
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey424"),
                (Function) route5,
                new SmallRyeLivenessHandler(),
                HandlerType.valueOf("NORMAL"));

        BasicRoute route6 = new BasicRoute();
        route6.setPath("/health/ready");
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey424"),
                (Function) route6,
                new SmallRyeReadinessHandler(),
                HandlerType.valueOf("NORMAL"));

        BasicRoute route7 = new BasicRoute();
        route7.setPath("/health/group");
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey424"),
                (Function) route7,
                new SmallRyeHealthGroupHandler(),
                HandlerType.valueOf("NORMAL"));

        // The wildcard covers subpaths of /health/group, for example /health/group/db. The bare
        // /health/group path has its own route just above.
        BasicRoute route8 = new BasicRoute();
        route8.setPath("/health/group/*");
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey424"),
                (Function) route8,
                new SmallRyeIndividualHealthGroupHandler(),
                HandlerType.valueOf("NORMAL"));

        BasicRoute route9 = new BasicRoute();
        route9.setPath("/health/well");
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey424"),
                (Function) route9,
                new SmallRyeWellnessHandler(),
                HandlerType.valueOf("NORMAL"));

        BasicRoute route10 = new BasicRoute();
        route10.setPath("/health/started");
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey424"),
                (Function) route10,
                new SmallRyeStartupHandler(),
                HandlerType.valueOf("NORMAL"));

        BasicRoute route11 = new BasicRoute();
        route11.setPath("/");
        route11.setOrder(20500);
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey83"),
                (Function) route11,
                (Handler) context.getValue("proxykey415"),
                HandlerType.valueOf("NORMAL"));

        BasicRoute route12 = new BasicRoute();
        route12.setPath("/*");
        route12.setOrder(20500);
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey83"),
                (Function) route12,
                (Handler) context.getValue("proxykey415"),
                HandlerType.valueOf("NORMAL"));

        // The four OpenAPI paths all share the proxykey420 handler and go on the proxykey424
        // router alongside the health routes.
        BasicRoute route13 = new BasicRoute();
        route13.setPath("/openapi");
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey424"),
                (Function) route13,
                (Handler) context.getValue("proxykey420"),
                HandlerType.valueOf("NORMAL"));

        BasicRoute route14 = new BasicRoute();
        route14.setPath("/openapi.json");
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey424"),
                (Function) route14,
                (Handler) context.getValue("proxykey420"),
                HandlerType.valueOf("NORMAL"));

        BasicRoute route15 = new BasicRoute();
        route15.setPath("/openapi.yaml");
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey424"),
                (Function) route15,
                (Handler) context.getValue("proxykey420"),
                HandlerType.valueOf("NORMAL"));

        BasicRoute route16 = new BasicRoute();
        route16.setPath("/openapi.yml");
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey424"),
                (Function) route16,
                (Handler) context.getValue("proxykey420"),
                HandlerType.valueOf("NORMAL"));

    }

    /**
     * Returns a fresh zero-length array on each call, passed to deploy_0 as pcArray.
     */
    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
