/*
 * Describes the application-scoped JsonArrayConverter to the Arc container. get(CreationalContext)
 * never returns a real converter. It hands out one lazily built JsonArrayConverter_ClientProxy,
 * and that proxy fetches the contextual instance on each call. When the application context needs
 * an instance it calls create, which only constructs the converter. The type set covers the
 * converter, JacksonBasedConverter, MessageConverter, Prioritized and Object.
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

public class JsonArrayConverter_Bean
    implements InjectableBean, Supplier
{
    /**
     * The five lookup types, fixed once the constructor finishes.
     */
    private final Set types;
    /**
     * Declared volatile so that a proxy written by one thread is seen fully built by other
     * threads.
     */
    private volatile JsonArrayConverter_ClientProxy proxy;

    /**
     * This lazy initialization is unsynchronized. Two threads may each build a proxy, and the last
     * write wins; both proxies are bound to the same bean identifier.
     */
    private JsonArrayConverter_ClientProxy proxy() {
        JsonArrayConverter_ClientProxy v = proxy;
        if (v == null) {
            // The proxy resolves its bean by this identifier, so the value must match
            // getIdentifier.
            v = new JsonArrayConverter_ClientProxy( "54VvCHkeZmgX_opMwgqX7aNYBv0" );
            proxy = v;
        }
        return v;
    }

    public JsonArrayConverter_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object[] classes = new Object[5];
            // Each type is loaded through the context class loader with initialize set to false,
            // so no static initializer runs.
            classes[0] = Class.forName( "jakarta.enterprise.inject.spi.Prioritized", false, contextClassLoader );
            classes[1] = Class.forName( "io.smallrye.reactive.messaging.MessageConverter", false, contextClassLoader );
            classes[2] = Object.class;
            classes[3] = Class.forName( "io.quarkus.reactivemessaging.http.runtime.converters.JsonArrayConverter", false, contextClassLoader );
            classes[4] = Class.forName( "io.quarkus.reactivemessaging.http.runtime.converters.JacksonBasedConverter", false, contextClassLoader );
            this.types = Sets.of( (Object[]) classes );
        }
        catch (Throwable t) {
            // A checked ClassNotFoundException leaves the constructor unwrapped.
            throw rethrow( t );
        }
    }

    public String getIdentifier()
    {
        return "54VvCHkeZmgX_opMwgqX7aNYBv0";
    }

    public Object get()
    {
        // The Supplier view returns this descriptor, not a converter.
        return this;
    }

    private JsonArrayConverter doCreate( CreationalContext creationalContext )
    {
        // Creation is a plain constructor call: no fields are injected and no init step runs.
        return new JsonArrayConverter();
    }

    public JsonArrayConverter create( CreationalContext creationalContext )
    {
        try {
            try {
                return doCreate( creationalContext );
            }
            catch (Exception t) {
                if (t instanceof RuntimeException) {
                    throw rethrow( (Throwable) t );
                }
                // Checked exceptions are wrapped in CreationException. Runtime ones were rethrown
                // as they are just above.
                throw rethrow( (Throwable) new CreationException( (Throwable) t ) );
            }
        }
        catch (Throwable throwable) {
            throw rethrow( throwable );
        }
    }

    public JsonArrayConverter get( CreationalContext creationalContext )
    {
        // Returns the shared proxy, not an instance. The real converter is fetched from the
        // application context only when a proxy method runs.
        return (JsonArrayConverter) (Object) proxy();
    }

    public Set getTypes()
    {
        return this.types;
    }

    public Class getScope()
    {
        // This scope is why get goes through a client proxy rather than a direct instance.
        return ApplicationScoped.class;
    }

    public Class getBeanClass()
    {
        return JsonArrayConverter.class;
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
                    // Any InjectableBean with this identifier counts as equal.
                    return "54VvCHkeZmgX_opMwgqX7aNYBv0".equals( ((InjectableBean) obj).getIdentifier() );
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
        return 1426129857;
    }

    @Override
    public String toString() {
        return Beans.toString( this );
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Because T is inferred as RuntimeException, callers need no throws clause and can write
        // throw rethrow(t).
        throw (T) t;
    }
}
