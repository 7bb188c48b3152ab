package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.ShutdownEvent;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.openapi.runtime.io.Format;

import java.util.List;

/**
 * Client proxy of {@link OpenApiDocumentService}: every method forwards to the application-scoped
 * instance, resolved on each call. The class has no constructor without parameters (the Quarkus
 * build adds one to the bean class), so the proxy hands the one it has no filters and a config of
 * its own that only asks for the per-request document: that one reads the document into itself and
 * touches no shared state, and the proxy's own state is never used while it has a bean.
 */
public class OpenApiDocumentService_ClientProxy extends OpenApiDocumentService implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public OpenApiDocumentService_ClientProxy(String beanId) {
        // super runs before bean is set, so any overridden method the superclass constructor calls
        // sees bean null and works on the proxy's own state.
        super(null, List::of, new SmallRyeConfigBuilder()
                .withDefaultValue("quarkus.smallrye-openapi.always-run-filter", "true").build());
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // A null from container.bean fails at bean.getScope(), so once the constructor returns,
        // bean is never null.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private OpenApiDocumentService arc$delegate() {
        return (OpenApiDocumentService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public byte[] getJsonDocument() {
        // bean is null only during the superclass constructor; after that every call forwards to
        // the instance.
        return bean == null ? super.getJsonDocument() : arc$delegate().getJsonDocument();
    }

    @Override
    public byte[] getYamlDocument() {
        return bean == null ? super.getYamlDocument() : arc$delegate().getYamlDocument();
    }

    @Override
    public byte[] getDocument(Format format) {
        return bean == null ? super.getDocument(format) : arc$delegate().getDocument(format);
    }

    @Override
    public void reset(ShutdownEvent event) {
        // reset forwards as well, so a shutdown event clears the instance's state and not the
        // proxy's.
        if (bean == null) {
            super.reset(event);
            return;
        }
        arc$delegate().reset(event);
    }

    @Override
    public String toString() {
        return bean == null ? super.toString() : arc$delegate().toString();
    }
}
