/*
 * Describes the ReactiveWebSocketHandlerBean singleton to the Arc container and builds its single
 * instance. The constructor resolves the bean types through the thread's context class loader.
 * get(CreationalContext) asks the active Singleton context for the instance, and under the CDI
 * contract that context calls create when it holds none yet. create hands off to doCreate, which
 * constructs the handler, fills its config field from the provider yielded by
 * injectProviderSupplier, and then calls init. Equality rests on the fixed identifier string, not
 * on object identity.
 */
package io.quarkus.reactivemessaging.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.reactivemessaging.http.runtime.config.ReactiveHttpConfig;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class ReactiveWebSocketHandlerBean_Bean
    implements InjectableBean, Supplier
{
    /**
     * Bean types used for lookup: the handler class and Object. The set is built once in the
     * constructor and never changes afterwards.
     */
    private final Set types;
    /**
     * Asked for the ReactiveHttpConfig reference provider on each doCreate call, not in the
     * constructor, so the provider is resolved only when a handler is built.
     */
    private final Supplier injectProviderSupplier;

    public ReactiveWebSocketHandlerBean_Bean( Supplier injectProviderSupplier ) {
        try {
            // Class.forName with initialize set to false loads the type without running its static
            // initializers.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            Object[] classes = new Object[2];
            classes[0] = Class.forName( "io.quarkus.reactivemessaging.http.runtime.ReactiveWebSocketHandlerBean", false, contextClassLoader );
            classes[1] = Object.class;
            this.types = Sets.of( (Object[]) classes );
        }
        catch (Throwable t) {
            // A checked ClassNotFoundException leaves the constructor unwrapped, even though the
            // constructor declares no throws clause.
            throw rethrow( t );
        }
    }

    public String getIdentifier()
    {
        // equals compares any other InjectableBean against this same value.
        return "vRh6t6YVmL8iLycOOW072G12DvA";
    }

    public Object get()
    {
        // As a Supplier it hands out this descriptor itself, not a handler instance.
        return this;
    }

    private ReactiveWebSocketHandlerBean doCreate( CreationalContext creationalContext )
    {
        try {
            ReactiveWebSocketHandlerBean o = new ReactiveWebSocketHandlerBean();
            try {
                Object r = this.injectProviderSupplier.get();
                // The config is obtained through a child of the caller's creational context, so
                // the reference is recorded under this handler's creation.
                CreationalContextImpl impl = CreationalContextImpl.child((InjectableReferenceProvider) r, (CreationalContext) creationalContext);
                ((ReactiveWebSocketHandlerBean) o).config = (ReactiveHttpConfig) ((InjectableReferenceProvider) r).get( (CreationalContext) impl );
            }
            catch (RuntimeException e) {
                // The message names the target field, so an injection failure points straight at
                // the config dependency. This happens before init, which therefore never runs on a
                // half-injected handler.
                throw rethrow( (Throwable) new RuntimeException( "Error injecting io.quarkus.reactivemessaging.http.runtime.config.ReactiveHttpConfig io.quarkus.reactivemessaging.http.runtime.ReactiveWebSocketHandlerBean.config", (Throwable) e ) );
            }
            ((ReactiveHandlerBeanBase) (Object) o).init();
            // Reached only after init has run on a handler whose config is already set.
            return o;
        }
        catch (Throwable t) {
            // Passes errors and checked exceptions through unchanged, without wrapping them.
            throw rethrow( t );
        }
    }

    public ReactiveWebSocketHandlerBean create( CreationalContext creationalContext )
    {
        try {
            try {
                return doCreate( creationalContext );
            }
            catch (Exception t) {
                if (t instanceof RuntimeException) {
                    throw rethrow( (Throwable) t );
                }
                // Checked exceptions become a CreationException. Runtime exceptions, handled just
                // above, pass through as they are.
                throw rethrow( (Throwable) new CreationException( (Throwable) t ) );
            }
        }
        catch (Throwable throwable) {
            // Rethrows both the exceptions thrown above and any Error unchanged.
            throw rethrow( throwable );
        }
    }

    public ReactiveWebSocketHandlerBean get( CreationalContext creationalContext )
    {
        ArcContainer arc = Arc.container();
        // A fresh creational context bound to this bean is made on every call. The context passed
        // in by the caller is ignored.
        CreationalContextImpl impl = new CreationalContextImpl( (Contextual) (Object) this );
        // The handler is not built here: the Singleton context returns its stored instance or
        // creates one through this bean.
        return (ReactiveWebSocketHandlerBean) ((Context) arc.getActiveContext( Singleton.class )).get( (Contextual) (Object) this, (CreationalContext) impl );
    }

    public Set getTypes()
    {
        return this.types;
    }

    public Class getScope()
    {
        // Because the scope is Singleton, get returns the real instance, with no client proxy in
        // between.
        return Singleton.class;
    }

    public Class getBeanClass()
    {
        return ReactiveWebSocketHandlerBean.class;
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
                    // Any InjectableBean that reports the same identifier counts as equal, even if
                    // it is a different descriptor object.
                    return "vRh6t6YVmL8iLycOOW072G12DvA".equals( ((InjectableBean) obj).getIdentifier() );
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
        return 404530136;
    }

    @Override
    public String toString() {
        return Beans.toString( this );
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Because T is inferred as RuntimeException at each call site, no caller needs a throws
        // clause. The return type lets callers write throw rethrow(t), so the compiler sees that
        // the branch ends.
        throw (T) t;
    }
}
