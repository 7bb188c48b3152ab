/*
 * Stands in for RecipientMarshaller at injection points. On each call it fetches the current
 * application-scoped instance from the bean's context and forwards marshall, unmarshall and
 * toString to it. The bean is looked up once by identifier, together with the first context for
 * its scope.
 */
package org.kie.kogito.jobs.service.repository.marshaller;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.json.JsonObject;

import org.kie.kogito.jobs.service.model.Recipient;

/**
 * Client proxy delegating to the application-scoped {@link RecipientMarshaller} instance.
 */
public class RecipientMarshaller_ClientProxy extends RecipientMarshaller implements
        ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public RecipientMarshaller_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        InjectableBean bean = container.bean(identifier);
        this.bean = bean;
        // A null bean from the lookup fails here with a NullPointerException, so a proxy that
        // finishes construction holds a non-null bean.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private RecipientMarshaller delegate() {
        InjectableBean bean = this.bean;
        return ((RecipientMarshaller) ClientProxies.getApplicationScopedDelegate(this.context, bean));
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }

    public Recipient unmarshall(JsonObject tJson) {
        // bean is null only during the superclass constructor, before this constructor sets the
        // field. A call made then runs the superclass body instead of delegating.
        if (bean != null) {
            return delegate().unmarshall(tJson);
        }
        return super.unmarshall(tJson);
    }

    public JsonObject marshall(Recipient value) {
        if (bean != null) {
            return delegate().marshall(value);
        }
        return super.marshall(value);
    }
}
