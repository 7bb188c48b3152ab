/*
 * Calls onStaticInit on SmallRyeReactiveMessagingLifecycle whenever an event with the
 * application-scope Initialized qualifier is fired. The constructor takes three suppliers. The
 * first yields the declaring bean. The second is wrapped so that the messaging context is obtained
 * with the method's second parameter as the current injection point. The third yields the provider
 * of the worker pool registry. On each notify the lifecycle instance and both argument values are
 * obtained, the method runs, and then the argument context is released before the lifecycle
 * instance is destroyed.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext;

import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Observer of {@code @Initialized(ApplicationScoped.class)} that invokes
 * {@code SmallRyeReactiveMessagingLifecycle#onStaticInit}: when the container starts, the recorded
 * mediators, workers and emitters are handed to the mediator manager. The declaring bean is
 * dependent, so an instance is made for the call and destroyed after it.
 */
public class SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_uVoBQkZGkqAmSmVbW3cK4Q0ccXE implements InjectableObserverMethod {

    /**
     * Object, so the payload type narrows nothing; only the qualifiers decide which events reach
     * this observer.
     */
    private final Type observedType;

    /**
     * Holds the Initialized literal for application scope alone, fixed at construction.
     */
    private final Set qualifiers;

    /**
     * Yields the InjectableBean of the declaring class; it is read anew on each notify rather than
     * once at construction.
     */
    private final Supplier declaringProviderSupplier;

    private final InjectableReferenceProvider contextProvider;

    /**
     * Unlike contextProvider, this is kept as the raw supplier and turned into a provider only
     * inside notify.
     */
    private final Supplier workerPoolRegistryProviderSupplier;

    public SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_uVoBQkZGkqAmSmVbW3cK4Q0ccXE(Supplier lifecycle,
            Supplier messagingContext, Supplier workerPoolRegistry) {
        this.declaringProviderSupplier = lifecycle;
        // The recorded context is a dependent synthetic bean: it is handed the injection point of
        // the second parameter of the observer method
        this.contextProvider = new CurrentInjectionPointProvider(null, messagingContext, SmallRyeReactiveMessagingContext.class,
                Qualifiers.IP_DEFAULT_QUALIFIERS, Set.of(),
                Reflections.findMethod(SmallRyeReactiveMessagingLifecycle.class, "onStaticInit", Object.class,
                        SmallRyeReactiveMessagingContext.class, QuarkusWorkerPoolRegistry.class),
                1, false);
        this.workerPoolRegistryProviderSupplier = workerPoolRegistry;
        this.observedType = Object.class;
        this.qualifiers = Sets.of(Initialized.Literal.APPLICATION);
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Set getObservedQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return SmallRyeReactiveMessagingLifecycle.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        // A context with no owning bean; both argument values are created as its children, so one
        // release at the end frees whatever dependents they made.
        CreationalContextImpl parameters = new CreationalContextImpl(null);
        InjectableBean declaringBean = (InjectableBean) declaringProviderSupplier.get();
        // A separate context for the declaring bean lets its instance be destroyed on its own,
        // apart from the argument values.
        CreationalContextImpl declaringContext = new CreationalContextImpl(declaringBean);
        SmallRyeReactiveMessagingLifecycle lifecycle = (SmallRyeReactiveMessagingLifecycle) declaringBean.get(declaringContext);
        // Obtained before the registry, in the same order as the parameters of onStaticInit.
        Object context = contextProvider.get(CreationalContextImpl.child(parameters));
        InjectableReferenceProvider workerPoolRegistryProvider = (InjectableReferenceProvider) workerPoolRegistryProviderSupplier.get();
        Object workerPoolRegistry = workerPoolRegistryProvider.get(CreationalContextImpl.child(parameters));
        // An exception from onStaticInit propagates out of notify, and the two cleanup steps below
        // then do not run.
        lifecycle.onStaticInit(eventContext.getEvent(), (SmallRyeReactiveMessagingContext) context,
                (QuarkusWorkerPoolRegistry) workerPoolRegistry);
        // Frees what the context and registry providers attached to the argument context.
        parameters.release();
        // Uses the same context the instance was created with, so the lifecycle object lives only
        // for this one call.
        declaringBean.destroy(lifecycle, declaringContext);
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return "YaSxlAneIEWCLXO63SJrc5IOm1I";
    }

    @Override
    public String toString() {
        // Fixed text naming the observed method and its parameter types, with the nested class
        // written in its binary form using a dollar sign.
        return "Observer [method=io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle#onStaticInit(java.lang.Object,io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext,io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry)]";
    }
}
