/*
 * Tells the container how to build, hand out and dispose of the application-scoped Wiring
 * instance. The constructor turns each of six injection points into a provider supplier: two int
 * config properties, three Instance lookups qualified with @Any, and the MediatorManager supplier
 * passed in as is. doCreate builds a bare Wiring and fills its fields one by one through inject,
 * which gives each provider a child creational context. get hands out one lazily made client
 * proxy. destroy unwraps that proxy, terminates the wiring's components and releases the
 * creational context.
 */
package io.smallrye.reactive.messaging.providers.wiring;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.UncaughtExceptions;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.smallrye.reactive.messaging.EmitterFactory;
import io.smallrye.reactive.messaging.PublisherDecorator;
import io.smallrye.reactive.messaging.SubscriberDecorator;
import io.smallrye.reactive.messaging.providers.extension.MediatorManager;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Any_ArcAnnotationLiteral;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * Application-scoped bean for {@link Wiring}, which builds the graph of channels, emitters,
 * connectors and mediators and terminates its components at shutdown.
 */
public class Wiring_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * The client proxy is created lazily; the field is volatile so a proxy built on one thread is
     * seen fully constructed by other threads.
     */
    private volatile Wiring_ClientProxy proxy;

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    private final Supplier injectProviderSupplier4;

    private final Supplier injectProviderSupplier5;

    private final Supplier injectProviderSupplier6;

    public Wiring_Bean(Supplier defaultBufferSize, Supplier defaultBufferSizeLegacy, Supplier mediatorManager) {
        try {
            // The qualifier literal carries the property name and the default "128", so the
            // injected value is 128 when the property is not set.
            ConfigProperty_ArcAnnotationLiteral configProperty1 = new ConfigProperty_ArcAnnotationLiteral(
                    "mp.messaging.emitter.default-buffer-size", "128");
            // CurrentInjectionPointProvider wraps the config provider with this field's metadata
            // (the int type, its qualifiers and annotations, and the reflected field), so the
            // value is resolved against this exact injection point. FixedValueSupplier keeps that
            // one provider for every creation.
            this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, defaultBufferSize,
                    int.class, Sets.of(configProperty1), Sets.of(configProperty1, InjectLiteral.INSTANCE),
                    Reflections.findField(Wiring.class, "defaultBufferSize"), -1, false));
            // The legacy property name gets the same kind of provider, also defaulting to "128",
            // and the two fields are filled independently.
            ConfigProperty_ArcAnnotationLiteral configProperty2 = new ConfigProperty_ArcAnnotationLiteral(
                    "smallrye.messaging.emitter.default-buffer-size", "128");
            this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, defaultBufferSizeLegacy,
                    int.class, Sets.of(configProperty2), Sets.of(configProperty2, InjectLiteral.INSTANCE),
                    Reflections.findField(Wiring.class, "defaultBufferSizeLegacy"), -1, false));
            // This is Instance<EmitterFactory<?>> with @Any, so the lookup can reach emitter
            // factories whatever their qualifiers.
            this.injectProviderSupplier3 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, new ParameterizedTypeImpl(EmitterFactory.class, WildcardTypeImpl.withUpperBound(Object.class))),
                    Sets.of(Any.Literal.INSTANCE), this, Sets.of(Any_ArcAnnotationLiteral.INSTANCE, InjectLiteral.INSTANCE),
                    Reflections.findField(Wiring.class, "emitterFactories"), -1, false));
            // This supplier is not wrapped: the caller's MediatorManager supplier is used
            // directly, and inject calls its get() on each creation.
            this.injectProviderSupplier4 = mediatorManager;
            // Publisher and subscriber decorators are also looked up with @Any, which lets Wiring
            // iterate over every decorator bean of each type.
            this.injectProviderSupplier5 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, PublisherDecorator.class),
                    Sets.of(Any.Literal.INSTANCE), this, Sets.of(Any_ArcAnnotationLiteral.INSTANCE, InjectLiteral.INSTANCE),
                    Reflections.findField(Wiring.class, "publisherDecorators"), -1, false));
            this.injectProviderSupplier6 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, SubscriberDecorator.class),
                    Sets.of(Any.Literal.INSTANCE), this, Sets.of(Any_ArcAnnotationLiteral.INSTANCE, InjectLiteral.INSTANCE),
                    Reflections.findField(Wiring.class, "subscriberDecorators"), -1, false));
            this.types = Sets.of(Wiring.class, Object.class);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "Wbm5RmdkQISNovyD_Nms47--whY";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point through its provider, in a child of the bean's creational context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        // The child context ties any dependent objects created for this injection to the bean's
        // creational context, so they are released together with it in destroy.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private Wiring doCreate(CreationalContext creationalContext) {
        // Wiring is built with its no-argument constructor and its fields are injected afterwards,
        // in order, so none of them is set while that constructor runs.
        Wiring instance = new Wiring();
        try {
            Object value = inject(injectProviderSupplier1, creationalContext);
            // A null result is stored as 0, because unboxing it would throw. A result that is not
            // an Integer fails the cast and is wrapped below with the field's name.
            instance.defaultBufferSize = value != null ? (Integer) value : 0;
        } catch (RuntimeException e) {
            // Each field has its own try, so the message names the exact field that failed and
            // keeps the original exception as the cause. Once one field fails, the fields after it
            // are not injected.
            throw new RuntimeException("Error injecting int io.smallrye.reactive.messaging.providers.wiring.Wiring.defaultBufferSize", e);
        }
        try {
            Object value = inject(injectProviderSupplier2, creationalContext);
            instance.defaultBufferSizeLegacy = value != null ? (Integer) value : 0;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting int io.smallrye.reactive.messaging.providers.wiring.Wiring.defaultBufferSizeLegacy", e);
        }
        try {
            // The Instance handles are stored, not resolved; the factory and decorator beans
            // themselves are looked up only when Wiring uses them.
            instance.emitterFactories = (Instance) inject(injectProviderSupplier3, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.EmitterFactory<?>> io.smallrye.reactive.messaging.providers.wiring.Wiring.emitterFactories", e);
        }
        try {
            instance.manager = (MediatorManager) inject(injectProviderSupplier4, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.smallrye.reactive.messaging.providers.extension.MediatorManager io.smallrye.reactive.messaging.providers.wiring.Wiring.manager", e);
        }
        try {
            instance.publisherDecorators = (Instance) inject(injectProviderSupplier5, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.PublisherDecorator> io.smallrye.reactive.messaging.providers.wiring.Wiring.publisherDecorators", e);
        }
        try {
            instance.subscriberDecorators = (Instance) inject(injectProviderSupplier6, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.SubscriberDecorator> io.smallrye.reactive.messaging.providers.wiring.Wiring.subscriberDecorators", e);
        }
        return instance;
    }

    @Override
    public Wiring create(CreationalContext creationalContext) {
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
    public Wiring get(CreationalContext creationalContext) {
        Wiring_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // Two threads may both get here and each build a proxy. Both proxies forward to the
            // same contextual instance, so whichever write lands last is the one that stays.
            proxy = new Wiring_ClientProxy("Wbm5RmdkQISNovyD_Nms47--whY");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Runs {@code @PreDestroy}; a failure is logged, never thrown, so the rest of the shutdown goes on.
     */
    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        // ClientProxy.unwrap turns a client proxy into its contextual instance and returns any
        // other object as it is, so terminateAllComponents runs on the real Wiring.
        try {
            ((Wiring) ClientProxy.unwrap(instance)).terminateAllComponents();
            // The context is released only after termination succeeds. If terminateAllComponents
            // throws, control jumps to the catch and the context is not released.
            creationalContext.release();
        } catch (Throwable e) {
            String message = "Error occurred while destroying instance of CLASS bean [types=[io.smallrye.reactive.messaging.providers.wiring.Wiring, java.lang.Object], qualifiers=[@Default, @Any], target=io.smallrye.reactive.messaging.providers.wiring.Wiring]";
            // The stack trace is logged only at debug level; otherwise a single error line carries
            // the message and the exception's toString.
            if (UncaughtExceptions.LOGGER.isDebugEnabled()) {
                UncaughtExceptions.LOGGER.error(message, e);
            } else {
                UncaughtExceptions.LOGGER.error(message + ": " + e);
            }
        }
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
        return Wiring.class;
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
            return "Wbm5RmdkQISNovyD_Nms47--whY".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -518710634;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type variable is erased and never checked, so the throwable leaves
        // exactly as it is. The RuntimeException return type only lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }
}
