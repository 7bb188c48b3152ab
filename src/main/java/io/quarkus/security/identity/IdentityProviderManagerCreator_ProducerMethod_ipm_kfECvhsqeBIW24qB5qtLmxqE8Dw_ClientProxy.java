/*
 * Forwards each IdentityProviderManager call to the instance held in the application context,
 * looking it up on every call instead of keeping a reference to it. The constructor resolves the
 * bean by id and its scope's context once; both stay fixed for the proxy's life.
 */
package io.quarkus.security.identity;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.smallrye.mutiny.Uni;

/**
 * Client proxy for the application-scoped {@link IdentityProviderManager} produced by
 * IdentityProviderManagerCreator#ipm(): each call goes to the current contextual instance.
 */
public class IdentityProviderManagerCreator_ProducerMethod_ipm_kfECvhsqeBIW24qB5qtLmxqE8Dw_ClientProxy
        implements ClientProxy, IdentityProviderManager {

    private final InjectableBean bean;

    private final InjectableContext context;

    public IdentityProviderManagerCreator_ProducerMethod_ipm_kfECvhsqeBIW24qB5qtLmxqE8Dw_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Uses the first context registered for the bean's scope, so that list must not be empty.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private IdentityProviderManager delegate() {
        // Every method goes through here, toString included, so printing the proxy reaches the
        // contextual instance.
        return (IdentityProviderManager) ClientProxies.getApplicationScopedDelegate(context, bean);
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
        return delegate().toString();
    }

    @Override
    public SecurityIdentity authenticateBlocking(AuthenticationRequest request) {
        return delegate().authenticateBlocking(request);
    }

    @Override
    public Uni<SecurityIdentity> authenticate(AuthenticationRequest request) {
        return delegate().authenticate(request);
    }
}
