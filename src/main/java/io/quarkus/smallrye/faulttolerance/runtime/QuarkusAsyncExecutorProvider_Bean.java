package io.quarkus.smallrye.faulttolerance.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.faulttolerance.AsyncExecutorProvider;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.context.ManagedExecutor;

/**
 * Singleton bean for {@link QuarkusAsyncExecutorProvider}, the alternative that runs asynchronous
 * fault tolerance on the managed executor of context propagation.
 */
public class QuarkusAsyncExecutorProvider_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier injectProviderSupplier1;

    /**
     * managedExecutor yields the reference provider for the ManagedExecutor injection point. It is
     * only stored here and asked each time an instance is created.
     */
    public QuarkusAsyncExecutorProvider_Bean(Supplier managedExecutor) {
        try {
            this.injectProviderSupplier1 = managedExecutor;
            // Bean types: the instance resolves as AsyncExecutorProvider, as its own class or as
            // Object, and no other type.
            this.types = Sets.of(AsyncExecutorProvider.class, QuarkusAsyncExecutorProvider.class, Object.class);
        } catch (Throwable undeclared) {
            // Nothing in the try declares a checked exception; rethrow$ passes any throwable on
            // unchanged instead of wrapping it.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // The same literal appears in equals; both must change together or the bean stops being
        // equal to itself by identifier.
        return "xzGtx66dslwUsA76MkSIhcVpSf0";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point through its provider, in a child of the bean's creational context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        // The child context ties objects made for this reference to the bean's creational context,
        // so they share its lifecycle.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private QuarkusAsyncExecutorProvider doCreate(CreationalContext creationalContext) {
        QuarkusAsyncExecutorProvider instance = new QuarkusAsyncExecutorProvider();
        try {
            // The field is set after construction, so the instance exists without an executor
            // until here. A failure is rethrown with the injection point named in the message.
            instance.executor = (ManagedExecutor) inject(injectProviderSupplier1, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.eclipse.microprofile.context.ManagedExecutor io.quarkus.smallrye.faulttolerance.runtime.QuarkusAsyncExecutorProvider.executor", e);
        }
        return instance;
    }

    @Override
    public QuarkusAsyncExecutorProvider create(CreationalContext creationalContext) {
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
    public QuarkusAsyncExecutorProvider get(CreationalContext creationalContext) {
        // A new creational context is built on every call; the singleton context only needs it
        // when it has to create the instance.
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        return (QuarkusAsyncExecutorProvider) context.get((Contextual) this, new CreationalContextImpl(this));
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
        return QuarkusAsyncExecutorProvider.class;
    }

    // A selected alternative: it replaces the bean of the library type it extends
    @Override
    public boolean isAlternative() {
        return true;
    }

    @Override
    public int getPriority() {
        // Priority 1 among enabled alternatives; an alternative with a higher priority for the
        // same type would be chosen instead.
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
            return "xzGtx66dslwUsA76MkSIhcVpSf0".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant, so every object of this class hashes alike, in step with equals.
        return -287282603;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves as it came. The return type
        // only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
