/*
 * Delivers MessagingChangeEvent notifications to JobSchedulerManager.onMessagingStatusChange.
 * notify gets the bean from the supplier and finds the active application context. It then reuses
 * the existing instance or creates one with a fresh creational context, and calls the method on
 * that instance directly rather than through the proxy. The observed type is loaded once in the
 * constructor, and the declaring identifier links this observer to the bean with the same
 * identifier.
 */
package org.kie.kogito.jobs.service.scheduler;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import org.kie.kogito.jobs.service.management.MessagingChangeEvent;

public class JobSchedulerManager_Observer_onMessagingStatusChange_zhi6Gkc6aveXKWacBQQMliF0qBk
    implements InjectableObserverMethod {
  private final Type observedType;

  private final Supplier declaringProviderSupplier;

  public JobSchedulerManager_Observer_onMessagingStatusChange_zhi6Gkc6aveXKWacBQQMliF0qBk(Supplier declaringProviderSupplier) {
    try {
      this.declaringProviderSupplier = declaringProviderSupplier;
      // The observed type is loaded without static initialization, and any failure leaves through
      // rethrow$ unwrapped.
      this.observedType = Class.forName("org.kie.kogito.jobs.service.management.MessagingChangeEvent", false,
          Thread.currentThread().getContextClassLoader());
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public Type getObservedType() {
    return observedType;
  }

  public Class getBeanClass() {
    return JobSchedulerManager.class;
  }

  public void notify(EventContext notifyEventContext) {
    Object declaringProvider = this.declaringProviderSupplier.get();
    InjectableContext declaringCtx = Arc.container().getActiveContext(ApplicationScoped.class);
    // If no application context is active, nothing is called and the event does not reach this
    // bean.
    if (declaringCtx != null) {
      Object instance = declaringCtx.get((Contextual) declaringProvider);
      // The one-argument get only looks up an existing instance; only when that returns null does
      // the two-argument get create one.
      if (instance == null) {
        CreationalContextImpl declaringCreationalCtx = new CreationalContextImpl((Contextual) declaringProvider);
        instance = declaringCtx.get((Contextual) declaringProvider, declaringCreationalCtx);
      }
      Object event = notifyEventContext.getEvent();
      ((JobSchedulerManager) instance).onMessagingStatusChange(((MessagingChangeEvent) event));
      return;
    }
  }

  public String getDeclaringBeanIdentifier() {
    return "bVmsBXgJUD_9Jucl8DYobzetfeE";
  }

  @Override
  public String toString() {
    return "Observer [method=org.kie.kogito.jobs.service.scheduler.JobSchedulerManager#onMessagingStatusChange(org.kie.kogito.jobs.service.management.MessagingChangeEvent)]";
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
