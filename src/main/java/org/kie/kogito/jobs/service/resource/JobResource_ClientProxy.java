/*
 * Stands in for JobResource wherever the bean is injected, forwarding each REST method and
 * toString to the current application scoped instance. The constructor resolves the bean by its
 * identifier and keeps the first context registered for that bean's scope. On every call, delegate
 * asks that context, through ClientProxies, for the live instance. When bean is null, each
 * overridden method runs the inherited JobResource code on the proxy object itself instead of
 * forwarding.
 */
package org.kie.kogito.jobs.service.resource;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;

import org.kie.kogito.jobs.api.Job;
import org.kie.kogito.jobs.service.model.ScheduledJob;

public class JobResource_ClientProxy extends JobResource implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public JobResource_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        InjectableBean<JobResource> bean = (InjectableBean) container.bean(beanId);
        this.bean = bean;
        // Only the first context registered for the scope is kept, and the lookup happens once, at
        // construction.
        InjectableContext context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
        this.context = context;
    }

    private JobResource delegate() {
        InjectableBean<JobResource> bean = this.bean;
        // The delegate is resolved again on every call rather than cached, so the proxy always
        // reaches whatever instance the context currently holds.
        JobResource result = ClientProxies.getApplicationScopedDelegate(context, bean);
        return result;
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Uni<ScheduledJob> get(String id) {
        // A null bean sends the call to the inherited method on this proxy object; otherwise it
        // goes to the contextual instance.
        if (bean != null) {
            return delegate().get(id);
        } else {
            return super.get(id);
        }
    }

    @Override
    public Uni<ScheduledJob> create(Job job) {
        if (bean != null) {
            return delegate().create(job);
        } else {
            return super.create(job);
        }
    }

    @Override
    public Uni<ScheduledJob> patch(String id, Job job) {
        if (bean != null) {
            return delegate().patch(id, job);
        } else {
            return super.patch(id, job);
        }
    }

    @Override
    public Uni<ScheduledJob> delete(String id) {
        if (bean != null) {
            return delegate().delete(id);
        } else {
            return super.delete(id);
        }
    }

    @Override
    public String toString() {
        // toString is forwarded too, so logging the proxy shows the real instance's text rather
        // than the proxy's.
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }
}
