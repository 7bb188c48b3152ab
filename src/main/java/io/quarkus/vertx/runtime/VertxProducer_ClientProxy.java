/*
 * Stands in for the VertxProducer bean and forwards each producer call to the instance held by the
 * application context. The constructor finds the bean and its context once, by identifier; every
 * forwarded call then looks the instance up again through delegate.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.EventBus;

import jakarta.enterprise.inject.spi.BeanManager;

/**
 * Client proxy for the application-scoped {@link VertxProducer}: each call goes to the current
 * contextual instance. A null bean means the proxy was built without this constructor; calls then
 * fall back to the superclass.
 */
public class VertxProducer_ClientProxy extends VertxProducer implements ClientProxy {

    /**
     * Set once in the constructor. It is the lookup key for delegate() and the value that
     * arc_bean() returns.
     */
    private final InjectableBean bean;

    private final InjectableContext context;

    public VertxProducer_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Takes the first of the contexts registered for the bean's scope; get(0) throws if the
        // list is empty.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private VertxProducer delegate() {
        // Nothing is cached here: each call asks the context, which creates the instance on first
        // use and returns that same instance afterwards.
        return (VertxProducer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Lets callers, such as the mutiny producer bean, reach the real instance and skip the
        // lookup on each call.
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public io.vertx.mutiny.core.eventbus.EventBus mutinyEventBus(io.vertx.mutiny.core.Vertx mutiny) {
        // The null check guards proxies built without this constructor; only then does the
        // inherited method run on the proxy itself.
        if (bean == null) {
            return super.mutinyEventBus(mutiny);
        }
        return delegate().mutinyEventBus(mutiny);
    }

    @Override
    public EventBus eventbus(Vertx vertx) {
        if (bean == null) {
            return super.eventbus(vertx);
        }
        return delegate().eventbus(vertx);
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    /**
     * Package-private in VertxProducer, yet it forwards exactly as the public methods do.
     */
    @Override
    void undeployVerticles(Object event, BeanManager beanManager) {
        if (bean == null) {
            super.undeployVerticles(event, beanManager);
            return;
        }
        delegate().undeployVerticles(event, beanManager);
    }

    @Override
    public io.vertx.mutiny.core.Vertx mutiny(Vertx vertx) {
        if (bean == null) {
            return super.mutiny(vertx);
        }
        return delegate().mutiny(vertx);
    }
}
