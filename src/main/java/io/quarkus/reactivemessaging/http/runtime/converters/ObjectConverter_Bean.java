/*
 * Describes the application-scoped ObjectConverter to the Arc container. get(CreationalContext)
 * returns one lazily created ObjectConverter_ClientProxy, which is built with this bean's
 * identifier, rather than a converter. The application context obtains the real instance through
 * create, which simply calls the constructor. Lookup types are ObjectConverter, Prioritized,
 * MessageConverter, JacksonBasedConverter and Object, and equality follows the fixed identifier.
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

public class ObjectConverter_Bean
    implements InjectableBean, Supplier
{
    /**
     * The five lookup types, filled once by the constructor.
     */
    private final Set types;
    /**
     * Declared volatile so that a proxy assigned in one thread is fully visible to readers in
     * other threads.
     */
    private volatile ObjectConverter_ClientProxy proxy;

    /**
     * This lazy creation takes no lock, so racing first calls can each build a proxy, and
     * whichever write lands last is kept. All of these proxies carry the same identifier.
     */
    private ObjectConverter_ClientProxy proxy() {
        ObjectConverter_ClientProxy v = proxy;
        if (v == null) {
            // This string must match getIdentifier, because the proxy looks its bean up by it.
            v = new ObjectConverter_ClientProxy( "O44xqfZTkcC3dqq-wxyUKvLsM7Y" );
            proxy = v;
        }
        return v;
    }

    public ObjectConverter_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object[] classes = new Object[5];
            // With initialize set to false, loading through the context class loader does not run
            // static initializers.
            classes[0] = Class.forName( "io.quarkus.reactivemessaging.http.runtime.converters.ObjectConverter", false, contextClassLoader );
            classes[1] = Class.forName( "jakarta.enterprise.inject.spi.Prioritized", false, contextClassLoader );
            classes[2] = Class.forName( "io.smallrye.reactive.messaging.MessageConverter", false, contextClassLoader );
            classes[3] = Object.class;
            classes[4] = Class.forName( "io.quarkus.reactivemessaging.http.runtime.converters.JacksonBasedConverter", false, contextClassLoader );
            this.types = Sets.of( (Object[]) classes );
        }
        catch (Throwable t) {
            // A checked ClassNotFoundException escapes the constructor without being wrapped.
            throw rethrow( t );
        }
    }

    public String getIdentifier()
    {
        return "O44xqfZTkcC3dqq-wxyUKvLsM7Y";
    }

    public Object get()
    {
        // The Supplier view gives back this descriptor, not an ObjectConverter.
        return this;
    }

    private ObjectConverter doCreate( CreationalContext creationalContext )
    {
        // No fields are injected and no init call is made, so a new converter is ready straight
        // from its constructor.
        return new ObjectConverter();
    }

    public ObjectConverter create( CreationalContext creationalContext )
    {
        try {
            try {
                return doCreate( creationalContext );
            }
            catch (Exception t) {
                if (t instanceof RuntimeException) {
                    throw rethrow( (Throwable) t );
                }
                // Only checked exceptions get a CreationException wrapper. Runtime exceptions were
                // already rethrown as they are.
                throw rethrow( (Throwable) new CreationException( (Throwable) t ) );
            }
        }
        catch (Throwable throwable) {
            throw rethrow( throwable );
        }
    }

    public ObjectConverter get( CreationalContext creationalContext )
    {
        // Hands out the shared proxy. The real converter comes from the application context only
        // when a proxy method is called.
        return (ObjectConverter) (Object) proxy();
    }

    public Set getTypes()
    {
        return this.types;
    }

    public Class getScope()
    {
        // This scope is what routes get through a client proxy rather than returning an instance.
        return ApplicationScoped.class;
    }

    public Class getBeanClass()
    {
        return ObjectConverter.class;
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
                    // Any InjectableBean reporting this identifier is treated as equal to this
                    // one.
                    return "O44xqfZTkcC3dqq-wxyUKvLsM7Y".equals( ((InjectableBean) obj).getIdentifier() );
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
        return -526485289;
    }

    @Override
    public String toString() {
        return Beans.toString( this );
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred as RuntimeException, so callers can rethrow checked exceptions without
        // declaring them and can still write throw rethrow(t).
        throw (T) t;
    }
}
