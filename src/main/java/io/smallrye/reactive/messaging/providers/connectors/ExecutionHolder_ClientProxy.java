/*
 * Forwards calls on an ExecutionHolder reference, including vertx() and terminate(Object), to the
 * instance held by the application context, so every injection point shares one holder. The
 * constructor resolves the bean and its context once, and the delegate is fetched from that
 * context on each call.
 */
package io.smallrye.reactive.messaging.providers.connectors;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.mutiny.core.Vertx;

/**
 * Client proxy of {@link ExecutionHolder}: each call goes to the instance of the current application context.
 */
public class ExecutionHolder_ClientProxy extends ExecutionHolder implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public ExecutionHolder_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private ExecutionHolder arc$delegate() {
        // The instance is asked for on every call and never cached, so the proxy always reaches
        // whatever holder the application context currently keeps.
        return (ExecutionHolder) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public void terminate(Object object) {
        // The bean is null only while the superclass constructor is still running, because
        // subclass fields are assigned after it returns. Calls made then stay on the proxy's
        // inherited code and do not reach a context.
        if (this.bean != null) {
            arc$delegate().terminate(object);
            return;
        }
        super.terminate(object);
    }

    @Override
    public Vertx vertx() {
        if (this.bean != null) {
            return arc$delegate().vertx();
        }
        return super.vertx();
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
