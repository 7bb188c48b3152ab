/*
 * Stands in for SinkRecipientValidator wherever it is injected. Each call to accept, validate or
 * toString looks up the current application-scoped instance through ClientProxies and forwards the
 * call to it.
 */
package org.kie.kogito.job.sink.recipient;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.kie.kogito.jobs.service.api.Recipient;
import org.kie.kogito.jobs.service.validation.ValidatorContext;

public class SinkRecipientValidator_ClientProxy extends SinkRecipientValidator implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Looks up the bean by identifier and keeps the first context registered for its scope for
     * every later lookup.
     */
    public SinkRecipientValidator_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * Fetches the contextual instance from the stored context on every call rather than keeping
     * it.
     */
    private SinkRecipientValidator arc$delegate() {
        InjectableBean bean = this.bean;
        return (SinkRecipientValidator) ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public String toString() {
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }

    public boolean accept(Recipient<?> recipient) {
        // bean is still null while the superclass constructor runs, so calls made then use the
        // inherited method.
        return this.bean != null ? this.arc$delegate().accept(recipient) : super.accept(recipient);
    }

    public void validate(Recipient<?> recipient, ValidatorContext validatorContext) {
        if (this.bean != null) {
            this.arc$delegate().validate(recipient, validatorContext);
        } else {
            super.validate(recipient, validatorContext);
        }
    }
}
