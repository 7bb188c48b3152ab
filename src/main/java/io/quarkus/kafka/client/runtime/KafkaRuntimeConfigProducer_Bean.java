package io.quarkus.kafka.client.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean for {@link KafkaRuntimeConfigProducer}, whose producer method gathers the {@code
 * kafka.*} settings as the default Kafka broker configuration.
 */
public class KafkaRuntimeConfigProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public KafkaRuntimeConfigProducer_Bean() {
        try {
            // Only these two types are exposed, so the bean is found by its own class or as
            // Object, and by nothing else.
            this.types = Sets.of(KafkaRuntimeConfigProducer.class, Object.class);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // Must match the literal compared in equals, and it is the id the container looks this
        // bean up by. Change both together.
        return "8eaU7wq4fddishUnkZU3fUW9Bw8";
    }

    @Override
    public Object get() {
        // The bean is its own Supplier, so it can be handed to other beans wherever a provider
        // supplier is expected.
        return this;
    }

    private KafkaRuntimeConfigProducer doCreate(CreationalContext creationalContext) {
        // The creational context is not used. The class is built with its no-argument constructor
        // and nothing is injected.
        KafkaRuntimeConfigProducer instance = new KafkaRuntimeConfigProducer();
        return instance;
    }

    @Override
    public KafkaRuntimeConfigProducer create(CreationalContext creationalContext) {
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
     * Singleton scope without a client proxy: the singleton context creates the instance once and
     * returns the same one afterwards.
     */
    @Override
    public KafkaRuntimeConfigProducer get(CreationalContext creationalContext) {
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        return (KafkaRuntimeConfigProducer) context.get((Contextual) this, new CreationalContextImpl(this));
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
        return KafkaRuntimeConfigProducer.class;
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
            return "8eaU7wq4fddishUnkZU3fUW9Bw8".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed number, so all instances of this class hash alike, which keeps this consistent
        // with equals for objects that share the identifier.
        return 834224304;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the throwable leaves unchanged. The
        // return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
