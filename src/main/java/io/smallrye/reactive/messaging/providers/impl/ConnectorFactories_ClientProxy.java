/*
 * Stands in for the application-scoped ConnectorFactories bean. The constructor looks up the bean
 * by its identifier and takes the first context registered for the bean's scope. The two
 * connector-map getters and toString then fetch the current contextual instance through
 * arc$delegate and forward the call to it.
 */
package io.smallrye.reactive.messaging.providers.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Map;

/**
 * Client proxy of {@link ConnectorFactories}: each call goes to the instance of the current application context.
 */
public class ConnectorFactories_ClientProxy extends ConnectorFactories implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public ConnectorFactories_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private ConnectorFactories arc$delegate() {
        return (ConnectorFactories) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public Map getInboundConnectors() {
        // bean is null only while the superclass constructor is running, because this subclass's
        // fields are not set until it returns. A call made at that point runs the inherited method
        // instead of going to a delegate.
        if (this.bean != null) {
            return arc$delegate().getInboundConnectors();
        }
        return super.getInboundConnectors();
    }

    @Override
    public Map getOutboundConnectors() {
        if (this.bean != null) {
            return arc$delegate().getOutboundConnectors();
        }
        return super.getOutboundConnectors();
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
