/*
 * Stands in for the registry at injection points and forwards each public method to the instance
 * in the application context. The constructor resolves the bean by identifier and takes the first
 * context registered for its scope. Each override calls arc$delegate, which returns the contextual
 * instance and has the context create it when it is missing. The inherited method runs instead
 * only while bean is still null.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;
import io.vertx.mutiny.core.Context;
import io.vertx.mutiny.core.WorkerExecutor;

import jakarta.enterprise.inject.spi.AnnotatedType;

/**
 * Client proxy of {@link QuarkusWorkerPoolRegistry}: each call goes to the instance of the current application context.
 */
public class QuarkusWorkerPoolRegistry_ClientProxy extends QuarkusWorkerPoolRegistry implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public QuarkusWorkerPoolRegistry_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Only the first context registered for the bean's scope is used, and it is fixed for the
        // proxy's lifetime.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private QuarkusWorkerPoolRegistry arc$delegate() {
        // Gets the current instance from the context, creating it on first use, so every call
        // lands on the same shared registry.
        return (QuarkusWorkerPoolRegistry) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public void defineWorker(String className, String method, String poolName, boolean virtualThread) {
        // Fields are assigned only after the superclass constructor returns. A call made from that
        // constructor therefore sees a null bean and runs the inherited method on the proxy
        // itself.
        if (this.bean != null) {
            arc$delegate().defineWorker(className, method, poolName, virtualThread);
            return;
        }
        super.defineWorker(className, method, poolName, virtualThread);
    }

    @Override
    public Uni executeWork(Context currentContext, Uni uni, String workerName, boolean ordered) {
        if (this.bean != null) {
            return arc$delegate().executeWork(currentContext, uni, workerName, ordered);
        }
        return super.executeWork(currentContext, uni, workerName, ordered);
    }

    @Override
    public WorkerExecutor getWorker(String workerName) {
        if (this.bean != null) {
            return arc$delegate().getWorker(workerName);
        }
        return super.getWorker(workerName);
    }

    @Override
    public void terminate(Object event) {
        if (this.bean != null) {
            arc$delegate().terminate(event);
            return;
        }
        super.terminate(event);
    }

    @Override
    public void analyzeWorker(AnnotatedType annotatedType) {
        if (this.bean != null) {
            arc$delegate().analyzeWorker(annotatedType);
            return;
        }
        super.analyzeWorker(annotatedType);
    }

    @Override
    public void defineWorker(String string, String string2, String string3) {
        if (this.bean != null) {
            arc$delegate().defineWorker(string, string2, string3);
            return;
        }
        super.defineWorker(string, string2, string3);
    }

    @Override
    public void init() {
        if (this.bean != null) {
            // Runs init on the contextual instance, not on the proxy object.
            arc$delegate().init();
            return;
        }
        super.init();
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            // Even toString reports the delegate, so a logged proxy looks like the real registry.
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
