/*
 * Describes the StringConverter bean to the ArC container: its identifier, its application scope,
 * its bean class and the types it can be injected as. create builds a plain StringConverter, while
 * get hands out one shared StringConverter_ClientProxy, built on first use, so callers reach the
 * real instance through the proxy. equals and hashCode depend on the identifier alone, so any
 * InjectableBean reporting the same identifier counts as equal.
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

public class StringConverter_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * volatile, so a proxy built by one thread is seen fully built by other threads.
     */
    private volatile StringConverter_ClientProxy proxy;

    private StringConverter_ClientProxy proxy() {
        StringConverter_ClientProxy proxy = this.proxy;
        // There is no lock here, so two threads may each build a proxy and the last write wins.
        // Both proxies resolve the same bean identifier.
        if (proxy == null) {
            proxy = new StringConverter_ClientProxy("WtK7Ijp_J0Jxh6TD0MkCjcSq9qE");
            this.proxy = proxy;
        }
        return proxy;
    }

    public StringConverter_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded through the thread's context class loader without being
            // initialized. A missing class aborts construction, and the original exception is
            // passed on unchecked through rethrow.
            this.types = Sets.of(Class.forName("io.quarkus.reactivemessaging.http.runtime.converters.StringConverter", false, classLoader), Class.forName("jakarta.enterprise.inject.spi.Prioritized", false, classLoader), Class.forName("io.smallrye.reactive.messaging.MessageConverter", false, classLoader), Object.class);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getIdentifier() {
        return "WtK7Ijp_J0Jxh6TD0MkCjcSq9qE";
    }

    @Override
    public Object get() {
        return this;
    }

    private StringConverter doCreate(CreationalContext creationalContext) {
        return new StringConverter();
    }

    @Override
    public StringConverter create(CreationalContext creationalContext) {
        try {
            try {
                return this.doCreate(creationalContext);
            } catch (Exception e) {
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
    public StringConverter get(CreationalContext creationalContext) {
        // Returns the shared proxy, not the result of create, so every caller gets the same
        // delegating object.
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return StringConverter.class;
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
                return "WtK7Ijp_J0Jxh6TD0MkCjcSq9qE".equals(other.getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // The hash is constant, which stays consistent with equals because equals compares
        // identifiers only.
        return 1975189302;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
