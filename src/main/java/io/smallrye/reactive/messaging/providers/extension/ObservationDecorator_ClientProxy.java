/*
 * Forwards each ObservationDecorator call to the application-scoped instance held by the bean's
 * context, and looks that instance up again on every call. The constructor finds the bean by its
 * identifier and takes the context of the bean's scope. Every overridden method then delegates,
 * and falls back to the inherited code only while bean is still null.
 */
package io.smallrye.reactive.messaging.providers.extension;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Multi;

import java.util.List;

/**
 * Client proxy of {@link ObservationDecorator}: each call goes to the instance of the current application context.
 */
public class ObservationDecorator_ClientProxy extends ObservationDecorator implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public ObservationDecorator_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // get(0) takes the first context registered for the scope. The bean must be found, since
        // getScope is called on it here.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private ObservationDecorator arc$delegate() {
        // Not cached in a field, so each call reaches whatever instance the context holds at that
        // moment.
        return (ObservationDecorator) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public Multi decorate(Multi multi, List list, boolean booleanValue) {
        // bean is null only while the superclass constructor runs, before this constructor has set
        // it; any call made then uses the inherited code.
        if (this.bean != null) {
            return arc$delegate().decorate(multi, list, booleanValue);
        }
        return super.decorate(multi, list, booleanValue);
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    @Override
    public Multi decorate(Multi multi, String string, boolean booleanValue) {
        if (this.bean != null) {
            return arc$delegate().decorate(multi, string, booleanValue);
        }
        return super.decorate(multi, string, booleanValue);
    }

    @Override
    public int getPriority() {
        if (this.bean != null) {
            return arc$delegate().getPriority();
        }
        return super.getPriority();
    }
}
