/*
 * Registers HttpJobStreams with ArC as an application-scoped bean built from four injected
 * constructor arguments. These are an ObjectMapper, an Optional<Boolean> config value, a String
 * Emitter on a channel with unbounded overflow buffering, and a service URL config value. The
 * constructor wraps the providers for the last three in CurrentInjectionPointProvider, so each
 * lookup knows its required type, annotations, constructor member and zero-based position. create
 * resolves the four references in parameter order and calls the constructor. get returns one
 * shared client proxy.
 */
package org.kie.kogito.jobs.service.messaging.http.stream;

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

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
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

public class HttpJobStreams_Bean implements InjectableBean<HttpJobStreams>, Supplier<Object> {
    public Object get() {
        return (Object) this;
    }

    private final Set<Type> types;

    private volatile HttpJobStreams_ClientProxy proxy;

    private HttpJobStreams_ClientProxy proxy() {
        HttpJobStreams_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new HttpJobStreams_ClientProxy("1-BCqre06_aadG0GYUZKAyurhYY");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Stored as passed in, unlike the other three, so no injection-point data is attached to the
     * ObjectMapper lookup.
     */
    private final Supplier<InjectableReferenceProvider<ObjectMapper>> injectProviderSupplier1;

    private final Supplier<InjectableReferenceProvider<Optional>> injectProviderSupplier2;

    private final Supplier<InjectableReferenceProvider<Emitter<String>>> injectProviderSupplier3;

    private final Supplier<InjectableReferenceProvider<String>> injectProviderSupplier4;

    /**
     * The container passes in the raw suppliers; the constructor replaces suppliers 2 to 4 with
     * wrapped ones, and doCreate reads only those wrapped versions.
     */
    public HttpJobStreams_Bean(Supplier<InjectableReferenceProvider<ObjectMapper>> injectProviderSupplier1,
            Supplier<InjectableReferenceProvider<Optional>> injectProviderSupplier2,
            Supplier<InjectableReferenceProvider<Emitter<String>>> injectProviderSupplier3,
            Supplier<InjectableReferenceProvider<String>> injectProviderSupplier4) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            Set qualifiers1 = new HashSet();
            // The second argument is the MicroProfile Config marker for "no default value", so the
            // Optional is empty when the property is unset.
            qualifiers1.add(new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.http.job-status-change-events",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            Set qualifiers2 = new HashSet();
            qualifiers2.add(new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.http.job-status-change-events",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // The lookup names the exact four parameter types, so it has to track any change to
            // the HttpJobStreams constructor signature; the same lookup is repeated for each
            // wrapped argument.
            Constructor javaMember = Reflections.findConstructor(HttpJobStreams.class,
                    new Class[] { ObjectMapper.class, Optional.class, Emitter.class, String.class });
            Type[] actualTypeArguments = new Type[1];
            actualTypeArguments[0] = Boolean.class;
            ParameterizedTypeImpl returnType = new ParameterizedTypeImpl(Optional.class, actualTypeArguments);
            // Position 1 is the Optional parameter (zero-based), and the required type
            // Optional<Boolean> comes from returnType.
            CurrentInjectionPointProvider currentInjectionPointProvider = new CurrentInjectionPointProvider(this,
                    injectProviderSupplier2, returnType, qualifiers1, qualifiers2, javaMember, 1, false);
            // Fixing the value means every later get() yields this same wrapped provider instead
            // of asking the container again.
            this.injectProviderSupplier2 = new FixedValueSupplier(currentInjectionPointProvider);
            Set qualifiers3 = new HashSet();
            qualifiers3.add(new Channel_ArcAnnotationLiteral("kogito-job-service-job-status-events-http"));
            // The two annotation sets differ only here: the second also carries OnOverflow, while
            // the first holds just the channel.
            Set qualifiers4 = new HashSet();
            qualifiers4.add(new Channel_ArcAnnotationLiteral("kogito-job-service-job-status-events-http"));
            // UNBOUNDED_BUFFER means messages emitted faster than the channel consumes them are
            // buffered without limit.
            qualifiers4.add(
                    new OnOverflow_ArcAnnotationLiteral(OnOverflow.Strategy.UNBOUNDED_BUFFER, 0L));
            Constructor javaMember1 = Reflections.findConstructor(HttpJobStreams.class,
                    new Class[] { ObjectMapper.class, Optional.class, Emitter.class, String.class });
            Type[] actualTypeArguments1 = new Type[1];
            actualTypeArguments1[0] = String.class;
            // Builds the type Emitter<String> for position 2; Emitter is loaded without
            // initialization, like the bean types below.
            ParameterizedTypeImpl returnType1 = new ParameterizedTypeImpl(
                    Class.forName("org.eclipse.microprofile.reactive.messaging.Emitter", false, classLoader),
                    actualTypeArguments1);
            CurrentInjectionPointProvider currentInjectionPointProvider1 = new CurrentInjectionPointProvider(this,
                    injectProviderSupplier3, returnType1, qualifiers3, qualifiers4, javaMember1, 2, false);
            this.injectProviderSupplier3 = new FixedValueSupplier(currentInjectionPointProvider1);
            Set injectionPoints1 = new HashSet();
            // When kogito.service.url is not configured, the local default given here is injected
            // at position 3.
            injectionPoints1.add(new ConfigProperty_ArcAnnotationLiteral("kogito.service.url", "http://localhost:8080"));
            Set injectionPoints2 = new HashSet();
            injectionPoints2.add(new ConfigProperty_ArcAnnotationLiteral("kogito.service.url", "http://localhost:8080"));
            Constructor member = Reflections.findConstructor(HttpJobStreams.class,
                    new Class[] { ObjectMapper.class, Optional.class, Emitter.class, String.class });
            CurrentInjectionPointProvider currentInjectionPointProvider2 = new CurrentInjectionPointProvider(this,
                    injectProviderSupplier4, (Type) String.class, injectionPoints1, injectionPoints2, member, 3, false);
            this.injectProviderSupplier4 = new FixedValueSupplier(currentInjectionPointProvider2);
            // Listing AbstractJobStreams and JobStreams lets consumers inject this bean through
            // either type as well as through its own class.
            types = Sets.of(Class.forName("org.kie.kogito.jobs.service.stream.AbstractJobStreams", false, classLoader),
                    Class.forName("org.kie.kogito.jobs.service.messaging.http.stream.HttpJobStreams", false, classLoader),
                    Object.class, Class.forName("org.kie.kogito.jobs.service.stream.JobStreams", false, classLoader));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override()
    public String getIdentifier() {
        return "1-BCqre06_aadG0GYUZKAyurhYY";
    }

    /**
     * Each reference is fetched with a child of the creational context, so objects made for that
     * argument are tied to this instance and released with it.
     */
    private HttpJobStreams doCreate(CreationalContext<HttpJobStreams> creationalContext) {
        InjectableReferenceProvider<ObjectMapper> injectableReferenceProvider1 = injectProviderSupplier1
                .get();
        ObjectMapper objectMapper = (ObjectMapper) injectableReferenceProvider1
                .get(CreationalContextImpl.child(injectableReferenceProvider1, creationalContext));
        InjectableReferenceProvider<Optional> injectableReferenceProvider2 = injectProviderSupplier2
                .get();
        // Empty when the job-status-change-events property is not configured.
        Optional eCloudEventMapping = (Optional) injectableReferenceProvider2
                .get(CreationalContextImpl.child(injectableReferenceProvider2, creationalContext));
        InjectableReferenceProvider<Emitter<String>> injectableReferenceProvider3 = injectProviderSupplier3
                .get();
        Emitter<String> emitter = (Emitter) injectableReferenceProvider3
                .get(CreationalContextImpl.child(injectableReferenceProvider3, creationalContext));
        InjectableReferenceProvider<String> injectableReferenceProvider4 = injectProviderSupplier4
                .get();
        String serviceUrl = (String) injectableReferenceProvider4
                .get(CreationalContextImpl.child(injectableReferenceProvider4, creationalContext));
        // The arguments are passed in the order the constructor declares them: mapper, flag,
        // emitter, URL.
        return new HttpJobStreams(objectMapper, eCloudEventMapping, emitter, serviceUrl);
    }

    @Override()
    public HttpJobStreams create(CreationalContext<HttpJobStreams> creationalContext) {
        try {
            HttpJobStreams instance;

            try {
                instance = doCreate(creationalContext);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw e;
                }
                throw new CreationException(e);
            }
            return instance;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override()
    public HttpJobStreams get(CreationalContext<HttpJobStreams> creationalContext) {
        // Returns the shared proxy; the real HttpJobStreams is built by create when the
        // application context first asks for it.
        return (HttpJobStreams) this.proxy();
    }

    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    public Set<Type> getTypes() {
        return types;
    }

    public Class<?> getBeanClass() {
        return HttpJobStreams.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj == null) {
                return false;
            } else {
                if (obj instanceof InjectableBean) {
                    return getIdentifier().equals(((InjectableBean) obj).getIdentifier());
                } else {
                    return false;
                }
            }
        }
    }

    public int hashCode() {
        // A fixed constant, independent of any field.
        return 184322266;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }

    /**
     * Throws the Throwable unwrapped through an unchecked cast; the return type only lets callers
     * write throw rethrow(e).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
