/*
 * Stands in for the application-scoped HttpJobExecutor: each overridden method looks up the
 * current contextual instance through the bean's context and forwards the call to it. The
 * constructor fixes the bean and the context by asking the container for the identifier and taking
 * the first context registered for the bean's scope. Some methods call the delegate directly.
 * Others go through Reflections.invokeMethod against the declaration on HTTPRequestExecutor, and
 * their Object result is cast or unboxed. While bean is still null, every call falls back to the
 * superclass implementation on this object.
 */
package org.kie.kogito.job.http.recipient;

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
import org.kie.kogito.jobs.service.api.recipient.http.HttpRecipient;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.timer.impl.IntervalTrigger;
import org.kie.kogito.timer.impl.SimpleTimerTrigger;

public class HttpJobExecutor_ClientProxy extends HttpJobExecutor implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * The implicit super() call runs HttpJobExecutor's no-argument constructor before these fields
     * are set. If the container lookup returns null, getScope fails at once with a
     * NullPointerException.
     */
    public HttpJobExecutor_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Only the first context returned for the scope is used.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Fetches the delegate on every call instead of caching it, so each forwarded call reaches
     * whatever instance the context holds at that moment.
     */
    private HttpJobExecutor arc$delegate() {
        InjectableBean bean = this.bean;
        return (HttpJobExecutor) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public boolean accept(JobDetails details) {
        // bean can only be null while the superclass constructor is still running, before this
        // class's fields are assigned, so calls made from that constructor use the superclass
        // code.
        if (bean == null) {
            return super.accept((JobDetails) details);
        }
        return arc$delegate().accept((JobDetails) details);
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    @Override
    public Uni<HttpResponse<Buffer>> executeRequest(HTTPRequest request, long timeoutInMillis) {
        if (bean == null) {
            return super.executeRequest((HTTPRequest) request, (long) timeoutInMillis);
        }
        HttpJobExecutor delegate = arc$delegate();
        // Invoked through HTTPRequestExecutor's declaration with the (HTTPRequest, long)
        // signature; the long is boxed into the argument array, and the Object result is cast to
        // Uni.
        return (Uni) Reflections.invokeMethod(HTTPRequestExecutor.class, "executeRequest",
                new Class[] { HTTPRequest.class, long.class }, delegate,
                new Object[] { request, timeoutInMillis });
    }

    @Override
    public <T extends JobExecutionResponse> Uni<T> handleError(T response) {
        if (bean == null) {
            return super.handleError(response);
        }
        HttpJobExecutor delegate = arc$delegate();
        // JobExecutionResponse, the erasure of T, is the parameter type, so the lookup matches the
        // generic declaration.
        return (Uni) Reflections.invokeMethod(HTTPRequestExecutor.class, "handleError",
                new Class[] { JobExecutionResponse.class }, delegate,
                new Object[] { response });
    }

    @Override
    public <T extends JobExecutionResponse> Uni<T> handleResponse(T response) {
        if (bean == null) {
            return super.handleResponse(response);
        }
        HttpJobExecutor delegate = arc$delegate();
        // Same erased JobExecutionResponse parameter type as handleError.
        return (Uni) Reflections.invokeMethod(HTTPRequestExecutor.class, "handleResponse",
                new Class[] { JobExecutionResponse.class }, delegate,
                new Object[] { response });
    }

    @Override
    public int getRepeatableJobCountDown(IntervalTrigger trigger) {
        if (bean == null) {
            return super.getRepeatableJobCountDown((IntervalTrigger) trigger);
        }
        HttpJobExecutor delegate = arc$delegate();
        // Two overloads share this name, and the parameter-type array selects one: IntervalTrigger
        // here, SimpleTimerTrigger below. The Integer result is unboxed to int.
        return ((Integer) Reflections.invokeMethod(HTTPRequestExecutor.class, "getRepeatableJobCountDown",
                new Class[] { IntervalTrigger.class }, delegate,
                new Object[] { trigger })).intValue();
    }

    @Override
    public int getRepeatableJobCountDown(SimpleTimerTrigger trigger) {
        if (bean == null) {
            return super.getRepeatableJobCountDown((SimpleTimerTrigger) trigger);
        }
        HttpJobExecutor delegate = arc$delegate();
        // The SimpleTimerTrigger overload, selected by its parameter type.
        return ((Integer) Reflections.invokeMethod(HTTPRequestExecutor.class, "getRepeatableJobCountDown",
                new Class[] { SimpleTimerTrigger.class }, delegate,
                new Object[] { trigger })).intValue();
    }

    @Override
    public long getTimeoutInMillis(JobDetails details) {
        if (bean == null) {
            return super.getTimeoutInMillis((JobDetails) details);
        }
        HttpJobExecutor delegate = arc$delegate();
        // The Long result is unboxed to long.
        return ((Long) Reflections.invokeMethod(HTTPRequestExecutor.class, "getTimeoutInMillis",
                new Class[] { JobDetails.class }, delegate,
                new Object[] { details })).longValue();
    }

    @Override
    public HTTPRequest buildRequest(HttpRecipient<?> recipient, String limit) {
        if (bean == null) {
            return super.buildRequest((HttpRecipient) recipient, (String) limit);
        }
        // A direct call on the delegate, with the result cast back to HTTPRequest.
        return ((HTTPRequest) arc$delegate().buildRequest((HttpRecipient) recipient, (String) limit));
    }

    @Override
    public <T extends JobExecutionResponse> Uni<T> handleSuccess(T response) {
        if (bean == null) {
            return super.handleSuccess(response);
        }
        HttpJobExecutor delegate = arc$delegate();
        // Invoked reflectively with the erased JobExecutionResponse signature, and the result is
        // cast to Uni.
        return (Uni) Reflections.invokeMethod(HTTPRequestExecutor.class, "handleSuccess",
                new Class[] { JobExecutionResponse.class }, delegate,
                new Object[] { response });
    }

    @Override
    public Class<HttpRecipient> type() {
        if (bean == null) {
            return super.type();
        }
        return arc$delegate().type();
    }

    @Override
    public Uni<JobExecutionResponse> execute(JobDetails details) {
        if (bean == null) {
            return super.execute((JobDetails) details);
        }
        // A direct call; the delegate returns its own Uni.
        return arc$delegate().execute((JobDetails) details);
    }

    @Override
    public HttpRecipient<?> getRecipient(JobDetails details) {
        if (bean == null) {
            return super.getRecipient((JobDetails) details);
        }
        return ((HttpRecipient<?>) arc$delegate().getRecipient((JobDetails) details));
    }

    @Override
    public Buffer buildBuffer(Object payload) {
        if (bean == null) {
            return super.buildBuffer((Object) payload);
        }
        HttpJobExecutor delegate = arc$delegate();
        // The payload is passed as the sole element of the argument array, and the result is cast
        // to Buffer.
        return (Buffer) Reflections.invokeMethod(HTTPRequestExecutor.class, "buildBuffer",
                new Class[] { Object.class }, delegate,
                new Object[] { payload });
    }

    @Override
    public WebClient createClient() {
        if (bean == null) {
            return super.createClient();
        }
        return ((WebClient) arc$delegate().createClient());
    }

    /**
     * When bean is set, forwards to the contextual instance, whose create step in
     * HttpJobExecutor_Bean already called initialize once.
     */
    @Override
    public void initialize() {
        if (bean == null) {
            super.initialize();
        } else {
            arc$delegate().initialize();
        }
    }

    @Override
    public String getLimit(JobDetails details) {
        if (bean == null) {
            return super.getLimit((JobDetails) details);
        }
        HttpJobExecutor delegate = arc$delegate();
        // The JobDetails parameter type selects the declared method, and the result is cast to
        // String.
        return (String) Reflections.invokeMethod(HTTPRequestExecutor.class, "getLimit",
                new Class[] { JobDetails.class }, delegate,
                new Object[] { details });
    }
}
