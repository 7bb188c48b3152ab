/*
 * Registers DefaultJobExecutorResolver with the Quarkus ArC container as an application-scoped
 * bean built from an Instance<JobExecutor> handle. The constructor prepares an InstanceProvider
 * for that single constructor parameter and records the bean types. create resolves the handle in
 * a child creational context and passes it to the resolver's constructor. get returns one lazily
 * built client proxy instead of a new object, and equality and hash code depend only on the fixed
 * identifier.
 */
package org.kie.kogito.jobs.service.executor;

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

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class DefaultJobExecutorResolver_Bean implements InjectableBean, Supplier {
    /**
     * Bean types for resolution: the resolver class, the JobExecutorResolver interface and Object.
     */
    private final Set types;
    /**
     * Volatile so the lazily built proxy is visible across threads; it stays null until proxy()
     * first runs.
     */
    private volatile DefaultJobExecutorResolver_ClientProxy proxy;
    /**
     * Yields the InstanceProvider built in the constructor, which supplies the Instance argument.
     */
    private final Supplier injectProviderSupplier1;

    private DefaultJobExecutorResolver_ClientProxy proxy() {
        DefaultJobExecutorResolver_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = (DefaultJobExecutorResolver_ClientProxy) new DefaultJobExecutorResolver_ClientProxy("i5R3wKLxUqp2-6Q1TOybxgQ-Fek");
            this.proxy = proxy;
        }

        return proxy;
    }

    /**
     * A failure from Class.forName or the constructor lookup leaves unchanged through rethrow$.
     */
    public DefaultJobExecutorResolver_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The injected Instance carries the default qualifiers.
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            // Builds the generic type Instance<JobExecutor>, loading both classes without
            // initialising them.
            ParameterizedTypeImpl instanceType = new ParameterizedTypeImpl(
                    Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), new Type[] {
                            (Type) Class.forName("org.kie.kogito.jobs.service.executor.JobExecutor", false, Thread.currentThread().getContextClassLoader()) });
            // The parameter has no annotations, so this set stays empty.
            HashSet annotations = new HashSet();
            Constructor constructor = Reflections.findConstructor(DefaultJobExecutorResolver.class, new Class[] { Instance.class });
            // Parameter index 0 of the DefaultJobExecutorResolver(Instance) constructor identifies
            // the injection point.
            InstanceProvider provider = new InstanceProvider((Type) instanceType, qualifiers, (InjectableBean) this, annotations, (Member) constructor, 0, false);
            this.injectProviderSupplier1 = (Supplier) new FixedValueSupplier(provider);
            this.types = Sets.of(new Object[] {
                    Class.forName("org.kie.kogito.jobs.service.executor.DefaultJobExecutorResolver", false, classLoader),
                    Class.forName("org.kie.kogito.jobs.service.executor.JobExecutorResolver", false, classLoader), Object.class });
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getIdentifier() {
        return "i5R3wKLxUqp2-6Q1TOybxgQ-Fek";
    }

    public Object get() {
        return this;
    }

    /**
     * The provider returns an Instance handle rather than a JobExecutor, so executors are looked
     * up when the resolver uses the handle and not here.
     */
    private DefaultJobExecutorResolver doCreate(CreationalContext context) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        Object executors = provider.get((CreationalContext) childContext);
        return new DefaultJobExecutorResolver((Instance) executors);
    }

    /**
     * A RuntimeException passes through, and any checked exception is wrapped in
     * CreationException.
     */
    public DefaultJobExecutorResolver create(CreationalContext context) {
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
     * Ignores context and returns the shared proxy, not a newly created resolver.
     */
    public DefaultJobExecutorResolver get(CreationalContext context) {
        return (DefaultJobExecutorResolver) this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return DefaultJobExecutorResolver.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equal to any InjectableBean that reports the same identifier.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return other instanceof InjectableBean ? "i5R3wKLxUqp2-6Q1TOybxgQ-Fek".equals(((InjectableBean) other).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        // Constant, consistent with equals comparing only the identifier.
        return 93798089;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the given Throwable as it is; the declared return value exists only so callers
        // can write throw rethrow$(e).
        throw (T) thrown;
    }
}
