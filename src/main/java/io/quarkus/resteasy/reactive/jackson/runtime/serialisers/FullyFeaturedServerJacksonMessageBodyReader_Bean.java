/*
 * Describes FullyFeaturedServerJacksonMessageBodyReader to the dependency-injection container and
 * builds a new reader each time one is requested. doCreate resolves two injection points through
 * the shared inject helper, the ObjectMapper first and Providers second, each under its own child
 * of the reader's creational context. It passes both to the constructor in that order. get then
 * records the reader with the parent context when dependents were created along the way. Equality
 * rests on the identifier string, and hashing on a fixed number.
 */
package io.quarkus.resteasy.reactive.jackson.runtime.serialisers;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.ws.rs.ext.Providers;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Dependent bean for {@link FullyFeaturedServerJacksonMessageBodyReader}, the JSON reader that also
 * honours context resolvers; its constructor parameters are the application's {@link ObjectMapper}
 * and the request's {@link Providers}.
 */
public class FullyFeaturedServerJacksonMessageBodyReader_Bean implements InjectableBean, Supplier {

    /**
     * Covers the reader class, JacksonBasicMessageBodyReader, AbstractJsonMessageBodyReader, both
     * reader interfaces parameterized with Object, and Object itself.
     */
    private final Set types;

    /**
     * Must yield an InjectableReferenceProvider for the ObjectMapper; it is read only during
     * creation.
     */
    private final Supplier objectMapperSupplier;

    /**
     * Must yield an InjectableReferenceProvider for Providers; it is likewise read only during
     * creation.
     */
    private final Supplier providersSupplier;

    public FullyFeaturedServerJacksonMessageBodyReader_Bean(Supplier objectMapperSupplier, Supplier providersSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.objectMapperSupplier = objectMapperSupplier;
            this.providersSupplier = providersSupplier;
            this.types = Sets.of(
                    Class.forName("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyReader",
                            false, cl),
                    Class.forName("org.jboss.resteasy.reactive.server.jackson.JacksonBasicMessageBodyReader", false, cl),
                    Class.forName("org.jboss.resteasy.reactive.common.providers.serialisers.AbstractJsonMessageBodyReader",
                            false, cl),
                    new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.MessageBodyReader", false, cl),
                            new Type[] { Object.class }),
                    new ParameterizedTypeImpl(
                            Class.forName("org.jboss.resteasy.reactive.server.spi.ServerMessageBodyReader", false, cl),
                            new Type[] { Object.class }),
                    Object.class);
        } catch (Throwable t) {
            // A class that fails to load leaves as its original throwable, not wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "59X2LbHX5_ZyidKhaHM3qpAJDQE";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point with a child creational context of this bean's context
    private static Object inject(Supplier supplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        // Each injection point gets its own child context, so objects created for it are tracked
        // under this bean's creation.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private FullyFeaturedServerJacksonMessageBodyReader doCreate(CreationalContext creationalContext) {
        // Resolved before Providers; if this lookup throws, Providers is never resolved.
        Object objectMapper = inject(objectMapperSupplier, creationalContext);
        Object providers = inject(providersSupplier, creationalContext);
        // Argument order must match the constructor: ObjectMapper first, then Providers.
        return new FullyFeaturedServerJacksonMessageBodyReader((ObjectMapper) objectMapper, (Providers) providers);
    }

    @Override
    public FullyFeaturedServerJacksonMessageBodyReader create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through; checked ones are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public FullyFeaturedServerJacksonMessageBodyReader get(CreationalContext creationalContext) {
        // Every call creates a new reader; nothing is cached.
        FullyFeaturedServerJacksonMessageBodyReader instance = create(creationalContext);
        // Requires a CreationalContextImpl. For example, if either injected object was recorded as
        // dependent, the reader is added to the parent; if neither was, it is not.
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
        return FullyFeaturedServerJacksonMessageBodyReader.class;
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
            // Equal to any InjectableBean that reports the same identifier, whatever its class.
            return "59X2LbHX5_ZyidKhaHM3qpAJDQE".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fixed, so all instances of this class share one hash.
        return -1122044258;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the throwable escapes unchanged; the return type only
        // serves throw rethrow(t) at call sites.
        throw (T) thrown;
    }
}
