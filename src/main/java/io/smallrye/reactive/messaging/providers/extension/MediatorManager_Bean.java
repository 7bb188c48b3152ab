/*
 * Builds MediatorManager instances for the application context and hands a cached client proxy to
 * injectors. The constructor turns every injection point into a provider supplier. Config,
 * converters, decorators, extractors, registars and subscriber decorators get Instance lookups,
 * strict mode gets a config-property provider, and the other beans come from the suppliers passed
 * in. create makes a bare MediatorManager and fills its thirteen fields one by one through those
 * suppliers. get only returns the proxy, so the instance is built on the first call made through
 * it.
 */
package io.smallrye.reactive.messaging.providers.extension;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.smallrye.reactive.messaging.ChannelRegistar;
import io.smallrye.reactive.messaging.ChannelRegistry;
import io.smallrye.reactive.messaging.MessageConverter;
import io.smallrye.reactive.messaging.PublisherDecorator;
import io.smallrye.reactive.messaging.SubscriberDecorator;
import io.smallrye.reactive.messaging.keyed.KeyValueExtractor;
import io.smallrye.reactive.messaging.providers.MediatorFactory;
import io.smallrye.reactive.messaging.providers.connectors.WorkerPoolRegistry;
import io.smallrye.reactive.messaging.providers.wiring.Wiring;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.enterprise.inject.spi.BeanManager;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * Application-scoped bean for {@link MediatorManager}, which receives the recorded mediators and
 * emitters and, at start, initialises the channel registars, wires the graph and materialises it.
 */
public class MediatorManager_Bean implements InjectableBean, Supplier {

    /**
     * These are the types that injection points are matched against: only MediatorManager and
     * Object, so a lookup by any other type does not find this bean.
     */
    private final Set types;

    /**
     * Holds the proxy built lazily in get. It is volatile so that a proxy written by one thread is
     * seen fully built by the others.
     */
    private volatile MediatorManager_ClientProxy proxy;

    /**
     * Each supplier yields the reference provider for one MediatorManager field, numbered in the
     * order doCreate assigns them.
     */
    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    private final Supplier injectProviderSupplier4;

    private final Supplier injectProviderSupplier5;

    private final Supplier injectProviderSupplier6;

    private final Supplier injectProviderSupplier7;

    private final Supplier injectProviderSupplier8;

    private final Supplier injectProviderSupplier9;

    private final Supplier injectProviderSupplier10;

    private final Supplier injectProviderSupplier11;

    private final Supplier injectProviderSupplier12;

    private final Supplier injectProviderSupplier13;

