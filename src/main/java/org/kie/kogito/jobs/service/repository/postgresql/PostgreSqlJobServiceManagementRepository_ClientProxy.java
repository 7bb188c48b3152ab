/*
 * Client proxy for the application-scoped PostgreSqlJobServiceManagementRepository. Each
 * management call is forwarded to the instance the application context holds, resolved afresh per
 * call, so the proxy can be injected before any real repository exists.
 */
package org.kie.kogito.jobs.service.repository.postgresql;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;
import io.vertx.mutiny.sqlclient.Row;

import java.util.function.Function;

import org.kie.kogito.jobs.service.model.JobServiceManagementInfo;

public class PostgreSqlJobServiceManagementRepository_ClientProxy extends PostgreSqlJobServiceManagementRepository implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public PostgreSqlJobServiceManagementRepository_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // The scope comes from the bean, and the first context for it is used for every later
        // delegate lookup.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private PostgreSqlJobServiceManagementRepository delegate() {
        // No instance is cached here; the context returns the existing one or creates it through
        // the bean.
        return (PostgreSqlJobServiceManagementRepository) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public Uni<JobServiceManagementInfo> getAndUpdate(String id, Function<JobServiceManagementInfo, JobServiceManagementInfo> computeUpdate) {
        // During superclass construction the bean field is still null, so the call runs the
        // inherited method on the proxy.
        if (bean != null) {
            return delegate().getAndUpdate(id, computeUpdate);
        } else {
            return super.getAndUpdate(id, computeUpdate);
        }
    }

    public Uni<JobServiceManagementInfo> heartbeat(JobServiceManagementInfo info) {
        if (bean != null) {
            return delegate().heartbeat(info);
        } else {
            return super.heartbeat(info);
        }
    }

    public String toString() {
        if (bean != null) {
            // Delegates so the text shown is that of the real repository.
            return ((Object) delegate()).toString();
        } else {
            return super.toString();
        }
    }

    public JobServiceManagementInfo from(Row row) {
        if (bean != null) {
            return delegate().from(row);
        } else {
            return super.from(row);
        }
    }

    public Uni<JobServiceManagementInfo> set(JobServiceManagementInfo info) {
        if (bean != null) {
            return delegate().set(info);
        } else {
            return super.set(info);
        }
    }
}
