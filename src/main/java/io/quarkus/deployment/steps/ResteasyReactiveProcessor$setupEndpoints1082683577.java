/*
 * Startup task that registers four REST resource classes with RESTEasy Reactive. For each class it
 * stores a factory, built with the bean container from the context. It then stores one invoker per
 * endpoint method of that class, each under its own key. The bean container must be in the context
 * before this task runs. Keys are assigned in resource order: first the factory key, then the
 * invoker keys for that class.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$setupEndpoints1082683577 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] args) {

        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();

        // Each of the four factory calls reads the same bean container key again and passes that
        // value along with the resource class name.
        context.putValue("proxykey338", recorder.factory(
                "org.kie.kogito.jobs.service.resource.JobServiceManagementResource",
                (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey332")));

        // An invoker is requested by class name alone, with no container. The name joins the
        // resource class, a fixed marker and the endpoint method name.
        context.putValue("proxykey340", recorder.invoker(
                "org.kie.kogito.jobs.service.resource.JobServiceManagementResource$quarkusrestinvoker$shutdownHook_a8387dad4d8df8bfce208005e2ec84c81f079f5d"));

        context.putValue("proxykey341",
                recorder.factory("org.kie.kogito.jobs.service.resource.CallbackResourceTest",
                        (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey332")));

        // This resource has two invokers, for post and get, stored under consecutive keys after
        // its factory.
        context.putValue("proxykey342", recorder.invoker(
                "org.kie.kogito.jobs.service.resource.CallbackResourceTest$quarkusrestinvoker$post_940ed1f5926927af720e485843655c787f10e2ad"));

        context.putValue("proxykey343", recorder.invoker(
                "org.kie.kogito.jobs.service.resource.CallbackResourceTest$quarkusrestinvoker$get_dbd99e6b05a01c7472968e93eedde0043e35e321"));

        context.putValue("proxykey344",
                recorder.factory("org.kie.kogito.jobs.service.resource.v2.JobResourceV2",
                        (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey332")));

        // The v2 resource has three invokers: create, get and delete.
        context.putValue("proxykey345", recorder.invoker(
                "org.kie.kogito.jobs.service.resource.v2.JobResourceV2$quarkusrestinvoker$create_65152fa8842a9d8c54db71ef4914c7dbad866b51"));

        context.putValue("proxykey346", recorder.invoker(
                "org.kie.kogito.jobs.service.resource.v2.JobResourceV2$quarkusrestinvoker$get_ddb8aac7de070f003ace725e080bf4bc52bcbf84"));

        context.putValue("proxykey347", recorder.invoker(
                "org.kie.kogito.jobs.service.resource.v2.JobResourceV2$quarkusrestinvoker$delete_a80482ed2263198a60254c44a024fafed2d1494f"));

        context.putValue("proxykey348", recorder.factory("org.kie.kogito.jobs.service.resource.JobResource",
                (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey332")));

        // This resource has four invokers, one more than the v2 resource because patch is added.
        context.putValue("proxykey349", recorder.invoker(
                "org.kie.kogito.jobs.service.resource.JobResource$quarkusrestinvoker$create_008b4f02da6ecb2be3765024bd842163a675a577"));

        context.putValue("proxykey350", recorder.invoker(
                "org.kie.kogito.jobs.service.resource.JobResource$quarkusrestinvoker$get_f043ac3bd0c1203b1e86cfc1a880c9bb1ed5ea47"));

        context.putValue("proxykey351", recorder.invoker(
                "org.kie.kogito.jobs.service.resource.JobResource$quarkusrestinvoker$delete_3793bf8082bbe416c177964e6f5bfabab2fb2e72"));

        context.putValue("proxykey352", recorder.invoker(
                "org.kie.kogito.jobs.service.resource.JobResource$quarkusrestinvoker$patch_cd963fb67ea671af0b00a7e849a20d38302bf032"));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {

        };
    }
}
