/*
 * Delivers the startup event to KafkaConfiguration.topicConfiguration on behalf of the CDI
 * container. The container hands in a supplier of the bean. On each notify, this class looks up
 * the active application-scoped context, fetches the bean's existing instance or creates it there,
 * and calls the method with the event. The observed type is loaded by name when this observer is
 * built, so StartupEvent must be loadable at that point.
 */
package org.kie.kogito.jobs.service.messaging.kafka.stream;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

/**
 * This class is part of an observer invoker which invokes a business method of
 * an instance of this bean:
 *
 * org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaConfiguration#topicConfiguration
 */
public class KafkaConfiguration_Observer_topicConfiguration_OzZPbXPzp_pYzqBU0x1nS1g_j0Q implements InjectableObserverMethod {
    /**
     * The StartupEvent class, loaded without initialising it, through the current thread's context
     * class loader.
     */
    private final Type observedType;
    /**
     * Supplies the bean, as a Contextual, whose instance receives the event. The supplier is a raw
     * type, so its result is cast where it is used.
     */
    private final Supplier declaringProviderSupplier;

    public KafkaConfiguration_Observer_topicConfiguration_OzZPbXPzp_pYzqBU0x1nS1g_j0Q(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            observedType = (Type) Class.forName("io.quarkus.runtime.StartupEvent", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable t) {
            // A ClassNotFoundException or any other throwable passes through unwrapped, although
            // the constructor declares no checked exceptions.
            throw rethrow((Throwable) t);
        }
    }

    @Override
    public Type getObservedType() {
        return this.observedType;
    }

    @Override
    public Class getBeanClass() {
        return KafkaConfiguration.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        Object object = this.declaringProviderSupplier.get();
        InjectableContext injectableContext = (InjectableContext) Arc.container().getActiveContext(ApplicationScoped.class);
        // With no active application context, the event is dropped without notice and
        // topicConfiguration does not run.
        if (injectableContext == null) {
            return;
        }
        Object instance = injectableContext.get((Contextual) object);
        // The bean has not been created in this context yet, so the context builds it with a new
        // creational context. Later events reuse the same instance.
        if (instance == null) {
            CreationalContextImpl creationalContextImpl = new CreationalContextImpl((Contextual) object);
            instance = injectableContext.get((Contextual) object, (CreationalContext) creationalContextImpl);
        }
        Object object2 = eventContext.getEvent();
        ((KafkaConfiguration) instance).topicConfiguration((StartupEvent) object2);
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // The identifier of the declaring bean as the container knows it. It links this observer
        // to KafkaConfiguration and must be kept exactly as it is.
        return "OFq2nny1ISlyoY3ewJdNIXXadso";
    }

    public String toString() {
        return "Observer [method=org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaConfiguration#topicConfiguration(io.quarkus.runtime.StartupEvent)]";
    }

    /**
     * Rethrows any throwable without having to declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so a checked throwable passes without a throws
        // clause. The RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) throwable;
    }
}
