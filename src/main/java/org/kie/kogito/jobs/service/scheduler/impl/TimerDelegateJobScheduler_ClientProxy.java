/*
 * Stands in for the scheduler bean wherever it is injected: each public and hook method looks up
 * the live application-scoped instance through the container and calls the same method on it, so
 * callers keep one reference while the container owns the instance. When no bean was found, the
 * call runs the inherited code on the proxy itself.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;

import java.time.ZonedDateTime;
import java.util.Optional;
import java.util.concurrent.CompletionStage;

import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.jobs.service.model.ManageableJobHandle;
import org.reactivestreams.Publisher;

/**
 * Proxy that forwards each call to the current contextual TimerDelegateJobScheduler instance.
 */
public class TimerDelegateJobScheduler_ClientProxy extends TimerDelegateJobScheduler implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Resolves the bean by id and takes the first context registered for its scope; the implicit
     * super call runs the scheduler's no-argument constructor.
     */
    public TimerDelegateJobScheduler_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Looked up on every call instead of cached, so the proxy always reaches the instance the
     * context currently holds.
     */
    private TimerDelegateJobScheduler arc$delegate() {
        return (TimerDelegateJobScheduler) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public Publisher<JobDetails> schedule(JobDetails job) {
        // With a bean the call goes to the contextual instance; the inherited fallback would run
        // against this proxy's null collaborators.
        if (bean != null) {
            return arc$delegate().schedule(job);
        }
        return super.schedule(job);
    }

    @Override
    public CompletionStage<JobDetails> cancel(String jobId) {
        if (bean != null) {
            return arc$delegate().cancel(jobId);
        }
        return super.cancel(jobId);
    }

    @Override
    public Optional<ZonedDateTime> scheduled(String jobId) {
        if (bean != null) {
            return arc$delegate().scheduled(jobId);
        }
        return super.scheduled(jobId);
    }

    @Override
    protected ManageableJobHandle doSchedule(Runnable task, ZonedDateTime fireTime) {
        if (bean != null) {
            return arc$delegate().doSchedule(task, fireTime);
        }
        return super.doSchedule(task, fireTime);
    }

    @Override
    protected boolean doCancel(ManageableJobHandle handle) {
        if (bean != null) {
            return arc$delegate().doCancel(handle);
        }
        return super.doCancel(handle);
    }

    @Override
    protected Uni<JobExecutionResponse> doExecute(JobDetails job) {
        if (bean != null) {
            return arc$delegate().doExecute(job);
        }
        return super.doExecute(job);
    }

    /**
     * toString also forwards, so logs show the real instance.
     */
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
