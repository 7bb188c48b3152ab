/*
 * Stands in for the application-scoped HTTP event consumer wherever that consumer is injected.
 * Each public call fetches the current contextual instance from the ArC application context and
 * forwards the call to it. The bean and context are resolved once, in the constructor, from the
 * identifier the bean class passes in. Two handler methods are called by reflection on
 * ReactiveMessagingEventConsumer; the rest are plain delegating calls.
 */
package org.kie.kogito.jobs.service.messaging.http.v2;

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

    public HttpReactiveMessagingEventConsumer_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        // Takes the first context registered for the bean's scope and keeps it for every later
        // delegate lookup.
        this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * Fetches the instance from the application context on every call instead of caching it, so
     * forwarding follows whatever instance the context currently holds.
     */
    private HttpReactiveMessagingEventConsumer arc$delegate() {
        InjectableBean currentBean = this.bean;
        return (HttpReactiveMessagingEventConsumer)ClientProxies.getApplicationScopedDelegate(this.context, currentBean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public Uni<Void> handleCancelEvent(Message<?> message, String jobId) {
        // bean is null only while the superclass constructor is still running, before this class's
        // fields are assigned. Calls made then fall back to the superclass code on the proxy
        // itself.
        if (this.bean != null) {
            HttpReactiveMessagingEventConsumer delegate = this.arc$delegate();
            Class messageClass = Message.class;
            Class stringClass = String.class;
            Class[] parameterTypes = new Class[]{messageClass, stringClass};
            Object[] args = new Object[]{message, jobId};
            // The method is looked up by name with the exact parameter types Message and String on
            // ReactiveMessagingEventConsumer. Changing that signature breaks this call at run
            // time, not at compile time.
            return (Uni)Reflections.invokeMethod(ReactiveMessagingEventConsumer.class, "handleCancelEvent", parameterTypes, delegate, args);
        } else {
            return super.handleCancelEvent(message, jobId);
        }
    }

    public String getCreateJobEventType() {
        return this.bean != null ? this.arc$delegate().getCreateJobEventType() : super.getCreateJobEventType();
    }

    public String toString() {
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }

    public JobDetails getJobDetails(CloudEvent event) {
        return this.bean != null ? this.arc$delegate().getJobDetails(event) : super.getJobDetails(event);
    }

    public String getJobId(CloudEvent event) {
        return this.bean != null ? this.arc$delegate().getJobId(event) : super.getJobId(event);
    }

    public String getCancelJobEventType() {
        return this.bean != null ? this.arc$delegate().getCancelJobEventType() : super.getCancelJobEventType();
    }

    public Uni<Void> handleCreateEvent(Message<?> message, JobDetails details) {
        if (this.bean != null) {
            HttpReactiveMessagingEventConsumer delegate = this.arc$delegate();
            Class messageClass = Message.class;
            Class detailsClass = JobDetails.class;
            Class[] parameterTypes = new Class[]{messageClass, detailsClass};
            Object[] args = new Object[]{message, details};
            // Takes the same reflective route as handleCancelEvent, keyed by Message and
            // JobDetails.
            return (Uni)Reflections.invokeMethod(ReactiveMessagingEventConsumer.class, "handleCreateEvent", parameterTypes, delegate, args);
        } else {
            return super.handleCreateEvent(message, details);
        }
    }

    /**
     * This is the messaging entry point. The delegate is the intercepted subclass, so the retry
     * interceptor applies to calls that arrive through the proxy.
     */
    public Uni<Void> onKogitoServiceRequest(Message<CloudEvent> message) {
        return this.bean != null ? this.arc$delegate().onKogitoServiceRequest(message) : super.onKogitoServiceRequest(message);
    }
}
