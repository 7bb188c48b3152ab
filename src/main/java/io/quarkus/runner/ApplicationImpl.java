/*
 * Starts and stops the application in two phases that share one StartupContext kept in the static
 * STARTUP_CONTEXT field. Loading the class fixes several system properties, the launch mode and
 * the static-init config, then deploys the static-init steps in a fixed order; a failure reports
 * the startup failure, closes the context and makes class initialisation fail. doStart adds the
 * command-line arguments to that same context, deploys the runtime steps in their own order, then
 * marks the mode running and prints the startup time. doStop clears the execution mode and closes
 * the shared context.
 */
package io.quarkus.runner;

import java.util.logging.Handler;

import org.jboss.logging.Logger;
import org.jboss.logmanager.handlers.ConsoleHandler;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.logging.QuarkusDelayedHandler;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ExecutionModeManager;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.PreventFurtherStepsException;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

/**
 * The application: class initialisation sets up the static-init config and runs the static-init
 * steps (the bean container comes up there); {@link #doStart} runs the runtime steps in order, the
 * last of which opens the HTTP socket; {@link #doStop} closes the startup context, which runs the
 * shutdown tasks that the steps registered.
 */
public class ApplicationImpl extends Application {

    /**
     * Set during class initialisation to the io.quarkus.application logger; null before that.
     */
    static Logger LOG;
    /**
     * One context carries both phases: static-init steps and runtime steps are deployed into the
     * same object, so what the first phase leaves there is available to the second.
     */
    public static StartupContext STARTUP_CONTEXT;

    public ApplicationImpl() {
        super(false);
    }

