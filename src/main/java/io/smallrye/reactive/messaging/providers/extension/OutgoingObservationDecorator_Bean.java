/*
 * Tells the container how to build OutgoingObservationDecorator and how to hand it out. The
 * constructor prepares one provider supplier for each of the three injected fields: the enabled
 * config flag, the Instance of observation collectors and the channel registry. create runs
 * doCreate, which builds the object with its no-arg constructor and then fills the fields in that
 * order. Other beans receive the client proxy from get, which also holds this bean's identifier.
 * equals compares only that identifier.
 */
package io.smallrye.reactive.messaging.providers.extension;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.smallrye.reactive.messaging.ChannelRegistry;
import io.smallrye.reactive.messaging.SubscriberDecorator;
import io.smallrye.reactive.messaging.observation.MessageObservationCollector;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.enterprise.inject.spi.Prioritized;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * Application-scoped bean for {@link OutgoingObservationDecorator}, the subscriber decorator that
 * hands outgoing messages to the message observation collectors, when there are any.
 */
public class OutgoingObservationDecorator_Bean implements InjectableBean, Supplier {

    /**
     * Bean types this bean can be resolved by: the class itself, SubscriberDecorator, Prioritized
     * and Object.
     */
    private final Set types;

    /**
     * Volatile, so a proxy stored by one thread is seen whole by others. Two threads may both
     * build one, and both forward to the same contextual instance.
     */
    private volatile OutgoingObservationDecorator_ClientProxy proxy;

    /**
     * Provider for the enabled field, read from configuration through the observationEnabled
     * supplier.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Provider of an Instance for the observationCollector field. The Instance resolves collectors
     * only when it is used, so none need to exist at creation.
     */
    private final Supplier injectProviderSupplier2;

    /**
     * The channelRegistry supplier as passed in. Its value must be an InjectableReferenceProvider,
     * because inject casts it to one.
     */
    private final Supplier injectProviderSupplier3;

    public OutgoingObservationDecorator_Bean(Supplier observationEnabled, Supplier channelRegistry) {
        try {
            // One literal carries the config key and the default "true". It is given as the
            // required qualifier and, together with @Inject, as the annotations of the injection
            // point.
            ConfigProperty_ArcAnnotationLiteral configProperty1 = new ConfigProperty_ArcAnnotationLiteral(
                    "smallrye.messaging.observation.enabled", "true");
            // Position -1 marks a field rather than a constructor parameter; the constructor
            // injection points elsewhere use their parameter index.
            this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, observationEnabled,
                    boolean.class, Sets.of(configProperty1), Sets.of(configProperty1, InjectLiteral.INSTANCE),
                    Reflections.findField(OutgoingObservationDecorator.class, "enabled"), -1, false));
            // Wildcard type with an upper bound of Object, so collectors of any message type
            // match, under the default qualifiers.
            this.injectProviderSupplier2 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, new ParameterizedTypeImpl(MessageObservationCollector.class, WildcardTypeImpl.withUpperBound(Object.class))),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Sets.of(InjectLiteral.INSTANCE),
                    Reflections.findField(OutgoingObservationDecorator.class, "observationCollector"), -1, false));
            this.injectProviderSupplier3 = channelRegistry;
            this.types = Sets.of(OutgoingObservationDecorator.class, SubscriberDecorator.class, Prioritized.class, Object.class);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // Must match the identifier given to the proxy in get and the one compared in equals.
        return "35e3Je7jxIWuqvLTEKdHVxH_JZg";
    }

    @Override
    public Object get() {
        // Lets this bean be handed to other generated code as a Supplier of itself.
        return this;
    }

    // Resolves one injection point through its provider, in a child of the bean's creational context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        // A child creational context ties any dependent object made for this injection to the
        // bean's own context, so it is released with it.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private OutgoingObservationDecorator doCreate(CreationalContext creationalContext) {
        OutgoingObservationDecorator instance = new OutgoingObservationDecorator();
        try {
            Object value = inject(injectProviderSupplier1, creationalContext);
            // A null value turns into false instead of failing on unboxing.
            instance.enabled = value != null ? (Boolean) value : false;
        } catch (RuntimeException e) {
            // Wrapping names the field that failed, so the cause can be traced to one injection
            // point.
            throw new RuntimeException("Error injecting boolean io.smallrye.reactive.messaging.providers.extension.OutgoingObservationDecorator.enabled", e);
        }
        try {
            instance.observationCollector = (Instance) inject(injectProviderSupplier2, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.observation.MessageObservationCollector<?>> io.smallrye.reactive.messaging.providers.extension.OutgoingObservationDecorator.observationCollector", e);
        }
        try {
            // Runs last, after enabled and observationCollector are already set.
            instance.registry = (ChannelRegistry) inject(injectProviderSupplier3, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.smallrye.reactive.messaging.ChannelRegistry io.smallrye.reactive.messaging.providers.extension.OutgoingObservationDecorator.registry", e);
        }
        return instance;
    }

    @Override
    public OutgoingObservationDecorator create(CreationalContext creationalContext) {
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
    public OutgoingObservationDecorator get(CreationalContext creationalContext) {
        // Read the volatile field once into a local, so the null check and the return see the same
        // value.
        OutgoingObservationDecorator_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new OutgoingObservationDecorator_ClientProxy("35e3Je7jxIWuqvLTEKdHVxH_JZg");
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
        return OutgoingObservationDecorator.class;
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
            return "35e3Je7jxIWuqvLTEKdHVxH_JZg".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant that reads no state. Every instance of this class returns the same value.
        return -921391750;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased to Throwable, so any throwable, checked or not, leaves here as
        // it is. The RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
