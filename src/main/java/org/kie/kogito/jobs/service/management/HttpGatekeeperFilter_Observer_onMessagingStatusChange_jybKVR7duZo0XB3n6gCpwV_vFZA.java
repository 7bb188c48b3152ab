/*
 * Delivers MessagingChangeEvent notifications to HttpGatekeeperFilter.onMessagingStatusChange.
 * notify resolves the declaring bean from the supplier and fetches its instance from the active
 * application context, creating the instance if it does not exist yet. It then passes the event,
 * cast to MessagingChangeEvent, to that instance. When no application context is active, the event
 * is dropped without calling the method.
 */
package org.kie.kogito.jobs.service.management;

public class HttpGatekeeperFilter_Observer_onMessagingStatusChange_jybKVR7duZo0XB3n6gCpwV_vFZA implements io.quarkus.arc.InjectableObserverMethod {


    private final java.util.function.Supplier declaringProviderSupplier;

    private final java.lang.reflect.Type observedType;

    public HttpGatekeeperFilter_Observer_onMessagingStatusChange_jybKVR7duZo0XB3n6gCpwV_vFZA(java.util.function.Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // observedType is the type the container matches fired events against; the class is
            // loaded without initialization.
            this.observedType = Class.forName("org.kie.kogito.jobs.service.management.MessagingChangeEvent", false, Thread.currentThread().getContextClassLoader());
        } catch (java.lang.Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public java.lang.reflect.Type getObservedType() {
        return observedType;
    }

    public java.lang.Class getBeanClass() {
        return org.kie.kogito.jobs.service.management.HttpGatekeeperFilter.class;
    }

    public void notify(jakarta.enterprise.inject.spi.EventContext eventContext) {
        jakarta.enterprise.context.spi.Contextual ctxual = (((jakarta.enterprise.context.spi.Contextual) declaringProviderSupplier.get()));
        jakarta.enterprise.context.spi.Context context = io.quarkus.arc.Arc.container().getActiveContext(jakarta.enterprise.context.ApplicationScoped.class);
        // With no active application context no filter instance can be reached, so notify returns
        // quietly.
        if (context == null) {
            return;
        }
        // The single-argument get returns only an existing instance; when it returns null, the
        // two-argument form below creates one.
        Object instance = context.get(ctxual);
        if (instance == null) {
            instance = context.get(ctxual, new io.quarkus.arc.impl.CreationalContextImpl(ctxual));
        }
        Object msgChangeEvent = eventContext.getEvent();
        ((org.kie.kogito.jobs.service.management.HttpGatekeeperFilter) instance).onMessagingStatusChange(((org.kie.kogito.jobs.service.management.MessagingChangeEvent) msgChangeEvent));
    }

    public String getDeclaringBeanIdentifier() {
        // Matches the filter bean's identifier, which ties this observer to that bean.
        return "ugoaeOeAKvsM24Tq0hT7OvAZfDw";
    }

    @Override()
    public java.lang.String toString() {
        return "Observer [method=org.kie.kogito.jobs.service.management.HttpGatekeeperFilter#onMessagingStatusChange(org.kie.kogito.jobs.service.management.MessagingChangeEvent)]";
    }

    // rethrows any throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T {
        throw (T) t;
    }
}
