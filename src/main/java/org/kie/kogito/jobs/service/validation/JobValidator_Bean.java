/*
 * Registers JobValidator with the ArC container as an application-scoped bean. create builds the
 * real validator around a RecipientValidatorProvider fetched from the injected supplier, while get
 * always answers with one cached client proxy. That proxy reaches the real instance through the
 * application context, so the validator is only constructed when a proxied method is first called.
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

public class JobValidator_Bean implements InjectableBean<JobValidator>, Supplier<InjectableBean<JobValidator>> {

    private final Set<Type> types;

    private final Supplier injectProviderSupplier;

    /**
     * Single proxy for the bean, written once it exists; volatile publishes it safely to other
     * threads.
     */
    private volatile JobValidator_ClientProxy proxy;

    /**
     * Unsynchronized lazy creation: two threads arriving together may both build a proxy, and the
     * last assignment is the one kept.
     */
    private JobValidator_ClientProxy proxy() {
        JobValidator_ClientProxy v = proxy;
        if (v == null) {
            v = new JobValidator_ClientProxy(getIdentifier());
            proxy = v;
        }
        return v;
    }

    public JobValidator_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            // Bean types used for type-safe resolution: the validator class, loaded without
            // initializing it, plus Object.
            this.types = Sets.of(
                    Class.forName("org.kie.kogito.jobs.service.validation.JobValidator", false, cl),
                    Object.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "Xx3Ab7mu3aFVkupNngL6-csxDeU";
    }

    @Override
    public InjectableBean<JobValidator> get() {
        return this;
    }

    private JobValidator doCreate(CreationalContext ctx) {
        Object provider = injectProviderSupplier.get();
        // The dependency comes from the supplier's provider under a child of ctx, so its lifecycle
        // follows the new JobValidator; the cast to RecipientValidatorProvider throws if the
        // provider yields another type.
        Object param1 = ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, ctx));
        return new JobValidator((RecipientValidatorProvider) param1);
    }

    /**
     * RuntimeExceptions are rethrown as they are, and a checked exception becomes the cause of a
     * CreationException.
     */
    @Override
    public JobValidator create(CreationalContext ctx) {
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
     * Ignores the creational context and hands back the shared proxy instead of the real instance.
     */
    @Override
    public JobValidator get(CreationalContext creationalContext) {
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
        return JobValidator.class;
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
      
      if (obj == null){
          return false;
      }
      
      // Equality compares identifiers only, so a bean of another class with the same identifier is
      // equal too.
      if (obj instanceof InjectableBean) {
          return getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier());
      } else {
          return false;
      }
    }
    
    /**
     * Constant hash for this class, consistent with equals because the identifier never changes.
     */
    @Override
    public int hashCode() {
        return 1566039717;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Rethrows any throwable unchecked; the inferred RuntimeException type parameter lets checked
     * exceptions through the constructor without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }

}
