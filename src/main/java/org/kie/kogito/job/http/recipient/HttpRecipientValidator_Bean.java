/*
 * Describes HttpRecipientValidator to the ArC container. It records the bean's types and
 * application scope, builds instances from a single long config value, and hands out a shared
 * client proxy instead of the instance itself. The constructor prepares an injection-point
 * provider for the long parameter and fixes the set of bean types. doCreate later pulls the config
 * value through that provider and calls the validator's one-long constructor. get returns the
 * proxy, which asks the container for the real instance built through create, and equality and
 * hashing rest on the fixed identifier string.
 */
package org.kie.kogito.job.http.recipient;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class HttpRecipientValidator_Bean implements InjectableBean,Supplier {

    /**
     * The incoming supplier yields the provider of the config value; it is wrapped here so the
     * value is resolved knowing which constructor parameter it fills. Any throwable during setup,
     * such as a class that cannot be loaded, escapes unchanged through sneakyThrow rather than
     * being wrapped.
     */
    public HttpRecipientValidator_Bean(Supplier injectionPointSupplier) {
        try {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        HashSet singletonSet0;
        HashSet singletonSet1;
        // Both sets hold an equal literal that pairs the max-timeout property name with the
        // library's marker for no default value; the provider receives them as separate arguments.
        ConfigProperty_ArcAnnotationLiteral value0 = new ConfigProperty_ArcAnnotationLiteral("kogito.job.recipient.http.max-timeout-in-millis","org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
        singletonSet0 = new HashSet<>();
        singletonSet0.add(value0);
        ConfigProperty_ArcAnnotationLiteral value1 = new ConfigProperty_ArcAnnotationLiteral("kogito.job.recipient.http.max-timeout-in-millis","org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
        singletonSet1 = new HashSet<>();
        singletonSet1.add(value1);
        Class paramType0 = long.class;
        // Finds the validator constructor that takes exactly one long; with position 0 the
        // provider below describes the injection point as that constructor's first parameter.
        Constructor constructor0 = Reflections.findConstructor(HttpRecipientValidator.class, paramType0);
        InjectableReferenceProvider refProvider0 = new CurrentInjectionPointProvider(this, injectionPointSupplier, long.class, singletonSet0, singletonSet1, constructor0, 0, false);
        FixedValueSupplier instance0 = new FixedValueSupplier(refProvider0);
        this.injectProviderSupplier1 = instance0;
        // Bean types the container matches injection points against: the validator interface,
        // Object and the class itself. Loading with initialize set to false keeps their static
        // initializers from running here.
        Class[] set0 = new Class[]{ Class.forName("org.kie.kogito.jobs.service.validation.RecipientValidator", false, classLoader), Object.class, Class.forName("org.kie.kogito.job.http.recipient.HttpRecipientValidator", false, classLoader) };
        Set sets = Sets.of(set0);
        this.types = sets;
        } catch (Throwable throwable) {
        throw sneakyThrow(throwable);
        }
    }

    private final Set types;

    private final Supplier injectProviderSupplier1;

    public String getIdentifier() {
        return "urBPE8Z6eCnLiEfTq2ZfxRbZpMA";
    }

    public Object get() {
        return this;
    }

    /**
     * Resolves the config value under a child of the caller's creational context, then builds a
     * new validator with it.
     */
    private HttpRecipientValidator doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider refProvider0 = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
        CreationalContextImpl ctx0 = CreationalContextImpl.child(refProvider0, creationalContext);
        Object instance0 = refProvider0.get(ctx0);
        Object obj0 = instance0;
        // An unset config value falls back to zero
        if (instance0 == null) {
        obj0 = 0L;
        }
        Long maxTimeoutInMillis;
        // A non-Long value would fail this cast with ClassCastException, which create lets through
        // unchanged because it is a RuntimeException.
        maxTimeoutInMillis = (Long)obj0;
        // For example, a configured 5000 yields new HttpRecipientValidator(5000L), and an unset
        // property yields 0L.
        HttpRecipientValidator instance1 = new HttpRecipientValidator((long)maxTimeoutInMillis);
        return instance1;
    }

    /**
     * Runtime exceptions from doCreate pass through as they are, checked exceptions are wrapped in
     * CreationException, and anything else, such as an Error, is rethrown by the outer handler.
     */
    public HttpRecipientValidator create(CreationalContext creationalContext) {
        try {
        try {
        return doCreate(creationalContext);
        } catch (Exception exception) {
        throw (exception instanceof RuntimeException)?(RuntimeException)exception:new CreationException(exception);
        }
        } catch (Throwable throwable) {
        throw sneakyThrow(throwable);
        }
    }

    /**
     * Ignores the creational context and returns the shared client proxy rather than a fresh
     * instance; building a real instance is left to create.
     */
    public HttpRecipientValidator get(CreationalContext creationalContext) {
        return proxy();
    }

    private volatile HttpRecipientValidator_ClientProxy proxy;

    /**
     * Reads the volatile field once into a local, builds a proxy for this bean's identifier when
     * it is still null, and stores it so later calls reuse it.
     */
    private HttpRecipientValidator_ClientProxy proxy() {
        HttpRecipientValidator_ClientProxy proxy = this.proxy;
        if (proxy == null) {
        proxy = new HttpRecipientValidator_ClientProxy("urBPE8Z6eCnLiEfTq2ZfxRbZpMA");
        this.proxy = proxy;
        }
        return proxy;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return HttpRecipientValidator.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equal to any InjectableBean that reports the same identifier, even one of a different class.
     */
    public boolean equals(Object other) {
        if (this == other) {
        return true;
        }
        if (other == null) {
        return false;
        }
        if (other instanceof InjectableBean) {
        InjectableBean otherBean = (InjectableBean)other;
        return "urBPE8Z6eCnLiEfTq2ZfxRbZpMA".equals(otherBean.getIdentifier());
        }
        return false;
    }

    /**
     * Fixed hash, so instances of this class that are equal by identifier hash alike.
     */
    public int hashCode() {
        return 1639859269;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
