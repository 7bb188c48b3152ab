/*
 * Forwards every registry call to the application-scoped InternalChannelRegistry instance held by
 * the context, so one proxy object can be injected and passed around while the real registry is
 * looked up on each call. The constructor resolves the bean by identifier and picks the first
 * context registered for its scope, and arc$delegate then asks that context for the instance. The
 * register, lookup and name-listing methods all share the same guard and pass their arguments and
 * results through unchanged.
 */
package io.smallrye.reactive.messaging.providers.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.reactive.messaging.MutinyEmitter;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Flow;

import org.eclipse.microprofile.reactive.messaging.Emitter;

/**
 * Client proxy of {@link InternalChannelRegistry}: each call goes to the instance of the current application context.
 */
public class InternalChannelRegistry_ClientProxy extends InternalChannelRegistry implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    /**
     * The bean must exist. A null result from container.bean fails at bean.getScope() with a
     * NullPointerException, and a scope with no registered context fails at get(0). So once
     * construction succeeds, bean is never null.
     */
    public InternalChannelRegistry_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private InternalChannelRegistry arc$delegate() {
        // The proxy caches no instance; each call asks the context again for the one it currently
        // holds.
        return (InternalChannelRegistry) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the delegate itself, not this proxy, so code that needs the real object can
        // reach it.
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Object getEmitter(String string, Class type) {
        // bean can be null here only while the InternalChannelRegistry constructor is still
        // running, since subclass fields are assigned after it returns. In that case the call runs
        // the inherited method on the proxy object itself.
        if (this.bean != null) {
            return arc$delegate().getEmitter(string, type);
        }
        return super.getEmitter(string, type);
    }

    @Override
    public Emitter getEmitter(String string) {
        if (this.bean != null) {
            return arc$delegate().getEmitter(string);
        }
        return super.getEmitter(string);
    }

    @Override
    public Set getEmitterNames() {
        if (this.bean != null) {
            return arc$delegate().getEmitterNames();
        }
        return super.getEmitterNames();
    }

    @Override
    public Map getIncomingChannels() {
        if (this.bean != null) {
            return arc$delegate().getIncomingChannels();
        }
        return super.getIncomingChannels();
    }

    @Override
    public Set getIncomingNames() {
        if (this.bean != null) {
            return arc$delegate().getIncomingNames();
        }
        return super.getIncomingNames();
    }

    @Override
    public MutinyEmitter getMutinyEmitter(String string) {
        if (this.bean != null) {
            return arc$delegate().getMutinyEmitter(string);
        }
        return super.getMutinyEmitter(string);
    }

    @Override
    public Map getOutgoingChannels() {
        if (this.bean != null) {
            return arc$delegate().getOutgoingChannels();
        }
        return super.getOutgoingChannels();
    }

    @Override
    public Set getOutgoingNames() {
        if (this.bean != null) {
            return arc$delegate().getOutgoingNames();
        }
        return super.getOutgoingNames();
    }

    @Override
    public List getPublishers(String string) {
        if (this.bean != null) {
            return arc$delegate().getPublishers(string);
        }
        return super.getPublishers(string);
    }

    @Override
    public List getSubscribers(String string) {
        if (this.bean != null) {
            return arc$delegate().getSubscribers(string);
        }
        return super.getSubscribers(string);
    }

    @Override
    public void register(String string, Class type, Object object) {
        // Each void override returns right after delegating, so the inherited register does not
        // also run on the proxy's own fields.
        if (this.bean != null) {
            arc$delegate().register(string, type, object);
            return;
        }
        super.register(string, type, object);
    }

    @Override
    public void register(String string, MutinyEmitter mutinyEmitter) {
        if (this.bean != null) {
            arc$delegate().register(string, mutinyEmitter);
            return;
        }
        super.register(string, mutinyEmitter);
    }

    @Override
    public Flow.Publisher register(String string, Flow.Publisher publisher, boolean booleanValue) {
        if (this.bean != null) {
            // The publisher returned by the delegate is handed back as is, and the boolean is
            // forwarded untouched.
            return arc$delegate().register(string, publisher, booleanValue);
        }
        return super.register(string, publisher, booleanValue);
    }

    @Override
    public Flow.Subscriber register(String string, Flow.Subscriber subscriber, boolean booleanValue) {
        if (this.bean != null) {
            return arc$delegate().register(string, subscriber, booleanValue);
        }
        return super.register(string, subscriber, booleanValue);
    }

    @Override
    public void register(String string, Emitter emitter) {
        if (this.bean != null) {
            arc$delegate().register(string, emitter);
            return;
        }
        super.register(string, emitter);
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
