/*
 * Routes every overridden MediatorManager operation to the one instance held in the application
 * context. These include both analyze overloads, addAnalyzed, addChannel, addEmitter,
 * createMediator, the concurrency queries, getCollected and start. The instance is looked up on
 * each call rather than kept, so whatever one holder adds through a proxy is seen by the calls of
 * every other holder.
 */
package io.smallrye.reactive.messaging.providers.extension;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.reactive.messaging.EmitterConfiguration;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.providers.AbstractMediator;

import jakarta.enterprise.inject.spi.AnnotatedType;
import jakarta.enterprise.inject.spi.Bean;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;

/**
 * Client proxy of {@link MediatorManager}: each call goes to the instance of the current application context.
 */
public class MediatorManager_ClientProxy extends MediatorManager implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public MediatorManager_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Only the first context for the bean's scope is kept. The instance itself is looked up in
        // it on every call.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private MediatorManager arc$delegate() {
        // The application-scoped lookup returns the instance the context holds; on first use the
        // context has the bean build it.
        return (MediatorManager) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public void addAnalyzed(Collection collection) {
        // bean is null only while MediatorManager's constructor runs, before this field is
        // assigned, so calls made from there run on the proxy itself.
        if (this.bean != null) {
            arc$delegate().addAnalyzed(collection);
            return;
        }
        super.addAnalyzed(collection);
    }

    @Override
    public void addChannel(ChannelConfiguration channelConfiguration) {
        if (this.bean != null) {
            arc$delegate().addChannel(channelConfiguration);
            return;
        }
        super.addChannel(channelConfiguration);
    }

    @Override
    public void addEmitter(EmitterConfiguration emitterConfiguration) {
        if (this.bean != null) {
            arc$delegate().addEmitter(emitterConfiguration);
            return;
        }
        super.addEmitter(emitterConfiguration);
    }

    /**
     * beanArg is the caller's bean and is forwarded as given. It is not this proxy's own bean
     * field, which only selects the delegate.
     */
    @Override
    public void analyze(Class type, Bean beanArg) {
        if (this.bean != null) {
            arc$delegate().analyze(type, beanArg);
            return;
        }
        super.analyze(type, beanArg);
    }

    /**
     * This overload takes an AnnotatedType instead of a Class and is forwarded the same way.
     */
    @Override
    public void analyze(AnnotatedType annotatedType, Bean beanArg) {
        if (this.bean != null) {
            arc$delegate().analyze(annotatedType, beanArg);
            return;
        }
        super.analyze(annotatedType, beanArg);
    }

    @Override
    public AbstractMediator createMediator(MediatorConfiguration mediatorConfiguration) {
        if (this.bean != null) {
            return arc$delegate().createMediator(mediatorConfiguration);
        }
        return super.createMediator(mediatorConfiguration);
    }

    @Override
    public Optional getChannelConcurrency(String string) {
        if (this.bean != null) {
            return arc$delegate().getChannelConcurrency(string);
        }
        return super.getChannelConcurrency(string);
    }

    /**
     * getCollected has package access, so only code in this package reaches the delegate's
     * collected data through the proxy.
     */
    @Override
    CollectedMediatorMetadata getCollected() {
        if (this.bean != null) {
            return arc$delegate().getCollected();
        }
        return super.getCollected();
    }

    @Override
    public Map getIncomingConcurrency(MediatorConfiguration mediatorConfiguration) {
        if (this.bean != null) {
            return arc$delegate().getIncomingConcurrency(mediatorConfiguration);
        }
        return super.getIncomingConcurrency(mediatorConfiguration);
    }

    @Override
    public void start() {
        if (this.bean != null) {
            // start runs on the same context-held instance that earlier add and analyze calls
            // filled, whichever proxy those calls went through.
            arc$delegate().start();
            return;
        }
        super.start();
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
