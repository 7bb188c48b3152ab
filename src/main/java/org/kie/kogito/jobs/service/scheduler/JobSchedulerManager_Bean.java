/*
 * Creates and describes the application-scoped JobSchedulerManager bean for the ArC container. The
 * constructor turns the incoming suppliers into one provider per injected field. There are two
 * event providers built from scratch, five config-property providers carrying their property names
 * and defaults, and the repository, scheduler and Vert.x suppliers kept as given. doCreate makes a
 * JobSchedulerManager and fills its fields one at a time from those providers, and create wraps
 * that step for the container. Requests through get(CreationalContext) receive a shared client
 * proxy instead, which finds the real instance in the application context on each call.
 */
package org.kie.kogito.jobs.service.scheduler;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.vertx.mutiny.core.Vertx;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.enterprise.inject.spi.InjectionPoint;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;

/**
 * Implements Supplier by returning itself from get(), so code that expects a supplier of this bean
 * can be handed the bean object directly.
 */
public class JobSchedulerManager_Bean implements InjectableBean, Supplier {
  /**
   * Bean types used for resolution, fixed in the constructor: Object and JobSchedulerManager.
   */
  private final Set types;

  /**
   * Client proxy built on first use and shared by every get(CreationalContext) call; volatile so a
   * proxy stored by one thread is visible to others.
   */
  private volatile JobSchedulerManager_ClientProxy proxy;

  /**
   * Each of the five config suppliers holds one fixed provider, built in the constructor, that
   * resolves one config property for one field of JobSchedulerManager.
   */
  private final Supplier loadJobIntervalInMinutesSupplier;

  private final Supplier loadJobFromCurrentTimeIntervalInMinutesSupplier;

  private final Supplier schedulerChunkInMinutesSupplier;

  private final Supplier loadJobRetriesSupplier;

  /**
   * The two event suppliers are built in the constructor from the field's type and qualifiers, not
   * taken from a constructor argument.
   */
  private final Supplier releaseLeaderEventSupplier;

  /**
   * Stored exactly as passed in, like schedulerSupplier and vertxSupplier.
   */
  private final Supplier repositorySupplier;

  private final Supplier jobSchedulerManagerErrorEventSupplier;

  private final Supplier loadJobErrorStrategySupplier;

  private final Supplier vertxSupplier;

  private final Supplier schedulerSupplier;

