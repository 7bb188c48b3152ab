/*
 * Produces a String for a @ConfigProperty injection point by invoking
 * ConfigProducer.produceStringConfigProperty on the declaring bean's contextual instance. The path
 * runs get, then create, then doCreate. doCreate unwraps the declaring ConfigProducer from its
 * client proxy, gets the current InjectionPoint through a child of the caller's creational context
 * and hands it to the producer. Values are not cached, so the producer runs on every get.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InjectionPoint;

import java.io.Serializable;
import java.lang.constant.Constable;
import java.lang.constant.ConstantDesc;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * Dependent bean for {@link ConfigProducer#produceStringConfigProperty(InjectionPoint)}: it
 * serves every {@code @ConfigProperty String} injection point with the value of the property
 * that the injection point names.
 */
public class ConfigProducer_ProducerMethod_produceStringConfigProperty_Slb1_DO4BbQxgDjjOw2BuNv12_I_Bean
        implements InjectableBean, Supplier {

    private final Set types;

    private final Set qualifiers;

    /**
     * Delivers the declaring ConfigProducer bean each time doCreate or getDeclaringBean asks; the
     * result is not cached in a field.
     */
    private final Supplier declaringProviderSupplier;

    private final Supplier injectionPointSupplier;

    public ConfigProducer_ProducerMethod_produceStringConfigProperty_Slb1_DO4BbQxgDjjOw2BuNv12_I_Bean(
            Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        // The producer reads the injection point that is current while it runs
        this.injectionPointSupplier = new FixedValueSupplier(new InjectionPointProvider());
        this.types = Sets.of(String.class, Serializable.class, CharSequence.class,
                new ParameterizedTypeImpl(Comparable.class, new Type[] { String.class }), ConstantDesc.class,
                Object.class, Constable.class);
        // The name is non-binding, so this bean matches every @ConfigProperty injection point
        this.qualifiers = Sets.of(Any.Literal.INSTANCE, new ConfigProperty_ArcAnnotationLiteral("",
                "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
    }

    @Override
    public String getIdentifier() {
        return "n1L6MSuzWWknanDM7FzOOur37PA";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * The declaring bean is looked up with its own new context, but the injection point goes
     * through a child of the caller's context so its dependents stay owned by the caller.
     */
    private String doCreate(CreationalContext creationalContext) {
        // The producer runs on the contextual instance behind the declaring bean's client proxy
        CreationalContextImpl declaringContext = new CreationalContextImpl((Contextual) this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // Fails with ClassCastException unless the declaring bean is supplied as a ClientProxy;
        // the producer method is called on the instance behind it.
        ConfigProducer declaring = (ConfigProducer) ((ClientProxy) declaringProvider.get(declaringContext))
                .arc_contextualInstance();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectionPointSupplier.get();
        InjectionPoint injectionPoint = (InjectionPoint) provider
                .get(CreationalContextImpl.child(provider, creationalContext));
        return declaring.produceStringConfigProperty(injectionPoint);
    }

    @Override
    public String create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // An unchecked exception from the producer is passed on untouched; a checked one is
            // wrapped in a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public String get(CreationalContext creationalContext) {
        // Runs the producer on every call; no String is remembered between injection points.
        String instance = create(creationalContext);
        // The context must be a CreationalContextImpl. When creation left dependent instances
        // behind, the String is attached to the parent context so those dependents are destroyed
        // with it.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Casts the supplied declaring bean to InjectableBean; doCreate casts the same object to
        // InjectableReferenceProvider, so both must hold.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        // Reports the class declaring the producer method rather than the produced String.
        return ConfigProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        return String.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        // Always false, so this bean is not suppressed.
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
            // Only the identifier decides equality, so any InjectableBean object carrying this
            // identifier is equal; the constant hashCode is consistent with that.
            return "n1L6MSuzWWknanDM7FzOOur37PA".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 832536172;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
