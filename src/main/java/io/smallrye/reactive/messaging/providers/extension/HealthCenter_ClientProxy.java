/*
 * Forwards the health API to the HealthCenter instance held by the application context, so every
 * holder of a proxy reads and changes one shared state. The bean and its context are looked up
 * once in the constructor. Each call then asks the context for the current instance, which the
 * context builds through the bean's create method on first use.
 */
package io.smallrye.reactive.messaging.providers.extension;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.reactive.messaging.health.HealthReport;

/**
 * Client proxy of {@link HealthCenter}: each call goes to the instance of the current application context.
 */
public class HealthCenter_ClientProxy extends HealthCenter implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public HealthCenter_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Only the first context for the scope is kept. The delegate itself is not cached here but
        // fetched on each call, so the proxy always follows the instance the context holds.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private HealthCenter arc$delegate() {
        return (HealthCenter) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public HealthReport getLiveness() {
        // bean can be null only while the HealthCenter constructor runs, before this field is set,
        // because a null bean would already fail on getScope in this constructor. Calls made from
        // there run the inherited method on the proxy itself.
        if (this.bean != null) {
            return arc$delegate().getLiveness();
        }
        return super.getLiveness();
    }

    @Override
    public HealthReport getReadiness() {
        if (this.bean != null) {
            return arc$delegate().getReadiness();
        }
        return super.getReadiness();
    }

    @Override
    public HealthReport getStartup() {
        if (this.bean != null) {
            return arc$delegate().getStartup();
        }
        return super.getStartup();
    }

    @Override
    public boolean isInitialized() {
        if (this.bean != null) {
            return arc$delegate().isInitialized();
        }
        return super.isInitialized();
    }

    @Override
    public void markInitialized() {
        if (this.bean != null) {
            // The early return keeps the proxy's own inherited state from being marked as well as
            // the delegate's.
            arc$delegate().markInitialized();
            return;
        }
        super.markInitialized();
    }

    @Override
    public void report(String string, Throwable throwable) {
        if (this.bean != null) {
            arc$delegate().report(string, throwable);
            return;
        }
        super.report(string, throwable);
    }

    @Override
    public void reportApplicationFailure(String string, Throwable throwable) {
        if (this.bean != null) {
            arc$delegate().reportApplicationFailure(string, throwable);
            return;
        }
        super.reportApplicationFailure(string, throwable);
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
