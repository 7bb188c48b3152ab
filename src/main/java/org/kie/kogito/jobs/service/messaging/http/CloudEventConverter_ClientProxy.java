/*
 * Stands in for the application-scoped CloudEventConverter at injection points. It forwards each
 * MessageConverter call to the single contextual instance held by the application context.
 */
package org.kie.kogito.jobs.service.messaging.http;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.lang.reflect.Type;

import org.eclipse.microprofile.reactive.messaging.Message;

public class CloudEventConverter_ClientProxy extends CloudEventConverter implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public CloudEventConverter_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        InjectableBean bean = container.bean(beanIdentifier);
        this.bean = bean;
        // Takes the first context registered for the bean's scope and keeps it for every later
        // lookup.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private CloudEventConverter delegate() {
        InjectableBean bean = this.bean;
        // The instance is looked up on every call rather than cached. It is therefore created on
        // first use and follows the lifecycle of the context.
        return (CloudEventConverter) ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public Message<?> convert(Message<?> message, Type type) {
        // bean is still null while the superclass constructor runs, so calls made during that time
        // use the inherited code instead of a delegate.
        return this.bean != null ? this.delegate().convert(message, type) : super.convert(message, type);
    }

    @Override
    public int getPriority() {
        return this.bean != null ? this.delegate().getPriority() : super.getPriority();
    }

    @Override
    public String toString() {
        return this.bean != null ? this.delegate().toString() : super.toString();
    }

    @Override
    public boolean canConvert(Message<?> message, Type type) {
        return this.bean != null ? this.delegate().canConvert(message, type) : super.canConvert(message, type);
    }
}
