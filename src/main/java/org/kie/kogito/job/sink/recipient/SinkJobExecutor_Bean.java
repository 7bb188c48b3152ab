/*
 * Describes SinkJobExecutor to the ArC container as an application-scoped bean whose instances
 * need a timeout config value, a Vert.x instance and a Jackson ObjectMapper. The constructor wraps
 * the first of three incoming suppliers so the timeout is resolved as the first constructor
 * parameter, keeps the other two as given, and fixes the bean types. doCreate resolves the three
 * values in constructor order, builds the executor and runs its initialize method before returning
 * it. get hands out a lazily built client proxy, and equality rests on the identifier string.
 */
package org.kie.kogito.job.sink.recipient;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.vertx.mutiny.core.Vertx;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class SinkJobExecutor_Bean implements InjectableBean,Supplier {

    /**
     * Only the first supplier, the one for the timeout property, is wrapped in an injection-point
     * provider tied to the constructor; the Vert.x and ObjectMapper suppliers are stored
     * unchanged. Failures during setup escape as they are through sneakyThrow.
     */
    public SinkJobExecutor_Bean(Supplier injectProviderSupplier1,Supplier injectProviderSupplier2,Supplier injectProviderSupplier3) {
        try {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        HashSet singletonSet0;
        HashSet singletonSet1;
        // The same property literal is built twice, once per set, pairing the timeout property
        // name with the library's marker for no default value.
        ConfigProperty_ArcAnnotationLiteral value0 = new ConfigProperty_ArcAnnotationLiteral("kogito.job.recipient.sink.timeout-in-millis","org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
        singletonSet0 = new HashSet<>();
        singletonSet0.add(value0);
        ConfigProperty_ArcAnnotationLiteral value1 = new ConfigProperty_ArcAnnotationLiteral("kogito.job.recipient.sink.timeout-in-millis","org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
        singletonSet1 = new HashSet<>();
        singletonSet1.add(value1);
        Class paramType0 = long.class;
        Class paramType1 = Vertx.class;
        Class paramType2 = ObjectMapper.class;
        // Matches the executor constructor taking long, Vertx and ObjectMapper in that order;
        // position 0 in the provider marks the timeout as its first parameter.
        Constructor constructor0 = Reflections.findConstructor(SinkJobExecutor.class, paramType0, paramType1, paramType2);
        InjectableReferenceProvider refProvider0 = new CurrentInjectionPointProvider(this, injectProviderSupplier1, long.class, singletonSet0, singletonSet1, constructor0, 0, false);
        FixedValueSupplier instance0 = new FixedValueSupplier(refProvider0);
        this.injectProviderSupplier1 = instance0;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        this.injectProviderSupplier3 = injectProviderSupplier3;
        // The container matches injection points against these types: the JobExecutor interface,
        // Object and the executor class.
        Class[] set0 = new Class[]{ Class.forName("org.kie.kogito.jobs.service.executor.JobExecutor", false, classLoader), Object.class, Class.forName("org.kie.kogito.job.sink.recipient.SinkJobExecutor", false, classLoader) };
        Set sets = Sets.of(set0);
        this.types = sets;
        } catch (Throwable throwable) {
        throw sneakyThrow(throwable);
        }
    }

    private final Set types;

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    public String getIdentifier() {
        return "82fZyGNuI9w-9CTPtmdf9DTZ7YQ";
    }

    public Object get() {
        return this;
    }

    /**
     * Each dependency is fetched from its own provider under a new child of the caller's
     * creational context, reusing the same local variables for all three lookups.
     */
    private SinkJobExecutor doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider refProvider0 = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
        CreationalContextImpl ctx0 = CreationalContextImpl.child(refProvider0, creationalContext);
        Object instance0 = refProvider0.get(ctx0);
        Object obj0 = instance0;
        // An unset config value falls back to zero
        if (instance0 == null) {
        obj0 = 0L;
        }
        Long timeoutInMillis;
        timeoutInMillis = (Long)obj0;
        refProvider0 = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
        ctx0 = CreationalContextImpl.child(refProvider0, creationalContext);
        instance0 = refProvider0.get(ctx0);
        Vertx vertx;
        // Unlike the timeout, the Vert.x and ObjectMapper values get no null fallback and are
        // passed on exactly as returned.
        vertx = (Vertx)instance0;
        refProvider0 = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
        ctx0 = CreationalContextImpl.child(refProvider0, creationalContext);
        instance0 = refProvider0.get(ctx0);
        ObjectMapper objectMapper;
        objectMapper = (ObjectMapper)instance0;
        // For example, an unset timeout produces new SinkJobExecutor(0L, vertx, objectMapper).
        SinkJobExecutor factoryInstance0 = new SinkJobExecutor((long)timeoutInMillis,(Vertx)vertx,(ObjectMapper)objectMapper);
        // initialize runs on the new instance before it goes back to the container, so callers
        // reaching it through the proxy get an executor that has already been set up.
        factoryInstance0.initialize();
        return factoryInstance0;
    }

    /**
     * Runtime exceptions from doCreate propagate unchanged, checked ones become CreationException,
     * and errors are rethrown by the outer handler.
     */
    public SinkJobExecutor create(CreationalContext creationalContext) {
        try {
        try {
        return doCreate(creationalContext);
        } catch (Exception exception) {
        throw (exception instanceof RuntimeException)?(RuntimeException)exception:new CreationException(exception);
        }
        } catch (Throwable throwable) {
        throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the shared client proxy regardless of the context argument; real instances are built
     * by create.
     */
    public SinkJobExecutor get(CreationalContext creationalContext) {
        return proxy();
    }

    private volatile SinkJobExecutor_ClientProxy proxy;

    /**
     * On a null read, builds the proxy for this bean's identifier and caches it in the volatile
     * field.
     */
    private SinkJobExecutor_ClientProxy proxy() {
        SinkJobExecutor_ClientProxy proxy = this.proxy;
        if (proxy == null) {
        proxy = new SinkJobExecutor_ClientProxy("82fZyGNuI9w-9CTPtmdf9DTZ7YQ");
        this.proxy = proxy;
        }
        return proxy;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SinkJobExecutor.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equal to any InjectableBean whose identifier matches, whatever its class; the constant
     * hashCode below agrees with this for instances of this class.
     */
    public boolean equals(Object other) {
        if (this == other) {
        return true;
        }
        if (other == null) {
        return false;
        }
        if (other instanceof InjectableBean) {
        InjectableBean otherBean = (InjectableBean)other;
        return "82fZyGNuI9w-9CTPtmdf9DTZ7YQ".equals(otherBean.getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return -1600779212;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
