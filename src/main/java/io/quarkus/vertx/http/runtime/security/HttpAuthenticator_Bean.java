/*
 * Builds and hands out the one HttpAuthenticator of the container. The constructor turns each
 * constructor parameter of HttpAuthenticator into a supplier of an InjectableReferenceProvider.
 * Two of these are passed in; the others wrap event, bean-manager and Instance providers that
 * record their parameter position. doCreate resolves all seven in parameter order, each in a child
 * of the creational context, and calls the constructor. get does not call create directly: it asks
 * the active Singleton context, which creates the instance on first use and returns that same
 * object afterwards.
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
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.security.identity.IdentityProviderManager;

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
 * Singleton bean for {@link HttpAuthenticator}. Its seven constructor parameters are, in order: the
 * identity provider manager, the failure and success events, the bean manager, the authentication
 * mechanisms and identity providers (both looked up through {@link Instance}) and the setting
 * {@code quarkus.security.events.enabled}.
 */
public class HttpAuthenticator_Bean implements InjectableBean, Supplier {

    /**
     * HttpAuthenticator and Object, assigned as the last step of the constructor.
     */
    private final Set types;

    /**
     * Taken as given from the caller, unlike the event, bean-manager and Instance suppliers that
     * are built here.
     */
    private final Supplier identityProviderManagerSupplier;

    private final Supplier failureEventSupplier;

    private final Supplier successEventSupplier;

    private final Supplier beanManagerSupplier;

    private final Supplier mechanismsSupplier;

    private final Supplier providersSupplier;

    /**
     * Holds a wrapper around the constructor argument of the same name; inside the constructor
     * that name refers to the argument, not to this field.
     */
    private final Supplier eventsEnabledSupplier;

