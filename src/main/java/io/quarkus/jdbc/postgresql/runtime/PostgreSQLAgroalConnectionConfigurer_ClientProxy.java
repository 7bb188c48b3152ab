/*
 * Stands in for the PostgreSQL Agroal connection configurer bean by subclassing it. It looks up
 * the bean and a context for the bean's scope once, at construction. Each call is then forwarded
 * to the contextual instance that ArC resolves for an application-scoped bean.
 */
package io.quarkus.jdbc.postgresql.runtime;

import io.agroal.api.configuration.supplier.AgroalDataSourceConfigurationSupplier;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class PostgreSQLAgroalConnectionConfigurer_ClientProxy extends PostgreSQLAgroalConnectionConfigurer
        implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public PostgreSQLAgroalConnectionConfigurer_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Uses the first context registered for the bean's scope, which every later delegate
        // lookup goes through.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private PostgreSQLAgroalConnectionConfigurer arc$delegate() {
        InjectableBean bean = this.bean;
        // Resolved anew on each call rather than cached, so the proxy reaches whatever instance
        // the context currently holds.
        return (PostgreSQLAgroalConnectionConfigurer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public String toString() {
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }

    public void setExceptionSorter(String databaseKind, AgroalDataSourceConfigurationSupplier dataSourceConfiguration) {
        // The bean field is still null only while the superclass constructor runs, before this
        // constructor assigns it; any call made then falls back to the superclass's own method.
        if (this.bean != null) {
            this.arc$delegate().setExceptionSorter(databaseKind, dataSourceConfiguration);
        } else {
            super.setExceptionSorter(databaseKind, dataSourceConfiguration);
        }

    }

    public void disableSslSupport(String databaseKind, AgroalDataSourceConfigurationSupplier dataSourceConfiguration) {
        if (this.bean != null) {
            this.arc$delegate().disableSslSupport(databaseKind, dataSourceConfiguration);
        } else {
            super.disableSslSupport(databaseKind, dataSourceConfiguration);
        }

    }
}
