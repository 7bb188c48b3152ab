/*
 * Creates the singleton Flyway container of the default data source as a synthetic bean. When the
 * singleton context first asks for it, doCreate resolves two injection points, the data sources
 * and the container producer, through the suppliers passed to the constructor. It keys each result
 * by type and hands the results to a creation function that ArcRecorder holds under a fixed key.
 * That function must be registered before the first lookup, or creation fails with a
 * CreationException. Later lookups get the instance the singleton context already holds.
 */
package io.quarkus.flyway.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl.TypeAndQualifiers;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Singleton synthetic bean for the {@link FlywayContainer} of the default data source: the Flyway
 * instance and the start actions (migrate, validate, ...) that the config asks for.
 */
public class FlywayContainer_gDvb3qDiNBa1smOXl3eO3_4axqo_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Bean types that injection points are matched against: the container class and Object.
     */
    private final Set types;

    private final Map params;

    /**
     * Source of the provider for the DataSources injection point. The provider is fetched from it
     * on each creation, not once in the constructor.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Source of the provider for the FlywayContainerProducer injection point, resolved the same
     * way as the first.
     */
    private final Supplier injectProviderSupplier2;

    public FlywayContainer_gDvb3qDiNBa1smOXl3eO3_4axqo_Synthetic_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            // Class.forName with initialize false loads the class without running its static
            // initializers. A missing class throws ClassNotFoundException, which rethrow$ passes
            // on unchanged and undeclared.
            this.types = Sets.of(
                    Class.forName("io.quarkus.flyway.runtime.FlywayContainer", false, cl),
                    Object.class);
            // No build-time parameters are passed to the creation function
            this.params = Collections.emptyMap();
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // The identifier is also the sole basis of equals and appears in every creation error
        // message of this bean.
        return "gDvb3qDiNBa1smOXl3eO3-4axqo";
    }

    @Override
    public Object get() {
        // As a Supplier the bean returns itself, so it can be handed wherever a supplier of this
        // bean is expected.
        return this;
    }

    private FlywayContainer doCreate(CreationalContext creationalContext) {
        try {
            // Each resolved reference is keyed by its type with null qualifiers. The creation
            // function reads them back through the synthetic creational context built below.
            Map<TypeAndQualifiers, Object> injectionPoints = new HashMap<>();
            // DataSources, from which the function takes the default data source
            try {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                TypeAndQualifiers key = new TypeAndQualifiers(
                        Class.forName("io.quarkus.agroal.runtime.DataSources", false, cl), null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
                // The child creational context ties any dependent objects created for this
                // reference to this bean's creational context, so they share its lifecycle.
                injectionPoints.put(key, provider.get(CreationalContextImpl.child(provider, creationalContext)));
            } catch (RuntimeException e) {
                // Only runtime exceptions are caught here. They are wrapped with the bean
                // identifier so that the failure names the bean whose injection point failed.
                throw new RuntimeException("Error injecting synthetic injection point of bean: gDvb3qDiNBa1smOXl3eO3-4axqo", e);
            }
            // The producer that builds Flyway over that data source
            try {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                TypeAndQualifiers key = new TypeAndQualifiers(
                        Class.forName("io.quarkus.flyway.runtime.FlywayContainerProducer", false, cl), null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier2.get();
                injectionPoints.put(key, provider.get(CreationalContextImpl.child(provider, creationalContext)));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: gDvb3qDiNBa1smOXl3eO3-4axqo", e);
            }
            SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params,
                    injectionPoints);
            FlywayContainer instance;
            try {
                // Any Exception thrown by the creation function becomes a CreationException whose
                // message carries the identifier and the cause's text. Errors are not caught here
                // and pass on.
                instance = createSynthetic(ctx);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
            }
            return instance;
        } catch (Throwable undeclared) {
            // Rethrows whatever was caught unchanged, including the RuntimeExceptions and
            // CreationExceptions raised above, without declaring any checked exception.
            throw rethrow$(undeclared);
        }
    }

    private FlywayContainer createSynthetic(SyntheticCreationalContext context) {
        // The function is registered by the synthetic-beans step; before that it is absent
        Function function = ArcRecorder.syntheticBeanProviders.get("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3");
        // The bean holds no construction logic of its own; everything comes from the registered
        // function applied to the synthetic context.
        if (function != null) {
            return (FlywayContainer) function.apply(context);
        }
        throw new CreationException(
                "Synthetic bean instance for io.quarkus.flyway.runtime.FlywayContainer not initialized yet: io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3\n"
                        + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                        + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    @Override
    public FlywayContainer create(CreationalContext creationalContext) {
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
    public FlywayContainer get(CreationalContext creationalContext) {
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        // A new creational context is made on each call, but the singleton context uses it only
        // when it creates the instance.
        return (FlywayContainer) context.get((Contextual) this, new CreationalContextImpl(this));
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
    public int getPriority() {
        return 10;
    }

    @Override
    public Class getBeanClass() {
        return FlywayContainer.class;
    }

    @Override
    public Class getImplementationClass() {
        return FlywayContainer.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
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
            return "gDvb3qDiNBa1smOXl3eO3-4axqo".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is constant, so every instance of this class hashes alike, as equals requires
        // for instances that compare equal by identifier.
        return 918113739;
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
