/*
 * Client proxy for HttpGatekeeperFilter. It holds the bean and its application context, and each
 * overridden call looks up the current contextual instance and forwards to it, so holders of the
 * proxy always reach the live instance. When bean is null, calls fall back to the superclass's own
 * methods.
 */
package org.kie.kogito.jobs.service.management;

public class HttpGatekeeperFilter_ClientProxy extends org.kie.kogito.jobs.service.management.HttpGatekeeperFilter implements io.quarkus.arc.ClientProxy {


    private final io.quarkus.arc.InjectableBean bean;

    private final io.quarkus.arc.InjectableContext context;

    public HttpGatekeeperFilter_ClientProxy(java.lang.String beanId) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        this.bean = (io.quarkus.arc.InjectableBean) container.bean(beanId);
        // Takes the first context registered for the bean's scope.
        this.context = (io.quarkus.arc.InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private org.kie.kogito.jobs.service.management.HttpGatekeeperFilter arc$delegate() {
        // Resolves the delegate on every call; the context creates the instance on first access.
        return (org.kie.kogito.jobs.service.management.HttpGatekeeperFilter) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override()
    public java.lang.Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override()
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    @Override()
    public java.lang.String toString() {
        // bean is still null if this method runs from the superclass constructor, before the
        // proxy's own fields are assigned; the fallback avoids dereferencing it then.
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override()
    public void masterFilter(io.vertx.ext.web.RoutingContext ctx) throws java.lang.Exception {
        if (bean != null) {
            arc$delegate().masterFilter(ctx);
        } else {
            super.masterFilter(ctx);
        }
    }

    @Override()
    public void onMessagingStatusChange(org.kie.kogito.jobs.service.management.MessagingChangeEvent msgChangeEvent) {
        if (bean != null) {
            arc$delegate().onMessagingStatusChange(msgChangeEvent);
        } else {
            super.onMessagingStatusChange(msgChangeEvent);
        }
    }
}
