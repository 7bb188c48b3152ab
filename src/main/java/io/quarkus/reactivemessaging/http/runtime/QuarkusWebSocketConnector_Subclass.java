/*
 * Wraps getPublisherBuilder and getSubscriberBuilder of the connector in one around-invoke
 * interceptor, bound by the DuplicatedContextConnectorFactory binding. The constructor creates the
 * interceptor instance, builds a one-element chain and a binding set, and initMetadata turns these
 * into per-method metadata. Each metadata ends in a lambda that calls the matching $$superforward
 * method, so the chain's last step runs the superclass code. The constructed flag, set by the bean
 * after field injection, decides whether a call is intercepted at all.
 */
package io.quarkus.reactivemessaging.http.runtime;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.smallrye.reactivemessaging.runtime.DuplicatedContextConnectorFactory_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.interceptor.InvocationContext;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder;
import org.eclipse.microprofile.reactive.streams.operators.SubscriberBuilder;

public class QuarkusWebSocketConnector_Subclass extends QuarkusWebSocketConnector implements Subclass {
   /**
    * Volatile so that the flag set after injection is seen by threads that call the builder
    * methods later.
    */
   private volatile boolean constructed;
   private InterceptedMethodMetadata publisherMetadata;
   private InterceptedMethodMetadata subscriberMetadata;

   /**
    * Reaches the superclass method directly, bypassing this class's intercepting override; without
    * it the chain's final step would loop back into interception.
    */
   public PublisherBuilder getPublisherBuilder$$superforward(Config config) {
      return super.getPublisherBuilder(config);
   }

   public SubscriberBuilder getSubscriberBuilder$$superforward(Config config) {
      return super.getSubscriberBuilder(config);
   }

   public void arc$markConstructed() {
      this.constructed = true;
   }

   /**
    * Both methods share the same chain and binding set, stored under the keys "i1" and "b1" by the
    * constructor.
    */
   private void initMetadata(Map interceptorChains, Map bindings) {
      List chain = (List)interceptorChains.get("i1");
      Method method = Reflections.findMethod(QuarkusWebSocketConnector.class, "getPublisherBuilder", new Class[]{Config.class});
      Set bindingSet = (Set)bindings.get("b1");

      this.publisherMetadata = new InterceptedMethodMetadata(chain, method, bindingSet, (target, invocationContext) -> {
         // The Config is read from the invocation context's parameters, so an interceptor that
         // replaces parameter 0 changes what the superclass method receives.
         Object param = ((InvocationContext)invocationContext).getParameters()[0];
         return ((QuarkusWebSocketConnector_Subclass)target).getPublisherBuilder$$superforward((Config)param);
      });
      method = Reflections.findMethod(QuarkusWebSocketConnector.class, "getSubscriberBuilder", new Class[]{Config.class});
      this.subscriberMetadata = new InterceptedMethodMetadata(chain, method, bindingSet, (target, invocationContext) -> {
         Object param = ((InvocationContext)invocationContext).getParameters()[0];
         return ((QuarkusWebSocketConnector_Subclass)target).getSubscriberBuilder$$superforward((Config)param);
      });
   }

   public QuarkusWebSocketConnector_Subclass(CreationalContext context, InjectableInterceptor interceptor) {
      // The interceptor instance is created under a child of the connector's creational context,
      // tying its lifecycle to the connector.
      CreationalContextImpl childContext = CreationalContextImpl.child(context);
      Object interceptorInstance = ((InjectableReferenceProvider)interceptor).get(childContext);
      HashMap interceptorChains = new HashMap();
      HashMap bindings = new HashMap();
      // The chain holds exactly one around-invoke step.
      List chain = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance));

      interceptorChains.put("i1", chain);
      Set bindingSet = Collections.singleton(DuplicatedContextConnectorFactory_ArcAnnotationLiteral.INSTANCE);

      bindings.put("b1", bindingSet);
      this.initMetadata(interceptorChains, bindings);
   }

   public PublisherBuilder getPublisherBuilder(Config config) {
      Object[] params = new Object[]{config};
      // Before arc$markConstructed, for example during construction or injection, calls skip the
      // interceptor and run the superclass method.
      if(!this.constructed) {
         return this.getPublisherBuilder$$superforward(config);
      } else {
         try {
            return (PublisherBuilder)InvocationContexts.performAroundInvoke(this, params, this.publisherMetadata);
         } catch (RuntimeException e) {
            throw e;
         } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
         }
      }
   }

   public SubscriberBuilder getSubscriberBuilder(Config config) {
      Object[] params = new Object[]{config};
      if(!this.constructed) {
         return this.getSubscriberBuilder$$superforward(config);
      } else {
         try {
            return (SubscriberBuilder)InvocationContexts.performAroundInvoke(this, params, this.subscriberMetadata);
         } catch (RuntimeException e) {
            throw e;
         } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
         }
      }
   }
}
