package io.quarkus.smallrye.faulttolerance.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.faulttolerance.FaultToleranceOperationProvider;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean for {@link QuarkusFaultToleranceOperationProvider}, the alternative that serves
 * the fault tolerance operations the start-up step recorded for the annotated methods.
 */
public class QuarkusFaultToleranceOperationProvider_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * No injection points, so the constructor only fixes the bean types.
     */
    public QuarkusFaultToleranceOperationProvider_Bean() {
        try {
            // Bean types: its own class, FaultToleranceOperationProvider and Object.
            this.types = Sets.of(QuarkusFaultToleranceOperationProvider.class, FaultToleranceOperationProvider.class, Object.class);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "wjsAuxQzlNw0F8nYUkXg3jgCkvg";
    }

    @Override
    public Object get() {
        return this;
    }

    private QuarkusFaultToleranceOperationProvider doCreate(CreationalContext creationalContext) {
        // Nothing is injected: creation is a plain constructor call and the creational context
        // goes unused.
        QuarkusFaultToleranceOperationProvider instance = new QuarkusFaultToleranceOperationProvider();
        return instance;
    }

    @Override
    public QuarkusFaultToleranceOperationProvider create(CreationalContext creationalContext) {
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
    public QuarkusFaultToleranceOperationProvider get(CreationalContext creationalContext) {
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        // A new creational context is built on every call; the singleton context only needs it to
        // create the instance the first time.
        return (QuarkusFaultToleranceOperationProvider) context.get((Contextual) this, new CreationalContextImpl(this));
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
        return QuarkusFaultToleranceOperationProvider.class;
    }

    // A selected alternative: it replaces the bean of the library type it extends
    @Override
    public boolean isAlternative() {
        return true;
    }

    @Override
    public int getPriority() {
        // Priority 1 among enabled alternatives; a higher priority alternative for the same type
        // would win.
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
            return "wjsAuxQzlNw0F8nYUkXg3jgCkvg".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant, so all objects of this class hash alike, in step with equals.
        return 1176875551;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves unchanged; the return type
        // only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