  /**
   * Copies the volatile field into a local so the null check and the return see the same value;
   * the first call builds a proxy keyed by this bean's identifier and stores it.
   */
  private JobSchedulerManager_ClientProxy proxy() {
    JobSchedulerManager_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new JobSchedulerManager_ClientProxy("bVmsBXgJUD_9Jucl8DYobzetfeE");
      this.proxy = proxy;
    }
    return proxy;
  }

  /**
   * Wraps the five config suppliers so that each resolves against its own field's injection point,
   * builds the two event providers, and stores the other three suppliers as they are. Any
   * throwable raised here, including checked ones from Class.forName or a failed field lookup,
   * leaves through rethrow$ unwrapped.
   */
  public JobSchedulerManager_Bean(Supplier loadJobErrorStrategySupplier,
      Supplier loadJobFromCurrentTimeIntervalInMinutesSupplier, Supplier loadJobIntervalInMinutesSupplier,
      Supplier loadJobRetriesSupplier, Supplier repositorySupplier, Supplier schedulerSupplier,
      Supplier schedulerChunkInMinutesSupplier, Supplier vertxSupplier) {
    try {
      // The context class loader is captured once here and is used at the end to load the
      // JobSchedulerManager bean type.
      ClassLoader parentCl = Thread.currentThread().getContextClassLoader();

      // Event injection points carry only the @Default qualifier.
      Set jobSchedulerManagerErrorEventQualifiers = new HashSet<>();
      jobSchedulerManagerErrorEventQualifiers.add(Default.Literal.INSTANCE);
      // Builds the type Event<JobSchedulerManagerErrorEvent>; passing false to Class.forName loads
      // each class without running its static initializers.
      Type[] jobSchedulerManagerErrorEventArgs = new Type[1];
      jobSchedulerManagerErrorEventArgs[0] = Class.forName(
          "org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerErrorEvent", false,
          Thread.currentThread().getContextClassLoader());
      Class jobSchedulerManagerErrorEventRaw = Class.forName("jakarta.enterprise.event.Event", false,
          Thread.currentThread().getContextClassLoader());
      ParameterizedTypeImpl jobSchedulerManagerErrorEventType = new ParameterizedTypeImpl(
          jobSchedulerManagerErrorEventRaw, jobSchedulerManagerErrorEventArgs);
      Set jobSchedulerManagerErrorEventAnnotations = new HashSet<>();
      jobSchedulerManagerErrorEventAnnotations.add(InjectLiteral.INSTANCE);
      // The injection point records the reflected field jobSchedulerManagerErrorEvent along with
      // its type, qualifiers and @Inject annotation, so the event provider knows where it is
      // injected.
      InjectionPoint jobSchedulerManagerErrorEvent_InjectionPoint = new InjectionPointImpl(
          jobSchedulerManagerErrorEventType, jobSchedulerManagerErrorEventType, jobSchedulerManagerErrorEventQualifiers,
          this, jobSchedulerManagerErrorEventAnnotations,
          Reflections.findField(JobSchedulerManager.class, "jobSchedulerManagerErrorEvent"), -1, false);
      // FixedValueSupplier holds one EventProvider, so every doCreate call reuses the same
      // provider rather than building a new one.
      this.jobSchedulerManagerErrorEventSupplier = new FixedValueSupplier(new EventProvider(
          jobSchedulerManagerErrorEventType, jobSchedulerManagerErrorEventQualifiers,
          jobSchedulerManagerErrorEvent_InjectionPoint));

      // Each config field gets two sets. The first holds only the @ConfigProperty literal with
      // name and default and is the qualifier set the value is resolved by; the second adds
      // @Inject and stands for the annotations on the field.
      Set loadJobErrorStrategy_qualifiers = new HashSet<>();
      // The default NONE applies when kogito.jobs-service.loadJobErrorStrategy is not configured,
      // per MicroProfile Config @ConfigProperty rules.
      loadJobErrorStrategy_qualifiers.add(
          new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.loadJobErrorStrategy", "NONE"));
      Set loadJobErrorStrategy_INJECT_FIELD_qualifiers = new HashSet<>();
      loadJobErrorStrategy_INJECT_FIELD_qualifiers.add(
          new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.loadJobErrorStrategy", "NONE"));
      loadJobErrorStrategy_INJECT_FIELD_qualifiers.add(InjectLiteral.INSTANCE);
      // CurrentInjectionPointProvider runs the incoming supplier's provider with this field set as
      // the current injection point, so the config value is produced for this property name,
      // default and required type String.
      this.loadJobErrorStrategySupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
          loadJobErrorStrategySupplier, String.class, loadJobErrorStrategy_qualifiers,
          loadJobErrorStrategy_INJECT_FIELD_qualifiers,
          Reflections.findField(JobSchedulerManager.class, "loadJobErrorStrategy"), -1, false));

      // The default is 0, and the required type is primitive long, so doCreate unboxes a Long.
      Set loadJobFromCurrentTimeIntervalInMinutes_qualifiers = new HashSet<>();
      loadJobFromCurrentTimeIntervalInMinutes_qualifiers.add(new ConfigProperty_ArcAnnotationLiteral(
          "kogito.jobs-service.loadJobFromCurrentTimeIntervalInMinutes", "0"));
      Set loadJobFromCurrentTimeIntervalInMinutes_INJECT_FIELD_qualifiers = new HashSet<>();
      loadJobFromCurrentTimeIntervalInMinutes_INJECT_FIELD_qualifiers.add(new ConfigProperty_ArcAnnotationLiteral(
          "kogito.jobs-service.loadJobFromCurrentTimeIntervalInMinutes", "0"));
      loadJobFromCurrentTimeIntervalInMinutes_INJECT_FIELD_qualifiers.add(InjectLiteral.INSTANCE);
      this.loadJobFromCurrentTimeIntervalInMinutesSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(
          this, loadJobFromCurrentTimeIntervalInMinutesSupplier, long.class,
          loadJobFromCurrentTimeIntervalInMinutes_qualifiers,
          loadJobFromCurrentTimeIntervalInMinutes_INJECT_FIELD_qualifiers,
          Reflections.findField(JobSchedulerManager.class, "loadJobFromCurrentTimeIntervalInMinutes"), -1, false));

      // The default here is 10 for kogito.jobs-service.loadJobIntervalInMinutes.
      Set loadJobIntervalInMinutes_qualifiers = new HashSet<>();
      loadJobIntervalInMinutes_qualifiers.add(
          new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.loadJobIntervalInMinutes", "10"));
      Set loadJobIntervalInMinutes_INJECT_FIELD_qualifiers = new HashSet<>();
      loadJobIntervalInMinutes_INJECT_FIELD_qualifiers.add(
          new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.loadJobIntervalInMinutes", "10"));
      loadJobIntervalInMinutes_INJECT_FIELD_qualifiers.add(InjectLiteral.INSTANCE);
      this.loadJobIntervalInMinutesSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
          loadJobIntervalInMinutesSupplier, long.class, loadJobIntervalInMinutes_qualifiers,
          loadJobIntervalInMinutes_INJECT_FIELD_qualifiers,
          Reflections.findField(JobSchedulerManager.class, "loadJobIntervalInMinutes"), -1, false));

      // The default here is 3, and the required type is primitive int, so doCreate unboxes an
      // Integer rather than a Long.
      Set loadJobRetries_qualifiers = new HashSet<>();
      loadJobRetries_qualifiers.add(
          new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.loadJobRetries", "3"));
      Set loadJobRetries_INJECT_FIELD_qualifiers = new HashSet<>();
      loadJobRetries_INJECT_FIELD_qualifiers.add(
          new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.loadJobRetries", "3"));
      loadJobRetries_INJECT_FIELD_qualifiers.add(InjectLiteral.INSTANCE);
      this.loadJobRetriesSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
          loadJobRetriesSupplier, int.class, loadJobRetries_qualifiers, loadJobRetries_INJECT_FIELD_qualifiers,
          Reflections.findField(JobSchedulerManager.class, "loadJobRetries"), -1, false));

      // Same construction as the error event, here for Event<ReleaseLeaderEvent> injected into the
      // releaseLeaderEvent field.
      Set releaseLeaderEventQualifiers = new HashSet<>();
      releaseLeaderEventQualifiers.add(Default.Literal.INSTANCE);
      Type[] releaseLeaderEventArgs = new Type[1];
      releaseLeaderEventArgs[0] = Class.forName("org.kie.kogito.jobs.service.management.ReleaseLeaderEvent", false,
          Thread.currentThread().getContextClassLoader());
      Class releaseLeaderEventRaw = Class.forName("jakarta.enterprise.event.Event", false,
          Thread.currentThread().getContextClassLoader());
      ParameterizedTypeImpl releaseLeaderEventType = new ParameterizedTypeImpl(releaseLeaderEventRaw,
          releaseLeaderEventArgs);
      Set releaseLeaderEventAnnotations = new HashSet<>();
      releaseLeaderEventAnnotations.add(InjectLiteral.INSTANCE);
      InjectionPoint releaseLeaderEvent_InjectionPoint = new InjectionPointImpl(releaseLeaderEventType,
          releaseLeaderEventType, releaseLeaderEventQualifiers, this, releaseLeaderEventAnnotations,
          Reflections.findField(JobSchedulerManager.class, "releaseLeaderEvent"), -1, false);
      this.releaseLeaderEventSupplier = new FixedValueSupplier(new EventProvider(releaseLeaderEventType,
          releaseLeaderEventQualifiers, releaseLeaderEvent_InjectionPoint));

      // Repository and scheduler are plain bean references, so their suppliers need no per-field
      // wrapping.
      this.repositorySupplier = repositorySupplier;
      this.schedulerSupplier = schedulerSupplier;

      // The default here is 10 for kogito.jobs-service.schedulerChunkInMinutes, read as primitive
      // long.
      Set schedulerChunkInMinutes_qualifiers = new HashSet<>();
      schedulerChunkInMinutes_qualifiers.add(
          new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.schedulerChunkInMinutes", "10"));
      Set schedulerChunkInMinutes_INJECT_FIELD_qualifiers = new HashSet<>();
      schedulerChunkInMinutes_INJECT_FIELD_qualifiers.add(
          new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.schedulerChunkInMinutes", "10"));
      schedulerChunkInMinutes_INJECT_FIELD_qualifiers.add(InjectLiteral.INSTANCE);
      this.schedulerChunkInMinutesSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
          schedulerChunkInMinutesSupplier, long.class, schedulerChunkInMinutes_qualifiers,
          schedulerChunkInMinutes_INJECT_FIELD_qualifiers,
          Reflections.findField(JobSchedulerManager.class, "schedulerChunkInMinutes"), -1, false));

      this.vertxSupplier = vertxSupplier;

      // Sets.of turns this two-element array into the set returned by getTypes, so the bean can be
      // resolved as Object or as JobSchedulerManager.
      Object[] beanTypes = new Object[2];
      beanTypes[0] = Object.class;
      beanTypes[1] = Class.forName("org.kie.kogito.jobs.service.scheduler.JobSchedulerManager", false, parentCl);
      this.types = Sets.of(beanTypes);
    } catch (Throwable undeclared$) {
      // Catching Throwable and passing it to rethrow$ lets checked exceptions such as
      // ClassNotFoundException escape a constructor that declares none.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * The proxy, equals and the observer's declaring identifier all use this same string, so they
   * stay tied to this bean only while every copy matches.
   */
  @Override
  public String getIdentifier() {
    return "bVmsBXgJUD_9Jucl8DYobzetfeE";
  }

  /**
   * Supplier view: returns this bean object, not a JobSchedulerManager instance.
   */
  @Override
  public Object get() {
    return this;
  }

  /**
   * Builds the instance with its no-arg constructor and then assigns each field directly, which
   * needs those fields to be reachable from this package. Fields are filled in alphabetical order
   * by name, and a failure stops creation at that field.
   */
  private JobSchedulerManager doCreate(CreationalContext creationalContext) {
    JobSchedulerManager instance = new JobSchedulerManager();

    try {
      Object jobSchedulerManagerErrorEvent_INJECT_FIELD_provider = this.jobSchedulerManagerErrorEventSupplier.get();
      CreationalContextImpl jobSchedulerManagerErrorEvent_INJECT_FIELD_ctx;
      // A child creational context under the caller's context ties anything the provider creates
      // to this instance, so it is released when the instance is destroyed.
      jobSchedulerManagerErrorEvent_INJECT_FIELD_ctx = CreationalContextImpl.child(
          (InjectableReferenceProvider) jobSchedulerManagerErrorEvent_INJECT_FIELD_provider, creationalContext);
      instance.jobSchedulerManagerErrorEvent = ((Event) ((InjectableReferenceProvider) jobSchedulerManagerErrorEvent_INJECT_FIELD_provider)
          .get(jobSchedulerManagerErrorEvent_INJECT_FIELD_ctx));
    } catch (RuntimeException e) {
      // Any RuntimeException from the provider is rewrapped with a message naming the field's
      // declared type and owner, keeping the original as the cause.
      throw new RuntimeException(
          "Error injecting jakarta.enterprise.event.Event<org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerErrorEvent> org.kie.kogito.jobs.service.scheduler.JobSchedulerManager.jobSchedulerManagerErrorEvent",
          e);
    }
    try {
      Object loadJobErrorStrategy_INJECT_FIELD_provider = this.loadJobErrorStrategySupplier.get();
      CreationalContextImpl loadJobErrorStrategy_INJECT_FIELD_ctx;
      loadJobErrorStrategy_INJECT_FIELD_ctx = CreationalContextImpl
          .child((InjectableReferenceProvider) loadJobErrorStrategy_INJECT_FIELD_provider, creationalContext);
      Object loadJobErrorStrategy_INJECT_FIELD_res;
      loadJobErrorStrategy_INJECT_FIELD_res = (Object) ((InjectableReferenceProvider) loadJobErrorStrategy_INJECT_FIELD_provider)
          .get(loadJobErrorStrategy_INJECT_FIELD_ctx);
      // A null result is stored as null here, unlike the primitive fields below, which cannot hold
      // null.
      instance.loadJobErrorStrategy = ((String) loadJobErrorStrategy_INJECT_FIELD_res);
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting java.lang.String org.kie.kogito.jobs.service.scheduler.JobSchedulerManager.loadJobErrorStrategy",
          e);
    }
    try {
      Object loadJobFromCurrentTimeIntervalInMinutes_INJECT_FIELD_provider = this.loadJobFromCurrentTimeIntervalInMinutesSupplier
          .get();
      CreationalContextImpl loadJobFromCurrentTimeIntervalInMinutes_INJECT_FIELD_ctx;
      loadJobFromCurrentTimeIntervalInMinutes_INJECT_FIELD_ctx = CreationalContextImpl.child(
          (InjectableReferenceProvider) loadJobFromCurrentTimeIntervalInMinutes_INJECT_FIELD_provider,
          creationalContext);
      Object loadJobFromCurrentTimeIntervalInMinutes_INJECT_FIELD_res;
      loadJobFromCurrentTimeIntervalInMinutes_INJECT_FIELD_res = (Object) ((InjectableReferenceProvider) loadJobFromCurrentTimeIntervalInMinutes_INJECT_FIELD_provider)
          .get(loadJobFromCurrentTimeIntervalInMinutes_INJECT_FIELD_ctx);
      // Missing primitive config values fall back to zero
      if (loadJobFromCurrentTimeIntervalInMinutes_INJECT_FIELD_res == null) {
        // The fallback is a boxed Long 0, so the cast to Long below succeeds.
        loadJobFromCurrentTimeIntervalInMinutes_INJECT_FIELD_res = 0L;
      }
      instance.loadJobFromCurrentTimeIntervalInMinutes = ((Long) loadJobFromCurrentTimeIntervalInMinutes_INJECT_FIELD_res)
          .longValue();
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting long org.kie.kogito.jobs.service.scheduler.JobSchedulerManager.loadJobFromCurrentTimeIntervalInMinutes",
          e);
    }
    try {
      Object loadJobIntervalInMinutes_INJECT_FIELD_provider = this.loadJobIntervalInMinutesSupplier.get();
      CreationalContextImpl loadJobIntervalInMinutes_INJECT_FIELD_ctx;
      loadJobIntervalInMinutes_INJECT_FIELD_ctx = CreationalContextImpl
          .child((InjectableReferenceProvider) loadJobIntervalInMinutes_INJECT_FIELD_provider, creationalContext);
      Object loadJobIntervalInMinutes_INJECT_FIELD_res;
      loadJobIntervalInMinutes_INJECT_FIELD_res = (Object) ((InjectableReferenceProvider) loadJobIntervalInMinutes_INJECT_FIELD_provider)
          .get(loadJobIntervalInMinutes_INJECT_FIELD_ctx);
      // A null result gives 0 here, not the qualifier default of 10. A non-Long result makes the
      // cast throw ClassCastException, which the catch wraps.
      if (loadJobIntervalInMinutes_INJECT_FIELD_res == null) {
        loadJobIntervalInMinutes_INJECT_FIELD_res = 0L;
      }
      instance.loadJobIntervalInMinutes = ((Long) loadJobIntervalInMinutes_INJECT_FIELD_res).longValue();
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting long org.kie.kogito.jobs.service.scheduler.JobSchedulerManager.loadJobIntervalInMinutes",
          e);
    }
    try {
      Object loadJobRetries_INJECT_FIELD_provider = this.loadJobRetriesSupplier.get();
      CreationalContextImpl loadJobRetries_INJECT_FIELD_ctx;
      loadJobRetries_INJECT_FIELD_ctx = CreationalContextImpl
          .child((InjectableReferenceProvider) loadJobRetries_INJECT_FIELD_provider, creationalContext);
      Object loadJobRetries_INJECT_FIELD_res;
      loadJobRetries_INJECT_FIELD_res = (Object) ((InjectableReferenceProvider) loadJobRetries_INJECT_FIELD_provider)
          .get(loadJobRetries_INJECT_FIELD_ctx);
      if (loadJobRetries_INJECT_FIELD_res == null) {
        // This fallback is Integer 0, not the default 3, and is boxed as Integer to match the
        // int.class type requested in the constructor.
        loadJobRetries_INJECT_FIELD_res = 0;
      }
      instance.loadJobRetries = ((Integer) loadJobRetries_INJECT_FIELD_res).intValue();
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting int org.kie.kogito.jobs.service.scheduler.JobSchedulerManager.loadJobRetries", e);
    }
    try {
      Object releaseLeaderEvent_INJECT_FIELD_provider = this.releaseLeaderEventSupplier.get();
      CreationalContextImpl releaseLeaderEvent_INJECT_FIELD_ctx;
      releaseLeaderEvent_INJECT_FIELD_ctx = CreationalContextImpl
          .child((InjectableReferenceProvider) releaseLeaderEvent_INJECT_FIELD_provider, creationalContext);
      // The stored Event fires ReleaseLeaderEvent with the @Default qualifier given in the
      // constructor.
      instance.releaseLeaderEvent = ((Event) ((InjectableReferenceProvider) releaseLeaderEvent_INJECT_FIELD_provider)
          .get(releaseLeaderEvent_INJECT_FIELD_ctx));
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting jakarta.enterprise.event.Event<org.kie.kogito.jobs.service.management.ReleaseLeaderEvent> org.kie.kogito.jobs.service.scheduler.JobSchedulerManager.releaseLeaderEvent",
          e);
    }
    try {
      Object repository_INJECT_FIELD_provider = this.repositorySupplier.get();
      CreationalContextImpl repository_INJECT_FIELD_ctx;
      repository_INJECT_FIELD_ctx = CreationalContextImpl
          .child((InjectableReferenceProvider) repository_INJECT_FIELD_provider, creationalContext);
      instance.repository = ((ReactiveJobRepository) ((InjectableReferenceProvider) repository_INJECT_FIELD_provider)
          .get(repository_INJECT_FIELD_ctx));
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting org.kie.kogito.jobs.service.repository.ReactiveJobRepository org.kie.kogito.jobs.service.scheduler.JobSchedulerManager.repository",
          e);
    }
    try {
      Object scheduler_INJECT_FIELD_provider = this.schedulerSupplier.get();
      CreationalContextImpl scheduler_INJECT_FIELD_ctx;
      scheduler_INJECT_FIELD_ctx = CreationalContextImpl
          .child((InjectableReferenceProvider) scheduler_INJECT_FIELD_provider, creationalContext);
      // The field is typed as the concrete TimerDelegateJobScheduler, so the provider's object
      // must be assignable to it or the cast fails and is wrapped.
      instance.scheduler = ((TimerDelegateJobScheduler) ((InjectableReferenceProvider) scheduler_INJECT_FIELD_provider)
          .get(scheduler_INJECT_FIELD_ctx));
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler org.kie.kogito.jobs.service.scheduler.JobSchedulerManager.scheduler",
          e);
    }
    try {
      Object schedulerChunkInMinutes_INJECT_FIELD_provider = this.schedulerChunkInMinutesSupplier.get();
      CreationalContextImpl schedulerChunkInMinutes_INJECT_FIELD_ctx;
      schedulerChunkInMinutes_INJECT_FIELD_ctx = CreationalContextImpl
          .child((InjectableReferenceProvider) schedulerChunkInMinutes_INJECT_FIELD_provider, creationalContext);
      Object schedulerChunkInMinutes_INJECT_FIELD_res;
      schedulerChunkInMinutes_INJECT_FIELD_res = (Object) ((InjectableReferenceProvider) schedulerChunkInMinutes_INJECT_FIELD_provider)
          .get(schedulerChunkInMinutes_INJECT_FIELD_ctx);
      if (schedulerChunkInMinutes_INJECT_FIELD_res == null) {
        // A null result gives 0, not the default 10.
        schedulerChunkInMinutes_INJECT_FIELD_res = 0L;
      }
      instance.schedulerChunkInMinutes = ((Long) schedulerChunkInMinutes_INJECT_FIELD_res).longValue();
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting long org.kie.kogito.jobs.service.scheduler.JobSchedulerManager.schedulerChunkInMinutes", e);
    }
    try {
      Object vertx_INJECT_FIELD_provider = this.vertxSupplier.get();
      CreationalContextImpl vertx_INJECT_FIELD_ctx;
      vertx_INJECT_FIELD_ctx = CreationalContextImpl
          .child((InjectableReferenceProvider) vertx_INJECT_FIELD_provider, creationalContext);
      // The Vert.x reference comes from the supplier passed to the constructor unchanged, through
      // its own child context.
      instance.vertx = ((Vertx) ((InjectableReferenceProvider) vertx_INJECT_FIELD_provider)
          .get(vertx_INJECT_FIELD_ctx));
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting io.vertx.mutiny.core.Vertx org.kie.kogito.jobs.service.scheduler.JobSchedulerManager.vertx",
          e);
    }
    // The instance is returned with every field assigned; no other method of it is called here.
    return instance;
  }

  /**
   * Entry point the container uses to make a new instance. RuntimeExceptions from doCreate,
   * including the per-field wrappers, pass through unchanged, and any other Exception becomes a
   * CreationException.
   */
  @Override
  public JobSchedulerManager create(CreationalContext creationalContext) {
    try {
      return this.doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw e;
      }
      throw new CreationException(e);
    }
  }

  /**
   * Ignores the creational context and returns the shared proxy, so injected references stay the
   * same object while the real instance is kept in the application context.
   */
  @Override
  public JobSchedulerManager get(CreationalContext creationalContext) {
    return this.proxy();
  }

  @Override
  public Set getTypes() {
    return this.types;
  }

  /**
   * The application scope makes the container keep one instance per application context and hand
   * out the proxy for injection.
   */
  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public Class getBeanClass() {
    return JobSchedulerManager.class;
  }

  @Override
  public boolean isSuppressed() {
    // The method always returns false, so this bean always takes part in resolution.
    return false;
  }

  /**
   * Any InjectableBean that reports the same identifier counts as equal, whatever its class.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      return "bVmsBXgJUD_9Jucl8DYobzetfeE".equals(((InjectableBean) obj).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A constant that depends on no state, so it never changes over the bean's life.
    return -324152851;
  }

  @Override
  public String toString() {
    // Delegates to Beans.toString, so the text comes from the container's shared helper rather
    // than from this class.
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as-is; the
    // RuntimeException return type only lets callers write throw rethrow$(...).
    throw (T) thrown;
  }
}
