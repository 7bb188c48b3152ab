/*
 * Supplies SmallRyeReactiveMessagingContext instances by looking up a creation function in
 * ArcRecorder.syntheticBeanProviders under a fixed key and applying it to a synthetic creational
 * context. A request passes through get, create, doCreate and createSynthetic in that order. Any
 * failure reaches the caller as a CreationException, and doCreate adds the bean identifier to the
 * message. Each get produces a value through the function, and equality and hashing rest on a
 * fixed identifier rather than on object identity.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Dependent synthetic bean for the {@link SmallRyeReactiveMessagingContext} that the static-init
 * messaging step recorded (the mediators and emitters); the static synthetic-beans step registers
 * its function before the container starts.
 */
public class SmallRyeReactiveMessagingRecorder_SmallRyeReactiveMessagingContext_BEdYEIN8Nb1ooge_29O4PyNBOQs_Synthetic_Bean
        implements InjectableBean, Supplier {

    /**
     * The bean types used for resolution: the context class and Object.
     */
    private final Set types;

    private final Map params;

    public SmallRyeReactiveMessagingRecorder_SmallRyeReactiveMessagingContext_BEdYEIN8Nb1ooge_29O4PyNBOQs_Synthetic_Bean() {
        this.types = Sets.of(SmallRyeReactiveMessagingContext.class, Object.class);
        // No build-time parameters are passed to the creation function
        this.params = Collections.emptyMap();
    }

    @Override
    public String getIdentifier() {
        // Must stay identical to the literal compared in equals, or this bean would stop being
        // equal to another reference to itself.
        return "BEdYEIN8Nb1ooge-29O4PyNBOQs";
    }

    @Override
    public Object get() {
        // The bean is its own Supplier, so it can be handed over wherever a Supplier of the bean
        // is expected.
        return this;
    }

    private SmallRyeReactiveMessagingContext doCreate(CreationalContext creationalContext) {
        // Both maps are empty, so the function receives a context with no parameters and no
        // injected references.
        SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params,
                Collections.emptyMap());
        try {
            return createSynthetic(ctx);
        } catch (Exception e) {
            throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
        }
    }

    private SmallRyeReactiveMessagingContext createSynthetic(SyntheticCreationalContext context) {
        // The lookup runs on every creation, so a function stored after this bean was constructed
        // is still found.
        Function function = ArcRecorder.syntheticBeanProviders.get("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_ac07ee5d53d73a59c7849da9217b94a451a5522c");
        // Null means no function is stored under this key at the time of the call; every creation
        // then fails until one is stored.
        if (function == null) {
            throw new CreationException(
                    "Synthetic bean instance for io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext not initialized yet: io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_ac07ee5d53d73a59c7849da9217b94a451a5522c");
        }
        // Whatever the function returns becomes the instance; a null result is returned as it is.
        return (SmallRyeReactiveMessagingContext) function.apply(context);
    }

    @Override
    public SmallRyeReactiveMessagingContext create(CreationalContext creationalContext) {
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
     * Dependent scope: a new instance for each injection point, recorded in the creational context
     * of its owner when it has dependent instances of its own.
     */
    @Override
    public SmallRyeReactiveMessagingContext get(CreationalContext creationalContext) {
        SmallRyeReactiveMessagingContext instance = create(creationalContext);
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
        return SmallRyeReactiveMessagingContext.class;
    }

    @Override
    public Class getImplementationClass() {
        return SmallRyeReactiveMessagingContext.class;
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
            return "BEdYEIN8Nb1ooge-29O4PyNBOQs".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The same number for every instance of this class, so instances of it that are equal also
        // hash alike.
        return -2064888944;
    }

    @Override
    public String toString() {
        // Prints this bean in the format that Beans.toString uses.
        return Beans.toString(this);
    }
}
