/*
 * The constructor turns the ten incoming suppliers into twelve provider suppliers, one per
 * DataSources constructor parameter, and looks up that constructor once so each provider can name
 * the parameter it fills. doCreate resolves the parameters in order, builds the instance and
 * starts it. get never calls create itself; it asks the singleton context, which calls create when
 * it holds no instance yet. destroy runs stop and then releases the creational context, freeing
 * what the per-parameter child contexts collected.
 */
package io.quarkus.agroal.runtime;

import io.agroal.api.AgroalPoolInterceptor;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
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
import io.quarkus.arc.impl.UncaughtExceptions;
import io.quarkus.datasource.runtime.DataSourceSupport;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;
import jakarta.transaction.TransactionManager;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.tm.XAResourceRecoveryRegistry;

/**
 * Singleton bean for {@link DataSources}, which creates the JDBC data sources at start
 * ({@code @PostConstruct start()}) and stops them when the container shuts down.
 * <p>
 * Its constructor takes twelve parameters: the four data source config mappings and the
 * transaction manager configuration (each dependent, handed the injection point of its
 * parameter), the transaction manager, recovery registry and synchronization registry, the two
 * support objects, and two {@code Instance} lookups built here (pool interceptors with
 * {@code @Any}, the OpenTelemetry wrapper).
 */
public class DataSources_Bean implements InjectableBean, Supplier {

    /**
     * Bean types used when resolving injection points: DataSources and Object.
     */
    private final Set types;

    /**
     * Supplier n fills constructor parameter n-1; for example injectProviderSupplier11 fills
     * parameter 10, the pool interceptor Instance.
     */
    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    private final Supplier injectProviderSupplier4;

    private final Supplier injectProviderSupplier5;

    private final Supplier injectProviderSupplier6;

    private final Supplier injectProviderSupplier7;

    private final Supplier injectProviderSupplier8;

    private final Supplier injectProviderSupplier9;

    private final Supplier injectProviderSupplier10;

    private final Supplier injectProviderSupplier11;

    /**
     * Fills the last parameter, the Instance of AgroalOpenTelemetryWrapper.
     */
    private final Supplier injectProviderSupplier12;