    static {
        // Set before anything touches java.util.logging, since the JDK reads this property once,
        // when its LogManager first initializes; a later value has no effect.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("logging.initial-configurator.min-level", "500");
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("io.netty.allocator.maxOrder", "3");
        // Launch mode and static-init execution mode are set before config is initialised and
        // before any step runs, so config and every step start with them already in place.
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        ExecutionModeManager.staticInit();
        Timing.staticInitStarted(false);
        Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        // Steps run one by one in this fixed order against the shared context; the first to throw
        // stops the rest.
        try {
            new MutinyProcessor$buildTimeInit521613965().deploy(context);
            new SmallRyeContextPropagationProcessor$buildStatic677493008().deploy(context);
            new VirtualThreadsProcessor$setup282338138().deploy(context);
            new HttpSecurityProcessor$setupAuthenticationMechanisms40110543().deploy(context);
            new ResteasyReactiveProcessor$addDefaultAuthFailureHandler1457820534().deploy(context);
            new SmallRyeHealthProcessor$build836594232().deploy(context);
            new VertxProcessor$currentContextFactory166049300().deploy(context);
            new AgroalProcessor$generateDataSourceSupportBean1262883253().deploy(context);
            new JacksonProcessor$jacksonSupport1959914842().deploy(context);
            new FlywayProcessor$build615724158().deploy(context);
            new SmallRyeOpenApiProcessor$registerAnnotatedUserDefinedRuntimeFilters1935408458().deploy(context);
            new SecurityProcessor$gatherSecurityChecks973809030().deploy(context);
            new SmallRyeReactiveMessagingProcessor$build1668009053().deploy(context);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
            new ArcProcessor$initializeContainer1770303700().deploy(context);
            new ArcProcessor$notifyBeanContainerListeners1304312071().deploy(context);
            new ResteasyReactiveProcessor$setupEndpoints1082683577().deploy(context);
            new ResteasyReactiveProcessor$serverSerializers1997124575().deploy(context);
            new ResteasyReactiveProcessor$setupDeployment713137389().deploy(context);
        } catch (Throwable t) {
            // The failure is reported first, then the context is closed so shutdown tasks from the
            // steps that did finish still run.
            ApplicationStateNotification.notifyStartupFailed(t);
            context.close();
            // An exception from a static initializer surfaces as ExceptionInInitializerError, and
            // later uses of the class then fail with NoClassDefFoundError.
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStart(String[] args) {
        ExecutionModeManager.runtimeInit();
        Timing.mainStarted();
        // Reuses the context from class initialisation rather than creating one, so runtime steps
        // can read what static-init steps placed in it.
        StartupContext context = STARTUP_CONTEXT;
        // Arguments go into the context before the first runtime step, so any step may read them.
        context.setCommandLineArguments(args);
        try {
            new RuntimeConfigSetup().deploy(context);
            new VertxCoreProcessor$eventLoopCount1012482323().deploy(context);
            new VertxCoreProcessor$createVertxThreadFactory1036986175().deploy(context);
            new VertxCoreProcessor$createVertxContextHandlers784870001().deploy(context);
            new DataSourcesExcludedFromHealthChecksProcessor$produceBean807665441().deploy(context);
            new DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353().deploy(context);
            new VertxHttpProcessor$cors1355075351().deploy(context);
            new BannerProcessor$recordBanner921118789().deploy(context);
            new ThreadPoolSetup$createExecutor2117483448().deploy(context);
            new EmbeddedPostgreSQLProcessor$startService412594226().deploy(context);
            new VertxCoreProcessor$build1754895780().deploy(context);
            new MutinyProcessor$runtimeInit866247078().deploy(context);
            new SmallRyeContextPropagationProcessor$build1300494616().deploy(context);
            new ArcProcessor$setupExecutor1831044820().deploy(context);
            new OidcBuildStep$setup635434700().deploy(context);
            new OidcBuildStep$addDefaultCacheBean1770137752().deploy(context);
            new VertxHttpProcessor$bodyHandler1176441513().deploy(context);
            new VertxHttpProcessor$preinitializeRouter1141331088().deploy(context);
            new ReactiveHttpProcessor$registerHttpConnector82210856().deploy(context);
            new NarayanaJtaProcessor$build103397481().deploy(context);
            new AgroalProcessor$generateDataSourceBeans109901991().deploy(context);
            new LoggingResourceProcessor$setupLoggingRuntimeInit2024815463().deploy(context);
            new FlywayProcessor$createBeans1700510563().deploy(context);
            new SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699().deploy(context);
            new VertxProcessor$build1650975632().deploy(context);
            new ReactivePgClientProcessor$build897843755().deploy(context);
            new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
            new SmallRyeHealthProcessor$processSmallRyeHealthRuntimeConfig1687788508().deploy(context);
            new ReactiveRoutesProcessor$addAdditionalRoutes1263278936().deploy(context);
            new SmallRyeFaultToleranceProcessor$processFaultToleranceAnnotations1906679055().deploy(context);
            new FlywayProcessor$startActions2099152139().deploy(context);
            new SmallRyeOpenApiProcessor$handler474731634().deploy(context);
            new ResteasyReactiveProcessor$runtimeConfiguration1462480334().deploy(context);
            new ResteasyReactiveProcessor$configureHandlers184057458().deploy(context);
            new VertxHttpProcessor$initializeRouter938601780().deploy(context);
            new VertxHttpProcessor$finalizeRouter2040953008().deploy(context);
            new LifecycleEventsBuildStep$startupEvent1144526294().deploy(context);
            new ShutdownListenerBuildStep$setupShutdown1209845420().deploy(context);
            // The socket opens only after every step above, including startup events and shutdown
            // setup, has completed.
            new VertxHttpProcessor$openSocket189362710().deploy(context);
            // Reached only if every step succeeded; a throwing step skips both the running mode
            // and the startup-time message.
            ExecutionModeManager.running();
            Timing.printStartupTime(getName(), "10.0.0", "3.8.6",
                    "agroal, cdi, embedded-postgres, flyway, jdbc-postgresql, kafka-client, narayana-jta, oidc, reactive-pg-client, reactive-routes, resteasy-reactive, resteasy-reactive-jackson, security, smallrye-context-propagation, smallrye-fault-tolerance, smallrye-health, smallrye-openapi, smallrye-reactive-messaging, smallrye-reactive-messaging-http, smallrye-reactive-messaging-kafka, vertx",
                    ConfigUtils.getProfiles(), false, false);
        } catch (PreventFurtherStepsException e) {
            // A step requested that startup stop: the context is closed and doStart returns
            // normally, with no error and without entering running mode.
            context.close();
        } catch (Throwable t) {
            // When logging was never activated, the delayed handler is given a console handler so
            // the failure can still be written out.
            QuarkusDelayedHandler delayedHandler = InitialConfigurator.DELAYED_HANDLER;
            if (!delayedHandler.isActivated()) {
                delayedHandler.setHandlers(new Handler[] { new ConsoleHandler() });
            }
            // Closing before rethrowing runs the shutdown tasks of the steps that completed.
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        ExecutionModeManager.unset();
        // Closes the same context both phases deployed into; it was set when the class was
        // initialised.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // The name handed to the startup-time message in doStart.
        return "jobs-service-inmemory";
    }
}
