/*
 * Forwards create and toString of the mediator factory to the contextual instance of the
 * application context; create turns a MediatorConfiguration into an AbstractMediator. The bean and
 * its scope's first context are looked up once at construction, and the instance is fetched from
 * the context at every call.
 */
package io.smallrye.reactive.messaging.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.reactive.messaging.MediatorConfiguration;

/**
 * Client proxy of {@link MediatorFactory}: each call goes to the instance of the current application context.
 */
public class MediatorFactory_ClientProxy extends MediatorFactory implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public MediatorFactory_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private MediatorFactory arc$delegate() {
        return (MediatorFactory) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public AbstractMediator create(MediatorConfiguration mediatorConfiguration) {
        // The superclass create runs on the proxy itself only while bean is still unset, which
        // happens only during superclass construction.
        if (this.bean != null) {
            return arc$delegate().create(mediatorConfiguration);
        }
        return super.create(mediatorConfiguration);
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
