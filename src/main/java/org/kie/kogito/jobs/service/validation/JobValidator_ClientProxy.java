/*
 * Client proxy for the application-scoped JobValidator: toString and validateToCreate go to the
 * instance that ArC keeps in the application context, looked up afresh through the bean on every
 * call.
 */
package org.kie.kogito.jobs.service.validation;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.kie.kogito.jobs.service.api.Job;

public class JobValidator_ClientProxy extends JobValidator implements ClientProxy {

    private final InjectableBean<JobValidator> bean;
    private final InjectableContext context;

    /**
     * Resolves the bean from the container by identifier and keeps the first context registered
     * for its scope; both fields are final and set only here.
     */
    public JobValidator_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        InjectableBean<JobValidator> bean = (InjectableBean<JobValidator>) (Object) container.bean(beanId);
        this.bean = bean;
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private JobValidator arc$delegate() {
        InjectableBean<JobValidator> bean = this.bean;
        return (JobValidator) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    @Override
    public void validateToCreate(Job job) {
        // A null bean means the superclass constructor is still running, so the inherited
        // validateToCreate runs on this object itself.
        if (bean != null) {
            arc$delegate().validateToCreate(job);
        } else {
            super.validateToCreate(job);
        }
    }

}
