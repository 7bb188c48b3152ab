/*
 * Registers the HealthCheck returned by InMemoryConfiguration.inMemoryHealthCheck() as a singleton
 * bean qualified with Any and Readiness. A reference request goes through get(CreationalContext),
 * which asks the active Singleton context for the instance. That context calls create when it
 * holds no instance yet. create then reaches the declaring InMemoryConfiguration through its bean
 * and invokes the producer method on it. The declaring bean comes from a supplier passed to the
 * constructor and is resolved only when needed.
 */
package org.kie.kogito.jobs.service.repository.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Readiness_ArcAnnotationLiteral;

/**
 * ArC bean for the readiness {@link HealthCheck} produced by {@link InMemoryConfiguration#inMemoryHealthCheck()}.
 */
public class InMemoryConfiguration_ProducerMethod_inMemoryHealthCheck_rhPKpWFcEAnyns7SDuX1Hv_lAec_Bean implements InjectableBean<HealthCheck>,
        Supplier {

    private final Set<Type> types;

    private final Set<Annotation> qualifiers;

    /**
     * Supplies the bean that declares the producer method. It is read on each call to doCreate and
     * getDeclaringBean.
     */
    private final Supplier<InjectableBean<InMemoryConfiguration>> declaringProviderSupplier;

    public InMemoryConfiguration_ProducerMethod_inMemoryHealthCheck_rhPKpWFcEAnyns7SDuX1Hv_lAec_Bean(Supplier<InjectableBean<InMemoryConfiguration>> declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.types = Sets.of(Class.forName("org.eclipse.microprofile.health.HealthCheck",
                    false, cl), Object.class);
            // With the Readiness qualifier, injection points that ask for readiness checks match
            // this bean.
            this.qualifiers = Sets.of(Any.Literal.INSTANCE, Readiness_ArcAnnotationLiteral.INSTANCE);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "dG3DRVqTvqIVs4rktoKHeIf-ACg";
    }

    @Override
    public Object get() {
        return this;
    }

    private HealthCheck doCreate(CreationalContext creationalContext) {
        // The declaring bean is resolved through its client proxy
        CreationalContextImpl ctxInternal = new CreationalContextImpl(this);
        // The supplied creationalContext is not used. The declaring bean gets a new context that
        // is tied to this bean.
        InjectableBean injectableBean = declaringProviderSupplier.get();
        InjectableReferenceProvider producer = (InjectableReferenceProvider) injectableBean;
        // The cast holds because the declaring application-scoped bean returns its client proxy
        // from get. arc_contextualInstance then yields the real instance, so the producer method
        // runs on that instance rather than through the proxy's forwarding.
        ClientProxy clientproxy = (ClientProxy) producer.get(ctxInternal);
        InMemoryConfiguration tmp = (InMemoryConfiguration) clientproxy.arc_contextualInstance();
        return tmp.inMemoryHealthCheck();
    }

    @Override
    public HealthCheck create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                // Runtime exceptions propagate as they are, and checked exceptions become
                // CreationException. Errors reach the outer catch and are rethrown unchanged.
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                throw new CreationException(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public HealthCheck get(CreationalContext creationalContext) {
        ArcContainer arc = Arc.container();
        CreationalContextImpl ctxInternal = new CreationalContextImpl(this);
        // The Singleton context must be active at this point. It creates the instance through
        // create on the first request and returns that same instance afterwards.
        Context ctx = (Context) arc.getActiveContext(Singleton.class);
        HealthCheck instance = (HealthCheck) ctx.get((Contextual) this, ctxInternal);
        return instance;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    public InjectableBean getDeclaringBean() {
        InjectableBean b = declaringProviderSupplier.get();
        return b;
    }

    public Class<?> getBeanClass() {
        // Reports the class that declares the producer method. getImplementationClass reports the
        // produced type instead.
        return InMemoryConfiguration.class;
    }

    public Class getImplementationClass() {
        return HealthCheck.class;
    }

    public boolean isDefaultBean() {
        // As a default bean, it gives way when another bean with matching type and qualifiers is
        // present.
        return true;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // This fixed value is shared by every instance of this class.
        return 586280645;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable escape unchanged. Declaring RuntimeException as the
        // return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
