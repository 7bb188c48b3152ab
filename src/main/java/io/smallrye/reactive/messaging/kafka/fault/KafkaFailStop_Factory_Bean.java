package io.smallrye.reactive.messaging.kafka.fault;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.smallrye.common.annotation.Identifier_ArcAnnotationLiteral;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for {@link KafkaFailStop.Factory}, the failure strategy {@code fail} (the
 * default of the Kafka incoming channels).
 */
public class KafkaFailStop_Factory_Bean implements InjectableBean, Supplier {

    /**
     * The bean types are the factory class, the KafkaFailureHandler.Factory interface and Object.
     * An injection point asking for any of them can match.
     */
    private final Set types;

    private final Set qualifiers;

    private volatile KafkaFailStop_Factory_ClientProxy proxy;

    public KafkaFailStop_Factory_Bean() {
        try {
            this.types = Sets.of(KafkaFailStop.Factory.class, KafkaFailureHandler.Factory.class, Object.class);
            // Selection by @Identifier needs the value "fail" exactly. @Any lets it match lookups
            // that carry no other qualifier.
            this.qualifiers = Sets.of(new Identifier_ArcAnnotationLiteral("fail"), Any.Literal.INSTANCE);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // This value must stay equal to the one passed to the client proxy and the one compared in
        // equals.
        return "3m-qSTknf63z9QexcQ0BMGveF_k";
    }

    @Override
    public Object get() {
        // Used as a Supplier, this returns the bean itself and not an instance.
        return this;
    }

    private KafkaFailStop.Factory doCreate(CreationalContext creationalContext) {
        // The creational context is not used because the factory is built with its no-argument
        // constructor.
        KafkaFailStop.Factory instance = new KafkaFailStop.Factory();
        return instance;
    }

    @Override
    public KafkaFailStop.Factory create(CreationalContext creationalContext) {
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
    public KafkaFailStop.Factory get(CreationalContext creationalContext) {
        // The volatile field is read once into a local. Two threads can each build a proxy at the
        // same time. Both resolve the same bean and context, so the one stored last is just as
        // usable.
        KafkaFailStop_Factory_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new KafkaFailStop_Factory_ClientProxy("3m-qSTknf63z9QexcQ0BMGveF_k");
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
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return KafkaFailStop.Factory.class;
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
            return "3m-qSTknf63z9QexcQ0BMGveF_k".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is fixed, which stays consistent with equals because equals compares only the
        // identifier.
        return -1326242619;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
