/*
 * Tells the ArC container how to build IdentityProviderManagerCreator and hands out a shared
 * client proxy for it. The constructor resolves the Instance types of two injected fields through
 * the context class loader and builds a provider for each, keeping the blocking-executor supplier
 * it is given. create sets all three fields on a new instance, each from its supplier with a child
 * creational context, while get returns the lazily made proxy and never calls create itself. The
 * proxy is built with the same id that getIdentifier returns.
 */
package io.quarkus.security.runtime;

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
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean for {@link IdentityProviderManagerCreator}, which declares the
 * identity provider manager and the default blocking executor. Its fields take the identity
 * providers and augmentors (looked up through {@link Instance}) and the blocking executor.
 */
public class IdentityProviderManagerCreator_Bean implements InjectableBean, Supplier {

    /**
     * Bean types IdentityProviderManagerCreator and Object, with the first loaded through the
     * context class loader.
     */
    private final Set types;

    /**
     * Volatile so a proxy written by one thread is seen fully built by the others.
     */
    private volatile IdentityProviderManagerCreator_ClientProxy proxy;

    /**
     * Each supplier yields an InjectableReferenceProvider, asked once for each instance that
     * create builds.
     */
    private final Supplier augmentorsSupplier;

    private final Supplier blockingExecutorSupplier;

    private final Supplier identityProvidersSupplier;

    // Lazily creates the client proxy; two threads may each build one, and either serves.
    private IdentityProviderManagerCreator_ClientProxy proxy() {
        // The field is read once so the null check and the return see the same value.
        IdentityProviderManagerCreator_ClientProxy p = proxy;
        if (p == null) {
            p = new IdentityProviderManagerCreator_ClientProxy("r_KSpg8ubODj35-LExTieWXbxwo");
            proxy = p;
        }
        return p;
    }

    public IdentityProviderManagerCreator_Bean(Supplier blockingExecutorSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // initialize is false, so the Instance class is only loaded, and it is resolved
            // through the context class loader rather than this class's own.
            Class instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, cl);
            // Field augmentors: Instance<SecurityIdentityAugmentor>
            Type augmentorsType = new ParameterizedTypeImpl(instanceClass,
                    new Type[] { Class.forName("io.quarkus.security.identity.SecurityIdentityAugmentor", false, cl) });
            // Provider for Instance<SecurityIdentityAugmentor> with the default qualifiers and
            // @Inject, tied to the augmentors field of the creator class.
            this.augmentorsSupplier = new FixedValueSupplier(new InstanceProvider(augmentorsType,
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(InjectLiteral.INSTANCE),
                    Reflections.findField(IdentityProviderManagerCreator.class, "augmentors"), -1, false));
            // Comes from the caller, unlike the two Instance providers built in this constructor.
            this.blockingExecutorSupplier = blockingExecutorSupplier;
            // Field identityProviders: Instance<IdentityProvider<?>>
            Type identityProviderType = new ParameterizedTypeImpl(
                    Class.forName("io.quarkus.security.identity.IdentityProvider", false, cl),
                    new Type[] { WildcardTypeImpl.withUpperBound(Object.class) });
            // Nests the types into Instance<IdentityProvider<? extends Object>>, the same as
            // Instance<IdentityProvider<?>>.
            Type identityProvidersType = new ParameterizedTypeImpl(instanceClass, new Type[] { identityProviderType });
            this.identityProvidersSupplier = new FixedValueSupplier(new InstanceProvider(identityProvidersType,
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(InjectLiteral.INSTANCE),
                    Reflections.findField(IdentityProviderManagerCreator.class, "identityProviders"), -1, false));
            this.types = Sets.of(Class.forName("io.quarkus.security.runtime.IdentityProviderManagerCreator", false, cl),
                    Object.class);
        } catch (Throwable t) {
            // Any failure, such as ClassNotFoundException, is rethrown as the same throwable; the
            // throw keyword here is never reached and only ends the statement for the compiler.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "r_KSpg8ubODj35-LExTieWXbxwo";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Fields are set directly, in the order augmentors, blockingExecutor, identityProviders. A
     * failure stops at that field, wraps its RuntimeException with the field's full name and
     * leaves the later fields unset.
     */
    private IdentityProviderManagerCreator doCreate(CreationalContext creationalContext) {
        IdentityProviderManagerCreator instance = new IdentityProviderManagerCreator();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) augmentorsSupplier.get();
            instance.augmentors = (Instance) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting jakarta.enterprise.inject.Instance<io.quarkus.security.identity.SecurityIdentityAugmentor> io.quarkus.security.runtime.IdentityProviderManagerCreator.augmentors",
                    e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) blockingExecutorSupplier.get();
            // Unlike the other two fields, this one gets the executor object itself rather than an
            // Instance to look it up.
            instance.blockingExecutor = (BlockingSecurityExecutor) provider
                    .get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting io.quarkus.security.spi.runtime.BlockingSecurityExecutor io.quarkus.security.runtime.IdentityProviderManagerCreator.blockingExecutor",
                    e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) identityProvidersSupplier.get();
            instance.identityProviders = (Instance) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting jakarta.enterprise.inject.Instance<io.quarkus.security.identity.IdentityProvider<?>> io.quarkus.security.runtime.IdentityProviderManagerCreator.identityProviders",
                    e);
        }
        return instance;
    }

    @Override
    public IdentityProviderManagerCreator create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public IdentityProviderManagerCreator get(CreationalContext creationalContext) {
        // The creational context is not used: every caller gets the same shared proxy, never a new
        // instance.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return IdentityProviderManagerCreator.class;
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
            return "r_KSpg8ubODj35-LExTieWXbxwo".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1303423215;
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
