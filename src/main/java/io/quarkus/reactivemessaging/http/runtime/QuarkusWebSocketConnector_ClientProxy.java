/*
 * Stands in for the application-scoped connector wherever it is injected: it looks up the bean by
 * identifier and the context for its scope once, at construction. Each later call fetches the
 * current contextual instance from that context, creating it on first use, and forwards the call
 * to it.
 */
package io.quarkus.reactivemessaging.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder;
import org.eclipse.microprofile.reactive.streams.operators.SubscriberBuilder;

public class QuarkusWebSocketConnector_ClientProxy extends QuarkusWebSocketConnector implements ClientProxy {
   private final InjectableBean bean;
   private final InjectableContext context;

   public QuarkusWebSocketConnector_ClientProxy(String identifier) {
      ArcContainer container = Arc.container();

      this.bean = container.bean(identifier);
      // Takes the first context registered for the bean's scope.
      this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
   }

   private QuarkusWebSocketConnector delegate() {
      InjectableBean bean = this.bean;
      return (QuarkusWebSocketConnector)ClientProxies.getApplicationScopedDelegate(this.context, bean);
   }

   public Object arc_contextualInstance() {
      return this.delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public PublisherBuilder<WebSocketMessage<?>> getPublisherBuilder(Config config) {
      // bean is still null while the superclass constructor runs, because fields are assigned
      // afterwards; any overridden call made then falls back to the superclass method instead of
      // delegating.
      return this.bean != null?this.delegate().getPublisherBuilder(config):super.getPublisherBuilder(config);
   }

   public String toString() {
      return this.bean != null?this.delegate().toString():super.toString();
   }

   public SubscriberBuilder<? extends Message<?>, Void> getSubscriberBuilder(Config config) {
      return this.bean != null?this.delegate().getSubscriberBuilder(config):super.getSubscriberBuilder(config);
   }
}
