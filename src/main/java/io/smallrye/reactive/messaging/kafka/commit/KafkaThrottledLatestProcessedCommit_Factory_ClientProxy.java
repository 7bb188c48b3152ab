/*
 * Forwards create and toString to the Factory instance held by the application context. The
 * constructor resolves the bean and its context from the container once, and arc$delegate asks
 * that context for the instance on every call, so the proxy keeps no instance of its own.
 */
package io.smallrye.reactive.messaging.kafka.commit;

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
 * Client proxy of {@link KafkaThrottledLatestProcessedCommit.Factory}: each call goes to the instance of the current application context.
 */
public class KafkaThrottledLatestProcessedCommit_Factory_ClientProxy extends KafkaThrottledLatestProcessedCommit.Factory implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    /**
     * Takes the first context registered for the bean's scope.
     */
    public KafkaThrottledLatestProcessedCommit_Factory_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private KafkaThrottledLatestProcessedCommit.Factory arc$delegate() {
        return (KafkaThrottledLatestProcessedCommit.Factory) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Resolves the instance through arc$delegate on each call rather than caching it.
     */
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public KafkaThrottledLatestProcessedCommit create(KafkaConnectorIncomingConfiguration kafkaConnectorIncomingConfiguration, Vertx vertx, KafkaConsumer kafkaConsumer, BiConsumer biConsumer) {
        // bean is assigned only in the constructor, so it is still null if the Factory constructor
        // calls this method. The call then runs the inherited code on the proxy itself.
        if (this.bean != null) {
            return arc$delegate().create(kafkaConnectorIncomingConfiguration, vertx, kafkaConsumer, biConsumer);
        }
        return super.create(kafkaConnectorIncomingConfiguration, vertx, kafkaConsumer, biConsumer);
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
