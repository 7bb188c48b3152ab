/*
 * Forwards MessagingChangeEvent notifications to onMessagingStatusChange on the application-scoped
 * JobServiceLeaderHealthCheck. The constructor resolves the event class by name through the
 * context class loader and keeps the declaring-bean supplier. On each notify call it gets the
 * instance from the active application context, creating it when missing, and passes it the event.
 * The call reaches the real instance, not the client proxy. Without an active application context
 * the event is ignored.
 */
package org.kie.kogito.jobs.service.management;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;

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
 * org.kie.kogito.jobs.service.management.JobServiceLeaderHealthCheck#onMessagingStatusChange
 */
public class JobServiceLeaderHealthCheck_Observer_onMessagingStatusChange_alXMSLVTGO1yB9QAiSHJBWPDf_w
        implements InjectableObserverMethod {
    private final Type observedType;
    private final Supplier declaringProviderSupplier;

    public JobServiceLeaderHealthCheck_Observer_onMessagingStatusChange_alXMSLVTGO1yB9QAiSHJBWPDf_w(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The event class is resolved without initializing it; a ClassNotFoundException is
            // caught and rethrown unchanged.
            observedType = (Type) Class.forName("org.kie.kogito.jobs.service.management.MessagingChangeEvent", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable t) {
            // rethrow does not return, and the throw makes this clear so the final fields are left
            // unassigned on this path.
            throw rethrow((Throwable) t);
        }
    }

    @Override
    public Type getObservedType() {
        return this.observedType;
    }

    @Override
    public Class getBeanClass() {
        return JobServiceLeaderHealthCheck.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        Object object = this.declaringProviderSupplier.get();
        InjectableContext injectableContext = (InjectableContext) Arc.container().getActiveContext(ApplicationScoped.class);
        // The method returns early when the context is inactive, so status changes that arrive
        // then are lost for this bean.
        if (injectableContext == null) {
            return;
        }
        Object instance = injectableContext.get((Contextual) object);
        // The instance is created only on first use; later events reuse the one already stored in
        // the context.
        if (instance == null) {
            CreationalContextImpl creationalContextImpl = new CreationalContextImpl((Contextual) object);
            instance = injectableContext.get((Contextual) object, (CreationalContext) creationalContextImpl);
        }
        // The payload is cast directly to MessagingChangeEvent, so any other type fails with
        // ClassCastException.
        Object object2 = eventContext.getEvent();
        ((JobServiceLeaderHealthCheck) instance).onMessagingStatusChange((MessagingChangeEvent) object2);
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // Equals the string from JobServiceLeaderHealthCheck_Bean.getIdentifier, which links this
        // observer to that bean.
        return "lxOXNMe-Wwf293p0SWFy4WOYZKQ";
    }

    public String toString() {
        return "Observer [method=org.kie.kogito.jobs.service.management.JobServiceLeaderHealthCheck#onMessagingStatusChange(org.kie.kogito.jobs.service.management.MessagingChangeEvent)]";
    }

    /**
     * Rethrows any throwable without having to declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown without
        // wrapping.
        throw (T) throwable;
    }
}