    /**
     * Any failure, such as a class that cannot be found by name, is rethrown unchanged from the
     * catch block at the end.
     */
    public HttpAuthenticator_Bean(Supplier identityProviderManagerSupplier, Supplier eventsEnabledSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loaded once here and reused by the two Instance parameters at positions 4 and 5,
            // just as eventClass serves positions 1 and 2.
            Class instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, cl);
            Class eventClass = Class.forName("jakarta.enterprise.event.Event", false, cl);
            // Every injection point names this constructor and its parameter position
            Constructor constructor = Reflections.findConstructor(HttpAuthenticator.class, IdentityProviderManager.class,
                    Event.class, Event.class, BeanManager.class, Instance.class, Instance.class, boolean.class);
            // Parameter 0: IdentityProviderManager
            this.identityProviderManagerSupplier = identityProviderManagerSupplier;
            // Parameter 1: Event<AuthenticationFailureEvent>
            Set failureQualifiers = new HashSet();
            // A new set for each injection point, shared by the EventProvider and its
            // InjectionPointImpl.
            failureQualifiers.add(Default.Literal.INSTANCE);
            Type failureType = new ParameterizedTypeImpl(eventClass,
                    new Type[] { Class.forName("io.quarkus.security.spi.runtime.AuthenticationFailureEvent", false, cl) });
            // FixedValueSupplier hands back this same provider on every get, so the provider is
            // built once here and not on each creation; index 1 must match the parameter's
            // position in the constructor found above.
            this.failureEventSupplier = new FixedValueSupplier(new EventProvider(failureType, failureQualifiers,
                    new InjectionPointImpl(failureType, failureType, failureQualifiers, this, new HashSet(), constructor, 1,
                            false)));
            // Parameter 2: Event<AuthenticationSuccessEvent>
            Set successQualifiers = new HashSet();
            successQualifiers.add(Default.Literal.INSTANCE);
            Type successType = new ParameterizedTypeImpl(eventClass,
                    new Type[] { Class.forName("io.quarkus.security.spi.runtime.AuthenticationSuccessEvent", false, cl) });
            // The same pattern as the failure event, with position 2.
            this.successEventSupplier = new FixedValueSupplier(new EventProvider(successType, successQualifiers,
                    new InjectionPointImpl(successType, successType, successQualifiers, this, new HashSet(), constructor, 2,
                            false)));
            // Parameter 3: BeanManager
            this.beanManagerSupplier = new FixedValueSupplier(new BeanManagerProvider());
            // Parameter 4: Instance<HttpAuthenticationMechanism>
            Type mechanismsType = new ParameterizedTypeImpl(instanceClass, new Type[] {
                    Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", false, cl) });
            // Default qualifiers; index 4 ties the injection point to the mechanisms parameter.
            this.mechanismsSupplier = new FixedValueSupplier(new InstanceProvider(mechanismsType,
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, new HashSet(), constructor, 4, false));
            // Parameter 5: Instance<IdentityProvider<?>>
            Type providerType = new ParameterizedTypeImpl(
                    Class.forName("io.quarkus.security.identity.IdentityProvider", false, cl),
                    new Type[] { WildcardTypeImpl.withUpperBound(Object.class) });
            // Example: the result reads Instance<IdentityProvider<?>>, with the wildcard bounded
            // above by Object.
            Type providersType = new ParameterizedTypeImpl(instanceClass, new Type[] { providerType });
            this.providersSupplier = new FixedValueSupplier(new InstanceProvider(providersType,
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, new HashSet(), constructor, 5, false));
            // Parameter 6: @ConfigProperty(name = "quarkus.security.events.enabled") boolean, read by the
            // producer while this injection point is current
            Set enabledQualifiers = new HashSet();
            // The same literal goes into both the qualifiers and the annotations of the injection
            // point, as two separate objects in two sets.
            enabledQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            Set enabledAnnotations = new HashSet();
            enabledAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // Passes this bean as the owner, together with position 6 of the constructor found
            // above.
            this.eventsEnabledSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    eventsEnabledSupplier, boolean.class, enabledQualifiers, enabledAnnotations, constructor, 6, false));
            this.types = Sets.of(Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticator", false, cl),
                    Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // Must equal the literal compared in equals.
        return "2FpNBDZuHCsmQPwJz9rMYTXcpss";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point with a child creational context of this bean's context
    private static Object inject(Supplier supplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        // The child context is tied to the provider, so dependents made for one parameter are
        // recorded under this bean's context.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private HttpAuthenticator doCreate(CreationalContext creationalContext) {
        // Parameters are resolved in constructor order, so a failure in an earlier one keeps the
        // later ones from being created.
        Object identityProviderManager = inject(identityProviderManagerSupplier, creationalContext);
        Object failureEvent = inject(failureEventSupplier, creationalContext);
        Object successEvent = inject(successEventSupplier, creationalContext);
        Object beanManager = inject(beanManagerSupplier, creationalContext);
        Object mechanisms = inject(mechanismsSupplier, creationalContext);
        Object providers = inject(providersSupplier, creationalContext);
        Object eventsEnabled = inject(eventsEnabledSupplier, creationalContext);
        // A missing value for the primitive parameter counts as false
        if (eventsEnabled == null) {
            eventsEnabled = false;
        }
        // The casts follow the parameter types; a provider that returns the wrong type fails here
        // with ClassCastException, which create passes on unchanged.
        return new HttpAuthenticator((IdentityProviderManager) identityProviderManager, (Event) failureEvent,
                (Event) successEvent, (BeanManager) beanManager, (Instance) mechanisms, (Instance) providers,
                (Boolean) eventsEnabled);
    }

    @Override
    public HttpAuthenticator create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public HttpAuthenticator get(CreationalContext creationalContext) {
        // One instance for the whole container, kept by the Singleton context
        ArcContainer arc = Arc.container();
        // A new creational context on every call; the Singleton context uses it only when it has
        // to create the instance.
        CreationalContextImpl ctx = new CreationalContextImpl((Contextual) this);
        // Example: the first call finds no instance, so the context calls create; later calls
        // return that same object.
        return (HttpAuthenticator) ((Context) arc.getActiveContext(Singleton.class)).get((Contextual) this, ctx);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return HttpAuthenticator.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            // Equal to any InjectableBean with this identifier.
            return "2FpNBDZuHCsmQPwJz9rMYTXcpss".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1134646310;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
