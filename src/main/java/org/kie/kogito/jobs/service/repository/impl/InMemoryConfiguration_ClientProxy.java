/*
 * Stands in for InMemoryConfiguration wherever that bean is injected. On each call it resolves the
 * real application-scoped instance from its context and forwards the call to it. The bean and its
 * context are looked up once, by identifier, when the proxy is built.
 */
package org.kie.kogito.jobs.service.repository.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.health.HealthCheck;

/**
 * Client proxy delegating to the application-scoped {@link InMemoryConfiguration} instance.
 */
public class InMemoryConfiguration_ClientProxy extends InMemoryConfiguration implements
        ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public InMemoryConfiguration_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        InjectableBean bean = container.bean(identifier);
        this.bean = bean;
        // Takes the first context registered for the bean's scope. If the lookup returns a null
        // bean, construction fails here with a NullPointerException.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private InMemoryConfiguration delegate() {
        InjectableBean bean = this.bean;
        return ((InMemoryConfiguration) ClientProxies.getApplicationScopedDelegate(this.context,
                bean));
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public HealthCheck inMemoryHealthCheck() {
        // bean is null only while the superclass constructor runs, before this constructor assigns
        // it. Calls made during that time fall back to the superclass body.
        if (bean != null) {
            return delegate().inMemoryHealthCheck();
        }
        return super.inMemoryHealthCheck();
    }

    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }
}
