/*
 * Stands in for JobSchedulerManager wherever it is injected, forwarding each overridden call to
 * the instance held by the application context. The constructor finds the bean by its identifier
 * and takes the first context registered for its scope. delegate() looks up the real instance on
 * every call, so the proxy keeps no scheduler state of its own.
 */
package org.kie.kogito.jobs.service.scheduler;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.time.ZonedDateTime;

import org.kie.kogito.jobs.service.management.MessagingChangeEvent;

public class JobSchedulerManager_ClientProxy extends JobSchedulerManager
    implements ClientProxy {
  private final InjectableBean bean;
  private final InjectableContext context;

  public JobSchedulerManager_ClientProxy (String beanId) {
    ArcContainer container = Arc.container();
    bean = container.bean(beanId);
    context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
  }

  /**
   * Asks ClientProxies for the application-scoped instance of this bean from the stored context.
   */
  private JobSchedulerManager delegate() {
    InjectableBean bean = this.bean;
    return (JobSchedulerManager) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public void onMessagingStatusChange(MessagingChangeEvent event) {
    // With no bean, the superclass method runs on the proxy object itself; the other forwarding
    // methods follow the same pattern.
    if (bean != null) {
      delegate().onMessagingStatusChange(event);
    } else {
      super.onMessagingStatusChange(event);
    }
  }

  @Override
  public void loadJobDetails() {
    if (bean != null) {
      delegate().loadJobDetails();
    } else {
      super.loadJobDetails();
    }
  }

  @Override
  public void doLoadJobDetails(ZonedDateTime from, ZonedDateTime to, int retries) {
    if (bean != null) {
      delegate().doLoadJobDetails(from, to, retries);
    } else {
      super.doLoadJobDetails(from, to, retries);
    }
  }

  @Override
  public Object arc_contextualInstance() {
    return delegate();
  }

  @Override
  public InjectableBean<?> arc_bean() {
    return bean;
  }

  @Override
  public String toString() {
    if (bean != null) {
      return delegate().toString();
    } else {
      return super.toString();
    }
  }
}
