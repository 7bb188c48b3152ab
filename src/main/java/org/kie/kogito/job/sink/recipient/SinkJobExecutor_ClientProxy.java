/*
 * Stands in for the application-scoped SinkJobExecutor. It looks up the bean and its context once
 * by identifier, and every overridden method fetches the current contextual instance and forwards
 * the call. Methods the executor class declares are called directly on that instance. Those
 * inherited from HTTPRequestExecutor are looked up on that class by name and parameter types and
 * invoked through reflection. Each method falls back to the superclass's own code while the bean
 * field is still null.
 */
package org.kie.kogito.job.sink.recipient;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Reflections;
import io.smallrye.mutiny.Uni;
import io.vertx.mutiny.core.buffer.Buffer;
import io.vertx.mutiny.ext.web.client.HttpResponse;
import io.vertx.mutiny.ext.web.client.WebClient;

import org.kie.kogito.job.recipient.common.http.HTTPRequest;
import org.kie.kogito.job.recipient.common.http.HTTPRequestExecutor;
import org.kie.kogito.jobs.service.api.Recipient;
import org.kie.kogito.jobs.service.api.recipient.sink.SinkRecipient;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.timer.impl.IntervalTrigger;
import org.kie.kogito.timer.impl.SimpleTimerTrigger;

