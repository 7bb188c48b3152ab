/*
 * Stands in for the application-scoped ChannelProducer wherever the container hands it out,
 * sending each producer call to the instance held by the application context. Every producer
 * method takes the InjectionPoint being satisfied and passes it on unchanged; the proxy adds no
 * logic of its own. The bean and its context are resolved once in the constructor, while the
 * delegate is looked up on every call.
 */
package io.smallrye.reactive.messaging.providers.extension;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Multi;
import io.smallrye.reactive.messaging.MutinyEmitter;

import jakarta.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.reactive.messaging.Emitter;
import org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder;
import org.reactivestreams.Publisher;

/**
 * Client proxy of {@link ChannelProducer}: each call goes to the instance of the current application context.
 */
public class ChannelProducer_ClientProxy extends ChannelProducer implements ClientProxy {

    /**
     * Null only while the superclass constructor runs. Each override checks it so that calls made
     * at that point use the inherited methods rather than the context.
     */
    private final InjectableBean bean;

    private final InjectableContext context;

    public ChannelProducer_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private ChannelProducer arc$delegate() {
        // Asks the context for the instance on every call instead of caching it, so the proxy
        // always follows whatever instance the application context currently holds.
        return (ChannelProducer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    Emitter produceEmitter(InjectionPoint injectionPoint) {
        if (this.bean != null) {
            return arc$delegate().produceEmitter(injectionPoint);
        }
        return super.produceEmitter(injectionPoint);
    }

    /**
     * Same forwarding for the legacy emitter type from the annotations package. That type shares
     * the simple name Emitter, so it is written out in full.
     */
    @Override
    io.smallrye.reactive.messaging.annotations.Emitter produceEmitterLegacy(InjectionPoint injectionPoint) {
        if (this.bean != null) {
            return arc$delegate().produceEmitterLegacy(injectionPoint);
        }
        return super.produceEmitterLegacy(injectionPoint);
    }

    @Override
    Multi produceMulti(InjectionPoint injectionPoint) {
        if (this.bean != null) {
            return arc$delegate().produceMulti(injectionPoint);
        }
        return super.produceMulti(injectionPoint);
    }

    @Override
    Multi produceMultiWithLegacyChannelAnnotation(InjectionPoint injectionPoint) {
        if (this.bean != null) {
            return arc$delegate().produceMultiWithLegacyChannelAnnotation(injectionPoint);
        }
        return super.produceMultiWithLegacyChannelAnnotation(injectionPoint);
    }

    @Override
    MutinyEmitter produceMutinyEmitter(InjectionPoint injectionPoint) {
        if (this.bean != null) {
            return arc$delegate().produceMutinyEmitter(injectionPoint);
        }
        return super.produceMutinyEmitter(injectionPoint);
    }

    @Override
    Publisher producePublisher(InjectionPoint injectionPoint) {
        if (this.bean != null) {
            return arc$delegate().producePublisher(injectionPoint);
        }
        return super.producePublisher(injectionPoint);
    }

    @Override
    PublisherBuilder producePublisherBuilder(InjectionPoint injectionPoint) {
        if (this.bean != null) {
            return arc$delegate().producePublisherBuilder(injectionPoint);
        }
        return super.producePublisherBuilder(injectionPoint);
    }

    @Override
    PublisherBuilder producePublisherBuilderWithLegacyChannelAnnotation(InjectionPoint injectionPoint) {
        if (this.bean != null) {
            return arc$delegate().producePublisherBuilderWithLegacyChannelAnnotation(injectionPoint);
        }
        return super.producePublisherBuilderWithLegacyChannelAnnotation(injectionPoint);
    }

    @Override
    Publisher producePublisherWithLegacyChannelAnnotation(InjectionPoint injectionPoint) {
        if (this.bean != null) {
            return arc$delegate().producePublisherWithLegacyChannelAnnotation(injectionPoint);
        }
        return super.producePublisherWithLegacyChannelAnnotation(injectionPoint);
    }

    /**
     * toString also goes to the delegate, so printing the proxy shows the underlying instance
     * rather than the proxy.
     */
    @Override
    public String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
