package io.quarkus.flyway.runtime;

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
 * Dependent synthetic bean for the {@link FlywayBuildTimeConfig} config root (migration locations
 * and callbacks): it hands out the instance that {@link Config} filled, and fails while that is
 * not filled yet.
 */
public class FlywayBuildTimeConfig_SJRk_E1aYWQS9Fke3n0mJo__724_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    public FlywayBuildTimeConfig_SJRk_E1aYWQS9Fke3n0mJo__724_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The class is loaded through the context class loader without initializing it. Any
            // failure, including a missing class, is rethrown unchecked from the constructor. The
            // bean types are the config root and Object.
            this.types = Sets.of(Class.forName("io.quarkus.flyway.runtime.FlywayBuildTimeConfig", false, cl), Object.class);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // equals compares this identifier, so both must change together.
        return "SJRk-E1aYWQS9Fke3n0mJo_-724";
    }

    @Override
    public Object get() {
        // The bean is its own supplier.
        return this;
    }

    private FlywayBuildTimeConfig doCreate(CreationalContext creationalContext) {
        // Every dependent instance is this same object held by Config, not a new one.
        FlywayBuildTimeConfig root = Config.FlywayBuildTimeConfig;
        // A null root means the config has not been filled yet. Injection before then fails with a
        // CreationException, which create passes through unchanged.
        if (root == null) {
            throw new CreationException(
                    "Config root [io.quarkus.flyway.runtime.FlywayBuildTimeConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
        }
        return root;
    }

    @Override
    public FlywayBuildTimeConfig create(CreationalContext creationalContext) {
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
    public FlywayBuildTimeConfig get(CreationalContext creationalContext) {
        FlywayBuildTimeConfig instance = create(creationalContext);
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
        return FlywayBuildTimeConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return FlywayBuildTimeConfig.class;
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
            return "SJRk-E1aYWQS9Fke3n0mJo_-724".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is a constant, so all instances of this class hash alike, as equals requires
        // among them.
        return 1860452751;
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
