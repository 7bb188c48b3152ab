/*
 * Registers OpenApiDocumentService as an application-scoped bean that callers reach through a
 * client proxy. The constructor ties the first two suppliers to constructor parameters 0 and 1
 * through CurrentInjectionPointProvider and keeps the config supplier as given. create resolves
 * the three in parameter order and calls the service constructor. get never builds the service
 * itself: it returns one lazily made proxy, which finds this bean by the shared identifier and
 * fetches the instance from the application-scoped context. The bean is also offered under the
 * OpenApiDocumentHolder type.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.openapi.OASFilter;

/**
 * Application-scoped bean for {@link OpenApiDocumentService}, which builds the served OpenAPI
 * document. Its three constructor parameters are, in order: the automatic security filter, the
 * application's runtime filters and the config.
 */
public class OpenApiDocumentService_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Declared volatile so that a proxy written by one thread is seen fully built by other
     * threads.
     */
    private volatile OpenApiDocumentService_ClientProxy proxy;

    private final Supplier autoSecurityFilterSupplier;

    private final Supplier userDefinedRuntimeFiltersSupplier;

    private final Supplier configSupplier;

    private OpenApiDocumentService_ClientProxy proxy() {
        // Reads the field once into a local. Two threads may both see null and each build a proxy;
        // the later write wins, and both proxies forward to the same bean's instance.
        OpenApiDocumentService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The id matches getIdentifier, so the proxy looks up this very bean.
            proxy = new OpenApiDocumentService_ClientProxy("-PlsCkUOYKC7qNOzCnKclJqQ-zk");
            this.proxy = proxy;
        }
        return proxy;
    }

    public OpenApiDocumentService_Bean(Supplier autoSecurityFilterSupplier, Supplier userDefinedRuntimeFiltersSupplier,
            Supplier configSupplier) {
        try {
            // The context class loader serves every Class.forName below; passing false skips
            // static initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Every injection point names this constructor and its parameter position
            Constructor constructor = Reflections.findConstructor(OpenApiDocumentService.class, OASFilter.class,
                    OpenApiRecorder.UserDefinedRuntimeFilters.class, Config.class);
            // Parameter 0: OASFilter, a dependent synthetic bean
            this.autoSecurityFilterSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    autoSecurityFilterSupplier, Class.forName("org.eclipse.microprofile.openapi.OASFilter", false, cl),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), constructor, 0, false));
            // Parameter 1: UserDefinedRuntimeFilters, a dependent synthetic bean
            this.userDefinedRuntimeFiltersSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    userDefinedRuntimeFiltersSupplier,
                    Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiRecorder$UserDefinedRuntimeFilters", false, cl),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), constructor, 1, false));
            // Parameter 2: Config
            this.configSupplier = configSupplier;
            // Listing OpenApiDocumentHolder lets injection points of that type resolve to this
            // bean too.
            this.types = Sets.of(Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService", false, cl),
                    Object.class, Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentHolder", false, cl));
        } catch (Throwable t) {
            // Any failure above, such as a class or constructor that is not found, leaves the
            // constructor unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "-PlsCkUOYKC7qNOzCnKclJqQ-zk";
    }

    @Override
    public Object get() {
        return this;
    }

    // Resolves one injection point with a child creational context of this bean's context
    private static Object inject(Supplier supplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private OpenApiDocumentService doCreate(CreationalContext creationalContext) {
        // Resolved in constructor parameter order, each in a child creational context of this
        // bean's context; an exception from any provider reaches create.
        Object autoSecurityFilter = inject(autoSecurityFilterSupplier, creationalContext);
        Object userDefinedRuntimeFilters = inject(userDefinedRuntimeFiltersSupplier, creationalContext);
        // The config supplier is used as handed in, not wrapped in a CurrentInjectionPointProvider
        // like the two above.
        Object config = inject(configSupplier, creationalContext);
        return new OpenApiDocumentService((OASFilter) autoSecurityFilter,
                (OpenApiRecorder.UserDefinedRuntimeFilters) userDefinedRuntimeFilters, (Config) config);
    }

    @Override
    public OpenApiDocumentService create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass unchanged; checked ones become a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public OpenApiDocumentService get(CreationalContext creationalContext) {
        // Every caller gets the same proxy; the instance itself is made by the application-scoped
        // context when the proxy resolves it.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // The proxy reads this scope to pick its context, so changing it changes where the
        // instance lives.
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return OpenApiDocumentService.class;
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
            // Equality rests on the identifier only, the same id the proxy uses to find this bean.
            return "-PlsCkUOYKC7qNOzCnKclJqQ-zk".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, so objects that are equal by identifier hash alike.
        return -1166913725;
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
