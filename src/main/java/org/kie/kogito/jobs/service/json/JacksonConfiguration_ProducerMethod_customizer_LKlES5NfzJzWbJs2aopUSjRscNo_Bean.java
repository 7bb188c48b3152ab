/*
 * Exposes the customizer() method of JacksonConfiguration as a singleton ObjectMapperCustomizer
 * bean. get asks the active Singleton context for the instance, and that context calls create only
 * when it has none yet. doCreate obtains a temporary JacksonConfiguration from the declaring bean
 * passed to the constructor, calls customizer() on it, then destroys that temporary, so only the
 * returned customizer survives. The declaring bean is reached through a supplier on each use
 * rather than stored directly.
 */
package org.kie.kogito.jobs.service.json;

public class JacksonConfiguration_ProducerMethod_customizer_LKlES5NfzJzWbJs2aopUSjRscNo_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {


    private final java.util.Set types;

    /**
     * Supplies the bean for JacksonConfiguration itself; doCreate uses it to obtain the object
     * whose customizer() is called, and getDeclaringBean returns it.
     */
    private final java.util.function.Supplier declaringProviderSupplier;

    public JacksonConfiguration_ProducerMethod_customizer_LKlES5NfzJzWbJs2aopUSjRscNo_Bean(java.util.function.Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Three types are registered, ObjectMapperCustomizer, Object and Comparable
            // parameterized with ObjectMapperCustomizer, so an injection point asking for any of
            // them can match this bean.
            types = io.quarkus.arc.impl.Sets.of(
                new io.quarkus.arc.impl.ParameterizedTypeImpl(Comparable.class,Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false, cl)), 
            Object.class, 
            Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false, cl)
            );
        } catch (java.lang.Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override()
    public java.lang.String getIdentifier() {
        return "rQLWt_OeG0AqjYJFlCwFHZe2pKs";
    }

    @Override()
    public Object get() {
        return this;
    }

    private io.quarkus.jackson.ObjectMapperCustomizer doCreate(jakarta.enterprise.context.spi.CreationalContext ctx) {
        // A separate creational context owned by this bean holds the declaring instance, so the
        // destroy call below releases only what was made for this call and leaves ctx untouched.
        jakarta.enterprise.context.spi.CreationalContext declaringProviderCtx = new io.quarkus.arc.impl.CreationalContextImpl(this);
        Object declaringProvider = declaringProviderSupplier.get();
        // The declaring bean acts as a reference provider here; its get yields the
        // JacksonConfiguration instance on which customizer() is invoked.
        Object instance = ((io.quarkus.arc.InjectableReferenceProvider) declaringProvider).get(declaringProviderCtx);
        io.quarkus.jackson.ObjectMapperCustomizer result = ((org.kie.kogito.jobs.service.json.JacksonConfiguration) instance).customizer();

        ((io.quarkus.arc.InjectableBean) declaringProvider).destroy(instance, declaringProviderCtx);

        return result;
    }

    @Override()
    public io.quarkus.jackson.ObjectMapperCustomizer create(jakarta.enterprise.context.spi.CreationalContext ctx) {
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
    public io.quarkus.jackson.ObjectMapperCustomizer get(jakarta.enterprise.context.spi.CreationalContext ctx) {
        // Looks up the active Singleton context; context.get with a creational context returns the
        // stored instance or, on first use, creates it via create, so repeated calls yield the
        // same customizer.
        jakarta.enterprise.context.spi.Context context = io.quarkus.arc.Arc.container().getActiveContext(jakarta.inject.Singleton.class);
        jakarta.enterprise.context.spi.Contextual ctxual = this;
        return (io.quarkus.jackson.ObjectMapperCustomizer) context.get((io.quarkus.arc.InjectableBean) this, new io.quarkus.arc.impl.CreationalContextImpl(ctxual));
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return jakarta.inject.Singleton.class;
    }

    /**
     * Resolved freshly from the supplier on every call.
     */
    public io.quarkus.arc.InjectableBean getDeclaringBean() {
        return ((io.quarkus.arc.InjectableBean) declaringProviderSupplier.get());
    }

    public java.lang.Class getBeanClass() {
        return org.kie.kogito.jobs.service.json.JacksonConfiguration.class;
    }

    public java.lang.Class getImplementationClass() {
        return io.quarkus.jackson.ObjectMapperCustomizer.class;
    }

    public io.quarkus.arc.InjectableBean.Kind getKind() {
        // Marks the bean as produced by a method of another bean, which is why getDeclaringBean is
        // also provided.
        return io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD;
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
        return 461150628;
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
