/*
 * Registers RecipientValidatorProvider with the ArC container as an application-scoped bean.
 * Unlike the other beans here, it builds its own injection provider for the constructor parameter
 * Instance<RecipientValidator>, using the default qualifiers. create takes that Instance from the
 * provider and passes it to the new object, while get returns one shared client proxy. That proxy
 * reaches the real instance in the application context.
 */
package org.kie.kogito.jobs.service.validation;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class RecipientValidatorProvider_Bean implements InjectableBean<RecipientValidatorProvider>,
        Supplier<InjectableBean<RecipientValidatorProvider>> {

    private final Set<Type> types;

    /**
     * Holds a fixed supplier built by the constructor, not one passed in from outside.
     */
    private final Supplier injectProviderSupplier;

    private volatile RecipientValidatorProvider_ClientProxy proxy;

    /**
     * Lazy creation without a lock; concurrent first calls may each make a proxy, and the last one
     * written stays.
     */
    private RecipientValidatorProvider_ClientProxy proxy() {
        RecipientValidatorProvider_ClientProxy v = proxy;
        if (v == null) {
            v = new RecipientValidatorProvider_ClientProxy(getIdentifier());
            proxy = v;
        }
        return v;
    }

    /**
     * Builds the injection point for constructor parameter 0 of
     * RecipientValidatorProvider(Instance), with the default qualifiers, this bean as owner and an
     * empty annotation set. Any failure to load a class or find the constructor is rethrown
     * unchecked.
     */
    public RecipientValidatorProvider_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set<Annotation> qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            // The parameterized type Instance<RecipientValidator>, built from classes loaded
            // without initialization.
            Type paramType1 = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()),
                Class.forName("org.kie.kogito.jobs.service.validation.RecipientValidator", false, Thread.currentThread().getContextClassLoader()));
            InstanceProvider propertyProvider = new InstanceProvider(paramType1, qualifiers, this,
                    new HashSet<>(), Reflections.findConstructor(RecipientValidatorProvider.class, Instance.class), 0, false);
            // Wraps the provider so doCreate can fetch it through the same Supplier call the other
            // beans use.
            this.injectProviderSupplier = new FixedValueSupplier(propertyProvider);
            this.types = Sets.of(
                    Class.forName("org.kie.kogito.jobs.service.validation.RecipientValidatorProvider", false, cl),
                    Object.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "FkSQP4y8xApa46DGtzxqH6CcgqQ";
    }

    @Override
    public InjectableBean<RecipientValidatorProvider> get() {
        return this;
    }

    private RecipientValidatorProvider doCreate(CreationalContext ctx) {
        Object provider = injectProviderSupplier.get();
        Object param1 = ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, ctx));
        // The Instance comes from the provider under a child creational context of ctx; the cast
        // is unchecked, so its element type is not verified here.
        return new RecipientValidatorProvider((Instance<RecipientValidator>) param1);
    }

    /**
     * Runtime exceptions escape unchanged, and checked ones are wrapped in CreationException.
     */
    @Override
    public RecipientValidatorProvider create(CreationalContext ctx) {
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
     * Returns the cached proxy, never the real instance, and leaves the creational context unused.
     */
    @Override
    public RecipientValidatorProvider get(CreationalContext creationalContext) {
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
        return RecipientValidatorProvider.class;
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
      // Equal to any InjectableBean that reports the same identifier.
      if (obj instanceof InjectableBean) {
          return getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier());
      } else {
          return false;
      }
    }
    
    @Override
    public int hashCode() {
        // Constant hash for the class, in step with equals because the identifier is constant.
        return 541994933;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Throws the given throwable unchecked by way of an erased cast; the RuntimeException return
     * type is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }

}
