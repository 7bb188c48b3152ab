/*
 * Builds the single container-wide PathMatchingHttpSecurityPolicy from three constructor arguments
 * and hands it out. The constructor wraps the two config suppliers it receives, so each one
 * resolves with its own parameter position as the current injection point. It also builds an
 * InstanceProvider for the policy lookup. create resolves all three in parameter order and calls
 * the constructor. get goes through the active Singleton context, which keeps the instance once
 * created, and equals compares only identifier strings.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean for {@link PathMatchingHttpSecurityPolicy}, which applies the
 * {@code quarkus.http.auth.permission.*} policies by path. Its constructor takes the run-time and
 * build-time HTTP config roots (dependent synthetic beans, injected with this injection point
 * current) and the installed policies (looked up through {@link Instance}).
 */
public class PathMatchingHttpSecurityPolicy_Bean implements InjectableBean, Supplier {

    /**
     * Bean types for resolution: HttpSecurityPolicy, the class itself, its abstract superclass and
     * Object.
     */
    private final Set types;

    /**
     * Holds a CurrentInjectionPointProvider wrapping the caller's supplier with parameter 0 as the
     * current injection point; the raw supplier is not kept.
     */
    private final Supplier httpConfigSupplier;

    /**
     * Same wrapping as the run-time config, but for the build-time config at parameter 1.
     */
    private final Supplier buildTimeConfigSupplier;

    /**
     * Holds an InstanceProvider for parameter 2, so the policy receives an Instance to look up
     * HttpSecurityPolicy beans itself.
     */
    private final Supplier policiesSupplier;

    /**
     * Only the two config suppliers come from the caller; the Instance provider is built here. Any
     * failure, including a class that cannot be loaded, is rethrown unchanged through rethrow.
     */
    public PathMatchingHttpSecurityPolicy_Bean(Supplier httpConfigSupplier, Supplier buildTimeConfigSupplier) {
        try {
            // Classes are loaded through the thread context class loader with initialize set to
            // false, so no static initializer runs here.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Every injection point names this constructor and its parameter position
            Constructor constructor = Reflections.findConstructor(PathMatchingHttpSecurityPolicy.class,
                    HttpConfiguration.class, HttpBuildTimeConfig.class, Instance.class);
            // Parameter 0: HttpConfiguration
            this.httpConfigSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, httpConfigSupplier,
                    Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", false, cl),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), constructor, 0, false));
            // Parameter 1: HttpBuildTimeConfig
            this.buildTimeConfigSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    buildTimeConfigSupplier, Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", false, cl),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), constructor, 1, false));
            // Parameter 2: Instance<HttpSecurityPolicy>
            Type policiesType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl),
                    new Type[] { Class.forName("io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy", false, cl) });
            // Position 2 must match the constructor order, or the injection point metadata points
            // at the wrong parameter.
            this.policiesSupplier = new FixedValueSupplier(new InstanceProvider(policiesType,
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, new HashSet(), constructor, 2, false));
            // Listing HttpSecurityPolicy lets injection points of that type resolve to this bean,
            // not just those asking for the concrete class.
            this.types = Sets.of(Class.forName("io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy", false, cl),
                    Object.class,
                    Class.forName("io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy", false, cl),
                    Class.forName("io.quarkus.vertx.http.runtime.security.AbstractPathMatchingHttpSecurityPolicy", false,
                            cl));
        } catch (Throwable t) {
            // The original throwable propagates unchanged; the RuntimeException return type only
            // lets throw compile.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // equals compares against this value, so any bean reporting it is treated as equal.
        return "MC28hvJZ_yUlf3GAbQvnK47QCT4";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point with a child creational context of this bean's context
    private static Object inject(Supplier supplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        // The child context ties objects created for this parameter to the policy's creational
        // context.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private PathMatchingHttpSecurityPolicy doCreate(CreationalContext creationalContext) {
        // The configs are resolved before the policy Instance, matching parameters 0, 1 and 2.
        // Building the Instance here looks up no policy yet.
        Object httpConfig = inject(httpConfigSupplier, creationalContext);
        Object buildTimeConfig = inject(buildTimeConfigSupplier, creationalContext);
        Object policies = inject(policiesSupplier, creationalContext);
        return new PathMatchingHttpSecurityPolicy((HttpConfiguration) httpConfig, (HttpBuildTimeConfig) buildTimeConfig,
                (Instance) policies);
    }

    @Override
    public PathMatchingHttpSecurityPolicy create(CreationalContext creationalContext) {
        try {
            // Unchecked exceptions pass through; checked ones are wrapped in CreationException.
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public PathMatchingHttpSecurityPolicy get(CreationalContext creationalContext) {
        // One instance for the whole container, kept by the Singleton context
        ArcContainer arc = Arc.container();
        CreationalContextImpl ctx = new CreationalContextImpl((Contextual) this);
        // The Singleton context calls create with ctx when it holds no instance yet and otherwise
        // returns the stored one.
        return (PathMatchingHttpSecurityPolicy) ((Context) arc.getActiveContext(Singleton.class)).get((Contextual) this,
                ctx);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return PathMatchingHttpSecurityPolicy.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            // Only the identifier is compared, so every object of this class equals every other.
            return "MC28hvJZ_yUlf3GAbQvnK47QCT4".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, so every object of this class hashes alike, matching the identifier-only
        // equals.
        return 411918759;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
