/*
 * Describes the QuarkusHttpConnector bean to the container: its identifier, bean types, qualifiers
 * (@Any and @Connector("quarkus-http")) and application scope. Injection points receive a lazily
 * created client proxy from get, not the instance. create builds the intercepted subclass and
 * fills its handlerBean, serializerFactory and vertx fields from the three inject suppliers, in
 * that order. Only after all three are set does it call arc$markConstructed, so interception
 * begins only once injection is complete. Equality is decided by the bean identifier alone.
 */
package io.quarkus.reactivemessaging.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.reactivemessaging.http.runtime.serializers.SerializerFactoryBase;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.reactive.messaging.spi.Connector_ArcAnnotationLiteral;

public class QuarkusHttpConnector_Bean implements InjectableBean, Supplier {
    private final Set types;

    private final Set qualifiers;

    /**
     * Cached proxy, created on first use by proxy().
     */
    private volatile QuarkusHttpConnector_ClientProxy proxy;

    /**
     * The suppliers are resolved in doCreate, not in the constructor: supplier 1 supplies
     * handlerBean, 2 serializerFactory, 3 vertx, and 4 the interceptor.
     */
    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    private final Supplier injectProviderSupplier1;

    private final Supplier interceptorProviderSupplier4;

    private QuarkusHttpConnector_ClientProxy proxy() {
        // The volatile field is read once into a local. Two racing threads may each build a proxy
        // and the last write wins; each proxy looks up the same bean by identifier.
        QuarkusHttpConnector_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new QuarkusHttpConnector_ClientProxy("c3Yftj6MhhU-_LdcuEW8jP04YiI");
            this.proxy = proxy;
        }
        return proxy;
    }

    public QuarkusHttpConnector_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2,
            Supplier injectProviderSupplier3, Supplier interceptorProviderSupplier4) {
        try {
            // Types are loaded through the context class loader, with initialize set to false, so
            // loading a name does not run its static initializer.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
            this.types = Sets.of(Class.forName("org.eclipse.microprofile.reactive.messaging.spi.ConnectorFactory", false, classLoader),
                    Class.forName("io.quarkus.reactivemessaging.http.runtime.QuarkusHttpConnector", false, classLoader),
                    Class.forName("org.eclipse.microprofile.reactive.messaging.spi.OutgoingConnectorFactory", false, classLoader),
                    Class.forName("org.eclipse.microprofile.reactive.messaging.spi.IncomingConnectorFactory", false, classLoader),
                    Object.class);
            this.qualifiers = Sets.of(Any.Literal.INSTANCE, new Connector_ArcAnnotationLiteral("quarkus-http"));
        } catch (Throwable throwable) {
            // Rethrows the original throwable, such as ClassNotFoundException, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The same identifier is passed to the proxy and compared in equals.
     */
    public java.lang.String getIdentifier() {
        return "c3Yftj6MhhU-_LdcuEW8jP04YiI";
    }

    public Object get() {
        // As a Supplier it yields this bean descriptor itself.
        return this;
    }

    private QuarkusHttpConnector doCreate(CreationalContext context) {
        try {
            // The interceptor is resolved first because the subclass constructor needs it to build
            // its interceptor chain.
            Supplier ips4 = interceptorProviderSupplier4;
            Object interceptorProvider4 = ips4.get();
            QuarkusHttpConnector_Subclass quarkusHttpConnector_subclass = new QuarkusHttpConnector_Subclass(context, (InjectableInterceptor) interceptorProvider4);
            try {
                Supplier ips1 = injectProviderSupplier1;
                Object provider = ips1.get();
                // Each dependency is obtained under a child creational context that is tied to its
                // provider and to this bean's context.
                CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
                quarkusHttpConnector_subclass.handlerBean = (ReactiveHttpHandlerBean) ((InjectableReferenceProvider) provider).get(ctx);
            } catch (RuntimeException e1) {
                // The message names the target field so that an injection failure can be traced to
                // it; the cause is kept.
                throw new RuntimeException("Error injecting io.quarkus.reactivemessaging.http.runtime.ReactiveHttpHandlerBean io.quarkus.reactivemessaging.http.runtime.QuarkusHttpConnector.handlerBean", e1);
            }
            try {
                Supplier ips2 = injectProviderSupplier2;
                Object provider2 = ips2.get();
                CreationalContextImpl ctx2 = CreationalContextImpl.child((InjectableReferenceProvider) provider2, context);
                quarkusHttpConnector_subclass.serializerFactory = (SerializerFactoryBase) ((InjectableReferenceProvider) provider2).get(ctx2);
            } catch (RuntimeException e2) {
                throw new RuntimeException("Error injecting io.quarkus.reactivemessaging.http.runtime.serializers.SerializerFactoryBase io.quarkus.reactivemessaging.http.runtime.QuarkusHttpConnector.serializerFactory", e2);
            }
            try {
                Supplier ips3 = injectProviderSupplier3;
                Object provider3 = ips3.get();
                CreationalContextImpl ctx3 = CreationalContextImpl.child((InjectableReferenceProvider) provider3, context);
                quarkusHttpConnector_subclass.vertx = (Vertx) ((InjectableReferenceProvider) provider3).get(ctx3);
            } catch (RuntimeException e3) {
                throw new RuntimeException("Error injecting io.vertx.core.Vertx io.quarkus.reactivemessaging.http.runtime.QuarkusHttpConnector.vertx", e3);
            }
            ((QuarkusHttpConnector_Subclass) quarkusHttpConnector_subclass).arc$markConstructed();
            QuarkusHttpConnector instance = (QuarkusHttpConnector) quarkusHttpConnector_subclass;
            return instance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public QuarkusHttpConnector create(CreationalContext creationalContext) {
        try {
            try {
                // RuntimeExceptions pass through as they are, while checked exceptions are wrapped
                // in CreationException.
                return doCreate(creationalContext);
            } catch (Exception e9) {
                if (e9 instanceof RuntimeException)
                    throw e9;
                throw sneakyThrow(new CreationException(e9));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Ignores the creational context and returns the shared proxy; the real instance is reached
     * through the proxy's scope lookup.
     */
    public QuarkusHttpConnector get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public Class getBeanClass() {
        return QuarkusHttpConnector.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        // Any InjectableBean with the same identifier counts as equal, even if it is a different
        // object.
        if (other == null)
            return false;
        if (other instanceof InjectableBean) {
            return "c3Yftj6MhhU-_LdcuEW8jP04YiI".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // A constant hash is consistent with equals, since equal beans always return the same
        // value.
        return 1643062000;
    }

    public java.lang.String toString() {
        return Beans.toString(this);
    }

    /**
     * The type parameter is erased, so the cast does not check at runtime and the original
     * throwable is thrown unchanged. The RuntimeException return type lets callers write throw
     * sneakyThrow(t).
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
