/*
 * Stands in for DefaultTokenStateManager wherever it is injected: each overridden method fetches
 * the real instance from the application context and passes the call on with the same arguments.
 * The bean and its context are resolved once in the constructor from the identifier, so the
 * container must already be running when the proxy is built. Because the proxy extends the bean
 * class it is assignable to it, yet it keeps no token state of its own.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.AuthorizationCodeTokens;
import io.quarkus.oidc.OidcRequestContext;
import io.quarkus.oidc.OidcTenantConfig;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

/**
 * Client proxy for the application-scoped {@link DefaultTokenStateManager}: each call goes to the
 * current contextual instance. A null bean means the proxy was built without this constructor;
 * calls then fall back to the superclass.
 */
public class DefaultTokenStateManager_ClientProxy extends DefaultTokenStateManager implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public DefaultTokenStateManager_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        // The next line calls getScope on the result, so a null from this lookup fails at once
        // with a NullPointerException.
        this.bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope; the delegate lookup below uses
        // it to find the shared instance.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private DefaultTokenStateManager delegate() {
        // The application context returns its instance, creating it through the bean's create the
        // first time; this lookup repeats on every forwarded call.
        return (DefaultTokenStateManager) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Gives the container access to the real instance behind the proxy.
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Uni<String> createTokenState(RoutingContext routingContext, OidcTenantConfig oidcConfig,
            AuthorizationCodeTokens tokens, OidcRequestContext<String> requestContext) {
        if (bean == null) {
            return super.createTokenState(routingContext, oidcConfig, tokens, requestContext);
        }
        // The Uni returned is the delegate's own, so the work runs on the real instance when
        // subscribed.
        return delegate().createTokenState(routingContext, oidcConfig, tokens, requestContext);
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        // Forwarded too, so the proxy prints as the underlying manager.
        return delegate().toString();
    }

    @Override
    public Uni<Void> deleteTokens(RoutingContext routingContext, OidcTenantConfig oidcConfig, String tokenState,
            OidcRequestContext<Void> requestContext) {
        if (bean == null) {
            return super.deleteTokens(routingContext, oidcConfig, tokenState, requestContext);
        }
        // Deletion goes to the shared instance with the token state unchanged.
        return delegate().deleteTokens(routingContext, oidcConfig, tokenState, requestContext);
    }

    @Override
    public Uni<AuthorizationCodeTokens> getTokens(RoutingContext routingContext, OidcTenantConfig oidcConfig, String tokenState,
            OidcRequestContext<AuthorizationCodeTokens> requestContext) {
        if (bean == null) {
            return super.getTokens(routingContext, oidcConfig, tokenState, requestContext);
        }
        // Token lookup returns the delegate's Uni unchanged.
        return delegate().getTokens(routingContext, oidcConfig, tokenState, requestContext);
    }
}
