/*
 * Subclass of KafkaConfiguration that stands in for the application-scoped instance. Each
 * overridden method looks up the current contextual instance through the container and forwards
 * the call to it. The bean and its context are resolved once, in the constructor, from the bean
 * identifier.
 */
package org.kie.kogito.jobs.service.messaging.kafka.stream;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;
import io.vertx.mutiny.kafka.admin.KafkaAdminClient;

public class KafkaConfiguration_ClientProxy
extends KafkaConfiguration
implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public KafkaConfiguration_ClientProxy(String beanIdentifier) {
        ArcContainer arcContainer = Arc.container();
        InjectableBean injectableBean = this.bean = arcContainer.bean(beanIdentifier);
        // Uses the first context registered for the bean's scope; get(0) fails if the scope has no
        // active context registered.
        this.context = (InjectableContext)arcContainer.getContexts(injectableBean.getScope()).get(0);
    }

    private KafkaConfiguration delegate() {
        InjectableBean injectableBean = this.bean;
        // The delegate is resolved on every call, so the first method call creates the instance
        // and later calls reach that same instance.
        return (KafkaConfiguration)ClientProxies.getApplicationScopedDelegate(this.context, (InjectableBean)injectableBean);
    }

    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public KafkaAdminClient getAdminClient() {
        // bean is null only while the superclass constructor runs, before this constructor assigns
        // it. Calls made during that time run the superclass body on the proxy object itself.
        if (this.bean != null) {
            KafkaConfiguration kafkaConfiguration = this.delegate();
            return kafkaConfiguration.getAdminClient();
        }
        return (KafkaAdminClient)super.getAdminClient();
    }

    /**
     * Forwards the startup event to the real instance, so topic setup runs on the contextual
     * object and not on the proxy.
     */
    public void topicConfiguration(StartupEvent startupEvent) {
        if (this.bean != null) {
            KafkaConfiguration kafkaConfiguration = this.delegate();
            kafkaConfiguration.topicConfiguration(startupEvent);
            return;
        }
        super.topicConfiguration(startupEvent);
    }

    /**
     * The string shown is the delegate's, so log output looks the same as for the real instance.
     */
    public String toString() {
        if (this.bean != null) {
            KafkaConfiguration kafkaConfiguration = this.delegate();
            return kafkaConfiguration.toString();
        }
        return (String)super.toString();
    }
}
