/*
 * Describes CallbackResourceTest to the Arc container as a singleton bean with no injected fields.
 * The container obtains an instance through get(CreationalContext), which looks up the active
 * Singleton context. That context calls create when it does not yet hold an instance, and create
 * builds the object with its no-argument constructor. Identity rests on a fixed identifier string,
 * which equals uses in place of object identity.
 */
package org.kie.kogito.jobs.service.resource;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class CallbackResourceTest_Bean
        implements InjectableBean, Supplier {

    public CallbackResourceTest_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The bean types are Object plus CallbackResourceTest, loaded through the thread
            // context class loader; the false argument loads the class without initialising it.
            this.types = Sets.of(new Object[] { java.lang.Object.class, Class.forName("org.kie.kogito.jobs.service.resource.CallbackResourceTest", false, cl) });

        } catch (Throwable t) {
            // A checked exception such as ClassNotFoundException leaves the constructor as the
            // same object, without a wrapper.
            throw CallbackResourceTest_Bean.<RuntimeException> sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        return "wW-naiSK4eTaa-Pwf_IV3N-IDms";
    }

    public Object get() {
        // Returns the bean descriptor itself, so a Supplier view of this bean yields the
        // descriptor and not a CallbackResourceTest.
        return this;
    }

    private CallbackResourceTest doCreate(CreationalContext creationalContext) {
        CallbackResourceTest instance = new CallbackResourceTest();
        return instance;
    }

    @Override
    public CallbackResourceTest create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public CallbackResourceTest get(CreationalContext creationalContext) {
        // A fresh CreationalContext is built on every call, but the Singleton context uses it only
        // when it has to create the instance.
        InjectableContext ctx = Arc.container().getActiveContext(Singleton.class);
        CreationalContext cc = new CreationalContextImpl<>(this);
        return (CallbackResourceTest) ((Context) ctx).get(this, cc);
    }

    private final Set types;

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return CallbackResourceTest.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof InjectableBean) {
            // Any InjectableBean reporting the same identifier counts as equal, even if it is a
            // different object.
            return "wW-naiSK4eTaa-Pwf_IV3N-IDms".equals(((InjectableBean<?>) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which depends only on the constant
        // identifier.
        return 1615309243;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T erases to Throwable at run time, so the cast never fails and the original throwable
        // propagates without a throws declaration.
        throw (T) t;
    }
}
