/*
 * Describes to the Arc container an application-scoped bean whose instances are
 * KafkaDelayedRetryTopic.Factory objects, offered under three bean types and the Any and
 * Identifier("delayed-retry-topic") qualifiers. The constructor resolves each injection point
 * reflectively and stores one supplier per injected field: the KafkaCDIEvents supplier is passed
 * in, and the other five wrap Instance lookups built here. create runs doCreate, which makes a
 * fresh Factory and fills its six fields one after another, each through a child of the caller's
 * creational context. get(CreationalContext) does not create anything; it returns one lazily built
 * client proxy that asks the scope context for the real instance on each call.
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

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class KafkaDelayedRetryTopic_Factory_Bean implements InjectableBean, Supplier {

    /**
     * Bean types reported by getTypes, loaded through the context class loader without running
     * their static initializers.
     */
    private final Set<Type> types;

    /**
     * Qualifiers a lookup must match to select this bean; returned by getQualifiers.
     */
    private final Set<Annotation> qualifiers;

    /**
     * Declared volatile so that a proxy stored by one thread is visible to other threads that read
     * it through proxy().
     */
    private volatile KafkaDelayedRetryTopic_Factory_ClientProxy proxy;

    /**
     * Builds the client proxy on first use and caches it in the field. The field is read once into
     * a local, so the null check and the return both use the same value.
     */
    private KafkaDelayedRetryTopic_Factory_ClientProxy proxy() {
        KafkaDelayedRetryTopic_Factory_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy looks this bean up in the container by identifier, so the bean must
            // already be registered when this first runs.
            proxy = new KafkaDelayedRetryTopic_Factory_ClientProxy(this.getIdentifier());
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Taken as given from the constructor argument. doCreate casts what it yields to
     * InjectableReferenceProvider.
     */
    private final Supplier kafkaCDIEventsSupplier;

    /**
     * This supplier and the three after it each hold one fixed InstanceProvider for an
     * Instance-typed field of Factory. The provider is built once in the constructor and reused by
     * every create call.
     */
    private final Supplier serializationFailureHandlersSupplier;

    private final Supplier producerInterceptorsSupplier;

    private final Supplier deserializationFailureHandlersSupplier;

    private final Supplier rootConfigSupplier;

    private final Supplier configurationsSupplier;

    public KafkaDelayedRetryTopic_Factory_Bean(Supplier kafkaCDIEventsSupplier) {
        try {
            // Every type below is resolved through this loader, so the types come from the
            // application's class loader rather than from this class's own loader.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(
                    Class.forName("io.smallrye.reactive.messaging.kafka.fault.KafkaDelayedRetryTopic$Factory", false,
                            contextClassLoader),
                    Object.class,
                    Class.forName("io.smallrye.reactive.messaging.kafka.fault.KafkaFailureHandler$Factory", false,
                            contextClassLoader));
            // A lookup for Factory matches this bean through either Any or
            // Identifier("delayed-retry-topic").
            this.qualifiers = Sets.of(Any.Literal.INSTANCE, new Identifier_ArcAnnotationLiteral("delayed-retry-topic"));
            // For the configurations injection point, Any is used both as a resolution qualifier
            // and as a declared annotation next to @Inject. As a result, the Instance can reach
            // beans of any qualifier, not only the default ones.
            Set<Annotation> qualifiers0 = new HashSet<>();
            qualifiers0.add(Any.Literal.INSTANCE);
            Set<Annotation> annotations0 = new HashSet<>();
            annotations0.add(Any_ArcAnnotationLiteral.INSTANCE);
            annotations0.add(InjectLiteral.INSTANCE);
            // Builds an Instance<Map<String, Object>> provider that is bound to the Factory field
            // located by reflection.
            this.configurationsSupplier = new FixedValueSupplier(
                    new InstanceProvider(new ParameterizedTypeImpl(
                            Class.forName("jakarta.enterprise.inject.Instance", false, contextClassLoader),
                            new ParameterizedTypeImpl(Map.class, String.class, Object.class)),
                            qualifiers0, this, annotations0,
                            Reflections.findField(KafkaDelayedRetryTopic.Factory.class, "configurations"), -1, false));
            Set<Annotation> qualifiers1 = new HashSet<>();
            qualifiers1.add(Any.Literal.INSTANCE);
            Set<Annotation> annotations1 = new HashSet<>();
            annotations1.add(Any_ArcAnnotationLiteral.INSTANCE);
            annotations1.add(InjectLiteral.INSTANCE);
            this.deserializationFailureHandlersSupplier = new FixedValueSupplier(
                    new InstanceProvider(new ParameterizedTypeImpl(
                            Class.forName("jakarta.enterprise.inject.Instance", false, contextClassLoader),
                            new ParameterizedTypeImpl(
                                    Class.forName("io.smallrye.reactive.messaging.kafka.DeserializationFailureHandler",
                                            false, contextClassLoader),
                                    WildcardTypeImpl.withUpperBound(Object.class))),
                            qualifiers1, this, annotations1,
                            Reflections.findField(KafkaDelayedRetryTopic.Factory.class,
                                    "deserializationFailureHandlers"),
                            -1, false));
            // Stored unchanged; it is the only injected field that is not wrapped in an
            // InstanceProvider here.
            this.kafkaCDIEventsSupplier = kafkaCDIEventsSupplier;
            Set<Annotation> qualifiers2 = new HashSet<>();
            qualifiers2.add(Any.Literal.INSTANCE);
            Set<Annotation> annotations2 = new HashSet<>();
            annotations2.add(Any_ArcAnnotationLiteral.INSTANCE);
            annotations2.add(InjectLiteral.INSTANCE);
            this.producerInterceptorsSupplier = new FixedValueSupplier(
                    new InstanceProvider(new ParameterizedTypeImpl(
                            Class.forName("jakarta.enterprise.inject.Instance", false, contextClassLoader),
                            new ParameterizedTypeImpl(
                                    Class.forName("org.apache.kafka.clients.producer.ProducerInterceptor", false,
                                            contextClassLoader),
                                    WildcardTypeImpl.withUpperBound(Object.class),
                                    WildcardTypeImpl.withUpperBound(Object.class))),
                            qualifiers2, this, annotations2,
                            Reflections.findField(KafkaDelayedRetryTopic.Factory.class, "producerInterceptors"), -1,
                            false));
            // rootConfig uses the default injection-point qualifiers and only @Inject, with no
            // Any. Its Instance<Config> therefore resolves Config beans with default qualifiers.
            Set<Annotation> qualifiers3 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set<Annotation> annotations3 = new HashSet<>();
            annotations3.add(InjectLiteral.INSTANCE);
            this.rootConfigSupplier = new FixedValueSupplier(
                    new InstanceProvider(new ParameterizedTypeImpl(
                            Class.forName("jakarta.enterprise.inject.Instance", false, contextClassLoader),
                            Class.forName("org.eclipse.microprofile.config.Config", false, contextClassLoader)),
                            qualifiers3, this, annotations3,
                            Reflections.findField(KafkaDelayedRetryTopic.Factory.class, "rootConfig"), -1, false));
            Set<Annotation> qualifiers4 = new HashSet<>();
            qualifiers4.add(Any.Literal.INSTANCE);
            Set<Annotation> annotations4 = new HashSet<>();
            annotations4.add(Any_ArcAnnotationLiteral.INSTANCE);
            annotations4.add(InjectLiteral.INSTANCE);
            this.serializationFailureHandlersSupplier = new FixedValueSupplier(
                    new InstanceProvider(new ParameterizedTypeImpl(
                            Class.forName("jakarta.enterprise.inject.Instance", false, contextClassLoader),
                            new ParameterizedTypeImpl(
                                    Class.forName("io.smallrye.reactive.messaging.kafka.SerializationFailureHandler",
                                            false, contextClassLoader),
                                    WildcardTypeImpl.withUpperBound(Object.class))),
                            qualifiers4, this, annotations4,
                            Reflections.findField(KafkaDelayedRetryTopic.Factory.class,
                                    "serializationFailureHandlers"),
                            -1, false));
        } catch (ClassNotFoundException e) {
            // sneakyThrow never returns, but writing `throw` in front of it tells the compiler
            // that the final fields need no assignment on this path.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        // Fixed identifier that equals compares and that the client proxy uses to find this bean
        // in the container.
        return "_EVvTrklKK_z0qHhkjnDJlzJM54";
    }

    @Override
    public Object get() {
        // The bean acts as its own Supplier, so anything that is handed it as a Supplier receives
        // this bean.
        return this;
    }

    /**
     * Injects the fields in a fixed order: configurations, deserializationFailureHandlers,
     * kafkaCDIEvents, producerInterceptors, rootConfig, serializationFailureHandlers. The first
     * RuntimeException stops the sequence and is wrapped with a message naming the field that
     * failed. Fields set before the failure stay on an instance that is never returned.
     */
    private KafkaDelayedRetryTopic.Factory doCreate(CreationalContext creationalContext) {
        KafkaDelayedRetryTopic.Factory instance = new KafkaDelayedRetryTopic.Factory();
        try {

            Object bean = ((InjectableReferenceProvider) this.configurationsSupplier.get());
            // A child context ties anything created for this field to the Factory's own creational
            // context, so it can be released along with the Factory.
            CreationalContextImpl childCreationalContext = CreationalContextImpl.child(
                    (InjectableReferenceProvider) bean, creationalContext);
            instance.configurations = (Instance) ((InjectableReferenceProvider) bean)
                    .get(childCreationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting jakarta.enterprise.inject.Instance<java.util.Map<java.lang.String, java.lang.Object>> io.smallrye.reactive.messaging.kafka.fault.KafkaDelayedRetryTopic$Factory.configurations",
                    e);
        }

        try {

            Object bean = ((InjectableReferenceProvider) this.deserializationFailureHandlersSupplier.get());
            CreationalContextImpl childCreationalContext = CreationalContextImpl.child(
                    (InjectableReferenceProvider) bean, creationalContext);
            instance.deserializationFailureHandlers = (Instance) ((InjectableReferenceProvider) bean)
                    .get(childCreationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.kafka.DeserializationFailureHandler<?>> io.smallrye.reactive.messaging.kafka.fault.KafkaDelayedRetryTopic$Factory.deserializationFailureHandlers",
                    e);
        }

        try {

            // kafkaCDIEvents is the only plain bean reference. Here the provider yields the
            // KafkaCDIEvents object itself rather than an Instance.
            Object bean = ((InjectableReferenceProvider) this.kafkaCDIEventsSupplier.get());
            CreationalContextImpl childCreationalContext = CreationalContextImpl.child(
                    (InjectableReferenceProvider) bean, creationalContext);
            instance.kafkaCDIEvents = (KafkaCDIEvents) ((InjectableReferenceProvider) bean)
                    .get(childCreationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting io.smallrye.reactive.messaging.kafka.KafkaCDIEvents io.smallrye.reactive.messaging.kafka.fault.KafkaDelayedRetryTopic$Factory.kafkaCDIEvents",
                    e);
        }

        try {

            Object bean = ((InjectableReferenceProvider) this.producerInterceptorsSupplier.get());
            CreationalContextImpl childCreationalContext = CreationalContextImpl.child(
                    (InjectableReferenceProvider) bean, creationalContext);
            instance.producerInterceptors = (Instance) ((InjectableReferenceProvider) bean)
                    .get(childCreationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting jakarta.enterprise.inject.Instance<org.apache.kafka.clients.producer.ProducerInterceptor<?, ?>> io.smallrye.reactive.messaging.kafka.fault.KafkaDelayedRetryTopic$Factory.producerInterceptors",
                    e);
        }

        try {

            Object bean = ((InjectableReferenceProvider) this.rootConfigSupplier.get());
            CreationalContextImpl childCreationalContext = CreationalContextImpl.child(
                    (InjectableReferenceProvider) bean, creationalContext);
            // Like the other Instance fields, the result is a lazy handle; Config is actually
            // resolved only when the handle is used.
            instance.rootConfig = (Instance) ((InjectableReferenceProvider) bean)
                    .get(childCreationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting jakarta.enterprise.inject.Instance<org.eclipse.microprofile.config.Config> io.smallrye.reactive.messaging.kafka.fault.KafkaDelayedRetryTopic$Factory.rootConfig",
                    e);
        }

        try {

            Object bean = ((InjectableReferenceProvider) this.serializationFailureHandlersSupplier.get());
            CreationalContextImpl childCreationalContext = CreationalContextImpl.child(
                    (InjectableReferenceProvider) bean, creationalContext);
            instance.serializationFailureHandlers = (Instance) ((InjectableReferenceProvider) bean)
                    .get(childCreationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.kafka.SerializationFailureHandler<?>> io.smallrye.reactive.messaging.kafka.fault.KafkaDelayedRetryTopic$Factory.serializationFailureHandlers",
                    e);
        }
        // Returned with all six fields set.
        return instance;
    }

    @Override
    public KafkaDelayedRetryTopic.Factory create(CreationalContext creationalContext) {
        // Callers of create receive only unchecked exceptions. A RuntimeException passes through
        // unchanged, and any other Exception is wrapped in CreationException.
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public KafkaDelayedRetryTopic.Factory get(CreationalContext creationalContext) {
        // Returns the shared proxy rather than a new instance. Each call on the proxy resolves the
        // contextual Factory, which the scope context creates through create when needed.
        return this.proxy();
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        // Application scope means one contextual Factory per application context, reached through
        // the proxy.
        return ApplicationScoped.class;
    }

    @Override
    public Set getQualifiers() {
        return this.qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return KafkaDelayedRetryTopic.Factory.class;
    }

    @Override
    public boolean isSuppressed() {
        // Always false, so the container does not suppress this bean.
        return false;
    }

    /**
     * Beans compare equal when they share an identifier; anything that is not an InjectableBean,
     * including null, is unequal.
     */
    public boolean equals(Object other) {
        return (this == other) ? true
                : ((other == null) ? false
                        : ((other instanceof InjectableBean)
                                ? this.getIdentifier().equals(((InjectableBean) other).getIdentifier())
                                : false));
    }

    public int hashCode() {
        // A constant hash stays consistent with equals, because two beans that are equal by
        // identifier always get the same value.
        return 1372612196;
    }

    public String toString() {
        // Text produced by Arc's shared bean description helper.
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception is thrown unchanged
        // without a throws clause. The method never returns normally.
        throw (T) thrown;
    }
}
