/*
 * Delegates every SerializerFactory method to the instance the container holds for the bean with
 * the given identifier. That instance is looked up on each call through the first context
 * registered for the bean's scope. Because it extends SerializerFactory, the proxy can be injected
 * wherever the factory is expected, including calls to register or look up serializers by content
 * type.
 */
package io.quarkus.reactivemessaging.http.runtime.serializers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class SerializerFactory_ClientProxy extends SerializerFactory implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public SerializerFactory_ClientProxy(String beanId) {
        ArcContainer arcContainer = Arc.container();
        bean = arcContainer.bean(beanId);
        // If the scope has no registered context, get(0) throws and construction fails.
        context = (InjectableContext) arcContainer.getContexts(bean.getScope()).get(0);
    }

    private SerializerFactory arc$delegate() {
        InjectableBean bean = this.bean;
        InjectableContext context = this.context;
        return (SerializerFactory) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void initAdditionalSerializers() {
        // bean stays null while the SerializerFactory constructor runs. Calls made from it, such
        // as initAdditionalSerializers, use the superclass code.
        if (bean != null) {
            this.arc$delegate().initAdditionalSerializers();
        } else {
            super.initAdditionalSerializers();
        }
    }

    public <T> Serializer<T> getSerializer(String contentType, T payload) {
        if (bean != null) {
            return this.arc$delegate().getSerializer(contentType, payload);
        }
        return super.getSerializer(contentType, payload);
    }

    public String toString() {
        if (bean != null) {
            return this.arc$delegate().toString();
        }
        return super.toString();
    }

    public void addSerializer(String contentType, Serializer<?> serializer) {
        if (bean != null) {
            this.arc$delegate().addSerializer(contentType, serializer);
        } else {
            super.addSerializer(contentType, serializer);
        }
    }
}
