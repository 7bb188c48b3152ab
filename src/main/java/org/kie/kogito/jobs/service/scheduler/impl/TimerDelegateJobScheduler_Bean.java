/*
 * Tells the ArC container how to build the application-scoped TimerDelegateJobScheduler. The
 * constructor stores one supplier per scheduler constructor argument, wraps the five primitive
 * configuration values so each knows its injection point, and records the bean types. When create
 * is called, doCreate pulls a provider from each supplier, resolves every argument under a child
 * creational context, substitutes zero or false for null primitives, and invokes the scheduler's
 * constructor. Callers of get(CreationalContext) receive a lazily built client proxy instead.
 * getIdentifier, equals and hashCode let the container treat beans reporting the same identifier
 * string as one.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletionStage;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.kie.kogito.jobs.service.executor.JobExecutorResolver;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;

public class TimerDelegateJobScheduler_Bean implements InjectableBean, Supplier {

   /**
    * Bean types the scheduler can be injected as; built once in the constructor and returned as-is
    * by getTypes.
    */
   private final Set types;
   /**
    * The five suppliers for primitive values wrap injection-point-aware providers, while the
    * repository, resolver and scheduler suppliers are kept exactly as passed in.
    */
   private final Supplier forceExecuteOnStartSupplier;
   private final Supplier schedulerSupplier;
   private final Supplier resolverSupplier;
   private final Supplier maxIntervalSupplier;
   private final Supplier forceExecuteSupplier;
   private final Supplier retryBackoffSupplier;
   private final Supplier schedulerChunkSupplier;
   private final Supplier repositorySupplier;

   /**
    * Volatile so a proxy written by one thread is visible to others; it stays null until the first
    * get(CreationalContext).
    */
   private volatile TimerDelegateJobScheduler_ClientProxy proxy;

   // Lazily creates and caches the client proxy
   private TimerDelegateJobScheduler_ClientProxy proxy() {
      // Reads the field once into a local. With no lock, two threads racing on the first call may
      // each build a proxy, and the field keeps whichever write lands last.
      TimerDelegateJobScheduler_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new TimerDelegateJobScheduler_ClientProxy("t72tP--MW7W8VPWhSg0LZAcKJ6Y");
         this.proxy = proxy;
      }
      return proxy;
   }

   public TimerDelegateJobScheduler_Bean(Supplier repositoryProvider, Supplier retryBackoffProvider, Supplier maxIntervalProvider, Supplier schedulerChunkProvider, Supplier forceExecuteProvider, Supplier forceExecuteOnStartProvider, Supplier resolverProvider, Supplier schedulerProvider) {
      try {
         // Used below by Class.forName to resolve the bean type classes.
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         this.repositorySupplier = repositoryProvider;
         // Each config injection point gets two annotation sets, each holding a ConfigProperty
         // literal with the property name and its default string, e.g. backoffRetryMillis with
         // default 1000.
         Set<Annotation> annotations0 = new HashSet<>();
         annotations0.add(new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.backoffRetryMillis", "1000"));
         Set<Annotation> annotations1 = new HashSet<>();
         annotations1.add(new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.backoffRetryMillis", "1000"));
         Constructor constructor = Reflections.findConstructor(TimerDelegateJobScheduler.class, ReactiveJobRepository.class, Long.TYPE, Long.TYPE, Long.TYPE, Boolean.TYPE, Boolean.TYPE, JobExecutorResolver.class, VertxTimerServiceScheduler.class);
         // The integer given to CurrentInjectionPointProvider is the constructor parameter
         // position. The repository is 0, so retry backoff is 1, max interval 2, chunk 3,
         // force-execute 4 and force-execute-on-start 5, matching the types looked up by
         // findConstructor. FixedValueSupplier makes every get return this same provider.
         this.retryBackoffSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, retryBackoffProvider, Long.TYPE, annotations0, annotations1, constructor, 1, false));
         Set<Annotation> annotations2 = new HashSet<>();
         annotations2.add(new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.maxIntervalLimitToRetryMillis", "60000"));
         Set<Annotation> annotations3 = new HashSet<>();
         annotations3.add(new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.maxIntervalLimitToRetryMillis", "60000"));
         Constructor constructor1 = Reflections.findConstructor(TimerDelegateJobScheduler.class, ReactiveJobRepository.class, Long.TYPE, Long.TYPE, Long.TYPE, Boolean.TYPE, Boolean.TYPE, JobExecutorResolver.class, VertxTimerServiceScheduler.class);
         this.maxIntervalSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, maxIntervalProvider, Long.TYPE, annotations2, annotations3, constructor1, 2, false));
         Set<Annotation> annotations4 = new HashSet<>();
         annotations4.add(new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.schedulerChunkInMinutes", "10"));
         Set<Annotation> annotations5 = new HashSet<>();
         annotations5.add(new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.schedulerChunkInMinutes", "10"));
         Constructor constructor2 = Reflections.findConstructor(TimerDelegateJobScheduler.class, ReactiveJobRepository.class, Long.TYPE, Long.TYPE, Long.TYPE, Boolean.TYPE, Boolean.TYPE, JobExecutorResolver.class, VertxTimerServiceScheduler.class);
         this.schedulerChunkSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, schedulerChunkProvider, Long.TYPE, annotations4, annotations5, constructor2, 3, false));
         Set<Annotation> annotations6 = new HashSet<>();
         annotations6.add(new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.forceExecuteExpiredJobs", "true"));
         Set<Annotation> annotations7 = new HashSet<>();
         annotations7.add(new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.forceExecuteExpiredJobs", "true"));
         Constructor constructor3 = Reflections.findConstructor(TimerDelegateJobScheduler.class, ReactiveJobRepository.class, Long.TYPE, Long.TYPE, Long.TYPE, Boolean.TYPE, Boolean.TYPE, JobExecutorResolver.class, VertxTimerServiceScheduler.class);
         this.forceExecuteSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, forceExecuteProvider, Boolean.TYPE, annotations6, annotations7, constructor3, 4, false));
         Set<Annotation> annotations8 = new HashSet<>();
         annotations8.add(new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.forceExecuteExpiredJobsOnServiceStart", "true"));
         Set<Annotation> annotations9 = new HashSet<>();
         annotations9.add(new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.forceExecuteExpiredJobsOnServiceStart", "true"));
         Constructor constructor4 = Reflections.findConstructor(TimerDelegateJobScheduler.class, ReactiveJobRepository.class, Long.TYPE, Long.TYPE, Long.TYPE, Boolean.TYPE, Boolean.TYPE, JobExecutorResolver.class, VertxTimerServiceScheduler.class);
         this.forceExecuteOnStartSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, forceExecuteOnStartProvider, Boolean.TYPE, annotations8, annotations9, constructor4, 5, false));
         // The resolver and scheduler need no injection-point metadata, so their suppliers are
         // stored directly.
         this.resolverSupplier = resolverProvider;
         this.schedulerSupplier = schedulerProvider;
         // Class.forName with initialize false loads the types without running their static
         // initializers. The first entry is JobScheduler parameterized by Publisher<JobDetails>
         // and CompletionStage<JobDetails>.
         this.types = Sets.of(new Type[]{new ParameterizedTypeImpl(Class.forName("org.kie.kogito.jobs.service.scheduler.JobScheduler", false, cl), new Type[]{new ParameterizedTypeImpl(Class.forName("org.reactivestreams.Publisher", false, cl), new Type[]{Class.forName("org.kie.kogito.jobs.service.model.JobDetails", false, cl)}), new ParameterizedTypeImpl(CompletionStage.class, new Type[]{Class.forName("org.kie.kogito.jobs.service.model.JobDetails", false, cl)})}), Class.forName("org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler", false, cl), Class.forName("org.kie.kogito.jobs.service.scheduler.ReactiveJobScheduler", false, cl), Object.class, Class.forName("org.kie.kogito.jobs.service.scheduler.BaseTimerJobScheduler", false, cl)});
      } catch (Throwable e) {
         // rethrow passes any Throwable out unchanged instead of wrapping it, including checked
         // ones such as ClassNotFoundException from the lookups above.
         throw rethrow(e);
      }
   }

   public String getIdentifier() {
      return "t72tP--MW7W8VPWhSg0LZAcKJ6Y";
   }

   /**
    * Returns the bean definition itself, not a scheduler, to anyone holding this as a Supplier.
    */
   public Object get() {
      return this;
   }

   /**
    * Resolves arguments in constructor order, each through a child of the given context so objects
    * made for it are tied to this creation. Primitive values arrive boxed and are unboxed by casts
    * at the end, so a provider yielding a non-Long or non-Boolean would fail there with
    * ClassCastException.
    */
   private TimerDelegateJobScheduler doCreate(CreationalContext context) {
      InjectableReferenceProvider repositoryProvider = (InjectableReferenceProvider)this.repositorySupplier.get();
      CreationalContextImpl childContext = CreationalContextImpl.child(repositoryProvider, context);
      ReactiveJobRepository repository = (ReactiveJobRepository) repositoryProvider.get((CreationalContext) childContext);
      InjectableReferenceProvider retryBackoffProvider = (InjectableReferenceProvider)this.retryBackoffSupplier.get();
      childContext = CreationalContextImpl.child(retryBackoffProvider, context);
      Object retryBackoff = retryBackoffProvider.get((CreationalContext) childContext);
      // Missing primitive values fall back to their zero defaults
      if (retryBackoff == null) {
         retryBackoff = 0L;
      }
      InjectableReferenceProvider maxIntervalProvider = (InjectableReferenceProvider)this.maxIntervalSupplier.get();
      childContext = CreationalContextImpl.child(maxIntervalProvider, context);
      Object maxInterval = maxIntervalProvider.get((CreationalContext) childContext);
      // Example: if this provider yields null, the scheduler's third constructor argument, the max
      // interval, becomes 0.
      if (maxInterval == null) {
         maxInterval = 0L;
      }
      InjectableReferenceProvider schedulerChunkProvider = (InjectableReferenceProvider)this.schedulerChunkSupplier.get();
      childContext = CreationalContextImpl.child(schedulerChunkProvider, context);
      Object schedulerChunk = schedulerChunkProvider.get((CreationalContext) childContext);
      if (schedulerChunk == null) {
         schedulerChunk = 0L;
      }
      InjectableReferenceProvider forceExecuteProvider = (InjectableReferenceProvider)this.forceExecuteSupplier.get();
      childContext = CreationalContextImpl.child(forceExecuteProvider, context);
      Object forceExecute = forceExecuteProvider.get((CreationalContext) childContext);
      if (forceExecute == null) {
         // Runs only when the provider itself returns null; the scheduler then receives false for
         // its first boolean parameter.
         forceExecute = false;
      }
      InjectableReferenceProvider forceExecuteOnStartProvider = (InjectableReferenceProvider)this.forceExecuteOnStartSupplier.get();
      childContext = CreationalContextImpl.child(forceExecuteOnStartProvider, context);
      Object forceExecuteOnStart = forceExecuteOnStartProvider.get((CreationalContext) childContext);
      if (forceExecuteOnStart == null) {
         forceExecuteOnStart = false;
      }
      InjectableReferenceProvider resolverProvider = (InjectableReferenceProvider)this.resolverSupplier.get();
      childContext = CreationalContextImpl.child(resolverProvider, context);
      JobExecutorResolver resolver = (JobExecutorResolver) resolverProvider.get((CreationalContext) childContext);
      InjectableReferenceProvider schedulerProvider = (InjectableReferenceProvider)this.schedulerSupplier.get();
      // The scheduler gets its own child context, and its instance is fetched inline as the last
      // constructor argument, so it is resolved after all the others.
      CreationalContextImpl schedulerContext = CreationalContextImpl.child(schedulerProvider, context);
      return new TimerDelegateJobScheduler(repository, ((Long) retryBackoff).longValue(), ((Long) maxInterval).longValue(), ((Long) schedulerChunk).longValue(), ((Boolean) forceExecute).booleanValue(), ((Boolean) forceExecuteOnStart).booleanValue(), resolver, (VertxTimerServiceScheduler) schedulerProvider.get((CreationalContext) schedulerContext));
   }

   /**
    * Runtime exceptions from doCreate propagate as they are, and any checked exception is wrapped
    * in CreationException.
    */
   public TimerDelegateJobScheduler create(CreationalContext context) {
      try {
         return this.doCreate(context);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   /**
    * Ignores the context and returns the shared client proxy rather than a new instance. For an
    * application-scoped bean the container builds the real instance behind the proxy through
    * create.
    */
   public TimerDelegateJobScheduler get(CreationalContext context) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   /**
    * Application scope gives one contextual instance per application, reached through the proxy.
    */
   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return TimerDelegateJobScheduler.class;
   }

   /**
    * Returns false unconditionally, so this bean is never filtered out as suppressed.
    */
   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object other) {
      // Equal when the other object is an InjectableBean reporting the same identifier string;
      // null and non-bean objects are not equal.
      return this == other ? true : (other != null ? (other instanceof InjectableBean ? "t72tP--MW7W8VPWhSg0LZAcKJ6Y".equals(((InjectableBean)other).getIdentifier()) : false) : false);
   }

   public int hashCode() {
      // A fixed constant, so every instance of this class hashes alike, in line with equality by
      // identifier among instances of this class.
      return 781068864;
   }

   public String toString() {
      return Beans.toString(this);
   }

   /**
    * The cast to the type variable T is unchecked and erased, so the method needs no throws clause
    * for checked exceptions and rethrows the original object. The RuntimeException return type
    * lets callers write throw rethrow(e), though nothing is ever returned.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
