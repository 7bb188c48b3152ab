/*
 * Defines the container bean for KafkaReactiveMessagingEventConsumer. Unlike field injection, here
 * the scheduler, repository and object mapper are resolved first and passed to the constructor of
 * an interceptor subclass, together with one interceptor. After construction the subclass is
 * switched on so later calls to onKogitoServiceRequest pass through that interceptor. As with the
 * other bean, `get` returns a shared client proxy, which reaches the subclass instance held by the
 * application context.
 */
package org.kie.kogito.jobs.service.messaging.kafka;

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

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;

/**
 * @see org.kie.kogito.jobs.service.messaging.kafka.KafkaReactiveMessagingEventConsumer
 */
public class KafkaReactiveMessagingEventConsumer_Bean implements InjectableBean<KafkaReactiveMessagingEventConsumer>, Supplier<Object> {

    /**
     * Injectable types, including the two messaging interfaces, fixed at construction.
     */
    private final Set<Type> types;

    /**
     * Lazily built proxy shared by all injection points; volatile for cross-thread visibility.
     */
    private volatile KafkaReactiveMessagingEventConsumer_ClientProxy proxy;

    /**
     * Each supplier yields a reference provider resolved only inside doCreate, so dependencies are
     * looked up per created instance.
     */
    private final Supplier<InjectableReferenceProvider<TimerDelegateJobScheduler>> schedulerSupplier;
    private final Supplier<InjectableReferenceProvider<ReactiveJobRepository>> repositorySupplier;
    private final Supplier<InjectableReferenceProvider<ObjectMapper>> mapperSupplier;

    // Interceptor suppliers
    private final Supplier<InjectableInterceptor<?>> interceptorSupplier;

    private KafkaReactiveMessagingEventConsumer_ClientProxy proxy() {
        // A race may build two proxies, but both resolve the same bean by identifier.
        KafkaReactiveMessagingEventConsumer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new KafkaReactiveMessagingEventConsumer_ClientProxy(getIdentifier());
            this.proxy = proxy;
        }
        return proxy;
    }

    public KafkaReactiveMessagingEventConsumer_Bean(Supplier<InjectableReferenceProvider<TimerDelegateJobScheduler>> schedulerSupplier, Supplier<InjectableReferenceProvider<ReactiveJobRepository>> repositorySupplier, Supplier<InjectableReferenceProvider<ObjectMapper>> mapperSupplier, Supplier<InjectableInterceptor<?>> interceptorSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.schedulerSupplier = schedulerSupplier;
            this.repositorySupplier = repositorySupplier;
            this.mapperSupplier = mapperSupplier;
            this.interceptorSupplier = interceptorSupplier;
            // Loaded without static initialization through the context class loader; a missing
            // class is rethrown as is.
            this.types = Sets.of(Class.forName("org.kie.kogito.jobs.service.messaging.MessagingConsumer", false, cl), Class.forName("org.kie.kogito.jobs.service.messaging.kafka.KafkaReactiveMessagingEventConsumer", false, cl), Object.class, Class.forName("org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer", false, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public String getIdentifier() {
        // Key the proxy uses to find this bean and the basis of equals.
        return "WWtM5c2A1QS-9yYrIHPKKsZAJCU";
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return KafkaReactiveMessagingEventConsumer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public Object get() {
        return this;
    }

    private KafkaReactiveMessagingEventConsumer doCreate(CreationalContext<KafkaReactiveMessagingEventConsumer> creationalContext) {
        // Dependencies are resolved in the order scheduler, repository, mapper, each with a child
        // context so dependent ones are destroyed with the consumer; a failure here propagates to
        // create unwrapped if it is a runtime exception.
        InjectableReferenceProvider<TimerDelegateJobScheduler> ref_1 = schedulerSupplier.get();
        CreationalContextImpl<TimerDelegateJobScheduler> ctx_1 = CreationalContextImpl.child(ref_1, creationalContext);
        TimerDelegateJobScheduler arg_1 = ref_1.get(ctx_1);
        InjectableReferenceProvider<ReactiveJobRepository> ref_2 = repositorySupplier.get();
        CreationalContextImpl<ReactiveJobRepository> ctx_2 = CreationalContextImpl.child(ref_2, creationalContext);
        ReactiveJobRepository arg_2 = ref_2.get(ctx_2);
        InjectableReferenceProvider<ObjectMapper> ref_3 = mapperSupplier.get();
        CreationalContextImpl<ObjectMapper> ctx_3 = CreationalContextImpl.child(ref_3, creationalContext);
        ObjectMapper arg_3 = ref_3.get(ctx_3);

        // The instance must be wrapped by an interceptor subclass
        InjectableInterceptor<?> ii = interceptorSupplier.get();
        // The creational context and interceptor go to the subclass so it can create its own
        // dependent interceptor instance.
        KafkaReactiveMessagingEventConsumer instance = new KafkaReactiveMessagingEventConsumer_Subclass(arg_1, arg_2, arg_3, creationalContext, ii);

        // Mark interception finished, methods should use interceptor chain now
        // See also org.kie.kogito.jobs.service.messaging.kafka.KafkaReactiveMessagingEventConsumer_Subclass.arc$markConstructed()
        ((KafkaReactiveMessagingEventConsumer_Subclass) instance).arc$markConstructed();

        // The returned object is the subclass, so callers holding it get intercepted calls.
        return instance;
    }

    @Override
    public KafkaReactiveMessagingEventConsumer create(CreationalContext<KafkaReactiveMessagingEventConsumer> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions are rethrown unchanged; checked ones become a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public KafkaReactiveMessagingEventConsumer get(CreationalContext<KafkaReactiveMessagingEventConsumer> creationalContext) {
        // Hands out the proxy; actual creation happens through create when the context needs an
        // instance.
        return proxy();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof InjectableBean) {
            // Equality rests solely on the identifier string.
            return getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 646407818;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the type parameter lets checked exceptions escape without a throws clause, so
        // ClassNotFoundException from the constructor reaches the caller unwrapped.
        throw (T) thrown;
    }

}
