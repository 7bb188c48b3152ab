/*
 * Registers JobResource with the Arc container as an application scoped bean. The bean has three
 * injected fields: the validator, the repository and the scheduler, each filled from a supplied
 * reference provider. Callers of get(CreationalContext) receive one shared client proxy rather
 * than the instance itself. The proxy reaches the real object through the application context,
 * which calls create to build it. create runs the no-argument constructor and then sets the fields
 * in a fixed order, labelling any failure with the field concerned. Identity rests on one fixed
 * identifier string, which is also handed to the proxy so it can find this bean again.
 */
package org.kie.kogito.jobs.service.resource;

import io.quarkus.arc.InjectableBean;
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
import org.kie.kogito.jobs.service.validation.JobDetailsValidator;

public class JobResource_Bean
        implements InjectableBean, Supplier {

    /**
     * Volatile so that a proxy stored by one thread is visible to others; it stays null until the
     * first call to get.
     */
    private volatile JobResource_ClientProxy proxy;
    /**
     * Each supplier yields the provider for one injected field. They are only resolved inside
     * doCreate, so an unresolvable dependency surfaces when an instance is created, not when this
     * descriptor is built.
     */
    private final Supplier<InjectableReferenceProvider<JobDetailsValidator>> validatorSupplier;
    private final Supplier<InjectableReferenceProvider<ReactiveJobRepository>> repositorySupplier;
    private final Supplier<InjectableReferenceProvider<TimerDelegateJobScheduler>> schedulerSupplier;

    // Lazily creates the client proxy handed out for this application scoped bean
    private JobResource_ClientProxy proxy() {
        // Reads the volatile field once into a local; null means no proxy has been made yet.
        JobResource_ClientProxy p = proxy;
        if (p == null) {
            // The proxy looks the bean up by this identifier, so it has to match the value that
            // getIdentifier returns.
            p = new JobResource_ClientProxy("AWg1LkqT6PC65HkphdYYs_jv7g4");
            proxy = p;
        }
        return p;
    }

    public JobResource_Bean(Supplier<InjectableReferenceProvider<JobDetailsValidator>> validatorSupplier, Supplier<InjectableReferenceProvider<ReactiveJobRepository>> repositorySupplier,
            Supplier<InjectableReferenceProvider<TimerDelegateJobScheduler>> schedulerSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.validatorSupplier = validatorSupplier;
            this.repositorySupplier = repositorySupplier;
            this.schedulerSupplier = schedulerSupplier;
            // The bean types are Object plus JobResource, loaded without class initialisation. Any
            // failure here, checked or not, is rethrown as the same throwable.
            this.types = Sets.of(new Object[] { java.lang.Object.class, Class.forName("org.kie.kogito.jobs.service.resource.JobResource", false, cl) });

        } catch (Throwable t) {
            throw JobResource_Bean.<RuntimeException> sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        return "AWg1LkqT6PC65HkphdYYs_jv7g4";
    }

    public Object get() {
        return this;
    }

    private JobResource doCreate(CreationalContext creationalContext) {
        JobResource instance = new JobResource();
        try {
            // Injection runs in a fixed order: validator, then repository, then scheduler. The
            // first failure stops creation, so later fields are never set.
            InjectableReferenceProvider provider = validatorSupplier.get();
            // Each provider receives a child of the incoming creational context rather than that
            // context itself, tying what the provider creates to this instance's context.
            CreationalContext parentCreationalContext = CreationalContextImpl.child(provider, creationalContext);
            instance.jobDetailsValidator = ((JobDetailsValidator) provider.get(parentCreationalContext));
        } catch (RuntimeException e) {
            // The failure is rewrapped with the full field signature, so the error names which
            // injection broke; the original exception stays as the cause.
            throw new RuntimeException("Error injecting org.kie.kogito.jobs.service.validation.JobDetailsValidator org.kie.kogito.jobs.service.resource.JobResource.jobDetailsValidator", e);
        }
        try {
            InjectableReferenceProvider provider = repositorySupplier.get();
            CreationalContext parentCreationalContext = CreationalContextImpl.child(provider, creationalContext);
            // Same pattern as the validator: a child creational context, then a cast of the
            // provided object to the field's declared type.
            instance.jobRepository = ((ReactiveJobRepository) provider.get(parentCreationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.kie.kogito.jobs.service.repository.ReactiveJobRepository org.kie.kogito.jobs.service.resource.JobResource.jobRepository", e);
        }
        try {
            InjectableReferenceProvider provider = schedulerSupplier.get();
            CreationalContext parentCreationalContext = CreationalContextImpl.child(provider, creationalContext);
            // The scheduler field is typed to the concrete TimerDelegateJobScheduler class, so the
            // provider must supply that class or a subclass, or the cast throws.
            instance.scheduler = ((TimerDelegateJobScheduler) provider.get(parentCreationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler org.kie.kogito.jobs.service.resource.JobResource.scheduler",
                    e);
        }
        return instance;
    }

    @Override
    public JobResource create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            // Because every injection failure is already a RuntimeException, it passes through
            // unchanged; only checked exceptions become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public JobResource get(CreationalContext creationalContext) {
        // Every caller gets the same proxy and never the underlying JobResource; the proxy fetches
        // the real instance from the application context when one of its methods runs.
        return proxy();
    }

    private final Set types;

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        // The client proxy uses this scope to pick the context from which it resolves instances.
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return JobResource.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof InjectableBean) {
            // Equality compares only identifiers, so two descriptor objects for this bean are
            // interchangeable.
            return "AWg1LkqT6PC65HkphdYYs_jv7g4".equals(((InjectableBean<?>) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash matches equals, which depends only on the fixed identifier.
        return 431307209;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T erases to Throwable, so any throwable, checked or not, escapes unchanged.
        throw (T) t;
    }
}
