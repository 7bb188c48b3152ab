/*
 * Builds the REST deployment model at startup and turns it into the request and failure handlers,
 * which it publishes back into the startup context. deploy records the step name, allocates a
 * two-slot array, then runs deploy_0 and deploy_1 in that order. deploy_0 registers bean factories
 * for twelve exception mappers and one init class, and builds a DeploymentInfo holding four
 * resource classes and their methods. deploy_1 adds exception mapping, serialisers, config and
 * interceptors, asks the recorder to create the deployment, and stores the results under new keys.
 * Values move between the two halves only through the StartupContext key store and the shared
 * array, so their order is fixed.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.handlers.CompletionStageResponseHandler;
import org.jboss.resteasy.reactive.server.handlers.UniResponseHandler;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.FixedHandlerChainCustomizer;
import org.jboss.resteasy.reactive.server.model.HandlerChainCustomizer;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.server.spi.ServerRestHandler;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * StartupTask whose work starts in deploy, which drives the other public methods in a fixed order;
 * any Throwable from either half leaves through rethrow unchanged, so checked exceptions such as
 * ClassNotFoundException reach the caller as they were thrown.
 */
public class ResteasyReactiveProcessor$setupDeployment713137389 implements StartupTask {

        /**
         * Single entry point for the task: everything it builds comes from keys already in
         * startupContext, and everything it produces goes back into startupContext under
         * proxykey393 to proxykey416.
         */
        public void deploy(StartupContext startupContext) {
            // The step name is set before any work, so it is current during both halves of the
            // deployment.
            startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
            // The same array instance is handed to both halves; it is the only channel besides
            // startupContext through which deploy_0's objects reach deploy_1.
            Object[] data = $quarkus$createArray();
            // Must run first: it fills data[0] and data[1] and stores proxykey393 to proxykey410,
            // all of which deploy_1 reads.
            deploy_0(startupContext, data);
            // Runs second; called alone, it would find data[0] and data[1] still null and fail on
            // the first cast and method call.
            deploy_1(startupContext, data);

        }

    // State passed from deploy_0 to deploy_1: [0] the DeploymentInfo, [1] the recorder
    public Object[] $quarkus$createArray() {
        // Exactly two slots; no index beyond 1 is written or read anywhere in this class.
        Object[] data = new Object[2];
        
        return data;
    }

