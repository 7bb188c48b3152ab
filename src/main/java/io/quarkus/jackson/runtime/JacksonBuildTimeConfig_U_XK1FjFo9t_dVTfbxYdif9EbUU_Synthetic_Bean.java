/*
 * Exposes the JacksonBuildTimeConfig root held in the static Config field as a dependent synthetic
 * bean. create goes through doCreate, which wraps the creational context in a synthetic one with
 * no parameters, and on to createSynthetic, which reads Config.JacksonBuildTimeConfig. While that
 * field is still null, creation fails with a CreationException. get calls create on every lookup
 * and links the result to the parent context only when that context already tracks dependents.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Dependent synthetic bean for the build-time fixed config root {@link JacksonBuildTimeConfig}: it
 * hands out the root that {@link Config} holds.
 */
public class JacksonBuildTimeConfig_U_XK1FjFo9t_dVTfbxYdif9EbUU_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Bean types are Object and the config root class. The class is loaded by name through the
     * context class loader without running its static initializer.
     */
    private final Set types;

    private final Map params;

    public JacksonBuildTimeConfig_U_XK1FjFo9t_dVTfbxYdif9EbUU_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Object.class,
                    Class.forName("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", false, cl));
            // No build-time parameters reach the synthetic creational context, so createSynthetic
            // has nothing to read from it.
            this.params = Collections.emptyMap();
        } catch (Throwable t) {
            // A class loading failure such as ClassNotFoundException leaves the constructor as it
            // is, not wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "U_XK1FjFo9t-dVTfbxYdif9EbUU";
    }

    @Override
    public Object get() {
        return this;
    }

    private JacksonBuildTimeConfig doCreate(CreationalContext creationalContext) {
        SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params,
                Collections.emptyMap());
        try {
            return createSynthetic(ctx);
        } catch (Exception e) {
            // Any exception from createSynthetic, its own CreationException included, is wrapped
            // again with the bean identifier in the message.
            throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
        }
    }

    private JacksonBuildTimeConfig createSynthetic(SyntheticCreationalContext context) {
        // The root is filled when Config is initialised during static init.
        JacksonBuildTimeConfig root = Config.JacksonBuildTimeConfig;
        // A null root means the lookup came before Config was populated, so creation fails here
        // rather than injecting null.
        if (root == null) {
            throw new CreationException(
                    "Config root [io.quarkus.jackson.runtime.JacksonBuildTimeConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
        }
        // The object returned is whatever Config holds at this moment, not a new copy, so every
        // lookup shares it.
        return root;
    }

    @Override
    public JacksonBuildTimeConfig create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions, including the CreationException from doCreate, pass through
            // unchanged; only checked ones get wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public JacksonBuildTimeConfig get(CreationalContext creationalContext) {
        JacksonBuildTimeConfig instance = create(creationalContext);
        // Only a parent that already tracks dependents gets the link; otherwise the root is
        // returned untracked.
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
        return JacksonBuildTimeConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return JacksonBuildTimeConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            // Any InjectableBean reporting the same identifier is treated as this bean, whatever
            // its class.
            return "U_XK1FjFo9t-dVTfbxYdif9EbUU".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash, so all instances of this class hash alike, as equals also treats them
        // as equal.
        return -21677693;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so the original throwable leaves as
        // is. The RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
