/*
 * Delivers Quarkus ShutdownEvent notifications to the onShutdown method of the application-scoped
 * JobServiceInstanceManager. The constructor resolves the observed event type by class name and
 * stores a supplier for the declaring bean. Each notify call then finds the active application
 * context, takes the bean's instance there or creates it if none exists yet, and passes the event
 * to it. When no application context is active the event is dropped and onShutdown is not called.
 */
package org.kie.kogito.jobs.service.management;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;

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
 * org.kie.kogito.jobs.service.management.JobServiceInstanceManager#onShutdown
 */
public class JobServiceInstanceManager_Observer_onShutdown_j4dL3EIFPKlQ5w2kXzS1v4UaOxk
        implements InjectableObserverMethod {
    private final Type observedType;
    private final Supplier declaringProviderSupplier;

    public JobServiceInstanceManager_Observer_onShutdown_j4dL3EIFPKlQ5w2kXzS1v4UaOxk(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The second argument, false, loads the class without running its static initializers;
            // a missing class is caught below and rethrown unchanged.
            observedType = (Type) Class.forName("io.quarkus.runtime.ShutdownEvent", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable t) {
            // rethrow never returns; the throw keyword tells Java this path ends, so the final
            // fields need no assignment on it.
            throw rethrow((Throwable) t);
        }
    }

    @Override
    public Type getObservedType() {
        return this.observedType;
    }

    @Override
    public Class getBeanClass() {
        return JobServiceInstanceManager.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        // The supplied object is cast to Contextual below, where it serves as the key for the
        // instance lookup in the application context.
        Object object = this.declaringProviderSupplier.get();
        InjectableContext injectableContext = (InjectableContext) Arc.container().getActiveContext(ApplicationScoped.class);
        // The context may be inactive; the method then returns quietly instead of failing.
        if (injectableContext == null) {
            return;
        }
        Object instance = injectableContext.get((Contextual) object);
        // The one-argument get only returns an existing instance, so null means none exists yet;
        // the two-argument get then creates one and keeps it in the context.
        if (instance == null) {
            CreationalContextImpl creationalContextImpl = new CreationalContextImpl((Contextual) object);
            instance = injectableContext.get((Contextual) object, (CreationalContext) creationalContextImpl);
        }
        // The payload is cast without a check, so an event of another type would fail here with
        // ClassCastException.
        Object object2 = eventContext.getEvent();
        ((JobServiceInstanceManager) instance).onShutdown((ShutdownEvent) object2);
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // The startup observer returns this same string, so both observers name one declaring
        // bean.
        return "U2c2qm2WQk4EepXboDuZQKqla0o";
    }

    public String toString() {
        return "Observer [method=org.kie.kogito.jobs.service.management.JobServiceInstanceManager#onShutdown(io.quarkus.runtime.ShutdownEvent)]";
    }

    /**
     * Rethrows any throwable without having to declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so a checked or unchecked throwable is thrown as it
        // is, without wrapping.
        throw (T) throwable;
    }
}
