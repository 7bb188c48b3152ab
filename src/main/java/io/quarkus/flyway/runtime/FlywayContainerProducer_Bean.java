package io.quarkus.flyway.runtime;

import io.quarkus.arc.All;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean for {@link FlywayContainerProducer}, which builds the Flyway container of a data
 * source. Its constructor takes the Flyway runtime and build-time config roots (dependent beans,
 * handed the injection point of their parameter) and {@code @All List<InstanceHandle<FlywayConfigurationCustomizer>>},
 * built here.
 */
public class FlywayContainerProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    /**
     * The two suppliers deliver the config root beans. Each is wrapped below so that bean sees the
     * injection point of its own parameter.
     */
    public FlywayContainerProducer_Bean(Supplier flywayRuntimeConfig, Supplier flywayBuildTimeConfig) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The parameter indexes 0, 1 and 2 given to the providers point into this signature,
            // and doCreate must call the same constructor in the same order.
            Constructor constructor = Reflections.findConstructor(FlywayContainerProducer.class,
                    FlywayRuntimeConfig.class, FlywayBuildTimeConfig.class, List.class);
            // Each provider is built once here and reused for every creation.
            this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    flywayRuntimeConfig, Class.forName("io.quarkus.flyway.runtime.FlywayRuntimeConfig", false, cl),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), constructor, 0, false));
            this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    flywayBuildTimeConfig, Class.forName("io.quarkus.flyway.runtime.FlywayBuildTimeConfig", false, cl),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), constructor, 1, false));
            // Every customizer bean, each as an InstanceHandle so the producer can read its
            // qualifiers; the provider drops @All from the qualifiers it resolves with.
            Class customizer = Class.forName("io.quarkus.flyway.FlywayConfigurationCustomizer", false, cl);
            Type listType = new ParameterizedTypeImpl(List.class, new Type[] {
                    new ParameterizedTypeImpl(Class.forName("io.quarkus.arc.InstanceHandle", false, cl),
                            new Type[] { customizer }) });
            Set qualifiers = new HashSet();
            qualifiers.add(All.Literal.INSTANCE);
            Set annotations = new HashSet();
            annotations.add(All.Literal.INSTANCE);
            this.injectProviderSupplier3 = new FixedValueSupplier(new ListProvider(customizer, listType, qualifiers, this,
                    annotations, constructor, 2, false, true));
            // The bean types are the producer class and Object.
            this.types = Sets.of(Class.forName("io.quarkus.flyway.runtime.FlywayContainerProducer", false, cl),
                    Object.class);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // equals compares this identifier, so both must change together.
        return "mZv-EGqZ3ZZ3-cQodO6BsCS3ik0";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one constructor parameter through its provider, in a child of the bean's context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private FlywayContainerProducer doCreate(CreationalContext creationalContext) {
        // Java evaluates the arguments left to right: runtime config, build-time config, then the
        // customizer list. If one fails, the rest are not resolved and no producer is built.
        return new FlywayContainerProducer(
                (FlywayRuntimeConfig) inject(injectProviderSupplier1, creationalContext),
                (FlywayBuildTimeConfig) inject(injectProviderSupplier2, creationalContext),
                (List) inject(injectProviderSupplier3, creationalContext));
    }

    @Override
    public FlywayContainerProducer create(CreationalContext creationalContext) {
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
    public FlywayContainerProducer get(CreationalContext creationalContext) {
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        // A new creational context is passed on every call, but the singleton context uses it only
        // when no instance exists yet.
        return (FlywayContainerProducer) context.get((Contextual) this, new CreationalContextImpl(this));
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
        return FlywayContainerProducer.class;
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
            return "mZv-EGqZ3ZZ3-cQodO6BsCS3ik0".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is a constant, so all instances of this class hash alike, as equals requires
        // among them.
        return -1139748796;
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
