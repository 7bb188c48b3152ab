package io.quarkus.kafka.client.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.ApplicationConfig;
import io.smallrye.common.annotation.Identifier_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.Config;

/**
 * Singleton producer bean of {@code KafkaRuntimeConfigProducer.createKafkaRuntimeConfig(Config,
 * ApplicationConfig)}: the {@code @Identifier("default-kafka-broker") Map<String, Object>} of the
 * {@code kafka.*} settings, which the Kafka connector merges into each channel's configuration and
 * the application's admin client uses. A default bean: another bean of the type would replace it.
 */
public class KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_VzcC8CdA4ZIN2S227pAbEVHVF_c_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Set qualifiers;

    private final Supplier declaringProviderSupplier;

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    public KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_VzcC8CdA4ZIN2S227pAbEVHVF_c_Bean(
            Supplier kafkaRuntimeConfigProducer, Supplier config, Supplier applicationConfig) {
        try {
            // Supplies the declaring bean itself, so getDeclaringBean and doCreate both go through
            // it.
            this.declaringProviderSupplier = kafkaRuntimeConfigProducer;
            // Resolved again on every create; nothing is cached between calls.
            this.injectProviderSupplier1 = config;
            // The config root is a dependent synthetic bean: it is handed the injection point of
            // the second parameter
            this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, applicationConfig,
                    ApplicationConfig.class, Qualifiers.IP_DEFAULT_QUALIFIERS, Set.of(),
                    Reflections.findMethod(KafkaRuntimeConfigProducer.class, "createKafkaRuntimeConfig", Config.class,
                            ApplicationConfig.class),
                    1, false));
            // The type arguments are part of the bean type, so injection points must ask for
            // Map<String, Object> together with the identifier qualifier.
            this.types = Sets.of(Object.class, new ParameterizedTypeImpl(Map.class, String.class, Object.class));
            // The default qualifier is not in this set, so an unqualified Map injection point does
            // not resolve to this bean.
            this.qualifiers = Sets.of(Any.Literal.INSTANCE, new Identifier_ArcAnnotationLiteral("default-kafka-broker"));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // Must match the literal compared in equals, and it is the id the container looks this
        // bean up by.
        return "q1X_LHbWmXS4vl0YdHoI4XhKLF0";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one parameter through its provider, in a child of the bean's creational context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        // Each call asks the supplier for the provider, so this bean never holds the provider
        // itself.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private Map doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring instance comes from a fresh creational context, not a child of the one
        // passed in, and it is not destroyed after the call.
        Object declaring = declaringProvider.get(new CreationalContextImpl(this));
        // Arguments are resolved left to right, Config before ApplicationConfig. Each is resolved
        // in a child of the passed context, so its dependents live and die with the produced map.
        return ((KafkaRuntimeConfigProducer) declaring).createKafkaRuntimeConfig(
                (Config) inject(injectProviderSupplier1, creationalContext),
                (ApplicationConfig) inject(injectProviderSupplier2, creationalContext));
    }

    @Override
    public Map create(CreationalContext creationalContext) {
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
     * Singleton scope without a client proxy: the singleton context creates the map once and
     * returns the same one afterwards.
     */
    @Override
    public Map get(CreationalContext creationalContext) {
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        // The producer method runs at most once per singleton context; later calls return the
        // stored map.
        return (Map) context.get((Contextual) this, new CreationalContextImpl(this));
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
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Asks the supplier on every call. The result is the bean that declares
        // createKafkaRuntimeConfig.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return KafkaRuntimeConfigProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        // The declared return type is used, because the concrete map class is only known once the
        // method has run.
        return Map.class;
    }

    @Override
    public boolean isDefaultBean() {
        return true;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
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
            return "q1X_LHbWmXS4vl0YdHoI4XhKLF0".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value shared by all instances of this class, in line with the identifier-based
        // equals.
        return 1535876302;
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
