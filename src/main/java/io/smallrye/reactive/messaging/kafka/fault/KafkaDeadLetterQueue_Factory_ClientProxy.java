/*
 * Resolves the bean by identifier, and the first context of its scope, once in the constructor. It
 * then fetches the contextual Factory through ClientProxies on each call to create or toString and
 * passes the call on.
 */
package io.smallrye.reactive.messaging.kafka.fault;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.reactive.messaging.kafka.KafkaConnectorIncomingConfiguration;
import io.smallrye.reactive.messaging.kafka.KafkaConsumer;
import io.vertx.mutiny.core.Vertx;

import java.util.function.BiConsumer;

/**
 * Stands in for the application-scoped dead-letter-queue factory and forwards each call to the
 * current contextual instance looked up from the container.
 */
public class KafkaDeadLetterQueue_Factory_ClientProxy extends KafkaDeadLetterQueue.Factory
        implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public KafkaDeadLetterQueue_Factory_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Copies the field to a local before the lookup. Nothing is cached, so every call asks the
     * context again.
     */
    private KafkaDeadLetterQueue.Factory delegate() {
        InjectableBean bean = this.bean;
        return (KafkaDeadLetterQueue.Factory) ClientProxies.getApplicationScopedDelegate(context, bean);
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
     * Once bean is set, this reports the delegate's text, not the proxy's.
     */
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    /**
     * Passes config, vertx, consumer and reportFailure on unchanged. While bean is still unset, as
     * during the superclass constructor, the inherited create runs on the proxy instead.
     */
    public KafkaFailureHandler create(KafkaConnectorIncomingConfiguration config, Vertx vertx,
            KafkaConsumer<?, ?> consumer, BiConsumer<Throwable, Boolean> reportFailure) {
        if (bean != null) {
            return delegate().create(config, vertx, consumer, reportFailure);
        } else {
            return super.create(config, vertx, consumer, reportFailure);
        }
    }
}
