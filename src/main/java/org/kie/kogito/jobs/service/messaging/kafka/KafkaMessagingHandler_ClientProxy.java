/*
 * Client proxy for KafkaMessagingHandler that stands in at injection points and forwards each call
 * to the application-scoped instance, fetched from the container context on every call.
 */
package org.kie.kogito.jobs.service.messaging.kafka;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * The KafkaMessagingHandler client proxy.
 */
public class KafkaMessagingHandler_ClientProxy extends org.kie.kogito.jobs.service.messaging.kafka.KafkaMessagingHandler implements ClientProxy {

    private final InjectableBean<KafkaMessagingHandler> bean;
    private final InjectableContext context;

    public KafkaMessagingHandler_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // The first context registered for the bean's scope is used for every lookup.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private KafkaMessagingHandler delegate() {
        InjectableBean<KafkaMessagingHandler> bean = this.bean;
        // Fetches, or creates on first need, the one contextual instance for this bean.
        return ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean<KafkaMessagingHandler> arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        // The fields are assigned only after the superclass constructor runs, so a call made from
        // that constructor sees bean as null and runs the inherited body instead.
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public  void pause() {
        if (bean != null) {
            delegate().pause();
        } else {
            super.pause();
        }
    }

    @Override
    public  void resume() {
        if (bean != null) {
            delegate().resume();
        } else {
            super.resume();
        }
    }

}
