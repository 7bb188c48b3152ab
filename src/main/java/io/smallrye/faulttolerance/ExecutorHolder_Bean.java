package io.smallrye.faulttolerance;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.UncaughtExceptions;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean for {@link ExecutorHolder}, which holds the executor and timer of fault tolerance
 * and stops them at shutdown.
 */
public class ExecutorHolder_Bean implements InjectableBean, Supplier {

    /**
     * Only ExecutorHolder and Object are listed; injection by any other type does not resolve to
     * this bean.
     */
    private final Set types;

    /**
     * Provider of the AsyncExecutorProvider argument, asked again on each create.
     */
    private final Supplier injectProviderSupplier1;

    public ExecutorHolder_Bean(Supplier asyncExecutorProvider) {
        try {
            this.injectProviderSupplier1 = asyncExecutorProvider;
            this.types = Sets.of(ExecutorHolder.class, Object.class);
        } catch (Throwable undeclared) {
            // rethrow$ never returns; the throw only lets the final fields count as assigned on
            // every path.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // Keep in step with the literal in equals.
        return "y7rhfRWIODbh65cmSM6HpVftHhU";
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

    private ExecutorHolder doCreate(CreationalContext creationalContext) {
        ExecutorHolder instance = new ExecutorHolder(
                (AsyncExecutorProvider) inject(injectProviderSupplier1, creationalContext));
        return instance;
    }

    @Override
    public ExecutorHolder create(CreationalContext creationalContext) {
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
    public ExecutorHolder get(CreationalContext creationalContext) {
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        return (ExecutorHolder) context.get((Contextual) this, new CreationalContextImpl(this));
    }

    /**
     * Runs {@code @PreDestroy}; a failure is logged, never thrown, so the rest of the shutdown goes on.
     */
    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        try {
            ((ExecutorHolder) ClientProxy.unwrap(instance)).tearDown();
            // Runs only after tearDown returns normally; if tearDown throws, the creational
            // context is not released.
            creationalContext.release();
        } catch (Throwable e) {
            // The logged text repeats the types field and the qualifiers; keep them in step when
            // either changes.
            String message = "Error occurred while destroying instance of CLASS bean [types=[io.smallrye.faulttolerance.ExecutorHolder, java.lang.Object], qualifiers=[@Default, @Any], target=io.smallrye.faulttolerance.ExecutorHolder]";
            // The full stack trace is logged only with debug enabled; otherwise just the
            // exception's string, still at error level.
            if (UncaughtExceptions.LOGGER.isDebugEnabled()) {
                UncaughtExceptions.LOGGER.error(message, e);
            } else {
                UncaughtExceptions.LOGGER.error(message + ": " + e);
            }
        }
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
        return ExecutorHolder.class;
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
            return "y7rhfRWIODbh65cmSM6HpVftHhU".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fixed per class, which keeps hashCode consistent with equals comparing only identifiers.
        return 525261503;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves unchanged; the return type
        // lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
