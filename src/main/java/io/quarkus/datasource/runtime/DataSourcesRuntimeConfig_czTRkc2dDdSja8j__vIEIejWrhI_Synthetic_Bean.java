package io.quarkus.datasource.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl.TypeAndQualifiers;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Dependent synthetic bean for the {@link DataSourcesRuntimeConfig} config mapping (credentials
 * and activity of the data sources). Each injection reads the mapping under
 * {@code quarkus.datasource} from the installed config; the creator is handed the injection point,
 * so a prefix given there would win.
 */
public class DataSourcesRuntimeConfig_czTRkc2dDdSja8j__vIEIejWrhI_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Map params;

    /**
     * Provides the InjectionPoint. The fixed supplier returns one provider object for every
     * creation.
     */
    private final Supplier injectProviderSupplier1;

    public DataSourcesRuntimeConfig_czTRkc2dDdSja8j__vIEIejWrhI_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The injection point of the bean being injected into, as ConfigMappingCreator reads it
            this.injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
            // Loaded without initialization. The one Class object is both a bean type and the
            // "type" param.
            Class type = Class.forName("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", false, cl);
            this.types = Sets.of(type, Object.class);
            // The creator reads the mapping interface and its default prefix from these params
            Map params = new HashMap();
            params.put("prefix", "quarkus.datasource");
            params.put("type", type);
            this.params = params;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "czTRkc2dDdSja8j__vIEIejWrhI";
    }

    @Override
    public Object get() {
        return this;
    }

    private DataSourcesRuntimeConfig doCreate(CreationalContext creationalContext) {
        try {
            Map<TypeAndQualifiers, Object> injectionPoints = new HashMap<>();
            try {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                // Looked up by type alone, because the qualifiers are null.
                TypeAndQualifiers injectionPoint = new TypeAndQualifiers(
                        Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, cl), null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
                // The injection point is fetched for each creation, so each instance sees its own
                // target. A child creational context ties what the provider makes to this
                // creation.
                injectionPoints.put(injectionPoint, provider.get(CreationalContextImpl.child(provider, creationalContext)));
            } catch (RuntimeException e) {
                // Only runtime failures get the identifier added here. Errors go on to the outer
                // catch unchanged.
                throw new RuntimeException("Error injecting synthetic injection point of bean: czTRkc2dDdSja8j__vIEIejWrhI", e);
            }
            SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params,
                    injectionPoints);
            try {
                // A fresh creator is used each time, so no state passes between instances here.
                return (DataSourcesRuntimeConfig) new ConfigMappingCreator().create(ctx);
            } catch (Exception e) {
                // Exceptions from the creator, checked or runtime, are wrapped with the
                // identifier. Errors skip this catch.
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public DataSourcesRuntimeConfig create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass as they are; checked ones become a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Dependent scope: every injection gets a new instance, which is handed to the parent context
     * for destruction only if it holds dependent instances of its own.
     */
    @Override
    public DataSourcesRuntimeConfig get(CreationalContext creationalContext) {
        DataSourcesRuntimeConfig instance = create(creationalContext);
        // This cast holds only for a CreationalContextImpl. Any other context throws a
        // ClassCastException after the instance already exists.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return DataSourcesRuntimeConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return DataSourcesRuntimeConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Equality rests on the identifier alone, so any bean object with the same identifier counts as
     * this bean.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            // The identifier alone decides equality. Non-bean objects never match.
            return "czTRkc2dDdSja8j__vIEIejWrhI".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash is the same for all instances, which keeps it consistent with equals.
        return 289812565;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the original throwable, checked or not, unwrapped.
        throw (T) thrown;
    }
}
