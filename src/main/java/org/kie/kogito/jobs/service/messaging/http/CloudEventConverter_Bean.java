/*
 * Registers CloudEventConverter with the Quarkus ArC container as an application-scoped bean, with
 * a fixed identifier and a fixed set of bean types. Injection points get one lazily built client
 * proxy from get(CreationalContext). create builds the real converter, and the proxy reaches it
 * through the application context on first use. Equality and hashing rest only on the identifier,
 * so two descriptors with the same identifier compare equal.
 */
package org.kie.kogito.jobs.service.messaging.http;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class CloudEventConverter_Bean implements InjectableBean, Supplier {
    /**
     * Bean types used for typesafe resolution: Prioritized, MessageConverter, Object and
     * CloudEventConverter. The set is built once, in the constructor.
     */
    private final Set types;
    /**
     * Cached proxy. It is volatile so that a proxy built on one thread is seen fully by other
     * threads.
     */
    private volatile CloudEventConverter_ClientProxy proxy;

    private CloudEventConverter_ClientProxy proxy() {
        // The field is read once into a local, so the null check and the return see the same
        // value. Threads racing here may each build a proxy; the last write stays in the field,
        // and every such proxy looks up the bean by the same identifier.
        CloudEventConverter_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new CloudEventConverter_ClientProxy("fElRFemmO9WinCY6ga8DD4n8s78");
            this.proxy = proxy;
        }
        return proxy;
    }

    public CloudEventConverter_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object[] typeArray = new Object[4];
            // initialize=false means the static initializers of these classes do not run just to
            // list types. A class that cannot be found fails the constructor.
            typeArray[0] = Class.forName("jakarta.enterprise.inject.spi.Prioritized", false, contextClassLoader);
            typeArray[1] = Class.forName("io.smallrye.reactive.messaging.MessageConverter", false, contextClassLoader);
            typeArray[2] = Object.class;
            typeArray[3] = Class.forName("org.kie.kogito.jobs.service.messaging.http.CloudEventConverter", false, contextClassLoader);
            types = Sets.of(typeArray);
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, checked ones included, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "fElRFemmO9WinCY6ga8DD4n8s78";
    }

    @Override
    public Object get() {
        // Hands out the descriptor itself, so the container can obtain it through a Supplier.
        return this;
    }

    private CloudEventConverter doCreate(CreationalContext context) {
        // The converter has a no-argument constructor and no injected dependencies, so the
        // creational context goes unused.
        return new CloudEventConverter();
    }

    @Override
    public CloudEventConverter create(CreationalContext context) {
        try {
            CloudEventConverter converter;
            try {
                converter = this.doCreate(context);
            } catch (Exception e) {
                // Runtime exceptions pass through as they are; only checked exceptions are wrapped
                // in CreationException.
                if (e instanceof RuntimeException) {
                    throw e;
                }

                throw new CreationException(e);
            }

            return converter;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public CloudEventConverter get(CreationalContext context) {
        // Returns the shared proxy, not a new converter, and ignores the context argument.
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return CloudEventConverter.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (!(other instanceof InjectableBean)) {
                    return false;
                } else {
                    return "fElRFemmO9WinCY6ga8DD4n8s78".equals(((InjectableBean) other).getIdentifier());
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which compares only identifiers.
        return -2051002142;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable escape without being declared. The
        // RuntimeException return type exists only so that callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
