/*
 * Stands in for DefaultJobExecutorResolver. get(JobDetails) and toString fetch the
 * application-scoped instance from the stored context on each call and forward to it, falling back
 * to inherited code only while bean is null, as during the superclass constructor.
 */
package org.kie.kogito.jobs.service.executor;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.kie.kogito.jobs.service.model.JobDetails;

public class DefaultJobExecutorResolver_ClientProxy extends DefaultJobExecutorResolver implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Looks up the bean by identifier and keeps the first context for its scope for later lookups.
     */
    public DefaultJobExecutorResolver_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private DefaultJobExecutorResolver arc$delegate() {
        InjectableBean bean = this.bean;
        return (DefaultJobExecutorResolver) ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * Delegates each lookup, so the executor comes from whichever contextual instance is current.
     */
    public JobExecutor get(JobDetails details) {
        return this.bean != null ? this.arc$delegate().get(details) : super.get(details);
    }

    public String toString() {
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }
}
