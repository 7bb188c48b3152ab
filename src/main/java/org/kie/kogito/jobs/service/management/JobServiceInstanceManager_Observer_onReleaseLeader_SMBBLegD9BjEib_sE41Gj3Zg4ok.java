/*
 * Delivers each ReleaseLeaderEvent to the onReleaseLeader method of the application-scoped
 * JobServiceInstanceManager bean. The observed type is loaded through the context class loader
 * when the object is built. notify turns the supplied bean into its contextual instance in the
 * active application context, creating the instance if needed, and then calls the method with the
 * cast event.
 */
package org.kie.kogito.jobs.service.management;

import java.util.function.Supplier;

public class JobServiceInstanceManager_Observer_onReleaseLeader_SMBBLegD9BjEib_sE41Gj3Zg4ok implements io.quarkus.arc.InjectableObserverMethod{

    private final java.lang.reflect.Type observedType;
    private final Supplier declaringProviderSupplier;

    {
            try {
                // Passing false loads the class without running its static initializers. Any
                // failure, such as ClassNotFoundException, goes through rethrow, so the
                // initializer needs no throws clause.
                observedType = (java.lang.reflect.Type)java.lang.Class.forName("org.kie.kogito.jobs.service.management.ReleaseLeaderEvent", false, java.lang.Thread.currentThread().getContextClassLoader());
            } catch (java.lang.Throwable e) {
                throw rethrow(e);
            }
    }

    public  JobServiceInstanceManager_Observer_onReleaseLeader_SMBBLegD9BjEib_sE41Gj3Zg4ok(Supplier declaringProviderSupplier) {
            this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public java.lang.reflect.Type getObservedType() {
        return observedType;
    }

    @Override
    public java.lang.Class getBeanClass() {
        return org.kie.kogito.jobs.service.management.JobServiceInstanceManager.class;
    }

    @Override
    public void notify(jakarta.enterprise.inject.spi.EventContext eventContext) {
        // The supplier yields the bean itself, used below as the Contextual key, not the receiving
        // instance.
        java.lang.Object bean = declaringProviderSupplier.get();
        io.quarkus.arc.InjectableContext context = (io.quarkus.arc.InjectableContext) io.quarkus.arc.Arc.container().getActiveContext(jakarta.enterprise.context.ApplicationScoped.class);
        // The event is dropped when the application context is not active
        if (context == null) {
            return;
        }
        java.lang.Object receiver = context.get((jakarta.enterprise.context.spi.Contextual<java.lang.Object>)bean);
        // The first get returns null when no instance exists yet. The second get, given a fresh
        // creational context, creates and stores one.
        if (receiver == null) {
            io.quarkus.arc.impl.CreationalContextImpl creationalContext = new io.quarkus.arc.impl.CreationalContextImpl((jakarta.enterprise.context.spi.Contextual)bean);
            receiver = context.get((jakarta.enterprise.context.spi.Contextual<java.lang.Object>)bean, creationalContext);
        }
        // The cast below throws ClassCastException if the event is not a ReleaseLeaderEvent.
        java.lang.Object event = eventContext.getEvent();
        ((org.kie.kogito.jobs.service.management.JobServiceInstanceManager)receiver).onReleaseLeader((org.kie.kogito.jobs.service.management.ReleaseLeaderEvent)event);
    }

    @Override
    public java.lang.String getDeclaringBeanIdentifier() {
        return "U2c2qm2WQk4EepXboDuZQKqla0o";
    }

    public String toString() {
        // Only names the target method and its parameter type, for diagnostics.
        return "Observer [method=org.kie.kogito.jobs.service.management.JobServiceInstanceManager#onReleaseLeader(org.kie.kogito.jobs.service.management.ReleaseLeaderEvent)]";
    }
    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