    /**
     * Of the six parameters, five are stored as given and strictMode is wrapped with its injection
     * point below. None of the suppliers is called here; they are read only in doCreate.
     */
    public MediatorManager_Bean(Supplier healthCenter, Supplier mediatorFactory, Supplier channelRegistry, Supplier strictMode, Supplier wiring, Supplier workerPoolRegistry) {
        try {
            // BeanManager comes from a dedicated provider rather than from a passed-in supplier.
            this.injectProviderSupplier1 = new FixedValueSupplier(new BeanManagerProvider());
            // Each InstanceProvider gets the required type, the default qualifiers, this bean as
            // owner and the reflected target field. Any throwable raised while building them lands
            // in the catch below.
            this.injectProviderSupplier2 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, Config.class),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Sets.of(InjectLiteral.INSTANCE),
                    Reflections.findField(MediatorManager.class, "configInstance"), -1, false));
            this.injectProviderSupplier3 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, MessageConverter.class),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Sets.of(InjectLiteral.INSTANCE),
                    Reflections.findField(MediatorManager.class, "converters"), -1, false));
            this.injectProviderSupplier4 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, PublisherDecorator.class),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Sets.of(InjectLiteral.INSTANCE),
                    Reflections.findField(MediatorManager.class, "decorators"), -1, false));
            this.injectProviderSupplier5 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, KeyValueExtractor.class),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Sets.of(InjectLiteral.INSTANCE),
                    Reflections.findField(MediatorManager.class, "extractors"), -1, false));
            // Beans passed in are not wrapped: inject calls get on the supplier and uses the
            // result directly as the provider.
            this.injectProviderSupplier6 = healthCenter;
            this.injectProviderSupplier7 = mediatorFactory;
            this.injectProviderSupplier8 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, ChannelRegistar.class),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Sets.of(InjectLiteral.INSTANCE),
                    Reflections.findField(MediatorManager.class, "registars"), -1, false));
            this.injectProviderSupplier9 = channelRegistry;
            // Strict mode reads the config key smallrye-messaging-strict-binding. When the key is
            // absent, the default string false applies.
            ConfigProperty_ArcAnnotationLiteral configProperty10 = new ConfigProperty_ArcAnnotationLiteral(
                    "smallrye-messaging-strict-binding", "false");
            // The passed-in strictMode supplier is wrapped so that its provider sees the
            // strictMode field, with this ConfigProperty qualifier, as the current injection
            // point.
            this.injectProviderSupplier10 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, strictMode,
                    boolean.class, Sets.of(configProperty10), Sets.of(configProperty10, InjectLiteral.INSTANCE),
                    Reflections.findField(MediatorManager.class, "strictMode"), -1, false));
            this.injectProviderSupplier11 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, SubscriberDecorator.class),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Sets.of(InjectLiteral.INSTANCE),
                    Reflections.findField(MediatorManager.class, "subscriberDecorators"), -1, false));
            // Wiring is injected with this bean in turn: its supplier reads the bean map lazily
            this.injectProviderSupplier12 = wiring;
            this.injectProviderSupplier13 = workerPoolRegistry;
            this.types = Sets.of(MediatorManager.class, Object.class);
        } catch (Throwable undeclared) {
            // rethrow$ lets a checked throwable leave the constructor unchanged, without wrapping
            // it.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "4BrGL4VZwpL51t0wRolZ-rvU8MY";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point through its provider, in a child of the bean's creational context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        // The supplier yields the provider, not the value. Each injection point gets a fresh child
        // of the given creational context, and the provider resolves its reference in it.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    /**
     * Fields are filled in name order, from beanManager through workerPoolRegistry. The first
     * failure stops creation and leaves the later fields unset. The error is wrapped in a
     * RuntimeException that names the field and keeps the cause.
     */
    private MediatorManager doCreate(CreationalContext creationalContext) {
        MediatorManager instance = new MediatorManager();
        try {
            instance.beanManager = (BeanManager) inject(injectProviderSupplier1, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.spi.BeanManager io.smallrye.reactive.messaging.providers.extension.MediatorManager.beanManager", e);
        }
        try {
            instance.configInstance = (Instance) inject(injectProviderSupplier2, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<org.eclipse.microprofile.config.Config> io.smallrye.reactive.messaging.providers.extension.MediatorManager.configInstance", e);
        }
        try {
            instance.converters = (Instance) inject(injectProviderSupplier3, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.MessageConverter> io.smallrye.reactive.messaging.providers.extension.MediatorManager.converters", e);
        }
        try {
            instance.decorators = (Instance) inject(injectProviderSupplier4, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.PublisherDecorator> io.smallrye.reactive.messaging.providers.extension.MediatorManager.decorators", e);
        }
        try {
            instance.extractors = (Instance) inject(injectProviderSupplier5, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.keyed.KeyValueExtractor> io.smallrye.reactive.messaging.providers.extension.MediatorManager.extractors", e);
        }
        try {
            // If this supplier yields a bean like HealthCenter_Bean, whose get() returns itself
            // and whose get(context) returns its client proxy, the field receives that proxy. It
            // then shares state with every other holder.
            instance.health = (HealthCenter) inject(injectProviderSupplier6, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.smallrye.reactive.messaging.providers.extension.HealthCenter io.smallrye.reactive.messaging.providers.extension.MediatorManager.health", e);
        }
        try {
            instance.mediatorFactory = (MediatorFactory) inject(injectProviderSupplier7, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.smallrye.reactive.messaging.providers.MediatorFactory io.smallrye.reactive.messaging.providers.extension.MediatorManager.mediatorFactory", e);
        }
        try {
            instance.registars = (Instance) inject(injectProviderSupplier8, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.ChannelRegistar> io.smallrye.reactive.messaging.providers.extension.MediatorManager.registars", e);
        }
        try {
            instance.registry = (ChannelRegistry) inject(injectProviderSupplier9, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.smallrye.reactive.messaging.ChannelRegistry io.smallrye.reactive.messaging.providers.extension.MediatorManager.registry", e);
        }
        try {
            // A null value becomes false, because unboxing null into the boolean field would
            // throw. For example, null gives false and Boolean.TRUE gives true.
            Object value = inject(injectProviderSupplier10, creationalContext);
            instance.strictMode = value != null ? (Boolean) value : false;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting boolean io.smallrye.reactive.messaging.providers.extension.MediatorManager.strictMode", e);
        }
        try {
            instance.subscriberDecorators = (Instance) inject(injectProviderSupplier11, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.SubscriberDecorator> io.smallrye.reactive.messaging.providers.extension.MediatorManager.subscriberDecorators", e);
        }
        try {
            instance.wiring = (Wiring) inject(injectProviderSupplier12, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.smallrye.reactive.messaging.providers.wiring.Wiring io.smallrye.reactive.messaging.providers.extension.MediatorManager.wiring", e);
        }
        try {
            instance.workerPoolRegistry = (WorkerPoolRegistry) inject(injectProviderSupplier13, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.smallrye.reactive.messaging.providers.connectors.WorkerPoolRegistry io.smallrye.reactive.messaging.providers.extension.MediatorManager.workerPoolRegistry", e);
        }
        // No lifecycle method is called here. The application context keeps the returned object as
        // the delegate of the proxy.
        return instance;
    }

    @Override
    public MediatorManager create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass as they are; checked ones become a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Hands out the client proxy; the instance itself is created by the application context on the
     * first call through the proxy.
     */
    @Override
    public MediatorManager get(CreationalContext creationalContext) {
        MediatorManager_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // There is no lock, so two first callers may each build a proxy and the later write
            // stays. Both look up the same bean identifier, so they forward to the same instance.
            proxy = new MediatorManager_ClientProxy("4BrGL4VZwpL51t0wRolZ-rvU8MY");
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Application scope is why get hands out a proxy and why the context keeps one instance
        // for all callers.
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return MediatorManager.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality rests on the identifier alone, so any bean object with the same identifier counts as
     * this bean.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            return "4BrGL4VZwpL51t0wRolZ-rvU8MY".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed hash agrees with equals, which compares identifiers only, so every bean that
        // equals this one hashes the same.
        return -1062265702;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
