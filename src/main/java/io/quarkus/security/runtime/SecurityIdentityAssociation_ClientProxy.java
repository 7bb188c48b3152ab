/*
 * Forwards each call on SecurityIdentityAssociation to the instance belonging to the current
 * request, so one proxy can be shared while identity state stays per request. The constructor
 * finds the bean by identifier and keeps the first context of its scope. delegate() resolves the
 * instance through that single context on every call. The proxy holds no identity state of its
 * own: a setIdentity call and a later getIdentity call reach the same instance only when both run
 * under the same request.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.SecurityIdentity;
import io.smallrye.mutiny.Uni;

import java.security.Principal;

/**
 * Client proxy for the request-scoped {@link SecurityIdentityAssociation}: each call goes to the
 * instance of the request that is active on the calling thread. A null bean means the proxy was
 * built without this constructor; calls then fall back to the superclass.
 */
public class SecurityIdentityAssociation_ClientProxy extends SecurityIdentityAssociation implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public SecurityIdentityAssociation_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private SecurityIdentityAssociation delegate() {
        // Resolves through the one context kept at construction instead of searching all contexts
        // of the scope.
        return (SecurityIdentityAssociation) ClientProxies.getSingleContextDelegate(context, bean);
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
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    @Override
    public void setIdentity(SecurityIdentity identity) {
        if (bean == null) {
            super.setIdentity(identity);
            return;
        }
        // Both setIdentity overloads, one taking a SecurityIdentity and one taking a Uni, forward
        // to the same request instance. Which one runs depends on the argument's static type.
        delegate().setIdentity(identity);
    }

    @Override
    public Uni<SecurityIdentity> getDeferredIdentity() {
        if (bean == null) {
            return super.getDeferredIdentity();
        }
        // The deferred identity comes from the request instance, so it is whatever that request
        // last stored.
        return delegate().getDeferredIdentity();
    }

    @Override
    public void setIdentity(Uni<SecurityIdentity> identity) {
        if (bean == null) {
            super.setIdentity(identity);
            return;
        }
        delegate().setIdentity(identity);
    }

    @Override
    Principal principal() {
        if (bean == null) {
            return super.principal();
        }
        // Although package-private, this method is forwarded too, so callers in this package get
        // the request's principal rather than state on the proxy.
        return delegate().principal();
    }

    @Override
    public SecurityIdentity getIdentity() {
        if (bean == null) {
            return super.getIdentity();
        }
        return delegate().getIdentity();
    }
}
