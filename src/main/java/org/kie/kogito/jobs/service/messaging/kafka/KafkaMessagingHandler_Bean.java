/*
 * Defines the container bean for KafkaMessagingHandler, an application-scoped bean that the
 * container creates and hands out. `create` builds a real instance with the no-argument
 * constructor and then fills its `kafkaConnector` field from a supplied reference provider. `get`
 * never returns that instance; it returns a shared client proxy that looks the bean up again by
 * identifier and forwards to the instance held by the application context.
 */
package org.kie.kogito.jobs.service.messaging.kafka;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.reactive.messaging.kafka.KafkaConnector;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * @see org.kie.kogito.jobs.service.messaging.kafka.KafkaMessagingHandler
 */
public class KafkaMessagingHandler_Bean implements InjectableBean<KafkaMessagingHandler>, Supplier<Object> {

    /**
     * Types under which the bean can be injected, loaded once in the constructor and returned
     * unchanged by getTypes.
     */
    private final Set<Type> types;

    /**
     * Client proxy cached after first use; volatile so a proxy written by one thread is seen by
     * others.
     */
    private volatile KafkaMessagingHandler_ClientProxy proxy;

    private final Supplier<InjectableReferenceProvider<KafkaConnector>> kafkaConnectorSupplier;

    private KafkaMessagingHandler_ClientProxy proxy() {
        // Reads the field once into a local; if two threads see null together, each builds a proxy
        // and the last write wins, but both look up the same bean by identifier.
        KafkaMessagingHandler_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new KafkaMessagingHandler_ClientProxy(getIdentifier());
            this.proxy = proxy;
        }
        return proxy;
    }

    public KafkaMessagingHandler_Bean(Supplier<InjectableReferenceProvider<KafkaConnector>> kafkaConnectorSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.kafkaConnectorSupplier = kafkaConnectorSupplier;
            // Class.forName with initialize set to false loads the types through the context class
            // loader without running their static initializers; a missing class is rethrown
            // unwrapped.
            this.types = Sets.of(Class.forName("org.kie.kogito.jobs.service.messaging.MessagingHandler", false, cl), Object.class, Class.forName("org.kie.kogito.jobs.service.messaging.kafka.KafkaMessagingHandler", false, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public String getIdentifier() {
        // The client proxy passes this value to container.bean to find this bean again, and equals
        // compares beans by it.
        return "9w8TwzWyfIa2uARjBZz0y9RoM6M";
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return KafkaMessagingHandler.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public Object get() {
        // Lets the bean serve as a Supplier of itself, returning the bean object and not a
        // KafkaMessagingHandler.
        return this;
    }

    /**
     * Field injection: the handler is built first, and only then is the connector resolved and
     * assigned, so the constructor cannot see kafkaConnector.
     */
    private KafkaMessagingHandler doCreate(CreationalContext<KafkaMessagingHandler> creationalContext) {
        KafkaMessagingHandler instance = new KafkaMessagingHandler();
        try {
            InjectableReferenceProvider<KafkaConnector> ref_1 = kafkaConnectorSupplier.get();
            // A child creational context ties the connector, if it is dependent, to the handler's
            // lifecycle so it is destroyed with it.
            CreationalContextImpl<KafkaConnector> ctx_1 = CreationalContextImpl.child(ref_1, creationalContext);
            instance.kafkaConnector = ref_1.get(ctx_1);
            return instance;
        } catch (RuntimeException e) {
            // Any runtime failure while resolving the connector is wrapped with a message naming
            // the injection point, keeping the cause.
            throw new RuntimeException(
                "Error injecting io.smallrye.reactive.messaging.kafka.KafkaConnector org.kie.kogito.jobs.service.messaging.kafka.KafkaMessagingHandler.kafkaConnector",
                e);
        }
    }

    @Override
    public KafkaMessagingHandler create(CreationalContext<KafkaMessagingHandler> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through as they are; checked ones become a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public KafkaMessagingHandler get(CreationalContext<KafkaMessagingHandler> creationalContext) {
        // Injection points get the shared proxy, not a fresh instance; the creational context is
        // ignored here.
        return proxy();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof InjectableBean) {
            // Two beans are equal when their identifiers match, whatever their classes.
            return getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 55100514;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without being declared; callers
        // write "throw rethrow(e)" so the compiler sees the branch end.
        throw (T) thrown;
    }

}
