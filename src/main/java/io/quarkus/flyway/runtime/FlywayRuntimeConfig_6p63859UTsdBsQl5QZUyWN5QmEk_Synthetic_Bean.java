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
 * Dependent synthetic bean for the {@link FlywayRuntimeConfig} config root (what Flyway does at
 * start and how it migrates): it hands out the instance that {@link Config} filled, and fails
 * while that is not filled yet.
 */
public class FlywayRuntimeConfig_6p63859UTsdBsQl5QZUyWN5QmEk_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    public FlywayRuntimeConfig_6p63859UTsdBsQl5QZUyWN5QmEk_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The class is loaded without initializing it. Any failure, including a missing class,
            // leaves the constructor unchecked. The bean types are the config root and Object.
            this.types = Sets.of(Class.forName("io.quarkus.flyway.runtime.FlywayRuntimeConfig", false, cl), Object.class);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // equals compares this identifier, so both must change together.
        return "6p63859UTsdBsQl5QZUyWN5QmEk";
    }

    @Override
    public Object get() {
        return this;
    }

    private FlywayRuntimeConfig doCreate(CreationalContext creationalContext) {
        // Every dependent instance is this same object held by Config, never a new one.
        FlywayRuntimeConfig root = Config.FlywayRuntimeConfig;
        // A null root means the RUN_TIME config has not been filled yet. Any injection before that
        // fails with this CreationException, which create rethrows as it is.
        if (root == null) {
            throw new CreationException(
                    "Config root [io.quarkus.flyway.runtime.FlywayRuntimeConfig] with config phase [RUN_TIME] not initialized yet.");
        }
        return root;
    }

    @Override
    public FlywayRuntimeConfig create(CreationalContext creationalContext) {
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
    public FlywayRuntimeConfig get(CreationalContext creationalContext) {
        FlywayRuntimeConfig instance = create(creationalContext);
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
        return FlywayRuntimeConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return FlywayRuntimeConfig.class;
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
            return "6p63859UTsdBsQl5QZUyWN5QmEk".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is a constant, so all instances of this class hash alike, as equals requires
        // among them.
        return 468879871;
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
