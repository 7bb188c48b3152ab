/*
 * Describes the application-scoped JsonObjectConverter to the Arc container.
 * get(CreationalContext) hands out a single lazily created JsonObjectConverter_ClientProxy instead
 * of a converter. That proxy looks up the real instance on each call, and the application context
 * builds that instance through create, which just calls the constructor. Lookup types are
 * JsonObjectConverter, Prioritized, MessageConverter, JacksonBasedConverter and Object.
 */
package io.quarkus.reactivemessaging.http.runtime.converters;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class JsonObjectConverter_Bean
    implements InjectableBean, Supplier
{
    /**
     * The five lookup types. The constructor builds the set, which never changes afterwards.
     */
    private final Set types;
    /**
     * Declared volatile so that other threads see a fully built proxy once it has been assigned.
     */
    private volatile JsonObjectConverter_ClientProxy proxy;

    /**
     * Without locking, concurrent first calls may each create a proxy and the last write is kept.
     * Every proxy built here uses the same identifier.
     */
    private JsonObjectConverter_ClientProxy proxy() {
        JsonObjectConverter_ClientProxy v = proxy;
        if (v == null) {
            // The proxy finds its bean through this identifier, which has to equal getIdentifier.
            v = new JsonObjectConverter_ClientProxy( "QWa1NkT06QWq1u2j8BQ1zYAp_Xs" );
            proxy = v;
        }
        return v;
    }

    public JsonObjectConverter_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object[] classes = new Object[5];
            // Loaded with initialize set to false through the context class loader, so static
            // initializers are not triggered.
            classes[0] = Class.forName( "io.quarkus.reactivemessaging.http.runtime.converters.JsonObjectConverter", false, contextClassLoader );
            classes[1] = Class.forName( "jakarta.enterprise.inject.spi.Prioritized", false, contextClassLoader );
            classes[2] = Class.forName( "io.smallrye.reactive.messaging.MessageConverter", false, contextClassLoader );
            classes[3] = Object.class;
            classes[4] = Class.forName( "io.quarkus.reactivemessaging.http.runtime.converters.JacksonBasedConverter", false, contextClassLoader );
            this.types = Sets.of( (Object[]) classes );
        }
        catch (Throwable t) {
            // A checked ClassNotFoundException is rethrown from the constructor without wrapping.
            throw rethrow( t );
        }
    }

    public String getIdentifier()
    {
        return "QWa1NkT06QWq1u2j8BQ1zYAp_Xs";
    }

    public Object get()
    {
        // The Supplier view returns this descriptor, not a converter instance.
        return this;
    }

    private JsonObjectConverter doCreate( CreationalContext creationalContext )
    {
        // There is no injection and no init step: the instance is whatever the constructor
        // produces.
        return new JsonObjectConverter();
    }

    public JsonObjectConverter create( CreationalContext creationalContext )
    {
        try {
            try {
                return doCreate( creationalContext );
            }
            catch (Exception t) {
                if (t instanceof RuntimeException) {
                    throw rethrow( (Throwable) t );
                }
                // Checked exceptions turn into CreationException. Runtime exceptions are rethrown
                // unchanged one step earlier.
                throw rethrow( (Throwable) new CreationException( (Throwable) t ) );
            }
        }
        catch (Throwable throwable) {
            throw rethrow( throwable );
        }
    }

    public JsonObjectConverter get( CreationalContext creationalContext )
    {
        // Callers always get the shared proxy. The converter itself is obtained from the context
        // only when a proxy method runs.
        return (JsonObjectConverter) (Object) proxy();
    }

    public Set getTypes()
    {
        return this.types;
    }

    public Class getScope()
    {
        // Because of this scope, get returns a proxy and not the instance.
        return ApplicationScoped.class;
    }

    public Class getBeanClass()
    {
        return JsonObjectConverter.class;
    }

    public boolean isSuppressed()
    {
        return false;
    }

    public boolean equals( Object obj )
    {
        if (this != obj) {
            if (obj != null) {
                if (obj instanceof InjectableBean) {
                    // Equality holds for any InjectableBean that reports this identifier.
                    return "QWa1NkT06QWq1u2j8BQ1zYAp_Xs".equals( ((InjectableBean) obj).getIdentifier() );
                }
                else {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        else {
            return true;
        }
    }

    public int hashCode()
    {
        return 1735730050;
    }

    @Override
    public String toString() {
        return Beans.toString( this );
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred as RuntimeException at each call, so checked exceptions pass without a
        // throws clause and callers can write throw rethrow(t).
        throw (T) t;
    }
}
