/*
 * Builds the single container-wide HttpAuthorizer and hands it out. The constructor turns all nine
 * HttpAuthorizer constructor parameters into suppliers of reference providers. Five come from the
 * caller; the providers for the policy lookup, the bean manager, the two events and the config
 * flag are built here. create resolves the providers in parameter order and calls the constructor.
 * get instead asks the active Singleton context, which calls create on first use and keeps the
 * result. equals compares only identifier strings.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.spi.BeanManager;
import jakarta.inject.Singleton;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * Singleton bean for {@link HttpAuthorizer}, which runs the HTTP permission checks. Its nine
 * constructor parameters are, in order: the authenticator, the identity provider manager, the
 * authorization controller, the installed policies (looked up through {@link Instance}), the
 * blocking executor, the bean manager, the failure and success events and the setting
 * {@code quarkus.security.events.enabled}.
 */
public class HttpAuthorizer_Bean implements InjectableBean, Supplier {

    /**
     * Bean types for resolution, fixed at construction: HttpAuthorizer, AbstractHttpAuthorizer and
     * Object.
     */
    private final Set types;

    private final Supplier authenticatorSupplier;

    private final Supplier identityProviderManagerSupplier;

    private final Supplier controllerSupplier;

    /**
     * Holds an InstanceProvider for parameter 3, so the authorizer receives an Instance and looks
     * up HttpSecurityPolicy beans itself rather than getting one resolved bean.
     */
    private final Supplier policiesSupplier;

    private final Supplier blockingExecutorSupplier;

    private final Supplier beanManagerSupplier;

    private final Supplier failureEventSupplier;

    private final Supplier successEventSupplier;

    /**
     * Holds a provider built around the caller's supplier, not that supplier itself, so the value
     * is resolved with parameter 8 as the current injection point.
     */
    private final Supplier eventsEnabledSupplier;

