package io.quarkus.runtime;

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
 * Dependent synthetic bean for the {@link ApplicationConfig} config root ({@code quarkus.application.*}),
 * which {@link Config} fills with the build-time roots.
 */
public class ApplicationConfig_6IsAkEq4DYvcOOUgV3zf1S7Jvv8_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ApplicationConfig_6IsAkEq4DYvcOOUgV3zf1S7Jvv8_Synthetic_Bean() {
        // Only the config root class and Object are bean types, so injection points of any other
        // type never resolve to this bean.
        this.types = Sets.of(ApplicationConfig.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "6IsAkEq4DYvcOOUgV3zf1S7Jvv8";
    }

    @Override
    public Object get() {
        // The bean is its own supplier: getting it yields this same instance.
        return this;
    }

    @Override
    public ApplicationConfig create(CreationalContext creationalContext) {
        // Reading this static final field runs Config's static initialiser first. Null means the
        // field is read while that initialiser is still running.
        ApplicationConfig root = Config.ApplicationConfig;
        if (root == null) {
            throw new CreationException(
                    "Config root [io.quarkus.runtime.ApplicationConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
        }
        return root;
    }

    /**
     * Dependent scope: the config root for each injection point, recorded in the creational context
     * of its owner when it has dependent instances of its own.
     */
    @Override
    public ApplicationConfig get(CreationalContext creationalContext) {
        ApplicationConfig instance = create(creationalContext);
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
        // Bean class and implementation class are both the config root, because the instance is
        // the root Config already built.
        return ApplicationConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return ApplicationConfig.class;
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
            return "6IsAkEq4DYvcOOUgV3zf1S7Jvv8".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is constant, so it never depends on the bean object, only on the class.
        return 1674392264;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
