/*
 * Stands in for TriggerMarshaller at injection points. Each call resolves the live
 * application-scoped instance through the bean's context and forwards marshall, unmarshall and
 * toString to it. The bean and context are looked up once, by identifier, in the constructor.
 */
package org.kie.kogito.jobs.service.repository.marshaller;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.json.JsonObject;

import org.kie.kogito.timer.Trigger;

/**
 * Client proxy delegating to the application-scoped {@link TriggerMarshaller} instance.
 */
public class TriggerMarshaller_ClientProxy extends TriggerMarshaller implements
        ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public TriggerMarshaller_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        InjectableBean bean = container.bean(identifier);
        this.bean = bean;
        // Uses the first context registered for the bean's scope. If the lookup returns a null
        // bean, construction fails here.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private TriggerMarshaller delegate() {
        InjectableBean bean = this.bean;
        return ((TriggerMarshaller) ClientProxies.getApplicationScopedDelegate(this.context, bean));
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

    public JsonObject marshall(Trigger value) {
        // bean is null only while the superclass constructor runs, before this constructor assigns
        // the field. Calls made then fall back to the superclass implementation.
        if (bean != null) {
            return delegate().marshall(value);
        }
        return super.marshall(value);
    }

    public Trigger unmarshall(JsonObject tJson) {
        if (bean != null) {
            return delegate().unmarshall(tJson);
        }
        return super.unmarshall(tJson);
    }
}
