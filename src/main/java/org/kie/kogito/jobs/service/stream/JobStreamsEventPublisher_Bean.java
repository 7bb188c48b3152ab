/*
 * Registers JobStreamsEventPublisher as an application-scoped bean visible as JobEventPublisher,
 * Object and its own class. The constructor prepares one InstanceProvider describing the
 * jobStreamsInstance field, of type Instance of JobStreams with default qualifiers. create builds
 * the publisher with its no-argument constructor, assigns that field from the provider, and only
 * then calls init, so init can rely on the field. get(CreationalContext) returns a lazily made
 * JobStreamsEventPublisher_ClientProxy that looks the bean up by the same identifier. Equality and
 * hashing depend only on that identifier.
 */
package org.kie.kogito.jobs.service.stream;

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
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class JobStreamsEventPublisher_Bean implements InjectableBean,
        Supplier {

    private final Set types;
    /**
     * Read once into a local in proxy(); volatile makes a proxy written by one thread visible to
     * later readers.
     */
    private volatile JobStreamsEventPublisher_ClientProxy proxy;
    private final Supplier injectProviderSupplier1;

    private JobStreamsEventPublisher_ClientProxy proxy() {
        JobStreamsEventPublisher_ClientProxy result = proxy;
        if (result == null) {
            proxy = result = new JobStreamsEventPublisher_ClientProxy("E9Cw8c-l-RiEIr2XWR5Dp7fdT2A");
        }
        return result;
    }

    public JobStreamsEventPublisher_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Describes the injection point: the required type, default qualifiers, this bean as
            // owner, an @Inject annotation literal and the reflected field jobStreamsInstance.
            InstanceProvider provider = new InstanceProvider(new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), new Type[] { Class.forName("org.kie.kogito.jobs.service.stream.JobStreams", false, Thread.currentThread()
                    .getContextClassLoader()) }), Qualifiers.IP_DEFAULT_QUALIFIERS, this,
                                                        new HashSet<>(
                                                                Arrays.asList(new Annotation[] { InjectLiteral.INSTANCE })), Reflections
                                                                .findField(JobStreamsEventPublisher.class, "jobStreamsInstance"),
                                                        -1,
                                                        false);
            // Wrapped so that every create gets the same provider built here.
            this.injectProviderSupplier1 = new FixedValueSupplier(provider);
            this.types = Sets
                    .of(new Type[] { Class.forName("org.kie.kogito.jobs.service.stream.JobEventPublisher", false, cl), Object.class, Class.forName("org.kie.kogito.jobs.service.stream.JobStreamsEventPublisher", false, cl) });
        } catch (Throwable thrown) {
            // A failure to load any named class or find the field is thrown on unchecked from the
            // constructor.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "E9Cw8c-l-RiEIr2XWR5Dp7fdT2A";
    }

    public Object get() {
        return this;
    }

    private JobStreamsEventPublisher doCreate(final CreationalContext context) {
        JobStreamsEventPublisher publisher;
        publisher = new JobStreamsEventPublisher();

        // The field is assigned directly rather than through a setter; a runtime failure here is
        // rewrapped with a message naming the exact injection point.
        try {
            Object provider = this.injectProviderSupplier1.get();
            CreationalContextImpl child = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
            publisher.jobStreamsInstance = (Instance)
                    ((InjectableReferenceProvider) provider).get(child);
        } catch (final RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<org.kie.kogito.jobs.service.stream.JobStreams> org.kie.kogito.jobs.service.stream.JobStreamsEventPublisher.jobStreamsInstance", e);
        }

        // Must follow the field assignment, since init runs on a publisher whose
        // jobStreamsInstance is already set.
        publisher.init();
        return publisher;
    }

    /**
     * Runtime exceptions pass through unchanged, other exceptions become CreationException, and
     * the outer rethrow lets anything left, such as Errors, escape undeclared.
     */
    public JobStreamsEventPublisher create(CreationalContext context) {
        try {
            try {
                return doCreate(context);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                } else {
                    throw new CreationException(e);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Callers always receive the proxy; the real publisher comes only from create.
     */
    public JobStreamsEventPublisher get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return JobStreamsEventPublisher.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            // Any InjectableBean with the same identifier is equal, so equality ignores object
            // identity.
            return other instanceof InjectableBean ? "E9Cw8c-l-RiEIr2XWR5Dp7fdT2A".equals(((InjectableBean) other).getIdentifier())
                    : false;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Constant hash stays consistent with equals, which compares only the identifier.
        return -476645230;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Erased generic cast that throws any Throwable unchecked; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
        throw (T) x;
    }
}
