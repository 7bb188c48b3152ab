/*
 * Forwards every overridden resolver method to the application-scoped instance held by the bean's
 * context. It looks that instance up again on each call, so the proxy itself can be shared and
 * injected anywhere. The bean and the context are fixed at construction from the bean identifier.
 * Each method falls back to the superclass code only while bean is null, which is the case during
 * the superclass constructor, before this class's fields are set.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.JavaScriptRequestChecker;
import io.quarkus.oidc.OidcTenantConfig;
import io.quarkus.oidc.SecurityEvent;
import io.quarkus.oidc.TokenIntrospectionCache;
import io.quarkus.oidc.TokenStateManager;
import io.quarkus.oidc.UserInfoCache;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import jakarta.enterprise.event.Event;

import java.util.Map;

/**
 * Client proxy for the application-scoped {@link DefaultTenantConfigResolver}: each call goes to
 * the current contextual instance. The class has no constructor without parameters (the Quarkus
 * build adds one to the bean class), so the proxy passes nulls to the one it has; the proxy's own
 * state is never used while it has a bean.
 */
public class DefaultTenantConfigResolver_ClientProxy extends DefaultTenantConfigResolver implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public DefaultTenantConfigResolver_ClientProxy(String beanId) {
        // Runs before bean and context are assigned, so any overridden method that the superclass
        // constructor calls sees bean as null.
        super(null, null, false);
        ArcContainer container = Arc.container();
        // Looks the bean up by identifier in the running container, so the container must be
        // started before the proxy is made.
        this.bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope; delegate() later reads from
        // that context.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private DefaultTenantConfigResolver delegate() {
        // Resolved anew on each call rather than cached, so every call reaches whatever instance
        // the context currently holds.
        return (DefaultTenantConfigResolver) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void verifyResolvers() {
        // Null only during the superclass constructor; in that case the call runs the resolver's
        // own code on this proxy object.
        if (bean == null) {
            super.verifyResolvers();
            return;
        }
        delegate().verifyResolvers();
    }

    @Override
    Event<SecurityEvent> getSecurityEvent() {
        if (bean == null) {
            return super.getSecurityEvent();
        }
        return delegate().getSecurityEvent();
    }

    @Override
    TokenStateManager getTokenStateManager() {
        if (bean == null) {
            return super.getTokenStateManager();
        }
        return delegate().getTokenStateManager();
    }

    @Override
    public Map<String, BackChannelLogoutTokenCache> getBackChannelLogoutTokens() {
        if (bean == null) {
            return super.getBackChannelLogoutTokens();
        }
        return delegate().getBackChannelLogoutTokens();
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    /**
     * The two resolveContext overloads, one by tenant id and one by routing context, are forwarded
     * separately. The package-private methods can be overridden only because the proxy lives in
     * the resolver's package.
     */
    @Override
    Uni<TenantConfigContext> resolveContext(String tenantId) {
        if (bean == null) {
            return super.resolveContext(tenantId);
        }
        return delegate().resolveContext(tenantId);
    }

    @Override
    public TenantConfigBean getTenantConfigBean() {
        if (bean == null) {
            return super.getTenantConfigBean();
        }
        return delegate().getTenantConfigBean();
    }

    @Override
    Uni<OidcTenantConfig> resolveConfig(RoutingContext routingContext) {
        if (bean == null) {
            return super.resolveConfig(routingContext);
        }
        return delegate().resolveConfig(routingContext);
    }

    @Override
    UserInfoCache getUserInfoCache() {
        if (bean == null) {
            return super.getUserInfoCache();
        }
        return delegate().getUserInfoCache();
    }

    @Override
    boolean isEnableHttpForwardedPrefix() {
        if (bean == null) {
            return super.isEnableHttpForwardedPrefix();
        }
        return delegate().isEnableHttpForwardedPrefix();
    }

    @Override
    boolean isSecurityEventObserved() {
        if (bean == null) {
            return super.isSecurityEventObserved();
        }
        return delegate().isSecurityEventObserved();
    }

    @Override
    public JavaScriptRequestChecker getJavaScriptRequestChecker() {
        if (bean == null) {
            return super.getJavaScriptRequestChecker();
        }
        return delegate().getJavaScriptRequestChecker();
    }

    @Override
    Uni<TenantConfigContext> resolveContext(RoutingContext routingContext) {
        if (bean == null) {
            return super.resolveContext(routingContext);
        }
        return delegate().resolveContext(routingContext);
    }

    @Override
    TokenIntrospectionCache getTokenIntrospectionCache() {
        if (bean == null) {
            return super.getTokenIntrospectionCache();
        }
        return delegate().getTokenIntrospectionCache();
    }
}
