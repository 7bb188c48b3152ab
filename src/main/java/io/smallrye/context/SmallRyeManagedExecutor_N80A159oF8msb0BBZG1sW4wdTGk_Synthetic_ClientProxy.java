/*
 * Forwards each executor method to the SmallRyeManagedExecutor that the application context holds
 * for the bean whose identifier the constructor receives. The constructor resolves that bean in
 * the Arc container and keeps the first context registered for its scope. Every forwarded call
 * goes through arc$delegate, which fetches the delegate from that context again, so the proxy
 * never holds an executor itself. Each override falls back to the inherited method only when bean
 * is null. By the Java initialization order, that happens only for calls made while the superclass
 * constructor is still running, before bean is assigned.
 */
package io.smallrye.context;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.context.impl.ThreadContextProviderPlan;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Supplier;

/**
 * Client proxy of the application-scoped synthetic {@link SmallRyeManagedExecutor}: each call goes to the instance of the current application context.
 */
public class SmallRyeManagedExecutor_N80A159oF8msb0BBZG1sW4wdTGk_Synthetic_ClientProxy extends SmallRyeManagedExecutor implements ClientProxy {

    /**
     * Bean resolved from the identifier; non-null after construction, since a null bean would
     * already fail on getScope in the constructor.
     */
    private final InjectableBean bean;

    /**
     * First context registered for the bean's scope; if the container has none for that scope,
     * get(0) throws and the proxy cannot be constructed.
     */
    private final InjectableContext context;

