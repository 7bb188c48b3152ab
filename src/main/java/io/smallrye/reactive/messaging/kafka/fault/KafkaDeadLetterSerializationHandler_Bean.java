/*
 * Describes to the Quarkus ArC container an application-scoped KafkaDeadLetterSerializationHandler
 * bean that has no injected fields. The constructor fixes the bean's types and qualifiers, create
 * builds a plain instance, and get(CreationalContext) hands out a single client proxy that is made
 * lazily. Equality and hashing depend only on the fixed identifier string.
 */
package io.smallrye.reactive.messaging.kafka.fault;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.common.annotation.Identifier_ArcAnnotationLiteral;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class KafkaDeadLetterSerializationHandler_Bean
        implements
            InjectableBean<KafkaDeadLetterSerializationHandler>,
            Supplier<InjectableBean<?>> {

    /**
     * The types include SerializationFailureHandler<Object>, so injection points of that
     * parameterized type can match, alongside the concrete class and Object.
     */
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;
    private volatile KafkaDeadLetterSerializationHandler_ClientProxy proxy;

    /**
     * Creates the proxy on first use and stores it in the volatile field, so later calls reuse the
     * stored one.
     */
    private KafkaDeadLetterSerializationHandler_ClientProxy proxy() {
        KafkaDeadLetterSerializationHandler_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new KafkaDeadLetterSerializationHandler_ClientProxy("tiPR0kHhHow9dNk-tHLzAJ2G9io");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Types are loaded by name without initialization, and a failing lookup such as a
     * ClassNotFoundException is rethrown as is through sneakyThrow.
     */
    public KafkaDeadLetterSerializationHandler_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.types = Sets.<Type> of(
                    // io.smallrye.reactive.messaging.kafka.fault.KafkaDeadLetterSerializationHandler
                    Class.forName("io.smallrye.reactive.messaging.kafka.fault.KafkaDeadLetterSerializationHandler",
                            false, classLoader),
                    new ParameterizedTypeImpl(
                            Class.forName("io.smallrye.reactive.messaging.kafka.SerializationFailureHandler", false,
                                    classLoader),
                            new Type[] { Object.class }),
                    Object.class);
            this.qualifiers = Sets.<Annotation> of(new Identifier_ArcAnnotationLiteral("dlq-serialization"),
                    Any.Literal.INSTANCE);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "tiPR0kHhHow9dNk-tHLzAJ2G9io";
    }

    @Override
    public InjectableBean<KafkaDeadLetterSerializationHandler> get() {
        return this;
    }

    /**
     * There are no fields to inject, so the new instance is returned directly and the creational
     * context is not used.
     */
    private KafkaDeadLetterSerializationHandler doCreate(
            CreationalContext<KafkaDeadLetterSerializationHandler> creationalContext) {
        KafkaDeadLetterSerializationHandler instance = new KafkaDeadLetterSerializationHandler();
        return instance;
    }

    @Override
    public KafkaDeadLetterSerializationHandler create(
            CreationalContext<KafkaDeadLetterSerializationHandler> creationalContext) {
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
    public KafkaDeadLetterSerializationHandler get(CreationalContext<KafkaDeadLetterSerializationHandler> creationalContext) {
        return proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<?> getBeanClass() {
        return KafkaDeadLetterSerializationHandler.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            return "tiPR0kHhHow9dNk-tHLzAJ2G9io".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -304689256;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
