package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Dependent bean for {@link NarayanaJtaProducers}, the declaring bean of the transaction manager,
 * synchronization registry and recovery registry producers. Each producer call gets its own
 * instance and destroys it right after.
 */
public class NarayanaJtaProducers_Bean implements InjectableBean, Supplier {

    private final Set types;

    public NarayanaJtaProducers_Bean() {
        try {
            // The class is loaded by name through the thread's context class loader. The false
            // flag skips static initialization at this point.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.quarkus.narayana.jta.runtime.NarayanaJtaProducers", false, cl),
                    Object.class);
        } catch (Throwable undeclared) {
            // A missing class, or any other failure, leaves the constructor unchanged through
            // rethrow$.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // Compared literally in equals, so both places must change together.
        return "ol81PNK5K-jPtG8Wb8uxqBBB9cM";
    }

    @Override
    public Object get() {
        return this;
    }

    private NarayanaJtaProducers doCreate(CreationalContext creationalContext) {
        // The creational context is not used, and nothing is injected into the instance.
        return new NarayanaJtaProducers();
    }

    @Override
    public NarayanaJtaProducers create(CreationalContext creationalContext) {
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
     * Dependent scope: a new instance each time, handed to the parent context for destruction only
     * if it holds dependent instances of its own.
     */
    @Override
    public NarayanaJtaProducers get(CreationalContext creationalContext) {
        NarayanaJtaProducers instance = create(creationalContext);
        // The cast requires callers to pass a CreationalContextImpl.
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
        return NarayanaJtaProducers.class;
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
            return "ol81PNK5K-jPtG8Wb8uxqBBB9cM".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed number, so all instances of this class hash alike, as the identifier-based
        // equals requires.
        return 623299937;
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
