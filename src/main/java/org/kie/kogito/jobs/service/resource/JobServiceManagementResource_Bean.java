/*
 * Describes JobServiceManagementResource to the Arc container as a singleton bean with one
 * injected field, an Event of ReleaseLeaderEvent. The constructor builds, once, the injection
 * point metadata for that field and an EventProvider for it. It wraps the provider in a supplier
 * that returns the same provider each time. get(CreationalContext) looks up the active Singleton
 * context, which calls create when it does not yet hold an instance. create runs the no-argument
 * constructor and then sets the event field from the provider. Equality and hashing rest on a
 * fixed identifier string.
 */
package org.kie.kogito.jobs.service.resource;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.enterprise.inject.spi.InjectionPoint;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class JobServiceManagementResource_Bean
        implements InjectableBean, Supplier {

    private final Supplier<InjectableReferenceProvider<Event>> eventSupplier;

    public JobServiceManagementResource_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The qualifier set holds only Default, and the same set goes to both the injection
            // point and the EventProvider.
            HashSet<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(Default.Literal.INSTANCE);
            HashSet<Annotation> injectAnnotations = new HashSet<>();
            // Records that the field carries @Inject, so the injection point metadata reports that
            // annotation.
            injectAnnotations.add(InjectLiteral.INSTANCE);
            // Event<ReleaseLeaderEvent> injected into the releaseLeaderEventEvent field
            ParameterizedType parameterizedType = new ParameterizedTypeImpl(
                    (Type) Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader()),
                    new Type[] { (Type) Class.forName("org.kie.kogito.jobs.service.management.ReleaseLeaderEvent", false, Thread.currentThread().getContextClassLoader()) });

            // The field is found by its name string, which must match the field declared in
            // JobServiceManagementResource.
            Field field = Reflections.findField(JobServiceManagementResource.class, "releaseLeaderEventEvent");
            // The parameterized Event type serves as both the injection point type and the
            // required type, and this descriptor is named as the owning bean.
            InjectionPoint injectionPoint = new InjectionPointImpl((Type) parameterizedType, (Type) parameterizedType, qualifiers, (InjectableBean) this, injectAnnotations, (Member) field, -1, false);
            EventProvider eventProvider = new EventProvider((Type) parameterizedType, qualifiers, injectionPoint);
            // FixedValueSupplier returns this one EventProvider on every get, so each doCreate
            // call draws from the same provider.
            FixedValueSupplier eventSupplier = new FixedValueSupplier(eventProvider);
            this.eventSupplier = eventSupplier;
            // The bean types are JobServiceManagementResource and Object, loaded without class
            // initialisation.
            this.types = Sets.of(new Object[] { Class.forName("org.kie.kogito.jobs.service.resource.JobServiceManagementResource", false, cl), java.lang.Object.class });

        } catch (Throwable t) {
            // Failures while loading the classes or finding the field escape as the same
            // throwable, without a wrapper.
            throw JobServiceManagementResource_Bean.<RuntimeException> sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        return "Kp5SXdzNG4CTVhJrjz44ry2GZkk";
    }

    public Object get() {
        return this;
    }

    private JobServiceManagementResource doCreate(CreationalContext creationalContext) {
        JobServiceManagementResource instance = new JobServiceManagementResource();
        try {
            InjectableReferenceProvider provider = eventSupplier.get();
            // The provider receives a child of the incoming creational context, linking the Event
            // it produces to this instance's context.
            CreationalContext parentCreationalContext = CreationalContextImpl.child(provider, creationalContext);
            instance.releaseLeaderEventEvent = ((Event) provider.get(parentCreationalContext));
        } catch (RuntimeException e) {
            // The failure is rewrapped with the field's full generic signature so that the error
            // names the broken injection; the original exception stays as the cause.
            throw new RuntimeException("Error injecting jakarta.enterprise.event.Event<org.kie.kogito.jobs.service.management.ReleaseLeaderEvent> org.kie.kogito.jobs.service.resource.JobServiceManagementResource.releaseLeaderEventEvent",
                    e);
        }
        return instance;
    }

    @Override
    public JobServiceManagementResource create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions, including the injection error above, propagate unchanged; only
            // checked exceptions become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public JobServiceManagementResource get(CreationalContext creationalContext) {
        // A fresh CreationalContext is built on every call, but the Singleton context uses it only
        // when it must create the instance.
        InjectableContext ctx = Arc.container().getActiveContext(Singleton.class);
        CreationalContext cc = new CreationalContextImpl<>(this);
        return (JobServiceManagementResource) ((Context) ctx).get(this, cc);
    }

    private final Set types;

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        // Singleton here, unlike JobResource's application scope, so callers get the instance
        // itself and no client proxy.
        return Singleton.class;
    }

    public Class getBeanClass() {
        return JobServiceManagementResource.class;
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
            // Any InjectableBean with the same identifier is equal, regardless of object identity.
            return "Kp5SXdzNG4CTVhJrjz44ry2GZkk".equals(((InjectableBean<?>) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with the identifier-based equals.
        return 1611405779;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T erases to Throwable, so the cast never fails and the throwable propagates as it is.
        throw (T) t;
    }
}
