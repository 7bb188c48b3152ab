/*
 * Route handler that invokes HttpGatekeeperFilter.masterFilter for each incoming routing context.
 * The constructor looks up the bean and its active context once, and invoke reuses both. invoke
 * reads the existing instance, or creates it through the context, sets the content type and calls
 * masterFilter. Exceptions from masterFilter, including checked ones, are rethrown unchanged.
 */
package org.kie.kogito.jobs.service.management;

public class HttpGatekeeperFilter_RouteHandler_masterFilter_25b0653bba6d8c89392293535643ced3c0892d45 extends io.quarkus.vertx.web.runtime.RouteHandler {
    private final io.quarkus.arc.InjectableBean bean;

    private final io.quarkus.arc.InjectableContext context;

    public HttpGatekeeperFilter_RouteHandler_masterFilter_25b0653bba6d8c89392293535643ced3c0892d45() {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        this.bean = (io.quarkus.arc.InjectableBean) container.bean("ugoaeOeAKvsM24Tq0hT7OvAZfDw");
        // Captures the context that is active at construction; every later request reuses it.
        this.context = container.getActiveContext(bean.getScope());
    }

    public void invoke(io.vertx.ext.web.RoutingContext ctx) {
        final io.quarkus.arc.InjectableBean bean = this.bean;
        final io.quarkus.arc.InjectableContext context = this.context;
        // Returns null when no instance exists yet, which selects the creating branch below.
        final java.lang.Object beanInstance = context.get(bean);
        try {
            if ((beanInstance != null)) {
                io.quarkus.vertx.web.runtime.RouteHandlers.setContentType(ctx, null);
                ((org.kie.kogito.jobs.service.management.HttpGatekeeperFilter) beanInstance).masterFilter(ctx);
            } else {
                jakarta.enterprise.context.spi.Contextual contextual = (jakarta.enterprise.context.spi.Contextual) bean;
                // Supplying a creational context makes the context create and store the instance,
                // so later requests take the first branch.
                org.kie.kogito.jobs.service.management.HttpGatekeeperFilter instance = (org.kie.kogito.jobs.service.management.HttpGatekeeperFilter) context.get(contextual, new io.quarkus.arc.impl.CreationalContextImpl<>(contextual));
                io.quarkus.vertx.web.runtime.RouteHandlers.setContentType(ctx, null);
                ((org.kie.kogito.jobs.service.management.HttpGatekeeperFilter) instance).masterFilter(ctx);
            }
        } catch (java.lang.Exception e) {
            // A checked Exception thrown by masterFilter escapes invoke, even though invoke
            // declares none.
            throw sneakyThrow(e);
        }
    }

    // rethrows any throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T {
        throw (T) t;
    }
}