    /**
     * The suppliers are, in order, the beans of DataSourcesBuildTimeConfig, DataSourcesRuntimeConfig,
     * DataSourcesJdbcBuildTimeConfig, DataSourcesJdbcRuntimeConfig, TransactionManagerConfiguration,
     * TransactionManager, XAResourceRecoveryRegistry, TransactionSynchronizationRegistry,
     * DataSourceSupport and AgroalDataSourceSupport.
     */
    public DataSources_Bean(Supplier dataSourcesBuildTimeConfig, Supplier dataSourcesRuntimeConfig,
            Supplier dataSourcesJdbcBuildTimeConfig, Supplier dataSourcesJdbcRuntimeConfig,
            Supplier transactionManagerConfiguration, Supplier transactionManager, Supplier xaResourceRecoveryRegistry,
            Supplier transactionSynchronizationRegistry, Supplier dataSourceSupport, Supplier agroalDataSourceSupport) {
        // Any Throwable from class loading or the constructor lookup is rethrown as it is, so a
        // missing class surfaces while this bean object is built.
        try {
            // Classes are loaded from the thread's context loader with initialize false, so no
            // static initializer runs here.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Matched by exact parameter types, so this list must follow the DataSources
            // constructor in order; the Constructor object and a position identify each injection
            // point below.
            Constructor constructor = Reflections.findConstructor(DataSources.class, DataSourcesBuildTimeConfig.class,
                    DataSourcesRuntimeConfig.class, DataSourcesJdbcBuildTimeConfig.class,
                    DataSourcesJdbcRuntimeConfig.class, TransactionManagerConfiguration.class, TransactionManager.class,
                    XAResourceRecoveryRegistry.class, TransactionSynchronizationRegistry.class,
                    DataSourceSupport.class, AgroalDataSourceSupport.class, Instance.class, Instance.class);
            // Dependent beans that read the injection point get it through a provider that knows
            // the constructor parameter they fill.
            this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    dataSourcesBuildTimeConfig,
                    Class.forName("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", false, cl),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), constructor, 0, false));
            // Position 1: the runtime config mapping sees the second constructor parameter as its
            // injection point.
            this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    dataSourcesRuntimeConfig,
                    Class.forName("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", false, cl),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), constructor, 1, false));
            // Position 2; the JDBC build-time config bean reads its InjectionPoint through
            // InjectionPointProvider and so sees this parameter.
            this.injectProviderSupplier3 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    dataSourcesJdbcBuildTimeConfig,
                    Class.forName("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", false, cl),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), constructor, 2, false));
            // Position 3, read the same way by the JDBC runtime config bean.
            this.injectProviderSupplier4 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    dataSourcesJdbcRuntimeConfig,
                    Class.forName("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", false, cl),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), constructor, 3, false));
            this.injectProviderSupplier5 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    transactionManagerConfiguration,
                    Class.forName("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", false, cl),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), constructor, 4, false));
            // Positions 5 to 7 and 8 are passed through unwrapped, so no injection point is
            // published while these beans are created.
            this.injectProviderSupplier6 = transactionManager;
            this.injectProviderSupplier7 = xaResourceRecoveryRegistry;
            this.injectProviderSupplier8 = transactionSynchronizationRegistry;
            // DataSourceSupport is a singleton, so it is injected as it is
            this.injectProviderSupplier9 = dataSourceSupport;
            // Position 9; the support bean is dependent, so it is wrapped like the config
            // mappings.
            this.injectProviderSupplier10 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    agroalDataSourceSupport,
                    Class.forName("io.quarkus.agroal.runtime.AgroalDataSourceSupport", false, cl),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), constructor, 9, false));
            // @Any Instance<AgroalPoolInterceptor>: every interceptor, whatever its qualifiers
            Set interceptorQualifiers = new HashSet();
            // The qualifier set drives resolution: with @Any, interceptors with any qualifiers
            // match.
            interceptorQualifiers.add(Any.Literal.INSTANCE);
            Set interceptorAnnotations = new HashSet();
            // A separate set with the same literal, passed as the annotations of the injection
            // point.
            interceptorAnnotations.add(Any.Literal.INSTANCE);
            // Position 10: the Instance is built here rather than looked up as a bean.
            this.injectProviderSupplier11 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl),
                            new Type[] { Class.forName("io.agroal.api.AgroalPoolInterceptor", false, cl) }),
                    interceptorQualifiers, this, interceptorAnnotations, constructor, 10, false));
            // Position 11, default qualifiers and no annotations, so only wrappers with the
            // default qualifier are resolved.
            this.injectProviderSupplier12 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl),
                            new Type[] { Class.forName("io.quarkus.agroal.runtime.AgroalOpenTelemetryWrapper", false, cl) }),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, new HashSet(), constructor, 11, false));
            // Set last, after every class lookup above has succeeded.
            this.types = Sets.of(Class.forName("io.quarkus.agroal.runtime.DataSources", false, cl), Object.class);
        } catch (Throwable undeclared) {
            // rethrow$ throws, so the throw keyword only tells the compiler the final fields are
            // never read unset.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // equals compares other beans against this same string.
        return "BhQ7CidsQNb4fDkX_G76qhHwW9M";
    }

    @Override
    public Object get() {
        // Returns the bean object itself, so it can be passed to other bean constructors as a
        // supplier, as this constructor receives its own arguments.
        return this;
    }

    // Resolves one constructor parameter through its provider, in a child of the bean's context
    private static Object inject(Supplier providerSupplier, CreationalContext creationalContext) {
        // FixedValueSupplier hands back the same provider on each call.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        // A child creational context per parameter keeps dependent objects made for it under this
        // bean's context, so the release in destroy reaches them.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    private DataSources doCreate(CreationalContext creationalContext) {
        // Java evaluates the arguments left to right, so parameters resolve from 0 to 11; if one
        // fails, those before it are already created and the exception leaves create before start
        // runs.
        DataSources instance = new DataSources(
                (DataSourcesBuildTimeConfig) inject(injectProviderSupplier1, creationalContext),
                (DataSourcesRuntimeConfig) inject(injectProviderSupplier2, creationalContext),
                (DataSourcesJdbcBuildTimeConfig) inject(injectProviderSupplier3, creationalContext),
                (DataSourcesJdbcRuntimeConfig) inject(injectProviderSupplier4, creationalContext),
                (TransactionManagerConfiguration) inject(injectProviderSupplier5, creationalContext),
                (TransactionManager) inject(injectProviderSupplier6, creationalContext),
                (XAResourceRecoveryRegistry) inject(injectProviderSupplier7, creationalContext),
                (TransactionSynchronizationRegistry) inject(injectProviderSupplier8, creationalContext),
                (DataSourceSupport) inject(injectProviderSupplier9, creationalContext),
                (AgroalDataSourceSupport) inject(injectProviderSupplier10, creationalContext),
                (Instance<AgroalPoolInterceptor>) inject(injectProviderSupplier11, creationalContext),
                (Instance<AgroalOpenTelemetryWrapper>) inject(injectProviderSupplier12, creationalContext));
        // @PostConstruct: creates every active data source now
        instance.start();
        // Reached only when start returned normally; an exception from start goes up through
        // create.
        return instance;
    }

    @Override
    public DataSources create(CreationalContext creationalContext) {
        try {
            // Exceptions from doCreate leave through the catch below.
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass as they are; checked ones become a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // Any checked exception reaching here is wrapped, so create never throws a checked
            // exception.
            throw new CreationException(e);
        }
    }

    /**
     * Singleton scope without a client proxy: the singleton context creates the instance once and
     * returns the same one afterwards.
     */
    @Override
    public DataSources get(CreationalContext creationalContext) {
        // The singleton context is looked up on each call rather than held in a field.
        Context context = (Context) Arc.container().getActiveContext(Singleton.class);
        // The fresh creational context is used only when the context has no instance and calls
        // create; otherwise the stored instance comes back.
        return (DataSources) context.get((Contextual) this, new CreationalContextImpl(this));
    }

    /**
     * Runs {@code @PreDestroy}: closes the data sources; a failure is logged, never thrown, so the
     * rest of the shutdown goes on.
     */
    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        // One try covers both steps, so a failure in either is logged rather than thrown.
        try {
            ((DataSources) ClientProxy.unwrap(instance)).stop();
            // Runs after stop; if stop throws, this line is skipped and the catch logs the error.
            creationalContext.release();
        } catch (Throwable e) {
            String message = "Error occurred while destroying instance of CLASS bean [types=[io.quarkus.agroal.runtime.DataSources, java.lang.Object], qualifiers=[@Default, @Any], target=io.quarkus.agroal.runtime.DataSources]";
            // The stack trace is logged only with debug enabled; otherwise the message carries the
            // exception's toString, at error level either way.
            if (UncaughtExceptions.LOGGER.isDebugEnabled()) {
                UncaughtExceptions.LOGGER.error(message, e);
            } else {
                UncaughtExceptions.LOGGER.error(message + ": " + e);
            }
        }
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Matches the Singleton context used in get.
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return DataSources.class;
    }

    @Override
    public boolean isSuppressed() {
        // The bean is always a candidate for resolution.
        return false;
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
            return "BhQ7CidsQNb4fDkX_G76qhHwW9M".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, so every object of this class hashes alike.
        return -1325759037;
    }

    @Override
    public String toString() {
        // Describes the bean through its types and qualifiers rather than an instance.
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged;
        // the return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
