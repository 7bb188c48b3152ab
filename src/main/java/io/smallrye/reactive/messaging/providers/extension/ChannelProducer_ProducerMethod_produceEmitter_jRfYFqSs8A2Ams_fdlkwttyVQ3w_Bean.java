package io.smallrye.reactive.messaging.providers.extension;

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

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InjectionPoint;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.reactive.messaging.Channel_ArcAnnotationLiteral;
import org.eclipse.microprofile.reactive.messaging.Emitter;

/**
 * Dependent producer bean of {@code ChannelProducer.produceEmitter(InjectionPoint)}: an
 * {@code @Channel("name") Emitter<T>} injection point gets the emitter that the wiring registered
 * for that channel. The channel name is non-binding, so this one bean serves every channel; the
 * producer reads it from the injection point.
 */
public class ChannelProducer_ProducerMethod_produceEmitter_jRfYFqSs8A2Ams_fdlkwttyVQ3w_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Set qualifiers;

    private final Supplier declaringProviderSupplier;

    private final Supplier injectProviderSupplier1;

    public ChannelProducer_ProducerMethod_produceEmitter_jRfYFqSs8A2Ams_fdlkwttyVQ3w_Bean(Supplier channelProducer) {
        // The supplier yields ChannelProducer_Bean. It is cast both to a reference provider in
        // doCreate and to the declaring bean in getDeclaringBean; its get() returns itself.
        this.declaringProviderSupplier = channelProducer;
        // The InjectionPoint parameter: the injection point the emitter is produced for
        this.injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
        // The bean type is Emitter<T>, with T bounded by Object, plus Object. This lets an Emitter
        // of any payload type resolve here.
        this.types = Sets.of(new ParameterizedTypeImpl(Emitter.class, new TypeVariableImpl("T", Object.class)), Object.class);
        // The @Channel qualifier ties injection points to this bean. @Any lets @Any lookups find
        // it.
        this.qualifiers = Sets.of(Any.Literal.INSTANCE, new Channel_ArcAnnotationLiteral(""));
    }

    @Override
    public String getIdentifier() {
        return "paZdSR1bplIjbHkenK28yT08hHQ";
    }

    @Override
    public Object get() {
        return this;
    }

    private Emitter doCreate(CreationalContext creationalContext) {
        // The declaring bean is application-scoped: the producer runs on its contextual instance
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // A fresh creational context is used, not a child of the caller's, so the
        // application-scoped instance is not tied to this emitter's lifecycle. Unwrapping makes
        // the producer run on the instance, not through the proxy.
        Object declaring = ((ClientProxy) declaringProvider.get(new CreationalContextImpl(this))).arc_contextualInstance();
        InjectableReferenceProvider injectionPointProvider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The injection point is resolved in a child of the caller's context, so it describes the
        // place that asked for the emitter.
        Object injectionPoint = injectionPointProvider.get(CreationalContextImpl.child(injectionPointProvider, creationalContext));
        return ((ChannelProducer) declaring).produceEmitter((InjectionPoint) injectionPoint);
    }

    @Override
    public Emitter create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass as they are; checked ones become a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Dependent scope: a new emitter reference for each injection point, recorded in the creational
     * context of its owner when it has dependent instances of its own.
     */
    @Override
    public Emitter get(CreationalContext creationalContext) {
        Emitter instance = create(creationalContext);
        // With no dependent instances there is nothing to destroy later, so the parent does not
        // track the emitter.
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
        // The same supplier that provides the declaring instance also serves as its bean.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return ChannelProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        // Only the interface is known here; the producer method picks the concrete emitter.
        return Emitter.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality rests on the identifier alone, so any bean object with the same identifier counts as
     * this bean.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            return "paZdSR1bplIjbHkenK28yT08hHQ".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is constant because equality depends only on the identifier.
        return -1392321501;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
