/*
 * Registers KafkaConnector with the dependency-injection container as an application-scoped bean
 * and builds its instances. The constructor records the bean's types and qualifiers and prepares
 * one reference provider for each injected field; three suppliers arrive ready-made from the
 * caller. create delegates to doCreate, which takes the interceptor, constructs a
 * KafkaConnector_Subclass, fills ten fields in a fixed order, and then runs init. get(ctx) never
 * builds an instance: it returns one client proxy, created lazily, that carries the same
 * identifier as getIdentifier.
 */
package io.smallrye.reactive.messaging.kafka;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.smallrye.reactive.messaging.providers.connectors.ExecutionHolder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Any_ArcAnnotationLiteral;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.reactive.messaging.spi.Connector_ArcAnnotationLiteral;

/**
 * Acts as both the bean and a Supplier of itself, so code that expects a Supplier of this bean can
 * be given the bean directly.
 */
public class KafkaConnector_Bean implements InjectableBean<KafkaConnector>, Supplier<KafkaConnector_Bean> {

    /**
     * Filled once in the constructor and returned as-is by getTypes.
     */
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;
    /**
     * Volatile so that a proxy written by one thread is visible to every other thread that reads
     * the field.
     */
    private volatile KafkaConnector_ClientProxy proxy;

    /**
     * Builds the proxy on first use and returns the stored one afterwards; it is never rebuilt
     * once set.
     */
    private KafkaConnector_ClientProxy proxy() {
        // Reads the field once into a local. If two threads both see null, each builds a proxy and
        // the later write remains in the field.
        KafkaConnector_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new KafkaConnector_ClientProxy("AnjpJ_VkVIJGl9v6iOwZ_7LVFSY");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * The suffix numbers follow the constructor's parameter order and the order doCreate injects
     * fields, not the order of declaration. Suppliers 5, 7 and 10 come from the caller; the others
     * are built in the constructor.
     */
    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier1;
    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier6;
    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier7;
    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier8;
    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier5;
    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier3;
    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier9;
    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier4;
    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier2;
    private final Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier10;
    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier11;

    /**
     * Any failure here, checked or not, including a class that Class.forName cannot find, is
     * rethrown unchanged through rethrow and is not wrapped.
     */
    public KafkaConnector_Bean(
            Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier5,
            Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier7,
            Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier10) {
        try {
            // The context class loader is captured once for the type set. The later lookups call
            // Thread.currentThread().getContextClassLoader() again on the same thread.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set<Annotation> injectQualifiers0;
            Type injectType0;
            Field injectField0;
            // Class.forName with initialize=false loads each class without running its static
            // initializers. The set holds six types, Object among them, and any of them can be
            // used to look the bean up.
            this.types = Sets.of(Class.forName("org.eclipse.microprofile.reactive.messaging.spi.ConnectorFactory", false, cl),
                    Class.forName("io.smallrye.reactive.messaging.connector.InboundConnector", false, cl),
                    Object.class,
                    Class.forName("io.smallrye.reactive.messaging.connector.OutboundConnector", false, cl),
                    Class.forName("io.smallrye.reactive.messaging.kafka.KafkaConnector", false, cl),
                    Class.forName("io.smallrye.reactive.messaging.health.HealthReporter", false, cl));
            this.qualifiers = Sets.of(new Connector_ArcAnnotationLiteral("smallrye-kafka"),
                    Any.Literal.INSTANCE);
            // Qualifiers of the injection point itself, @Any and @Inject. They are kept apart from
            // qualifiers1, which is what the InstanceProvider resolves with.
            injectQualifiers0 = new HashSet<>();
            injectQualifiers0.add(Any_ArcAnnotationLiteral.INSTANCE);
            injectQualifiers0.add(InjectLiteral.INSTANCE);
            // Builds the generic type Instance<KafkaCommitHandler$Factory> at runtime, because a
            // type parameter cannot be read from a class literal.
            injectType0 = new ParameterizedTypeImpl(
                    Class.forName("jakarta.enterprise.inject.Instance", false,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] { Class.forName("io.smallrye.reactive.messaging.kafka.commit.KafkaCommitHandler$Factory", false,
                            Thread.currentThread().getContextClassLoader()) });
            // The Field object gives the provider the exact injection point it is serving.
            injectField0 = Reflections.findField(KafkaConnector.class, "commitHandlerFactories");
            Set<Annotation> qualifiers1;
            qualifiers1 = new HashSet<>();
            qualifiers1.add(Any.Literal.INSTANCE);
            // Wrapped in a FixedValueSupplier so that doCreate always receives this same provider.
            // Resolving with @Any makes beans with any qualifier candidates.
            this.injectProviderSupplier1 = new FixedValueSupplier(
                    new InstanceProvider(injectType0, qualifiers1, this, injectQualifiers0, injectField0, -1, false));

            Set<Annotation> injectQualifiers1;
            Type injectType1;
            Field injectField1;
            injectQualifiers1 = new HashSet<>();
            injectQualifiers1.add(Any_ArcAnnotationLiteral.INSTANCE);
            injectQualifiers1.add(InjectLiteral.INSTANCE);
            // Map<String, Object> is nested as a second ParameterizedTypeImpl, giving
            // Instance<Map<String, Object>>.
            injectType1 = new ParameterizedTypeImpl(
                    Class.forName("jakarta.enterprise.inject.Instance", false,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] { new ParameterizedTypeImpl(Map.class, new Type[] { String.class, Object.class }) });
            injectField1 = Reflections.findField(KafkaConnector.class, "configurations");
            Set<Annotation> qualifiers2;
            qualifiers2 = new HashSet<>();
            qualifiers2.add(Any.Literal.INSTANCE);
            this.injectProviderSupplier2 = new FixedValueSupplier(
                    new InstanceProvider(injectType1, qualifiers2, this, injectQualifiers1, injectField1, -1, false));

            Set<Annotation> injectQualifiers2;
            Type injectType2;
            Field injectField2;
            injectQualifiers2 = new HashSet<>();
            injectQualifiers2.add(Any_ArcAnnotationLiteral.INSTANCE);
            injectQualifiers2.add(InjectLiteral.INSTANCE);
            injectType2 = new ParameterizedTypeImpl(
                    Class.forName("jakarta.enterprise.inject.Instance", false,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] { Class.forName("io.smallrye.reactive.messaging.kafka.KafkaConsumerRebalanceListener", false,
                            Thread.currentThread().getContextClassLoader()) });
            injectField2 = Reflections.findField(KafkaConnector.class, "consumerRebalanceListeners");
            Set<Annotation> qualifiers3;
            qualifiers3 = new HashSet<>();
            qualifiers3.add(Any.Literal.INSTANCE);
            this.injectProviderSupplier3 = new FixedValueSupplier(
                    new InstanceProvider(injectType2, qualifiers3, this, injectQualifiers2, injectField2, -1, false));

            Set<Annotation> injectQualifiers3;
            Type injectType3;
            Field injectField3;
            injectQualifiers3 = new HashSet<>();
            injectQualifiers3.add(Any_ArcAnnotationLiteral.INSTANCE);
            injectQualifiers3.add(InjectLiteral.INSTANCE);
            // The wildcard with upper bound Object makes the element type
            // DeserializationFailureHandler<?>, so the Instance matches handlers of any payload
            // type.
            injectType3 = new ParameterizedTypeImpl(
                    Class.forName("jakarta.enterprise.inject.Instance", false,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] { new ParameterizedTypeImpl(
                            Class.forName(
                                    "io.smallrye.reactive.messaging.kafka.DeserializationFailureHandler",
                                    false,
                                    Thread.currentThread().getContextClassLoader()),
                            new Type[] { WildcardTypeImpl.withUpperBound(Object.class) }) });
            injectField3 = Reflections.findField(KafkaConnector.class, "deserializationFailureHandlers");
            Set<Annotation> qualifiers4;
            qualifiers4 = new HashSet<>();
            qualifiers4.add(Any.Literal.INSTANCE);
            this.injectProviderSupplier4 = new FixedValueSupplier(
                    new InstanceProvider(injectType3, qualifiers4, this, injectQualifiers3, injectField3, -1, false));
            // This supplier is stored from the parameter as given and is not built here, unlike
            // its neighbours.
            this.injectProviderSupplier5 = injectProviderSupplier5;

            Set<Annotation> injectQualifiers4;
            Type injectType4;
            Field injectField4;
            injectQualifiers4 = new HashSet<>();
            injectQualifiers4.add(Any_ArcAnnotationLiteral.INSTANCE);
            injectQualifiers4.add(InjectLiteral.INSTANCE);
            injectType4 = new ParameterizedTypeImpl(
                    Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()),
                    new Type[] { Class.forName(
                            "io.smallrye.reactive.messaging.kafka.fault.KafkaFailureHandler$Factory",
                            false,
                            Thread.currentThread().getContextClassLoader())
                    });
            injectField4 = Reflections.findField(KafkaConnector.class, "failureHandlerFactories");
            Set<Annotation> qualifiers5;
            qualifiers5 = new HashSet<>();
            qualifiers5.add(Any.Literal.INSTANCE);
            this.injectProviderSupplier6 = new FixedValueSupplier(
                    new InstanceProvider(injectType4, qualifiers5, this, injectQualifiers4, injectField4, -1, false));
            // Also taken from the caller, like supplier 5.
            this.injectProviderSupplier7 = injectProviderSupplier7;

            Set<Annotation> injectQualifiers5;
            Type injectType5;
            Field injectField5;
            injectQualifiers5 = new HashSet<>();
            injectQualifiers5.add(Any_ArcAnnotationLiteral.INSTANCE);
            injectQualifiers5.add(InjectLiteral.INSTANCE);
            // ProducerInterceptor takes two wildcards, giving ProducerInterceptor<?, ?>.
            injectType5 = new ParameterizedTypeImpl(
                    Class.forName("jakarta.enterprise.inject.Instance", false,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] { new ParameterizedTypeImpl(
                            Class.forName("org.apache.kafka.clients.producer.ProducerInterceptor", false,
                                    Thread.currentThread().getContextClassLoader()),
                            new Type[] { WildcardTypeImpl.withUpperBound(Object.class), WildcardTypeImpl.withUpperBound(Object.class) }) });
            injectField5 = Reflections.findField(KafkaConnector.class, "producerInterceptors");
            Set<Annotation> qualifiers6;
            qualifiers6 = new HashSet<>();
            qualifiers6.add(Any.Literal.INSTANCE);
            this.injectProviderSupplier8 = new FixedValueSupplier(
                    new InstanceProvider(injectType5, qualifiers6, this, injectQualifiers5, injectField5, -1, false));

            Set<Annotation> injectQualifiers6;
            Type injectType6;
            Field injectField6;
            injectQualifiers6 = new HashSet<>();
            injectQualifiers6.add(Any_ArcAnnotationLiteral.INSTANCE);
            injectQualifiers6.add(InjectLiteral.INSTANCE);
            injectType6 = new ParameterizedTypeImpl(
                    Class.forName("jakarta.enterprise.inject.Instance", false,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] { new ParameterizedTypeImpl(
                            Class.forName("io.smallrye.reactive.messaging.kafka.SerializationFailureHandler", false,
                                    Thread.currentThread().getContextClassLoader()),
                            new Type[] { WildcardTypeImpl.withUpperBound(Object.class) }) });
            injectField6 = Reflections.findField(KafkaConnector.class, "serializationFailureHandlers");
            Set<Annotation> qualifiers7;
            qualifiers7 = new HashSet<>();
            qualifiers7.add(Any.Literal.INSTANCE);
            this.injectProviderSupplier9 = new FixedValueSupplier(
                    new InstanceProvider(injectType6, qualifiers7, this, injectQualifiers6, injectField6, -1, false));
            // The interceptor supplier is stored unchanged; doCreate calls it before any field is
            // injected.
            this.interceptorProviderSupplier10 = interceptorProviderSupplier10;
            // Instance<OpenTelemetry> with the default qualifier, which the sources and sinks trace with
            this.injectProviderSupplier11 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, new Type[] { Class.forName("io.opentelemetry.api.OpenTelemetry", false,
                            Thread.currentThread().getContextClassLoader()) }),
                    io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(InjectLiteral.INSTANCE), Reflections.findField(KafkaConnector.class, "openTelemetryInstance"), -1, false));
        } catch (Throwable t) {
            // The rethrow trick lets a checked Throwable leave a constructor that declares none.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // Equal to the string the proxy is built with in proxy(), and the key that equals
        // compares.
        return "AnjpJ_VkVIJGl9v6iOwZ_7LVFSY";
    }

    @Override
    public KafkaConnector_Bean get() {
        // Part of the Supplier contract; returns this bean, not a new one.
        return this;
    }

    /**
     * Works in three steps: construct the subclass with the interceptor, inject the ten fields in
     * supplier order, then mark it constructed and call init.
     */
    private KafkaConnector doCreate(CreationalContext<KafkaConnector> ctx) {
        try {
            // Fetched first because the subclass constructor needs the interceptor.
            InjectableInterceptor<Object> interceptor = interceptorProviderSupplier10.get();
            // The subclass is built with ctx so it is tied to this creation, and the fields below
            // are set on it directly.
            KafkaConnector_Subclass instance = new KafkaConnector_Subclass(ctx, interceptor);
            try {
                InjectableReferenceProvider<Object> provider = injectProviderSupplier1.get();
                // Each injection gets a child context under ctx, so objects created for one field
                // stay attached to this instance's creational context.
                CreationalContextImpl<Object> ctxChild = CreationalContextImpl.child(provider, ctx);
                // The raw Instance cast matches the field's declared type. If provider.get throws,
                // the catch below adds the field's full signature to the message.
                instance.commitHandlerFactories = (Instance) provider.get(ctxChild);
            } catch (RuntimeException e) {
                // A RuntimeException is wrapped so the message names the failing field. Checked
                // exceptions skip this catch and reach the outer one.
                throw new RuntimeException(
                        "Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.kafka.commit.KafkaCommitHandler$Factory> io.smallrye.reactive.messaging.kafka.KafkaConnector.commitHandlerFactories",
                        e);
            }
            try {
                InjectableReferenceProvider<Object> provider = injectProviderSupplier2.get();
                CreationalContextImpl<Object> ctxChild = CreationalContextImpl.child(provider, ctx);
                instance.configurations = (Instance) provider.get(ctxChild);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting jakarta.enterprise.inject.Instance<java.util.Map<java.lang.String, java.lang.Object>> io.smallrye.reactive.messaging.kafka.KafkaConnector.configurations",
                        e);
            }
            try {
                InjectableReferenceProvider<Object> provider = injectProviderSupplier3.get();
                CreationalContextImpl<Object> ctxChild = CreationalContextImpl.child(provider, ctx);
                instance.consumerRebalanceListeners = (Instance) provider.get(ctxChild);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.kafka.KafkaConsumerRebalanceListener> io.smallrye.reactive.messaging.kafka.KafkaConnector.consumerRebalanceListeners",
                        e);
            }
            try {
                InjectableReferenceProvider<Object> provider = injectProviderSupplier4.get();
                CreationalContextImpl<Object> ctxChild = CreationalContextImpl.child(provider, ctx);
                instance.deserializationFailureHandlers = (Instance) provider.get(ctxChild);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.kafka.DeserializationFailureHandler<?>> io.smallrye.reactive.messaging.kafka.KafkaConnector.deserializationFailureHandlers",
                        e);
            }
            try {
                InjectableReferenceProvider<Object> provider = injectProviderSupplier5.get();
                CreationalContextImpl<Object> ctxChild = CreationalContextImpl.child(provider, ctx);
                // Unlike the Instance fields, this one is cast to the concrete ExecutionHolder.
                instance.executionHolder = (ExecutionHolder) provider.get(ctxChild);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting io.smallrye.reactive.messaging.providers.connectors.ExecutionHolder io.smallrye.reactive.messaging.kafka.KafkaConnector.executionHolder",
                        e);
            }
            try {
                InjectableReferenceProvider<Object> provider = injectProviderSupplier6.get();
                CreationalContextImpl<Object> ctxChild = CreationalContextImpl.child(provider, ctx);
                instance.failureHandlerFactories = (Instance) provider.get(ctxChild);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.kafka.fault.KafkaFailureHandler$Factory> io.smallrye.reactive.messaging.kafka.KafkaConnector.failureHandlerFactories",
                        e);
            }
            try {
                InjectableReferenceProvider<Object> provider = injectProviderSupplier7.get();
                CreationalContextImpl<Object> ctxChild = CreationalContextImpl.child(provider, ctx);
                // Also a concrete type; its supplier came from the constructor argument.
                instance.kafkaCDIEvents = (KafkaCDIEvents) provider.get(ctxChild);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting io.smallrye.reactive.messaging.kafka.KafkaCDIEvents io.smallrye.reactive.messaging.kafka.KafkaConnector.kafkaCDIEvents",
                        e);
            }
            try {
                InjectableReferenceProvider<Object> provider = injectProviderSupplier8.get();
                CreationalContextImpl<Object> ctxChild = CreationalContextImpl.child(provider, ctx);
                instance.producerInterceptors = (Instance) provider.get(ctxChild);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting jakarta.enterprise.inject.Instance<org.apache.kafka.clients.producer.ProducerInterceptor<?, ?>> io.smallrye.reactive.messaging.kafka.KafkaConnector.producerInterceptors",
                        e);
            }
            try {
                InjectableReferenceProvider<Object> provider = injectProviderSupplier9.get();
                CreationalContextImpl<Object> ctxChild = CreationalContextImpl.child(provider, ctx);
                instance.serializationFailureHandlers = (Instance) provider.get(ctxChild);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.kafka.SerializationFailureHandler<?>> io.smallrye.reactive.messaging.kafka.KafkaConnector.serializationFailureHandlers",
                        e);
            }
            try {
                InjectableReferenceProvider<Object> provider = injectProviderSupplier11.get();
                // Same steps as the blocks above, with the child context created inline.
                instance.openTelemetryInstance = (Instance) provider.get(CreationalContextImpl.child(provider, ctx));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting jakarta.enterprise.inject.Instance<io.opentelemetry.api.OpenTelemetry> io.smallrye.reactive.messaging.kafka.KafkaConnector.openTelemetryInstance",
                        e);
            }
            // The instance is marked constructed only after all ten fields are set.
            instance.arc$markConstructed();
            // init runs last so that it can read every injected field. Moving it above the
            // injection blocks would leave those fields null while init runs.
            instance.init();
            return instance;
        } catch (Throwable t) {
            // Passes any Throwable through unchanged, including the RuntimeExceptions built above
            // with the field name in the message.
            throw rethrow(t);
        }
    }

    @Override
    public KafkaConnector create(CreationalContext<KafkaConnector> ctx) {
        // The outer try exists only to rethrow an Error or other non-Exception Throwable
        // unchanged.
        try {
            try {
                return doCreate(ctx);
            } catch (Exception e) {
                // For example, an IllegalStateException from init is thrown again as it is.
                if (e instanceof RuntimeException) {
                    throw e;
                }
                // A checked exception, such as an IOException that doCreate passed through via
                // rethrow, is wrapped in CreationException.
                throw new CreationException(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public KafkaConnector get(CreationalContext<KafkaConnector> ctx) {
        // Returns the shared client proxy instead of calling create; ctx is not used here.
        return proxy();
    }

    @Override
    public Set<Type> getTypes() {
        // Returns the same set object on every call, not a copy.
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // A fixed scope, matching the client proxy that get(ctx) hands out.
        return ApplicationScoped.class;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        // Returns the set built in the constructor, which contains the connector name
        // "smallrye-kafka" and @Any.
        return qualifiers;
    }

    @Override
    public Class<?> getBeanClass() {
        // Reports KafkaConnector itself, not the subclass that doCreate instantiates.
        return KafkaConnector.class;
    }

    @Override
    public boolean isSuppressed() {
        // This bean is never reported as suppressed.
        return false;
    }

    @Override
    public boolean equals(Object object) {
        // A bean equals itself, or any other InjectableBean whose identifier matches; null and
        // objects that are not beans give false.
        return this == object ? true
                : object != null && object instanceof InjectableBean ? getIdentifier()
                        .equals(((InjectableBean) object).getIdentifier()) : false;
    }

    @Override
    public int hashCode() {
        // A constant that does not depend on the object's state, so it never changes between
        // calls.
        return 1894441351;
    }

    @Override
    public String toString() {
        // Delegates formatting to Beans.toString.
        return Beans.toString(this);
    }

    /**
     * Java erases the generic E at runtime, so the cast below never checks the type. Any
     * Throwable, checked ones included, is thrown as it is, and callers write "throw rethrow(t)"
     * so the compiler sees the code path end.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        // The method always throws here and never returns.
        throw (E) t;
    }

}
