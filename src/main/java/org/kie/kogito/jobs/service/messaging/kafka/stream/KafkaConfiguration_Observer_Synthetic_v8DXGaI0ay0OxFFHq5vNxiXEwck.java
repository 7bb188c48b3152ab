/*
 * Observer for StartupEvent that makes sure the KafkaConfiguration bean exists once the
 * application starts. notify finds the bean by its identifier, takes the client proxy the
 * container returns and asks it for its contextual instance. That request creates the instance in
 * the application context if it is not there yet.
 */
package org.kie.kogito.jobs.service.messaging.kafka.stream;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InstanceHandle;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

public class KafkaConfiguration_Observer_Synthetic_v8DXGaI0ay0OxFFHq5vNxiXEwck
implements InjectableObserverMethod {

    private final Type observedType;
    private Supplier declaringProviderSupplier;
    private final Map params = (Map)Collections.emptyMap();

    public KafkaConfiguration_Observer_Synthetic_v8DXGaI0ay0OxFFHq5vNxiXEwck() {
        try {
            // Loads StartupEvent without initializing it; a failure is rethrown unchanged through
            // rethrow.
            this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false, (ClassLoader)Thread.currentThread().getContextClassLoader());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Type getObservedType() {
        return this.observedType;
    }

    public Class getBeanClass() {
        return KafkaConfiguration.class;
    }

    public void notify(EventContext eventContext) {
        // Forces eager creation of the application-scoped bean at startup
        ArcContainer arcContainer = Arc.container();
        // The container returns the bean's client proxy, so the call below is what actually
        // resolves or creates the instance.
        InstanceHandle instanceHandle = arcContainer.instance(arcContainer.bean("OFq2nny1ISlyoY3ewJdNIXXadso"));
        ((ClientProxy)instanceHandle.get()).arc_contextualInstance();
    }

    /**
     * A null here means no declaring bean is attached; notify resolves the bean itself.
     */
    public String getDeclaringBeanIdentifier() {
        return null;
    }

    public String toString() {
        return "Synthetic observer [id=org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaConfiguration]";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
