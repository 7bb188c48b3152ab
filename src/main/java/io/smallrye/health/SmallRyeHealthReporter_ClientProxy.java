/*
 * Stands in for the application-scoped health reporter. Each overridden method either forwards to
 * the instance currently held in the application context or, while the bean field is null, runs
 * the superclass's own code on this object. The constructor resolves the bean by its identifier
 * and takes the first context registered for the bean's scope; both stay fixed afterwards. The
 * delegate is looked up anew on every call, so with a bean present the proxy keeps none of the
 * reporter's state itself.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.mutiny.Uni;

import java.io.OutputStream;
import java.util.Map;

import org.eclipse.microprofile.health.HealthCheck;

/**
 * Client proxy of {@link SmallRyeHealthReporter}: every public method forwards to the
 * application-scoped instance, resolved on each call. Built through the superclass path (no
 * bean), it acts as a plain reporter.
 */
public class SmallRyeHealthReporter_ClientProxy extends SmallRyeHealthReporter implements ClientProxy {

    /**
     * Null while the superclass constructor runs, because Java sets these fields only after that
     * constructor returns. An overridden method called from it therefore falls back to super.
     */
    private final InjectableBean bean;

    /**
     * The first context registered for the bean's scope. A scope with no registered context makes
     * get(0) throw.
     */
    private final InjectableContext context;

    public SmallRyeHealthReporter_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        // If no bean has this identifier, the next line throws a NullPointerException at
        // bean.getScope().
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private SmallRyeHealthReporter arc$delegate() {
        // Asks the context for the instance on every call, so callers always reach the current
        // instance and the proxy keeps no reference to it.
        return (SmallRyeHealthReporter) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the real reporter behind the proxy, as the ClientProxy contract requires.
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void postConstruct() {
        // While bean is null, the call acts on this object's own inherited reporter state instead
        // of on a delegate.
        if (bean == null) {
            super.postConstruct();
            return;
        }
        // With a bean present, postConstruct runs again on the shared instance, which already ran
        // it once when create built it.
        arc$delegate().postConstruct();
    }

    @Override
    public void reportHealth(OutputStream out, SmallRyeHealth health) {
        if (bean == null) {
            super.reportHealth(out, health);
            return;
        }
        arc$delegate().reportHealth(out, health);
    }

    @Override
    public SmallRyeHealth getHealth() {
        // Each getter picks its target per call: super while bean is null, the delegate otherwise.
        // The result is returned unchanged from that target.
        return bean == null ? super.getHealth() : arc$delegate().getHealth();
    }

    @Override
    public SmallRyeHealth getLiveness() {
        return bean == null ? super.getLiveness() : arc$delegate().getLiveness();
    }

    @Override
    public SmallRyeHealth getReadiness() {
        return bean == null ? super.getReadiness() : arc$delegate().getReadiness();
    }

    @Override
    public SmallRyeHealth getStartup() {
        return bean == null ? super.getStartup() : arc$delegate().getStartup();
    }

    @Override
    public SmallRyeHealth getWellness() {
        return bean == null ? super.getWellness() : arc$delegate().getWellness();
    }

    @Override
    public SmallRyeHealth getHealthGroup(String groupName) {
        return bean == null ? super.getHealthGroup(groupName) : arc$delegate().getHealthGroup(groupName);
    }

    @Override
    public SmallRyeHealth getHealthGroups() {
        return bean == null ? super.getHealthGroups() : arc$delegate().getHealthGroups();
    }

    @Override
    public Uni<SmallRyeHealth> getHealthAsync() {
        // The async variants forward the same way. The Uni is built by the target, and the proxy
        // adds nothing around it.
        return bean == null ? super.getHealthAsync() : arc$delegate().getHealthAsync();
    }

    @Override
    public Uni<SmallRyeHealth> getLivenessAsync() {
        return bean == null ? super.getLivenessAsync() : arc$delegate().getLivenessAsync();
    }

    @Override
    public Uni<SmallRyeHealth> getReadinessAsync() {
        return bean == null ? super.getReadinessAsync() : arc$delegate().getReadinessAsync();
    }

    @Override
    public Uni<SmallRyeHealth> getStartupAsync() {
        return bean == null ? super.getStartupAsync() : arc$delegate().getStartupAsync();
    }

    @Override
    public Uni<SmallRyeHealth> getWellnessAsync() {
        return bean == null ? super.getWellnessAsync() : arc$delegate().getWellnessAsync();
    }

    @Override
    public Uni<SmallRyeHealth> getHealthGroupAsync(String groupName) {
        return bean == null ? super.getHealthGroupAsync(groupName) : arc$delegate().getHealthGroupAsync(groupName);
    }

    @Override
    public Uni<SmallRyeHealth> getHealthGroupsAsync() {
        return bean == null ? super.getHealthGroupsAsync() : arc$delegate().getHealthGroupsAsync();
    }

    @Override
    public void addHealthCheck(HealthCheck check) {
        // With a bean present, the check is added to the shared instance, which is the same
        // instance every other reference to this reporter reaches.
        if (bean == null) {
            super.addHealthCheck(check);
            return;
        }
        arc$delegate().addHealthCheck(check);
    }

    @Override
    public void removeHealthCheck(HealthCheck check) {
        if (bean == null) {
            super.removeHealthCheck(check);
            return;
        }
        arc$delegate().removeHealthCheck(check);
    }

    @Override
    public void addHealthCheck(AsyncHealthCheck check) {
        if (bean == null) {
            super.addHealthCheck(check);
            return;
        }
        arc$delegate().addHealthCheck(check);
    }

    @Override
    public void removeHealthCheck(AsyncHealthCheck check) {
        if (bean == null) {
            super.removeHealthCheck(check);
            return;
        }
        arc$delegate().removeHealthCheck(check);
    }

    @Override
    public void setContextPropagated(boolean contextPropagated) {
        // Setters likewise act on the shared instance, not on the proxy object, once a bean is
        // present.
        if (bean == null) {
            super.setContextPropagated(contextPropagated);
            return;
        }
        arc$delegate().setContextPropagated(contextPropagated);
    }

    @Override
    public void setEmptyChecksOutcome(String emptyChecksOutcome) {
        if (bean == null) {
            super.setEmptyChecksOutcome(emptyChecksOutcome);
            return;
        }
        arc$delegate().setEmptyChecksOutcome(emptyChecksOutcome);
    }

    @Override
    public void setTimeoutSeconds(int timeoutSeconds) {
        if (bean == null) {
            super.setTimeoutSeconds(timeoutSeconds);
            return;
        }
        arc$delegate().setTimeoutSeconds(timeoutSeconds);
    }

    @Override
    public void setAdditionalProperties(Map<String, String> additionalProperties) {
        if (bean == null) {
            super.setAdditionalProperties(additionalProperties);
            return;
        }
        arc$delegate().setAdditionalProperties(additionalProperties);
    }

    @Override
    public void setHealthChecksConfigs(Map<String, Boolean> healthChecksConfigs) {
        if (bean == null) {
            super.setHealthChecksConfigs(healthChecksConfigs);
            return;
        }
        arc$delegate().setHealthChecksConfigs(healthChecksConfigs);
    }

    @Override
    public String toString() {
        // Even toString forwards, so the proxy prints as the instance it stands for.
        return bean == null ? super.toString() : arc$delegate().toString();
    }
}
