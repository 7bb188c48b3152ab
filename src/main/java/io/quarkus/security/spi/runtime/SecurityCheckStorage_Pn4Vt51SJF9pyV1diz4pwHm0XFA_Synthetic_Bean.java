/*
 * Describes SecurityCheckStorage to the Arc container as an application-scoped synthetic bean with
 * the types SecurityCheckStorage and Object. Injection receives one lazily built client proxy.
 * When the context first needs the instance it calls create(). create() wraps the creational
 * context in a SyntheticCreationalContext with empty parameters and no injected references, then
 * takes the storage from SecurityCheckRecorder.getStorage(). Exceptions from that lookup become a
 * CreationException naming the bean, and a null storage is refused.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped synthetic bean for the {@link SecurityCheckStorage} that the
 * gather-security-checks start-up step builds; the recorder keeps it once created.
 */
public class SecurityCheckStorage_Pn4Vt51SJF9pyV1diz4pwHm0XFA_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Volatile, so a proxy published by one thread is seen by the others.
     */
    private volatile SecurityCheckStorage_Pn4Vt51SJF9pyV1diz4pwHm0XFA_Synthetic_ClientProxy proxy;

    /**
     * Always an empty map. It is handed to the synthetic creational context as the bean's
     * parameters.
     */
    private final Map params;

    // Lazily creates the client proxy; two threads may each build one, and either serves.
    private SecurityCheckStorage_Pn4Vt51SJF9pyV1diz4pwHm0XFA_Synthetic_ClientProxy proxy() {
        SecurityCheckStorage_Pn4Vt51SJF9pyV1diz4pwHm0XFA_Synthetic_ClientProxy p = proxy;
        if (p == null) {
            p = new SecurityCheckStorage_Pn4Vt51SJF9pyV1diz4pwHm0XFA_Synthetic_ClientProxy("Pn4Vt51SJF9pyV1diz4pwHm0XFA");
            proxy = p;
        }
        return p;
    }

    public SecurityCheckStorage_Pn4Vt51SJF9pyV1diz4pwHm0XFA_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The type loads without initialization through the context class loader. A missing
            // class is rethrown undeclared.
            this.types = Sets.of(Class.forName("io.quarkus.security.spi.runtime.SecurityCheckStorage", false, cl),
                    Object.class);
            this.params = Collections.emptyMap();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "Pn4Vt51SJF9pyV1diz4pwHm0XFA";
    }

    @Override
    public Object get() {
        return this;
    }

    private SecurityCheckStorage doCreate(CreationalContext creationalContext) {
        // The second empty map holds the injected references, and this bean declares none.
        SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params,
                Collections.emptyMap());
        SecurityCheckStorage instance;
        try {
            // If getStorage() throws, for example, an IllegalStateException, the message reads
            // "Error creating synthetic bean [", the identifier, "]: " and that exception's
            // toString, and the original is kept as the cause.
            instance = createSynthetic(ctx);
        } catch (Exception e) {
            throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
        }
        // A normal-scoped bean is reached through its proxy, which cannot delegate to null
        if (instance == null) {
            throw new CreationException(
                    "Null contextual instance was produced by a normal scoped synthetic bean: " + this);
        }
        return instance;
    }

    private SecurityCheckStorage createSynthetic(SyntheticCreationalContext context) {
        // The storage comes from a static method of the recorder, so it is whatever the recorder
        // holds when the context first creates this bean.
        return SecurityCheckRecorder.getStorage();
    }

    @Override
    public SecurityCheckStorage create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                // Both CreationExceptions from doCreate are unchecked, so they leave here
                // unchanged.
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public SecurityCheckStorage get(CreationalContext creationalContext) {
        // Injection points get the shared proxy. The storage is fetched only when a call on the
        // proxy reaches the context.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return SecurityCheckStorage.class;
    }

    @Override
    public Class getImplementationClass() {
        // Both getBeanClass and getImplementationClass name SecurityCheckStorage, because no other
        // class declares this bean.
        return SecurityCheckStorage.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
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
            // Equality holds for any InjectableBean sharing this identifier.
            return "Pn4Vt51SJF9pyV1diz4pwHm0XFA".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is a fixed constant, so all instances of this class hash alike.
        return 832410124;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
