/*
 * Forwards the in-memory connector's publisher, subscriber, sink and source calls to the
 * contextual instance held by the application context, which the bean class builds as the
 * intercepting subclass. Each forwarded method fetches the delegate anew on every call instead of
 * caching it, so the proxy keeps only the bean and its context.
 */
package io.smallrye.reactive.messaging.memory;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.concurrent.Flow;

import org.eclipse.microprofile.config.Config;

/**
 * Client proxy of {@link InMemoryConnector}: each call goes to the instance of the current application context.
 */
public class InMemoryConnector_ClientProxy extends InMemoryConnector implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public InMemoryConnector_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Looked up from the context at each call, so a call through the proxy reaches whatever
     * instance the context holds at that moment.
     */
    private InMemoryConnector arc$delegate() {
        return (InMemoryConnector) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public Flow.Publisher getPublisher(Config config) {
        // Falls to the superclass only while bean is unset, during superclass construction;
        // otherwise the delegate, not this proxy, runs the method and its interceptor.
        if (this.bean != null) {
            return arc$delegate().getPublisher(config);
        }
        return super.getPublisher(config);
    }

    @Override
    public Flow.Subscriber getSubscriber(Config config) {
        if (this.bean != null) {
            return arc$delegate().getSubscriber(config);
        }
        return super.getSubscriber(config);
    }

    @Override
    public InMemorySink sink(String string) {
        if (this.bean != null) {
            return arc$delegate().sink(string);
        }
        return super.sink(string);
    }

    @Override
    public InMemorySource source(String string) {
        if (this.bean != null) {
            return arc$delegate().source(string);
        }
        return super.source(string);
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
