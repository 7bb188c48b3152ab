/*
 * Forwards each call on a KafkaJobStreams reference to the instance held by the application-scoped
 * context for one bean, so callers can keep a single reference while the real instance is looked
 * up on every call. The constructor resolves the bean by its id from the Arc container and picks
 * that bean's scope context. Every overridden method then gets the current instance through
 * delegate() and calls the same method on it. If the bean field is still unset, the call falls
 * back to the inherited implementation instead.
 */
package org.kie.kogito.jobs.service.messaging.kafka.stream;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Reflections;

import java.util.concurrent.CompletionStage;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.jobs.service.model.JobDetails;

public class KafkaJobStreams_ClientProxy extends org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaJobStreams implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * The bean must exist for the given id, because its scope is read right away; a missing bean
     * fails here with a NullPointerException.
     */
    public KafkaJobStreams_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        bean = container.bean(beanId);
        // Only the first context registered for the scope is used; an empty context list throws
        // IndexOutOfBoundsException.
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Asks the context for the existing instance, or lets it create one, on every call; the proxy
     * itself never caches the instance.
     */
    private org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaJobStreams delegate() {
        InjectableBean local = bean;
        return (org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaJobStreams) ClientProxies.getApplicationScopedDelegate(context, local);
    }

    // Methods -------------------------------------------------------------------------------------------------------------

    @Override
    public void jobStatusChange(JobDetails details) {
        // The bean field is final, but it is still null while the superclass constructor runs, so
        // an overridable call made from that constructor takes the super branch instead of
        // failing.
        InjectableBean local = bean;
        if (local != null) {
            delegate().jobStatusChange(details);
        } else {
            super.jobStatusChange(details);
        }
    }

    @Override
    public CompletionStage<Void> onAck(String key, JobDetails value) {
        InjectableBean local = bean;
        if (local != null) {
            org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaJobStreams delegate = delegate();
            // onAck, onNack and decorate are invoked reflectively through their AbstractJobStreams
            // declaration, with explicit parameter types and arguments in declaration order,
            // rather than as a direct call on the delegate.
            return (java.util.concurrent.CompletionStage) Reflections.invokeMethod(org.kie.kogito.jobs.service.stream.AbstractJobStreams.class, "onAck",
                    new Class[] { String.class, org.kie.kogito.jobs.service.model.JobDetails.class }, delegate, new Object[] { key, value });
        }
        return super.onAck(key, value);
    }

    @Override
    public CompletionStage<Void> onNack(Throwable ex, JobDetails value) {
        InjectableBean local = bean;
        if (local != null) {
            org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaJobStreams delegate = delegate();
            return (java.util.concurrent.CompletionStage) Reflections.invokeMethod(org.kie.kogito.jobs.service.stream.AbstractJobStreams.class, "onNack",
                    new Class[] { Throwable.class, org.kie.kogito.jobs.service.model.JobDetails.class }, delegate, new Object[] { ex, value });
        }
        return super.onNack(ex, value);
    }

    @Override
    public Message<String> decorate(Message<String> message) {
        InjectableBean local = bean;
        if (local != null) {
            org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaJobStreams delegate = delegate();
            return (org.eclipse.microprofile.reactive.messaging.Message) Reflections.invokeMethod(org.kie.kogito.jobs.service.stream.AbstractJobStreams.class, "decorate",
                    new Class[] { org.eclipse.microprofile.reactive.messaging.Message.class }, delegate, new Object[] { message });
        }
        return super.decorate(message);
    }

    @Override
    public boolean isEnabled() {
        InjectableBean local = bean;
        if (local != null) {
            return delegate().isEnabled();
        }
        return super.isEnabled();
    }

    @Override
    public java.lang.String toString() {
        InjectableBean local = bean;
        if (local != null) {
            return delegate().toString();
        }
        return super.toString();
    }
}
