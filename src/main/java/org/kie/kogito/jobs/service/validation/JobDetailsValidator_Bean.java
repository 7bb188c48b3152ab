/*
 * Describes the application-scoped JobDetailsValidator to the ArC container: its bean types,
 * scope, identifier and how to build an instance. The container calls create to construct the real
 * validator, passing it a RecipientInstanceValidator taken from the supplier given to the
 * constructor. get hands every caller one lazily built client proxy, and that proxy finds the real
 * instance in the application context on each call. Equality rests on the identifier string alone.
 */
package org.kie.kogito.jobs.service.validation;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class JobDetailsValidator_Bean implements InjectableBean<JobDetailsValidator>,
        Supplier<InjectableBean<JobDetailsValidator>> {

    private final Set<Type> types;

    private final Supplier injectProviderSupplier;

    /**
     * Cached client proxy, volatile so a proxy built by one thread is seen fully constructed by
     * other threads.
     */
    private volatile JobDetailsValidator_ClientProxy proxy;

    /**
     * Builds the proxy on first use without locking, so concurrent first calls may each build one;
     * the field keeps whichever is written last, and every such proxy resolves the same
     * identifier.
     */
    private JobDetailsValidator_ClientProxy proxy() {
        JobDetailsValidator_ClientProxy v = proxy;
        if (v == null) {
            v = new JobDetailsValidator_ClientProxy(getIdentifier());
            proxy = v;
        }
        return v;
    }

    /**
     * Loads the validator type with initialize=false through the context class loader, so no
     * static initializer runs here; any failure leaves the constructor unwrapped through rethrow.
     */
    public JobDetailsValidator_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            this.types = Sets.of(Object.class,
                    Class.forName("org.kie.kogito.jobs.service.validation.JobDetailsValidator", false, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "Jaa1pHG9H0nmA0FFgGgJqlTLhgA";
    }

    @Override
    public InjectableBean<JobDetailsValidator> get() {
        return this;
    }

    private JobDetailsValidator doCreate(CreationalContext ctx) {
        Object provider = injectProviderSupplier.get();
        // The child creational context ties the injected dependency to ctx, so it is released with
        // the instance being built; a result that is not a RecipientInstanceValidator fails the
        // cast below with ClassCastException.
        Object param1 = ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, ctx));
        return new JobDetailsValidator((RecipientInstanceValidator) param1);
    }

    /**
     * Unchecked exceptions pass through unchanged; only checked ones are wrapped in
     * CreationException.
     */
    @Override
    public JobDetailsValidator create(CreationalContext ctx) {
        try {
            return doCreate(ctx);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Returns the shared proxy rather than a new instance, so the context argument is unused; the
     * real validator is made through create when the proxy first asks the application context for
     * it.
     */
    @Override
    public JobDetailsValidator get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return JobDetailsValidator.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        if (obj instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier());
        } else {
            return false;
        }
    }

    /**
     * Fixed for the class; because getIdentifier is fixed too, equal instances of this class
     * always share this hash.
     */
    @Override
    public int hashCode() {
        return 1172835653;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Erasure makes the cast to T unchecked and T is inferred as RuntimeException at the call
     * site, so a checked throwable escapes without wrapping; the return type only lets callers
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }

}
