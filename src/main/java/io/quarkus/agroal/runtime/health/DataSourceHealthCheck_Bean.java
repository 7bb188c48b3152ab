/*
 * Describes DataSourceHealthCheck to the ArC container as an application-scoped bean with fixed
 * types, qualifiers and identifier. Lookups get a shared client proxy built on first use. The real
 * instance comes from create, which injects the dataSources field through an Instance provider set
 * up in the constructor and then calls init. Equality and hash rest on the identifier alone.
 */
package io.quarkus.agroal.runtime.health;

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

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.health.Readiness_ArcAnnotationLiteral;

/**
 * Application-scoped readiness check bean for {@link DataSourceHealthCheck}: its injected field
 * {@code dataSources} is an {@link Instance} of the Agroal data sources, from which {@code init}
 * takes the configured data sources it checks.
 */
public class DataSourceHealthCheck_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Set qualifiers;

    /**
     * Volatile, so a proxy written by one thread is seen fully built by others. Two first calls
     * that race may each build a proxy, and the later write is the one kept.
     */
    private volatile DataSourceHealthCheck_ClientProxy proxy;

    private final Supplier dataSourcesSupplier;

    private DataSourceHealthCheck_ClientProxy proxy() {
        DataSourceHealthCheck_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // Passes the same identifier that getIdentifier returns; the proxy uses it to look
            // this bean up in the container.
            proxy = new DataSourceHealthCheck_ClientProxy("oTWXcdubzFK43xkSyOpOWpu26m0");
            this.proxy = proxy;
        }
        return proxy;
    }

    public DataSourceHealthCheck_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Builds the type Instance<DataSources>. Passing false to forName loads each class
            // through the context class loader without running its static initializers.
            Type dataSourcesType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl),
                    new Type[] { Class.forName("io.quarkus.agroal.runtime.DataSources", false, cl) });
            // Wrapped once in a FixedValueSupplier, so doCreate gets the same provider for every
            // instance it creates. The provider targets the dataSources field, found by
            // reflection.
            this.dataSourcesSupplier = new FixedValueSupplier(new InstanceProvider(dataSourcesType,
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(InjectLiteral.INSTANCE),
                    Reflections.findField(DataSourceHealthCheck.class, "dataSources"), -1, false));
            this.types = Sets.of(Class.forName("io.quarkus.agroal.runtime.health.DataSourceHealthCheck", false, cl),
                    Class.forName("org.eclipse.microprofile.health.HealthCheck", false, cl), Object.class);
            // The readiness qualifier puts it among the readiness checks
            this.qualifiers = Sets.of(Any.Literal.INSTANCE, Readiness_ArcAnnotationLiteral.INSTANCE);
        } catch (Throwable t) {
            // rethrow throws t itself, checked or not. Its declared RuntimeException return type
            // only lets this line be written as a throw.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "oTWXcdubzFK43xkSyOpOWpu26m0";
    }

    @Override
    public Object get() {
        // Returns the bean itself, so it can serve as a Supplier of itself wherever it is handed
        // as one.
        return this;
    }

    private DataSourceHealthCheck doCreate(CreationalContext creationalContext) {
        // The order matters: the field is set before init runs, so init sees the data sources. The
        // child creational context ties the Instance to this creation.
        DataSourceHealthCheck instance = new DataSourceHealthCheck();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) dataSourcesSupplier.get();
        instance.dataSources = (Instance) provider.get(CreationalContextImpl.child(provider, creationalContext));
        instance.init();
        return instance;
    }

    @Override
    public DataSourceHealthCheck create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged; a checked one from doCreate is wrapped
            // in a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public DataSourceHealthCheck get(CreationalContext creationalContext) {
        // Returns the shared proxy rather than calling create; the proxy resolves the real
        // instance on each call.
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
        return DataSourceHealthCheck.class;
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
            // Any InjectableBean with the same identifier counts as equal, whatever its class.
            return "oTWXcdubzFK43xkSyOpOWpu26m0".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed number, so every instance of this class hashes alike, just as equals treats them
        // all as one bean.
        return 1229574648;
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
