/*
 * Describes the SerializerFactory bean to the ArC container: its identifier, its application
 * scope, its bean class, and the types SerializerFactoryBase, SerializerFactory and Object under
 * which it can be injected. create makes a new SerializerFactory, while get returns a single
 * lazily built SerializerFactory_ClientProxy that forwards to the real instance. Equality and
 * hashing depend only on the identifier.
 */
package io.quarkus.reactivemessaging.http.runtime.serializers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class SerializerFactory_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * volatile, so once one thread publishes the proxy, other threads see it fully constructed.
     */
    private volatile SerializerFactory_ClientProxy proxy;

    private SerializerFactory_ClientProxy proxy() {
        SerializerFactory_ClientProxy proxy = this.proxy;
        // Without a lock, concurrent first calls may build more than one proxy, and the last
        // assignment is kept. Each proxy looks up the same identifier.
        if (proxy == null) {
            proxy = new SerializerFactory_ClientProxy("_xgBIQcTYVsuU3u-BosuQCVYzWg");
            this.proxy = proxy;
        }
        return proxy;
    }

    public SerializerFactory_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded without running their static initializers. Any failure, such as a
            // class missing from the context class loader, is rethrown unchecked, and the bean
            // object is never completed.
            this.types = Sets.of(Class.forName("io.quarkus.reactivemessaging.http.runtime.serializers.SerializerFactoryBase", false, classLoader), Class.forName("io.quarkus.reactivemessaging.http.runtime.serializers.SerializerFactory", false, classLoader), Object.class);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getIdentifier() {
        return "_xgBIQcTYVsuU3u-BosuQCVYzWg";
    }

    @Override
    public Object get() {
        return this;
    }

    private SerializerFactory doCreate(CreationalContext creationalContext) {
        return new SerializerFactory();
    }

    @Override
    public SerializerFactory create(CreationalContext creationalContext) {
        try {
            try {
                return this.doCreate(creationalContext);
            } catch (Exception e) {
                // Unchecked exceptions keep their type, while checked ones become a
                // CreationException. Errors bypass this catch and are rethrown by the outer
                // handler unchanged.
                if (e instanceof RuntimeException) {
                    throw (Throwable)e;
                } else {
                    throw (Throwable)(new CreationException(e));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public SerializerFactory get(CreationalContext creationalContext) {
        // Hands out the shared proxy rather than calling create.
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SerializerFactory.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null) {
            if (obj instanceof InjectableBean) {
                InjectableBean other = (InjectableBean)obj;
                // Any InjectableBean with this identifier is treated as the same bean, whatever
                // its class.
                return "_xgBIQcTYVsuU3u-BosuQCVYzWg".equals(other.getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A fixed hash suits equals, which looks only at the identifier.
        return -1989822012;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
