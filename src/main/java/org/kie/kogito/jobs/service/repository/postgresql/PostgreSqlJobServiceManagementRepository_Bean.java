/*
 * Registers and builds the application-scoped PostgreSqlJobServiceManagementRepository for the ArC
 * container. Its only dependency is a PgPool, held as a supplier of a provider and resolved only
 * when an instance is created. Lookups through get(context) return one shared client proxy, while
 * create builds the real repository. The bean is identified by a fixed string that both
 * getIdentifier and the proxy use.
 */
package org.kie.kogito.jobs.service.repository.postgresql;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.mutiny.pgclient.PgPool;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class PostgreSqlJobServiceManagementRepository_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Set on first use of get(context); volatile so other threads see a fully built proxy.
     */
    private volatile PostgreSqlJobServiceManagementRepository_ClientProxy proxy;
    private final Supplier pgPoolSupplier;

    private PostgreSqlJobServiceManagementRepository_ClientProxy proxy() {
        // Reading the field once keeps the null test and the return on the same reference.
        PostgreSqlJobServiceManagementRepository_ClientProxy observer = proxy;
        if (observer == null) {
            observer = new PostgreSqlJobServiceManagementRepository_ClientProxy("d9cn059waT8WnVFXfz0nHWF7PyQ");
            proxy = observer;
        }
        return observer;
    }

    public PostgreSqlJobServiceManagementRepository_Bean(Supplier pgPoolSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.pgPoolSupplier = pgPoolSupplier;
            // The three types let injection points typed as the class, the
            // JobServiceManagementRepository interface or Object resolve to this bean; classes
            // load without static initialization.
            this.types = Sets.of(Class.forName("org.kie.kogito.jobs.service.repository.postgresql.PostgreSqlJobServiceManagementRepository", false, classLoader), Class.forName("org.kie.kogito.jobs.service.repository.JobServiceManagementRepository", false, classLoader), Object.class);
        } catch (Throwable undeclared) {
            // Failures such as a missing class reach the caller unwrapped despite the constructor
            // declaring nothing.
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
        return "d9cn059waT8WnVFXfz0nHWF7PyQ";
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public Class getBeanClass() {
        return PostgreSqlJobServiceManagementRepository.class;
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PostgreSqlJobServiceManagementRepository get(CreationalContext context) {
        // Callers never get the real repository from here; the proxy reaches it through the
        // application context.
        return proxy();
    }

    private PostgreSqlJobServiceManagementRepository doCreate(CreationalContext context) {
        Object pgPoolProvider = pgPoolSupplier.get();
        // The pool is resolved under a child of the caller's context so its dependent instance is
        // released with this bean.
        CreationalContextImpl creationalContext = CreationalContextImpl.child(((InjectableReferenceProvider) pgPoolProvider), context);
        return new PostgreSqlJobServiceManagementRepository((PgPool) ((InjectableReferenceProvider) pgPoolProvider).get(creationalContext));
    }

    @Override
    public PostgreSqlJobServiceManagementRepository create(CreationalContext context) {
        try {
            return doCreate(context);
        } catch (Exception e) {
            // Unchecked exceptions keep their type; checked ones become a CreationException.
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
        // Equality follows the identifier alone, so any InjectableBean reporting the same
        // identifier counts as equal.
        return getIdentifier().equals(bean.getIdentifier());
    }

    @Override
    public int hashCode() {
        // Constant because all instances share one identifier, which keeps equal instances hashing
        // alike.
        return 761481479;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the throwable is rethrown as it is without any wrapping.
        throw (T) thrown;
    }
}
