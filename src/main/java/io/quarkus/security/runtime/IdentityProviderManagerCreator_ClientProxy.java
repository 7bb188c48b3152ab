/*
 * Forwards every call on the application-scoped IdentityProviderManagerCreator to its contextual
 * instance, so code that holds this proxy never holds the instance itself. The constructor looks
 * the bean up by identifier in the Arc container and keeps the first context registered for its
 * scope. delegate() then asks that context for the instance on each call.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;

/**
 * Client proxy for the application-scoped {@link IdentityProviderManagerCreator}: each call goes
 * to the current contextual instance. A null bean means the proxy was built without this
 * constructor; calls then fall back to the superclass.
 */
public class IdentityProviderManagerCreator_ClientProxy extends IdentityProviderManagerCreator implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public IdentityProviderManagerCreator_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Only the first context for the bean's scope is kept, and the field is final, so the
        // proxy never looks the context up again.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private IdentityProviderManagerCreator delegate() {
        return (IdentityProviderManagerCreator) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // The producer beans call this to unwrap the proxy, so their producer methods run on the
        // real creator instance rather than on the proxy.
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    BlockingSecurityExecutor defaultBlockingExecutor() {
        if (bean == null) {
            return super.defaultBlockingExecutor();
        }
        // Even though the producer beans already unwrap the proxy, a caller that holds the proxy
        // still reaches the instance's own method through this override.
        return delegate().defaultBlockingExecutor();
    }

    @Override
    public IdentityProviderManager ipm() {
        if (bean == null) {
            return super.ipm();
        }
        return delegate().ipm();
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }
}
