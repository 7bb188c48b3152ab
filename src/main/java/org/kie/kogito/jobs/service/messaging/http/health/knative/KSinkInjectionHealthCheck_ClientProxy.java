/*
 * Stands in for the application-scoped KSinkInjectionHealthCheck by subclassing it. At
 * construction it finds its bean by identifier in the running ArC container, so the container must
 * already be up. call() and toString() are forwarded to the contextual instance fetched from the
 * scope's context on every call.
 */
package org.kie.kogito.jobs.service.messaging.http.health.knative;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.health.HealthCheckResponse;

public class KSinkInjectionHealthCheck_ClientProxy extends KSinkInjectionHealthCheck
        implements
        ClientProxy {
    private final InjectableBean<KSinkInjectionHealthCheck> bean;

    private final InjectableContext context;

    public KSinkInjectionHealthCheck_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = (InjectableBean) container.bean(beanId);
        // Takes the first context registered for the bean's scope.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private KSinkInjectionHealthCheck delegate() {
        InjectableBean bean = this.bean;
        return ((KSinkInjectionHealthCheck) ClientProxies.getApplicationScopedDelegate(this.context, bean));
    }

    public Object arc_contextualInstance() {
        return (Object) this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public String toString() {
        // The bean is null only while the superclass constructor runs, before the fields are
        // assigned; in that case the inherited method is used.
        return this.bean != null ? this.delegate().toString() : super.toString();
    }

    public HealthCheckResponse call() {
        return this.bean != null ? this.delegate().call() : super.call();
    }
}
