/*
 * Registers SinkRecipientValidator with the Quarkus ArC container as an application-scoped bean.
 * Its one long constructor argument comes from the ConfigProperty-qualified max timeout setting.
 * The constructor prepares a reference provider for that argument and records the bean types.
 * create builds a real instance from the provider's value, while get hands out a single lazily
 * built client proxy that looks up the contextual instance later. Equality and hash code rest only
 * on the fixed identifier string, so any InjectableBean reporting the same identifier counts as
 * equal.
 */
package org.kie.kogito.job.sink.recipient;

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
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class SinkRecipientValidator_Bean implements InjectableBean, Supplier {
    /**
     * Bean types used for type-safe resolution: the validator class, the RecipientValidator
     * interface and Object, loaded through the context class loader without initialising them.
     */
    private final Set types;
    /**
     * Volatile so a proxy stored by one thread is visible to others; it stays null until proxy()
     * is first called.
     */
    private volatile SinkRecipientValidator_ClientProxy proxy;
    /**
     * Yields the CurrentInjectionPointProvider built in the constructor, which supplies the long
     * constructor argument.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Returns the stored proxy, building it on first use from the same identifier that
     * getIdentifier returns.
     */
    private SinkRecipientValidator_ClientProxy proxy() {
        SinkRecipientValidator_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = (SinkRecipientValidator_ClientProxy) new SinkRecipientValidator_ClientProxy("x0MbaexYZYaS98lLHMOUnYo9utk");
            this.proxy = proxy;
        }

        return proxy;
    }

    /**
     * injectionPointSupplier is handed to the provider unchanged; any failure here, such as
     * ClassNotFoundException from Class.forName, leaves through rethrow$ without being wrapped.
     */
    public SinkRecipientValidator_Bean(Supplier injectionPointSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Both the qualifier set and the annotation set hold a ConfigProperty literal for the
            // max-timeout key; the qualifier decides which configuration value is injected.
            HashSet qualifiers = new HashSet();
            ConfigProperty_ArcAnnotationLiteral qualifier = new ConfigProperty_ArcAnnotationLiteral(
                    "kogito.job.recipient.sink.max-timeout-in-millis",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            qualifiers.add(qualifier);
            HashSet annotations = new HashSet();
            ConfigProperty_ArcAnnotationLiteral annotation = new ConfigProperty_ArcAnnotationLiteral(
                    "kogito.job.recipient.sink.max-timeout-in-millis",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            annotations.add(annotation);
            // The SinkRecipientValidator(long) constructor and parameter position 0 together
            // describe the injection point to the provider.
            Constructor constructor = Reflections.findConstructor(SinkRecipientValidator.class, new Class[] { Long.TYPE });
            CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider((InjectableBean) this, injectionPointSupplier,
                    (Type) Long.TYPE, annotations == null ? null : qualifiers, annotations, (Member) constructor, 0, false);
            // Wrapping the provider keeps doCreate working with the same provider object on every
            // call.
            this.injectProviderSupplier1 = (Supplier) new FixedValueSupplier(provider);
            this.types = Sets.of(new Object[] { Class.forName("org.kie.kogito.job.sink.recipient.SinkRecipientValidator", false, classLoader),
                    Class.forName("org.kie.kogito.jobs.service.validation.RecipientValidator", false, classLoader), Object.class });
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getIdentifier() {
        return "x0MbaexYZYaS98lLHMOUnYo9utk";
    }

    /**
     * Supplier view of this bean, which returns the bean object itself and not a validator
     * instance.
     */
    public Object get() {
        return this;
    }

    /**
     * Resolves the timeout in a child creational context tied to context, then builds the
     * validator. A null value becomes 0, so an absent value gives new SinkRecipientValidator(0),
     * while a resolved 5000 gives new SinkRecipientValidator(5000).
     */
    private SinkRecipientValidator doCreate(CreationalContext context) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, (CreationalContext) context);
        Object maxTimeout = provider.get((CreationalContext) childContext);
        if (maxTimeout == null) {
            maxTimeout = Long.valueOf(0L);
        }

        return new SinkRecipientValidator(((Long) maxTimeout).longValue());
    }

    /**
     * A RuntimeException passes through as it is, and any checked exception is wrapped in
     * CreationException.
     */
    public SinkRecipientValidator create(CreationalContext context) {
        try {
            return this.doCreate(context);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * Ignores context and returns the shared proxy; the real instance is fetched through the
     * application context only when a proxy method runs.
     */
    public SinkRecipientValidator get(CreationalContext context) {
        return (SinkRecipientValidator) this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SinkRecipientValidator.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Compares by identifier alone, so a distinct InjectableBean object with the same identifier
     * is equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return other instanceof InjectableBean ? "x0MbaexYZYaS98lLHMOUnYo9utk".equals(((InjectableBean) other).getIdentifier())
                    : false;
        }
    }

    public int hashCode() {
        // A constant is enough because equals depends only on the fixed identifier.
        return -1403235350;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the Throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow$(e).
        throw (T) thrown;
    }
}
