/*
 * Stands in for JobSchedulerManagerHealthCheck wherever it is injected, forwarding the health call
 * and the status-change handler to the application-scoped instance found through the container.
 * Both calls reach that same instance, so the handler and call() act on one object.
 */
package org.kie.kogito.jobs.service.scheduler;

/**
 * Client proxy delegating to the application-scoped {@link JobSchedulerManagerHealthCheck} instance.
 */
public class JobSchedulerManagerHealthCheck_ClientProxy extends org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck implements io.quarkus.arc.ClientProxy {

  private final io.quarkus.arc.InjectableBean<org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck> bean;
  private final io.quarkus.arc.InjectableContext context;

  public JobSchedulerManagerHealthCheck_ClientProxy(java.lang.String beanId) {
    io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
    this.bean = (io.quarkus.arc.InjectableBean) container.bean(beanId);
    // Resolves the bean and the first context for its scope once, so the container must already be
    // running.
    this.context = (io.quarkus.arc.InjectableContext) container.getContexts(this.bean.getScope()).get(0);
  }

  private org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck arcDelegate() {
    // Asks the container for the instance on each call instead of holding it in this proxy.
    return (org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public java.lang.Object arc_contextualInstance() {
    return arcDelegate();
  }

  public io.quarkus.arc.InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public java.lang.String toString() {
      if (bean != null)
         return arcDelegate().toString();
      else
         return super.toString();

  }

  @Override
  public org.eclipse.microprofile.health.HealthCheckResponse call() {
      // bean is null only during the superclass constructor, so a call made from there runs the
      // inherited code directly.
      if (bean != null)
         return arcDelegate().call();
      else
         return super.call();

  }

  @Override
  public void onJobSchedulerManagerStatusChange(org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerErrorEvent event) {
      // Events forwarded through the proxy reach the same contextual instance that call() runs on.
      if (bean != null)
         arcDelegate().onJobSchedulerManagerStatusChange(event);
      else
         super.onJobSchedulerManagerStatusChange(event);

  }
}
