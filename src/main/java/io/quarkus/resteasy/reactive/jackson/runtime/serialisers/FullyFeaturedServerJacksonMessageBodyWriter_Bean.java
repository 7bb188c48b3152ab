/*
 * Describes FullyFeaturedServerJacksonMessageBodyWriter to the dependency-injection container and
 * creates a new writer for each request for one. Creation resolves the ObjectMapper and then
 * Providers via the inject helper, each under a child of the writer's creational context, and
 * passes them to the constructor in that order. get returns the new writer and ties it to the
 * parent context only when dependents were gathered. Bean identity is the identifier string, so
 * equals compares identifiers.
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
 * Dependent bean for {@link FullyFeaturedServerJacksonMessageBodyWriter}, the JSON writer that also
 * honours context resolvers and JSON views; its constructor parameters are the application's
 * {@link ObjectMapper} and the request's {@link Providers}.
 */
public class FullyFeaturedServerJacksonMessageBodyWriter_Bean implements InjectableBean, Supplier {

    /**
     * Lists the writer class, both writer interfaces with the type argument Object,
     * AllWriteableMessageBodyWriter, AllWriteableMarker and Object.
     */
    private final Set types;

    /**
     * Yields an InjectableReferenceProvider for the ObjectMapper; it is consulted only in
     * doCreate.
     */
    private final Supplier objectMapperSupplier;

    /**
     * Yields an InjectableReferenceProvider for Providers; it is also consulted only in doCreate.
     */
    private final Supplier providersSupplier;

    public FullyFeaturedServerJacksonMessageBodyWriter_Bean(Supplier objectMapperSupplier, Supplier providersSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.objectMapperSupplier = objectMapperSupplier;
            this.providersSupplier = providersSupplier;
            this.types = Sets.of(
                    new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.MessageBodyWriter", false, cl),
                            new Type[] { Object.class }),
                    Class.forName("org.jboss.resteasy.reactive.server.spi.ServerMessageBodyWriter$AllWriteableMessageBodyWriter",
                            false, cl),
                    Class.forName("org.jboss.resteasy.reactive.common.types.AllWriteableMarker", false, cl),
                    Class.forName("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyWriter",
                            false, cl),
                    new ParameterizedTypeImpl(
                            Class.forName("org.jboss.resteasy.reactive.server.spi.ServerMessageBodyWriter", false, cl),
                            new Type[] { Object.class }),
                    Object.class);
        } catch (Throwable t) {
            // Loading errors propagate as the original throwable, for example
            // ClassNotFoundException.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "gPsKPim82hP3ok2h9lUuRtQfVuc";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point with a child creational context of this bean's context
    private static Object inject(Supplier supplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        // A separate child context per injection point keeps each injected object's dependents
        // under this writer's creation.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private FullyFeaturedServerJacksonMessageBodyWriter doCreate(CreationalContext creationalContext) {
        // Resolved first; a failure here stops creation before Providers is looked up.
        Object objectMapper = inject(objectMapperSupplier, creationalContext);
        Object providers = inject(providersSupplier, creationalContext);
        // Both casts assume the providers return objects of the constructor's parameter types, in
        // this order.
        return new FullyFeaturedServerJacksonMessageBodyWriter((ObjectMapper) objectMapper, (Providers) providers);
    }

    @Override
    public FullyFeaturedServerJacksonMessageBodyWriter create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions keep their type; a checked exception is wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public FullyFeaturedServerJacksonMessageBodyWriter get(CreationalContext creationalContext) {
        // Each call yields a distinct writer; no context stores it.
        FullyFeaturedServerJacksonMessageBodyWriter instance = create(creationalContext);
        // The cast requires a CreationalContextImpl. The writer is attached to the parent context
        // only if creating it produced dependent objects.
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
        return FullyFeaturedServerJacksonMessageBodyWriter.class;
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
            // Compares identifiers only, so an equal bean may be of another class.
            return "gPsKPim82hP3ok2h9lUuRtQfVuc".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The same constant for every instance of this class.
        return 616070922;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast is erased, the original throwable propagates as it is, and callers can
        // still write throw rethrow(t).
        throw (T) thrown;
    }
}
