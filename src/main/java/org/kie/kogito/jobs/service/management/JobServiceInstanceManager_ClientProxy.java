/*
 * Stands in for the application-scoped JobServiceInstanceManager. It is built from a bean
 * identifier, finds that bean and the first context registered for its scope, and forwards each
 * overridden method to the instance held there, which the context creates on first use. Each
 * forwarding method checks bean first and falls back to the inherited implementation on this
 * object when it is null.
 */
package org.kie.kogito.jobs.service.management;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

public class JobServiceInstanceManager_ClientProxy extends JobServiceInstanceManager
    implements ClientProxy {
  private final InjectableBean bean;
  private final InjectableContext context;

  /**
   * Needs a running container; the bean and its context are resolved once here and reused by every
   * later call.
   */
  public JobServiceInstanceManager_ClientProxy (String beanId) {
    ArcContainer container = Arc.container();
    bean = container.bean(beanId);
    // Takes the first context registered for the scope; any further contexts for that scope go
    // unused.
    context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
  }

  private JobServiceInstanceManager delegate() {
    InjectableBean bean = this.bean;
    // Looks the target up on every call, so each call reaches whatever instance the context holds
    // at that moment.
    return (JobServiceInstanceManager) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public void startup(StartupEvent event) {
    // bean is null only when the constructor's lookup found nothing; the call then runs against
    // this proxy object's own inherited fields.
    if (bean != null) {
      delegate().startup(event);
    } else {
      super.startup(event);
    }
  }

  @Override
  public void onShutdown(ShutdownEvent event) {
    if (bean != null) {
      delegate().onShutdown(event);
    } else {
      super.onShutdown(event);
    }
  }

  @Override
  public void onReleaseLeader(ReleaseLeaderEvent event) {
    if (bean != null) {
      delegate().onReleaseLeader(event);
    } else {
      super.onReleaseLeader(event);
    }
  }

  @Override
  public void check() {
    if (bean != null) {
      // The timer that startup registers runs on the target object itself, so its periodic check
      // calls never pass through this proxy.
      delegate().check();
    } else {
      super.check();
    }
  }

  @Override
  public Object arc_contextualInstance() {
    // Forces the target to be created if the context has none yet.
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
