/*
 * Describes to the Quarkus ArC container an application-scoped bean of
 * KafkaDeadLetterQueue.Factory and builds its instances. The constructor fixes the bean's types
 * and qualifiers and prepares one Instance provider for each of four lookup fields, while the
 * caller supplies the provider for the KafkaCDIEvents field. When the container calls create,
 * doCreate builds a plain Factory and injects its five fields in a set order, stopping at the
 * first failure; get(CreationalContext) instead returns a client proxy that is made lazily.
 * Equality and hashing rest only on the fixed identifier string, so any bean reporting the same
 * identifier counts as equal.
 */
package io.smallrye.reactive.messaging.kafka.fault;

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
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.smallrye.common.annotation.Identifier_ArcAnnotationLiteral;
import io.smallrye.reactive.messaging.kafka.KafkaCDIEvents;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Any_ArcAnnotationLiteral;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.Config;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class KafkaDeadLetterQueue_Factory_Bean
        implements
            InjectableBean<KafkaDeadLetterQueue.Factory>,
            Supplier<InjectableBean<?>> {

    /**
     * Resolvable bean types, filled once in the constructor: Object plus the two factory types, so
     * an injection point of either factory type can match this bean.
     */
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;
    /**
     * Cached client proxy; volatile so that a proxy written by one thread is seen fully built by
     * other threads reading it in proxy().
     */
    private volatile KafkaDeadLetterQueue_Factory_ClientProxy proxy;
    /**
     * Provider for the kafkaCDIEvents field, passed in through the constructor; unlike the four
     * suppliers below, it is not built here.
     */
    private final Supplier<InjectableReferenceProvider<KafkaCDIEvents>> kafkaCDIEventsSupplier;
    /**
     * Each of these four suppliers wraps an InstanceProvider made once in the constructor and
     * hands back that same provider on every get.
     */
    private final Supplier<InjectableReferenceProvider<?>> configurationsSupplier;
    private final Supplier<InjectableReferenceProvider<?>> producerInterceptorsSupplier;
    private final Supplier<InjectableReferenceProvider<?>> serializationFailureHandlersSupplier;
    private final Supplier<InjectableReferenceProvider<?>> rootConfigSupplier;

    /**
     * Reads the field once into a local, and builds and stores a proxy only if none is set, so
     * later calls reuse the stored one.
     */
    private KafkaDeadLetterQueue_Factory_ClientProxy proxy() {
        KafkaDeadLetterQueue_Factory_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new KafkaDeadLetterQueue_Factory_ClientProxy("ckB8sJCfWnC-RQWcrfdBXlsl6yM");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Loads the bean and injection types by name and sets up all the providers; any Throwable,
     * such as a ClassNotFoundException, is rethrown unchanged through sneakyThrow, so the checked
     * type need not be declared.
     */
    public KafkaDeadLetterQueue_Factory_Bean(
            Supplier<InjectableReferenceProvider<KafkaCDIEvents>> kafkaCDIEventsSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Class.forName with initialize set to false loads each type through the thread's
            // context class loader without running its static initializers.
            this.types = Sets.<Type> of(Object.class,
                    // io.smallrye.reactive.messaging.kafka.fault.KafkaFailureHandler.Factory
                    Class.forName("io.smallrye.reactive.messaging.kafka.fault.KafkaFailureHandler$Factory", false,
                            classLoader),
                    // io.smallrye.reactive.messaging.kafka.fault.KafkaDeadLetterQueue.Factory
                    Class.forName("io.smallrye.reactive.messaging.kafka.fault.KafkaDeadLetterQueue$Factory", false,
                            classLoader));
            this.qualifiers = Sets.<Annotation> of(Any.Literal.INSTANCE,
                    new Identifier_ArcAnnotationLiteral("dead-letter-queue"));
            this.kafkaCDIEventsSupplier = kafkaCDIEventsSupplier;

            // The configurations lookup is an Instance<Map<String, Object>> qualified with @Any,
            // so it can reach Map beans under any qualifier. The annotation set records @Any and
            // @Inject as they appear on the field, and the field itself is found reflectively on
            // Factory.
            Set<Annotation> configurationsQualifiers = new HashSet<>();
            configurationsQualifiers.add(Any.Literal.INSTANCE);
            Set<Annotation> configurationsAnnotations = new HashSet<>();
            configurationsAnnotations.add(Any_ArcAnnotationLiteral.INSTANCE);
            configurationsAnnotations.add(InjectLiteral.INSTANCE);
            InstanceProvider<?> configurationsProvider = new InstanceProvider<>(
                    new ParameterizedTypeImpl(
                            Class.forName("jakarta.enterprise.inject.Instance", false,
                                    Thread.currentThread().getContextClassLoader()),
                            new Type[] { new ParameterizedTypeImpl(Map.class,
                                    new Type[] { String.class, Object.class }) }),
                    configurationsQualifiers, this, configurationsAnnotations,
                    Reflections.findField(KafkaDeadLetterQueue.Factory.class, "configurations"), -1, false);
            this.configurationsSupplier = new FixedValueSupplier<>(configurationsProvider);

            // Same pattern for Instance<ProducerInterceptor<? extends Object, ? extends Object>>
            // with @Any, tied to the producerInterceptors field.
            Set<Annotation> producerInterceptorsQualifiers = new HashSet<>();
            producerInterceptorsQualifiers.add(Any.Literal.INSTANCE);
            Set<Annotation> producerInterceptorsAnnotations = new HashSet<>();
            producerInterceptorsAnnotations.add(Any_ArcAnnotationLiteral.INSTANCE);
            producerInterceptorsAnnotations.add(InjectLiteral.INSTANCE);
            InstanceProvider<?> producerInterceptorsProvider = new InstanceProvider<>(
                    new ParameterizedTypeImpl(
                            Class.forName("jakarta.enterprise.inject.Instance", false,
                                    Thread.currentThread().getContextClassLoader()),
                            new Type[] { new ParameterizedTypeImpl(
                                    Class.forName("org.apache.kafka.clients.producer.ProducerInterceptor", false,
                                            Thread.currentThread().getContextClassLoader()),
                                    new Type[] { WildcardTypeImpl.withUpperBound(Object.class),
                                            WildcardTypeImpl.withUpperBound(Object.class) }) }),
                    producerInterceptorsQualifiers, this, producerInterceptorsAnnotations,
                    Reflections.findField(KafkaDeadLetterQueue.Factory.class, "producerInterceptors"), -1, false);
            this.producerInterceptorsSupplier = new FixedValueSupplier<>(producerInterceptorsProvider);

            // Unlike the other lookups, rootConfig carries only @Inject and uses the default
            // injection-point qualifiers, so it reaches Config beans with the default qualifier
            // rather than every qualified one.
            Set<Annotation> rootConfigAnnotations = new HashSet<>();
            rootConfigAnnotations.add(InjectLiteral.INSTANCE);
            InstanceProvider<?> rootConfigProvider = new InstanceProvider<>(
                    new ParameterizedTypeImpl(
                            Class.forName("jakarta.enterprise.inject.Instance", false,
                                    Thread.currentThread().getContextClassLoader()),
                            new Type[] { Class.forName("org.eclipse.microprofile.config.Config", false,
                                    Thread.currentThread().getContextClassLoader()) }),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, rootConfigAnnotations,
                    Reflections.findField(KafkaDeadLetterQueue.Factory.class, "rootConfig"), -1, false);
            this.rootConfigSupplier = new FixedValueSupplier<>(rootConfigProvider);

            // Instance<SerializationFailureHandler<? extends Object>> with @Any, so handlers under
            // any qualifier are reachable from the serializationFailureHandlers field.
            Set<Annotation> serializationFailureHandlersQualifiers = new HashSet<>();
            serializationFailureHandlersQualifiers.add(Any.Literal.INSTANCE);
            Set<Annotation> serializationFailureHandlersAnnotations = new HashSet<>();
            serializationFailureHandlersAnnotations.add(Any_ArcAnnotationLiteral.INSTANCE);
            serializationFailureHandlersAnnotations.add(InjectLiteral.INSTANCE);
            InstanceProvider<?> serializationFailureHandlersProvider = new InstanceProvider<>(
                    new ParameterizedTypeImpl(
                            Class.forName("jakarta.enterprise.inject.Instance", false,
                                    Thread.currentThread().getContextClassLoader()),
                            new Type[] { new ParameterizedTypeImpl(
                                    Class.forName("io.smallrye.reactive.messaging.kafka.SerializationFailureHandler",
                                            false, Thread.currentThread().getContextClassLoader()),
                                    new Type[] { WildcardTypeImpl.withUpperBound(Object.class) }) }),
                    serializationFailureHandlersQualifiers, this, serializationFailureHandlersAnnotations,
                    Reflections.findField(KafkaDeadLetterQueue.Factory.class, "serializationFailureHandlers"), -1,
                    false);
            this.serializationFailureHandlersSupplier = new FixedValueSupplier<>(serializationFailureHandlersProvider);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "ckB8sJCfWnC-RQWcrfdBXlsl6yM";
    }

    @Override
    public InjectableBean<KafkaDeadLetterQueue.Factory> get() {
        return this;
    }

    /**
     * Builds the Factory with its no-argument constructor, then fills the fields in this order:
     * configurations, kafkaCDIEvents, producerInterceptors, rootConfig and
     * serializationFailureHandlers. Each value is obtained with a child of the given creational
     * context. A RuntimeException in any step is wrapped with a message naming the field's type
     * and name, and the remaining fields are not set.
     */
    private KafkaDeadLetterQueue.Factory doCreate(CreationalContext<KafkaDeadLetterQueue.Factory> creationalContext) {
        KafkaDeadLetterQueue.Factory instance = new KafkaDeadLetterQueue.Factory();
        try {
            InjectableReferenceProvider<?> provider = configurationsSupplier.get();
            CreationalContextImpl<?> ctxInstance = CreationalContextImpl.child(provider, creationalContext);
            // The raw casts are needed because the provider is typed with a wildcard; the field
            // receives whatever object the Instance provider returns.
            instance.configurations = (jakarta.enterprise.inject.Instance) provider.get((CreationalContext) ctxInstance);
        } catch (RuntimeException e) {
            // For example, a failure here reads "Error injecting
            // jakarta.enterprise.inject.Instance<java.util.Map<java.lang.String,
            // java.lang.Object>>
            // io.smallrye.reactive.messaging.kafka.fault.KafkaDeadLetterQueue$Factory.configurations",
            // with the cause attached.
            throw new RuntimeException("Error injecting " + jakarta.enterprise.inject.Instance.class.getName()
                    + "<java.util.Map<java.lang.String, java.lang.Object>> " + KafkaDeadLetterQueue.Factory.class.getName()
                    + ".configurations", e);
        }
        try {
            InjectableReferenceProvider<?> provider = kafkaCDIEventsSupplier.get();
            CreationalContextImpl<?> ctxInstance = CreationalContextImpl.child(provider, creationalContext);
            // This is the only field injected directly rather than as an Instance, so the
            // provider's result is cast to KafkaCDIEvents.
            instance.kafkaCDIEvents = ((KafkaCDIEvents) provider
                    .get((CreationalContext) ctxInstance));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting " + KafkaCDIEvents.class.getName() + " "
                    + KafkaDeadLetterQueue.Factory.class.getName() + ".kafkaCDIEvents",
                    e);
        }
        try {
            InjectableReferenceProvider<?> provider = producerInterceptorsSupplier.get();
            CreationalContextImpl<?> ctxInstance = CreationalContextImpl.child(provider, creationalContext);
            instance.producerInterceptors = (jakarta.enterprise.inject.Instance) provider
                    .get((CreationalContext) ctxInstance);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting " + jakarta.enterprise.inject.Instance.class.getName()
                            + "<org.apache.kafka.clients.producer.ProducerInterceptor<?, ?>> "
                            + KafkaDeadLetterQueue.Factory.class.getName()
                            + ".producerInterceptors",
                    e);
        }
        try {
            InjectableReferenceProvider<?> provider = rootConfigSupplier.get();
            CreationalContextImpl<?> ctxInstance = CreationalContextImpl.child(provider, creationalContext);
            instance.rootConfig = (jakarta.enterprise.inject.Instance) provider.get((CreationalContext) ctxInstance);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting " + jakarta.enterprise.inject.Instance.class.getName() + "<"
                    + Config.class.getName() + "> "
                    + KafkaDeadLetterQueue.Factory.class.getName() + ".rootConfig", e);
        }
        try {
            InjectableReferenceProvider<?> provider = serializationFailureHandlersSupplier.get();
            CreationalContextImpl<?> ctxInstance = CreationalContextImpl.child(provider, creationalContext);
            instance.serializationFailureHandlers = (jakarta.enterprise.inject.Instance) provider
                    .get((CreationalContext) ctxInstance);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting " + jakarta.enterprise.inject.Instance.class.getName()
                            + "<io.smallrye.reactive.messaging.kafka.SerializationFailureHandler<?>> "
                            + KafkaDeadLetterQueue.Factory.class.getName()
                            + ".serializationFailureHandlers",
                    e);
        }
        // Reached only after all five fields have been set.
        return instance;
    }

    @Override
    public KafkaDeadLetterQueue.Factory create(CreationalContext<KafkaDeadLetterQueue.Factory> creationalContext) {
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
    public KafkaDeadLetterQueue.Factory get(CreationalContext<KafkaDeadLetterQueue.Factory> creationalContext) {
        return proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // Application scope means one contextual instance for the running application.
        return ApplicationScoped.class;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<?> getBeanClass() {
        return KafkaDeadLetterQueue.Factory.class;
    }

    @Override
    public boolean isSuppressed() {
        // Always reported as active, never suppressed.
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
            return "ckB8sJCfWnC-RQWcrfdBXlsl6yM".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1666834745;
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
