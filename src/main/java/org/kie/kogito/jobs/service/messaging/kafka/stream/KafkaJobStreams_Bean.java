/*
 * Registers KafkaJobStreams as an application-scoped bean. The constructor builds providers for
 * the four constructor parameters: ObjectMapper, an Optional<Boolean> events flag, a String
 * Emitter bound to a channel, and the service URL. create() resolves them in that order and calls
 * the constructor with them. get() returns a lazily made shared client proxy. Because the bean
 * types include the JobStreams interface and AbstractJobStreams, injection points of either type
 * resolve to this bean.
 */
package org.kie.kogito.jobs.service.messaging.kafka.stream;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.eclipse.microprofile.reactive.messaging.Channel_ArcAnnotationLiteral;
import org.eclipse.microprofile.reactive.messaging.Emitter;
import org.eclipse.microprofile.reactive.messaging.OnOverflow;
import org.eclipse.microprofile.reactive.messaging.OnOverflow_ArcAnnotationLiteral;

public class KafkaJobStreams_Bean implements InjectableBean, Supplier {

    /**
     * Holds KafkaJobStreams, AbstractJobStreams, Object and JobStreams, in that order; this is the
     * full list of types this bean is matched against.
     */
    private final Set types;
    /**
     * Created lazily by proxy(); volatile so a proxy written by one thread is fully visible to
     * others.
     */
    private volatile KafkaJobStreams_ClientProxy proxy;
    private final Supplier optionalSupplier;
    private final Supplier objectMapperSupplier;
    private final Supplier emitterSupplier;
    private final Supplier stringSupplier;

    /**
     * The check and the write are not locked, so two threads may each create a proxy and the last
     * write wins. Both delegate by identifier to the same contextual instance, so either one
     * works.
     */
    private KafkaJobStreams_ClientProxy proxy() {
        KafkaJobStreams_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new KafkaJobStreams_ClientProxy("XSe1t_HlDdKBOpG8eHX-DvULVME");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * objectMapperSupplier is stored as given. The other three suppliers are wrapped so that their
     * values come with injection-point metadata. Any throwable, for example from Class.forName, is
     * rethrown unchanged.
     */
    public KafkaJobStreams_Bean(Supplier objectMapperSupplier, Supplier optionalProviderSupplier, Supplier emitterProviderSupplier, Supplier stringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.objectMapperSupplier = objectMapperSupplier;
            HashSet optionalQualifiers = new HashSet();
            // Same property and no-default marker as in KafkaConfiguration, so both beans read one
            // shared events flag; an unset property is expected to give an empty Optional.
            ConfigProperty_ArcAnnotationLiteral optionalQualifier = new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.kafka.job-status-change-events", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            optionalQualifiers.add(optionalQualifier);
            HashSet optionalAnnotations = new HashSet();
            ConfigProperty_ArcAnnotationLiteral optionalAnnotation = new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.kafka.job-status-change-events", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            optionalAnnotations.add(optionalAnnotation);
            Class[] optionalConstructorParameters = new Class[4];
            optionalConstructorParameters[0] = ObjectMapper.class;
            optionalConstructorParameters[1] = Optional.class;
            optionalConstructorParameters[2] = Emitter.class;
            optionalConstructorParameters[3] = String.class;
            // Finds KafkaJobStreams(ObjectMapper, Optional, Emitter, String); each injection point
            // records this constructor as its member.
            Constructor optionalConstructor = Reflections.findConstructor(KafkaJobStreams.class, optionalConstructorParameters);
            Type[] optionalTypeArguments = new Type[1];
            optionalTypeArguments[0] = Boolean.class;
            ParameterizedTypeImpl optionalType = new ParameterizedTypeImpl(Optional.class, optionalTypeArguments);
            // Position 1 is the Optional parameter; the wrapped delegate runs with this injection
            // point as the current one.
            CurrentInjectionPointProvider optionalProvider = new CurrentInjectionPointProvider((InjectableBean)this, (Supplier)optionalProviderSupplier, optionalType, (Set)optionalQualifiers, (Set)optionalAnnotations, (Member)optionalConstructor, 1, false);
            this.optionalSupplier = new FixedValueSupplier(optionalProvider);
            // Only the Channel literal is a qualifier. OnOverflow is added to the annotation set
            // alone, so it is visible to the emitter provider but plays no part in bean matching.
            HashSet emitterQualifiers = new HashSet();
            Channel_ArcAnnotationLiteral emitterQualifier = new Channel_ArcAnnotationLiteral("kogito-job-service-job-status-events");
            emitterQualifiers.add(emitterQualifier);
            HashSet emitterAnnotations = new HashSet();
            // UNBOUNDED_BUFFER lets messages queue without limit when downstream is slow; the 0 is
            // the buffer size value passed with it.
            OnOverflow_ArcAnnotationLiteral overflowAnnotation = new OnOverflow_ArcAnnotationLiteral(OnOverflow.Strategy.UNBOUNDED_BUFFER, 0L);
            emitterAnnotations.add(overflowAnnotation);
            Channel_ArcAnnotationLiteral channelAnnotation = new Channel_ArcAnnotationLiteral("kogito-job-service-job-status-events");
            emitterAnnotations.add(channelAnnotation);
            Class[] emitterConstructorParameters = new Class[4];
            emitterConstructorParameters[0] = ObjectMapper.class;
            emitterConstructorParameters[1] = Optional.class;
            emitterConstructorParameters[2] = Emitter.class;
            emitterConstructorParameters[3] = String.class;
            Constructor emitterConstructor = Reflections.findConstructor(KafkaJobStreams.class, emitterConstructorParameters);
            Type[] emitterTypeArguments = new Type[1];
            emitterTypeArguments[0] = String.class;
            Class emitterClass = Class.forName("org.eclipse.microprofile.reactive.messaging.Emitter", false, (ClassLoader)classLoader);
            // Builds Emitter<String>, loaded through the context class loader without
            // initialization.
            ParameterizedTypeImpl emitterType = new ParameterizedTypeImpl(emitterClass, emitterTypeArguments);
            // Position 2 is the emitter parameter; it carries both the qualifier set and the wider
            // annotation set.
            CurrentInjectionPointProvider emitterProvider = new CurrentInjectionPointProvider((InjectableBean)this, (Supplier)emitterProviderSupplier, emitterType, (Set)emitterQualifiers, (Set)emitterAnnotations, (Member)emitterConstructor, 2, false);
            this.emitterSupplier = new FixedValueSupplier(emitterProvider);
            HashSet urlQualifiers = new HashSet();
            // When kogito.service.url is unset, a local default URL is injected instead.
            ConfigProperty_ArcAnnotationLiteral urlQualifier = new ConfigProperty_ArcAnnotationLiteral("kogito.service.url", "http://localhost:8080");
            urlQualifiers.add(urlQualifier);
            HashSet urlAnnotations = new HashSet();
            ConfigProperty_ArcAnnotationLiteral urlAnnotation = new ConfigProperty_ArcAnnotationLiteral("kogito.service.url", "http://localhost:8080");
            urlAnnotations.add(urlAnnotation);
            Class[] urlConstructorParameters = new Class[4];
            urlConstructorParameters[0] = ObjectMapper.class;
            urlConstructorParameters[1] = Optional.class;
            urlConstructorParameters[2] = Emitter.class;
            urlConstructorParameters[3] = String.class;
            Constructor urlConstructor = Reflections.findConstructor(KafkaJobStreams.class, urlConstructorParameters);
            Class stringClass = String.class;
            // Position 3 is the URL, injected as a plain String.
            CurrentInjectionPointProvider urlProvider = new CurrentInjectionPointProvider((InjectableBean)this, (Supplier)stringProviderSupplier, (Type)stringClass, (Set)urlQualifiers, (Set)urlAnnotations, (Member)urlConstructor, 3, false);
            this.stringSupplier = new FixedValueSupplier(urlProvider);
            Object[] beanTypes = new Object[4];
            beanTypes[0] = Class.forName("org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaJobStreams", false, classLoader);
            beanTypes[1] = Class.forName("org.kie.kogito.jobs.service.stream.AbstractJobStreams", false, classLoader);
            beanTypes[2] = Object.class;
            beanTypes[3] = Class.forName("org.kie.kogito.jobs.service.stream.JobStreams", false, classLoader);
            this.types = Sets.of(beanTypes);
        } catch (Throwable throwable) {
            // rethrow throws the original throwable unchanged, checked exceptions included.
            throw rethrow(throwable);
        }
    }

