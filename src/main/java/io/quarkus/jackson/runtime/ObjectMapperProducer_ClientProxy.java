/*
 * Stands in for the application-scoped ObjectMapperProducer and forwards objectMapper and toString
 * to the instance that the scope's context currently holds for the bean. The constructor resolves
 * the bean by its identifier and takes the first context registered for its scope. delegate looks
 * the instance up on every call instead of storing it in the proxy.
 */
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.jackson.ObjectMapperCustomizer;

import java.util.List;

/**
 * Client proxy for the application-scoped {@link ObjectMapperProducer}: each call goes to the
 * current contextual instance. A null bean means the proxy was built without this constructor;
 * calls then fall back to the superclass.
 */
public class ObjectMapperProducer_ClientProxy extends ObjectMapperProducer implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public ObjectMapperProducer_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Index 0 needs at least one context registered for the bean's scope; with none, get(0)
        // throws.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private ObjectMapperProducer delegate() {
        // Resolved through the stored context on each call, so the proxy itself holds no instance.
        return (ObjectMapperProducer) ClientProxies.getApplicationScopedDelegate(context, bean);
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
        if (bean == null) {
            return super.toString();
        }
        // Forwarded so the text shown is the real instance's, not the proxy's.
        return delegate().toString();
    }

    @Override
    public ObjectMapper objectMapper(List<ObjectMapperCustomizer> customizers,
            JacksonBuildTimeConfig jacksonBuildTimeConfig, JacksonSupport jacksonSupport) {
        // Same null guard as toString; otherwise the three arguments reach the real instance
        // unchanged.
        if (bean == null) {
            return super.objectMapper(customizers, jacksonBuildTimeConfig, jacksonSupport);
        }
        return delegate().objectMapper(customizers, jacksonBuildTimeConfig, jacksonSupport);
    }
}
