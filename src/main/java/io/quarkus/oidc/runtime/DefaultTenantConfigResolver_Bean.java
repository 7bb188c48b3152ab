/*
 * Builds DefaultTenantConfigResolver instances for the container, but hands out a shared client
 * proxy in their place. The constructor turns each injection point into a supplier of a reference
 * provider; suppliers it receives are wrapped in providers that also record the injection point.
 * doCreate resolves the three constructor arguments and builds the object. It then fills the nine
 * fields in alphabetical order of field name and runs the post-construct check, resolving
 * everything under child contexts of the caller's creational context. get never builds anything
 * itself: it returns the proxy, which fetches the contextual instance on each call.
 */
package io.quarkus.oidc.runtime;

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
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.enterprise.inject.spi.BeanManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * Application-scoped bean for {@link DefaultTenantConfigResolver}, which resolves the OIDC tenant
 * of a request. Its constructor takes the blocking security executor, the bean manager and the
 * setting {@code quarkus.security.events.enabled}; its fields take the tenant config bean, the
 * setting {@code quarkus.http.proxy.enable-forwarded-prefix}, the security event and the optional
 * resolvers, token state manager, caches and JavaScript request checker (each looked up through
 * {@link Instance}). After injection its {@code @PostConstruct} method checks that none of these
 * is ambiguous.
 */
public class DefaultTenantConfigResolver_Bean implements InjectableBean, Supplier {

    /**
     * The bean types are the resolver class and Object, loaded through the context class loader
     * without initializing the class.
     */
    private final Set types;

    /**
     * Volatile so that a proxy set by one thread is seen whole by other threads; proxy() writes it
     * only while it is null.
     */
    private volatile DefaultTenantConfigResolver_ClientProxy proxy;

    /**
     * Each supplier field from here on yields an InjectableReferenceProvider for one injection
     * point; none of them is resolved until doCreate runs.
     */
    private final Supplier blockingExecutorSupplier;

    private final Supplier beanManagerSupplier;

    private final Supplier eventsEnabledSupplier;

    private final Supplier enableHttpForwardedPrefixSupplier;

    private final Supplier tenantConfigBeanSupplier;

    private final Supplier securityEventSupplier;

    private final Supplier tenantResolverSupplier;

    private final Supplier tenantConfigResolverSupplier;

    private final Supplier javaScriptRequestCheckerSupplier;

    private final Supplier tokenStateManagerSupplier;

    private final Supplier tokenIntrospectionCacheSupplier;

    private final Supplier userInfoCacheSupplier;

    // Lazily creates the client proxy; two threads may each build one, and either serves.
    private DefaultTenantConfigResolver_ClientProxy proxy() {
        DefaultTenantConfigResolver_ClientProxy p = proxy;
        if (p == null) {
            p = new DefaultTenantConfigResolver_ClientProxy("nGH4X4BJZQn9lwys2TidhYSZeIs");
            proxy = p;
        }
        return p;
    }

