/*
 * Makes the run-time HttpConfiguration root injectable by handing out the object stored in the
 * static field Config.HttpConfiguration. Creation passes through get, create, doCreate and
 * createSynthetic. Any failure along the way reaches the caller as a CreationException that
 * carries the bean identifier. Injection before the field is set fails rather than yielding null;
 * after that, every injection returns the object the field holds at that moment.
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
 * Dependent synthetic bean for the run-time config root {@link HttpConfiguration}: it hands out the
 * root that {@link Config} holds. The identifier is O21SD4Dd7O9pJlhAhj-ZisiUf0g; a hyphen cannot
 * stand in a class name, so the class name carries an underscore in its place.
 */
public class HttpConfiguration_O21SD4Dd7O9pJlhAhj_ZisiUf0g_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * The bean types: Object and HttpConfiguration, the latter resolved through the thread context
     * class loader.
     */
    private final Set types;

    /**
     * Always empty, as no build-time parameters are given to this bean.
     */
    private final Map params;

    public HttpConfiguration_O21SD4Dd7O9pJlhAhj_ZisiUf0g_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Passing false for initialize loads the class without running its static
            // initialisers.
            this.types = Sets.of(Object.class,
                    Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", false, cl));
            this.params = Collections.emptyMap();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // Also compared literally in equals; the two strings must stay identical.
        return "O21SD4Dd7O9pJlhAhj-ZisiUf0g";
    }

    @Override
    public Object get() {
        return this;
    }

    private HttpConfiguration doCreate(CreationalContext creationalContext) {
        // The context is built, but createSynthetic reads only Config, so the context has no
        // effect on the result.
        SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params,
                Collections.emptyMap());
        try {
            return createSynthetic(ctx);
        } catch (Exception e) {
            // Even a CreationException thrown by createSynthetic is wrapped here, nested under a
            // message with the identifier.
            throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
        }
    }

    private HttpConfiguration createSynthetic(SyntheticCreationalContext context) {
        // The root is filled when the run-time config is created; before that it is still null.
        HttpConfiguration root = Config.HttpConfiguration;
        // Example: injecting before the field is set fails here, and the message names the
        // RUN_TIME phase.
        if (root == null) {
            throw new CreationException(
                    "Config root [io.quarkus.vertx.http.runtime.HttpConfiguration] with config phase [RUN_TIME] not initialized yet.");
        }
        return root;
    }

    @Override
    public HttpConfiguration create(CreationalContext creationalContext) {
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
    public HttpConfiguration get(CreationalContext creationalContext) {
        HttpConfiguration instance = create(creationalContext);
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
        return HttpConfiguration.class;
    }

    @Override
    public Class getImplementationClass() {
        return HttpConfiguration.class;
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
            return "O21SD4Dd7O9pJlhAhj-ZisiUf0g".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The same number for every instance, so equal instances of this class hash alike.
        return 974839737;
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
