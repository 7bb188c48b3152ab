/*
 * Stands in for the application-scoped emitter factory. The bean is resolved by identifier once,
 * in the constructor. Each overridden call then fetches the instance that the application context
 * holds and forwards to it, so every holder of the proxy reaches the same factory.
 */
package io.smallrye.reactive.messaging.providers.extension;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.reactive.messaging.EmitterConfiguration;

/**
 * Client proxy of {@link EmitterFactoryImpl}: each call goes to the instance of the current application context.
 */
public class EmitterFactoryImpl_ClientProxy extends EmitterFactoryImpl implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public EmitterFactoryImpl_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Only the first context registered for the bean's scope is kept, so later calls skip the
        // container lookup and ask this context directly.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private EmitterFactoryImpl arc$delegate() {
        return (EmitterFactoryImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public EmitterImpl createEmitter(EmitterConfiguration emitterConfiguration, long longValue) {
        // bean is still null while the superclass constructor runs, so a call made from there
        // falls back to the inherited code instead of asking the context for a delegate.
        if (this.bean != null) {
            return arc$delegate().createEmitter(emitterConfiguration, longValue);
        }
        return super.createEmitter(emitterConfiguration, longValue);
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