    /**
     * This identifier is what the proxy and equals use to find or compare this bean.
     */
    public String getIdentifier() {
        return "XSe1t_HlDdKBOpG8eHX-DvULVME";
    }

    /**
     * Returns the bean itself, so it can be passed wherever a Supplier of it is expected.
     */
    public Object get() {
        return this;
    }

    /**
     * For each parameter it takes the provider, opens a child of the given CreationalContext so
     * dependents are destroyed with the parent, and resolves the value. The order ObjectMapper,
     * flag, emitter, URL matches the constructor; a value of the wrong type fails at the casts
     * below.
     */
    private KafkaJobStreams doCreate(CreationalContext creationalContext) {
        KafkaJobStreams jobStreams;
        InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.objectMapperSupplier.get();
        CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
        Object objectMapper = injectableReferenceProvider.get((CreationalContext)creationalContextImpl);
        injectableReferenceProvider = (InjectableReferenceProvider)this.optionalSupplier.get();
        creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
        Object eventsEnabled = injectableReferenceProvider.get((CreationalContext)creationalContextImpl);
        injectableReferenceProvider = (InjectableReferenceProvider)this.emitterSupplier.get();
        creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
        Object emitter = injectableReferenceProvider.get((CreationalContext)creationalContextImpl);
        injectableReferenceProvider = (InjectableReferenceProvider)this.stringSupplier.get();
        creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
        Object serviceUrl = injectableReferenceProvider.get((CreationalContext)creationalContextImpl);
        // A new object is built on every call; sharing comes from the application context.
        jobStreams = new KafkaJobStreams((ObjectMapper)objectMapper, (Optional)eventsEnabled, (Emitter)emitter, (String)serviceUrl);
        return jobStreams;
    }

    /**
     * Unchecked exceptions pass through unchanged; checked ones are wrapped in CreationException.
     */
    public KafkaJobStreams create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        }
        catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new CreationException((Throwable)exception);
        }
    }

    /**
     * The CreationalContext is ignored; every caller receives the same proxy once it exists.
     */
    public KafkaJobStreams get(CreationalContext creationalContext) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    /**
     * ApplicationScoped: the container keeps one contextual instance, reached through the proxy.
     */
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return KafkaJobStreams.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two beans are equal when they are the same object or when the other InjectableBean reports
     * the same identifier; null and non-bean objects are unequal.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object == null) {
                return false;
            }
            if (object instanceof InjectableBean) {
                return "XSe1t_HlDdKBOpG8eHX-DvULVME".equals(((InjectableBean)object).getIdentifier());
            }
            return false;
        }
        return true;
    }

    /**
     * The fixed value does not depend on any state, so all instances of this class hash alike,
     * which agrees with equals.
     */
    public int hashCode() {
        return -1695235826;
    }

    /**
     * Formatting is left to Beans.toString, which describes the bean from its InjectableBean view.
     */
    public String toString() {
        return Beans.toString((InjectableBean)this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
