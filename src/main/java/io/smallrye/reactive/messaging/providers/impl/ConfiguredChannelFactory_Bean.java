/*
 * Tells the container how to build ConfiguredChannelFactory and how to hand it out. Three of the
 * four injection points are constructor arguments: ConnectorFactories from the supplier passed in,
 * an Instance of Config, and an Instance of ChannelRegistry. The fourth is the
 * publisherDecoratorInstance field, set after construction. create runs doCreate. Callers get a
 * lazily built client proxy that carries this bean's identifier. equals compares only that
 * identifier.
 */
package io.smallrye.reactive.messaging.providers.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.smallrye.reactive.messaging.ChannelRegistar;
import io.smallrye.reactive.messaging.ChannelRegistry;
import io.smallrye.reactive.messaging.PublisherDecorator;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Any_ArcAnnotationLiteral;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.Config;

/**
 * Application-scoped bean for {@link ConfiguredChannelFactory}, the channel registar that opens the
 * incoming and outgoing channels configured with a connector ({@code mp.messaging.*.connector}).
 */
public class ConfiguredChannelFactory_Bean implements InjectableBean, Supplier {

    /**
     * Bean types: the class, ChannelRegistar and Object.
     */
    private final Set types;

    /**
     * Volatile, so a proxy stored by one thread is seen whole by others. A race may build two
     * proxies, and both forward to the same instance.
     */
    private volatile ConfiguredChannelFactory_ClientProxy proxy;

    /**
     * The connectorFactories supplier as passed in. Its value is cast to
     * InjectableReferenceProvider in inject.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Provider for constructor parameter 1, an Instance of Config under the default qualifiers.
     */
    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    /**
     * Provider for the publisherDecoratorInstance field. Position -1 marks field injection.
     */
    private final Supplier injectProviderSupplier4;

    public ConfiguredChannelFactory_Bean(Supplier connectorFactories) {
        try {
            this.injectProviderSupplier1 = connectorFactories;
            this.injectProviderSupplier2 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, Config.class),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(),
                    Reflections.findConstructor(ConfiguredChannelFactory.class, ConnectorFactories.class, Instance.class, Instance.class), 1, false));
            this.injectProviderSupplier3 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, ChannelRegistry.class),
                    Sets.of(Any.Literal.INSTANCE), this, Sets.of(Any_ArcAnnotationLiteral.INSTANCE),
                    Reflections.findConstructor(ConfiguredChannelFactory.class, ConnectorFactories.class, Instance.class, Instance.class), 2, false));
            this.injectProviderSupplier4 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, PublisherDecorator.class),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Sets.of(InjectLiteral.INSTANCE),
                    Reflections.findField(ConfiguredChannelFactory.class, "publisherDecoratorInstance"), -1, false));
            this.types = Sets.of(ConfiguredChannelFactory.class, ChannelRegistar.class, Object.class);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // Must match the identifier given to the proxy in get and the one compared in equals.
        return "yOcMB2_-6P-O-Ztm6c6KcAnyuvs";
    }

    @Override
    public Object get() {
        // Lets this bean be passed on as a Supplier of itself.
        return this;
    }

    // Resolves one injection point through its provider, in a child of the bean's creational context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        // The child creational context ties dependents made for this injection point to the bean's
        // context, so they are released with it.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private ConfiguredChannelFactory doCreate(CreationalContext creationalContext) {
        // Arguments are resolved left to right: ConnectorFactories, then Config, then
        // ChannelRegistry. A failure here is not wrapped with a field name, unlike the field
        // injection below.
        ConfiguredChannelFactory instance = new ConfiguredChannelFactory(
                (ConnectorFactories) inject(injectProviderSupplier1, creationalContext),
                (Instance) inject(injectProviderSupplier2, creationalContext),
                (Instance) inject(injectProviderSupplier3, creationalContext));
        try {
            // Runs only after the constructor has returned, so the constructor cannot see this
            // field set.
            instance.publisherDecoratorInstance = (Instance) inject(injectProviderSupplier4, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.PublisherDecorator> io.smallrye.reactive.messaging.providers.impl.ConfiguredChannelFactory.publisherDecoratorInstance", e);
        }
        return instance;
    }

    @Override
    public ConfiguredChannelFactory create(CreationalContext creationalContext) {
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
    public ConfiguredChannelFactory get(CreationalContext creationalContext) {
        // Read the volatile field once, so the null check and the return use the same value.
        ConfiguredChannelFactory_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ConfiguredChannelFactory_ClientProxy("yOcMB2_-6P-O-Ztm6c6KcAnyuvs");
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
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return ConfiguredChannelFactory.class;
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
            return "yOcMB2_-6P-O-Ztm6c6KcAnyuvs".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant that reads no state, shared by every instance of this class.
        return 115315015;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the throwable is rethrown as it is. The return type lets callers write
        // throw rethrow$(...).
        throw (T) thrown;
    }
}
