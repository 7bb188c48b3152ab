package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;

import java.util.function.Supplier;

/**
 * Client proxy for the application-scoped {@link VertxBlockingSecurityExecutor}: each call goes to
 * the current contextual instance. A null bean means the proxy was built without this
 * constructor; calls then fall back to the superclass.
 */
public class VertxBlockingSecurityExecutor_ClientProxy extends VertxBlockingSecurityExecutor implements ClientProxy {

    /**
     * May be null. toString() and executeBlocking() then use the superclass instead of a delegate.
     */
    private final InjectableBean bean;

    private final InjectableContext context;

    public VertxBlockingSecurityExecutor_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // The first context registered for the bean's scope is used.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private VertxBlockingSecurityExecutor delegate() {
        // The delegate is looked up on every call, so each call reaches the instance that is
        // current at that time.
        return (VertxBlockingSecurityExecutor) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    @Override
    public <T> Uni<T> executeBlocking(Supplier<? extends T> supplier) {
        // Without a bean there is no context to delegate to.
        if (bean == null) {
            return super.executeBlocking(supplier);
        }
        return delegate().executeBlocking(supplier);
    }
}
