/*
 * Describes ServerJacksonMessageBodyReader to the dependency-injection container and builds a new
 * reader whenever one is requested. doCreate resolves the ObjectMapper through the supplier's
 * reference provider, under a child of the reader's creational context, and passes it to the
 * reader's constructor. get wraps create, and when that context holds dependent objects afterwards
 * it records the reader with the parent context. Equality compares identifier strings.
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
 * Dependent bean for {@link ServerJacksonMessageBodyReader}, the JSON reader of the REST server,
 * built with the application's {@link ObjectMapper}.
 */
public class ServerJacksonMessageBodyReader_Bean implements InjectableBean, Supplier {

    /**
     * Includes JacksonBasicMessageBodyReader, AbstractJsonMessageBodyReader, the reader class,
     * Object, and both reader interfaces with the type argument Object.
     */
    private final Set types;

    /**
     * Cast in doCreate to InjectableReferenceProvider, so it must yield one; the constructor only
     * stores it.
     */
    private final Supplier objectMapperSupplier;

    public ServerJacksonMessageBodyReader_Bean(Supplier objectMapperSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.objectMapperSupplier = objectMapperSupplier;
            this.types = Sets.of(
                    Class.forName("org.jboss.resteasy.reactive.server.jackson.JacksonBasicMessageBodyReader", false, cl),
                    Class.forName("org.jboss.resteasy.reactive.common.providers.serialisers.AbstractJsonMessageBodyReader",
                            false, cl),
                    new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.MessageBodyReader", false, cl),
                            new Type[] { Object.class }),
                    Class.forName("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader",
                            false, cl),
                    new ParameterizedTypeImpl(
                            Class.forName("org.jboss.resteasy.reactive.server.spi.ServerMessageBodyReader", false, cl),
                            new Type[] { Object.class }),
                    Object.class);
        } catch (Throwable t) {
            // A class that cannot be loaded leaves as its original throwable, with no wrapper.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "aFHXtwBcTGWoU4y5yf1YtRk1in8";
    }

    @Override
    public Object get() {
        return this;
    }

    private ServerJacksonMessageBodyReader doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) objectMapperSupplier.get();
        // The child context keeps whatever is created for the ObjectMapper tied to this reader's
        // creation.
        Object objectMapper = provider.get(CreationalContextImpl.child(provider, creationalContext));
        return new ServerJacksonMessageBodyReader((ObjectMapper) objectMapper);
    }

    @Override
    public ServerJacksonMessageBodyReader create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                // Unchecked exceptions are rethrown as they are; checked ones are wrapped in
                // CreationException.
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public ServerJacksonMessageBodyReader get(CreationalContext creationalContext) {
        // A new reader on every call, with no stored instance.
        ServerJacksonMessageBodyReader instance = create(creationalContext);
        // Assumes a CreationalContextImpl. Registration with the parent happens only when creating
        // the reader left dependent objects behind.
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
        return ServerJacksonMessageBodyReader.class;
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
            // Any InjectableBean with this identifier is equal, regardless of its class.
            return "aFHXtwBcTGWoU4y5yf1YtRk1in8".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant shared by all instances of this class.
        return 30969051;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable through unchanged; the RuntimeException
        // return type allows throw rethrow(t) at call sites.
        throw (T) thrown;
    }
}
