/*
 * Registers the application-scoped QuarkusWebSocketConnector with the container: it reports the
 * bean's types, its Any and Connector("quarkus-websocket") qualifiers, its scope and its identity.
 * create builds a new intercepting subclass instance, fills its handlerBean, serializerFactory and
 * vertx fields from the supplied providers, and only then marks it constructed. get(context) never
 * builds an instance itself; it hands out one lazily made client proxy, and the proxy later
 * obtains the real instance from the application context. The suppliers are read only when create
 * runs, not in the constructor.
 */
package io.quarkus.reactivemessaging.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.reactivemessaging.http.runtime.serializers.SerializerFactoryBase;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.reactive.messaging.spi.Connector_ArcAnnotationLiteral;

public class QuarkusWebSocketConnector_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Set qualifiers;
   /**
    * Cached client proxy. It is volatile so a proxy written by one thread is seen by others; with
    * no lock, two first calls at once may each build one, and the last assignment stays.
    */
   private volatile QuarkusWebSocketConnector_ClientProxy proxy;
   /**
    * Each of the four suppliers is resolved at creation time and yields an
    * InjectableReferenceProvider; the interceptor one yields an InjectableInterceptor.
    */
   private final Supplier handlerBeanSupplier;
   private final Supplier serializerFactorySupplier;
   private final Supplier vertxSupplier;
   private final Supplier interceptorSupplier;

   private QuarkusWebSocketConnector_ClientProxy proxy() {
      QuarkusWebSocketConnector_ClientProxy p;
      if((p = this.proxy) == null) {
         p = new QuarkusWebSocketConnector_ClientProxy("6Uun3SAtOOjVZMQLJY53nz68sXY");
         this.proxy = p;
      }

      return p;
   }

   public QuarkusWebSocketConnector_Bean(Supplier handlerBeanSupplier, Supplier serializerFactorySupplier, Supplier vertxSupplier, Supplier interceptorSupplier) {
      try {
         // Types are loaded by name through the thread's context class loader with
         // initialize=false, so listing them does not run their static initializers.
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.handlerBeanSupplier = handlerBeanSupplier;
         this.serializerFactorySupplier = serializerFactorySupplier;
         this.vertxSupplier = vertxSupplier;
         this.interceptorSupplier = interceptorSupplier;
         // A lookup by any of these five types, including the incoming and outgoing connector
         // factory interfaces, can resolve to this bean.
         this.types = Sets.of(new Object[]{Class.forName("org.eclipse.microprofile.reactive.messaging.spi.ConnectorFactory", false, classLoader), Class.forName("io.quarkus.reactivemessaging.http.runtime.QuarkusWebSocketConnector", false, classLoader), Class.forName("org.eclipse.microprofile.reactive.messaging.spi.OutgoingConnectorFactory", false, classLoader), Class.forName("org.eclipse.microprofile.reactive.messaging.spi.IncomingConnectorFactory", false, classLoader), Object.class});
         this.qualifiers = Sets.of(new Object[]{Any.Literal.INSTANCE, new Connector_ArcAnnotationLiteral("quarkus-websocket")});
      } catch (Throwable e) {
         // rethrow passes a checked ClassNotFoundException through unchanged, although the
         // constructor declares none.
         throw rethrow(e);
      }
   }

   public String getIdentifier() {
      return "6Uun3SAtOOjVZMQLJY53nz68sXY";
   }

   /**
    * Returning this lets the bean object serve as its own Supplier wherever a bean supplier is
    * expected.
    */
   public Object get() {
      return this;
   }

   private QuarkusWebSocketConnector doCreate(CreationalContext context) {
      // The interceptor is fetched before anything else because the subclass constructor builds
      // its interceptor chain from it.
      InjectableInterceptor interceptor = (InjectableInterceptor)this.interceptorSupplier.get();
      QuarkusWebSocketConnector connector = new QuarkusWebSocketConnector_Subclass(context, interceptor);

      try {
         InjectableReferenceProvider provider = (InjectableReferenceProvider)this.handlerBeanSupplier.get();
         // Each dependency is obtained under a child of the connector's creational context, so
         // dependent instances are tied to the connector's lifecycle.
         CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);

         connector.handlerBean = (ReactiveWebSocketHandlerBean)provider.get(childContext);
      } catch (RuntimeException e) {
         // A failed lookup is rethrown with a message naming the field, keeping the original
         // exception as its cause.
         throw new RuntimeException("Error injecting io.quarkus.reactivemessaging.http.runtime.ReactiveWebSocketHandlerBean io.quarkus.reactivemessaging.http.runtime.QuarkusWebSocketConnector.handlerBean", e);
      }

      try {
         InjectableReferenceProvider provider = (InjectableReferenceProvider)this.serializerFactorySupplier.get();
         CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);

         connector.serializerFactory = (SerializerFactoryBase)provider.get(childContext);
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.quarkus.reactivemessaging.http.runtime.serializers.SerializerFactoryBase io.quarkus.reactivemessaging.http.runtime.QuarkusWebSocketConnector.serializerFactory", e);
      }

      try {
         InjectableReferenceProvider provider = (InjectableReferenceProvider)this.vertxSupplier.get();
         CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);

         connector.vertx = (Vertx)provider.get(childContext);
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.vertx.core.Vertx io.quarkus.reactivemessaging.http.runtime.QuarkusWebSocketConnector.vertx", e);
      }

      ((QuarkusWebSocketConnector_Subclass)connector).arc$markConstructed();
      return connector;
   }

   public QuarkusWebSocketConnector create(CreationalContext context) {
      try {
         return this.doCreate(context);
      } catch (Exception e) {
         // Runtime exceptions propagate as they are; checked ones are wrapped in
         // CreationException.
         if(e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   /**
    * Returns the shared proxy, not a new instance, so the argument context is not used here.
    */
   public QuarkusWebSocketConnector get(CreationalContext context) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Set getQualifiers() {
      return this.qualifiers;
   }

   public Class getBeanClass() {
      return QuarkusWebSocketConnector.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Equality goes by identifier alone: any InjectableBean reporting the same identifier counts as
    * equal, whatever its class.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other == null) {
         return false;
      } else if(other instanceof InjectableBean) {
         return "6Uun3SAtOOjVZMQLJY53nz68sXY".equals(((InjectableBean)other).getIdentifier());
      } else {
         return false;
      }
   }

   /**
    * A fixed value, so every instance of this class hashes alike, matching their equality through
    * the shared identifier.
    */
   public int hashCode() {
      return 1933543764;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable unchanged without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
