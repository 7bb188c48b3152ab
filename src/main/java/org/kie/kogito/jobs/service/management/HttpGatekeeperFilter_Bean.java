/*
 * Registers the application-scoped HttpGatekeeperFilter and fills its healthCheckPath field from
 * configuration. The constructor builds, once, an injection-point provider for the String property
 * quarkus.smallrye-health.root-path with default /q/health. doCreate then constructs the filter
 * and assigns the resolved value straight into the field. get never returns the real instance: it
 * hands out a single lazily built client proxy. That proxy looks up the contextual instance in the
 * application context on each call, and the context runs create on first use.
 */
package org.kie.kogito.jobs.service.management;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class HttpGatekeeperFilter_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {


    private final java.util.Set types;

    /**
     * Holds a FixedValueSupplier around the injection-point provider, so every creation resolves
     * the path through the same provider.
     */
    private final java.util.function.Supplier healthCheckPathProviderSupplier;

    /**
     * Declared volatile so that a proxy written by one thread is fully visible to other threads
     * that read the field without a lock.
     */
    private volatile org.kie.kogito.jobs.service.management.HttpGatekeeperFilter_ClientProxy proxy;

    private org.kie.kogito.jobs.service.management.HttpGatekeeperFilter_ClientProxy proxy() {
        org.kie.kogito.jobs.service.management.HttpGatekeeperFilter_ClientProxy v = proxy;
        // The proxy is built on the first request and then reused; the identifier it receives lets
        // it find this bean in the container.
        if (v == null) {
            // same identifier as returned by getIdentifier()
            v = new org.kie.kogito.jobs.service.management.HttpGatekeeperFilter_ClientProxy("ugoaeOeAKvsM24Tq0hT7OvAZfDw");
            proxy = v;
        }
        return v;
    }

    public HttpGatekeeperFilter_Bean(java.util.function.Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // qualifiers_0 carries only the ConfigProperty qualifier, while quals_0 also includes
            // the Inject literal; the provider receives both sets as separate arguments.
            Set qualifiers_0 = new HashSet();
            qualifiers_0.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.smallrye-health.root-path", "/q/health"));
            Set quals_0 = new HashSet();
            quals_0.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.smallrye-health.root-path", "/q/health"));
            quals_0.add(jakarta.enterprise.inject.literal.InjectLiteral.INSTANCE);
            // The target field is found reflectively and passed to the injection point, so the
            // injection point carries the member it belongs to.
            java.lang.reflect.Field reflectionField_0 = io.quarkus.arc.impl.Reflections.findField(org.kie.kogito.jobs.service.management.HttpGatekeeperFilter.class, "healthCheckPath");
            Class requiredType_0 = String.class;
            io.quarkus.arc.impl.CurrentInjectionPointProvider injectionPoint_0 = new io.quarkus.arc.impl.CurrentInjectionPointProvider(this /* declaring bean */, injectProviderSupplier, requiredType_0 /* required type */, qualifiers_0 /* qualifiers */, quals_0, reflectionField_0, -1, false);
            healthCheckPathProviderSupplier = new io.quarkus.arc.impl.FixedValueSupplier(injectionPoint_0);
            // The class is loaded without initialization; the bean types are Object and
            // HttpGatekeeperFilter.
            types = io.quarkus.arc.impl.Sets.of(Object.class, Class.forName("org.kie.kogito.jobs.service.management.HttpGatekeeperFilter", false, cl));
        } catch (java.lang.Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override()
    public java.lang.String getIdentifier() {
        return "ugoaeOeAKvsM24Tq0hT7OvAZfDw";
    }

    @Override()
    public Object get() {
        return this;
    }

    private org.kie.kogito.jobs.service.management.HttpGatekeeperFilter doCreate(jakarta.enterprise.context.spi.CreationalContext ctx) {
        org.kie.kogito.jobs.service.management.HttpGatekeeperFilter instance = new org.kie.kogito.jobs.service.management.HttpGatekeeperFilter();
        try {
            // The provider comes from the fixed supplier built in the constructor.
            io.quarkus.arc.InjectableReferenceProvider healthCheckPathProviderHandle = (io.quarkus.arc.InjectableReferenceProvider) healthCheckPathProviderSupplier.get();
            // A child creational context of ctx is used, so any dependent objects created while
            // resolving the value are released together with the filter.
            String healthCheckPath_injectableReferenceHandle = (String) healthCheckPathProviderHandle.get(io.quarkus.arc.impl.CreationalContextImpl.child(healthCheckPathProviderHandle, ctx));
            instance.healthCheckPath = healthCheckPath_injectableReferenceHandle;
        } catch (java.lang.RuntimeException rTE) {
            throw new java.lang.RuntimeException("Error injecting java.lang.String org.kie.kogito.jobs.service.management.HttpGatekeeperFilter.healthCheckPath", rTE);
        }
        return instance;
    }

    @Override()
    public org.kie.kogito.jobs.service.management.HttpGatekeeperFilter create(jakarta.enterprise.context.spi.CreationalContext ctx) {
        try {
            return doCreate(ctx);
        } catch (java.lang.Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    @Override()
    public org.kie.kogito.jobs.service.management.HttpGatekeeperFilter get(jakarta.enterprise.context.spi.CreationalContext ctx) {
        // Returns the shared proxy instead of a new filter; the actual filter is created through
        // create when the application context first needs it.
        return this.proxy();
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        // Application scope means the context keeps one filter instance, and callers reach it only
        // through the proxy.
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return org.kie.kogito.jobs.service.management.HttpGatekeeperFilter.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override()
    public boolean equals(java.lang.Object other) {
        return (this == other) || ((other != null) && (other instanceof io.quarkus.arc.InjectableBean) && getIdentifier().equals(((io.quarkus.arc.InjectableBean) other).getIdentifier()));
    }

    @Override()
    public int hashCode() {
        return -1750714864;
    }

    @Override()
    public java.lang.String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    // rethrows any throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T {
        throw (T) t;
    }
}
