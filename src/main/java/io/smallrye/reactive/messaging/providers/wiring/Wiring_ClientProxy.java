/*
 * Forwards calls on Wiring to the application-scoped instance held by the context, which
 * arc$delegate fetches on each call. Besides the public graph methods (prepare, resolve, getGraph
 * and terminateAllComponents), it overrides two package-private concurrency lookups. It can do so
 * only because it sits in Wiring's own package.
 */
package io.smallrye.reactive.messaging.providers.wiring;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.reactive.messaging.ChannelRegistry;
import io.smallrye.reactive.messaging.MediatorConfiguration;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Client proxy of {@link Wiring}: each call goes to the instance of the current application context.
 */
public class Wiring_ClientProxy extends Wiring implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public Wiring_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private Wiring arc$delegate() {
        return (Wiring) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    Optional getChannelConcurrency(String string) {
        // bean is null only during Wiring's own constructor, before this field is set; in that
        // case the inherited method runs on the proxy.
        if (this.bean != null) {
            return arc$delegate().getChannelConcurrency(string);
        }
        return super.getChannelConcurrency(string);
    }

    @Override
    public Graph getGraph() {
        if (this.bean != null) {
            return arc$delegate().getGraph();
        }
        return super.getGraph();
    }

    @Override
    Map getIncomingConcurrency(MediatorConfiguration mediatorConfiguration) {
        if (this.bean != null) {
            return arc$delegate().getIncomingConcurrency(mediatorConfiguration);
        }
        return super.getIncomingConcurrency(mediatorConfiguration);
    }

    @Override
    public void prepare(boolean booleanValue, ChannelRegistry channelRegistry, List list, List list2, List list3) {
        if (this.bean != null) {
            // prepare is forwarded with its flag, its registry and its three lists in the same
            // order. The void overrides return after delegating, so the inherited body never runs
            // as well.
            arc$delegate().prepare(booleanValue, channelRegistry, list, list2, list3);
            return;
        }
        super.prepare(booleanValue, channelRegistry, list, list2, list3);
    }

    @Override
    public Graph resolve() {
        if (this.bean != null) {
            return arc$delegate().resolve();
        }
        return super.resolve();
    }

    @Override
    public void terminateAllComponents() {
        if (this.bean != null) {
            // Wiring_Bean.destroy unwraps the proxy before it calls this method, so that path
            // reaches the instance directly. A call made on the proxy lands here and is forwarded.
            arc$delegate().terminateAllComponents();
            return;
        }
        super.terminateAllComponents();
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
