package io.smallrye.reactive.messaging.kafka.commit;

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
 * Application-scoped bean for {@link KafkaThrottledLatestProcessedCommit.Factory}, the commit
 * strategy {@code throttled} (the default when {@code enable.auto.commit} is off).
 */
public class KafkaThrottledLatestProcessedCommit_Factory_Bean implements InjectableBean, Supplier {

    /**
     * The bean types are the factory class, the KafkaCommitHandler.Factory interface and Object.
     * An injection point asking for any of them can match.
     */
    private final Set types;

    private final Set qualifiers;

    private volatile KafkaThrottledLatestProcessedCommit_Factory_ClientProxy proxy;

    public KafkaThrottledLatestProcessedCommit_Factory_Bean() {
        try {
            this.types = Sets.of(KafkaThrottledLatestProcessedCommit.Factory.class, KafkaCommitHandler.Factory.class, Object.class);
            // Selection by @Identifier needs the value "throttled" exactly. @Any lets it match
            // lookups that carry no other qualifier.
            this.qualifiers = Sets.of(Any.Literal.INSTANCE, new Identifier_ArcAnnotationLiteral("throttled"));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // This value must stay equal to the one passed to the client proxy and the one compared in
        // equals.
        return "ZXwFEOvSF-j8iFtVjFVdIb6ny2w";
    }

    @Override
    public Object get() {
        // Used as a Supplier, this returns the bean itself and not an instance.
        return this;
    }

    private KafkaThrottledLatestProcessedCommit.Factory doCreate(CreationalContext creationalContext) {
        // The creational context is not used because the factory is built with its no-argument
        // constructor.
        KafkaThrottledLatestProcessedCommit.Factory instance = new KafkaThrottledLatestProcessedCommit.Factory();
        return instance;
    }

    @Override
    public KafkaThrottledLatestProcessedCommit.Factory create(CreationalContext creationalContext) {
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
    public KafkaThrottledLatestProcessedCommit.Factory get(CreationalContext creationalContext) {
        // The volatile field is read once into a local. Two threads can each build a proxy at the
        // same time. Both resolve the same bean and context, so the one stored last is just as
        // usable.
        KafkaThrottledLatestProcessedCommit_Factory_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new KafkaThrottledLatestProcessedCommit_Factory_ClientProxy("ZXwFEOvSF-j8iFtVjFVdIb6ny2w");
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
        return KafkaThrottledLatestProcessedCommit.Factory.class;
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
            return "ZXwFEOvSF-j8iFtVjFVdIb6ny2w".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is fixed, which stays consistent with equals because equals compares only the
        // identifier.
        return -207330885;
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
