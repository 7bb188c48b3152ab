/*
 * Keeps the bean and its scope's first context from the container. For handleSerializationFailure,
 * decorateSerialization and toString, it looks up the current instance through ClientProxies and
 * calls it with the same arguments. A null bean field, which is the case while the superclass
 * constructor runs, sends each call to the inherited implementation on the proxy itself.
 */
package io.smallrye.reactive.messaging.kafka.fault;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;

import org.apache.kafka.common.header.Headers;

/**
 * Stands in for the application-scoped dead-letter serialization handler and forwards each call,
 * including the interface's default handleSerializationFailure, to the current contextual instance.
 */
public class KafkaDeadLetterSerializationHandler_ClientProxy extends KafkaDeadLetterSerializationHandler
        implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    /**
     * The bean lookup and the choice of context happen once; the first entry of the context list
     * is taken as the one for the bean's scope.
     */
    public KafkaDeadLetterSerializationHandler_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private KafkaDeadLetterSerializationHandler delegate() {
        InjectableBean bean = this.bean;
        return (KafkaDeadLetterSerializationHandler) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * The arguments, including the exception and headers, go to the delegate unchanged, and its
     * byte array is returned as is.
     */
    public byte[] handleSerializationFailure(String topic, boolean isKey, String serializer, Object data,
            Exception exception, Headers headers) {
        if (bean != null) {
            return delegate().handleSerializationFailure(topic, isKey, serializer, data, exception, headers);
        } else {
            return super.handleSerializationFailure(topic, isKey, serializer, data, exception, headers);
        }
    }

    public String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    /**
     * The Uni is handed on without being subscribed here, so any work it represents is left to the
     * delegate.
     */
    public byte[] decorateSerialization(Uni<byte[]> serialization, String topic, boolean isKey, String serializer,
            Object data, Headers headers) {
        if (bean != null) {
            return delegate().decorateSerialization(serialization, topic, isKey, serializer, data, headers);
        } else {
            return super.decorateSerialization(serialization, topic, isKey, serializer, data, headers);
        }
    }
}
