/*
 * Describes JobSchedulerManagerHealthCheck to the ArC container as an application-scoped bean that
 * is also a HealthCheck carrying the Liveness and Any qualifiers, and builds its instances. The
 * health check has no injected fields, so the constructor takes no suppliers and doCreate only
 * calls its no-argument constructor. Callers receive one lazily built client proxy, which reaches
 * the real instance through the identifier; the event observer in this document reports the same
 * identifier as its declaring bean.
 */
package org.kie.kogito.jobs.service.scheduler;

/**
 * Bean metadata and factory for {@link org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck}.
 */
public class JobSchedulerManagerHealthCheck_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

  /**
   * HealthCheck, Object and the class itself; listing HealthCheck lets lookups for health checks
   * resolve to this bean.
   */
  private final java.util.Set<java.lang.reflect.Type> types;
  private final java.lang.String identifier = "k4F3qB0XfYtSKBA5WsxBMbtU8OU";
  private final java.util.Set<java.lang.annotation.Annotation> qualifiers;
  private volatile org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck_ClientProxy proxy;

  public JobSchedulerManagerHealthCheck_Bean() {
    try {
      // bean types are resolved through the context class loader
      java.lang.ClassLoader contextClassLoader = java.lang.Thread.currentThread().getContextClassLoader();
      // The classes are loaded through the context class loader without initialization; if the
      // HealthCheck class is missing, construction is aborted through rethrow.
      this.types = io.quarkus.arc.impl.Sets.<java.lang.reflect.Type> of(
          java.lang.Class.forName("org.eclipse.microprofile.health.HealthCheck", false, contextClassLoader),
          java.lang.Object.class,
          java.lang.Class.forName("org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck", false, contextClassLoader));
      this.qualifiers = io.quarkus.arc.impl.Sets.<java.lang.annotation.Annotation> of(org.eclipse.microprofile.health.Liveness_ArcAnnotationLiteral.INSTANCE, jakarta.enterprise.inject.Any.Literal.INSTANCE);
    } catch (java.lang.Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public java.lang.String getIdentifier() {
    return this.identifier;
  }

  @Override
  public java.lang.Object get() {
    return this;
  }

  private org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck doCreate(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    // There are no fields to inject, so the creational context goes unused and the bare instance
    // is returned.
    org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck instance = new org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck();
    
    return instance;
  }

  @Override
  public org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    // RuntimeExceptions propagate unchanged and checked exceptions are wrapped in
    // CreationException; because doCreate only constructs the object, a failure here can come only
    // from that constructor.
    try {
      return doCreate(creationalContext);
    } catch (java.lang.Exception e) {
      if (e instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) e;
      } else {
        throw new jakarta.enterprise.inject.CreationException(e);
      }
    }
  }

  @Override
  public org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    // Returns the shared proxy whatever the creational context; the proxy resolves the real
    // instance on each call.
    return proxy();
  }

  @Override
  public java.lang.Class<?> getBeanClass() {
    return org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck.class;
  }

  @Override
  public java.util.Set<java.lang.reflect.Type> getTypes() {
    return this.types;
  }

  @Override
  public java.lang.Class<? extends java.lang.annotation.Annotation> getScope() {
    return jakarta.enterprise.context.ApplicationScoped.class;
  }

  @Override
  public java.util.Set<java.lang.annotation.Annotation> getQualifiers() {
    // Returns the set built in the constructor, so the qualifiers stay fixed for the bean's
    // lifetime.
    return this.qualifiers;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    if (this == obj) {
        return true;
    }
    if (obj == null) {
        return false;
    }
    if (obj instanceof io.quarkus.arc.InjectableBean) {
        // Equality rests on the identifier alone, the same value the observer reports as its
        // declaring bean.
        return identifier.equals(((io.quarkus.arc.InjectableBean<?>) obj).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A constant hash that stays the same for the bean's life.
    return -59307498;
  }

  @Override
  public java.lang.String toString() {
    return io.quarkus.arc.impl.Beans.toString(this);
  }

    private org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck_ClientProxy proxy() {
      // Reads the volatile field once; on first use it builds the proxy from the identifier and
      // caches it for later calls.
      org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck_ClientProxy proxy = this.proxy;
      if (proxy == null) {
        proxy = new org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck_ClientProxy(identifier);
        this.proxy = proxy;
      }
      return proxy;
    }

  // rethrows any throwable, checked ones included, without wrapping
  @java.lang.SuppressWarnings("unchecked")
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
    // The unchecked, erased cast lets checked throwables leave unchanged while callers write throw
    // rethrow(e).
    throw (T) thrown;
  }

}
