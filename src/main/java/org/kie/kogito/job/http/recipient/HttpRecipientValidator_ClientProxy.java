/*
 * Stands in for the application-scoped HttpRecipientValidator wherever it is injected. The
 * constructor finds the bean and its context by identifier, and each overridden method fetches the
 * current contextual instance and forwards the call to it.
 */
package org.kie.kogito.job.http.recipient;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.kie.kogito.jobs.service.api.Recipient;
import org.kie.kogito.jobs.service.validation.ValidatorContext;

public class HttpRecipientValidator_ClientProxy extends HttpRecipientValidator implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    /**
     * Uses the first context the container registers for the bean's scope; an identifier the
     * container does not know leaves bean null and fails on getScope.
     */
    public HttpRecipientValidator_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private HttpRecipientValidator arc$delegate() {
        InjectableBean bean = this.bean;
        return (HttpRecipientValidator)
            ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public void validate(Recipient<?> recipient,ValidatorContext validatorContext) {
        InjectableBean bean = this.bean;
        // The bean field is null only while the superclass constructor is still running, because
        // the field is assigned after it; calls made then fall back to the superclass's own code.
        if (bean != null) {
        arc$delegate().validate(recipient,validatorContext);
        } else {
        super.validate(recipient,validatorContext);
        }
    }

    public String toString() {
        if (bean != null) {
        return arc$delegate().toString();
        }
        return super.toString();
    }

    public boolean accept(Recipient<?> recipient) {
        InjectableBean bean = this.bean;
        if (bean != null) {
        return arc$delegate().accept(recipient);
        } else {
        return super.accept(recipient);
        }
    }
}
