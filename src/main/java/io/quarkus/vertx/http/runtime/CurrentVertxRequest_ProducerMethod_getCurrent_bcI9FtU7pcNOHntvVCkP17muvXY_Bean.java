/*
 * Exposes the RoutingContext of the current request as a request-scoped bean whose value comes
 * from getCurrent on CurrentVertxRequest. Callers receive a lazily built client proxy. When a real
 * value is needed, create fetches the CurrentVertxRequest proxy through the declaring provider
 * supplier, unwraps it to the request's own instance and returns its getCurrent result. A null
 * result is refused with IllegalProductException, so the bean is usable only after a routing
 * context has been set on the current request.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.ext.web.CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_ClientProxy;
import io.vertx.ext.web.RoutingContext;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Request-scoped bean for the {@link RoutingContext} of the current request, produced by
 * {@link CurrentVertxRequest#getCurrent()}.
 */
public class CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_Bean
        implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Volatile, so the lazily built proxy becomes visible across threads without locking.
     */
    private volatile CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_ClientProxy proxy;

    /**
     * Cast to InjectableBean in getDeclaringBean and to InjectableReferenceProvider in doCreate,
     * so the object it returns must be both.
     */
    private final Supplier declaringProviderSupplier;

    // Lazily creates the client proxy; two threads may each build one, and either serves.
    private CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_ClientProxy proxy() {
        CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_ClientProxy p = proxy;
        if (p == null) {
            p = new CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_ClientProxy(
                    "iQiM98kmeOw55mb2gDl1IeNWKPw");
            proxy = p;
        }
        return p;
    }

    public CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_Bean(
            Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The RoutingContext type is loaded by name without initialisation; a missing class
            // escapes the constructor through rethrow.
            this.types = Sets.of(Object.class, Class.forName("io.vertx.ext.web.RoutingContext", false, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "iQiM98kmeOw55mb2gDl1IeNWKPw";
    }

    @Override
    public Object get() {
        return this;
    }

    private RoutingContext doCreate(CreationalContext creationalContext) {
        // The producer runs on the contextual instance behind the declaring bean's client proxy
        CreationalContextImpl declaringContext = new CreationalContextImpl((Contextual) this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The cast to ClientProxy holds because the declaring bean's get returns its client proxy;
        // arc_contextualInstance then yields the instance of the active request.
        CurrentVertxRequest declaring = (CurrentVertxRequest) ((ClientProxy) declaringProvider.get(declaringContext))
                .arc_contextualInstance();
        RoutingContext instance = declaring.getCurrent();
        // Example: if no routing context was ever set on the request, getCurrent gives null here,
        // and creation fails with IllegalProductException instead of returning null.
        if (instance == null) {
            throw new IllegalProductException(
                    "Normal scoped producer method may not return null: io.quarkus.vertx.http.runtime.CurrentVertxRequest.getCurrent()");
        }
        return instance;
    }

    @Override
    public RoutingContext create(CreationalContext creationalContext) {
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
    public RoutingContext get(CreationalContext creationalContext) {
        // Returns the proxy whatever context is passed; the real RoutingContext is resolved
        // through the proxy on each call.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Read from the supplier on each call rather than stored.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        // The bean class is the declaring class, while the implementation class below is the
        // produced type.
        return CurrentVertxRequest.class;
    }

    @Override
    public Class getImplementationClass() {
        return RoutingContext.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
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
            return "iQiM98kmeOw55mb2gDl1IeNWKPw".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -2021833458;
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
