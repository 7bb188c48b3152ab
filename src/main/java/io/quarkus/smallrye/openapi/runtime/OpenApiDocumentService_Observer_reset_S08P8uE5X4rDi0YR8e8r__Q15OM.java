/*
 * Passes the shutdown event to the reset method of the application-scoped document service. The
 * constructor keeps a supplier of the declaring bean and loads the observed event class. On each
 * notification the bean is looked up in the active application context, and an instance is created
 * there if none exists yet. The event is then handed on, and nothing happens when no application
 * context is active.
 */
package io.quarkus.smallrye.openapi.runtime;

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
 * Observer of the shutdown event that calls {@link OpenApiDocumentService#reset}, which puts back
 * the system property of the OpenAPI servers as it was before the service set it.
 */
public class OpenApiDocumentService_Observer_reset_S08P8uE5X4rDi0YR8e8r__Q15OM implements InjectableObserverMethod {

    private final Type observedType;

    private final Supplier declaringProviderSupplier;

    public OpenApiDocumentService_Observer_reset_S08P8uE5X4rDi0YR8e8r__Q15OM(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The event class is loaded by name through the context class loader without running
            // its static initializers; any failure leaves the constructor unchecked through
            // rethrow.
            this.observedType = Class.forName("io.quarkus.runtime.ShutdownEvent", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Class getBeanClass() {
        return OpenApiDocumentService.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        Object bean = declaringProviderSupplier.get();
        // With no active application context there is no instance to call
        InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
        if (context == null) {
            return;
        }
        // This lookup returns the existing contextual instance, or null when the service has none
        // in this context yet.
        Object instance = context.get((Contextual) bean);
        if (instance == null) {
            // Creates the instance on demand with a fresh creational context, so the reset still
            // runs when the service was never used before shutdown.
            instance = context.get((Contextual) bean, (CreationalContext) new CreationalContextImpl((Contextual) bean));
        }
        ((OpenApiDocumentService) instance).reset((ShutdownEvent) eventContext.getEvent());
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // Identifier of the declaring bean, which links this observer to that bean in the
        // container.
        return "-PlsCkUOYKC7qNOzCnKclJqQ-zk";
    }

    @Override
    public String toString() {
        return "Observer [method=io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService#reset(io.quarkus.runtime.ShutdownEvent)]";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
