/*
 * Forwards each StringConverter method to the instance the container holds for the bean named by
 * the identifier passed in. That instance is fetched on every call through the first context
 * registered for the bean's scope. Because it subclasses StringConverter, the proxy can be handed
 * out wherever the converter is injected.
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

public class StringConverter_ClientProxy extends StringConverter implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public StringConverter_ClientProxy(String beanId) {
        ArcContainer arcContainer = Arc.container();
        bean = arcContainer.bean(beanId);
        // get(0) throws when no context is registered for the scope, so construction fails in that
        // case.
        context = (InjectableContext) arcContainer.getContexts(bean.getScope()).get(0);
    }

    private StringConverter arc$delegate() {
        InjectableBean bean = this.bean;
        InjectableContext context = this.context;
        return (StringConverter) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Message<String> convert(Message<?> in, Type target) {
        // bean is still null while the StringConverter constructor runs. Overridden methods called
        // from there use the superclass logic instead of forwarding.
        if (bean != null) {
            return this.arc$delegate().convert(in, target);
        }
        return super.convert(in, target);
    }

    @Override
    public boolean canConvert(Message<?> in, Type target) {
        if (bean != null) {
            return this.arc$delegate().canConvert(in, target);
        }
        return super.canConvert(in, target);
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
}
