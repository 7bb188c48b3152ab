/*
 * Forwards the JAX-RS Providers lookups to the application-scoped Providers instance: readers,
 * writers, exception mappers and context resolvers. The bean and its context are resolved once in
 * the constructor from the bean identifier. delegate() then fetches the current instance on every
 * call. This lets the proxy be handed out before that instance is needed, and the proxy holds no
 * state beyond those two fields.
 */
package jakarta.ws.rs.ext;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.ws.rs.core.MediaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Client proxy for the application-scoped {@link Providers} produced by
 * QuarkusContextProducers#providers(): each call goes to the current contextual instance.
 */
public class QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy
        implements ClientProxy, Providers {

    private final InjectableBean bean;

    private final InjectableContext context;

    public QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // get(0) picks the first context for the bean's scope. The cast gives
        // getApplicationScopedDelegate the InjectableContext it takes.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private Providers delegate() {
        // Every method below calls this, toString included, so each call reaches the instance that
        // is current at that moment.
        return (Providers) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        return delegate().toString();
    }

    @Override
    public <T> MessageBodyReader<T> getMessageBodyReader(Class<T> type, Type genericType, Annotation[] annotations,
            MediaType mediaType) {
        // Arguments pass through unchanged, and whatever the delegate returns is returned as is,
        // including null.
        return delegate().getMessageBodyReader(type, genericType, annotations, mediaType);
    }

    @Override
    public <T> MessageBodyWriter<T> getMessageBodyWriter(Class<T> type, Type genericType, Annotation[] annotations,
            MediaType mediaType) {
        return delegate().getMessageBodyWriter(type, genericType, annotations, mediaType);
    }

    @Override
    public <T extends Throwable> ExceptionMapper<T> getExceptionMapper(Class<T> type) {
        return delegate().getExceptionMapper(type);
    }

    @Override
    public <T> ContextResolver<T> getContextResolver(Class<T> contextType, MediaType mediaType) {
        return delegate().getContextResolver(contextType, mediaType);
    }
}
