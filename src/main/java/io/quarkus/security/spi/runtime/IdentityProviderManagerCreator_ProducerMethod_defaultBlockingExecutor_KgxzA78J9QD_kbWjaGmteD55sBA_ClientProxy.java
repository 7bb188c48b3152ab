/*
 * Stands in for the default BlockingSecurityExecutor wherever it is injected, forwarding each call
 * to the application-scoped instance. It implements the interface rather than extending a class.
 * The constructor finds the bean by identifier and keeps the first context of its scope.
 * delegate() resolves the instance from that context on every call, so the executor is first
 * created when any method is first called.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;

import java.util.function.Supplier;

/**
 * Client proxy for the application-scoped default {@link BlockingSecurityExecutor} produced by
 * IdentityProviderManagerCreator#defaultBlockingExecutor(): each call goes to the current
 * contextual instance.
 */
public class IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_ClientProxy
        implements ClientProxy, BlockingSecurityExecutor {

    private final InjectableBean bean;

    private final InjectableContext context;

    public IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_ClientProxy(
            String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private BlockingSecurityExecutor delegate() {
        return (BlockingSecurityExecutor) ClientProxies.getApplicationScopedDelegate(context, bean);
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
        // Even toString resolves the delegate, so printing the proxy can cause the executor to be
        // created.
        return delegate().toString();
    }

    @Override
    public <T> Uni<T> executeBlocking(Supplier<? extends T> supplier) {
        // The supplier is handed over untouched, and the returned Uni comes from the real
        // executor.
        return delegate().executeBlocking(supplier);
    }
}
