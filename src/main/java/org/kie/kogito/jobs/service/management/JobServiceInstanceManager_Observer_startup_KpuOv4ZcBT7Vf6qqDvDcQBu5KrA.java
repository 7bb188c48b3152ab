/*
 * Routes Quarkus StartupEvent notifications to the startup method of the application-scoped
 * JobServiceInstanceManager. The constructor looks up the event class by name and keeps a supplier
 * for the declaring bean. On each notify call it takes the bean's instance from the active
 * application context, creating one if needed, and calls startup with the event. If the
 * application context is not active, notify returns without doing anything.
 */
package org.kie.kogito.jobs.service.management;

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
 * org.kie.kogito.jobs.service.management.JobServiceInstanceManager#startup
 */
public class JobServiceInstanceManager_Observer_startup_KpuOv4ZcBT7Vf6qqDvDcQBu5KrA implements InjectableObserverMethod {
    private final Type observedType;
    private final Supplier declaringProviderSupplier;

    public JobServiceInstanceManager_Observer_startup_KpuOv4ZcBT7Vf6qqDvDcQBu5KrA(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Loading with initialize set to false leaves the StartupEvent class uninitialized; a
            // lookup failure goes to the catch and is rethrown as it is.
            observedType = (Type) Class.forName("io.quarkus.runtime.StartupEvent", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable t) {
            // The throw only marks the end of the path for Java, because rethrow itself always
            // throws.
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
        Object object = this.declaringProviderSupplier.get();
        InjectableContext injectableContext = (InjectableContext) Arc.container().getActiveContext(ApplicationScoped.class);
        // No active context means there is no place to hold the instance, so the event is skipped.
        if (injectableContext == null) {
            return;
        }
        Object instance = injectableContext.get((Contextual) object);
        // An empty lookup means the instance does not exist yet; the creational context built here
        // lets the context construct it and track what it depends on.
        if (instance == null) {
            CreationalContextImpl creationalContextImpl = new CreationalContextImpl((Contextual) object);
            instance = injectableContext.get((Contextual) object, (CreationalContext) creationalContextImpl);
        }
        // StartupEvent is the only type accepted by the cast; any other payload raises
        // ClassCastException.
        Object object2 = eventContext.getEvent();
        ((JobServiceInstanceManager) instance).startup((StartupEvent) object2);
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // The same identifier is used by the shutdown observer for the same bean.
        return "U2c2qm2WQk4EepXboDuZQKqla0o";
    }

    public String toString() {
        return "Observer [method=org.kie.kogito.jobs.service.management.JobServiceInstanceManager#startup(io.quarkus.runtime.StartupEvent)]";
    }

    /**
     * Rethrows any throwable without having to declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Generic erasure lets a checked exception leave a method that does not declare it.
        throw (T) throwable;
    }
}
