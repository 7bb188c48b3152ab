/*
 * Describes one startup-check bean to the container: its types, its qualifiers, its application
 * scope and its identifier, and how to build an instance. create builds a new
 * SmallRyeReactiveMessagingStartupCheck and sets its health field from the provider that the
 * constructor's supplier yields. get returns a lazily built client proxy instead of that instance.
 * Because the proxy resolves this bean by the same identifier, the real instance comes from the
 * application context.
 */
package io.smallrye.reactive.messaging.extension.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.reactive.messaging.providers.extension.HealthCenter;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.health.Startup_ArcAnnotationLiteral;

/**
 * Application-scoped startup check bean for {@link SmallRyeReactiveMessagingStartupCheck}: it reports the startup of the
 * messaging channels that the health center it is handed (its injected field {@code health})
 * collects.
 */
public class SmallRyeReactiveMessagingStartupCheck_Bean implements InjectableBean, Supplier {

    /**
     * Bean types: the startup check class, HealthCheck and Object, loaded by name through the
     * thread's context class loader.
     */
    private final Set types;

    private final Set qualifiers;

    /**
     * volatile publishes the proxy to other threads. Racing threads may each build one and the
     * last write stays. Any of them forwards to the same contextual instance.
     */
    private volatile SmallRyeReactiveMessagingStartupCheck_ClientProxy proxy;

    /**
     * Asked on every create, so the HealthCenter provider is resolved only when an instance is
     * built.
     */
    private final Supplier healthSupplier;

    private SmallRyeReactiveMessagingStartupCheck_ClientProxy proxy() {
        SmallRyeReactiveMessagingStartupCheck_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // This string must equal getIdentifier, because the proxy constructor finds this bean
            // in the container by it.
            proxy = new SmallRyeReactiveMessagingStartupCheck_ClientProxy("HBUlOC1yns3BUKuVJxjw_Eb_pjI");
            this.proxy = proxy;
        }
        return proxy;
    }

    public SmallRyeReactiveMessagingStartupCheck_Bean(Supplier healthSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.healthSupplier = healthSupplier;
            // With false, Class.forName does not run static initializers.
            this.types = Sets.of(Class.forName("io.smallrye.reactive.messaging.extension.health.SmallRyeReactiveMessagingStartupCheck", false, cl),
                    Class.forName("org.eclipse.microprofile.health.HealthCheck", false, cl), Object.class);
            // The startup qualifier puts it among the startup checks
            this.qualifiers = Sets.of(Any.Literal.INSTANCE, Startup_ArcAnnotationLiteral.INSTANCE);
        } catch (Throwable t) {
            // A ClassNotFoundException or any other failure propagates without wrapping and
            // without a throws clause.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "HBUlOC1yns3BUKuVJxjw_Eb_pjI";
    }

    @Override
    public Object get() {
        // As a Supplier the bean returns itself.
        return this;
    }

    private SmallRyeReactiveMessagingStartupCheck doCreate(CreationalContext creationalContext) {
        SmallRyeReactiveMessagingStartupCheck instance = new SmallRyeReactiveMessagingStartupCheck();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) healthSupplier.get();
        // The child creational context records anything created for the health field under this
        // instance's context.
        instance.health = (HealthCenter) provider.get(CreationalContextImpl.child(provider, creationalContext));
        return instance;
    }

    @Override
    public SmallRyeReactiveMessagingStartupCheck create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass unchanged; checked ones are wrapped in a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * The creational context is unused. After the first call the same proxy is always returned.
     */
    @Override
    public SmallRyeReactiveMessagingStartupCheck get(CreationalContext creationalContext) {
        return proxy();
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
        return SmallRyeReactiveMessagingStartupCheck.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality rests on the identifier alone, so a different bean object with this identifier
     * counts as equal.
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
            return "HBUlOC1yns3BUKuVJxjw_Eb_pjI".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    /**
     * The constant hash agrees with the identifier-only equals.
     */
    @Override
    public int hashCode() {
        return -1552345575;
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
