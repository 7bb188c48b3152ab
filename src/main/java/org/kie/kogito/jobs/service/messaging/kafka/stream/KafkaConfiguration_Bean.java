/*
 * Registers KafkaConfiguration with the ArC container as an application-scoped bean. The
 * constructor builds one injection provider for each of the four parameters of
 * KafkaConfiguration's constructor. create() asks each provider for a value, in parameter order,
 * and calls that constructor with the results. get() does not build an instance: it returns a
 * shared client proxy, and the real instance is made later through the application context.
 * Equality rests only on the bean identifier string, so any InjectableBean reporting the same
 * identifier counts as equal.
 */
package org.kie.kogito.jobs.service.messaging.kafka.stream;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.smallrye.common.annotation.Identifier_ArcAnnotationLiteral;
import io.vertx.mutiny.core.Vertx;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class KafkaConfiguration_Bean implements InjectableBean, Supplier {

    /**
     * Bean types used for type-safe resolution; only KafkaConfiguration and Object are listed, so
     * an injection point of any other type never resolves to this bean.
     */
    private final Set types;
    /**
     * Created lazily by proxy(); volatile so a proxy written by one thread is fully visible to
     * others.
     */
    private volatile KafkaConfiguration_ClientProxy proxy;
    /**
     * Each supplier below yields the provider for one constructor parameter and is read once per
     * create() call.
     */
    private final Supplier optionalSupplier;
    private final Supplier stringSupplier;
    private final Supplier instanceSupplier;
    private final Supplier vertxSupplier;

    /**
     * The check and the write are not locked, so two threads may each build a proxy and the last
     * write wins. Either one works, because each proxy resolves the same bean by identifier and
     * delegates to the single application-scoped instance.
     */
    private KafkaConfiguration_ClientProxy proxy() {
        KafkaConfiguration_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy constructor looks the bean up through Arc.container(), so the container
            // must already be running when the first proxy is made.
            proxy = new KafkaConfiguration_ClientProxy("OFq2nny1ISlyoY3ewJdNIXXadso");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * vertxSupplier is stored as given; the other two suppliers are wrapped in providers that
     * carry injection-point metadata. Any failure here, such as a class that cannot be loaded or a
     * constructor that cannot be found, is rethrown unchanged through rethrow.
     */
    public KafkaConfiguration_Bean(Supplier vertxSupplier, Supplier optionalProviderSupplier, Supplier stringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            HashSet instanceQualifiers = new HashSet();
            // The Identifier qualifier narrows the injected Instance, so lookups through it only
            // match beans carrying the identifier "default-kafka-broker".
            Identifier_ArcAnnotationLiteral instanceQualifier = new Identifier_ArcAnnotationLiteral("default-kafka-broker");
            instanceQualifiers.add(instanceQualifier);
            Type[] instanceTypeArguments = new Type[1];
            Type[] mapTypeArguments = new Type[2];
            mapTypeArguments[0] = String.class;
            mapTypeArguments[1] = Object.class;
            // Builds the type Map<String, Object>, which becomes the type argument of Instance
            // below.
            ParameterizedTypeImpl mapType = new ParameterizedTypeImpl(Map.class, mapTypeArguments);
            instanceTypeArguments[0] = mapType;
            // Passing false loads the class without running its static initializers.
            Class instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl instanceType = new ParameterizedTypeImpl(instanceClass, instanceTypeArguments);
            HashSet instanceAnnotations = new HashSet();
            Identifier_ArcAnnotationLiteral instanceAnnotation = new Identifier_ArcAnnotationLiteral("default-kafka-broker");
            instanceAnnotations.add(instanceAnnotation);
            Class[] instanceConstructorParameters = new Class[4];
            instanceConstructorParameters[0] = Instance.class;
            instanceConstructorParameters[1] = Vertx.class;
            instanceConstructorParameters[2] = Optional.class;
            instanceConstructorParameters[3] = String.class;
            // Finds KafkaConfiguration(Instance, Vertx, Optional, String). The same lookup is
            // repeated for each injection point because each provider needs the member it belongs
            // to.
            Constructor instanceConstructor = Reflections.findConstructor(KafkaConfiguration.class, instanceConstructorParameters);
            // Position 0 marks the first constructor parameter.
            InstanceProvider instanceProvider = new InstanceProvider(instanceType, (Set)instanceQualifiers, (InjectableBean)this, (Set)instanceAnnotations, (Member)instanceConstructor, 0, false);
            // FixedValueSupplier makes each get() in doCreate return this same provider instance.
            this.instanceSupplier = new FixedValueSupplier(instanceProvider);
            this.vertxSupplier = vertxSupplier;
            HashSet optionalQualifiers = new HashSet();
            // The second argument is the MicroProfile marker for "no default value". Because the
            // injected type is Optional<Boolean>, an unset property is expected to arrive as an
            // empty Optional rather than as a failure.
            ConfigProperty_ArcAnnotationLiteral optionalQualifier = new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.kafka.job-status-change-events", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            optionalQualifiers.add(optionalQualifier);
            HashSet optionalAnnotations = new HashSet();
            ConfigProperty_ArcAnnotationLiteral optionalAnnotation = new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.kafka.job-status-change-events", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            optionalAnnotations.add(optionalAnnotation);
            Class[] optionalConstructorParameters = new Class[4];
            optionalConstructorParameters[0] = Instance.class;
            optionalConstructorParameters[1] = Vertx.class;
            optionalConstructorParameters[2] = Optional.class;
            optionalConstructorParameters[3] = String.class;
            Constructor optionalConstructor = Reflections.findConstructor(KafkaConfiguration.class, optionalConstructorParameters);
            Type[] optionalTypeArguments = new Type[1];
            optionalTypeArguments[0] = Boolean.class;
            ParameterizedTypeImpl optionalType = new ParameterizedTypeImpl(Optional.class, optionalTypeArguments);
            // Wraps the delegate from optionalProviderSupplier so that it runs with this injection
            // point (Optional<Boolean>, the ConfigProperty qualifier, parameter position 2) as the
            // current one.
            CurrentInjectionPointProvider optionalProvider = new CurrentInjectionPointProvider((InjectableBean)this, (Supplier)optionalProviderSupplier, optionalType, (Set)optionalQualifiers, (Set)optionalAnnotations, (Member)optionalConstructor, 2, false);
            this.optionalSupplier = new FixedValueSupplier(optionalProvider);
            HashSet topicQualifiers = new HashSet();
            // When the topic property is unset, the default "kogito-jobs-events" is injected.
            ConfigProperty_ArcAnnotationLiteral topicQualifier = new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.kafka.job-status-change-events-topic", "kogito-jobs-events");
            topicQualifiers.add(topicQualifier);
            HashSet topicAnnotations = new HashSet();
            ConfigProperty_ArcAnnotationLiteral topicAnnotation = new ConfigProperty_ArcAnnotationLiteral("kogito.jobs-service.kafka.job-status-change-events-topic", "kogito-jobs-events");
            topicAnnotations.add(topicAnnotation);
            Class[] topicConstructorParameters = new Class[4];
            topicConstructorParameters[0] = Instance.class;
            topicConstructorParameters[1] = Vertx.class;
            topicConstructorParameters[2] = Optional.class;
            topicConstructorParameters[3] = String.class;
            Constructor topicConstructor = Reflections.findConstructor(KafkaConfiguration.class, topicConstructorParameters);
            Class stringClass = String.class;
            // Position 3 is the final String parameter; its type is plain String, with no type
            // arguments.
            CurrentInjectionPointProvider topicProvider = new CurrentInjectionPointProvider((InjectableBean)this, (Supplier)stringProviderSupplier, (Type)stringClass, (Set)topicQualifiers, (Set)topicAnnotations, (Member)topicConstructor, 3, false);
            this.stringSupplier = new FixedValueSupplier(topicProvider);
            Object[] beanTypes = new Object[2];
            beanTypes[0] = Class.forName("org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaConfiguration", false, classLoader);
            beanTypes[1] = Object.class;
            this.types = Sets.of(beanTypes);
        } catch (Throwable throwable) {
            // rethrow throws the original throwable unchanged, checked exceptions included; its
            // return type only lets it be used in a throw statement.
            throw rethrow(throwable);
        }
    }

    /**
     * This identifier is the key that the proxy, the startup observer and equals all use to find
     * or compare this bean.
     */
    public String getIdentifier() {
        return "OFq2nny1ISlyoY3ewJdNIXXadso";
    }

    /**
     * The Supplier view returns this bean itself, so the bean can be handed wherever a Supplier of
     * it is expected.
     */
    public Object get() {
        return this;
    }

    /**
     * Each parameter follows the same pattern: get the provider, open a child of the given
     * CreationalContext, then resolve the value. The child context ties any dependent object
     * created for that parameter to the parent, so it is destroyed together with the parent. The
     * resolution order follows the constructor: Instance, Vertx, events flag, topic.
     */
    private KafkaConfiguration doCreate(CreationalContext creationalContext) {
        KafkaConfiguration configuration;
        InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.instanceSupplier.get();
        CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
        Object configInstance = injectableReferenceProvider.get((CreationalContext)creationalContextImpl);
        injectableReferenceProvider = (InjectableReferenceProvider)this.vertxSupplier.get();
        creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
        Object vertx = injectableReferenceProvider.get((CreationalContext)creationalContextImpl);
        injectableReferenceProvider = (InjectableReferenceProvider)this.optionalSupplier.get();
        creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
        Object eventsEnabled = injectableReferenceProvider.get((CreationalContext)creationalContextImpl);
        injectableReferenceProvider = (InjectableReferenceProvider)this.stringSupplier.get();
        creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
        Object topicName = injectableReferenceProvider.get((CreationalContext)creationalContextImpl);
        // A new object is built on every call; reuse of one instance comes from the application
        // context, not from this method.
        configuration = new KafkaConfiguration((Instance)configInstance, (Vertx)vertx, (Optional)eventsEnabled, (String)topicName);
        return configuration;
    }

    /**
     * Unchecked exceptions pass through unchanged, for example an IllegalStateException raised by
     * a provider. Checked exceptions are wrapped in CreationException.
     */
    public KafkaConfiguration create(CreationalContext creationalContext) {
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
     * The CreationalContext is ignored; after the first call every caller receives the same proxy
     * object.
     */
    public KafkaConfiguration get(CreationalContext creationalContext) {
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
        return KafkaConfiguration.class;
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
                return "OFq2nny1ISlyoY3ewJdNIXXadso".equals(((InjectableBean)object).getIdentifier());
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
        return -507431864;
    }

    public String toString() {
        return Beans.toString((InjectableBean)this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