    public SmallRyeManagedExecutor_N80A159oF8msb0BBZG1sW4wdTGk_Synthetic_ClientProxy(String beanIdentifier) {
        // The executor class has no constructor without parameters; this one only stores its values,
        // which the proxy never uses
        super(0, 0, null, null, null);
        // Requires a running Arc container, since the bean and context are looked up here rather
        // than passed in.
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private SmallRyeManagedExecutor arc$delegate() {
        // Looks the instance up on every call instead of caching it, so the proxy follows whatever
        // instance the context holds at that moment.
        return (SmallRyeManagedExecutor) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the current delegate for callers that need the real object rather than the
        // proxy; it runs the same lookup as any forwarded call.
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public boolean awaitTermination(long longValue, TimeUnit timeUnit) throws InterruptedException {
        if (this.bean != null) {
            // The delegate is resolved before blocking, so the wait applies to the instance
            // current at the time of the call.
            return arc$delegate().awaitTermination(longValue, timeUnit);
        }
        return super.awaitTermination(longValue, timeUnit);
    }

    @Override
    public CompletableFuture completedFuture(Object object) {
        if (this.bean != null) {
            // Routed to the delegate so the returned future is tied to the real executor, not to
            // the values passed to the superclass constructor.
            return arc$delegate().completedFuture(object);
        }
        return super.completedFuture(object);
    }

    @Override
    public CompletionStage completedStage(Object object) {
        if (this.bean != null) {
            return arc$delegate().completedStage(object);
        }
        return super.completedStage(object);
    }

    @Override
    public CompletableFuture copy(CompletableFuture completableFuture) {
        if (this.bean != null) {
            // Copies are made by the delegate, so they carry its executor and thread context
            // settings.
            return arc$delegate().copy(completableFuture);
        }
        return super.copy(completableFuture);
    }

    @Override
    public CompletionStage copy(CompletionStage completionStage) {
        if (this.bean != null) {
            return arc$delegate().copy(completionStage);
        }
        return super.copy(completionStage);
    }

    @Override
    public void execute(Runnable runnable) {
        if (this.bean != null) {
            // The explicit return keeps the runnable from also being run by the inherited execute.
            arc$delegate().execute(runnable);
            return;
        }
        super.execute(runnable);
    }

    @Override
    public CompletableFuture failedFuture(Throwable throwable) {
        if (this.bean != null) {
            return arc$delegate().failedFuture(throwable);
        }
        return super.failedFuture(throwable);
    }

    @Override
    public CompletionStage failedStage(Throwable throwable) {
        if (this.bean != null) {
            return arc$delegate().failedStage(throwable);
        }
        return super.failedStage(throwable);
    }

    @Override
    public String getInjectionPointName() {
        if (this.bean != null) {
            // Answers from the delegate's configuration, not from the values this proxy passed to
            // its superclass.
            return arc$delegate().getInjectionPointName();
        }
        return super.getInjectionPointName();
    }

    @Override
    public int getMaxAsync() {
        if (this.bean != null) {
            // Limits on concurrent and queued tasks come from the delegate.
            return arc$delegate().getMaxAsync();
        }
        return super.getMaxAsync();
    }

    @Override
    public int getMaxQueued() {
        if (this.bean != null) {
            return arc$delegate().getMaxQueued();
        }
        return super.getMaxQueued();
    }

    @Override
    public SmallRyeThreadContext getThreadContext() {
        if (this.bean != null) {
            // The thread context and provider plan that the delegate uses for propagation are
            // returned, not any of the proxy's own.
            return arc$delegate().getThreadContext();
        }
        return super.getThreadContext();
    }

    @Override
    public ThreadContextProviderPlan getThreadContextProviderPlan() {
        if (this.bean != null) {
            return arc$delegate().getThreadContextProviderPlan();
        }
        return super.getThreadContextProviderPlan();
    }

    @Override
    public List invokeAll(Collection collection, long longValue, TimeUnit timeUnit) throws InterruptedException {
        if (this.bean != null) {
            // Each task in the collection is submitted to the delegate; the timeout bounds the
            // whole call.
            return arc$delegate().invokeAll(collection, longValue, timeUnit);
        }
        return super.invokeAll(collection, longValue, timeUnit);
    }

    @Override
    public List invokeAll(Collection collection) throws InterruptedException {
        if (this.bean != null) {
            return arc$delegate().invokeAll(collection);
        }
        return super.invokeAll(collection);
    }

    @Override
    public Object invokeAny(Collection collection, long longValue, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (this.bean != null) {
            // Returns the result of one task that completed successfully on the delegate, or
            // throws as the ExecutorService contract states.
            return arc$delegate().invokeAny(collection, longValue, timeUnit);
        }
        return super.invokeAny(collection, longValue, timeUnit);
    }

    @Override
    public Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        if (this.bean != null) {
            return arc$delegate().invokeAny(collection);
        }
        return super.invokeAny(collection);
    }

    @Override
    public boolean isShutdown() {
        if (this.bean != null) {
            // Lifecycle queries report the delegate's state; the proxy keeps no lifecycle state of
            // its own.
            return arc$delegate().isShutdown();
        }
        return super.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        if (this.bean != null) {
            return arc$delegate().isTerminated();
        }
        return super.isTerminated();
    }

    @Override
    public CompletableFuture newIncompleteFuture() {
        if (this.bean != null) {
            return arc$delegate().newIncompleteFuture();
        }
        return super.newIncompleteFuture();
    }

    @Override
    public CompletableFuture runAsync(Runnable runnable) {
        if (this.bean != null) {
            return arc$delegate().runAsync(runnable);
        }
        return super.runAsync(runnable);
    }

    @Override
    public void shutdown() {
        if (this.bean != null) {
            // Shuts down the instance the context holds now; the explicit return prevents the
            // inherited shutdown from also running.
            arc$delegate().shutdown();
            return;
        }
        super.shutdown();
    }

    @Override
    public List shutdownNow() {
        if (this.bean != null) {
            // Returns the tasks the delegate never started.
            return arc$delegate().shutdownNow();
        }
        return super.shutdownNow();
    }

    @Override
    public Future submit(Runnable runnable, Object object) {
        if (this.bean != null) {
            // All submit overloads run the task on the delegate and return the delegate's Future.
            return arc$delegate().submit(runnable, object);
        }
        return super.submit(runnable, object);
    }

    @Override
    public Future submit(Runnable runnable) {
        if (this.bean != null) {
            return arc$delegate().submit(runnable);
        }
        return super.submit(runnable);
    }

    @Override
    public Future submit(Callable callable) {
        if (this.bean != null) {
            return arc$delegate().submit(callable);
        }
        return super.submit(callable);
    }

    @Override
    public CompletableFuture supplyAsync(Supplier supplier) {
        if (this.bean != null) {
            // The delegate runs the supplier, so the resulting future carries its context
            // propagation.
            return arc$delegate().supplyAsync(supplier);
        }
        return super.supplyAsync(supplier);
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            // Even toString forwards, so printing the proxy shows the delegate and runs the same
            // lookup, which can cause the executor to be created.
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
