/*
 * Forwards each SecurityCheckStorage call to the application-scoped instance, looked up at the
 * moment of the call. The constructor resolves the bean by its id and picks the context for the
 * bean's scope once. After that, delegate() asks ClientProxies for the instance on every call, so
 * the proxy never keeps a reference to it.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.lang.reflect.Method;

/**
 * Client proxy for the application-scoped synthetic {@link SecurityCheckStorage}: each call goes to
 * the current contextual instance.
 */
public class SecurityCheckStorage_Pn4Vt51SJF9pyV1diz4pwHm0XFA_Synthetic_ClientProxy
        implements ClientProxy, SecurityCheckStorage {

    private final InjectableBean bean;

    private final InjectableContext context;

    public SecurityCheckStorage_Pn4Vt51SJF9pyV1diz4pwHm0XFA_Synthetic_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Takes the first context registered for the scope; if none is registered, get(0) throws
        // and the proxy is not built.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private SecurityCheckStorage delegate() {
        return (SecurityCheckStorage) ClientProxies.getApplicationScopedDelegate(context, bean);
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
        // This forwards too, so the proxy prints the same way its instance does.
        return delegate().toString();
    }

    @Override
    public SecurityCheck getSecurityCheck(Method method) {
        return delegate().getSecurityCheck(method);
    }

    @Override
    public SecurityCheck getDefaultSecurityCheck() {
        return delegate().getDefaultSecurityCheck();
    }

    @Override
    public SecurityCheck getSecurityCheck(MethodDescription methodDescription) {
        return delegate().getSecurityCheck(methodDescription);
    }
}
