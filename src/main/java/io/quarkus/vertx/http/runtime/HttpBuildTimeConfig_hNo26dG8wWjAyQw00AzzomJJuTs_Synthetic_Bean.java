/*
 * Lets HttpBuildTimeConfig be injected by returning the object held in the static field
 * Config.HttpBuildTimeConfig. A request passes through get, create, doCreate and createSynthetic
 * in that order. The last step reads the field and throws CreationException while the field is
 * still null, and doCreate wraps that failure again with the bean identifier. Each injection
 * returns whatever object the field holds at that moment, not a copy.
 */
package io.quarkus.vertx.http.runtime;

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
 * Dependent synthetic bean for the build-time fixed config root {@link HttpBuildTimeConfig}: it
 * hands out the root that {@link Config} holds.
 */
public class HttpBuildTimeConfig_hNo26dG8wWjAyQw00AzzomJJuTs_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Object and HttpBuildTimeConfig, the latter loaded by name in the constructor.
     */
    private final Set types;

    /**
     * Empty and never reassigned after construction; it is passed into each synthetic creational
     * context.
     */
    private final Map params;

    public HttpBuildTimeConfig_hNo26dG8wWjAyQw00AzzomJJuTs_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loaded without running static initialisers; a lookup failure escapes unchanged
            // through rethrow.
            this.types = Sets.of(Object.class,
                    Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", false, cl));
            this.params = Collections.emptyMap();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "hNo26dG8wWjAyQw00AzzomJJuTs";
    }

    @Override
    public Object get() {
        return this;
    }

    private HttpBuildTimeConfig doCreate(CreationalContext creationalContext) {
        // createSynthetic does not read this context; the instance comes from Config alone.
        SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params,
                Collections.emptyMap());
        try {
            return createSynthetic(ctx);
        } catch (Exception e) {
            // A CreationException from createSynthetic is caught here too, so callers see it
            // nested inside a second one that names the identifier.
            throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
        }
    }

    private HttpBuildTimeConfig createSynthetic(SyntheticCreationalContext context) {
        // The root is filled when Config is initialised during static init.
        HttpBuildTimeConfig root = Config.HttpBuildTimeConfig;
        // Example: an injection that happens before Config has filled the field throws here
        // instead of handing out null.
        if (root == null) {
            throw new CreationException(
                    "Config root [io.quarkus.vertx.http.runtime.HttpBuildTimeConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
        }
        return root;
    }

    @Override
    public HttpBuildTimeConfig create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public HttpBuildTimeConfig get(CreationalContext creationalContext) {
        HttpBuildTimeConfig instance = create(creationalContext);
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
        // The bean class and the implementation class below are both the config root type itself.
        return HttpBuildTimeConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return HttpBuildTimeConfig.class;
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
            // Any InjectableBean with this identifier counts as equal, whatever its class.
            return "hNo26dG8wWjAyQw00AzzomJJuTs".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant for all instances of this class.
        return -592913259;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
