/*
 * Stands in for the single application-scoped PostgreSqlJobRepository wherever it is injected. It
 * subclasses the repository so it can be assigned to that type, looks up its bean by identifier
 * when constructed, and on every repository call fetches the current instance from the application
 * context and forwards the call there. The proxy holds no repository state of its own; all work
 * happens on the delegate.
 */
package org.kie.kogito.jobs.service.repository.postgresql;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.mutiny.sqlclient.Row;

import java.time.ZonedDateTime;
import java.util.concurrent.CompletionStage;
import java.util.function.Supplier;

import org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobStatus;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;

public class PostgreSqlJobRepository_ClientProxy extends PostgreSqlJobRepository implements ClientProxy {

    /**
     * Looked up once in the constructor; null only while the superclass constructor is still
     * running.
     */
    private final InjectableBean bean;
    private final InjectableContext context;

    public PostgreSqlJobRepository_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope, so the lookup assumes the
        // application scope has at least one context.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private PostgreSqlJobRepository delegate() {
        // Called on every forwarded method rather than cached, so each call reaches whatever
        // instance the context currently holds, creating it if none exists yet.
        return (PostgreSqlJobRepository) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public CompletionStage<JobDetails> get(String id) {
        // The bean field is still null if the superclass constructor calls this method, so such
        // early calls run the inherited code on the proxy itself instead of a delegate.
        if (bean != null) {
            return delegate().get(id);
        } else {
            return super.get(id);
        }
    }

    public <T> CompletionStage<T> runAsync(Supplier<T> function) {
        if (bean != null) {
            return delegate().runAsync(function);
        } else {
            return super.runAsync(function);
        }
    }

    public CompletionStage<JobDetails> merge(String id, JobDetails job) {
        if (bean != null) {
            return delegate().merge(id, job);
        } else {
            return super.merge(id, job);
        }
    }

    public PublisherBuilder<JobDetails> findByStatusBetweenDates(ZonedDateTime from, ZonedDateTime to, JobStatus[] status, ReactiveJobRepository.SortTerm[] orderBy) {
        if (bean != null) {
            return delegate().findByStatusBetweenDates(from, to, status, orderBy);
        } else {
            return super.findByStatusBetweenDates(from, to, status, orderBy);
        }
    }

    public String toString() {
        if (bean != null) {
            // Forwards to the real instance so log output describes the repository, not the proxy.
            return ((Object) delegate()).toString();
        } else {
            return super.toString();
        }
    }

    public CompletionStage<JobDetails> save(JobDetails job) {
        if (bean != null) {
            return delegate().save(job);
        } else {
            return super.save(job);
        }
    }

    public CompletionStage<JobDetails> delete(JobDetails job) {
        if (bean != null) {
            return delegate().delete(job);
        } else {
            return super.delete(job);
        }
    }

    public CompletionStage<Boolean> exists(String id) {
        if (bean != null) {
            return delegate().exists(id);
        } else {
            return super.exists(id);
        }
    }

    public CompletionStage<JobDetails> doSave(JobDetails job) {
        if (bean != null) {
            return delegate().doSave(job);
        } else {
            return super.doSave(job);
        }
    }

    public JobDetails from(Row row) {
        if (bean != null) {
            return delegate().from(row);
        } else {
            return super.from(row);
        }
    }

    public CompletionStage<JobDetails> delete(String id) {
        if (bean != null) {
            return delegate().delete(id);
        } else {
            return super.delete(id);
        }
    }
}
