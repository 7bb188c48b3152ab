/*
 * Client proxy for KafkaReactiveMessagingEventConsumer that forwards every overridden method to
 * the application-scoped instance fetched from the context on each call. That instance is the
 * interceptor subclass, so onKogitoServiceRequest reached through the proxy passes through the
 * interceptor. While the superclass constructor is still running, bean is null, and calls fall
 * back to the inherited bodies.
 */
package org.kie.kogito.jobs.service.messaging.kafka;

import io.cloudevents.CloudEvent;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Reflections;
import io.smallrye.mutiny.Uni;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer;
import org.kie.kogito.jobs.service.model.JobDetails;

/**
 * The KafkaReactiveMessagingEventConsumer client proxy.
 */
public class KafkaReactiveMessagingEventConsumer_ClientProxy extends org.kie.kogito.jobs.service.messaging.kafka.KafkaReactiveMessagingEventConsumer implements ClientProxy {

    private final InjectableBean<KafkaReactiveMessagingEventConsumer> bean;
    private final InjectableContext context;

    public KafkaReactiveMessagingEventConsumer_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // The first context for the bean's scope serves all later delegate lookups.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private KafkaReactiveMessagingEventConsumer delegate() {
        InjectableBean<KafkaReactiveMessagingEventConsumer> bean = this.bean;
        // The cast narrows the context's result to the consumer type; the object is the one create
        // returned.
        return (KafkaReactiveMessagingEventConsumer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean<KafkaReactiveMessagingEventConsumer> arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public  Uni<Void> handleCancelEvent(Message<?> message, String jobId) {
        if (bean != null) {
            // Called by reflection through the method declared in ReactiveMessagingEventConsumer
            // with parameter types Message and String, rather than as a direct call on the
            // delegate; the result is cast raw to Uni.
            return (Uni) Reflections.invokeMethod(ReactiveMessagingEventConsumer.class, "handleCancelEvent", new Class[] {Message.class, String.class}, delegate(), new Object[] {message, jobId});
        } else {
            return super.handleCancelEvent(message, jobId);
        }
    }

    @Override
    public  String getCreateJobEventType() {
        if (bean != null) {
            return delegate().getCreateJobEventType();
        } else {
            return super.getCreateJobEventType();
        }
    }

    @Override
    public  Uni<Void> handleCreateEvent(Message<?> message, JobDetails jobDetails) {
        if (bean != null) {
            // Same reflective route as the cancel handler, selected by the Message and JobDetails
            // parameter types.
            return (Uni) Reflections.invokeMethod(ReactiveMessagingEventConsumer.class, "handleCreateEvent", new Class[] {Message.class, JobDetails.class}, delegate(), new Object[] {message, jobDetails});
        } else {
            return super.handleCreateEvent(message, jobDetails);
        }
    }

    @Override
    public  Uni<Void> onKogitoServiceRequest(Message<CloudEvent> message) {
        if (bean != null) {
            // Forwarding to the delegate, which is the subclass, sends this call through the
            // interceptor chain.
            return delegate().onKogitoServiceRequest(message);
        } else {
            return super.onKogitoServiceRequest(message);
        }
    }

    @Override
    public  JobDetails getJobDetails(CloudEvent event) {
        if (bean != null) {
            return delegate().getJobDetails(event);
        } else {
            return super.getJobDetails(event);
        }
    }

    @Override
    public  String getJobId(CloudEvent event) {
        if (bean != null) {
            return delegate().getJobId(event);
        } else {
            return super.getJobId(event);
        }
    }

    @Override
    public  String getCancelJobEventType() {
        if (bean != null) {
            return delegate().getCancelJobEventType();
        } else {
            return super.getCancelJobEventType();
        }
    }

}
