/*
 * Tells the ArC container how to build the application-scoped RecipientInstanceValidator. Its
 * constructor stores the supplier of the RecipientValidatorProvider dependency and records the
 * bean types. create uses that supplier to build the real validator, and get returns a shared
 * client proxy that defers to the instance in the application context. Two bean objects are equal
 * when their identifiers match.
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

public class RecipientInstanceValidator_Bean implements InjectableBean<RecipientInstanceValidator>,
        Supplier<InjectableBean<RecipientInstanceValidator>> {
                

    private final Set<Type> types;

    private final Supplier injectProviderSupplier;

    /**
     * Lazily set proxy; volatile so the reference and the proxy's final fields are visible across
     * threads.
     */
    private volatile RecipientInstanceValidator_ClientProxy proxy;
    
    /**
     * Creates the proxy the first time it is needed; a race can build more than one, and the field
     * ends up holding the last one stored.
     */
    private RecipientInstanceValidator_ClientProxy proxy() {
        RecipientInstanceValidator_ClientProxy v = proxy;
        if (v == null) {
            v = new RecipientInstanceValidator_ClientProxy(getIdentifier());
            proxy = v;
        }
        return v;
    }

    /**
     * Class.forName with initialize=false avoids running the validator's static initializers;
     * failures are rethrown unchecked rather than wrapped.
     */
    public RecipientInstanceValidator_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            this.types = Sets.of(Object.class,
                    Class.forName("org.kie.kogito.jobs.service.validation.RecipientInstanceValidator", false, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "TgpnoHuvxGZnFEVABgSNexk7qxM";
    }

    @Override
    public InjectableBean<RecipientInstanceValidator> get() {
        return this;
    }

    private RecipientInstanceValidator doCreate(CreationalContext ctx) {
        Object provider = injectProviderSupplier.get();
        // Gets the RecipientValidatorProvider through a child creational context of ctx, so it is
        // destroyed along with the new validator; a wrong type fails the cast with
        // ClassCastException.
        Object param1 = ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, ctx));
        return new RecipientInstanceValidator((RecipientValidatorProvider) param1);
    }

    /**
     * Lets RuntimeExceptions propagate untouched and wraps only checked exceptions in
     * CreationException.
     */
    @Override
    public RecipientInstanceValidator create(CreationalContext ctx) {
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
     * Every lookup gets the same proxy; the creational context passed in is not used.
     */
    @Override
    public RecipientInstanceValidator get(CreationalContext creationalContext) {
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
        return RecipientInstanceValidator.class;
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
      // Matches any InjectableBean by identifier alone, not by class.
      if (obj instanceof InjectableBean) {
          return getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier());
      } else {
          return false;
      }
    }
    
    
    /**
     * Same value for every instance of this class, which keeps equal instances hashing alike since
     * the identifier is fixed.
     */
    @Override
    public int hashCode() {
        return 83635727;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The unchecked cast to the type parameter, inferred as RuntimeException where it is called,
     * throws the original throwable as is; nothing is returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }

}
