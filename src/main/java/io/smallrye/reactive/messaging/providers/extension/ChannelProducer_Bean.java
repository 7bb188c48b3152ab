/*
 * Describes the application-scoped ChannelProducer bean to the container: its types, scope and
 * identifier, how an instance is built and how references are handed out. create builds the
 * instance with its no-argument constructor, then fills the channelRegistry and converters fields,
 * each through its own provider and a child creational context. get never returns that instance;
 * it returns one lazily built client proxy, and the application context calls create when the
 * proxy is first used.
 */
package io.smallrye.reactive.messaging.providers.extension;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.smallrye.reactive.messaging.ChannelRegistry;
import io.smallrye.reactive.messaging.MessageConverter;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for {@link ChannelProducer}, whose producer methods hand out the emitters
 * and streams of the channels named by {@code @Channel}.
 */
public class ChannelProducer_Bean implements InjectableBean, Supplier {

    /**
     * Only ChannelProducer and Object, so the bean is resolved by its class and by no interface.
     */
    private final Set types;

    /**
     * Volatile, so a proxy published by one thread is seen fully built by other threads.
     */
    private volatile ChannelProducer_ClientProxy proxy;

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    /**
     * channelRegistry is the provider supplier of the ChannelRegistry bean. It is stored as given
     * and asked for a reference only when an instance is created.
     */
    public ChannelProducer_Bean(Supplier channelRegistry) {
        try {
            this.injectProviderSupplier1 = channelRegistry;
            // Builds an Instance<MessageConverter> for the converters field, which is found
            // reflectively. A failure in that lookup surfaces through the catch below.
            this.injectProviderSupplier2 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, MessageConverter.class),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Sets.of(InjectLiteral.INSTANCE),
                    Reflections.findField(ChannelProducer.class, "converters"), -1, false));
            this.types = Sets.of(ChannelProducer.class, Object.class);
        } catch (Throwable undeclared) {
            // rethrow$ passes the throwable on unchanged, whether checked or not. The throw
            // keyword is there only for the compiler, because the call never returns.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "M7qOEPDx1g8MpqSVR_F85wTMOnU";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point through its provider, in a child of the bean's creational context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        // The child context ties any dependent object the provider creates to this bean's
        // creational context, so that object is released together with the ChannelProducer
        // instance.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private ChannelProducer doCreate(CreationalContext creationalContext) {
        ChannelProducer instance = new ChannelProducer();
        try {
            // Fields are set after construction, in declaration order. A failure on either one is
            // wrapped with the full injection point in its message, so the cause names the field
            // that could not be filled.
            instance.channelRegistry = (ChannelRegistry) inject(injectProviderSupplier1, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.smallrye.reactive.messaging.ChannelRegistry io.smallrye.reactive.messaging.providers.extension.ChannelProducer.channelRegistry", e);
        }
        try {
            instance.converters = (Instance) inject(injectProviderSupplier2, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<io.smallrye.reactive.messaging.MessageConverter> io.smallrye.reactive.messaging.providers.extension.ChannelProducer.converters", e);
        }
        return instance;
    }

    @Override
    public ChannelProducer create(CreationalContext creationalContext) {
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
     * Hands out the client proxy; the instance itself is created by the application context on the
     * first call through the proxy.
     */
    @Override
    public ChannelProducer get(CreationalContext creationalContext) {
        // Reads the volatile field once. Two threads may both find null and each build a proxy;
        // either one is usable because every proxy looks up the instance in the context on each
        // call.
        ChannelProducer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ChannelProducer_ClientProxy("M7qOEPDx1g8MpqSVR_F85wTMOnU");
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return ChannelProducer.class;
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
            return "M7qOEPDx1g8MpqSVR_F85wTMOnU".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant keeps the hash code consistent with equals, which compares only the
        // identifier.
        return -169625114;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites and the cast is erased at run time,
        // so any throwable leaves here exactly as it arrived.
        throw (T) thrown;
    }
}
