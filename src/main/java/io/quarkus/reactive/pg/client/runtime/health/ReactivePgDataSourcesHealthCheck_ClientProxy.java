/*
 * Forwards each call on this health check to the bean's current contextual instance. arc$delegate
 * asks the bean's context for that instance on every call, so the proxy keeps none of its own. The
 * constructor must resolve the bean and its context before anything is forwarded. Until it has,
 * for instance while the superclass constructor runs an overridden method, the final fields are
 * still null, and each override falls back to the inherited code. Protected members of
 * ReactiveDatasourceHealthCheck go through reflection, because Java lets a subclass in another
 * package call them only through a reference of its own type.
 */
package io.quarkus.reactive.pg.client.runtime.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.reactive.datasource.runtime.ReactiveDatasourceHealthCheck;
import io.vertx.sqlclient.Pool;

import jakarta.enterprise.inject.spi.Bean;

import org.eclipse.microprofile.health.HealthCheckResponse;

/**
 * Client proxy of {@link ReactivePgDataSourcesHealthCheck}: every method forwards to the
 * application-scoped instance, resolved on each call. The protected methods of the superclass,
 * declared in another package, are reached through reflection.
 */
public class ReactivePgDataSourcesHealthCheck_ClientProxy extends ReactivePgDataSourcesHealthCheck implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    /**
     * The id must name a bean known to the container, because its scope is read on the next step.
     */
    public ReactivePgDataSourcesHealthCheck_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope; with no registered context,
        // get(0) throws.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private ReactivePgDataSourcesHealthCheck arc$delegate() {
        return (ReactivePgDataSourcesHealthCheck) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public void addPool(String name, Pool pool) {
        if (bean == null) {
            super.addPool(name, pool);
            return;
        }
        Reflections.invokeMethod(ReactiveDatasourceHealthCheck.class, "addPool", new Class[] { String.class, Pool.class },
                arc$delegate(), new Object[] { name, pool });
    }

    @Override
    public String getPoolName(Bean<?> bean) {
        // The parameter named bean hides the field, so the null check needs this.bean, while the
        // parameter is what is passed on.
        if (this.bean == null) {
            return super.getPoolName(bean);
        }
        // The reflective call returns Object, so the result is cast back to String.
        return (String) Reflections.invokeMethod(ReactiveDatasourceHealthCheck.class, "getPoolName", new Class[] { Bean.class },
                arc$delegate(), new Object[] { bean });
    }

    @Override
    public String toString() {
        return bean == null ? super.toString() : arc$delegate().toString();
    }
}
