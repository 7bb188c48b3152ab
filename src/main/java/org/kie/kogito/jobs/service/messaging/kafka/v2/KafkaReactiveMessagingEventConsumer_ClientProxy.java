/*
 * Forwards each call on a KafkaReactiveMessagingEventConsumer reference to the instance held by
 * the application-scoped context for its bean. That instance is the one built by the bean's
 * create, so forwarded onKogitoServiceRequest calls pass through its retry interceptor. The
 * constructor resolves the bean by id and takes the first context of its scope. Each overridden
 * method fetches the current instance through delegate() and calls it, or falls back to the
 * inherited code while the bean field is still unset.
 */
package org.kie.kogito.jobs.service.messaging.kafka.v2;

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
import org.kie.kogito.jobs.service.model.JobDetails;

public class KafkaReactiveMessagingEventConsumer_ClientProxy extends org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer implements ClientProxy {


    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * The id must name an existing bean, because its scope is read immediately; an empty context
     * list for that scope throws IndexOutOfBoundsException.
     */
    public KafkaReactiveMessagingEventConsumer_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        bean = container.bean(beanId);
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }


    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * The context returns its existing instance, or creates one on first use; nothing is cached
     * here, so each forwarded call looks it up again.
     */
    private org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer delegate() {
        InjectableBean local = bean;
        return (org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer) ClientProxies.getApplicationScopedDelegate(context, local);
    }


    // Methods ----------------------------------------------------------------------------------------------

    @Override
    public String toString() {
        InjectableBean local = bean;
        // The bean is null only while the superclass constructor runs, before this constructor
        // assigns it; overridable calls made from that constructor use the inherited code.
        if (local != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }
    
    @java.lang.Override
    public java.lang.String getCancelJobEventType() {
      InjectableBean local = bean;
      if (local != null) {
        return delegate().getCancelJobEventType();
      } else {
        return super.getCancelJobEventType();
      }
    }

    @java.lang.Override
    public java.lang.String getCreateJobEventType() {
      InjectableBean local_0 = bean;
      if (local_0 != null) {
        return delegate().getCreateJobEventType();
      } else {
        return super.getCreateJobEventType();
      }
    }

    @java.lang.Override
    public Uni<Void> handleCancelEvent(Message<?> m, java.lang.String jobId) {
      InjectableBean local = bean;
      if (local != null) {
        org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer delegate = delegate();
        // handleCancelEvent and handleCreateEvent are called reflectively through the
        // ReactiveMessagingEventConsumer declaration, with the parameter types listed explicitly,
        // rather than directly on the delegate.
        return (io.smallrye.mutiny.Uni) Reflections.invokeMethod(org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer.class, "handleCancelEvent",
                                                  new Class[] { org.eclipse.microprofile.reactive.messaging.Message.class,java.lang.String.class}, delegate, new Object[] { m, jobId });
      } else {
        return super.handleCancelEvent(m, jobId);
      }
    }

    @java.lang.Override
    public Uni<Void> handleCreateEvent(Message<?> m, JobDetails job) {
      InjectableBean local = bean;
      if (local != null) {
        org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer delegate = delegate();
        return (io.smallrye.mutiny.Uni) Reflections.invokeMethod(org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer.class, "handleCreateEvent",
                                                  new Class[] { org.eclipse.microprofile.reactive.messaging.Message.class,org.kie.kogito.jobs.service.model.JobDetails.class}, delegate, new Object[] { m, job });
      } else {
        return super.handleCreateEvent(m, job);
      }
    }

    @java.lang.Override
    public JobDetails getJobDetails(CloudEvent cloudEvent) {
      InjectableBean local = bean;
      if (local != null) {
        return delegate().getJobDetails(cloudEvent);
      } else {
        return super.getJobDetails(cloudEvent);
      }
    }

    @java.lang.Override
    public java.lang.String getJobId(io.cloudevents.CloudEvent cloudEvent) {
      InjectableBean local = bean;
      if (local != null) {
        return delegate().getJobId(cloudEvent);
      } else {
        return super.getJobId(cloudEvent);
      }
    }

    @java.lang.Override
    public Uni<Void> onKogitoServiceRequest(Message<CloudEvent> message) {
      InjectableBean local = bean;
      if (local != null) {
        // The delegate is the intercepting subclass instance, so this call goes through the
        // interceptor chain once that instance has been marked constructed.
        return delegate().onKogitoServiceRequest(message);
      } else {
        return super.onKogitoServiceRequest(message);
      }
    }

}
