/*
 * Describes the ReactiveHttpConfig singleton to the Arc container and creates its instance.
 * get(CreationalContext) asks the active Singleton context for the instance, and that context
 * falls back to create. create runs doCreate, which constructs the config, injects nothing, and
 * calls init before returning it. Checked failures are wrapped in CreationException, and equality
 * is decided by a fixed identifier.
 */
package io.quarkus.reactivemessaging.http.runtime.config;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class ReactiveHttpConfig_Bean
    implements InjectableBean, Supplier
{
    /**
     * Holds ReactiveHttpConfig and Object as the lookup types. The set is fixed once construction
     * finishes.
     */
    private final Set types;

    public ReactiveHttpConfig_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object[] classes = new Object[2];
            // Loaded through the context class loader with initialize set to false, so the class's
            // static initializers do not run here.
            classes[0] = Class.forName( "io.quarkus.reactivemessaging.http.runtime.config.ReactiveHttpConfig", false, contextClassLoader );
            classes[1] = Object.class;
            this.types = Sets.of( (Object[]) classes );
        }
        catch (Throwable t) {
            // A checked ClassNotFoundException escapes the constructor without being wrapped.
            throw rethrow( t );
        }
    }

    public String getIdentifier()
    {
        // This value is what equals matches against.
        return "xvwa0uRCyW83Gqmh4nu5rN_qRbs";
    }

    public Object get()
    {
        // The Supplier view yields this descriptor, not a config instance.
        return this;
    }

    private ReactiveHttpConfig doCreate( CreationalContext creationalContext )
    {
        // The creational context goes unused, because no fields are injected before init.
        ReactiveHttpConfig reactiveHttpConfig = new ReactiveHttpConfig();
        // init runs on each new instance before it is returned. Any exception it throws fails the
        // creation through the handling in create.
        reactiveHttpConfig.init();
        return reactiveHttpConfig;
    }

    public ReactiveHttpConfig create( CreationalContext creationalContext )
    {
        try {
            try {
                return doCreate( creationalContext );
            }
            catch (Exception t) {
                if (t instanceof RuntimeException) {
                    throw rethrow( (Throwable) t );
                }
                // Only checked exceptions get wrapped in CreationException. Runtime exceptions are
                // rethrown as they are.
                throw rethrow( (Throwable) new CreationException( (Throwable) t ) );
            }
        }
        catch (Throwable throwable) {
            // Catches the rethrows above together with any Error, and rethrows them unchanged.
            throw rethrow( throwable );
        }
    }

    public ReactiveHttpConfig get( CreationalContext creationalContext )
    {
        ArcContainer arc = Arc.container();
        // A new creational context for this bean is made on each call, whatever argument was
        // passed in.
        CreationalContextImpl impl = new CreationalContextImpl( (Contextual) (Object) this );
        // The Singleton context returns its stored config, or calls create once if it has none.
        return (ReactiveHttpConfig) ((Context) arc.getActiveContext( Singleton.class )).get( (Contextual) (Object) this, (CreationalContext) impl );
    }

    public Set getTypes()
    {
        return this.types;
    }

    public Class getScope()
    {
        // As a Singleton the config is handed out directly, not through a client proxy.
        return Singleton.class;
    }

    public Class getBeanClass()
    {
        return ReactiveHttpConfig.class;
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
                    // Beans are equal when their identifiers match, whatever their class.
                    return "xvwa0uRCyW83Gqmh4nu5rN_qRbs".equals( ((InjectableBean) obj).getIdentifier() );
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
        return 754762591;
    }

    @Override
    public String toString() {
        return Beans.toString( this );
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred as RuntimeException at the call sites, so callers can throw checked
        // exceptions without declaring them and can still write throw rethrow(t).
        throw (T) t;
    }
}
