/*
 * Describes a bean whose value is the SmallRyeConfig returned by ConfigProducer.getConfig, offered
 * under the types Serializable, Config, SmallRyeConfig and Object. Each get runs create, which
 * obtains the declaring bean's client proxy, unwraps it and calls getConfig on the real instance,
 * so every injection calls the producer again. After creation, get records the value in the
 * caller's creational context only when hasDependentInstances reports true for that context.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.config.SmallRyeConfig;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.io.Serializable;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Dependent bean for {@link ConfigProducer#getConfig()}: it serves every {@code Config} (and
 * {@code SmallRyeConfig}) injection point with the application's config.
 */
public class ConfigProducer_ProducerMethod_getConfig_n_zvTozRpf_PuPwlkTMGJziY82k_Bean implements InjectableBean, Supplier {

    /**
     * Bean types loaded once through the context class loader, so that an injection point declared
     * as Config, SmallRyeConfig or Serializable can resolve to this bean.
     */
    private final Set types;

    /**
     * Yields the ConfigProducer bean, which acts as its reference provider in doCreate and as the
     * result of getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;

    public ConfigProducer_ProducerMethod_getConfig_n_zvTozRpf_PuPwlkTMGJziY82k_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.types = Sets.of(Serializable.class, Class.forName("org.eclipse.microprofile.config.Config", false, cl),
                    Class.forName("io.smallrye.config.SmallRyeConfig", false, cl), Object.class);
        } catch (Throwable t) {
            // Class-loading failures leave the constructor as they are, without being wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "FgsFlQc1BKoeBgMmGThdDXopu28";
    }

    @Override
    public Object get() {
        return this;
    }

    private SmallRyeConfig doCreate(CreationalContext creationalContext) {
        // The producer runs on the contextual instance behind the declaring bean's client proxy
        CreationalContextImpl declaringContext = new CreationalContextImpl((Contextual) this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring provider returns a client proxy, so the ClientProxy cast must hold;
        // unwrapping it means getConfig runs on the instance itself.
        ConfigProducer declaring = (ConfigProducer) ((ClientProxy) declaringProvider.get(declaringContext))
                .arc_contextualInstance();
        // getConfig takes no arguments, so the caller's creational context goes unused in
        // doCreate.
        return declaring.getConfig();
    }

    @Override
    public SmallRyeConfig create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                // Runtime exceptions pass through, and only checked exceptions are wrapped in
                // CreationException.
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public SmallRyeConfig get(CreationalContext creationalContext) {
        // Nothing is cached: each call creates the value anew through the producer.
        SmallRyeConfig instance = create(creationalContext);
        // The cast assumes the container passes a CreationalContextImpl; any other
        // CreationalContext type fails here with ClassCastException.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            // Records the value as a dependent in the caller's context.
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Read from the supplier on each call and cast, because the same object serves as both
        // bean and provider.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return ConfigProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        // Concrete class of the value, unlike getBeanClass, which names the declaring
        // ConfigProducer.
        return SmallRyeConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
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
            // Equality depends on the identifier alone, and the constant hashCode matches that.
            return "FgsFlQc1BKoeBgMmGThdDXopu28".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1471994066;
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
