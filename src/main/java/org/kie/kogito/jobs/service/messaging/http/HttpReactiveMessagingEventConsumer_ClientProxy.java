/*
 * Stands in for the application-scoped HttpReactiveMessagingEventConsumer at injection points.
 * Each overridden method fetches the contextual instance from the application context and forwards
 * the call to it. handleCancelEvent and handleCreateEvent are invoked by reflection through the
 * method declared on ReactiveMessagingEventConsumer; the other calls go straight to the delegate.
 * While bean is null, as it is during the superclass constructor, every method falls back to the
 * inherited implementation.
 */
package org.kie.kogito.jobs.service.messaging.http;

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

public class HttpReactiveMessagingEventConsumer_ClientProxy extends HttpReactiveMessagingEventConsumer implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public HttpReactiveMessagingEventConsumer_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        InjectableBean bean = container.bean(beanIdentifier);
        this.bean = bean;
        // Keeps the first context registered for the bean's scope; every later delegate lookup
        // uses it.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private HttpReactiveMessagingEventConsumer delegate() {
        InjectableBean bean = this.bean;
        // The delegate is fetched on every call rather than stored, so the real instance is
        // created on first use.
        return (HttpReactiveMessagingEventConsumer) ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public String toString() {
        return this.bean != null ? this.delegate().toString() : super.toString();
    }

    @Override
    public Uni<Void> handleCancelEvent(Message<?> message, String jobId) {
        if (this.bean != null) {
            HttpReactiveMessagingEventConsumer delegate = this.delegate();
            // These parameter types must match the declared signature (Message, String) exactly,
            // or the method lookup fails.
            Class[] types = new Class[] { Message.class, String.class };
            Object[] values = new Object[] { message, jobId };
            // Finds handleCancelEvent on ReactiveMessagingEventConsumer by name and parameter
            // types, invokes it on the delegate, and casts the result to Uni.
            return (Uni) Reflections.invokeMethod(ReactiveMessagingEventConsumer.class, "handleCancelEvent", types, delegate, values);
        }
        // Reached only while bean is null, which is during the superclass constructor.
        return super.handleCancelEvent(message, jobId);
    }

    @Override
    public String getCreateJobEventType() {
        return this.bean != null ? this.delegate().getCreateJobEventType() : super.getCreateJobEventType();
    }

    @Override
    public JobDetails getJobDetails(CloudEvent event) {
        return this.bean != null ? this.delegate().getJobDetails(event) : super.getJobDetails(event);
    }

    @Override
    public String getJobId(CloudEvent event) {
        return this.bean != null ? this.delegate().getJobId(event) : super.getJobId(event);
    }

    @Override
    public String getCancelJobEventType() {
        return this.bean != null ? this.delegate().getCancelJobEventType() : super.getCancelJobEventType();
    }

    @Override
    public Uni<Void> handleCreateEvent(Message<?> message, JobDetails details) {
        if (this.bean != null) {
            HttpReactiveMessagingEventConsumer delegate = this.delegate();
            // The lookup signature is (Message, JobDetails); it must match the declared method
            // exactly.
            Class[] types = new Class[] { Message.class, JobDetails.class };
            Object[] values = new Object[] { message, details };
            // Invoked reflectively through ReactiveMessagingEventConsumer on the delegate, just as
            // handleCancelEvent is.
            return (Uni) Reflections.invokeMethod(ReactiveMessagingEventConsumer.class, "handleCreateEvent", types, delegate, values);
        }
        return super.handleCreateEvent(message, details);
    }

    @Override
    public Uni<Void> onKogitoServiceRequest(Message<CloudEvent> message) {
        // The delegate is the instance that create returned, which is the intercepting subclass. A
        // call through this proxy therefore runs that subclass's interceptor chain.
        return this.bean != null ? this.delegate().onKogitoServiceRequest(message) : super.onKogitoServiceRequest(message);
    }
}
