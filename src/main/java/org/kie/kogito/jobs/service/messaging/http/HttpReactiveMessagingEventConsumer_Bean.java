/*
 * Registers HttpReactiveMessagingEventConsumer with the ArC container as an application-scoped
 * bean that needs a job scheduler, a job repository, a Jackson ObjectMapper and one interceptor.
 * The constructor only stores four suppliers, which are resolved when create runs. doCreate pulls
 * each dependency through its own child creational context, builds the intercepting subclass, and
 * then marks it constructed so that interception can start. Injection points get one lazily built
 * client proxy, which reaches the real instance through the application context.
 */
package org.kie.kogito.jobs.service.messaging.http;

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

public class HttpReactiveMessagingEventConsumer_Bean implements InjectableBean, Supplier {
    /**
     * Bean types used for resolution: MessagingConsumer, Object,
     * HttpReactiveMessagingEventConsumer and ReactiveMessagingEventConsumer.
     */
    private final Set types;
    /**
     * Cached proxy. It is volatile so that the proxy built by one thread is fully visible to
     * others.
     */
    private volatile HttpReactiveMessagingEventConsumer_ClientProxy proxy;
    /**
     * The suppliers are stored unresolved and called only in doCreate. Supplier 1 yields the
     * scheduler provider, 2 the repository provider, 3 the mapper provider and 4 the interceptor.
     */
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier3;
    private final Supplier interceptorProviderSupplier4;

    private HttpReactiveMessagingEventConsumer_ClientProxy proxy() {
        // The volatile field is read once. Racing threads may each build a proxy, and the last
        // write is the one kept.
        HttpReactiveMessagingEventConsumer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new HttpReactiveMessagingEventConsumer_ClientProxy("0vvtUUIPdeDRoNkGta-MC5MDAHY");
            this.proxy = proxy;
        }
        return proxy;
    }

    public HttpReactiveMessagingEventConsumer_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier interceptorProviderSupplier4) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
            Object[] typeArray = new Object[4];
            // initialize=false avoids running static initializers just to list types. A class that
            // cannot be loaded fails the constructor.
            typeArray[0] = Class.forName("org.kie.kogito.jobs.service.messaging.MessagingConsumer", false, contextClassLoader);
            typeArray[1] = Object.class;
            typeArray[2] = Class.forName("org.kie.kogito.jobs.service.messaging.http.HttpReactiveMessagingEventConsumer", false, contextClassLoader);
            typeArray[3] = Class.forName("org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer", false, contextClassLoader);
            types = Sets.of(typeArray);
        } catch (Throwable throwable) {
            // Any failure, checked or not, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "0vvtUUIPdeDRoNkGta-MC5MDAHY";
    }

    @Override
    public Object get() {
        return this;
    }

    private HttpReactiveMessagingEventConsumer doCreate(CreationalContext context) {
        InjectableReferenceProvider schedulerProvider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // Each dependency gets its own child of the bean's creational context, so its dependent
        // instances are tied to this bean and can be released with it.
        CreationalContextImpl schedulerContext = CreationalContextImpl.child(schedulerProvider, context);
        Object scheduler = schedulerProvider.get(schedulerContext);
        InjectableReferenceProvider repositoryProvider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
        CreationalContextImpl repositoryContext = CreationalContextImpl.child(repositoryProvider, context);
        Object repository = repositoryProvider.get(repositoryContext);
        InjectableReferenceProvider mapperProvider = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
        CreationalContextImpl mapperContext = CreationalContextImpl.child(mapperProvider, context);
        Object mapper = mapperProvider.get(mapperContext);
        // The interceptor itself is passed to the subclass, which obtains the interceptor instance
        // and builds the chain for onKogitoServiceRequest.
        InjectableInterceptor interceptor = (InjectableInterceptor) this.interceptorProviderSupplier4.get();
        // The casts throw ClassCastException if a provider yields another type. The constructed
        // mark is set only after the constructor returns, so calls made during construction skip
        // the interceptor chain.
        HttpReactiveMessagingEventConsumer subclass = new HttpReactiveMessagingEventConsumer_Subclass((TimerDelegateJobScheduler) scheduler, (ReactiveJobRepository) repository, (ObjectMapper) mapper, context, interceptor);
        ((HttpReactiveMessagingEventConsumer_Subclass) subclass).arc$markConstructed();
        return subclass;
    }

    @Override
    public HttpReactiveMessagingEventConsumer create(CreationalContext context) {
        try {
            HttpReactiveMessagingEventConsumer consumer;
            try {
                consumer = this.doCreate(context);
            } catch (Exception e) {
                // Runtime exceptions pass through as they are; checked ones are wrapped in
                // CreationException.
                if (e instanceof RuntimeException) {
                    throw e;
                }

                throw new CreationException(e);
            }

            return consumer;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public HttpReactiveMessagingEventConsumer get(CreationalContext context) {
        // Returns the shared proxy rather than a new instance; the context argument is not used.
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return HttpReactiveMessagingEventConsumer.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (!(other instanceof InjectableBean)) {
                    return false;
                } else {
                    // Any InjectableBean reporting the same identifier counts as equal, whatever
                    // its class.
                    return "0vvtUUIPdeDRoNkGta-MC5MDAHY".equals(((InjectableBean) other).getIdentifier());
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which compares only identifiers.
        return -1184809081;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables escape undeclared. The return type only
        // allows the throw sneakyThrow(...) form.
        throw (T) thrown;
    }
}
