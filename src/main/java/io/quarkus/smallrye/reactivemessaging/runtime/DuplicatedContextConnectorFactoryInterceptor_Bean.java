package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Interceptor bean for {@link DuplicatedContextConnectorFactoryInterceptor}, bound by
 * {@code @DuplicatedContextConnectorFactory} at priority 5: the connectors' channel methods run on
 * a duplicated Vert.x context.
 */
public class DuplicatedContextConnectorFactoryInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;

    private final Set bindings;

    public DuplicatedContextConnectorFactoryInterceptor_Bean() {
        this.types = Sets.of(DuplicatedContextConnectorFactoryInterceptor.class, Object.class);
        // The interceptor applies only where this binding is present. The shared literal is
        // compared by annotation equality.
        this.bindings = Sets.of(DuplicatedContextConnectorFactory_ArcAnnotationLiteral.INSTANCE);
    }

    @Override
    public String getIdentifier() {
        return "AF8gKN5GboOUVpDOSGf6L6RYSrc";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DuplicatedContextConnectorFactoryInterceptor create(CreationalContext creationalContext) {
        try {
            return new DuplicatedContextConnectorFactoryInterceptor();
        } catch (Exception e) {
            // Runtime exceptions pass as they are; checked ones become a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Dependent scope: a new instance for each intercepted bean, recorded in the creational context
     * of that bean when it has dependent instances of its own.
     */
    @Override
    public DuplicatedContextConnectorFactoryInterceptor get(CreationalContext creationalContext) {
        DuplicatedContextConnectorFactoryInterceptor instance = create(creationalContext);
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
        return DuplicatedContextConnectorFactoryInterceptor.class;
    }

    @Override
    public Set getInterceptorBindings() {
        return bindings;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Only around-invoke is handled. There are no lifecycle callbacks.
        return InterceptionType.AROUND_INVOKE.equals(type);
    }

    @Override
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        if (InterceptionType.AROUND_INVOKE.equals(type)) {
            return ((DuplicatedContextConnectorFactoryInterceptor) instance).intercept(ctx);
        }
        // Other interception types return null without creating or calling the interceptor.
        return null;
    }

    @Override
    public int getPriority() {
        // Interceptors with a smaller priority value run earlier in the chain, so 5 places this
        // one near the outside.
        return 5;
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
            return "AF8gKN5GboOUVpDOSGf6L6RYSrc".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, so all instances of this class hash alike, which is consistent with
        // identifier-based equality.
        return -2060568274;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