public class SinkJobExecutor_ClientProxy extends SinkJobExecutor implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    /**
     * Takes the first context registered for the bean's scope, so every delegate lookup goes
     * through that one context; an identifier the container does not know leaves bean null and
     * fails on getScope.
     */
    public SinkJobExecutor_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Asks the context for this bean's application-scoped instance on each call; the proxy keeps
     * no reference to the executor itself.
     */
    private SinkJobExecutor arc$delegate() {
        InjectableBean bean = this.bean;
        return (SinkJobExecutor)
            ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public SinkRecipient<?> getRecipient(JobDetails details) {
        InjectableBean bean = this.bean;
        // The bean field is still null only while the superclass constructor runs, since it is
        // assigned afterwards; calls made during that time use the superclass's code instead of a
        // delegate.
        if (bean != null) {
        return arc$delegate().getRecipient(details);
        } else {
        return super.getRecipient(details);
        }
    }

    public boolean accept(JobDetails details) {
        InjectableBean bean = this.bean;
        if (bean != null) {
        return arc$delegate().accept(details);
        } else {
        return super.accept(details);
        }
    }

    public String toString() {
        if (bean != null) {
        return arc$delegate().toString();
        }
        return super.toString();
    }

    // Inherited executor methods are invoked on the delegate through reflection
    public Uni<HttpResponse<Buffer>> executeRequest(HTTPRequest request,long timeoutInMillis) {
        InjectableBean bean = this.bean;
        if (bean != null) {
        SinkJobExecutor delegate = arc$delegate();
        // The lookup needs the exact declared parameter types, so the primitive long.class is used
        // here, while the timeout travels boxed in the args array and reflection unboxes it on
        // invocation.
        Class[] paramTypes = new Class[] { HTTPRequest.class, long.class };
        Object[] args = new Object[] { request, timeoutInMillis };
        return (Uni)Reflections.<HTTPRequestExecutor>invokeMethod(HTTPRequestExecutor.class, "executeRequest", paramTypes, delegate, args);
        } else {
        return super.executeRequest(request, timeoutInMillis);
        }
    }

    public <T extends JobExecutionResponse> Uni<T> handleResponse(T response) {
        InjectableBean bean = this.bean;
        if (bean != null) {
        SinkJobExecutor delegate = arc$delegate();
        // The type parameter T erases to JobExecutionResponse, so the method is looked up with
        // that type; the raw Uni that comes back is returned as Uni<T> without a check.
        Class[] paramTypes = new Class[] { JobExecutionResponse.class };
        Object[] args = new Object[] { response };
        return (Uni)Reflections.<HTTPRequestExecutor>invokeMethod(HTTPRequestExecutor.class, "handleResponse", paramTypes, delegate, args);
        } else {
        return super.handleResponse(response);
        }
    }

    public <T extends JobExecutionResponse> Uni<T> handleError(T response) {
        InjectableBean bean = this.bean;
        if (bean != null) {
        SinkJobExecutor delegate = arc$delegate();
        Class[] paramTypes = new Class[] { JobExecutionResponse.class };
        Object[] args = new Object[] { response };
        return (Uni)Reflections.<HTTPRequestExecutor>invokeMethod(HTTPRequestExecutor.class, "handleError", paramTypes, delegate, args);
        } else {
        return super.handleError(response);
        }
    }

    public <T extends JobExecutionResponse> Uni<T> handleSuccess(T response) {
        InjectableBean bean = this.bean;
        if (bean != null) {
        SinkJobExecutor delegate = arc$delegate();
        Class[] paramTypes = new Class[] { JobExecutionResponse.class };
        Object[] args = new Object[] { response };
        return (Uni)Reflections.<HTTPRequestExecutor>invokeMethod(HTTPRequestExecutor.class, "handleSuccess", paramTypes, delegate, args);
        } else {
        return super.handleSuccess(response);
        }
    }

    public long getTimeoutInMillis(JobDetails details) {
        InjectableBean bean = this.bean;
        if (bean != null) {
        SinkJobExecutor delegate = arc$delegate();
        Class[] paramTypes = new Class[] { JobDetails.class };
        Object[] args = new Object[] { details };
        // The reflective call hands back the long boxed, so it is cast to Long and unboxed for the
        // return value.
        return (Long)Reflections.<HTTPRequestExecutor>invokeMethod(HTTPRequestExecutor.class, "getTimeoutInMillis", paramTypes, delegate, args);
        } else {
        return super.getTimeoutInMillis(details);
        }
    }

    public int getRepeatableJobCountDown(SimpleTimerTrigger trigger) {
        InjectableBean bean = this.bean;
        if (bean != null) {
        SinkJobExecutor delegate = arc$delegate();
        // The explicit SimpleTimerTrigger parameter type picks this overload of
        // getRepeatableJobCountDown; the IntervalTrigger version below reaches the other overload
        // through its own type.
        Class[] paramTypes = new Class[] { SimpleTimerTrigger.class };
        Object[] args = new Object[] { trigger };
        // The reflective result arrives as an Integer and is unboxed into the int return value.
        return (Integer)Reflections.<HTTPRequestExecutor>invokeMethod(HTTPRequestExecutor.class, "getRepeatableJobCountDown", paramTypes, delegate, args);
        } else {
        return super.getRepeatableJobCountDown(trigger);
        }
    }

    public int getRepeatableJobCountDown(IntervalTrigger trigger) {
        InjectableBean bean = this.bean;
        if (bean != null) {
        SinkJobExecutor delegate = arc$delegate();
        Class[] paramTypes = new Class[] { IntervalTrigger.class };
        Object[] args = new Object[] { trigger };
        return (Integer)Reflections.<HTTPRequestExecutor>invokeMethod(HTTPRequestExecutor.class, "getRepeatableJobCountDown", paramTypes, delegate, args);
        } else {
        return super.getRepeatableJobCountDown(trigger);
        }
    }

    public String getLimit(JobDetails details) {
        InjectableBean bean = this.bean;
        if (bean != null) {
        SinkJobExecutor delegate = arc$delegate();
        Class[] paramTypes = new Class[] { JobDetails.class };
        Object[] args = new Object[] { details };
        return (String)Reflections.<HTTPRequestExecutor>invokeMethod(HTTPRequestExecutor.class, "getLimit", paramTypes, delegate, args);
        } else {
        return super.getLimit(details);
        }
    }

    public Buffer buildBuffer(Object data) {
        InjectableBean bean = this.bean;
        if (bean != null) {
        SinkJobExecutor delegate = arc$delegate();
        // Object.class matches the declared parameter, so any data value, including null, is
        // passed through the args array as is.
        Class[] paramTypes = new Class[] { Object.class };
        Object[] args = new Object[] { data };
        return (Buffer)Reflections.<HTTPRequestExecutor>invokeMethod(HTTPRequestExecutor.class, "buildBuffer", paramTypes, delegate, args);
        } else {
        return super.buildBuffer(data);
        }
    }

    /**
     * type, buildRequest, execute, createClient and initialize are reached directly on the
     * delegate, without reflection.
     */
    public Class<SinkRecipient> type() {
        InjectableBean bean = this.bean;
        if (bean != null) {
        return arc$delegate().type();
        } else {
        return super.type();
        }
    }

    public HTTPRequest buildRequest(SinkRecipient<?> recipient,String jobId) {
        InjectableBean bean = this.bean;
        if (bean != null) {
        return arc$delegate().buildRequest(recipient,jobId);
        } else {
        return super.buildRequest(recipient,jobId);
        }
    }

    public Uni<JobExecutionResponse> execute(JobDetails details) {
        InjectableBean bean = this.bean;
        if (bean != null) {
        return arc$delegate().execute(details);
        } else {
        return super.execute(details);
        }
    }

    public WebClient createClient() {
        InjectableBean bean = this.bean;
        if (bean != null) {
        return arc$delegate().createClient();
        } else {
        return super.createClient();
        }
    }

    /**
     * Calling initialize through the proxy forwards it to the container's instance, which doCreate
     * in the bean class has already initialized once.
     */
    public void initialize() {
        InjectableBean bean = this.bean;
        if (bean != null) {
        arc$delegate().initialize();
        } else {
        super.initialize();
        }
    }
}
