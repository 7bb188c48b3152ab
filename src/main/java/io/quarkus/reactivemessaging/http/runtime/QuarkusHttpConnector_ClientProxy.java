/*
 * Acts as the object handed to injection points in place of the connector. On every call it asks
 * ClientProxies for the current application-scoped instance of the bean and forwards the call to
 * it. The constructor finds the bean by identifier in the Arc container and takes the first
 * context registered for the bean's scope.
 */
package io.quarkus.reactivemessaging.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder;
import org.eclipse.microprofile.reactive.streams.operators.SubscriberBuilder;

public class QuarkusHttpConnector_ClientProxy extends QuarkusHttpConnector implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public QuarkusHttpConnector_ClientProxy(java.lang.String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // The bean must be resolved before this line, because its scope selects the context.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private QuarkusHttpConnector arc$delegate() {
        InjectableBean bean = this.bean;
        // The delegate is looked up on each call rather than stored, so the proxy always reaches
        // the instance currently held by the context.
        return (QuarkusHttpConnector) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public PublisherBuilder<HttpMessage<?>> getPublisherBuilder(Config config) {
        // bean is still null if the superclass constructor calls this method, so such a call falls
        // back to the superclass.
        if (bean != null) {
            return arc$delegate().getPublisherBuilder(config);
        }
        return super.getPublisherBuilder(config);
    }

    public java.lang.String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    public SubscriberBuilder<? extends Message<?>, Void> getSubscriberBuilder(Config config) {
        if (bean != null) {
            return arc$delegate().getSubscriberBuilder(config);
        }
        return super.getSubscriberBuilder(config);
    }
}
