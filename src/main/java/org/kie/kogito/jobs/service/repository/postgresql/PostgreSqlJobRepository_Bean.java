/*
 * Registers and builds the application-scoped PostgreSqlJobRepository for the ArC container. The
 * constructor stores one supplier per dependency and records the bean's types. Callers asking for
 * the bean through get(context) receive one shared client proxy rather than a real instance. The
 * real instance is built only in create, which resolves each dependency through its own child
 * creational context and passes all five to the repository constructor. Bean equality rests only
 * on the identifier string, which is the same value the proxy uses to find this bean again.
 */
package org.kie.kogito.jobs.service.repository.postgresql;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.Vertx;
import io.vertx.mutiny.pgclient.PgPool;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.kie.kogito.jobs.service.repository.marshaller.RecipientMarshaller;
import org.kie.kogito.jobs.service.repository.marshaller.TriggerMarshaller;
import org.kie.kogito.jobs.service.stream.JobEventPublisher;

public class PostgreSqlJobRepository_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Built lazily on the first get(context); volatile so a proxy published by one thread is seen
     * fully constructed by others.
     */
    private volatile PostgreSqlJobRepository_ClientProxy proxy;
    /**
     * Each supplier yields an InjectableReferenceProvider for the dependency, not the dependency
     * itself; doCreate resolves them on every create.
     */
    private final Supplier vertxSupplier;
    private final Supplier pgPoolSupplier;
    private final Supplier triggerMarshallerSupplier;
    private final Supplier recipientMarshallerSupplier;
    private final Supplier jobEventPublisherSupplier;

    private PostgreSqlJobRepository_ClientProxy proxy() {
        // The volatile field is read once into a local so the null check and the returned value
        // refer to the same proxy.
        PostgreSqlJobRepository_ClientProxy observer = proxy;
        if (observer == null) {
            observer = new PostgreSqlJobRepository_ClientProxy("9u_Z7g4fipkAUXOy90vzQAv15nE");
            proxy = observer;
        }
        return observer;
    }

    public PostgreSqlJobRepository_Bean(Supplier vertxSupplier, Supplier jobEventPublisherSupplier, Supplier pgPoolSupplier, Supplier triggerMarshallerSupplier, Supplier recipientMarshallerSupplier) {
        try {
            // Classes are loaded with initialize set to false, so listing them as types does not
            // run their static initializers.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.vertxSupplier = vertxSupplier;
            this.jobEventPublisherSupplier = jobEventPublisherSupplier;
            this.pgPoolSupplier = pgPoolSupplier;
            this.triggerMarshallerSupplier = triggerMarshallerSupplier;
            this.recipientMarshallerSupplier = recipientMarshallerSupplier;
            // Four types in all: the repository class, its base class BaseReactiveJobRepository,
            // the ReactiveJobRepository interface and Object; injection points of any of these can
            // resolve to this bean.
            this.types = Sets.of(Class.forName("org.kie.kogito.jobs.service.repository.postgresql.PostgreSqlJobRepository", false, classLoader), Object.class, Class.forName("org.kie.kogito.jobs.service.repository.impl.BaseReactiveJobRepository", false, classLoader), Class.forName("org.kie.kogito.jobs.service.repository.ReactiveJobRepository", false, classLoader));
        } catch (Throwable undeclared) {
            // Any Throwable, such as a ClassNotFoundException from Class.forName, escapes
            // unwrapped even though the constructor declares no checked exceptions.
            throw rethrow(undeclared);
        }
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
    public String getIdentifier() {
        return "9u_Z7g4fipkAUXOy90vzQAv15nE";
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public Class getBeanClass() {
        return PostgreSqlJobRepository.class;
    }

    @Override
    public Object get() {
        // Returning itself lets this bean act as the Supplier that other beans' constructors
        // receive for their dependency on it.
        return this;
    }

    @Override
    public PostgreSqlJobRepository get(CreationalContext context) {
        // Always hands out the shared proxy; the proxy fetches or triggers creation of the real
        // instance in the application context on each call.
        return proxy();
    }

    /**
     * Dependencies are resolved in the order Vertx, event publisher, pool, trigger marshaller,
     * recipient marshaller, matching the constructor's parameter order.
     */
    private PostgreSqlJobRepository doCreate(CreationalContext context) {
        Object vertxProvider = vertxSupplier.get();
        // A child context per dependency ties each dependent instance to the parent context so
        // they can be released along with this bean.
        CreationalContextImpl creationalContext = CreationalContextImpl.child(((InjectableReferenceProvider) vertxProvider), context);
        Object vertx = ((InjectableReferenceProvider) vertxProvider).get(creationalContext);
        Object jobEventPublisherProvider = jobEventPublisherSupplier.get();
        CreationalContextImpl creationalContext2 = CreationalContextImpl.child(((InjectableReferenceProvider) jobEventPublisherProvider), context);
        Object jobEventPublisher = ((InjectableReferenceProvider) jobEventPublisherProvider).get(creationalContext2);
        Object pgPoolProvider = pgPoolSupplier.get();
        CreationalContextImpl creationalContext3 = CreationalContextImpl.child(((InjectableReferenceProvider) pgPoolProvider), context);
        Object pgPool = ((InjectableReferenceProvider) pgPoolProvider).get(creationalContext3);
        Object triggerMarshallerProvider = triggerMarshallerSupplier.get();
        CreationalContextImpl creationalContext4 = CreationalContextImpl.child(((InjectableReferenceProvider) triggerMarshallerProvider), context);
        Object triggerMarshaller = ((InjectableReferenceProvider) triggerMarshallerProvider).get(creationalContext4);
        Object recipientMarshallerProvider = recipientMarshallerSupplier.get();
        CreationalContextImpl creationalContext5 = CreationalContextImpl.child(((InjectableReferenceProvider) recipientMarshallerProvider), context);
        Object recipientMarshaller = ((InjectableReferenceProvider) recipientMarshallerProvider).get(creationalContext5);
        // Casts are unchecked at this point; a provider returning the wrong type fails here with
        // ClassCastException.
        return new PostgreSqlJobRepository((Vertx) vertx, (JobEventPublisher) jobEventPublisher, (PgPool) pgPool, (TriggerMarshaller) triggerMarshaller, (RecipientMarshaller) recipientMarshaller);
    }

    @Override
    public PostgreSqlJobRepository create(CreationalContext context) {
        try {
            return doCreate(context);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; any checked exception is wrapped in a
            // CreationException.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new CreationException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if ((other == null) || !(other instanceof InjectableBean))
            return false;
        InjectableBean bean = (InjectableBean) other;
        // Two beans are equal whenever their identifiers match, even if they are different
        // InjectableBean classes.
        return getIdentifier().equals(bean.getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashCode consistent with equals for instances of this class, which
        // all share one identifier.
        return 989657155;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
