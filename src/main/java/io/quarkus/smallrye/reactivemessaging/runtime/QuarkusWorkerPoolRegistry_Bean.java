/*
 * Builds the application-scoped worker pool registry and hands out its client proxy. The
 * constructor prepares three suppliers. Two are Instance providers bound to private fields of the
 * library superclass WorkerPoolRegistry, and the third is supplied from outside for the subclass's
 * own field. The application context calls create once per context: it writes the two superclass
 * fields by reflection, sets the subclass field, then runs init. Callers of get only ever receive
 * the proxy, which forwards to that single instance.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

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
import io.smallrye.reactive.messaging.providers.connectors.ExecutionHolder;
import io.smallrye.reactive.messaging.providers.connectors.WorkerPoolRegistry;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.Config;

/**
 * Application-scoped bean for {@link QuarkusWorkerPoolRegistry}, the alternative worker pool
 * registry: the fields of the library superclass are written by reflection, then {@code init()}
 * runs.
 */
public class QuarkusWorkerPoolRegistry_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * The proxy is built lazily and cached. It is volatile so a proxy built by one thread is fully
     * visible to the others.
     */
    private volatile QuarkusWorkerPoolRegistry_ClientProxy proxy;

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    public QuarkusWorkerPoolRegistry_Bean(Supplier executionHolder) {
        try {
            // Provides Instance<Config> for the private configInstance field of
            // WorkerPoolRegistry; the field is located by reflection once, here in the
            // constructor.
            this.injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, Config.class),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Sets.of(InjectLiteral.INSTANCE),
                    Reflections.findField(WorkerPoolRegistry.class, "configInstance"), -1, false));
            // Provides Instance<ExecutionHolder> for the private field named executionHolder in
            // WorkerPoolRegistry. That field is separate from the subclass field with the same
            // name.
            this.injectProviderSupplier2 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, ExecutionHolder.class),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Sets.of(InjectLiteral.INSTANCE),
                    Reflections.findField(WorkerPoolRegistry.class, "executionHolder"), -1, false));
            // Supplier of the ExecutionHolder bean itself, used for the field declared on
            // QuarkusWorkerPoolRegistry.
            this.injectProviderSupplier3 = executionHolder;
            // The library type WorkerPoolRegistry is included, so injection points that ask for it
            // receive this bean.
            this.types = Sets.of(WorkerPoolRegistry.class, QuarkusWorkerPoolRegistry.class, Object.class);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "hDXC6XtLwixrBpUKLDgjeXpnEmw";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point through its provider, in a child of the bean's creational context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private QuarkusWorkerPoolRegistry doCreate(CreationalContext creationalContext) {
        // A plain instance; its constructor runs before any field is injected.
        QuarkusWorkerPoolRegistry instance = new QuarkusWorkerPoolRegistry();
        try {
            // Reflection is needed because the field is private in the library superclass. Each
            // failure is rethrown with a message naming the field that could not be injected.
            Reflections.writeField(WorkerPoolRegistry.class, "configInstance", instance, inject(injectProviderSupplier1, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<org.eclipse.microprofile.config.Config> io.smallrye.reactive.messaging.providers.connectors.WorkerPoolRegistry.configInstance", e);
        }
        try {
            // The Instance wrapper goes into the superclass field of this name. The plain
            // ExecutionHolder goes into the subclass field set next.
            Reflections.writeField(WorkerPoolRegistry.class, "executionHolder", instance, inject(injectProviderSupplier2, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.providers.connectors.ExecutionHolder> io.smallrye.reactive.messaging.providers.connectors.WorkerPoolRegistry.executionHolder", e);
        }
        try {
            // The last of the three injections; init, the post-construct step, runs only after all
            // three fields are set and sees them filled in.
            instance.executionHolder = (ExecutionHolder) inject(injectProviderSupplier3, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.smallrye.reactive.messaging.providers.connectors.ExecutionHolder io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry.executionHolder", e);
        }
        // @PostConstruct
        instance.init();
        return instance;
    }

    @Override
    public QuarkusWorkerPoolRegistry create(CreationalContext creationalContext) {
        try {
            // Returns the fully initialized instance or propagates the first injection or init
            // failure.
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
    public QuarkusWorkerPoolRegistry get(CreationalContext creationalContext) {
        QuarkusWorkerPoolRegistry_ClientProxy proxy = this.proxy;
        // If two threads find no proxy at once, each may build one and the last write wins. Both
        // proxies resolve the same bean by identifier, so either one forwards correctly.
        if (proxy == null) {
            proxy = new QuarkusWorkerPoolRegistry_ClientProxy("hDXC6XtLwixrBpUKLDgjeXpnEmw");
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
        // One instance per application context, created on first use through the proxy.
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return QuarkusWorkerPoolRegistry.class;
    }

    // A selected alternative: it replaces the bean of the library type it extends
    @Override
    public boolean isAlternative() {
        return true;
    }

    @Override
    public int getPriority() {
        // Priority 1 is the priority given to this alternative.
        return 1;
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
            // Equality compares only bean identifiers, so any InjectableBean with this identifier
            // counts as equal.
            return "hDXC6XtLwixrBpUKLDgjeXpnEmw".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal beans, which share one identifier, in the same hash bucket.
        return -1312625646;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast and generic throws clause let any throwable leave the constructor
        // without being declared.
        throw (T) thrown;
    }
}
