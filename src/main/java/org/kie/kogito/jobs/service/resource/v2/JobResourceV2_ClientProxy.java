/*
 * Stands in for JobResourceV2 at injection points: each call looks up the current
 * application-scoped instance through the ArC container and forwards to it. The bean and its
 * context are resolved once in the constructor from the bean identifier, so the container must
 * already be running when the proxy is built.
 */
package org.kie.kogito.jobs.service.resource.v2;

/**
 * Client proxy delegating to the application-scoped {@link JobResourceV2} instance.
 */
public class JobResourceV2_ClientProxy extends org.kie.kogito.jobs.service.resource.v2.JobResourceV2 implements io.quarkus.arc.ClientProxy {

  private final io.quarkus.arc.InjectableBean<org.kie.kogito.jobs.service.resource.v2.JobResourceV2> bean;
  private final io.quarkus.arc.InjectableContext context;

  public JobResourceV2_ClientProxy(java.lang.String beanId) {
    io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
    this.bean = (io.quarkus.arc.InjectableBean) container.bean(beanId);
    // Takes the first context registered for the bean's scope; a scope with no registered context
    // would fail here with an index exception.
    this.context = (io.quarkus.arc.InjectableContext) container.getContexts(this.bean.getScope()).get(0);
  }

  private org.kie.kogito.jobs.service.resource.v2.JobResourceV2 arcDelegate() {
    // Asks the container for the contextual instance on every call instead of keeping the instance
    // in this proxy.
    return (org.kie.kogito.jobs.service.resource.v2.JobResourceV2) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public java.lang.Object arc_contextualInstance() {
    return arcDelegate();
  }

  public io.quarkus.arc.InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public io.smallrye.mutiny.Uni<org.kie.kogito.jobs.service.api.Job> get(java.lang.String id) {
      // bean is null only while the superclass constructor runs, before this constructor assigns
      // it; a call made at that point runs the inherited code instead of going to a delegate.
      if (bean != null)
         return arcDelegate().get(id);
      else
         return super.get(id);

  }

  @Override
  public io.smallrye.mutiny.Uni<org.kie.kogito.jobs.service.api.Job> delete(java.lang.String id) {
      if (bean != null)
         return arcDelegate().delete(id);
      else
         return super.delete(id);

  }

  @Override
  public java.lang.String toString() {
      if (bean != null)
         return arcDelegate().toString();
      else
         return super.toString();

  }

  @Override
  public io.smallrye.mutiny.Uni<org.kie.kogito.jobs.service.api.Job> create(org.kie.kogito.jobs.service.api.Job job) {
      if (bean != null)
         return arcDelegate().create(job);
      else
         return super.create(job);

  }
}
