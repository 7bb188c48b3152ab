/*
 * Stands in for DataSourceHealthCheck wherever the bean is injected. Each call to call, init or
 * toString is forwarded to the instance that the application-scope context holds for the bean,
 * fetched again on every call.
 */
package io.quarkus.agroal.runtime.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.health.HealthCheckResponse;

/**
 * Client proxy of {@link DataSourceHealthCheck}: every method forwards to the application-scoped
 * instance, resolved on each call.
 */
public class DataSourceHealthCheck_ClientProxy extends DataSourceHealthCheck implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public DataSourceHealthCheck_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Takes the first context the container lists for the bean's scope.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private DataSourceHealthCheck arc$delegate() {
        return (DataSourceHealthCheck) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public HealthCheckResponse call() {
        // bean is null only while the superclass constructor runs, before this constructor assigns
        // it. Calls made then run the proxy's own inherited code.
        return bean == null ? super.call() : arc$delegate().call();
    }

    @Override
    public void init() {
        if (bean == null) {
            super.init();
            return;
        }
        arc$delegate().init();
    }

    @Override
    public String toString() {
        return bean == null ? super.toString() : arc$delegate().toString();
    }
}
