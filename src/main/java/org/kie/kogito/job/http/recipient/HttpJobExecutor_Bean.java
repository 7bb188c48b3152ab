/*
 * Supplies the container with application-scoped HttpJobExecutor instances, also exposed as
 * JobExecutor and Object. Three reference providers are resolved in the order of the executor's
 * constructor parameters: the long timeout, then Vertx, then ObjectMapper. The timeout provider is
 * wrapped here with config-property qualifiers and the constructor parameter at index 0. create
 * constructs the executor and calls initialize before returning it. get only returns the shared
 * HttpJobExecutor_ClientProxy, which resolves the real instance through its context.
 */
package org.kie.kogito.job.http.recipient;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.vertx.mutiny.core.Vertx;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class HttpJobExecutor_Bean implements InjectableBean, Supplier {

    /**
     * The proxy, cached after the first get; volatile so other threads see it fully constructed.
     */
    private volatile HttpJobExecutor_ClientProxy proxy;

    /**
     * Builds the proxy with this bean's identifier on the first call; the proxy's constructor then
     * looks this bean up in the container by that identifier.
     */
    private HttpJobExecutor_ClientProxy proxy() {
        HttpJobExecutor_ClientProxy v = proxy;
        if (v == null) {
            v = new HttpJobExecutor_ClientProxy("ivcTeShHgzF1vpqF4_KVHTRQmSc");
            proxy = v;
        }
        return v;
    }

    private final Set types;

    /**
     * Provider for the timeout value; the constructor replaces the incoming provider with a
     * wrapper that carries injection-point details.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Provider for the Vertx dependency, stored as passed in.
     */
    private final Supplier injectProviderSupplier2;

    /**
     * Provider for the ObjectMapper dependency, stored as passed in.
     */
    private final Supplier injectProviderSupplier3;

    public HttpJobExecutor_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2,
            Supplier injectProviderSupplier3) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Two separate qualifier sets are built, and each holds a ConfigProperty literal
            // naming the timeout key; both are handed to the injection-point provider below.
            Set<Annotation> injectProviderSupplier1_0 = new HashSet<Annotation>();
            ConfigProperty_ArcAnnotationLiteral injectProviderSupplier1_0_0 = new ConfigProperty_ArcAnnotationLiteral(
                    "kogito.job.recipient.http.timeout-in-millis", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            injectProviderSupplier1_0.add(injectProviderSupplier1_0_0);
            Set<Annotation> injectProviderSupplier1_1 = new HashSet<Annotation>();
            ConfigProperty_ArcAnnotationLiteral injectProviderSupplier1_1_0 = new ConfigProperty_ArcAnnotationLiteral(
                    "kogito.job.recipient.http.timeout-in-millis", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            injectProviderSupplier1_1.add(injectProviderSupplier1_1_0);
            // Wraps the incoming provider together with the declared type long, both qualifier
            // sets and parameter index 0 of the (long, Vertx, ObjectMapper) constructor.
            // FixedValueSupplier returns this same wrapper on every get.
            this.injectProviderSupplier1 = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(
                            this, injectProviderSupplier1, long.class,
                            injectProviderSupplier1_0, injectProviderSupplier1_1,
                            Reflections.findConstructor(
                                    org.kie.kogito.job.http.recipient.HttpJobExecutor.class,
                                    new Class[] { long.class, io.vertx.mutiny.core.Vertx.class,
                                            com.fasterxml.jackson.databind.ObjectMapper.class }),
                            0, false));
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            // Types loaded without running static initializers; the bean is matched as
            // HttpJobExecutor, JobExecutor and Object.
            this.types = Sets
                    .of(
                            Class.forName("org.kie.kogito.job.http.recipient.HttpJobExecutor", false, cl),
                            Class.forName("org.kie.kogito.jobs.service.executor.JobExecutor", false, cl),
                            Object.class);
        } catch (Throwable undeclared) {
            // Class.forName failures escape undeclared through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "ivcTeShHgzF1vpqF4_KVHTRQmSc";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Resolves the dependencies in constructor-parameter order, each under a child of the given
     * creational context, and then constructs and initializes the executor.
     */
    private HttpJobExecutor doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object instance1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        if (instance1 == null) {
            // the primitive timeout parameter cannot take null
            instance1 = 0L;
        }
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Vertx instance2 = (Vertx) provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        InjectableReferenceProvider provider3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
        ObjectMapper instance3 = (ObjectMapper) provider3.get(CreationalContextImpl.child(provider3, creationalContext));
        // instance1 is a boxed value; for example, if the timeout reference resolves to null, the
        // executor is built with a timeout of 0.
        HttpJobExecutor instance = new HttpJobExecutor(((Long) instance1).longValue(), instance2, instance3);
        // The instance is returned only after initialize completes; if initialize throws, create
        // propagates that exception.
        instance.initialize();
        return instance;
    }

    /**
     * Runtime exceptions propagate unchanged, and checked ones are wrapped in CreationException.
     */
    @Override
    public HttpJobExecutor create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // throw as is, no need to wrap it
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Returns the shared proxy instead of calling create.
     */
    @Override
    public HttpJobExecutor get(CreationalContext creationalContext) {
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
    public Class getBeanClass() {
        return HttpJobExecutor.class;
    }

    /**
     * Reporting false keeps this bean available for resolution.
     */
    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal.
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
            return "ivcTeShHgzF1vpqF4_KVHTRQmSc".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    /**
     * A constant hash, consistent with the identifier-based equals.
     */
    @Override
    public int hashCode() {
        return 1231027843;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
