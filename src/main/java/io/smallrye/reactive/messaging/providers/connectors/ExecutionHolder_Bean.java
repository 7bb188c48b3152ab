package io.smallrye.reactive.messaging.providers.connectors;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.vertx.mutiny.core.Vertx;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for {@link ExecutionHolder}, which hands the connectors and mediators the
 * Vert.x instance (the Mutiny one, looked up through {@code Instance<Vertx>}).
 */
public class ExecutionHolder_Bean implements InjectableBean, Supplier {

    private final Set types;

    private volatile ExecutionHolder_ClientProxy proxy;

    private final Supplier injectProviderSupplier1;

    public ExecutionHolder_Bean() {
        try {
            // Supplies Instance<Vertx> for parameter 0 of the ExecutionHolder(Instance)
            // constructor, with default qualifiers. The fixed-value wrapper returns the same
            // provider on every call.
            this.injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, Vertx.class),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(),
                    Reflections.findConstructor(ExecutionHolder.class, Instance.class), 0, false));
            // The bean types are ExecutionHolder and Object only. A lookup by any other type of
            // the class does not find this bean.
            this.types = Sets.of(ExecutionHolder.class, Object.class);
        } catch (Throwable undeclared) {
            // The reflective constructor lookup can throw checked exceptions. rethrow$ lets them
            // leave this constructor without a throws clause.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // This identifier must match the one passed to the proxy in get, the one compared in
        // equals, and the observer's declaring bean identifier.
        return "bLOSmNL8VJU9lQrmDRB0sFs5RdM";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point through its provider, in a child of the bean's creational context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        // The child context ties dependent objects of the injected reference to this bean's
        // creational context, so they are destroyed with the instance.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private ExecutionHolder doCreate(CreationalContext creationalContext) {
        ExecutionHolder instance = new ExecutionHolder(
                (Instance) inject(injectProviderSupplier1, creationalContext));
        return instance;
    }

    @Override
    public ExecutionHolder create(CreationalContext creationalContext) {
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
     * Hands out the client proxy; the instance itself is created by the application context on the
     * first call through the proxy.
     */
    @Override
    public ExecutionHolder get(CreationalContext creationalContext) {
        // The volatile field is read once. Racing threads may each build a proxy, and the last
        // write wins. Every proxy resolves the same contextual instance through the identifier.
        ExecutionHolder_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ExecutionHolder_ClientProxy("bLOSmNL8VJU9lQrmDRB0sFs5RdM");
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return ExecutionHolder.class;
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
            return "bLOSmNL8VJU9lQrmDRB0sFs5RdM".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is constant because equality depends only on the identifier. Equal beans must
        // share a hash.
        return -2095657193;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased at run time, so the cast does not check and the original throwable is thrown
        // unchanged. The return type only lets callers write "throw rethrow$(...)".
        throw (T) thrown;
    }
}
