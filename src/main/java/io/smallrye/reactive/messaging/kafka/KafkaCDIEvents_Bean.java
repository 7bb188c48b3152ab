/*
 * Tells the container how to build KafkaCDIEvents. The constructor prepares two event providers,
 * one for Event<Consumer<?, ?>> and one for Event<Producer<?, ?>>. Each is bound by an injection
 * point with the Default qualifier to the field of the same role. doCreate creates the instance
 * and fills consumerEvent and then producerEvent, each through inject. A failure in either step is
 * wrapped in a message naming that field. Clients only receive the client proxy from get.
 */
package io.smallrye.reactive.messaging.kafka;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.producer.Producer;

/**
 * Application-scoped bean for {@link KafkaCDIEvents}, which fires an event for each Kafka consumer
 * and producer that the connector creates.
 */
public class KafkaCDIEvents_Bean implements InjectableBean, Supplier {

    /**
     * Only KafkaCDIEvents and Object; unlike the health-check beans, no interface type is listed.
     */
    private final Set types;

    /**
     * volatile makes a proxy built by one thread visible to the others. A race can build two, and
     * both forward to the same contextual instance.
     */
    private volatile KafkaCDIEvents_ClientProxy proxy;

    /**
     * Fixed supplier of the provider for the consumerEvent field.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Fixed supplier of the provider for the producerEvent field.
     */
    private final Supplier injectProviderSupplier2;

    public KafkaCDIEvents_Bean() {
        try {
            // The two wildcards bounded by Object model the field's type Event<Consumer<?, ?>>.
            Type consumerEventType = new ParameterizedTypeImpl(Event.class, new ParameterizedTypeImpl(Consumer.class, WildcardTypeImpl.withUpperBound(Object.class), WildcardTypeImpl.withUpperBound(Object.class)));
            // FixedValueSupplier always returns this one EventProvider, so every created instance
            // shares it. The injection point records the field found by reflection, its type and
            // qualifier, and this bean as its owner.
            this.injectProviderSupplier1 = new FixedValueSupplier(new EventProvider(consumerEventType, Sets.of(Default.Literal.INSTANCE),
                    new InjectionPointImpl(consumerEventType, consumerEventType, Sets.of(Default.Literal.INSTANCE), this,
                            Sets.of(InjectLiteral.INSTANCE), Reflections.findField(KafkaCDIEvents.class, "consumerEvent"), -1, false)));
            // Same construction as above, for Event<Producer<?, ?>>.
            Type producerEventType = new ParameterizedTypeImpl(Event.class, new ParameterizedTypeImpl(Producer.class, WildcardTypeImpl.withUpperBound(Object.class), WildcardTypeImpl.withUpperBound(Object.class)));
            this.injectProviderSupplier2 = new FixedValueSupplier(new EventProvider(producerEventType, Sets.of(Default.Literal.INSTANCE),
                    new InjectionPointImpl(producerEventType, producerEventType, Sets.of(Default.Literal.INSTANCE), this,
                            Sets.of(InjectLiteral.INSTANCE), Reflections.findField(KafkaCDIEvents.class, "producerEvent"), -1, false)));
            this.types = Sets.of(KafkaCDIEvents.class, Object.class);
        } catch (Throwable undeclared) {
            // A failure while building the types or finding a field propagates as thrown, without
            // wrapping.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "Lt53lPebM1odKIDz3eraLTKh-a8";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point through its provider, in a child of the bean's creational context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        // The provider is fetched at the moment of injection.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        // The child creational context records the injected Event under the new instance's
        // context.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private KafkaCDIEvents doCreate(CreationalContext creationalContext) {
        // The fields are set in a fixed order. If the consumer field fails, the producer field is
        // never set.
        KafkaCDIEvents instance = new KafkaCDIEvents();
        try {
            instance.consumerEvent = (Event) inject(injectProviderSupplier1, creationalContext);
        } catch (RuntimeException e) {
            // Only runtime exceptions are caught here. The message names the field's full type so
            // that a failed injection can be traced to it.
            throw new RuntimeException("Error injecting jakarta.enterprise.event.Event<org.apache.kafka.clients.consumer.Consumer<?, ?>> io.smallrye.reactive.messaging.kafka.KafkaCDIEvents.consumerEvent", e);
        }
        try {
            // Reached only after consumerEvent was set.
            instance.producerEvent = (Event) inject(injectProviderSupplier2, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.event.Event<org.apache.kafka.clients.producer.Producer<?, ?>> io.smallrye.reactive.messaging.kafka.KafkaCDIEvents.producerEvent", e);
        }
        return instance;
    }

    @Override
    public KafkaCDIEvents create(CreationalContext creationalContext) {
        // A RuntimeException from doCreate already names the field that failed.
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
    public KafkaCDIEvents get(CreationalContext creationalContext) {
        // Read the volatile field once into a local so that the null check and the return see the
        // same value.
        KafkaCDIEvents_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new KafkaCDIEvents_ClientProxy("Lt53lPebM1odKIDz3eraLTKh-a8");
            // The identifier must equal getIdentifier, because the proxy resolves this bean by it.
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
        return KafkaCDIEvents.class;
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
            return "Lt53lPebM1odKIDz3eraLTKh-a8".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant hash, consistent with the identifier-only equals.
        return 1895754794;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape as if it were unchecked.
        throw (T) thrown;
    }
}
