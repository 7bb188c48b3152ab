/*
 * Stands in for the Vert.x timer service bean: every timer method, getCurrentTime included, asks
 * the container for the live application-scoped instance and forwards the call to it, falling back
 * to the inherited code when no bean was found.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.kie.kogito.jobs.service.model.ManageableJobHandle;
import org.kie.kogito.timer.Trigger;

/**
 * Proxy that forwards each call to the current contextual VertxTimerServiceScheduler instance.
 */
public class VertxTimerServiceScheduler_ClientProxy extends VertxTimerServiceScheduler implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Takes the first context of the bean's scope; the implicit super call leaves the inherited
     * Vert.x field null.
     */
    public VertxTimerServiceScheduler_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Fetched per call rather than stored, so each forwarded call reaches whatever instance the
     * context holds at that moment.
     */
    private VertxTimerServiceScheduler arc$delegate() {
        return (VertxTimerServiceScheduler) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public ManageableJobHandle scheduleJob(Runnable job, Trigger trigger) {
        if (bean != null) {
            return arc$delegate().scheduleJob(job, trigger);
        }
        return super.scheduleJob(job, trigger);
    }

    @Override
    public boolean removeJob(ManageableJobHandle handle) {
        if (bean != null) {
            return arc$delegate().removeJob(handle);
        }
        return super.removeJob(handle);
    }

    @Override
    public long getCurrentTime() {
        if (bean != null) {
            return arc$delegate().getCurrentTime();
        }
        return super.getCurrentTime();
    }

    /**
     * The inherited version would use the proxy's own Vert.x field, which is null, so timers are
     * armed only through the contextual instance.
     */
    @Override
    public long internalSchedule(Runnable job, long delayInMillis) {
        if (bean != null) {
            return arc$delegate().internalSchedule(job, delayInMillis);
        }
        return super.internalSchedule(job, delayInMillis);
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
