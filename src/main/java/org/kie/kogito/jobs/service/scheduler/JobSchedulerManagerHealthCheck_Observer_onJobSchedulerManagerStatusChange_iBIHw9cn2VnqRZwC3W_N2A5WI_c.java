/*
 * Delivers JobSchedulerManagerErrorEvent notifications to the health check's handler. The
 * constructor receives a supplier for the declaring bean and loads the observed event type. On
 * each notify, the supplier yields the bean, its instance is taken from the active application
 * context or created there if absent, and the event is passed to onJobSchedulerManagerStatusChange
 * on that instance. The declaring-bean identifier ties this observer to
 * JobSchedulerManagerHealthCheck_Bean.
 */
package org.kie.kogito.jobs.service.scheduler;

/**
 * Observer forwarding {@link JobSchedulerManagerErrorEvent}s to
 * {@link JobSchedulerManagerHealthCheck#onJobSchedulerManagerStatusChange}.
 */
public class JobSchedulerManagerHealthCheck_Observer_onJobSchedulerManagerStatusChange_iBIHw9cn2VnqRZwC3W_N2A5WI_c implements io.quarkus.arc.InjectableObserverMethod<org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerErrorEvent> {

  private final java.lang.reflect.Type observedType;
  /**
   * Supplies the declaring bean; it is called on every notification, and its result must be usable
   * as a Contextual.
   */
  private final java.util.function.Supplier declaringProviderSupplier;

  public JobSchedulerManagerHealthCheck_Observer_onJobSchedulerManagerStatusChange_iBIHw9cn2VnqRZwC3W_N2A5WI_c(java.util.function.Supplier declaringProviderSupplier) {
    this.declaringProviderSupplier = declaringProviderSupplier;
    try {
      // The event class is loaded without initialization; if it is missing, construction is
      // aborted through rethrow.
      this.observedType = java.lang.Class.forName("org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerErrorEvent", false,
          java.lang.Thread.currentThread().getContextClassLoader());
    } catch (java.lang.Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public java.lang.reflect.Type getObservedType() {
    return observedType;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck.class;
  }

  @Override
  public void notify(jakarta.enterprise.inject.spi.EventContext<org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerErrorEvent> eventContext) {
    Object declaringProvider = declaringProviderSupplier.get();
    io.quarkus.arc.InjectableContext context = io.quarkus.arc.Arc.container().getActiveContext(jakarta.enterprise.context.ApplicationScoped.class);
    // When no application context is active, nothing happens and the event is not delivered.
    if (context != null) {
      Object declaringInstance = context.get((jakarta.enterprise.context.spi.Contextual)declaringProvider);
      // An existing instance is reused; otherwise the context creates one with a fresh creational
      // context, so the first event can bring the health check into being.
      if (declaringInstance == null) {
        io.quarkus.arc.impl.CreationalContextImpl creationalContext = new io.quarkus.arc.impl.CreationalContextImpl<>((jakarta.enterprise.context.spi.Contextual) declaringProvider);
        declaringInstance = context.get((jakarta.enterprise.context.spi.Contextual)declaringProvider, creationalContext);
      }
      // The event is taken from the event context and passed to the handler on the contextual
      // instance itself, not through its client proxy.
      org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerErrorEvent event = eventContext.getEvent();
      ((org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck) declaringInstance).onJobSchedulerManagerStatusChange(event);
    }
  }

  @Override
  public java.lang.String getDeclaringBeanIdentifier() {
    // Matches the identifier in JobSchedulerManagerHealthCheck_Bean, which is how the container
    // links this observer to that bean.
    return "k4F3qB0XfYtSKBA5WsxBMbtU8OU";
  }

  @Override
  public java.lang.String toString() {
    return "Observer [method=org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck#onJobSchedulerManagerStatusChange(org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerErrorEvent)]";
  }

  // rethrows any throwable, checked ones included, without wrapping
  @java.lang.SuppressWarnings("unchecked")
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
    // The unchecked cast to the erased type parameter lets a checked throwable escape unwrapped.
    throw (T) thrown;
  }

}
