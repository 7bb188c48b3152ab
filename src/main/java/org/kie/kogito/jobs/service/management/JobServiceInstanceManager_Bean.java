/*
 * Describes JobServiceInstanceManager to the Arc container. It resolves the field types by name
 * through the thread's context class loader and keeps one supplier per dependency. It creates
 * instances by calling the manager's no-argument constructor and assigning each injected field
 * directly. The repository and Vert.x suppliers come from the caller; the Event and Instance
 * providers are built here from injection-point metadata that records the declaring field. Lookups
 * return one lazily built client proxy: create is the path that makes the real object, and
 * get(CreationalContext) never calls it.
 */
package org.kie.kogito.jobs.service.management;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.vertx.mutiny.core.Vertx;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.enterprise.inject.spi.InjectionPoint;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.kie.kogito.jobs.service.repository.JobServiceManagementRepository;

/**
 * Bean descriptor for the application-scoped JobServiceInstanceManager: it holds one supplier per
 * injected field, builds instances in doCreate, and hands out a shared client proxy from
 * get(CreationalContext).
 */
public class JobServiceInstanceManager_Bean implements InjectableBean, Supplier {
  /**
   * The types this bean can be resolved by, fixed once in the constructor.
   */
  private final Set types;

  /**
   * volatile, so a proxy published by one thread becomes visible to the others without locking.
   */
  private volatile JobServiceInstanceManager_ClientProxy proxy;

  /**
   * Each supplier must yield an InjectableReferenceProvider. doCreate casts to that type, so any
   * other value fails creation with a ClassCastException wrapped in that field's message.
   */
  private final Supplier messagingChangeEventSupplier;

  private final Supplier messagingHandlersSupplier;

  private final Supplier repositorySupplier;

  private final Supplier vertxSupplier;

