/*
 * Closes the registry's worker pools when the application context is about to be destroyed. The
 * observer matches any event type that carries the BeforeDestroyed(ApplicationScoped) qualifier.
 * Each notification looks up the declaring bean's existing instance and passes the event object to
 * terminate. It returns without action when no context is active or no instance was ever created.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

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
 * {@code QuarkusWorkerPoolRegistry#terminate(Object)} (closes the worker pools) at priority 100, only on an instance that exists
 * already: the application context is not asked to create one at shutdown.
 */
public class QuarkusWorkerPoolRegistry_Observer_terminate_Da4eIxe5qmnR1pyS2uJ6EuZP2iA implements InjectableObserverMethod {

    private final Type observedType;

    private final Set qualifiers;

    private final Supplier declaringProviderSupplier;

    public QuarkusWorkerPoolRegistry_Observer_terminate_Da4eIxe5qmnR1pyS2uJ6EuZP2iA(Supplier workerPoolRegistry) {
        this.declaringProviderSupplier = workerPoolRegistry;
        // Object as the observed type matches any event payload; the qualifier alone selects the
        // event.
        this.observedType = Object.class;
        // The APPLICATION literal restricts delivery to the event fired before the application
        // context is destroyed.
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
        return QuarkusWorkerPoolRegistry.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
        if (context == null) {
            return;
        }
        // Lookup without a creational context returns only an existing instance and never creates
        // one.
        Object instance = context.get((Contextual) declaringProviderSupplier.get());
        if (instance == null) {
            // A registry that was never used has no pools to close, so a null lookup ends the
            // call.
            return;
        }
        ((QuarkusWorkerPoolRegistry) instance).terminate(eventContext.getEvent());
    }

    @Override
    public Reception getReception() {
        return Reception.IF_EXISTS;
    }

    @Override
    public int getPriority() {
        // In CDI, lower priority values are notified earlier, so 100 runs ahead of observers at
        // the default priority.
        return 100;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // Matches the identifier of QuarkusWorkerPoolRegistry_Bean, which ties this observer to
        // that bean.
        return "hDXC6XtLwixrBpUKLDgjeXpnEmw";
    }

    @Override
    public String toString() {
        return "Observer [method=io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry#terminate(java.lang.Object)]";
    }
}
