/*
 * Registers the HTTP event consumer as an application-scoped bean with the Quarkus ArC container.
 * It reports its identifier, types and scope, builds the intercepted instance on request, and
 * hands callers a shared client proxy instead of the instance itself. Creation pulls the
 * scheduler, repository and object mapper from suppliers of reference providers, each in a child
 * creational context, and passes them with the interceptor to the subclass constructor. Callers
 * reach the real object only through the proxy, which resolves it from the application context by
 * this bean's identifier.
 */
package org.kie.kogito.jobs.service.messaging.http.v2;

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
     * Bean types this bean is matched against for injection. They are filled once in the
     * constructor and returned as they are by getTypes.
     */
    private final Set types;
    /**
     * Each supplier yields a reference provider, or for the last one the interceptor, and is
     * called only in doCreate. Dependency lookup therefore waits until an instance is actually
     * built.
     */
    private final Supplier schedulerSupplier;
    private final Supplier repositorySupplier;
    private final Supplier mapperSupplier;
    private final Supplier interceptorSupplier;
    /**
     * Lazily built shared proxy. It is volatile so that a proxy written by one thread is seen
     * fully by other threads.
     */
    private volatile HttpReactiveMessagingEventConsumer_ClientProxy proxy;

    /**
     * Two threads racing here may each build a proxy, and one write wins. Either proxy works,
     * because both resolve the same bean by the same identifier.
     */
    private HttpReactiveMessagingEventConsumer_ClientProxy proxy() {
        HttpReactiveMessagingEventConsumer_ClientProxy p = proxy;
        if (p == null) {
            p = new HttpReactiveMessagingEventConsumer_ClientProxy("tNZ0r1ups8CkwxKCpwZ28ti_Hn0");
            proxy = p;
        }
        return p;
    }

    public HttpReactiveMessagingEventConsumer_Bean(Supplier schedulerSupplier, Supplier repositorySupplier,
            Supplier mapperSupplier, Supplier interceptorSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.schedulerSupplier = schedulerSupplier;
            this.repositorySupplier = repositorySupplier;
            this.mapperSupplier = mapperSupplier;
            this.interceptorSupplier = interceptorSupplier;
            // Classes are loaded by name through the context class loader without being
            // initialized. A missing class leaves the constructor as an unchecked rethrow of
            // ClassNotFoundException.
            Set types = Sets.of(Class.forName("org.kie.kogito.jobs.service.messaging.http.v2.HttpReactiveMessagingEventConsumer", false, cl), Class.forName("org.kie.kogito.jobs.service.messaging.v2.MessagingConsumer", false, cl), Object.class, Class.forName("org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer", false, cl));
            this.types = types;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "tNZ0r1ups8CkwxKCpwZ28ti_Hn0";
    }

    /**
     * Resolves dependencies in the order scheduler, repository, mapper, each in its own child of
     * the given context so dependent objects stay tied to this bean's creational context. It then
     * builds the intercepted subclass.
     */
    private HttpReactiveMessagingEventConsumer doCreate(CreationalContext context) {
        InjectableReferenceProvider schedulerProvider = (InjectableReferenceProvider)this.schedulerSupplier.get();
        CreationalContextImpl schedulerContext = CreationalContextImpl.child(schedulerProvider, context);
        Object scheduler = ((InjectableReferenceProvider)schedulerProvider).get(schedulerContext);
        InjectableReferenceProvider repositoryProvider = (InjectableReferenceProvider)this.repositorySupplier.get();
        CreationalContextImpl repositoryContext = CreationalContextImpl.child(repositoryProvider, context);
        Object repository = ((InjectableReferenceProvider)repositoryProvider).get(repositoryContext);
        InjectableReferenceProvider mapperProvider = (InjectableReferenceProvider)this.mapperSupplier.get();
        CreationalContextImpl mapperContext = CreationalContextImpl.child(mapperProvider, context);
        Object mapper = ((InjectableReferenceProvider)mapperProvider).get(mapperContext);
        InjectableInterceptor interceptor = (InjectableInterceptor)this.interceptorSupplier.get();
        // The subclass is marked constructed only after its constructor returns. Until then its
        // onKogitoServiceRequest skips the interceptor, so calls made during construction do not
        // run the retry chain.
        HttpReactiveMessagingEventConsumer_Subclass instance = new HttpReactiveMessagingEventConsumer_Subclass((TimerDelegateJobScheduler)scheduler, (ReactiveJobRepository)repository, (ObjectMapper)mapper, context, interceptor);
        ((HttpReactiveMessagingEventConsumer_Subclass)instance).arc$markConstructed();
        return instance;
    }

    /**
     * Runtime exceptions pass through unchanged, and checked ones are wrapped in
     * CreationException. rethrow then lets the Throwable leave without a throws clause.
     */
    public HttpReactiveMessagingEventConsumer create(CreationalContext context) {
        try {
            try {
                return this.doCreate(context);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (Throwable)e;
                } else {
                    throw (Throwable)(new CreationException(e));
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The context argument is ignored. Callers get the one shared client proxy, not a new
     * instance.
     */
    public HttpReactiveMessagingEventConsumer get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return HttpReactiveMessagingEventConsumer.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality rests only on the identifier, so any InjectableBean reporting the same identifier
     * counts as equal, whatever its class. hashCode is a fixed constant.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            if (other instanceof InjectableBean) {
                return "tNZ0r1ups8CkwxKCpwZ28ti_Hn0".equals(((InjectableBean)other).getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -271406519;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * As a Supplier the bean returns itself, so it can be passed wherever bean suppliers are
     * expected.
     */
    public Object get() {
        return this;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is. The
        // declared RuntimeException return is never reached; it only lets callers write throw
        // rethrow(e).
        throw (T)thrown;
    }
}