  private JobServiceInstanceManager_ClientProxy proxy() {
    // A local copy, so the volatile field is read only once when the proxy already exists.
    JobServiceInstanceManager_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      // The proxy finds this bean by the identifier it is given, which has to match getIdentifier.
      proxy = new JobServiceInstanceManager_ClientProxy("U2c2qm2WQk4EepXboDuZQKqla0o");
      this.proxy = proxy;
    }
    return proxy;
  }

  /**
   * The repository and Vertx suppliers are stored unchanged; the event and instance providers are
   * built here, once, for the fields that declare them.
   */
  public JobServiceInstanceManager_Bean(Supplier repositorySupplier, Supplier vertxSupplier) {
    try {
      // Captured once for the bean-type lookup further down; the other lookups fetch the same
      // thread's context loader again.
      ClassLoader parentCl = Thread.currentThread().getContextClassLoader();

      // Event<MessagingChangeEvent> with the Default qualifier: firing through it reaches the
      // observers of leadership changes.
      Set messagingChangeEventQualifiers = new HashSet<>();
      messagingChangeEventQualifiers.add(Default.Literal.INSTANCE);
      Type[] messagingChangeEventArgs = new Type[1];
      // Passing false loads the class without running its static initialisers.
      messagingChangeEventArgs[0] = Class.forName("org.kie.kogito.jobs.service.management.MessagingChangeEvent",
          false, Thread.currentThread().getContextClassLoader());
      Class messagingChangeEventRaw = Class.forName("jakarta.enterprise.event.Event", false,
          Thread.currentThread().getContextClassLoader());
      // Builds Event<MessagingChangeEvent> as a runtime parameterised type, used both as the
      // injection point's type and as the type handed to the EventProvider.
      ParameterizedTypeImpl messagingChangeEventType = new ParameterizedTypeImpl(messagingChangeEventRaw,
          messagingChangeEventArgs);
      Set messagingChangeEventAnnotations = new HashSet<>();
      messagingChangeEventAnnotations.add(InjectLiteral.INSTANCE);
      // The injection point refers to the real field, found by reflection on
      // JobServiceInstanceManager, with the Inject annotation and the Default qualifier.
      InjectionPoint messagingChangeEvent_InjectionPoint = new InjectionPointImpl(messagingChangeEventType,
          messagingChangeEventType, messagingChangeEventQualifiers, this, messagingChangeEventAnnotations,
          Reflections.findField(JobServiceInstanceManager.class, "messagingChangeEvent"), -1, false);
      // FixedValueSupplier hands back the same provider each time, so every created instance gets
      // its event from one EventProvider.
      this.messagingChangeEventSupplier = new FixedValueSupplier(new EventProvider(messagingChangeEventType,
          messagingChangeEventQualifiers, messagingChangeEvent_InjectionPoint));

      // Instance<MessagingHandler> with the default qualifiers; the handlers are looked up lazily
      // through it, so none needs to exist when this bean is created.
      Type[] messagingHandlersArgs = new Type[1];
      messagingHandlersArgs[0] = Class.forName("org.kie.kogito.jobs.service.messaging.MessagingHandler", false,
          Thread.currentThread().getContextClassLoader());
      Class messagingHandlersRaw = Class.forName("jakarta.enterprise.inject.Instance", false,
          Thread.currentThread().getContextClassLoader());
      ParameterizedTypeImpl messagingHandlersType = new ParameterizedTypeImpl(messagingHandlersRaw,
          messagingHandlersArgs);
      Set messagingHandlersAnnotations = new HashSet<>();
      messagingHandlersAnnotations.add(InjectLiteral.INSTANCE);
      // Unlike the event field, this one uses the container's default qualifier set and builds no
      // separate InjectionPoint object.
      this.messagingHandlersSupplier = new FixedValueSupplier(new InstanceProvider(messagingHandlersType,
          Qualifiers.IP_DEFAULT_QUALIFIERS, this, messagingHandlersAnnotations,
          Reflections.findField(JobServiceInstanceManager.class, "messagingHandlers"), -1, false));

      // Stored unchanged; what they return is decided by whoever constructs this bean.
      this.repositorySupplier = repositorySupplier;
      this.vertxSupplier = vertxSupplier;

      // The bean is resolvable as Object or JobServiceInstanceManager only.
      Object[] beanTypes = new Object[2];
      beanTypes[0] = Object.class;
      // Resolved with the loader captured at the start of the constructor.
      beanTypes[1] = Class.forName("org.kie.kogito.jobs.service.management.JobServiceInstanceManager", false,
          parentCl);
      this.types = Sets.of(beanTypes);
    } catch (Throwable undeclared$) {
      // Any failure, including checked ones such as ClassNotFoundException, leaves the constructor
      // unwrapped through rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public String getIdentifier() {
    // Must equal the string the client proxy receives and the one equals compares, or lookups and
    // comparisons disagree.
    return "U2c2qm2WQk4EepXboDuZQKqla0o";
  }

  @Override
  public Object get() {
    // As a Supplier, this bean supplies itself.
    return this;
  }

  /**
   * Fields are injected one at a time, in name order. The first failure stops creation, and is
   * wrapped with the full field signature in its message.
   */
  private JobServiceInstanceManager doCreate(CreationalContext creationalContext) {
    // Field initialisers such as the token, leaderInfo and released run here, before any injected
    // field is set.
    JobServiceInstanceManager instance = new JobServiceInstanceManager();

    try {
      Object messagingChangeEvent_INJECT_FIELD_provider = this.messagingChangeEventSupplier.get();
      CreationalContextImpl messagingChangeEvent_INJECT_FIELD_ctx;
      // Each dependency gets a child creational context, so whatever it creates for this injection
      // is tracked under this bean's context.
      messagingChangeEvent_INJECT_FIELD_ctx = CreationalContextImpl
          .child((InjectableReferenceProvider) messagingChangeEvent_INJECT_FIELD_provider, creationalContext);
      instance.messagingChangeEvent = ((Event) ((InjectableReferenceProvider) messagingChangeEvent_INJECT_FIELD_provider)
          .get(messagingChangeEvent_INJECT_FIELD_ctx));
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting jakarta.enterprise.event.Event<org.kie.kogito.jobs.service.management.MessagingChangeEvent> org.kie.kogito.jobs.service.management.JobServiceInstanceManager.messagingChangeEvent",
          e);
    }
    try {
      // Same steps as for the event field, using the shared InstanceProvider.
      Object messagingHandlers_INJECT_FIELD_provider = this.messagingHandlersSupplier.get();
      CreationalContextImpl messagingHandlers_INJECT_FIELD_ctx;
      messagingHandlers_INJECT_FIELD_ctx = CreationalContextImpl
          .child((InjectableReferenceProvider) messagingHandlers_INJECT_FIELD_provider, creationalContext);
      instance.messagingHandlers = ((Instance) ((InjectableReferenceProvider) messagingHandlers_INJECT_FIELD_provider)
          .get(messagingHandlers_INJECT_FIELD_ctx));
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting jakarta.enterprise.inject.Instance<org.kie.kogito.jobs.service.messaging.MessagingHandler> org.kie.kogito.jobs.service.management.JobServiceInstanceManager.messagingHandlers",
          e);
    }
    try {
      // Unlike the fixed suppliers above, whatever supplier was passed in decides what its get
      // returns on each creation.
      Object repository_INJECT_FIELD_provider = this.repositorySupplier.get();
      CreationalContextImpl repository_INJECT_FIELD_ctx;
      repository_INJECT_FIELD_ctx = CreationalContextImpl
          .child((InjectableReferenceProvider) repository_INJECT_FIELD_provider, creationalContext);
      instance.repository = ((JobServiceManagementRepository) ((InjectableReferenceProvider) repository_INJECT_FIELD_provider)
          .get(repository_INJECT_FIELD_ctx));
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting org.kie.kogito.jobs.service.repository.JobServiceManagementRepository org.kie.kogito.jobs.service.management.JobServiceInstanceManager.repository",
          e);
    }
    try {
      // Vert.x is assigned last; a failure in any earlier field stops creation before this point.
      Object vertx_INJECT_FIELD_provider = this.vertxSupplier.get();
      CreationalContextImpl vertx_INJECT_FIELD_ctx;
      vertx_INJECT_FIELD_ctx = CreationalContextImpl
          .child((InjectableReferenceProvider) vertx_INJECT_FIELD_provider, creationalContext);
      instance.vertx = ((Vertx) ((InjectableReferenceProvider) vertx_INJECT_FIELD_provider)
          .get(vertx_INJECT_FIELD_ctx));
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting io.vertx.mutiny.core.Vertx org.kie.kogito.jobs.service.management.JobServiceInstanceManager.vertx",
          e);
    }
    // No lifecycle method runs here; the manager's work begins when its StartupEvent observer is
    // called.
    return instance;
  }

  @Override
  public JobServiceInstanceManager create(CreationalContext creationalContext) {
    try {
      return this.doCreate(creationalContext);
    } catch (Exception e) {
      // RuntimeException passes through unchanged, which includes the field wrappers from
      // doCreate; only checked exceptions become CreationException.
      if (e instanceof RuntimeException) {
        throw e;
      }
      throw new CreationException(e);
    }
  }

  /**
   * Callers always get the shared client proxy, never a raw instance.
   */
  @Override
  public JobServiceInstanceManager get(CreationalContext creationalContext) {
    return this.proxy();
  }

  @Override
  public Set getTypes() {
    return this.types;
  }

  @Override
  public Class getScope() {
    // This is the scope the client proxy uses to find its context.
    return ApplicationScoped.class;
  }

  @Override
  public Class getBeanClass() {
    return JobServiceInstanceManager.class;
  }

  @Override
  public boolean isSuppressed() {
    // Always false, so the bean is never suppressed.
    return false;
  }

  /**
   * Equality is based on the identifier alone, so any InjectableBean with the same id counts as
   * equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      return "U2c2qm2WQk4EepXboDuZQKqla0o".equals(((InjectableBean) obj).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps hashing consistent with equals, which compares only the identifier.
    return -1933470076;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The RuntimeException return type lets call sites write it inside a throw statement; the
    // method itself never returns normally.
    throw (T) thrown;
  }
}
