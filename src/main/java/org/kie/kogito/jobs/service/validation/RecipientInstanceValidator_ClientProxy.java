/*
 * Proxy handed out in place of the application-scoped RecipientInstanceValidator. validate and
 * toString are sent to the instance that ArC holds in the application context for the bean found
 * by identifier, so every holder of this proxy works on that one instance.
 */
package org.kie.kogito.jobs.service.validation;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.kie.kogito.jobs.service.model.Recipient;

public class RecipientInstanceValidator_ClientProxy extends RecipientInstanceValidator implements ClientProxy {

    private final InjectableBean<RecipientInstanceValidator> bean;
    private final InjectableContext context;

    /**
     * Looks up the bean by identifier and keeps the first context the container returns for its
     * scope.
     */
    public RecipientInstanceValidator_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        InjectableBean<RecipientInstanceValidator> bean = (InjectableBean<RecipientInstanceValidator>) (Object) container.bean(beanId);
        this.bean = bean;
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private RecipientInstanceValidator arc$delegate() {
        InjectableBean<RecipientInstanceValidator> bean = this.bean;
        return (RecipientInstanceValidator) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public void validate(Recipient recipient) {
        // bean is still null while the superclass constructor runs, so a call made then uses the
        // inherited validate on this object instead of the container instance.
        if (bean != null) {
            arc$delegate().validate(recipient);
        } else {
            super.validate(recipient);
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

}
