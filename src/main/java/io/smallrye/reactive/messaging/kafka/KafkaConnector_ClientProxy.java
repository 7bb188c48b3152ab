/*
 * Replaces the Kafka connector wherever it is injected. Each overridden method checks bean; when
 * it is set, the method resolves the application context's connector instance and calls the same
 * method with the same arguments. Consumer and producer lookups, channel sets, health reports,
 * publishers, subscribers, init and terminate therefore all reach that one contextual instance.
 * Only when bean is null does a method run the inherited code on the proxy object.
 */
package io.smallrye.reactive.messaging.kafka;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.reactive.messaging.health.HealthReport;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Flow;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.reactive.messaging.Message;

/**
 * Client proxy of the application-scoped Kafka connector: each call looks up the current contextual
 * instance and forwards to it.
 */
public class KafkaConnector_ClientProxy extends KafkaConnector implements ClientProxy {
    /**
     * The connector's bean as registered in the container, resolved once by identifier.
     */
    private final InjectableBean bean;
    private final InjectableContext context;

    public KafkaConnector_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // The first context registered for the bean's scope; the container must be running when
        // the proxy is built.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private KafkaConnector arc$delegate() {
        // A local copy of the final field for the lookup.
        InjectableBean bean = this.bean;
        // Resolved again on every call, so the proxy never caches the connector.
        return (KafkaConnector) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * terminate returns nothing, so the delegate branch returns at once to skip the inherited
     * call.
     */
    public void terminate(Object event) {
        if (bean != null) {
            arc$delegate().terminate(event);
            return;
        }
        super.terminate(event);
    }

    /**
     * K and V are not checked here; the list returned is whatever the delegate returns for that
     * channel.
     */
    public <K, V> List<KafkaConsumer<K, V>> getConsumers(String channel) {
        if (bean != null) {
            return arc$delegate().getConsumers(channel);
        }
        return super.getConsumers(channel);
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    /**
     * The channel name passes through unchanged, and the delegate decides what an unknown channel
     * yields.
     */
    public <K, V> KafkaConsumer<K, V> getConsumer(String channel) {
        if (bean != null) {
            return arc$delegate().getConsumer(channel);
        }
        return super.getConsumer(channel);
    }

    /**
     * The post-construct callback is package-private in the connector; the proxy forwards it like
     * any other method.
     */
    public void init() {
        // The delegate's init runs, not the proxy's, so any state it sets up belongs to the
        // contextual instance.
        if (bean != null) {
            arc$delegate().init();
            return;
        }
        super.init();
    }

    /**
     * Each of the three health reports is answered by the delegate's own report.
     */
    public HealthReport getReadiness() {
        if (bean != null) {
            return arc$delegate().getReadiness();
        }
        return super.getReadiness();
    }

    public HealthReport getLiveness() {
        if (bean != null) {
            return arc$delegate().getLiveness();
        }
        return super.getLiveness();
    }

    /**
     * The Config reaches the delegate as given; the returned subscriber is the delegate's.
     */
    public Flow.Subscriber<? extends Message<?>> getSubscriber(Config config) {
        if (bean != null) {
            return arc$delegate().getSubscriber(config);
        }
        return super.getSubscriber(config);
    }

    /**
     * As with getConsumer, the delegate's result for the channel is returned as is.
     */
    public <K, V> KafkaProducer<K, V> getProducer(String channel) {
        if (bean != null) {
            return arc$delegate().getProducer(channel);
        }
        return super.getProducer(channel);
    }

    /**
     * The channel names come from the delegate instance; the proxy holds none of its own.
     */
    public Set<String> getConsumerChannels() {
        if (bean != null) {
            return arc$delegate().getConsumerChannels();
        }
        return super.getConsumerChannels();
    }

    public HealthReport getStartup() {
        if (bean != null) {
            return arc$delegate().getStartup();
        }
        return super.getStartup();
    }

    /**
     * The Config is forwarded unchanged and the delegate builds the publisher.
     */
    public Flow.Publisher<? extends Message<?>> getPublisher(Config config) {
        if (bean != null) {
            return arc$delegate().getPublisher(config);
        }
        return super.getPublisher(config);
    }

    public Set<String> getProducerChannels() {
        if (bean != null) {
            return arc$delegate().getProducerChannels();
        }
        return super.getProducerChannels();
    }
}
