/*
 * Stands in for the application-scoped JobDetailsValidator that callers receive by injection. Each
 * validateToCreate, validateToMerge or toString call is forwarded to the instance held in the
 * application context, which ArC returns for the bean found by identifier and creates on first
 * use.
 */
package org.kie.kogito.jobs.service.validation;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.kie.kogito.jobs.service.model.JobDetails;

public class JobDetailsValidator_ClientProxy extends JobDetailsValidator implements ClientProxy {

    private final InjectableBean<JobDetailsValidator> bean;
    private final InjectableContext context;

    /**
     * Takes the first context the container lists for the bean's scope, which is application scope
     * here.
     */
    public JobDetailsValidator_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        InjectableBean<JobDetailsValidator> bean = (InjectableBean<JobDetailsValidator>) (Object) container.bean(beanId);
        this.bean = bean;
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private JobDetailsValidator arc$delegate() {
        InjectableBean<JobDetailsValidator> bean = this.bean;
        return (JobDetailsValidator) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public JobDetails validateToCreate(JobDetails jobDetails) {
        // While the superclass constructor runs, bean is not yet assigned, so calls made then fall
        // back to the inherited logic instead of the container instance.
        if (bean != null) {
            return arc$delegate().validateToCreate(jobDetails);
        }
        return super.validateToCreate(jobDetails);
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    @Override
    public JobDetails validateToMerge(JobDetails jobDetails) {
        if (bean != null) {
            return arc$delegate().validateToMerge(jobDetails);
        }
        return super.validateToMerge(jobDetails);
    }
}
