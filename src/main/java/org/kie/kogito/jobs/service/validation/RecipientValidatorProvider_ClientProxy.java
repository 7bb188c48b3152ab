/*
 * Client proxy for the application-scoped RecipientValidatorProvider: getValidator and toString
 * are passed to the instance in the application context, so every holder of this proxy shares that
 * instance. ArC looks the instance up through the bean on each call and creates it on first use.
 */
package org.kie.kogito.jobs.service.validation;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Optional;

import org.kie.kogito.jobs.service.api.Recipient;

public class RecipientValidatorProvider_ClientProxy extends RecipientValidatorProvider implements ClientProxy {

    private final InjectableBean<RecipientValidatorProvider> bean;
    private final InjectableContext context;

    /**
     * Fetches the bean by identifier from the container and stores the first context registered
     * for its scope.
     */
    public RecipientValidatorProvider_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        InjectableBean<RecipientValidatorProvider> bean = (InjectableBean<RecipientValidatorProvider>) (Object) container.bean(beanId);
        this.bean = bean;
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private RecipientValidatorProvider arc$delegate() {
        InjectableBean<RecipientValidatorProvider> bean = this.bean;
        return (RecipientValidatorProvider) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    @Override
    public Optional<RecipientValidator> getValidator(Recipient<?> recipient) {
        // Before the constructor body assigns bean, for instance during the superclass
        // constructor, this falls back to the inherited getValidator on this object.
        if (bean != null) {
            return arc$delegate().getValidator(recipient);
        }
        return super.getValidator(recipient);
    }

}
