/*
 * Describes BasicServerJacksonMessageBodyWriter to the dependency-injection container and builds a
 * new one each time one is requested. doCreate first resolves the ObjectMapper through the
 * supplier's reference provider under a child creational context, then passes it to the writer's
 * constructor. get wraps create, and when that context has gathered dependent objects it records
 * the writer with the parent context. Equality follows the identifier string.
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

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Dependent bean for {@link BasicServerJacksonMessageBodyWriter}, the JSON writer of the REST
 * server, built with the application's {@link ObjectMapper}.
 */
public class BasicServerJacksonMessageBodyWriter_Bean implements InjectableBean, Supplier {

    /**
     * The two writer interfaces are recorded with the type argument Object, as
     * ParameterizedTypeImpl values, beside the plain classes and Object.
     */
    private final Set types;

    /**
     * Its get() result is cast to InjectableReferenceProvider in doCreate, so it must yield one;
     * it is not read in the constructor.
     */
    private final Supplier objectMapperSupplier;

    public BasicServerJacksonMessageBodyWriter_Bean(Supplier objectMapperSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.objectMapperSupplier = objectMapperSupplier;
            this.types = Sets.of(
                    new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.MessageBodyWriter", false, cl),
                            new Type[] { Object.class }),
                    Class.forName("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter",
                            false, cl),
                    Class.forName("org.jboss.resteasy.reactive.server.spi.ServerMessageBodyWriter$AllWriteableMessageBodyWriter",
                            false, cl),
                    Class.forName("org.jboss.resteasy.reactive.common.types.AllWriteableMarker", false, cl),
                    new ParameterizedTypeImpl(
                            Class.forName("org.jboss.resteasy.reactive.server.spi.ServerMessageBodyWriter", false, cl),
                            new Type[] { Object.class }),
                    Object.class);
        } catch (Throwable t) {
            // Loading failures leave the constructor as their original throwable, such as
            // ClassNotFoundException.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "yRfZRVWjf5yeVWAdwxUChTx6GDs";
    }

    @Override
    public Object get() {
        return this;
    }

    private BasicServerJacksonMessageBodyWriter doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) objectMapperSupplier.get();
        // Obtained under a child of the writer's creational context, so whatever is created for
        // the ObjectMapper is tied to the writer.
        Object objectMapper = provider.get(CreationalContextImpl.child(provider, creationalContext));
        return new BasicServerJacksonMessageBodyWriter((ObjectMapper) objectMapper);
    }

    @Override
    public BasicServerJacksonMessageBodyWriter create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                // Unchecked exceptions keep their type; checked ones become CreationException.
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public BasicServerJacksonMessageBodyWriter get(CreationalContext creationalContext) {
        // No context lookup here: each call builds a fresh writer.
        BasicServerJacksonMessageBodyWriter instance = create(creationalContext);
        // Assumes a CreationalContextImpl is passed. The writer is recorded with the parent only
        // when creation left dependent objects in this context; otherwise nothing is registered.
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
        return BasicServerJacksonMessageBodyWriter.class;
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
            // Any InjectableBean with the same identifier string is equal, regardless of class.
            return "yRfZRVWjf5yeVWAdwxUChTx6GDs".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant for every instance of this class.
        return -1792433638;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable is rethrown unchanged; returning RuntimeException
        // lets callers end a branch with throw rethrow(t).
        throw (T) thrown;
    }
}
