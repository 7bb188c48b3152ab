package io.smallrye.reactive.messaging.memory;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.reactive.messaging.connector.InboundConnector;
import io.smallrye.reactive.messaging.connector.OutboundConnector;
import io.smallrye.reactive.messaging.providers.connectors.ExecutionHolder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.reactive.messaging.spi.ConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.Connector_ArcAnnotationLiteral;

/**
 * Application-scoped bean for {@link InMemoryConnector}, the {@code smallrye-in-memory} connector.
 * The instance is the intercepting subclass: its channel methods run on a duplicated Vert.x
 * context.
 */
public class InMemoryConnector_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Set qualifiers;

    /**
     * Created lazily in get; two racing threads may each build a proxy, and either one serves, as
     * a proxy holds only the bean and its context.
     */
    private volatile InMemoryConnector_ClientProxy proxy;

    private final Supplier injectProviderSupplier1;

    private final Supplier interceptorProviderSupplier;

    /**
     * The suppliers are stored, not called; providers are resolved only when an instance is
     * created.
     */
    public InMemoryConnector_Bean(Supplier executionHolder, Supplier interceptor) {
        try {
            this.injectProviderSupplier1 = executionHolder;
            this.interceptorProviderSupplier = interceptor;
            this.types = Sets.of(ConnectorFactory.class, InMemoryConnector.class, InboundConnector.class, OutboundConnector.class, Object.class);
            // The Connector qualifier with "smallrye-in-memory" selects this bean by connector
            // name; Any lets it match lookups that accept any qualifier.
            this.qualifiers = Sets.of(Any.Literal.INSTANCE, new Connector_ArcAnnotationLiteral("smallrye-in-memory"));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Must match the identifier handed to the client proxy and compared in equals, since the proxy
     * looks the bean up by it.
     */
    @Override
    public String getIdentifier() {
        return "TifFq2ImKr1PHTesT7EF1ycidao";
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

    private InMemoryConnector doCreate(CreationalContext creationalContext) {
        // The intercepting subclass stands for the bean class, so that the bound interceptor wraps its methods
        InMemoryConnector instance = new InMemoryConnector_Subclass(creationalContext, (InjectableInterceptor) interceptorProviderSupplier.get());
        try {
            // Field injection runs before the subclass is marked constructed, so channel methods
            // called meanwhile skip the interceptor.
            instance.executionHolder = (ExecutionHolder) inject(injectProviderSupplier1, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.smallrye.reactive.messaging.providers.connectors.ExecutionHolder io.smallrye.reactive.messaging.memory.InMemoryConnector.executionHolder", e);
        }
        ((InMemoryConnector_Subclass) instance).arc$markConstructed();
        return instance;
    }

    @Override
    public InMemoryConnector create(CreationalContext creationalContext) {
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
    public InMemoryConnector get(CreationalContext creationalContext) {
        InMemoryConnector_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new InMemoryConnector_ClientProxy("TifFq2ImKr1PHTesT7EF1ycidao");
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
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return InMemoryConnector.class;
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
            return "TifFq2ImKr1PHTesT7EF1ycidao".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fixed value, independent of any field, so it stays stable for the bean's life.
        return -1276314906;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // cast is erased, so the original throwable leaves unchanged. The return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
