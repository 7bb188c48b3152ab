/*
 * Describes JobResourceV2 to the ArC container and builds its instances. The container calls
 * create with a creational context, and doCreate constructs the resource and fills its repository,
 * validator and scheduler fields, in that order, from the three suppliers passed to the
 * constructor. Injection points do not receive an instance: get hands out one lazily built client
 * proxy, which finds the real application-scoped instance through this bean's identifier. Equality
 * by identifier and a fixed hash code let the container treat this object as the bean under that
 * key.
 */
package org.kie.kogito.jobs.service.resource.v2;

import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

/**
 * Bean metadata and factory for {@link org.kie.kogito.jobs.service.resource.v2.JobResourceV2}.
 */
public class JobResourceV2_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

  /**
   * Bean types used for type-safe resolution, here Object and JobResourceV2 itself; set once in
   * the constructor and never changed afterwards.
   */
  private final java.util.Set<java.lang.reflect.Type> types;
  private final java.lang.String identifier = "NucIIkergP88STRTAZ-71kuOhf0";
  /**
   * Suppliers of the providers for the three injected fields; they are called only inside
   * doCreate, so the providers are not resolved until an instance is built.
   */
  private final java.util.function.Supplier jobRepositorySupplier;
  private final java.util.function.Supplier jobValidatorSupplier;
  private final java.util.function.Supplier schedulerSupplier;
  /**
   * Client proxy handed out by get, built on first request; volatile so that a proxy stored by one
   * thread is visible to the others.
   */
  private volatile org.kie.kogito.jobs.service.resource.v2.JobResourceV2_ClientProxy proxy;

  public JobResourceV2_Bean(java.util.function.Supplier jobRepositorySupplier, java.util.function.Supplier jobValidatorSupplier, java.util.function.Supplier schedulerSupplier) {
    this.jobRepositorySupplier = jobRepositorySupplier;
    this.jobValidatorSupplier = jobValidatorSupplier;
    this.schedulerSupplier = schedulerSupplier;
    try {
      // bean types are resolved through the context class loader
      java.lang.ClassLoader contextClassLoader = java.lang.Thread.currentThread().getContextClassLoader();
      // Class.forName with initialize set to false loads JobResourceV2 without running its static
      // initializers, so registering the bean does not initialize the resource class.
      this.types = io.quarkus.arc.impl.Sets.<java.lang.reflect.Type> of(java.lang.Object.class,
          java.lang.Class.forName("org.kie.kogito.jobs.service.resource.v2.JobResourceV2", false, contextClassLoader));
    } catch (java.lang.Throwable e) {
      // A ClassNotFoundException or linkage error leaves unwrapped through rethrow and aborts
      // construction of this bean.
      throw rethrow(e);
    }
  }

  @Override
  public java.lang.String getIdentifier() {
    return this.identifier;
  }

  @Override
  public java.lang.Object get() {
    // Acting as its own Supplier lets this bean be passed wherever a supplier of a provider is
    // expected, as the observer in this document expects one.
    return this;
  }

  /**
   * Builds one fully injected instance by assigning the fields directly, so they must be
   * accessible from this package. If any provider fails, the later fields are left unset and the
   * partly built instance is dropped.
   */
  private org.kie.kogito.jobs.service.resource.v2.JobResourceV2 doCreate(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    org.kie.kogito.jobs.service.resource.v2.JobResourceV2 instance = new org.kie.kogito.jobs.service.resource.v2.JobResourceV2();
    try {
      org.kie.kogito.jobs.service.repository.ReactiveJobRepository bean;
        InjectableReferenceProvider provider = (InjectableReferenceProvider) jobRepositorySupplier.get();
        // The child creational context ties the injected reference to this instance's creational
        // context rather than to a separate one.
        CreationalContextImpl<org.kie.kogito.jobs.service.repository.ReactiveJobRepository> ctx = CreationalContextImpl.child(provider, creationalContext);
        bean = (org.kie.kogito.jobs.service.repository.ReactiveJobRepository) provider.get(ctx);
      
      instance.jobRepository = bean;
    } catch (java.lang.RuntimeException e) {
      // Runtime failures are rewrapped with the field's type and name so the message shows which
      // injection point failed; the original exception is kept as the cause.
      throw new java.lang.RuntimeException("Error injecting org.kie.kogito.jobs.service.repository.ReactiveJobRepository org.kie.kogito.jobs.service.resource.v2.JobResourceV2.jobRepository", e);
    }
    try {
      org.kie.kogito.jobs.service.validation.JobValidator bean;
        InjectableReferenceProvider provider = (InjectableReferenceProvider) jobValidatorSupplier.get();
        CreationalContextImpl<org.kie.kogito.jobs.service.validation.JobValidator> ctx = CreationalContextImpl.child(provider, creationalContext);
        bean = (org.kie.kogito.jobs.service.validation.JobValidator) provider.get(ctx);
      
      instance.jobValidator = bean;
    } catch (java.lang.RuntimeException e) {
      throw new java.lang.RuntimeException("Error injecting org.kie.kogito.jobs.service.validation.JobValidator org.kie.kogito.jobs.service.resource.v2.JobResourceV2.jobValidator", e);
    }
    try {
      org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler bean;
        InjectableReferenceProvider provider = (InjectableReferenceProvider) schedulerSupplier.get();
        CreationalContextImpl<org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler> ctx = CreationalContextImpl.child(provider, creationalContext);
        bean = (org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler) provider.get(ctx);
      
      instance.scheduler = bean;
    } catch (java.lang.RuntimeException e) {
      throw new java.lang.RuntimeException("Error injecting org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler org.kie.kogito.jobs.service.resource.v2.JobResourceV2.scheduler", e);
    }
    
    return instance;
  }

  @Override
  public org.kie.kogito.jobs.service.resource.v2.JobResourceV2 create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    // Runtime exceptions, including the wrappers thrown by doCreate, pass through unchanged; any
    // checked exception becomes a CreationException. Errors are not caught.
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
  public org.kie.kogito.jobs.service.resource.v2.JobResourceV2 get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    // The creational context is ignored: every caller gets the same client proxy, and the proxy
    // obtains the actual instance from the application context.
    return proxy();
  }

  @Override
  public java.lang.Class<?> getBeanClass() {
    return org.kie.kogito.jobs.service.resource.v2.JobResourceV2.class;
  }

  @Override
  public java.util.Set<java.lang.reflect.Type> getTypes() {
    return this.types;
  }

  @Override
  public java.lang.Class<? extends java.lang.annotation.Annotation> getScope() {
    // ApplicationScoped means one shared instance per application, which is why get can return a
    // single proxy to every caller.
    return jakarta.enterprise.context.ApplicationScoped.class;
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
    // Any InjectableBean that reports the same identifier counts as equal, whatever its class.
    if (obj instanceof io.quarkus.arc.InjectableBean) {
        return identifier.equals(((io.quarkus.arc.InjectableBean<?>) obj).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A constant that does not depend on any state, so the hash never changes during the bean's
    // life.
    return 243538259;
  }

  @Override
  public java.lang.String toString() {
    return io.quarkus.arc.impl.Beans.toString(this);
  }

    private org.kie.kogito.jobs.service.resource.v2.JobResourceV2_ClientProxy proxy() {
      // The volatile field is read once into a local; if it is still empty, a proxy is built from
      // the identifier and stored so later calls reuse it.
      org.kie.kogito.jobs.service.resource.v2.JobResourceV2_ClientProxy proxy = this.proxy;
      if (proxy == null) {
        proxy = new org.kie.kogito.jobs.service.resource.v2.JobResourceV2_ClientProxy(identifier);
        this.proxy = proxy;
      }
      return proxy;
    }

  // rethrows any throwable, checked ones included, without wrapping
  @java.lang.SuppressWarnings("unchecked")
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
    // The cast to the type parameter is unchecked and erased, so a checked throwable leaves the
    // method unchanged; the RuntimeException return type only lets callers write throw rethrow(e).
    throw (T) thrown;
  }

}
