/*
 * Forwards initialize, register and toString of ConfiguredChannelFactory to the application
 * context's current instance, so every holder of the proxy reaches the same factory. Each override
 * checks bean first. The inherited code runs only while bean is unset, which is during superclass
 * construction.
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
 * Client proxy of {@link ConfiguredChannelFactory}: each call goes to the instance of the current application context.
 */
public class ConfiguredChannelFactory_ClientProxy extends ConfiguredChannelFactory implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public ConfiguredChannelFactory_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Fails if no bean has this identifier, since getScope is called on the result.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private ConfiguredChannelFactory arc$delegate() {
        // Fetched on each call and not kept, so the proxy always follows the instance the context
        // holds.
        return (ConfiguredChannelFactory) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public void initialize() {
        if (this.bean != null) {
            arc$delegate().initialize();
            return;
        }
        super.initialize();
    }

    @Override
    void register(Map map, Map map2) {
        if (this.bean != null) {
            arc$delegate().register(map, map2);
            return;
        }
        super.register(map, map2);
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
