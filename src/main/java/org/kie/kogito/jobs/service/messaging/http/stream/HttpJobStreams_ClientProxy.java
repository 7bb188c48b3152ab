/*
 * Stands in for the application-scoped HttpJobStreams by subclassing it. The constructor finds the
 * bean by identifier in the running ArC container and keeps the first context registered for the
 * bean's scope. Each overridden method fetches the current contextual instance from that context
 * on every call and forwards to it. While the bean field is still null, during the superclass
 * constructor, each method runs the inherited implementation instead.
 */
package org.kie.kogito.jobs.service.messaging.http.stream;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Reflections;

import java.util.concurrent.CompletionStage;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.stream.AbstractJobStreams;

public class HttpJobStreams_ClientProxy extends HttpJobStreams implements ClientProxy {
    private final InjectableBean<HttpJobStreams> bean;

    private final InjectableContext context;

    public HttpJobStreams_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = (InjectableBean) container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private HttpJobStreams delegate() {
        InjectableBean bean = this.bean;
        // Nothing is cached here, so every call goes through the context; the context creates the
        // instance on first use and returns the same one afterwards.
        return ((HttpJobStreams) ClientProxies.getApplicationScopedDelegate(this.context, bean));
    }

    public Object arc_contextualInstance() {
        return (Object) this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public CompletionStage<Void> onAck(String jobId, JobDetails data) {
        if (this.bean != null) {
            // the inherited method is not accessible on the delegate, so it is called reflectively
            return (CompletionStage<Void>) Reflections.invokeMethod(AbstractJobStreams.class, "onAck",
                    new Class[] { String.class, JobDetails.class }, this.delegate(), new Object[] { jobId, data });
        }
        return super.onAck(jobId, data);
    }

    public String toString() {
        return this.bean != null ? this.delegate().toString() : super.toString();
    }

    public void jobStatusChange(JobDetails details) {
        if (this.bean != null) {
            // Returns nothing, so the call is forwarded only for its effect on the real instance.
            this.delegate().jobStatusChange(details);
        } else {
            super.jobStatusChange(details);
        }
    }

    public CompletionStage<Void> onNack(Throwable ex, JobDetails data) {
        if (this.bean != null) {
            // the inherited method is not accessible on the delegate, so it is called reflectively
            return (CompletionStage<Void>) Reflections.invokeMethod(AbstractJobStreams.class, "onNack",
                    new Class[] { Throwable.class, JobDetails.class }, this.delegate(), new Object[] { ex, data });
        }
        return super.onNack(ex, data);
    }

    public Message<String> decorate(Message<String> data) {
        // The message passes through unchanged to the instance's own decorate; the proxy adds no
        // behaviour of its own.
        return this.bean != null ? this.delegate().decorate(data) : super.decorate(data);
    }

    public boolean isEnabled() {
        // Forwarded on every call, so the answer always comes from the current contextual instance
        // rather than the proxy's own fields.
        return this.bean != null ? this.delegate().isEnabled() : super.isEnabled();
    }
}
