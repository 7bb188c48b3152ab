/*
 * Registers JacksonConfiguration with the Arc container. The constructor resolves the bean types
 * once. create builds a fresh instance with the no-argument constructor, and get calls create on
 * every request without caching the result. A new instance is tied to the caller's creational
 * context only when that context already holds dependent instances, so it is destroyed along with
 * its parent. Two beans count as equal exactly when their identifier strings match.
 */
package org.kie.kogito.jobs.service.json;

public class JacksonConfiguration_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {


    private final java.util.Set types;


    public JacksonConfiguration_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Class.forName with initialize=false loads JacksonConfiguration through the context
            // class loader without running its static initializers; getTypes later reports exactly
            // these two types, Object and JacksonConfiguration.
            types = io.quarkus.arc.impl.Sets.of(Object.class, Class.forName("org.kie.kogito.jobs.service.json.JacksonConfiguration", false, cl));
        } catch (java.lang.Throwable t) {
            // sneakyThrow rethrows the original throwable unwrapped, for example a
            // ClassNotFoundException, so the constructor needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    @Override()
    public java.lang.String getIdentifier() {
        return "j8Cul1alhHwSWT3gftblg4RDZeA";
    }

    @Override()
    public Object get() {
        return this;
    }

    private org.kie.kogito.jobs.service.json.JacksonConfiguration doCreate(jakarta.enterprise.context.spi.CreationalContext ctx) {
        return new JacksonConfiguration();
    }

    @Override()
    public org.kie.kogito.jobs.service.json.JacksonConfiguration create(jakarta.enterprise.context.spi.CreationalContext ctx) {
        try {
            return doCreate(ctx);
        } catch (java.lang.Exception e) {
            // Unchecked exceptions from doCreate propagate as they are; any checked exception is
            // wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    @Override()
    public org.kie.kogito.jobs.service.json.JacksonConfiguration get(jakarta.enterprise.context.spi.CreationalContext ctx) {

        org.kie.kogito.jobs.service.json.JacksonConfiguration instance = this.create(ctx);
        // The instance is registered with the parent only when the context already tracks
        // dependents; otherwise nothing records it for later destruction.
        if (((io.quarkus.arc.impl.CreationalContextImpl) ctx).hasDependentInstances()) {
            ((io.quarkus.arc.impl.CreationalContextImpl) ctx).addDependencyToParent(this, instance, ctx);
        }

        return instance;
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getBeanClass() {
        return org.kie.kogito.jobs.service.json.JacksonConfiguration.class;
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
        return 1832615810;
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
