/*
 * Produces an Optional for a @ConfigProperty injection point by calling
 * ConfigProducer.produceOptionalConfigProperty on the declaring bean's contextual instance. get
 * delegates to create, and create delegates to doCreate. doCreate unwraps the declaring
 * ConfigProducer from its client proxy, fetches the current InjectionPoint through a child of the
 * caller's context and passes it to the producer. No value is kept, so each get runs the producer
 * anew.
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
import io.quarkus.arc.impl.TypeVariableImpl;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InjectionPoint;

import java.lang.reflect.Type;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * Dependent bean for {@link ConfigProducer#produceOptionalConfigProperty(InjectionPoint)}: it
 * serves every {@code @ConfigProperty Optional<T>} injection point with the value of the
 * property that the injection point names, converted to {@code T}, or an empty optional.
 */
public class ConfigProducer_ProducerMethod_produceOptionalConfigProperty_VHm2mWLGhAnq75zRt_BWyTWu_IE_Bean
        implements InjectableBean, Supplier {

    /**
     * Optional<T> with T bounded by Object lets this one bean match an Optional of any element
     * type, for example Optional<Integer> or Optional<String>, besides plain Object.
     */
    private final Set types;

    private final Set qualifiers;

    /**
     * Source of the declaring ConfigProducer bean, consulted afresh in doCreate and
     * getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;

    private final Supplier injectionPointSupplier;

    public ConfigProducer_ProducerMethod_produceOptionalConfigProperty_VHm2mWLGhAnq75zRt_BWyTWu_IE_Bean(
            Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        // The producer reads the injection point that is current while it runs
        this.injectionPointSupplier = new FixedValueSupplier(new InjectionPointProvider());
        this.types = Sets.of(new ParameterizedTypeImpl(Optional.class,
                new Type[] { new TypeVariableImpl("T", new Type[] { Object.class }) }), Object.class);
        // The name is non-binding, so this bean matches every @ConfigProperty injection point
        this.qualifiers = Sets.of(Any.Literal.INSTANCE, new ConfigProperty_ArcAnnotationLiteral("",
                "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
    }

    @Override
    public String getIdentifier() {
        return "AXYhP9m3tJ7XM6ttU9hSVP0JBUk";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Two contexts are involved: a fresh one for resolving the declaring bean, and a child of the
     * caller's context for the injection point, so that dependents of the lookup belong to the
     * caller.
     */
    private Optional doCreate(CreationalContext creationalContext) {
        // The producer runs on the contextual instance behind the declaring bean's client proxy
        CreationalContextImpl declaringContext = new CreationalContextImpl((Contextual) this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring bean must come back as a ClientProxy, or the cast fails; the producer is
        // then invoked on the unwrapped instance.
        ConfigProducer declaring = (ConfigProducer) ((ClientProxy) declaringProvider.get(declaringContext))
                .arc_contextualInstance();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectionPointSupplier.get();
        InjectionPoint injectionPoint = (InjectionPoint) provider
                .get(CreationalContextImpl.child(provider, creationalContext));
        return declaring.produceOptionalConfigProperty(injectionPoint);
    }

    @Override
    public Optional create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // RuntimeExceptions, a CreationException among them, are rethrown as they are, while
            // checked exceptions are wrapped in a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Optional get(CreationalContext creationalContext) {
        // No caching: every resolution calls the producer, so the returned Optional reflects the
        // configuration at that moment.
        Optional instance = create(creationalContext);
        // Requires a CreationalContextImpl. When the context holds dependent instances after
        // creation, the Optional is linked to the parent so that they are destroyed together.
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
        // Requires the supplied object to be an InjectableBean as well as the
        // InjectableReferenceProvider used in doCreate.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        // The declaring class is reported here; the produced Optional type is reported by
        // getImplementationClass.
        return ConfigProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        return Optional.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        // A constant false: this bean is never suppressed.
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
            // Equality compares identifiers only, so another InjectableBean object with this
            // identifier is treated as the same bean; hashCode is constant to match.
            return "AXYhP9m3tJ7XM6ttU9hSVP0JBUk".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1472079456;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
