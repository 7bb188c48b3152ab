/*
 * Registers KafkaConnector's terminate method as an observer. getObservedType and
 * getObservedQualifiers match any payload that carries the application-scope BeforeDestroyed
 * qualifier. notify looks up the connector in the active application context and calls terminate
 * with the event payload. The constructor's supplier yields the declaring bean, which serves as
 * the context key.
 */
package io.smallrye.reactive.messaging.kafka;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.event.Reception;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Observer of {@code @BeforeDestroyed(ApplicationScoped.class)} that invokes
 * {@code KafkaConnector#terminate(Object)} (closes the Kafka clients) at priority 50, only on an instance that exists
 * already: the application context is not asked to create one at shutdown.
 */
public class KafkaConnector_Observer_terminate_Dz7zoFs5pmMrsZnzdFD84gTqrGI implements InjectableObserverMethod {

    /**
     * Object, so the payload type never narrows which events arrive; only the qualifier does.
     */
    private final Type observedType;

    private final Set qualifiers;

    /**
     * Yields the connector's bean, which is used as the Contextual key in notify.
     */
    private final Supplier declaringProviderSupplier;

    public KafkaConnector_Observer_terminate_Dz7zoFs5pmMrsZnzdFD84gTqrGI(Supplier kafkaConnector) {
        this.declaringProviderSupplier = kafkaConnector;
        this.observedType = Object.class;
        // Only the application-scope BeforeDestroyed qualifier is listed.
        this.qualifiers = Sets.of(BeforeDestroyed.Literal.APPLICATION);
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Set getObservedQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return KafkaConnector.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        // With no active application context there is nothing to terminate, so notify returns
        // quietly.
        InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
        if (context == null) {
            return;
        }
        // In CDI, get without a creational context only returns an existing instance, or null, and
        // never creates one.
        Object instance = context.get((Contextual) declaringProviderSupplier.get());
        // A null result means the connector was never created, so terminate is skipped.
        if (instance == null) {
            return;
        }
        ((KafkaConnector) instance).terminate(eventContext.getEvent());
    }

    @Override
    public Reception getReception() {
        // IF_EXISTS declares the same rule that notify enforces: only an existing connector is
        // notified.
        return Reception.IF_EXISTS;
    }

    @Override
    public int getPriority() {
        // In CDI, observers with lower priority values are notified first.
        return 50;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // The identifier of the connector bean that declares the observed method.
        return "AnjpJ_VkVIJGl9v6iOwZ_7LVFSY";
    }

    @Override
    public String toString() {
        return "Observer [method=io.smallrye.reactive.messaging.kafka.KafkaConnector#terminate(java.lang.Object)]";
    }
}