    /**
     * Creates the recorder, registers bean factories and helpers in startupContext, and assembles
     * the resource model into a DeploymentInfo, leaving it and the recorder in data for deploy_1;
     * nothing here creates the deployment itself.
     */
    public void deploy_0(StartupContext startupContext, Object[] data) {
        
        // A missing class from Class.forName, a failed cast of a context value or any exception
        // from the recorder is caught below and passed on unchanged.
        try {
                    // One recorder serves both halves: it is stored in data[1] at the end of this
                    // method so createDeployment and the handler calls in deploy_1 go through the
                    // same instance.
                    ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
                    // Each factory call builds a BeanFactory for the named class using the bean
                    // container read from proxykey332; deploy_1 reads proxykey393 to proxykey404
                    // back as ResourceExceptionMapper factories with the same class names, so a
                    // key and its class name must change together in both places.
                    startupContext.putValue("proxykey393", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle", (BeanContainer) startupContext.getValue("proxykey332")));
                    startupContext.putValue("proxykey394", recorder.factory("org.kie.kogito.jobs.service.resource.error.NotFoundExceptionMapper", (BeanContainer) startupContext.getValue("proxykey332")));
                    startupContext.putValue("proxykey395", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper", (BeanContainer) startupContext.getValue("proxykey332")));
                    startupContext.putValue("proxykey396", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.DefaultMismatchedInputException", (BeanContainer) startupContext.getValue("proxykey332")));
                    startupContext.putValue("proxykey397", recorder.factory("org.kie.kogito.jobs.service.resource.error.JobValidationExceptionMapper", (BeanContainer) startupContext.getValue("proxykey332")));
                    startupContext.putValue("proxykey398", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$GeneratedExceptionHandlerFor$InvalidDefinitionException$OfMethod$toResponse", (BeanContainer) startupContext.getValue("proxykey332")));
                    startupContext.putValue("proxykey399", recorder.factory("org.kie.kogito.jobs.service.resource.error.InvalidScheduleTimeExceptionMapper", (BeanContainer) startupContext.getValue("proxykey332")));
                    startupContext.putValue("proxykey400", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$GeneratedExceptionHandlerFor$AuthenticationFailedException$OfMethod$handle", (BeanContainer) startupContext.getValue("proxykey332")));
                    startupContext.putValue("proxykey401", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper", (BeanContainer) startupContext.getValue("proxykey332")));
                    startupContext.putValue("proxykey402", recorder.factory("org.kie.kogito.jobs.service.resource.error.IllegalArgumentExceptionMapper", (BeanContainer) startupContext.getValue("proxykey332")));
                    startupContext.putValue("proxykey403", recorder.factory("org.kie.kogito.jobs.service.resource.error.DefaultExceptionMapper", (BeanContainer) startupContext.getValue("proxykey332")));
                    startupContext.putValue("proxykey404", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper", (BeanContainer) startupContext.getValue("proxykey332")));
                    // This factory is not an exception mapper: deploy_1 reads proxykey405 as the
                    // init BeanFactory passed to createDeployment.
                    startupContext.putValue("proxykey405", recorder.factory("io.quarkus.rest.runtime.__QuarkusInit", (BeanContainer) startupContext.getValue("proxykey332")));
                    // Stored under proxykey407 and read back five lines below as a Function for
                    // the DeploymentInfo; the key is published so the value is also available in
                    // the context.
                    startupContext.putValue("proxykey407", recorder.clientProxyUnwrapper());
                    // Loads the Application class through the thread's context class loader with
                    // initialisation; the result goes under proxykey409 and deploy_1 casts it to
                    // Supplier, so handleApplication must return something that is a Supplier.
                    startupContext.putValue("proxykey409", recorder.handleApplication((Class) Class.forName("jakarta.ws.rs.core.Application", true, Thread.currentThread().getContextClassLoader()), true));
                    // The factory creator is stored under proxykey410 and read back in deploy_1 as
                    // a Function for the DeploymentInfo.
                    startupContext.putValue("proxykey410", recorder.factoryCreator((BeanContainer) startupContext.getValue("proxykey332")));
                
                // Accumulates the whole model; it is filled in here and in deploy_1 and is handed
                // to createDeployment only at the end of deploy_1.
                DeploymentInfo deploymentInfo = new DeploymentInfo();
                deploymentInfo.setClientProxyUnwrapper((Function) startupContext.getValue("proxykey407"));
                // Capacity four matches the four resource classes added below, in this order:
                // management, callback, v2 jobs, jobs.
                ArrayList resourceClasses = new ArrayList(4);
                // Management resource: one POST method; the class path "/management" plus the
                // method path "/shutdown" gives POST /management/shutdown.
                ResourceClass managementResource = new ResourceClass();
                // one empty set shared by all resources and methods for path parameters, name bindings and file form names
                HashSet emptyNames = new HashSet();
                managementResource.setPathParameters((Set) emptyNames);
                // The bean factory for this resource comes from proxykey338 and must already be in
                // the context before this task runs.
                managementResource.setFactory((BeanFactory) startupContext.getValue("proxykey338"));
                managementResource.setPath("/management");
                // One empty map is shared as the class-level exception mappers of all four
                // resource classes, so an entry added through one resource would appear on every
                // one.
                HashMap classExceptionMappers = new HashMap();
                managementResource.setClassLevelExceptionMappers((Map) classExceptionMappers);
                // None of the methods declared below take form parameters; their parameters are
                // only QUERY, BODY and PATH, or none at all.
                managementResource.setFormParamRequired(false);
                // Annotation names are kept as plain strings; each method gets the set of names
                // present on it, and several sets below are shared between methods.
                HashSet shutdownAnnotations = new HashSet();
                ((Collection) shutdownAnnotations).add("jakarta.ws.rs.POST");
                ((Collection) shutdownAnnotations).add("jakarta.ws.rs.Path");
                // Every method gets its own one-element customizer list with an
                // AFTER_METHOD_INVOKE handler chosen by return type: UniResponseHandler for Uni
                // returns, CompletionStageResponseHandler for CompletionStage returns, so changing
                // a return type means changing this handler too.
                ArrayList shutdownCustomizers = new ArrayList(1);
                FixedHandlerChainCustomizer shutdownCustomizer = new FixedHandlerChainCustomizer();
                shutdownCustomizer.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
                shutdownCustomizer.setHandler((ServerRestHandler) new UniResponseHandler());
                ((Collection) shutdownCustomizers).add(shutdownCustomizer);
                // Zero parameters: the shutdownHook method takes no arguments, and the produces
                // array below is empty because no media type is declared for it.
                MethodParameter[] shutdownParameters = new MethodParameter[0];
                String[] shutdownProduces = new String[0];
                // The invoker is read as a plain Object and cast to Supplier at the constructor
                // call, so a value of another type fails there with a ClassCastException.
                Object shutdownInvoker = startupContext.getValue("proxykey340");
                // Among the arguments: HTTP method, path relative to the class path, produces,
                // null consumes, the name-binding set, the Java method name, its generic signature
                // and raw return type, the parameters, the invoker supplier, the annotation names
                // and the customizer list.
                ServerResourceMethod shutdownMethod = new ServerResourceMethod("POST", "/shutdown", shutdownProduces, null, null, ((Set) emptyNames), "shutdownHook", "Lio/smallrye/mutiny/Uni<Ljakarta/ws/rs/core/Response;>;", "io.smallrye.mutiny.Uni", shutdownParameters, false, false, false, false, null, ((Supplier) shutdownInvoker), ((Set) shutdownAnnotations), ((List) shutdownCustomizers), null, false);
                // Every method in this model is set not to run on a virtual thread.
                shutdownMethod.setRunOnVirtualThread(false);
                // For every method here the actual declaring class is the same class that is
                // registered as its resource class.
                shutdownMethod.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.JobServiceManagementResource");
                shutdownMethod.setFileFormNames(((Set) emptyNames));
                ((List) managementResource.getMethods()).add(shutdownMethod);
                managementResource.setClassName("org.kie.kogito.jobs.service.resource.JobServiceManagementResource");
                // Each resource class here is marked as not per-request, so its instance does not
                // depend on the current request.
                managementResource.setPerRequestResource(false);
                ((Collection) resourceClasses).add(managementResource);
                // Callback resource: both methods use the empty path, so POST /callback and GET
                // /callback are told apart only by HTTP method and its bean factory comes from
                // proxykey341.
                ResourceClass callbackResource = new ResourceClass();
                callbackResource.setPathParameters((Set) emptyNames);
                callbackResource.setFactory((BeanFactory) startupContext.getValue("proxykey341"));
                callbackResource.setPath("/callback");
                callbackResource.setClassLevelExceptionMappers((Map) classExceptionMappers);
                callbackResource.setFormParamRequired(false);
                // The QueryParam name is present because the post method takes the limit query
                // parameter built below.
                HashSet callbackPostAnnotations = new HashSet();
                ((Collection) callbackPostAnnotations).add("jakarta.ws.rs.Consumes");
                ((Collection) callbackPostAnnotations).add("jakarta.ws.rs.POST");
                ((Collection) callbackPostAnnotations).add("jakarta.ws.rs.QueryParam");
                ((Collection) callbackPostAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                ((Collection) callbackPostAnnotations).add("jakarta.ws.rs.Produces");
                ArrayList callbackPostCustomizers = new ArrayList(1);
                FixedHandlerChainCustomizer callbackPostCustomizer = new FixedHandlerChainCustomizer();
                callbackPostCustomizer.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
                // CompletionStageResponseHandler rather than UniResponseHandler, because post
                // returns CompletionStage<String>.
                callbackPostCustomizer.setHandler((ServerRestHandler) new CompletionStageResponseHandler());
                ((Collection) callbackPostCustomizers).add(callbackPostCustomizer);
                // post consumes JSON but produces plain text with a UTF-8 charset, matching its
                // String result.
                String[] callbackPostConsumes = new String[1];
                callbackPostConsumes[0] = "application/json";
                String[] callbackPostProduces = new String[1];
                callbackPostProduces[0] = "text/plain;charset=UTF-8";
                // A QUERY parameter named limit of type String; unlike the id and job parameters
                // below, no other method uses this one.
                ServerMethodParameter limitParameter = new ServerMethodParameter("limit", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
                // partFileName is set to null explicitly on every parameter built in this method.
                limitParameter.partFileName = null;
                MethodParameter[] callbackPostParameters = new MethodParameter[1];
                callbackPostParameters[0] = limitParameter;
                Object callbackPostInvoker = startupContext.getValue("proxykey342");
                // Empty method path, so with the class path this binds POST /callback; the invoker
                // is read from proxykey342.
                ServerResourceMethod callbackPostMethod = new ServerResourceMethod("POST", "", callbackPostProduces, null, callbackPostConsumes, ((Set) emptyNames), "post", "Ljava/util/concurrent/CompletionStage<Ljava/lang/String;>;", "java.util.concurrent.CompletionStage", callbackPostParameters, false, false, false, false, null, ((Supplier) callbackPostInvoker), ((Set) callbackPostAnnotations), ((List) callbackPostCustomizers), null, false);
                callbackPostMethod.setRunOnVirtualThread(false);
                callbackPostMethod.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.CallbackResourceTest");
                callbackPostMethod.setFileFormNames(((Set) emptyNames));
                // The GET method has no QueryParam or Consumes entry, matching its empty parameter
                // array and null consumes.
                HashSet callbackGetAnnotations = new HashSet();
                ((Collection) callbackGetAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                ((Collection) callbackGetAnnotations).add("jakarta.ws.rs.GET");
                ((Collection) callbackGetAnnotations).add("jakarta.ws.rs.Produces");
                ArrayList callbackGetCustomizers = new ArrayList(1);
                FixedHandlerChainCustomizer callbackGetCustomizer = new FixedHandlerChainCustomizer();
                callbackGetCustomizer.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
                callbackGetCustomizer.setHandler((ServerRestHandler) new CompletionStageResponseHandler());
                ((Collection) callbackGetCustomizers).add(callbackGetCustomizer);
                MethodParameter[] callbackGetParameters = new MethodParameter[0];
                String[] callbackGetProduces = new String[1];
                callbackGetProduces[0] = "text/plain;charset=UTF-8";
                // The get invoker comes from proxykey343, separate from the post invoker.
                Object callbackGetInvoker = startupContext.getValue("proxykey343");
                ServerResourceMethod callbackGetMethod = new ServerResourceMethod("GET", "", callbackGetProduces, null, null, ((Set) emptyNames), "get", "Ljava/util/concurrent/CompletionStage<Ljava/lang/String;>;", "java.util.concurrent.CompletionStage", callbackGetParameters, false, false, false, false, null, ((Supplier) callbackGetInvoker), ((Set) callbackGetAnnotations), ((List) callbackGetCustomizers), null, false);
                callbackGetMethod.setRunOnVirtualThread(false);
                callbackGetMethod.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.CallbackResourceTest");
                callbackGetMethod.setFileFormNames(((Set) emptyNames));
                // Methods are added to the list returned by getMethods, post first and then get.
                List callbackMethods = ((List) callbackResource.getMethods());
                ((Collection) callbackMethods).add(callbackPostMethod);
                ((Collection) callbackMethods).add(callbackGetMethod);
                callbackResource.setClassName("org.kie.kogito.jobs.service.resource.CallbackResourceTest");
                callbackResource.setPerRequestResource(false);
                ((Collection) resourceClasses).add(callbackResource);
                // v2 job resource at "/v2/jobs" with create, get and delete; its bean factory
                // comes from proxykey344.
                ResourceClass jobV2Resource = new ResourceClass();
                jobV2Resource.setPathParameters((Set) emptyNames);
                jobV2Resource.setFactory((BeanFactory) startupContext.getValue("proxykey344"));
                jobV2Resource.setPath("/v2/jobs");
                jobV2Resource.setClassLevelExceptionMappers((Map) classExceptionMappers);
                jobV2Resource.setFormParamRequired(false);
                // This annotation set is shared: the v1 create method below uses the same
                // createAnnotations instance.
                HashSet createAnnotations = new HashSet();
                ((Collection) createAnnotations).add("jakarta.ws.rs.Consumes");
                ((Collection) createAnnotations).add("jakarta.ws.rs.POST");
                ((Collection) createAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                ((Collection) createAnnotations).add("jakarta.ws.rs.Produces");
                ArrayList v2CreateCustomizers = new ArrayList(1);
                FixedHandlerChainCustomizer v2CreateCustomizer = new FixedHandlerChainCustomizer();
                v2CreateCustomizer.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
                v2CreateCustomizer.setHandler((ServerRestHandler) new UniResponseHandler());
                ((Collection) v2CreateCustomizers).add(v2CreateCustomizer);
                String[] v2CreateConsumes = new String[1];
                v2CreateConsumes[0] = "application/json";
                String[] v2CreateProduces = new String[1];
                v2CreateProduces[0] = "application/json";
                // Body parameter of the api.Job type from the v2 api package, which differs from
                // the Job type the v1 create and patch methods take.
                ServerMethodParameter v2JobParameter = new ServerMethodParameter("job", "org.kie.kogito.jobs.service.api.Job", "org.kie.kogito.jobs.service.api.Job", "org.kie.kogito.jobs.service.api.Job", ParameterType.valueOf("BODY"), true, "Lorg/kie/kogito/jobs/service/api/Job;", null, null, false, false, false, null, null, null);
                v2JobParameter.partFileName = null;
                MethodParameter[] v2CreateParameters = new MethodParameter[1];
                v2CreateParameters[0] = v2JobParameter;
                Object v2CreateInvoker = startupContext.getValue("proxykey345");
                // POST /v2/jobs consumes and produces JSON and returns Uni<Job>, hence the
                // UniResponseHandler customizer above.
                ServerResourceMethod v2CreateMethod = new ServerResourceMethod("POST", "", v2CreateProduces, null, v2CreateConsumes, ((Set) emptyNames), "create", "Lio/smallrye/mutiny/Uni<Lorg/kie/kogito/jobs/service/api/Job;>;", "io.smallrye.mutiny.Uni", v2CreateParameters, false, false, false, false, null, ((Supplier) v2CreateInvoker), ((Set) createAnnotations), ((List) v2CreateCustomizers), null, false);
                v2CreateMethod.setRunOnVirtualThread(false);
                v2CreateMethod.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.v2.JobResourceV2");
                v2CreateMethod.setFileFormNames(((Set) emptyNames));
                // Shared with the v1 get method below, so a change to this set affects both
                // GET-by-id endpoints.
                HashSet getByIdAnnotations = new HashSet();
                ((Collection) getByIdAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                ((Collection) getByIdAnnotations).add("jakarta.ws.rs.GET");
                ((Collection) getByIdAnnotations).add("jakarta.ws.rs.Produces");
                ((Collection) getByIdAnnotations).add("jakarta.ws.rs.PathParam");
                ((Collection) getByIdAnnotations).add("jakarta.ws.rs.Path");
                ArrayList v2GetCustomizers = new ArrayList(1);
                FixedHandlerChainCustomizer v2GetCustomizer = new FixedHandlerChainCustomizer();
                v2GetCustomizer.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
                v2GetCustomizer.setHandler((ServerRestHandler) new UniResponseHandler());
                ((Collection) v2GetCustomizers).add(v2GetCustomizer);
                String[] v2GetProduces = new String[1];
                v2GetProduces[0] = "application/json";
                // PATH parameter named id that fills the "{id}" template; this single instance
                // serves five methods (v2 get and delete, v1 get, delete and patch), so changing
                // it changes all of them.
                ServerMethodParameter idParameter = new ServerMethodParameter("id", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("PATH"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
                idParameter.partFileName = null;
                MethodParameter[] v2GetParameters = new MethodParameter[1];
                v2GetParameters[0] = idParameter;
                Object v2GetInvoker = startupContext.getValue("proxykey346");
                // GET /v2/jobs/{id}; for example GET /v2/jobs/42 passes "42" as the id String
                // through idParameter.
                ServerResourceMethod v2GetMethod = new ServerResourceMethod("GET", "/{id}", v2GetProduces, null, null, ((Set) emptyNames), "get", "Lio/smallrye/mutiny/Uni<Lorg/kie/kogito/jobs/service/api/Job;>;", "io.smallrye.mutiny.Uni", v2GetParameters, false, false, false, false, null, ((Supplier) v2GetInvoker), ((Set) getByIdAnnotations), ((List) v2GetCustomizers), null, false);
                v2GetMethod.setRunOnVirtualThread(false);
                v2GetMethod.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.v2.JobResourceV2");
                v2GetMethod.setFileFormNames(((Set) emptyNames));
                // Shared with the v1 delete method below, like getByIdAnnotations is for get.
                HashSet deleteByIdAnnotations = new HashSet();
                ((Collection) deleteByIdAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                ((Collection) deleteByIdAnnotations).add("jakarta.ws.rs.DELETE");
                ((Collection) deleteByIdAnnotations).add("jakarta.ws.rs.Produces");
                ((Collection) deleteByIdAnnotations).add("jakarta.ws.rs.PathParam");
                ((Collection) deleteByIdAnnotations).add("jakarta.ws.rs.Path");
                ArrayList v2DeleteCustomizers = new ArrayList(1);
                FixedHandlerChainCustomizer v2DeleteCustomizer = new FixedHandlerChainCustomizer();
                v2DeleteCustomizer.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
                v2DeleteCustomizer.setHandler((ServerRestHandler) new UniResponseHandler());
                ((Collection) v2DeleteCustomizers).add(v2DeleteCustomizer);
                String[] v2DeleteProduces = new String[1];
                v2DeleteProduces[0] = "application/json";
                // Reuses idParameter rather than building a new one, so the delete method's id is
                // read exactly as the get method's is.
                MethodParameter[] v2DeleteParameters = new MethodParameter[1];
                v2DeleteParameters[0] = idParameter;
                Object v2DeleteInvoker = startupContext.getValue("proxykey347");
                ServerResourceMethod v2DeleteMethod = new ServerResourceMethod("DELETE", "/{id}", v2DeleteProduces, null, null, ((Set) emptyNames), "delete", "Lio/smallrye/mutiny/Uni<Lorg/kie/kogito/jobs/service/api/Job;>;", "io.smallrye.mutiny.Uni", v2DeleteParameters, false, false, false, false, null, ((Supplier) v2DeleteInvoker), ((Set) deleteByIdAnnotations), ((List) v2DeleteCustomizers), null, false);
                v2DeleteMethod.setRunOnVirtualThread(false);
                v2DeleteMethod.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.v2.JobResourceV2");
                v2DeleteMethod.setFileFormNames(((Set) emptyNames));
                // Three methods in order create, get, delete; the v2 resource has no patch method.
                List v2Methods = ((List) jobV2Resource.getMethods());
                ((Collection) v2Methods).add(v2CreateMethod);
                ((Collection) v2Methods).add(v2GetMethod);
                ((Collection) v2Methods).add(v2DeleteMethod);
                jobV2Resource.setClassName("org.kie.kogito.jobs.service.resource.v2.JobResourceV2");
                jobV2Resource.setPerRequestResource(false);
                ((Collection) resourceClasses).add(jobV2Resource);
                // v1 job resource at "/jobs"; with the application path "/" this gives /jobs/{id}
                // next to /v2/jobs/{id}, kept apart by their distinct prefixes, and its bean
                // factory comes from proxykey348.
                ResourceClass jobResource = new ResourceClass();
                jobResource.setPathParameters((Set) emptyNames);
                jobResource.setFactory((BeanFactory) startupContext.getValue("proxykey348"));
                jobResource.setPath("/jobs");
                jobResource.setClassLevelExceptionMappers((Map) classExceptionMappers);
                jobResource.setFormParamRequired(false);
                // No new annotation set is built for v1 create; it uses createAnnotations from the
                // v2 create method.
                ArrayList createCustomizers = new ArrayList(1);
                FixedHandlerChainCustomizer createCustomizer = new FixedHandlerChainCustomizer();
                createCustomizer.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
                createCustomizer.setHandler((ServerRestHandler) new UniResponseHandler());
                ((Collection) createCustomizers).add(createCustomizer);
                String[] createConsumes = new String[1];
                createConsumes[0] = "application/json";
                String[] createProduces = new String[1];
                createProduces[0] = "application/json";
                // Body parameter of the v1 api Job type; it is reused as the second parameter of
                // the patch method.
                ServerMethodParameter jobParameter = new ServerMethodParameter("job", "org.kie.kogito.jobs.api.Job", "org.kie.kogito.jobs.api.Job", "org.kie.kogito.jobs.api.Job", ParameterType.valueOf("BODY"), true, "Lorg/kie/kogito/jobs/api/Job;", null, null, false, false, false, null, null, null);
                jobParameter.partFileName = null;
                MethodParameter[] createParameters = new MethodParameter[1];
                createParameters[0] = jobParameter;
                Object createInvoker = startupContext.getValue("proxykey349");
                // v1 create returns Uni<ScheduledJob> instead of Uni<Job>, while the annotations
                // and media types match v2 create.
                ServerResourceMethod createMethod = new ServerResourceMethod("POST", "", createProduces, null, createConsumes, ((Set) emptyNames), "create", "Lio/smallrye/mutiny/Uni<Lorg/kie/kogito/jobs/service/model/ScheduledJob;>;", "io.smallrye.mutiny.Uni", createParameters, false, false, false, false, null, ((Supplier) createInvoker), ((Set) createAnnotations), ((List) createCustomizers), null, false);
                createMethod.setRunOnVirtualThread(false);
                createMethod.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.JobResource");
                createMethod.setFileFormNames(((Set) emptyNames));
                ArrayList getCustomizers = new ArrayList(1);
                FixedHandlerChainCustomizer getCustomizer = new FixedHandlerChainCustomizer();
                getCustomizer.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
                getCustomizer.setHandler((ServerRestHandler) new UniResponseHandler());
                ((Collection) getCustomizers).add(getCustomizer);
                String[] getProduces = new String[1];
                getProduces[0] = "application/json";
                MethodParameter[] getParameters = new MethodParameter[1];
                getParameters[0] = idParameter;
                Object getInvoker = startupContext.getValue("proxykey350");
                // GET /jobs/{id} uses the shared getByIdAnnotations and the shared idParameter.
                ServerResourceMethod getMethod = new ServerResourceMethod("GET", "/{id}", getProduces, null, null, ((Set) emptyNames), "get", "Lio/smallrye/mutiny/Uni<Lorg/kie/kogito/jobs/service/model/ScheduledJob;>;", "io.smallrye.mutiny.Uni", getParameters, false, false, false, false, null, ((Supplier) getInvoker), ((Set) getByIdAnnotations), ((List) getCustomizers), null, false);
                getMethod.setRunOnVirtualThread(false);
                getMethod.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.JobResource");
                getMethod.setFileFormNames(((Set) emptyNames));
                ArrayList deleteCustomizers = new ArrayList(1);
                FixedHandlerChainCustomizer deleteCustomizer = new FixedHandlerChainCustomizer();
                deleteCustomizer.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
                deleteCustomizer.setHandler((ServerRestHandler) new UniResponseHandler());
                ((Collection) deleteCustomizers).add(deleteCustomizer);
                String[] deleteProduces = new String[1];
                deleteProduces[0] = "application/json";
                MethodParameter[] deleteParameters = new MethodParameter[1];
                deleteParameters[0] = idParameter;
                Object deleteInvoker = startupContext.getValue("proxykey351");
                // DELETE /jobs/{id} uses the shared deleteByIdAnnotations and the shared
                // idParameter; the invoker comes from proxykey351.
                ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{id}", deleteProduces, null, null, ((Set) emptyNames), "delete", "Lio/smallrye/mutiny/Uni<Lorg/kie/kogito/jobs/service/model/ScheduledJob;>;", "io.smallrye.mutiny.Uni", deleteParameters, false, false, false, false, null, ((Supplier) deleteInvoker), ((Set) deleteByIdAnnotations), ((List) deleteCustomizers), null, false);
                deleteMethod.setRunOnVirtualThread(false);
                deleteMethod.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.JobResource");
                deleteMethod.setFileFormNames(((Set) emptyNames));
                // Only patch has RequestBody among its annotations and is the only method built
                // for PATCH.
                HashSet patchAnnotations = new HashSet();
                ((Collection) patchAnnotations).add("jakarta.ws.rs.Consumes");
                ((Collection) patchAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                ((Collection) patchAnnotations).add("jakarta.ws.rs.Produces");
                ((Collection) patchAnnotations).add("jakarta.ws.rs.PathParam");
                ((Collection) patchAnnotations).add("org.eclipse.microprofile.openapi.annotations.parameters.RequestBody");
                ((Collection) patchAnnotations).add("jakarta.ws.rs.PATCH");
                ((Collection) patchAnnotations).add("jakarta.ws.rs.Path");
                String[] patchConsumes = new String[1];
                patchConsumes[0] = "application/json";
                ArrayList patchCustomizers = new ArrayList(1);
                FixedHandlerChainCustomizer patchCustomizer = new FixedHandlerChainCustomizer();
                patchCustomizer.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
                patchCustomizer.setHandler((ServerRestHandler) new UniResponseHandler());
                ((Collection) patchCustomizers).add(patchCustomizer);
                String[] patchProduces = new String[1];
                patchProduces[0] = "application/json";
                // Two parameters: the path id at index 0 and the JSON body at index 1, both shared
                // with other methods.
                MethodParameter[] patchParameters = new MethodParameter[2];
                patchParameters[0] = idParameter;
                patchParameters[1] = jobParameter;
                Object patchInvoker = startupContext.getValue("proxykey352");
                // PATCH /jobs/{id} consumes and produces JSON and returns Uni<ScheduledJob>; its
                // invoker comes from proxykey352.
                ServerResourceMethod patchMethod = new ServerResourceMethod("PATCH", "/{id}", patchProduces, null, patchConsumes, ((Set) emptyNames), "patch", "Lio/smallrye/mutiny/Uni<Lorg/kie/kogito/jobs/service/model/ScheduledJob;>;", "io.smallrye.mutiny.Uni", patchParameters, false, false, false, false, null, ((Supplier) patchInvoker), ((Set) patchAnnotations), ((List) patchCustomizers), null, false);
                patchMethod.setRunOnVirtualThread(false);
                patchMethod.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.JobResource");
                patchMethod.setFileFormNames(((Set) emptyNames));
                // Four methods: create, get, delete, patch.
                List jobMethods = ((List) jobResource.getMethods());
                ((Collection) jobMethods).add(createMethod);
                ((Collection) jobMethods).add(getMethod);
                ((Collection) jobMethods).add(deleteMethod);
                ((Collection) jobMethods).add(patchMethod);
                jobResource.setClassName("org.kie.kogito.jobs.service.resource.JobResource");
                jobResource.setPerRequestResource(false);
                ((Collection) resourceClasses).add(jobResource);
                // The list now holds all four resource classes in the order they were added.
                deploymentInfo.setResourceClasses((List<ResourceClass>) resourceClasses);
                // Context resolvers, features and, in deploy_1, param converters, dynamic features
                // and locatable classes are all set as empty new containers; nothing is registered
                // in them.
                deploymentInfo.setCtxResolvers(new ContextResolvers());
                // A request that matches no resource is not passed on after a 404.
                deploymentInfo.setResumeOn404(false);
                // Exactly one global handler customizer, given as a singleton list, so the list
                // itself cannot be extended later.
                deploymentInfo.setGlobalHandlerCustomizers(Collections.singletonList((HandlerChainCustomizer) new SecurityContextOverrideHandler.Customizer()));
                deploymentInfo.setFeatures(new Features());
                // Hands the model and recorder to deploy_1 through the shared array; these two
                // writes are the last thing this method does.
                data[0] = deploymentInfo;
                data[1] = recorder;
            
        } catch (Throwable t) {
            // rethrow never returns normally; the throw here only lets the method compile without
            // a return path.
            throw rethrow(t);
        }
        
    }

    /**
     * Completes the DeploymentInfo from data[0], builds the deployment through the recorder in
     * data[1], and publishes the deployment and its handlers under proxykey412 to proxykey416.
     */
    public void deploy_1(StartupContext startupContext, Object[] data) {
        
        try {
                ((DeploymentInfo)data[0]).setApplicationPath("/");
                ((DeploymentInfo)data[0]).setApplicationSupplier((Supplier.class.cast(startupContext.getValue("proxykey409"))));

                // Holds three things: predicates for blocking problems, mappers keyed by exception
                // class name, and names of exceptions to unwrap.
                ExceptionMapping exceptionMapping = new ExceptionMapping();
                // Both blocking-problem exception types are loaded by name with the context class
                // loader; if either class is missing, Class.forName throws and rethrow passes the
                // exception on.
                ExceptionMapping.ExceptionTypePredicate blockingOperationPredicate = new ExceptionMapping.ExceptionTypePredicate();
                blockingOperationPredicate.setThrowable((Class<Throwable>) Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException", true, Thread.currentThread().getContextClassLoader()));
                ExceptionMapping.ExceptionTypePredicate blockingNotAllowedPredicate = new ExceptionMapping.ExceptionTypePredicate();
                blockingNotAllowedPredicate.setThrowable((Class<Throwable>) Class.forName("org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException", true, Thread.currentThread().getContextClassLoader()));
                List blockingProblemPredicates = (List) exceptionMapping.getBlockingProblemPredicates();
                blockingProblemPredicates.add(blockingOperationPredicate);
                blockingProblemPredicates.add(blockingNotAllowedPredicate);
                // Each mapper takes the factory stored under the matching key in deploy_0 and the
                // same class name passed there; only the priority is new here.
                ResourceExceptionMapper unauthorizedMapper = new ResourceExceptionMapper();
                unauthorizedMapper.setFactory((BeanFactory) startupContext.getValue("proxykey393"));
                unauthorizedMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle");
                // Security mappers get 5001, the job service's own mappers 5000 and the Jackson
                // mappers 5100.
                unauthorizedMapper.setPriority(5001);
                ResourceExceptionMapper notFoundMapper = new ResourceExceptionMapper();
                notFoundMapper.setFactory((BeanFactory) startupContext.getValue("proxykey394"));
                notFoundMapper.setClassName("org.kie.kogito.jobs.service.resource.error.NotFoundExceptionMapper");
                notFoundMapper.setPriority(5000);
                ResourceExceptionMapper forbiddenMapper = new ResourceExceptionMapper();
                forbiddenMapper.setFactory((BeanFactory) startupContext.getValue("proxykey395"));
                forbiddenMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
                forbiddenMapper.setPriority(5001);
                ResourceExceptionMapper mismatchedInputMapper = new ResourceExceptionMapper();
                mismatchedInputMapper.setFactory((BeanFactory) startupContext.getValue("proxykey396"));
                mismatchedInputMapper.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.DefaultMismatchedInputException");
                // Both Jackson mappers use 5100, the highest number among the priorities used
                // here.
                mismatchedInputMapper.setPriority(5100);
                ResourceExceptionMapper jobValidationMapper = new ResourceExceptionMapper();
                jobValidationMapper.setFactory((BeanFactory) startupContext.getValue("proxykey397"));
                jobValidationMapper.setClassName("org.kie.kogito.jobs.service.resource.error.JobValidationExceptionMapper");
                jobValidationMapper.setPriority(5000);
                ResourceExceptionMapper invalidDefinitionMapper = new ResourceExceptionMapper();
                invalidDefinitionMapper.setFactory((BeanFactory) startupContext.getValue("proxykey398"));
                invalidDefinitionMapper.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$GeneratedExceptionHandlerFor$InvalidDefinitionException$OfMethod$toResponse");
                invalidDefinitionMapper.setPriority(5100);
                ResourceExceptionMapper invalidScheduleTimeMapper = new ResourceExceptionMapper();
                invalidScheduleTimeMapper.setFactory((BeanFactory) startupContext.getValue("proxykey399"));
                invalidScheduleTimeMapper.setClassName("org.kie.kogito.jobs.service.resource.error.InvalidScheduleTimeExceptionMapper");
                invalidScheduleTimeMapper.setPriority(5000);
                ResourceExceptionMapper authenticationFailedMapper = new ResourceExceptionMapper();
                authenticationFailedMapper.setFactory((BeanFactory) startupContext.getValue("proxykey400"));
                authenticationFailedMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$GeneratedExceptionHandlerFor$AuthenticationFailedException$OfMethod$handle");
                authenticationFailedMapper.setPriority(5001);
                ResourceExceptionMapper authenticationRedirectMapper = new ResourceExceptionMapper();
                authenticationRedirectMapper.setFactory((BeanFactory) startupContext.getValue("proxykey401"));
                authenticationRedirectMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
                authenticationRedirectMapper.setPriority(5001);
                ResourceExceptionMapper illegalArgumentMapper = new ResourceExceptionMapper();
                illegalArgumentMapper.setFactory((BeanFactory) startupContext.getValue("proxykey402"));
                illegalArgumentMapper.setClassName("org.kie.kogito.jobs.service.resource.error.IllegalArgumentExceptionMapper");
                illegalArgumentMapper.setPriority(5000);
                ResourceExceptionMapper defaultMapper = new ResourceExceptionMapper();
                defaultMapper.setFactory((BeanFactory) startupContext.getValue("proxykey403"));
                defaultMapper.setClassName("org.kie.kogito.jobs.service.resource.error.DefaultExceptionMapper");
                defaultMapper.setPriority(5000);
                ResourceExceptionMapper authenticationCompletionMapper = new ResourceExceptionMapper();
                authenticationCompletionMapper.setFactory((BeanFactory) startupContext.getValue("proxykey404"));
                authenticationCompletionMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
                authenticationCompletionMapper.setPriority(5001);
                // Mappers are keyed by the exception class name, so each exception type has at
                // most one mapper; a second put with the same key would replace the first.
                Map mappers = (Map) exceptionMapping.getMappers();
                // Twelve entries, one per factory registered in deploy_0, each pairing an
                // exception type with its mapper.
                mappers.put("io.quarkus.security.UnauthorizedException", unauthorizedMapper);
                mappers.put("jakarta.ws.rs.NotFoundException", notFoundMapper);
                mappers.put("io.quarkus.security.ForbiddenException", forbiddenMapper);
                mappers.put("com.fasterxml.jackson.databind.exc.MismatchedInputException", mismatchedInputMapper);
                mappers.put("org.kie.kogito.jobs.service.exception.JobValidationException", jobValidationMapper);
                mappers.put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException", invalidDefinitionMapper);
                mappers.put("org.kie.kogito.jobs.service.exception.InvalidScheduleTimeException", invalidScheduleTimeMapper);
                mappers.put("io.quarkus.security.AuthenticationFailedException", authenticationFailedMapper);
                mappers.put("io.quarkus.security.AuthenticationRedirectException", authenticationRedirectMapper);
                // IllegalArgumentException has its own mapper, so it does not fall through to the
                // java.lang.Exception entry below.
                mappers.put("java.lang.IllegalArgumentException", illegalArgumentMapper);
                // Mapping java.lang.Exception gives a catch-all for exceptions that have no more
                // specific entry in this map.
                mappers.put("java.lang.Exception", defaultMapper);
                mappers.put("io.quarkus.security.AuthenticationCompletionException", authenticationCompletionMapper);
                // Exceptions named here are wrappers; listing them lets mapping work on the cause
                // they carry instead of the wrapper.
                Set unwrappedExceptions = (Set) exceptionMapping.getUnwrappedExceptions();
                unwrappedExceptions.add("jakarta.transaction.RollbackException");
                unwrappedExceptions.add("io.quarkus.arc.ArcUndeclaredThrowableException");
                ((DeploymentInfo)data[0]).setExceptionMapping(exceptionMapping);
                ((DeploymentInfo)data[0]).setSerialisers((ServerSerialisers.class.cast(startupContext.getValue("proxykey354"))));
                ((DeploymentInfo)data[0]).setDevelopmentMode(false);

                ParamConverterProviders paramConverterProviders = new ParamConverterProviders();
                ((DeploymentInfo)data[0]).setParamConverterProviders(paramConverterProviders);
                ((DeploymentInfo)data[0]).setFactoryCreator((Function.class.cast(startupContext.getValue("proxykey410"))));

                // No locatable resource classes: the list is empty.
                ArrayList locatableResourceClasses = new ArrayList();
                ((DeploymentInfo)data[0]).setLocatableResourceClasses((List) locatableResourceClasses);
                
                // The reactive config is filled with fixed values here; changing them means
                // editing these literals.
                ResteasyReactiveConfig config = new ResteasyReactiveConfig();
                config.setSingleDefaultProduces(true);
                config.setDefaultProduces(true);
                config.setMinChunkSize(128);
                config.setOutputBufferSize(8191);
                // inputBufferSize takes a long, hence the L suffix; the other sizes are ints.
                config.setInputBufferSize(10240L);
                ((DeploymentInfo)data[0]).setResteasyReactiveConfig(config);
                
                // Empty, like the other containers created in this method.
                DynamicFeatures dynamicFeatures = new DynamicFeatures();
                ((DeploymentInfo)data[0]).setDynamicFeatures(dynamicFeatures);
                
                // All four interceptor containers start empty; response filters use a Reversed
                // container while request filters use a PreMatchInterceptorContainer.
                ResourceInterceptors interceptors = new ResourceInterceptors();
                interceptors.setContainerResponseFilters(new InterceptorContainer.Reversed());
                interceptors.setWriterInterceptors(new InterceptorContainer());
                interceptors.setContainerRequestFilters(new PreMatchInterceptorContainer());
                interceptors.setReaderInterceptors(new InterceptorContainer());
                ((DeploymentInfo)data[0]).setInterceptors(interceptors);
                
                // Build-time HTTP config is read from a static field of Config, not from
                // startupContext.
                Object httpBuildTimeConfig = Config.HttpBuildTimeConfig;
                // The same bean container key used for every factory in deploy_0 is passed to
                // createDeployment.
                Object beanContainer = startupContext.getValue("proxykey332");
                // The shutdown context is keyed by its class name, unlike the proxykey entries.
                Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
                // The init BeanFactory stored under proxykey405 in deploy_0.
                Object initFactory = startupContext.getValue("proxykey405");
                // valueOf on the enum constant name; a name that matches no constant would throw
                // IllegalArgumentException.
                LaunchMode launchMode = (LaunchMode) LaunchMode.valueOf("NORMAL");
                // All the assembled state meets here: the finished DeploymentInfo, the bean
                // container, shutdown context, HTTP config, init factory and launch mode; the
                // resulting deployment is stored under proxykey412.
                startupContext.putValue("proxykey412", ((ResteasyReactiveRecorder) data[1]).createDeployment(((DeploymentInfo) data[0]), ((BeanContainer) beanContainer), ((ShutdownContext) shutdownContext), ((HttpBuildTimeConfig) httpBuildTimeConfig), null, ((BeanFactory) initFactory), launchMode, false));

                // Read straight back from the context so the next call takes it as a RuntimeValue.
                Object deployment = startupContext.getValue("proxykey412");
                // The initial handler is built from the deployment and stored under proxykey413,
                // which both calls below read.
                startupContext.putValue("proxykey413", ((ResteasyReactiveRecorder) data[1]).restInitialHandler((RuntimeValue) deployment));

                Object initialHandler = startupContext.getValue("proxykey413");
                // The request handler wraps the initial handler from proxykey413 and is stored
                // under proxykey415.
                startupContext.putValue("proxykey415", ((ResteasyReactiveRecorder) data[1]).handler((RuntimeValue) initialHandler));

                // proxykey413 is read a second time, so the failure handler wraps the same initial
                // handler as the request handler; it is stored under proxykey416.
                Object failureInitialHandler = startupContext.getValue("proxykey413");
                startupContext.putValue("proxykey416", ((ResteasyReactiveRecorder) data[1]).failureHandler((RuntimeValue) failureInitialHandler, true, true, true, true));
            
        } catch (Throwable t) {
            throw rethrow(t);
        }
        
    }

    /**
     * Throws t unchanged whatever its type: the cast to T is unchecked, so no check or wrapping
     * happens, and checked exceptions pass through callers that do not declare them.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
