/*
 * Stands in for KafkaCDIEvents wherever it is injected. consumer, producer and toString each fetch
 * the application context's current instance through arc$delegate and call the same method on it.
 * The events therefore come from that instance's injected fields, not from the proxy's own fields,
 * which are never injected.
 */
package io.smallrye.reactive.messaging.kafka;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.enterprise.event.Event;

/**
 * Client proxy of {@link KafkaCDIEvents}: each call goes to the instance of the current application context.
 */
public class KafkaCDIEvents_ClientProxy extends KafkaCDIEvents implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public KafkaCDIEvents_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Uses the first context registered for the bean's scope. The container must be running
        // and the bean known, since getScope is called on the looked-up bean.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private KafkaCDIEvents arc$delegate() {
        // Resolved on every call; the proxy keeps no reference to the instance.
        return (KafkaCDIEvents) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Event consumer() {
        // A null bean means no delegate can be found, so the inherited method runs on the proxy
        // itself.
        if (this.bean != null) {
            return arc$delegate().consumer();
        }
        return super.consumer();
    }

    @Override
    public Event producer() {
        if (this.bean != null) {
            return arc$delegate().producer();
        }
        return super.producer();
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
