/*
 * Runs when the application context is about to be destroyed. It finds the ExecutionHolder
 * instance already held by that context and calls terminate with the event payload. The declaring
 * bean comes from the supplier passed to the constructor and serves as the key for the lookup.
 * Nothing happens if no application context is active or if the holder was never created, so
 * shutdown does not build a holder just to close it.
 */
package io.smallrye.reactive.messaging.providers.connectors;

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
 * {@code ExecutionHolder#terminate(Object)} (closes the Vert.x instance when it made its own) at priority 200, only on an instance that exists
 * already: the application context is not asked to create one at shutdown.
 */
public class ExecutionHolder_Observer_terminate_w_gNgPtnOpFlayMusWIlrHn8KSE implements InjectableObserverMethod {

    private final Type observedType;

    private final Set qualifiers;

    /**
     * Supplies the ExecutionHolder bean, which is used as the Contextual whose instance is looked
     * up in notify.
     */
    private final Supplier declaringProviderSupplier;

    public ExecutionHolder_Observer_terminate_w_gNgPtnOpFlayMusWIlrHn8KSE(Supplier executionHolder) {
        this.declaringProviderSupplier = executionHolder;
        // Observing Object together with the BeforeDestroyed(ApplicationScoped) qualifier matches
        // that event whatever the type of its payload.
        this.observedType = Object.class;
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
        return ExecutionHolder.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
        // There is no active application context, so there is no holder to terminate.
        if (context == null) {
            return;
        }
        // The single-argument get returns an existing instance or null and never creates one. This
        // is what makes the IF_EXISTS reception hold here.
        Object instance = context.get((Contextual) declaringProviderSupplier.get());
        if (instance == null) {
            return;
        }
        ((ExecutionHolder) instance).terminate(eventContext.getEvent());
    }

    @Override
    public Reception getReception() {
        return Reception.IF_EXISTS;
    }

    @Override
    public int getPriority() {
        // Observers with lower values are notified first, so this one runs ahead of observers left
        // at the default priority of APPLICATION + 500.
        return 200;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return "bLOSmNL8VJU9lQrmDRB0sFs5RdM";
    }

    @Override
    public String toString() {
        return "Observer [method=io.smallrye.reactive.messaging.providers.connectors.ExecutionHolder#terminate(java.lang.Object)]";
    }
}
