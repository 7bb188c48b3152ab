/*
 * Stands in for CurrentVertxRequest wherever it is injected and looks up the request's own
 * instance on every method call. The constructor resolves the bean by its identifier and takes the
 * first context registered for the bean's scope. delegate() then asks that context, through
 * ClientProxies, for the instance belonging to the request active at call time. Each overridden
 * method forwards to that instance.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.ext.web.RoutingContext;

/**
 * Client proxy for the request-scoped {@link CurrentVertxRequest}: each call goes to the instance
 * of the request that is active on the calling thread. A null bean means the proxy was built
 * without this constructor; calls then fall back to the superclass.
 */
public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public CurrentVertxRequest_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // get(0) needs at least one context registered for the scope; with an empty list the
        // constructor throws IndexOutOfBoundsException.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private CurrentVertxRequest delegate() {
        // Resolved on every call and never cached, so one proxy serves whichever request is active
        // when a method runs.
        return (CurrentVertxRequest) ClientProxies.getSingleContextDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Exposes the real per-request instance; the RoutingContext producer bean unwraps its
        // declaring proxy through this method.
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
        if (bean == null) {
            return super.setCurrent(current, otherHttpContextObject);
        }
        return delegate().setCurrent(current, otherHttpContextObject);
    }

    @Override
    public RoutingContext getCurrent() {
        if (bean == null) {
            return super.getCurrent();
        }
        return delegate().getCurrent();
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        // When a bean is present, the text comes from the request's own instance, not from the
        // proxy.
        return delegate().toString();
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current) {
        if (bean == null) {
            return super.setCurrent(current);
        }
        return delegate().setCurrent(current);
    }

    @Override
    public Object getOtherHttpContextObject() {
        if (bean == null) {
            return super.getOtherHttpContextObject();
        }
        return delegate().getOtherHttpContextObject();
    }

    @Override
    public void setOtherHttpContextObject(Object otherHttpContextObject) {
        if (bean == null) {
            super.setOtherHttpContextObject(otherHttpContextObject);
            return;
        }
        delegate().setOtherHttpContextObject(otherHttpContextObject);
    }
}
