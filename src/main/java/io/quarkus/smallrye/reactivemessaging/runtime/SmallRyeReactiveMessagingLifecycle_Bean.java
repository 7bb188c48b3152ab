package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.reactive.messaging.providers.extension.MediatorManager;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Dependent bean for {@link SmallRyeReactiveMessagingLifecycle}, whose observers hand the recorded
 * mediators and emitters to the mediator manager when the application context starts, and start the
 * messaging at the startup event.
 */
public class SmallRyeReactiveMessagingLifecycle_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier injectProviderSupplier1;

    public SmallRyeReactiveMessagingLifecycle_Bean(Supplier mediatorManager) {
        try {
            // The supplier is resolved only when an instance is created, not when the bean is
            // built.
            this.injectProviderSupplier1 = mediatorManager;
            this.types = Sets.of(SmallRyeReactiveMessagingLifecycle.class, Object.class);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "YaSxlAneIEWCLXO63SJrc5IOm1I";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point through its provider, in a child of the bean's creational context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private SmallRyeReactiveMessagingLifecycle doCreate(CreationalContext creationalContext) {
        // There is no post-construct step, so the instance is ready once its one field is set.
        SmallRyeReactiveMessagingLifecycle instance = new SmallRyeReactiveMessagingLifecycle();
        try {
            // The field is assigned directly; a failure is rethrown with the injection point in
            // the message.
            instance.mediatorManager = (MediatorManager) inject(injectProviderSupplier1, creationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.smallrye.reactive.messaging.providers.extension.MediatorManager io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle.mediatorManager", e);
        }
        return instance;
    }

    @Override
    public SmallRyeReactiveMessagingLifecycle create(CreationalContext creationalContext) {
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
     * Dependent scope: a new instance for each injection point, recorded in the creational context
     * of its owner when it has dependent instances of its own.
     */
    @Override
    public SmallRyeReactiveMessagingLifecycle get(CreationalContext creationalContext) {
        SmallRyeReactiveMessagingLifecycle instance = create(creationalContext);
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return SmallRyeReactiveMessagingLifecycle.class;
    }

    @Override
    public boolean isSuppressed() {
        // The bean is never suppressed, so it is always available for injection.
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
            return "YaSxlAneIEWCLXO63SJrc5IOm1I".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, consistent with equality by identifier within this class.
        return 1284033265;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The original throwable is thrown unwrapped, checked or not.
        throw (T) thrown;
    }
}
