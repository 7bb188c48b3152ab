package io.quarkus.smallrye.faulttolerance.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.smallrye.faulttolerance.FallbackHandlerProvider;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Any_ArcAnnotationLiteral;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.faulttolerance.FallbackHandler;

/**
 * Dependent bean for {@link QuarkusFallbackHandlerProvider}, the alternative that looks fallback
 * handlers up among all beans ({@code @Any Instance<FallbackHandler<?>>}).
 */
public class QuarkusFallbackHandlerProvider_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier injectProviderSupplier1;

    public QuarkusFallbackHandlerProvider_Bean() {
        try {
            // The Instance provider is built once and held by a FixedValueSupplier, so every
            // instance created gets its Instance from this one provider. The required type is
            // Instance<FallbackHandler<?>> with qualifier @Any, which lets lookups reach handlers
            // whatever their qualifiers.
            this.injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, new ParameterizedTypeImpl(FallbackHandler.class, WildcardTypeImpl.withUpperBound(Object.class))),
                    Sets.of(Any.Literal.INSTANCE), this, Sets.of(Any_ArcAnnotationLiteral.INSTANCE, InjectLiteral.INSTANCE),
                    Reflections.findField(QuarkusFallbackHandlerProvider.class, "instance"), -1, false));
            // Bean types: its own class, FallbackHandlerProvider and Object.
            this.types = Sets.of(QuarkusFallbackHandlerProvider.class, FallbackHandlerProvider.class, Object.class);
        } catch (Throwable undeclared) {
            // Nothing in the try declares a checked exception; rethrow passes any failure on as it
            // is.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "T3ygW3WSlCNtKDF_BaAOyUe2xcw";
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

    private QuarkusFallbackHandlerProvider doCreate(CreationalContext creationalContext) {
        QuarkusFallbackHandlerProvider instance = new QuarkusFallbackHandlerProvider();
        try {
            // Set after construction, so the instance has no Instance until here. A failure is
            // rethrown with the injection point named in the message.
            instance.instance = (Instance) inject(injectProviderSupplier1, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<org.eclipse.microprofile.faulttolerance.FallbackHandler<?>> io.quarkus.smallrye.faulttolerance.runtime.QuarkusFallbackHandlerProvider.instance", e);
        }
        return instance;
    }

    @Override
    public QuarkusFallbackHandlerProvider create(CreationalContext creationalContext) {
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
     * Dependent scope: a new instance for each injection point, recorded in the creational context
     * of its owner when it has dependent instances of its own.
     */
    @Override
    public QuarkusFallbackHandlerProvider get(CreationalContext creationalContext) {
        // Each call creates a new instance; none is shared between callers.
        QuarkusFallbackHandlerProvider instance = create(creationalContext);
        // The cast assumes the container always passes its own CreationalContextImpl.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return QuarkusFallbackHandlerProvider.class;
    }

    // A selected alternative: it replaces the bean of the library type it extends
    @Override
    public boolean isAlternative() {
        return true;
    }

    @Override
    public int getPriority() {
        // Priority 1 among enabled alternatives; a higher priority alternative for the same type
        // would be chosen.
        return 1;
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
            return "T3ygW3WSlCNtKDF_BaAOyUe2xcw".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant, so all objects of this class hash alike, in step with equals.
        return 341133378;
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
