/*
 * Stands in for JobStreamsEventPublisher by subclassing it and forwarding each overridden call to
 * the current application-scoped instance, found through the container's context for the bean. The
 * constructor resolves the bean by identifier and keeps the first context registered for its
 * scope.
 */
package org.kie.kogito.jobs.service.stream;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.kie.kogito.jobs.service.model.JobDetails;

public class JobStreamsEventPublisher_ClientProxy extends JobStreamsEventPublisher
        implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public JobStreamsEventPublisher_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        InjectableBean<JobStreamsEventPublisher> bean = container.bean(beanId);
        this.bean = bean;
        // Takes the first context the container lists for the bean's scope.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private JobStreamsEventPublisher arcDelegate() {
        // Looked up on every call rather than cached, so calls always reach the instance the
        // context currently holds.
        return (JobStreamsEventPublisher) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arcDelegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public JobDetails publishJobStatusChange(JobDetails details) {
        // bean is still null while the superclass constructor runs, so calls made then fall back
        // to the superclass code instead of delegating.
        return bean != null ? arcDelegate().publishJobStatusChange(details) : super.publishJobStatusChange(details);
    }

    public String toString() {
        return bean != null ? arcDelegate().toString() : super.toString();
    }

    public void init() {
        if (bean != null) {
            arcDelegate().init();
        } else {
            super.init();
        }
    }
}