    /**
     * Any failure in here is rethrown unchanged through rethrow, not wrapped; this includes a
     * ClassNotFoundException from Class.forName.
     */
    public HttpAuthorizer_Bean(Supplier authenticatorSupplier, Supplier identityProviderManagerSupplier,
            Supplier controllerSupplier, Supplier blockingExecutorSupplier, Supplier eventsEnabledSupplier) {
        try {
            // Classes are loaded through the thread context class loader with initialize set to
            // false, so no static initializer runs while the bean is built.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class eventClass = Class.forName("jakarta.enterprise.event.Event", false, cl);
            // Every injection point names this constructor and its parameter position
            Constructor constructor = Reflections.findConstructor(HttpAuthorizer.class, HttpAuthenticator.class,
                    IdentityProviderManager.class, AuthorizationController.class, Instance.class,
                    BlockingSecurityExecutor.class, BeanManager.class, Event.class, Event.class, boolean.class);
            // Parameters 0 to 2: HttpAuthenticator, IdentityProviderManager, AuthorizationController
            this.authenticatorSupplier = authenticatorSupplier;
            this.identityProviderManagerSupplier = identityProviderManagerSupplier;
            this.controllerSupplier = controllerSupplier;
            // Parameter 3: Instance<HttpSecurityPolicy>
            Type policiesType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl),
                    new Type[] { Class.forName("io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy", false, cl) });
            // Position 3 must match the HttpAuthorizer constructor order, or the injection point
            // metadata describes the wrong parameter.
            this.policiesSupplier = new FixedValueSupplier(new InstanceProvider(policiesType,
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, new HashSet(), constructor, 3, false));
            // Parameter 4: BlockingSecurityExecutor
            this.blockingExecutorSupplier = blockingExecutorSupplier;
            // Parameter 5: BeanManager
            this.beanManagerSupplier = new FixedValueSupplier(new BeanManagerProvider());
            // Parameter 6: Event<AuthorizationFailureEvent>
            Set failureQualifiers = new HashSet();
            // The failure event gets its own qualifier set holding only Default; the success event
            // below builds a separate one.
            failureQualifiers.add(Default.Literal.INSTANCE);
            Type failureType = new ParameterizedTypeImpl(eventClass,
                    new Type[] { Class.forName("io.quarkus.security.spi.runtime.AuthorizationFailureEvent", false, cl) });
            // The InjectionPointImpl uses Event<AuthorizationFailureEvent> as both its required
            // and declared type and ties the event to parameter 6.
            this.failureEventSupplier = new FixedValueSupplier(new EventProvider(failureType, failureQualifiers,
                    new InjectionPointImpl(failureType, failureType, failureQualifiers, this, new HashSet(), constructor, 6,
                            false)));
            // Parameter 7: Event<AuthorizationSuccessEvent>
            Set successQualifiers = new HashSet();
            successQualifiers.add(Default.Literal.INSTANCE);
            Type successType = new ParameterizedTypeImpl(eventClass,
                    new Type[] { Class.forName("io.quarkus.security.spi.runtime.AuthorizationSuccessEvent", false, cl) });
            // Same construction as the failure event, but for parameter 7 and the success event
            // type.
            this.successEventSupplier = new FixedValueSupplier(new EventProvider(successType, successQualifiers,
                    new InjectionPointImpl(successType, successType, successQualifiers, this, new HashSet(), constructor, 7,
                            false)));
            // Parameter 8: @ConfigProperty(name = "quarkus.security.events.enabled") boolean, read by the
            // producer while this injection point is current
            Set enabledQualifiers = new HashSet();
            // The qualifier set and the annotation set each get their own literal for the same
            // property name.
            enabledQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            Set enabledAnnotations = new HashSet();
            enabledAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // While this provider resolves, parameter 8 is the current injection point, carrying
            // the ConfigProperty qualifier. That qualifier tells the producer which property to
            // read.
            this.eventsEnabledSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    eventsEnabledSupplier, boolean.class, enabledQualifiers, enabledAnnotations, constructor, 8, false));
            // Resolution by HttpAuthorizer, AbstractHttpAuthorizer or Object can pick this bean.
            // Dropping a type here hides the bean from injection points of that type.
            this.types = Sets.of(Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthorizer", false, cl),
                    Class.forName("io.quarkus.vertx.http.runtime.security.AbstractHttpAuthorizer", false, cl),
                    Object.class);
        } catch (Throwable t) {
            // rethrow declares a RuntimeException return only so that throw compiles here; the
            // original throwable propagates as it is.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // equals compares against this value, so any bean reporting the same identifier is treated
        // as equal to this one.
        return "yAEkrt5JFhZ__O2exEyDr7_sa_4";
    }

    @Override
    public Object get() {
        // The bean is its own Supplier, so whatever holds it behind a Supplier gets the bean back.
        return this;
    }

    // Resolves one injection point with a child creational context of this bean's context
    private static Object inject(Supplier supplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        // inject expects each supplier to yield a reference provider. The child context is tied to
        // the authorizer's creational context, so objects created for this parameter belong to
        // that context.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private HttpAuthorizer doCreate(CreationalContext creationalContext) {
        // Parameters 0 to 8 are resolved in order. A failure at any step stops creation before the
        // HttpAuthorizer constructor runs.
        Object authenticator = inject(authenticatorSupplier, creationalContext);
        Object identityProviderManager = inject(identityProviderManagerSupplier, creationalContext);
        Object controller = inject(controllerSupplier, creationalContext);
        Object policies = inject(policiesSupplier, creationalContext);
        Object blockingExecutor = inject(blockingExecutorSupplier, creationalContext);
        Object beanManager = inject(beanManagerSupplier, creationalContext);
        Object failureEvent = inject(failureEventSupplier, creationalContext);
        Object successEvent = inject(successEventSupplier, creationalContext);
        Object eventsEnabled = inject(eventsEnabledSupplier, creationalContext);
        // A missing value for the primitive parameter counts as false
        if (eventsEnabled == null) {
            eventsEnabled = false;
        }
        // The casts follow the signature passed to findConstructor. eventsEnabled is unboxed from
        // Boolean into the primitive parameter.
        return new HttpAuthorizer((HttpAuthenticator) authenticator, (IdentityProviderManager) identityProviderManager,
                (AuthorizationController) controller, (Instance) policies, (BlockingSecurityExecutor) blockingExecutor,
                (BeanManager) beanManager, (Event) failureEvent, (Event) successEvent, (Boolean) eventsEnabled);
    }

    @Override
    public HttpAuthorizer create(CreationalContext creationalContext) {
        try {
            // Unchecked exceptions pass through as they are and checked ones are wrapped in
            // CreationException, so callers see only unchecked failures.
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public HttpAuthorizer get(CreationalContext creationalContext) {
        // One instance for the whole container, kept by the Singleton context
        ArcContainer arc = Arc.container();
        CreationalContextImpl ctx = new CreationalContextImpl((Contextual) this);
        // By CDI context rules, the Singleton context calls create with ctx when it holds no
        // instance yet and otherwise returns the stored one.
        return (HttpAuthorizer) ((Context) arc.getActiveContext(Singleton.class)).get((Contextual) this, ctx);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // The scope is Singleton, not ApplicationScoped, so get returns the instance itself with
        // no client proxy in between.
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return HttpAuthorizer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // Two objects of this class always compare equal, since only the identifier is checked. So
        // does any other bean reporting the same identifier.
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            return "yAEkrt5JFhZ__O2exEyDr7_sa_4".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, so every object of this class hashes alike, which fits equals comparing
        // only the identifier.
        return 679758614;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. The declared return type
        // only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
