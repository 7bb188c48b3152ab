/*
 * Describes the KafkaReactiveMessagingEventConsumer bean to the Arc container: its identifier, its
 * four bean types, its application scope and how an instance is built. create resolves three
 * injected dependencies and one interceptor from suppliers passed to the constructor. It then
 * builds the intercepting subclass and marks it constructed. get never returns that instance; it
 * hands out one lazily built client proxy, which in turn asks the scope context for the real
 * instance. Equality and hash code rest only on the fixed identifier.
 */
package org.kie.kogito.jobs.service.messaging.kafka.v2;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;

public class KafkaReactiveMessagingEventConsumer_Bean implements InjectableBean<KafkaReactiveMessagingEventConsumer>, Supplier<InjectableBean<KafkaReactiveMessagingEventConsumer>> {

    private final Set types;
    
    /**
     * Volatile, so a proxy published by one thread is seen fully built by others.
     */
    private volatile org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer_ClientProxy proxy;

    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier2;
    private final Supplier interceptorProviderSupplier4;

    /**
     * Suppliers are stored, not called, so providers are resolved only when an instance is
     * created: supplier 1 yields the scheduler, 2 the repository, 3 the object mapper and 4 the
     * interceptor.
     */
    public KafkaReactiveMessagingEventConsumer_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier interceptorProviderSupplier4) {
    try {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    this.injectProviderSupplier1 = injectProviderSupplier1;
    this.injectProviderSupplier2 = injectProviderSupplier2;
    this.injectProviderSupplier3 = injectProviderSupplier3;
    this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
    // bean types are resolved through the context class loader
    Object[] beanTypes = new Object[4];
    // Passing false loads each type without running its static initializers.
    beanTypes[0] = Class.forName("org.kie.kogito.jobs.service.messaging.v2.MessagingConsumer", false, cl);
    beanTypes[1] = Object.class;
    beanTypes[2] = Class.forName("org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer", false, cl);
    beanTypes[3] = Class.forName("org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer", false, cl);
    types = Sets.of(beanTypes);
    } catch (Throwable undeclared) {
        // A ClassNotFoundException or any other failure escapes unchecked through rethrow, without
        // being wrapped.
        throw rethrow(undeclared);
    }
    }


    @Override
    public String getIdentifier() {
        return "5GufcdxZqP0BcKz1aBt4oH6FveY";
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
    public Class<?> getBeanClass() {
        return KafkaReactiveMessagingEventConsumer.class;
    }

    /**
     * Not locked: two threads that see null at the same time may each build a proxy and the last
     * write wins. Both proxies are built from the same identifier and so reach the same context.
     */
    private KafkaReactiveMessagingEventConsumer_ClientProxy proxy() {
    KafkaReactiveMessagingEventConsumer_ClientProxy local = proxy;
        if (local == null) {
            proxy = local = new KafkaReactiveMessagingEventConsumer_ClientProxy("5GufcdxZqP0BcKz1aBt4oH6FveY");
        }
        return local;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public InjectableBean<KafkaReactiveMessagingEventConsumer> get() {
        return this;
    }

    /**
     * Each dependency gets a child of the given creational context, which ties its dependent
     * objects to this bean's creation.
     */
    private KafkaReactiveMessagingEventConsumer doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider schedulerProvider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object scheduler = schedulerProvider.get(CreationalContextImpl.child(schedulerProvider, creationalContext));
        InjectableReferenceProvider repositoryProvider = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object repository = repositoryProvider.get(CreationalContextImpl.child(repositoryProvider, creationalContext));
        InjectableReferenceProvider mapperProvider = (InjectableReferenceProvider) injectProviderSupplier3.get();
        Object mapper = mapperProvider.get(CreationalContextImpl.child(mapperProvider, creationalContext));
        Object interceptor = interceptorProviderSupplier4.get();
        // The subclass, not KafkaReactiveMessagingEventConsumer itself, is instantiated so that
        // onKogitoServiceRequest runs through the interceptor.
        KafkaReactiveMessagingEventConsumer_Subclass instance = new KafkaReactiveMessagingEventConsumer_Subclass((TimerDelegateJobScheduler) scheduler,
                (ReactiveJobRepository) repository, (ObjectMapper) mapper, creationalContext, (InjectableInterceptor) interceptor);
        // Interception is switched on only after the constructor returns; calls made earlier
        // bypass the interceptor chain.
        instance.arc$markConstructed();
        return instance;
    }

    @Override
    public KafkaReactiveMessagingEventConsumer create(CreationalContext<KafkaReactiveMessagingEventConsumer> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged; only checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public KafkaReactiveMessagingEventConsumer get(CreationalContext<KafkaReactiveMessagingEventConsumer> creationalContext) {
        // Callers get the shared proxy, so the scope context decides which instance actually
        // serves each call.
        return this.proxy();
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        }
        InjectableBean<?> that = (InjectableBean<?>) other;
        // Any InjectableBean that reports the same identifier counts as equal, even if it is a
        // different object.
        return "5GufcdxZqP0BcKz1aBt4oH6FveY".equals(that.getIdentifier());
    }


    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, since every equal bean shares the
        // identifier.
        return 1886144618;
    }


    @Override
    public String toString() {
        return Beans.toString((InjectableBean<?>) this);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked Throwable leaves
        // undeclared. The method never returns normally; its return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }

}
