/*
 * Tells the container how to build ConnectorFactories, which takes all five dependencies through
 * its constructor and has no injected fields. The no-arg constructor prepares the five providers
 * itself. Four are Instance lookups qualified @Any, one each for inbound connectors, incoming
 * connector factories, outbound connectors and outgoing connector factories. The fifth supplies
 * the BeanManager. create runs doCreate. Callers get a client proxy built once and kept, and
 * equals compares only the bean identifier.
 */
package io.smallrye.reactive.messaging.providers.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.smallrye.reactive.messaging.connector.InboundConnector;
import io.smallrye.reactive.messaging.connector.OutboundConnector;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Any_ArcAnnotationLiteral;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.spi.BeanManager;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.reactive.messaging.spi.IncomingConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.OutgoingConnectorFactory;

/**
 * Application-scoped bean for {@link ConnectorFactories}, which finds the connector beans (all
 * qualifiers) by their {@code @Connector} name.
 */
public class ConnectorFactories_Bean implements InjectableBean, Supplier {

    /**
     * Bean types: only ConnectorFactories and Object. No interface is exposed.
     */
    private final Set types;

    /**
     * Volatile, so a proxy stored by one thread is seen whole by others. Racing threads may each
     * build one, and all forward to the same instance.
     */
    private volatile ConnectorFactories_ClientProxy proxy;

    /**
     * Provider for constructor parameter 0, the Instance of InboundConnector.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Provider for parameter 1, the Instance of IncomingConnectorFactory.
     */
    private final Supplier injectProviderSupplier2;

    /**
     * Provider for parameter 2, the Instance of OutboundConnector.
     */
    private final Supplier injectProviderSupplier3;

    /**
     * Provider for parameter 3, the Instance of OutgoingConnectorFactory.
     */
    private final Supplier injectProviderSupplier4;

    /**
     * Provider for parameter 4, the BeanManager.
     */
    private final Supplier injectProviderSupplier5;

    public ConnectorFactories_Bean() {
        try {
            // @Any as both the required qualifier and the annotation of the parameter, so
            // connector beans with any qualifiers match. The last index gives the parameter's
            // position in the five-argument constructor.
            this.injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, InboundConnector.class),
                    Sets.of(Any.Literal.INSTANCE), this, Sets.of(Any_ArcAnnotationLiteral.INSTANCE),
                    Reflections.findConstructor(ConnectorFactories.class, Instance.class, Instance.class, Instance.class, Instance.class, BeanManager.class), 0, false));
            this.injectProviderSupplier2 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, IncomingConnectorFactory.class),
                    Sets.of(Any.Literal.INSTANCE), this, Sets.of(Any_ArcAnnotationLiteral.INSTANCE),
                    Reflections.findConstructor(ConnectorFactories.class, Instance.class, Instance.class, Instance.class, Instance.class, BeanManager.class), 1, false));
            this.injectProviderSupplier3 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, OutboundConnector.class),
                    Sets.of(Any.Literal.INSTANCE), this, Sets.of(Any_ArcAnnotationLiteral.INSTANCE),
                    Reflections.findConstructor(ConnectorFactories.class, Instance.class, Instance.class, Instance.class, Instance.class, BeanManager.class), 2, false));
            this.injectProviderSupplier4 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, OutgoingConnectorFactory.class),
                    Sets.of(Any.Literal.INSTANCE), this, Sets.of(Any_ArcAnnotationLiteral.INSTANCE),
                    Reflections.findConstructor(ConnectorFactories.class, Instance.class, Instance.class, Instance.class, Instance.class, BeanManager.class), 3, false));
            // Unlike the other four, this provider is built from no injection point data.
            this.injectProviderSupplier5 = new FixedValueSupplier(new BeanManagerProvider());
            this.types = Sets.of(ConnectorFactories.class, Object.class);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // Must match the identifier given to the proxy in get and the one compared in equals.
        return "jvP98NQIMZsaxhvX1VK6WnUnRl0";
    }

    @Override
    public Object get() {
        // Lets this bean be passed on as a Supplier of itself.
        return this;
    }

    // Resolves one injection point through its provider, in a child of the bean's creational context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        // The child creational context ties dependents created for this injection to the bean's
        // context, so they are released with it.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private ConnectorFactories doCreate(CreationalContext creationalContext) {
        // Arguments are resolved left to right, in parameter order 0 to 4. A failure in any of
        // them is not wrapped with a field or parameter name.
        ConnectorFactories instance = new ConnectorFactories(
                (Instance) inject(injectProviderSupplier1, creationalContext),
                (Instance) inject(injectProviderSupplier2, creationalContext),
                (Instance) inject(injectProviderSupplier3, creationalContext),
                (Instance) inject(injectProviderSupplier4, creationalContext),
                (BeanManager) inject(injectProviderSupplier5, creationalContext));
        return instance;
    }

    @Override
    public ConnectorFactories create(CreationalContext creationalContext) {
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
    public ConnectorFactories get(CreationalContext creationalContext) {
        // Read the volatile field once, so the null check and the return see one value.
        ConnectorFactories_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ConnectorFactories_ClientProxy("jvP98NQIMZsaxhvX1VK6WnUnRl0");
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
        return ConnectorFactories.class;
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
            // Any InjectableBean reporting this identifier counts as equal, whatever its class.
            return "jvP98NQIMZsaxhvX1VK6WnUnRl0".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant that reads no state, shared by every instance of this class.
        return 162205094;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased to Throwable, so the throwable leaves unchanged. The return type lets
        // callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
