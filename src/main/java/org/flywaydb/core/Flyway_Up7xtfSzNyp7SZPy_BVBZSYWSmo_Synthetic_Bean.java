/*
 * Describes to the Arc container a singleton synthetic bean of type Flyway, built by a function
 * registered at runtime in ArcRecorder.syntheticBeanProviders. get asks the active Singleton
 * context for the instance. That context calls create when the instance does not exist yet. create
 * goes through doCreate, which resolves the FlywayContainer injection point from the supplied
 * provider, packs it into a SyntheticCreationalContext and hands it to createSynthetic. Failures
 * carry the bean identifier. By the time create runs, the supplier passed to the constructor must
 * yield an InjectableReferenceProvider for FlywayContainer.
 */
package org.flywaydb.core;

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
 * Singleton synthetic bean for the {@link Flyway} of the default data source.
 */
public class Flyway_Up7xtfSzNyp7SZPy_BVBZSYWSmo_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Map params;

    /**
     * The FlywayContainer reference provider is fetched through this supplier only inside
     * doCreate, so the provider need not exist when this bean object is built.
     */
    private final Supplier injectProviderSupplier1;

    public Flyway_Up7xtfSzNyp7SZPy_BVBZSYWSmo_Synthetic_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // The types are loaded without initialization through the context class loader. The
            // bean is typed as Flyway and Object.
            this.types = Sets.of(
                    Class.forName("org.flywaydb.core.Flyway", false, cl),
                    Object.class);
            // No build-time parameters are passed to the creation function
            this.params = Collections.emptyMap();
        } catch (Throwable undeclared) {
            // A checked ClassNotFoundException leaves the constructor through rethrow$ without
            // being declared.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "Up7xtfSzNyp7SZPy-BVBZSYWSmo";
    }

    @Override
    public Object get() {
        return this;
    }

    private Flyway doCreate(CreationalContext creationalContext) {
        try {
            // Maps each synthetic injection point, keyed by type and qualifiers, to its resolved
            // value. The creation function receives these through the context built below.
            Map<TypeAndQualifiers, Object> injectionPoints = new HashMap<>();
            // The default container, whose Flyway the function hands out
            try {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                TypeAndQualifiers key = new TypeAndQualifiers(
                        Class.forName("io.quarkus.flyway.runtime.FlywayContainer", false, cl), null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
                // The container instance is requested under a child of this bean's creational
                // context, so what the provider creates is recorded beneath this Flyway's
                // creation.
                injectionPoints.put(key, provider.get(CreationalContextImpl.child(provider, creationalContext)));
            } catch (RuntimeException e) {
                // Only unchecked failures are wrapped here with the identifier. A checked
                // exception from Class.forName skips this and reaches the outer catch.
                throw new RuntimeException("Error injecting synthetic injection point of bean: Up7xtfSzNyp7SZPy-BVBZSYWSmo", e);
            }
            SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params,
                    injectionPoints);
            Flyway instance;
            try {
                instance = createSynthetic(ctx);
            } catch (Exception e) {
                // Exceptions from the function are wrapped with the identifier, as is the
                // CreationException thrown for a missing function.
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
            }
            return instance;
        } catch (Throwable undeclared) {
            // The outer catch rethrows everything unchanged, including the exceptions built above,
            // so nothing is wrapped twice.
            throw rethrow$(undeclared);
        }
    }

    private Flyway createSynthetic(SyntheticCreationalContext context) {
        // The function is registered by the synthetic-beans step; before that it is absent
        Function function = ArcRecorder.syntheticBeanProviders.get("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222");
        // Null means the function has not been registered yet. The message below names the
        // build-step order that avoids this.
        if (function != null) {
            return (Flyway) function.apply(context);
        }
        throw new CreationException(
                "Synthetic bean instance for org.flywaydb.core.Flyway not initialized yet: org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222\n"
                        + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                        + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    @Override
    public Flyway create(CreationalContext creationalContext) {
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
    public Flyway get(CreationalContext creationalContext) {
        // Each call passes a fresh CreationalContextImpl, but the context uses it only when it has
        // to create the instance.
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        return (Flyway) context.get((Contextual) this, new CreationalContextImpl(this));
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
        return Flyway.class;
    }

    @Override
    public Class getImplementationClass() {
        return Flyway.class;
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
            return "Up7xtfSzNyp7SZPy-BVBZSYWSmo".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, the same for every instance of this class.
        return 32406470;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the throwable leaves unchanged and unchecked. The
        // return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
