/*
 * Stands in for an ObjectConverter bean. It subclasses ObjectConverter so it fits anywhere that
 * type is expected, and each overridden method forwards to the real instance that the container's
 * context holds for the bean, fetched again on every call. The constructor resolves the bean by
 * its identifier and takes the first context registered for the bean's scope. Both are kept for
 * the proxy's whole life.
 */
package io.quarkus.reactivemessaging.http.runtime.converters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.lang.reflect.Type;

import org.eclipse.microprofile.reactive.messaging.Message;

public class ObjectConverter_ClientProxy extends ObjectConverter implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ObjectConverter_ClientProxy(String beanId) {
        ArcContainer arcContainer = Arc.container();
        bean = arcContainer.bean(beanId);
        // Takes the first context registered for the bean's scope. If none is registered, get(0)
        // throws and the proxy cannot be built.
        context = (InjectableContext) arcContainer.getContexts(bean.getScope()).get(0);
    }

    private ObjectConverter arc$delegate() {
        InjectableBean bean = this.bean;
        InjectableContext context = this.context;
        return (ObjectConverter) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Message<?> convert(Message<?> in, Type target) {
        // bean is still null while the superclass constructor runs. An overridden method called
        // from there therefore falls back to the ObjectConverter logic instead of forwarding.
        if (bean != null) {
            return this.arc$delegate().convert(in, target);
        }
        return super.convert(in, target);
    }

    @Override
    public int getPriority() {
        if (bean != null) {
            return this.arc$delegate().getPriority();
        }
        return super.getPriority();
    }

    @Override
    public String toString() {
        if (bean != null) {
            return this.arc$delegate().toString();
        }
        return super.toString();
    }

    @Override
    public Message<?> doConvert(Message<?> message, Type target) {
        if (bean != null) {
            return this.arc$delegate().doConvert(message, target);
        }
        return super.doConvert(message, target);
    }

    @Override
    public boolean canConvert(Message<?> in, Type target) {
        if (bean != null) {
            return this.arc$delegate().canConvert(in, target);
        }
        return super.canConvert(in, target);
    }
}