    /**
     * The parameters arrive in a different order from the resolver's own constructor. Each one is
     * stored as given or wrapped in a provider, so none of the suppliers passed in is called here.
     */
    public DefaultTenantConfigResolver_Bean(Supplier enableHttpForwardedPrefixSupplier, Supplier tenantConfigBeanSupplier,
            Supplier blockingExecutorSupplier, Supplier eventsEnabledSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Constructor parameter 0: BlockingSecurityExecutor; parameter 1: BeanManager
            this.blockingExecutorSupplier = blockingExecutorSupplier;
            // The bean manager comes from a fixed provider rather than from a parameter, so it
            // needs no outside supplier.
            this.beanManagerSupplier = new FixedValueSupplier(new BeanManagerProvider());
            // Constructor parameter 2: @ConfigProperty(name = "quarkus.security.events.enabled") boolean
            Constructor constructor = Reflections.findConstructor(DefaultTenantConfigResolver.class, BlockingSecurityExecutor.class,
                    BeanManager.class, boolean.class);
            // Qualifiers and annotations are separate sets even when they hold the same literal. A
            // field's annotation set also holds @Inject, while this constructor parameter's set
            // holds only the config property literal.
            Set eventsEnabledQualifiers = new HashSet();
            eventsEnabledQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            Set eventsEnabledAnnotations = new HashSet();
            eventsEnabledAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // Wraps the given supplier so the config value is looked up with this injection point,
            // position 2 of the found constructor, in scope. Fields below pass -1 as the position
            // and the Field in place of the constructor.
            this.eventsEnabledSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, eventsEnabledSupplier,
                    boolean.class, eventsEnabledQualifiers, eventsEnabledAnnotations, constructor, 2, false));
            // Field enableHttpForwardedPrefix: @ConfigProperty(name = "quarkus.http.proxy.enable-forwarded-prefix") boolean
            Set prefixQualifiers = new HashSet();
            prefixQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.http.proxy.enable-forwarded-prefix",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            Set prefixAnnotations = new HashSet();
            prefixAnnotations.add(InjectLiteral.INSTANCE);
            prefixAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.http.proxy.enable-forwarded-prefix",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // The forwarded-prefix field gets the same wrapping. The field is found by name
            // through reflection, so a renamed field makes bean construction fail.
            this.enableHttpForwardedPrefixSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    enableHttpForwardedPrefixSupplier, boolean.class, prefixQualifiers, prefixAnnotations,
                    Reflections.findField(DefaultTenantConfigResolver.class, "enableHttpForwardedPrefix"), -1, false));
            // Field tenantConfigBean: the synthetic TenantConfigBean
            this.tenantConfigBeanSupplier = tenantConfigBeanSupplier;
            // Field securityEvent: Event<SecurityEvent>
            Set eventQualifiers = new HashSet();
            // The event field has no qualifier of its own, so the Default literal is its only
            // qualifier.
            eventQualifiers.add(Default.Literal.INSTANCE);
            // Event<SecurityEvent> is built as a parameterized type at run time, so the event
            // provider receives the full generic type rather than the raw Event class.
            Type eventType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.event.Event", false, cl),
                    new Type[] { Class.forName("io.quarkus.oidc.SecurityEvent", false, cl) });
            this.securityEventSupplier = new FixedValueSupplier(new EventProvider(eventType, eventQualifiers,
                    new InjectionPointImpl(eventType, eventType, eventQualifiers, this, injectAnnotations(),
                            Reflections.findField(DefaultTenantConfigResolver.class, "securityEvent"), -1, false)));
            // The Instance<...> fields
            this.tenantResolverSupplier = instance("io.quarkus.oidc.TenantResolver", "tenantResolver", cl);
            this.tenantConfigResolverSupplier = instance("io.quarkus.oidc.TenantConfigResolver", "tenantConfigResolver", cl);
            this.javaScriptRequestCheckerSupplier = instance("io.quarkus.oidc.JavaScriptRequestChecker", "javaScriptRequestChecker", cl);
            this.tokenStateManagerSupplier = instance("io.quarkus.oidc.TokenStateManager", "tokenStateManager", cl);
            this.tokenIntrospectionCacheSupplier = instance("io.quarkus.oidc.TokenIntrospectionCache", "tokenIntrospectionCache", cl);
            this.userInfoCacheSupplier = instance("io.quarkus.oidc.UserInfoCache", "userInfoCache", cl);
            this.types = Sets.of(Class.forName("io.quarkus.oidc.runtime.DefaultTenantConfigResolver", false, cl), Object.class);
        } catch (Throwable t) {
            // Any failure, a checked ClassNotFoundException included, propagates unchanged;
            // rethrow lets it out without a throws clause on the constructor.
            throw rethrow(t);
        }
    }

    /**
     * A fresh set is made on each call, so no two injection points share one mutable annotation
     * set.
     */
    private static Set injectAnnotations() {
        Set annotations = new HashSet();
        annotations.add(InjectLiteral.INSTANCE);
        return annotations;
    }

    // The supplier of an @Inject Instance<type> field with the default qualifier
    private Supplier instance(String type, String field, ClassLoader cl) throws ClassNotFoundException {
        // For example, type "io.quarkus.oidc.TenantResolver" and field "tenantResolver" give a
        // provider of Instance<TenantResolver> tied to that field, with position -1 as for any
        // field.
        Type instanceType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl),
                new Type[] { Class.forName(type, false, cl) });
        return new FixedValueSupplier(new InstanceProvider(instanceType, Qualifiers.IP_DEFAULT_QUALIFIERS, this,
                injectAnnotations(), Reflections.findField(DefaultTenantConfigResolver.class, field), -1, false));
    }

    @Override
    public String getIdentifier() {
        return "nGH4X4BJZQn9lwys2TidhYSZeIs";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point with a child creational context of this bean's context
    private static Object inject(Supplier supplier, CreationalContext creationalContext) {
        // Every supplier in this bean holds an InjectableReferenceProvider, so the cast holds for
        // all of them.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        // The child context lets dependent objects made for this injection point be destroyed
        // together with the resolver's own creational context.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private DefaultTenantConfigResolver doCreate(CreationalContext creationalContext) {
        Object blockingExecutor = inject(blockingExecutorSupplier, creationalContext);
        Object beanManager = inject(beanManagerSupplier, creationalContext);
        Object eventsEnabled = inject(eventsEnabledSupplier, creationalContext);
        // A missing value for a primitive counts as false
        if (eventsEnabled == null) {
            // Autoboxes false, so the Boolean cast below, and its unboxing into the boolean
            // constructor parameter, never meets null.
            eventsEnabled = false;
        }
        // Constructor injection comes first. Fields are set only on the built object, and a
        // failure there is rethrown with a message naming the field, keeping the original
        // exception as the cause.
        DefaultTenantConfigResolver instance = new DefaultTenantConfigResolver((BlockingSecurityExecutor) blockingExecutor,
                (BeanManager) beanManager, (Boolean) eventsEnabled);
        try {
            Object enableHttpForwardedPrefix = inject(enableHttpForwardedPrefixSupplier, creationalContext);
            // Follows the same rule as the constructor argument: an absent value becomes false
            // instead of causing a null unboxing error.
            instance.enableHttpForwardedPrefix = enableHttpForwardedPrefix == null ? false : (Boolean) enableHttpForwardedPrefix;
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting boolean io.quarkus.oidc.runtime.DefaultTenantConfigResolver.enableHttpForwardedPrefix", e);
        }
        try {
            instance.javaScriptRequestChecker = (Instance) inject(javaScriptRequestCheckerSupplier, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.quarkus.oidc.JavaScriptRequestChecker> "
                    + "io.quarkus.oidc.runtime.DefaultTenantConfigResolver.javaScriptRequestChecker", e);
        }
        try {
            instance.securityEvent = (Event) inject(securityEventSupplier, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.event.Event<io.quarkus.oidc.SecurityEvent> "
                    + "io.quarkus.oidc.runtime.DefaultTenantConfigResolver.securityEvent", e);
        }
        try {
            instance.tenantConfigBean = (TenantConfigBean) inject(tenantConfigBeanSupplier, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.oidc.runtime.TenantConfigBean "
                    + "io.quarkus.oidc.runtime.DefaultTenantConfigResolver.tenantConfigBean", e);
        }
        try {
            instance.tenantConfigResolver = (Instance) inject(tenantConfigResolverSupplier, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.quarkus.oidc.TenantConfigResolver> "
                    + "io.quarkus.oidc.runtime.DefaultTenantConfigResolver.tenantConfigResolver", e);
        }
        try {
            instance.tenantResolver = (Instance) inject(tenantResolverSupplier, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.quarkus.oidc.TenantResolver> "
                    + "io.quarkus.oidc.runtime.DefaultTenantConfigResolver.tenantResolver", e);
        }
        try {
            instance.tokenIntrospectionCache = (Instance) inject(tokenIntrospectionCacheSupplier, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.quarkus.oidc.TokenIntrospectionCache> "
                    + "io.quarkus.oidc.runtime.DefaultTenantConfigResolver.tokenIntrospectionCache", e);
        }
        try {
            instance.tokenStateManager = (Instance) inject(tokenStateManagerSupplier, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.quarkus.oidc.TokenStateManager> "
                    + "io.quarkus.oidc.runtime.DefaultTenantConfigResolver.tokenStateManager", e);
        }
        try {
            instance.userInfoCache = (Instance) inject(userInfoCacheSupplier, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.quarkus.oidc.UserInfoCache> "
                    + "io.quarkus.oidc.runtime.DefaultTenantConfigResolver.userInfoCache", e);
        }
        // The @PostConstruct callback
        instance.verifyResolvers();
        // Returned only after verifyResolvers has passed; if that check throws, create passes the
        // exception on and no instance is handed out.
        return instance;
    }

    @Override
    public DefaultTenantConfigResolver create(CreationalContext creationalContext) {
        // Runtime exceptions pass through as they are; a checked one becomes a CreationException.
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
    public DefaultTenantConfigResolver get(CreationalContext creationalContext) {
        // Returns the same proxy on every call and ignores the creational context; the proxy looks
        // up the real resolver on each method call.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return DefaultTenantConfigResolver.class;
    }

    @Override
    public boolean isSuppressed() {
        // Always false, whatever the configuration.
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // Two beans are equal when their identifiers match, so equality holds against any
        // InjectableBean that reports this identifier, not only against this object.
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            return "nGH4X4BJZQn9lwys2TidhYSZeIs".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash, in line with equals, which depends on the identifier alone.
        return -1085675030;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, and the cast is erased, so the
        // original throwable is thrown unchanged. The declared return type only lets callers write
        // throw rethrow(t).
        throw (T) thrown;
    }
}
