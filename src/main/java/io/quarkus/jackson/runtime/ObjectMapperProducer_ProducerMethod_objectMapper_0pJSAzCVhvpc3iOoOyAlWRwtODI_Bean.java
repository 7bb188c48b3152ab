/*
 * Defines the singleton default ObjectMapper bean produced by calling objectMapper on
 * ObjectMapperProducer. The constructor stores suppliers for the declaring bean, the config root
 * bean and the Jackson support bean, and builds its own supplier for the customizer list. On
 * creation, doCreate first resolves the producer's real instance. It then resolves the
 * customizers, config and support in parameter order, each in a child of the passed creational
 * context, and calls the producer method with them. get hands creation to the singleton context,
 * which calls create the first time.
 */
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.All;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton default bean for the {@link ObjectMapper} that
 * {@link ObjectMapperProducer#objectMapper(List, JacksonBuildTimeConfig, JacksonSupport)} builds:
 * it is handed every {@code ObjectMapperCustomizer} bean (the {@code @All} list), the build-time
 * Jackson config and the recorded Jackson support.
 */
public class ObjectMapperProducer_ProducerMethod_objectMapper_0pJSAzCVhvpc3iOoOyAlWRwtODI_Bean
        implements InjectableBean, Supplier {

    /**
     * Bean types: ObjectMapper, the Jackson interfaces and classes it extends or implements,
     * Serializable and Object.
     */
    private final Set types;

    /**
     * Supplies the provider of the declaring ObjectMapperProducer bean. getDeclaringBean also
     * returns the object it gives.
     */
    private final Supplier declaringProviderSupplier;

    /**
     * Built once in the constructor; it wraps the list provider that assembles the customizer list
     * for parameter 0.
     */
    private final Supplier customizersSupplier;

    /**
     * Wraps the given config provider supplier so the config bean is created with this producer's
     * parameter 1 as its current injection point.
     */
    private final Supplier jacksonBuildTimeConfigSupplier;

    /**
     * Used as given, with no injection point wrapper around it.
     */
    private final Supplier jacksonSupportSupplier;

    public ObjectMapperProducer_ProducerMethod_objectMapper_0pJSAzCVhvpc3iOoOyAlWRwtODI_Bean(
            Supplier declaringProviderSupplier, Supplier jacksonBuildTimeConfigProviderSupplier,
            Supplier jacksonSupportSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Reflective handle to the producer method, passed to both providers so they describe
            // their injection point by method and parameter index.
            Method method = Reflections.findMethod(ObjectMapperProducer.class, "objectMapper", List.class,
                    JacksonBuildTimeConfig.class, JacksonSupport.class);
            // Parameter 0: @All List<ObjectMapperCustomizer>, resolved from the container on each creation;
            // the list provider drops @All from the qualifiers, so the set must be mutable
            Class customizer = Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false, cl);
            // Qualifiers and annotations are kept in separate sets, so a change to one does not
            // reach the other.
            Set customizerQualifiers = new HashSet();
            customizerQualifiers.add(All.Literal.INSTANCE);
            Set customizerAnnotations = new HashSet();
            customizerAnnotations.add(All.Literal.INSTANCE);
            // FixedValueSupplier hands back this same ListProvider on every get, so it is built
            // only once per bean.
            this.customizersSupplier = new FixedValueSupplier(new ListProvider(customizer,
                    new ParameterizedTypeImpl(List.class, new Type[] { customizer }), customizerQualifiers, this,
                    customizerAnnotations, method, 0, false, false));
            // Parameter 1: the dependent config root bean, created with this injection point as current
            this.jacksonBuildTimeConfigSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    jacksonBuildTimeConfigProviderSupplier,
                    Class.forName("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", false, cl),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), method, 1, false));
            // Parameter 2: the singleton Jackson support bean
            this.jacksonSupportSupplier = jacksonSupportSupplier;
            // Loaded by name through the context class loader without running static initializers;
            // a missing Jackson class fails the constructor.
            this.types = Sets.of(Serializable.class, Class.forName("com.fasterxml.jackson.core.ObjectCodec", false, cl),
                    Object.class, Class.forName("com.fasterxml.jackson.databind.ObjectMapper", false, cl),
                    Class.forName("com.fasterxml.jackson.core.Versioned", false, cl),
                    Class.forName("com.fasterxml.jackson.core.TreeCodec", false, cl));
        } catch (Throwable t) {
            // Any throwable from class loading or method lookup leaves unwrapped, checked or not.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "9SDuiV8v87J2ZUi6goJuuKNan1k";
    }

    @Override
    public Object get() {
        return this;
    }

    private ObjectMapper doCreate(CreationalContext creationalContext) {
        // The producer runs on the contextual instance behind the declaring bean's client proxy
        CreationalContextImpl declaringContext = new CreationalContextImpl((Contextual) this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The cast needs the declaring provider to return a ClientProxy, as the application-scoped
        // producer bean does. arc_contextualInstance then unwraps it, so the method runs on the
        // real instance.
        ObjectMapperProducer declaring = (ObjectMapperProducer) ((ClientProxy) declaringProvider.get(declaringContext))
                .arc_contextualInstance();
        InjectableReferenceProvider customizersProvider = (InjectableReferenceProvider) customizersSupplier.get();
        // Each dependency gets a child of the mapper's creational context, so dependent instances
        // created for it are recorded under the mapper's context.
        List customizers = (List) customizersProvider
                .get(CreationalContextImpl.child(customizersProvider, creationalContext));
        InjectableReferenceProvider configProvider = (InjectableReferenceProvider) jacksonBuildTimeConfigSupplier.get();
        JacksonBuildTimeConfig config = (JacksonBuildTimeConfig) configProvider
                .get(CreationalContextImpl.child(configProvider, creationalContext));
        InjectableReferenceProvider supportProvider = (InjectableReferenceProvider) jacksonSupportSupplier.get();
        // The support bean is a singleton, so this yields the one instance its singleton context
        // holds.
        JacksonSupport support = (JacksonSupport) supportProvider
                .get(CreationalContextImpl.child(supportProvider, creationalContext));
        // An exception from the producer method propagates out of doCreate to create.
        return declaring.objectMapper(customizers, config, support);
    }

    @Override
    public ObjectMapper create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through as they are; checked ones become a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Singleton scope without a client proxy: the singleton context creates the mapper once and
     * returns the same one afterwards.
     */
    @Override
    public ObjectMapper get(CreationalContext creationalContext) {
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        return (ObjectMapper) context.get((Contextual) this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // The object from the supplier is cast to InjectableBean, so the declaring provider must
        // itself be the bean.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return ObjectMapperProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        return ObjectMapper.class;
    }

    @Override
    public boolean isDefaultBean() {
        // Marked as a default bean, so another ObjectMapper bean in the application takes
        // precedence over this one.
        return true;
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
            // Equality rests on the identifier alone, whatever the other bean's class.
            return "9SDuiV8v87J2ZUi6goJuuKNan1k".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash shared by all instances of this class, consistent with equals for them.
        return 1204670919;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the return type only lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }
}
