/*
 * Stands in for the application-scoped TransactionSynchronizationRegistry bean. The constructor
 * looks up the bean and its context once from the Arc container by identifier and keeps both in
 * final fields. Each interface method then asks ClientProxies for the instance the context holds
 * at that moment and forwards the call unchanged. The proxy keeps no reference to that instance
 * between calls.
 */
package jakarta.transaction;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Client proxy of the application-scoped {@link TransactionSynchronizationRegistry}. The type is an
 * interface, so the proxy implements it and forwards every method to the current contextual
 * instance.
 */
public class NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_ClientProxy
        implements ClientProxy, TransactionSynchronizationRegistry {
    private final InjectableBean bean;
    private final InjectableContext context;

    public NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_ClientProxy(
            String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // This takes the first context registered for the bean's scope and casts it to
        // InjectableContext. It must run once the container is up, because the lookups happen only
        // here.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private TransactionSynchronizationRegistry arc$delegate() {
        InjectableBean bean = this.bean;
        // Every forwarded method goes through here, so each call reaches whatever instance the
        // application context holds when the call is made.
        return (TransactionSynchronizationRegistry) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // toString is forwarded too, so it describes the underlying registry rather than the
        // proxy.
        return arc$delegate().toString();
    }

    public Object getTransactionKey() {
        return arc$delegate().getTransactionKey();
    }

    public void putResource(Object key, Object value) {
        arc$delegate().putResource(key, value);
    }

    public Object getResource(Object key) {
        return arc$delegate().getResource(key);
    }

    public void registerInterposedSynchronization(Synchronization sync) {
        arc$delegate().registerInterposedSynchronization(sync);
    }

    public int getTransactionStatus() {
        return arc$delegate().getTransactionStatus();
    }

    public void setRollbackOnly() {
        arc$delegate().setRollbackOnly();
    }

    public boolean getRollbackOnly() {
        return arc$delegate().getRollbackOnly();
    }
}
