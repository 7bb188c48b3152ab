/*
 * Describes the spec compatibility singleton to the container and creates it from one
 * configuration value. The constructor ties the single boolean parameter of SpecCompatibility to a
 * configuration property through a current-injection-point provider. doCreate resolves that value
 * through inject, turns a null into false and calls the constructor; create adds exception
 * translation. get goes through the singleton context, so the value is read once, when the
 * instance is first made.
 */
package io.smallrye.faulttolerance;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * Singleton bean for {@link SpecCompatibility}, created with the setting {@code
 * smallrye.faulttolerance.mp-compatibility} (default {@code true}).
 */
public class SpecCompatibility_Bean implements InjectableBean, Supplier {

    /**
     * Bean types used for resolution: the class itself and Object.
     */
    private final Set types;

    /**
     * The only injection point; it wraps the supplier passed to the constructor.
     */
    private final Supplier injectProviderSupplier1;

    public SpecCompatibility_Bean(Supplier mpCompatibility) {
        try {
            // One literal serves both as the required qualifiers and as the injection point's
            // qualifiers, so the property name and its default of true are set in this one place.
            ConfigProperty_ArcAnnotationLiteral configProperty1 = new ConfigProperty_ArcAnnotationLiteral(
                    "smallrye.faulttolerance.mp-compatibility", "true");
            // The provider combines the config value supplier with injection point metadata: type
            // boolean, parameter index 0 of the SpecCompatibility(boolean) constructor, found by
            // reflection.
            this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, mpCompatibility,
                    boolean.class, Sets.of(configProperty1), Sets.of(configProperty1),
                    Reflections.findConstructor(SpecCompatibility.class, boolean.class), 0, false));
            this.types = Sets.of(SpecCompatibility.class, Object.class);
        } catch (Throwable undeclared) {
            // If that constructor cannot be found, the failure is rethrown here as it is.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "5CaOjz18poa93nRRhMTOKeXgIog";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point through its provider, in a child of the bean's creational context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private SpecCompatibility doCreate(CreationalContext creationalContext) {
        // The value arrives boxed as an Object and must be unboxed before it can reach the
        // primitive boolean parameter.
        Object value1 = inject(injectProviderSupplier1, creationalContext);
        // A null would fail on unboxing, so it becomes false: Boolean.TRUE gives true, null gives
        // false rather than the literal's default of true.
        SpecCompatibility instance = new SpecCompatibility(
                value1 != null ? (Boolean) value1 : false);
        return instance;
    }

    @Override
    public SpecCompatibility create(CreationalContext creationalContext) {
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
    public SpecCompatibility get(CreationalContext creationalContext) {
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        // A new CreationalContextImpl is built on each call, but the singleton context uses it
        // only when it has to create the instance.
        return (SpecCompatibility) context.get((Contextual) this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Must match the Singleton context that get looks up.
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return SpecCompatibility.class;
    }

    @Override
    public boolean isSuppressed() {
        // Never suppressed, so the bean always takes part in resolution.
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
            // Any InjectableBean with this identifier counts as equal, whatever its class.
            return "5CaOjz18poa93nRRhMTOKeXgIog".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value per bean class, independent of any instance state.
        return -894519437;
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
