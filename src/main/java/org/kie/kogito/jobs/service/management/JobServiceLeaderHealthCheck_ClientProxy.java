/*
 * Stands in for the JobServiceLeaderHealthCheck bean. Each call is forwarded to the instance that
 * the application context currently holds for that bean. The constructor finds the bean by its
 * identifier string and keeps the first context registered for the bean's scope. Because the proxy
 * extends the real class, callers can use it in any place that expects a
 * JobServiceLeaderHealthCheck.
 */
package org.kie.kogito.jobs.service.management;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.health.HealthCheckResponse;

/**
 * This class is part of a client proxy for this bean
 *
 * org.kie.kogito.jobs.service.management.JobServiceLeaderHealthCheck
 *
 */
public class JobServiceLeaderHealthCheck_ClientProxy extends JobServiceLeaderHealthCheck implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public JobServiceLeaderHealthCheck_ClientProxy(String string) {
        ArcContainer arcContainer = Arc.container();
        this.bean = (InjectableBean) arcContainer.bean(string);
        // Only the first context registered for the scope is used.
        this.context = (InjectableContext) arcContainer.getContexts(this.bean.getScope()).get(0);
    }

    private JobServiceLeaderHealthCheck arc$delegate() {
        InjectableBean injectableBean = this.bean;
        // The instance is fetched again on every call, so the proxy holds no instance of its own.
        return (JobServiceLeaderHealthCheck) ClientProxies.getApplicationScopedDelegate(this.context, injectableBean);
    }

    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    public String toString() {
        // The bean field is still null while the superclass constructor runs, so a call made then
        // uses the superclass method instead of delegating.
        if (this.bean != null) {
            return this.arc$delegate().toString();
        }
        return super.toString();
    }

    public HealthCheckResponse call() {
        if (this.bean != null) {
            // Calls from the readiness probe land here and are answered by the contextual
            // instance.
            return this.arc$delegate().call();
        }
        return super.call();
    }

    public void onMessagingStatusChange(MessagingChangeEvent messagingChangeEvent) {
        if (this.bean != null) {
            this.arc$delegate().onMessagingStatusChange(messagingChangeEvent);
        } else {
            super.onMessagingStatusChange(messagingChangeEvent);
        }
    }
}
