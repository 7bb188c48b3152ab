/*
 * Passes each call made on OidcAuthenticationMechanism through to the instance held by the
 * application context. The constructor resolves the bean and its context once by identifier; each
 * call then fetches the delegate again. Methods that take a RoutingContext return the delegate's
 * Uni unchanged, so the reactive work runs on the real mechanism and not on the proxy.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.quarkus.vertx.http.runtime.security.HttpCredentialTransport;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import java.util.Set;

/**
 * Client proxy for the application-scoped {@link OidcAuthenticationMechanism}: each call goes to
 * the current contextual instance. The class has no constructor without parameters (the Quarkus
 * build adds one to the bean class), so the proxy passes nulls to the one it has; the proxy's own
 * state is never used while it has a bean.
 */
public class OidcAuthenticationMechanism_ClientProxy extends OidcAuthenticationMechanism implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public OidcAuthenticationMechanism_ClientProxy(String beanId) {
        // The superclass constructor runs before the container lookups, so any work it does sees a
        // null resolver and a null executor.
        super(null, null);
        ArcContainer container = Arc.container();
        // A null result here fails on the next line, when getScope is called on it.
        this.bean = container.bean(beanId);
        // First context registered for the bean's scope; delegate needs it to find the shared
        // instance.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private OidcAuthenticationMechanism delegate() {
        // Fetches, and on first use creates, the application-scoped instance on every call.
        return (OidcAuthenticationMechanism) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public Set<Class<? extends AuthenticationRequest>> getCredentialTypes() {
        if (bean == null) {
            return super.getCredentialTypes();
        }
        // The security layer sees the real instance's credential types, not those of the proxy's
        // own unused state.
        return delegate().getCredentialTypes();
    }

    @Override
    public Uni<HttpCredentialTransport> getCredentialTransport(RoutingContext routingContext) {
        if (bean == null) {
            return super.getCredentialTransport(routingContext);
        }
        // Of the two getCredentialTransport overloads, this one takes the routing context and
        // returns a Uni; both forward.
        return delegate().getCredentialTransport(routingContext);
    }

    @Override
    public int getPriority() {
        if (bean == null) {
            return super.getPriority();
        }
        // Priority comes from the instance, so ordering among mechanisms uses the real value.
        return delegate().getPriority();
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    @Override
    public Uni<Boolean> sendChallenge(RoutingContext routingContext) {
        if (bean == null) {
            return super.sendChallenge(routingContext);
        }
        // Challenge sending is forwarded with the same routing context.
        return delegate().sendChallenge(routingContext);
    }

    @Override
    public Uni<SecurityIdentity> authenticate(RoutingContext routingContext, IdentityProviderManager identityProviderManager) {
        if (bean == null) {
            return super.authenticate(routingContext, identityProviderManager);
        }
        // The identity provider manager is passed through, so the delegate drives identity lookup.
        return delegate().authenticate(routingContext, identityProviderManager);
    }

    @Override
    public HttpCredentialTransport getCredentialTransport() {
        if (bean == null) {
            return super.getCredentialTransport();
        }
        // The overload without a routing context returns a plain value, also taken from the
        // delegate.
        return delegate().getCredentialTransport();
    }

    @Override
    public Uni<ChallengeData> getChallenge(RoutingContext routingContext) {
        if (bean == null) {
            return super.getChallenge(routingContext);
        }
        // Challenge data is built by the delegate.
        return delegate().getChallenge(routingContext);
    }
}
