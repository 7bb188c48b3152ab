/*
 * Stands in for the application-scoped holder of health registries. Each registry getter returns
 * the result from the instance found in the application context at call time or, while bean is
 * null, the superclass's own result. The bean and context are fixed in the constructor, from the
 * identifier and the first context registered for the scope.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.health.api.HealthRegistry;

/**
 * Client proxy of {@link HealthRegistries}: every public method forwards to the
 * application-scoped instance, resolved on each call.
 */
public class HealthRegistries_ClientProxy extends HealthRegistries implements ClientProxy {

    /**
     * Null while the superclass constructor runs, because subclass fields are set only after it
     * returns. Overridden getters then fall back to super.
     */
    private final InjectableBean bean;

    private final InjectableContext context;

    public HealthRegistries_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // get(0) takes the first context registered for the scope. A missing bean makes this line
        // throw at bean.getScope().
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private HealthRegistries arc$delegate() {
        return (HealthRegistries) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public HealthRegistry getLivenessRegistry() {
        // Returns whatever the current instance gives, unchanged. The same pattern covers all four
        // groups.
        return bean == null ? super.getLivenessRegistry() : arc$delegate().getLivenessRegistry();
    }

    @Override
    public HealthRegistry getReadinessRegistry() {
        return bean == null ? super.getReadinessRegistry() : arc$delegate().getReadinessRegistry();
    }

    @Override
    public HealthRegistry getStartupRegistry() {
        return bean == null ? super.getStartupRegistry() : arc$delegate().getStartupRegistry();
    }

    @Override
    public HealthRegistry getWellnessRegistry() {
        return bean == null ? super.getWellnessRegistry() : arc$delegate().getWellnessRegistry();
    }

    @Override
    public String toString() {
        return bean == null ? super.toString() : arc$delegate().toString();
    }
}
