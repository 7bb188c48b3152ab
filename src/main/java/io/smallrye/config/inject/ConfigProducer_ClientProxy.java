/*
 * Lets callers hold a ConfigProducer reference that resolves the real application-scoped instance
 * on every call. The constructor finds the bean by identifier, together with the first context of
 * its scope. Each overridden method checks the bean field and either forwards to delegate() or
 * runs the inherited method on the proxy itself. The producer-method beans in this package skip
 * these forwarding methods: they unwrap the proxy through arc_contextualInstance and call the
 * producer directly on the instance.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.config.ConfigValue;
import io.smallrye.config.SmallRyeConfig;

import jakarta.enterprise.inject.spi.InjectionPoint;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Client proxy for the application-scoped {@link ConfigProducer}: each call goes to the current
 * contextual instance. A null bean means the proxy was built without this constructor; calls then
 * fall back to the superclass.
 */
public class ConfigProducer_ClientProxy extends ConfigProducer implements ClientProxy {

    /**
     * Set once in the constructor and never changed; it is both the key that delegate() looks up
     * and the value that arc_bean() returns.
     */
    private final InjectableBean bean;

    /**
     * The context that stores the application-scoped ConfigProducer instance.
     */
    private final InjectableContext context;

    public ConfigProducer_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Uses the first context registered for the bean's scope, and get(0) throws if that list
        // is empty.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private ConfigProducer delegate() {
        // Caches nothing: each call asks the context, which creates the instance on first use and
        // returns that same instance afterwards.
        return (ConfigProducer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the real instance, letting callers avoid the lookup that each forwarding method
        // does.
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        // toString forwards too, so printing the proxy shows the instance's text rather than the
        // proxy's.
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    @Override
    public SmallRyeConfig getConfig() {
        // Returns whatever config the current instance gives back; the proxy keeps no copy.
        if (bean == null) {
            return super.getConfig();
        }
        return delegate().getConfig();
    }

    @Override
    public <T> Supplier<T> produceSupplierConfigProperty(InjectionPoint injectionPoint) {
        // Generic producers forward the same InjectionPoint, and the type argument is left to
        // inference at the call site.
        if (bean == null) {
            return super.produceSupplierConfigProperty(injectionPoint);
        }
        return delegate().produceSupplierConfigProperty(injectionPoint);
    }

    @Override
    public Byte produceByteConfigProperty(InjectionPoint injectionPoint) {
        // Each typed producer passes the InjectionPoint on unchanged, so the delegate sees the
        // same field or parameter that the caller is filling.
        if (bean == null) {
            return super.produceByteConfigProperty(injectionPoint);
        }
        return delegate().produceByteConfigProperty(injectionPoint);
    }

    @Override
    public String produceStringConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceStringConfigProperty(injectionPoint);
        }
        return delegate().produceStringConfigProperty(injectionPoint);
    }

    @Override
    public OptionalLong produceOptionalLongConfigProperty(InjectionPoint injectionPoint) {
        // Primitive optionals such as OptionalLong come back exactly as the delegate returns them.
        if (bean == null) {
            return super.produceOptionalLongConfigProperty(injectionPoint);
        }
        return delegate().produceOptionalLongConfigProperty(injectionPoint);
    }

    @Override
    public Float produceFloatConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceFloatConfigProperty(injectionPoint);
        }
        return delegate().produceFloatConfigProperty(injectionPoint);
    }

    @Override
    public ConfigValue produceConfigValue(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceConfigValue(injectionPoint);
        }
        return delegate().produceConfigValue(injectionPoint);
    }

    @Override
    public Short produceShortConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceShortConfigProperty(injectionPoint);
        }
        return delegate().produceShortConfigProperty(injectionPoint);
    }

    @Override
    public OptionalDouble produceOptionalDoubleConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceOptionalDoubleConfigProperty(injectionPoint);
        }
        return delegate().produceOptionalDoubleConfigProperty(injectionPoint);
    }

    @Override
    public Boolean produceBooleanConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceBooleanConfigProperty(injectionPoint);
        }
        return delegate().produceBooleanConfigProperty(injectionPoint);
    }

    @Override
    public <T> List<T> producesListConfigProperty(InjectionPoint injectionPoint) {
        // The List, Set and Map producers follow the same null check and forwarding as the
        // single-value ones.
        if (bean == null) {
            return super.producesListConfigProperty(injectionPoint);
        }
        return delegate().producesListConfigProperty(injectionPoint);
    }

    @Override
    public <T> Set<T> producesSetConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.producesSetConfigProperty(injectionPoint);
        }
        return delegate().producesSetConfigProperty(injectionPoint);
    }

    @Override
    public OptionalInt produceOptionalIntConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceOptionalIntConfigProperty(injectionPoint);
        }
        return delegate().produceOptionalIntConfigProperty(injectionPoint);
    }

    @Override
    public <T> Optional<T> produceOptionalConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceOptionalConfigProperty(injectionPoint);
        }
        return delegate().produceOptionalConfigProperty(injectionPoint);
    }

    @Override
    public Character produceCharacterConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceCharacterConfigProperty(injectionPoint);
        }
        return delegate().produceCharacterConfigProperty(injectionPoint);
    }

    @Override
    public Long getLongValue(InjectionPoint injectionPoint) {
        // getLongValue and getIntegerValue are the methods that the Long and Integer producer
        // beans call, and those beans call them on the unwrapped instance, not through this proxy.
        if (bean == null) {
            return super.getLongValue(injectionPoint);
        }
        return delegate().getLongValue(injectionPoint);
    }

    @Override
    public Integer getIntegerValue(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.getIntegerValue(injectionPoint);
        }
        return delegate().getIntegerValue(injectionPoint);
    }

    @Override
    public <K, V> Map<K, V> producesMapConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.producesMapConfigProperty(injectionPoint);
        }
        return delegate().producesMapConfigProperty(injectionPoint);
    }

    @Override
    public Double produceDoubleConfigProperty(InjectionPoint injectionPoint) {
        // Like every forwarding method, this does one context lookup per call before the delegate
        // runs.
        if (bean == null) {
            return super.produceDoubleConfigProperty(injectionPoint);
        }
        return delegate().produceDoubleConfigProperty(injectionPoint);
    }
}
