/*
 * At the startup event, obtains a short-lived lifecycle instance from the declaring bean, passes
 * the event to onApplicationStart and then destroys the instance.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

/**
 * Observer of the startup event that invokes
 * {@code SmallRyeReactiveMessagingLifecycle#onApplicationStart}, which starts the messaging
 * (connectors, wiring, mediators). Its priority, 1000 ({@code LIBRARY_BEFORE}), runs it before the
 * application's own startup observers.
 */
public class SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_qTrMuLFyQ1IvGfeSxRVitl6CCBQ implements InjectableObserverMethod {

    private final Type observedType;

    private final Supplier declaringProviderSupplier;

    public SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_qTrMuLFyQ1IvGfeSxRVitl6CCBQ(Supplier lifecycle) {
        this.declaringProviderSupplier = lifecycle;
        this.observedType = StartupEvent.class;
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Class getBeanClass() {
        return SmallRyeReactiveMessagingLifecycle.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        // The declaring bean is dependent: an instance for this call, destroyed after it
        InjectableBean declaringBean = (InjectableBean) declaringProviderSupplier.get();
        // A fresh creational context collects the lifecycle instance's own dependents, such as the
        // injected mediator manager, so the destroy call below can release them.
        CreationalContextImpl declaringContext = new CreationalContextImpl(declaringBean);
        // Calling get on the dependent bean builds a new instance with its mediator manager
        // injected.
        SmallRyeReactiveMessagingLifecycle lifecycle = (SmallRyeReactiveMessagingLifecycle) declaringBean.get(declaringContext);
        lifecycle.onApplicationStart((StartupEvent) eventContext.getEvent());
        // Destroying through the same creational context releases the instance together with
        // everything created for it.
        declaringBean.destroy(lifecycle, declaringContext);
    }

    @Override
    public int getPriority() {
        return 1000;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // Matches the identifier of SmallRyeReactiveMessagingLifecycle_Bean, which ties this
        // observer to that bean.
        return "YaSxlAneIEWCLXO63SJrc5IOm1I";
    }

    @Override
    public String toString() {
        return "Observer [method=io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle#onApplicationStart(io.quarkus.runtime.StartupEvent)]";
    }
}
