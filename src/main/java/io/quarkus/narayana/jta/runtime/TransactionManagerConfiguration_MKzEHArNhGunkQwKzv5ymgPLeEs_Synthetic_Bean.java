package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Dependent synthetic bean for the {@link TransactionManagerConfiguration} config root
 * (transaction timeout, node name and object store): it hands out the instance that {@link Config}
 * filled, and fails while that is not filled yet.
 */
public class TransactionManagerConfiguration_MKzEHArNhGunkQwKzv5ymgPLeEs_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    public TransactionManagerConfiguration_MKzEHArNhGunkQwKzv5ymgPLeEs_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The class is loaded by name with initialization off, so loading it here runs none of
            // its static initializers.
            this.types = Sets.of(Class.forName("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", false, cl), Object.class);
        } catch (Throwable undeclared) {
            // Any throwable, including a checked ClassNotFoundException, leaves the constructor
            // unchanged through rethrow$, so no throws clause is needed.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "MKzEHArNhGunkQwKzv5ymgPLeEs";
    }

    @Override
    public Object get() {
        return this;
    }

    private TransactionManagerConfiguration doCreate(CreationalContext creationalContext) {
        // The static root is read on every call and nothing is kept here, so a root filled after
        // this bean was built is still picked up.
        TransactionManagerConfiguration root = Config.TransactionManagerConfiguration;
        // Null means Config has not filled the root yet; creation fails rather than handing out
        // null.
        if (root == null) {
            throw new CreationException(
                    "Config root [io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration] with config phase [RUN_TIME] not initialized yet.");
        }
        return root;
    }

    @Override
    public TransactionManagerConfiguration create(CreationalContext creationalContext) {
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
     * Dependent scope: every injection gets a new instance, which is handed to the parent context
     * for destruction only if it holds dependent instances of its own.
     */
    @Override
    public TransactionManagerConfiguration get(CreationalContext creationalContext) {
        TransactionManagerConfiguration instance = create(creationalContext);
        // The context must be a CreationalContextImpl; any other implementation fails this cast.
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
        return TransactionManagerConfiguration.class;
    }

    @Override
    public Class getImplementationClass() {
        return TransactionManagerConfiguration.class;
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
            return "MKzEHArNhGunkQwKzv5ymgPLeEs".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed hash fits equals, which compares only the identifier, so equal beans always hash
        // alike.
        return 2137714765;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable passes unchanged; the RuntimeException return
        // type lets callers write "throw rethrow$(t)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
