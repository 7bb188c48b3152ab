/*
 * Each proxy holds only the bean and its context, both fixed in the constructor. Every interface
 * call first resolves the live data source through arc$delegate, then calls the same method on it
 * with the same arguments. Nothing is cached between calls, so the proxy follows whatever instance
 * the context currently holds. Checked SQLExceptions of the data source pass through unchanged.
 */
package io.agroal.api;

import io.agroal.api.configuration.AgroalDataSourceConfiguration;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.ConnectionBuilder;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.ShardingKeyBuilder;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

/**
 * Client proxy of the default application-scoped {@link AgroalDataSource}. The type is an
 * interface, so the proxy implements it and forwards every method, the default ones included, to
 * the current contextual data source.
 */
public class AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_ClientProxy implements ClientProxy, AgroalDataSource {
    /**
     * Looked up once from the container by identifier; arc_bean hands it out as it is.
     */
    private final InjectableBean bean;
    /**
     * The first context registered for the bean's scope, here application scope; every delegate
     * lookup goes through it.
     */
    private final InjectableContext context;

    /**
     * Needs a running Arc container, and the identifier must name a registered bean, since its
     * scope is read right away.
     */
    public AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Asks the application context for the bean's contextual instance on every call; the result is
     * never kept in a field.
     */
    private AgroalDataSource arc$delegate() {
        InjectableBean bean = this.bean;
        return (AgroalDataSource) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Lets the container and ClientProxy.unwrap get past the proxy to the real data source.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Forwarded like the other methods, so even printing the proxy resolves the data source.
     */
    public String toString() {
        return arc$delegate().toString();
    }

    public AgroalDataSourceConfiguration getConfiguration() {
        return arc$delegate().getConfiguration();
    }

    public AgroalDataSourceMetrics getMetrics() {
        return arc$delegate().getMetrics();
    }

    public void flush(AgroalDataSource.FlushMode mode) {
        arc$delegate().flush(mode);
    }

    public void setPoolInterceptors(Collection<? extends AgroalPoolInterceptor> interceptors) {
        arc$delegate().setPoolInterceptors(interceptors);
    }

    public List<AgroalPoolInterceptor> getPoolInterceptors() {
        return arc$delegate().getPoolInterceptors();
    }

    public boolean isHealthy(boolean newConnection) throws SQLException {
        return arc$delegate().isHealthy(newConnection);
    }

    /**
     * Closes the single shared data source, which all injection points of this bean reach through
     * the same proxy.
     */
    public void close() {
        arc$delegate().close();
    }

    public Connection getConnection() throws SQLException {
        return arc$delegate().getConnection();
    }

    public Connection getConnection(String username, String password) throws SQLException {
        return arc$delegate().getConnection(username, password);
    }

    public ConnectionBuilder createConnectionBuilder() throws SQLException {
        return arc$delegate().createConnectionBuilder();
    }

    public PrintWriter getLogWriter() throws SQLException {
        return arc$delegate().getLogWriter();
    }

    public void setLogWriter(PrintWriter out) throws SQLException {
        arc$delegate().setLogWriter(out);
    }

    public void setLoginTimeout(int seconds) throws SQLException {
        arc$delegate().setLoginTimeout(seconds);
    }

    public int getLoginTimeout() throws SQLException {
        return arc$delegate().getLoginTimeout();
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        return arc$delegate().getParentLogger();
    }

    public ShardingKeyBuilder createShardingKeyBuilder() throws SQLException {
        return arc$delegate().createShardingKeyBuilder();
    }

    /**
     * The delegate answers, so both the check and the unwrapped object come from the real data
     * source, not from this proxy.
     */
    public <T> T unwrap(Class<T> iface) throws SQLException {
        return arc$delegate().unwrap(iface);
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return arc$delegate().isWrapperFor(iface);
    }
}
