/*
 * Sends each call on OidcIdentityProvider, including the protected helpers that resolve the tenant
 * context and gather request data, to the instance the application context holds. The bean and its
 * context come from the identifier in the constructor, and each call fetches the delegate again.
 * The proxy lives in the same package as the provider, so Java lets it call the protected methods
 * on the delegate directly.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.AuthenticationRequestContext;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.TokenAuthenticationRequest;
import io.smallrye.mutiny.Uni;

import java.util.Map;

/**
 * Client proxy for the application-scoped {@link OidcIdentityProvider}: each call goes to the
 * current contextual instance. The class has no constructor without parameters (the Quarkus build
 * adds one to the bean class), so the proxy passes nulls to the one it has; the proxy's own state
 * is never used while it has a bean.
 */
public class OidcIdentityProvider_ClientProxy extends OidcIdentityProvider implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public OidcIdentityProvider_ClientProxy(String beanId) {
        // The parent constructor runs before the lookups below and receives null for both
        // dependencies.
        super(null, null);
        ArcContainer container = Arc.container();
        // A null bean would fail on the next line at getScope.
        this.bean = container.bean(beanId);
        // The first context registered for the bean's scope serves every delegate lookup.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private OidcIdentityProvider delegate() {
        // Returns the shared instance, which the context creates through the bean on first use.
        return (OidcIdentityProvider) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public int priority() {
        if (bean == null) {
            return super.priority();
        }
        // Priority is read from the real provider, so ordering among providers uses its value.
        return delegate().priority();
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    @Override
    public Class<TokenAuthenticationRequest> getRequestType() {
        if (bean == null) {
            return super.getRequestType();
        }
        // The request type comes from the delegate, which decides which requests this provider
        // handles.
        return delegate().getRequestType();
    }

    @Override
    public Uni<SecurityIdentity> authenticate(TokenAuthenticationRequest request, AuthenticationRequestContext requestContext) {
        if (bean == null) {
            return super.authenticate(request, requestContext);
        }
        // Authentication runs on the delegate; its Uni is returned unchanged.
        return delegate().authenticate(request, requestContext);
    }

    @Override
    protected Map<String, Object> getRequestData(TokenAuthenticationRequest request) {
        if (bean == null) {
            return super.getRequestData(request);
        }
        // A protected method, reachable on the delegate because both classes share a package.
        return delegate().getRequestData(request);
    }

    @Override
    protected Uni<TenantConfigContext> resolveTenantConfigContext(TokenAuthenticationRequest request,
            AuthenticationRequestContext requestContext) {
        if (bean == null) {
            return super.resolveTenantConfigContext(request, requestContext);
        }
        // Tenant resolution uses the delegate's resolver, not the proxy's null one.
        return delegate().resolveTenantConfigContext(request, requestContext);
    }
}
