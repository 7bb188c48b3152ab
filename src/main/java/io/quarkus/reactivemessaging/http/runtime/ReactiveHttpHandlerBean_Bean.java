/*
 * Registers ReactiveHttpHandlerBean as a Singleton bean. create makes a plain instance without
 * interception, injects its ReactiveHttpConfig from the supplied provider and then calls init.
 * get(context) asks the active Singleton context for the instance, so the context decides whether
 * create runs or an existing instance is returned.
 */
package io.quarkus.reactivemessaging.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.reactivemessaging.http.runtime.config.ReactiveHttpConfig;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class ReactiveHttpHandlerBean_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Resolved only when create runs; it yields the InjectableReferenceProvider for the config.
    */
   private final Supplier configSupplier;

   public ReactiveHttpHandlerBean_Bean(Supplier configSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.configSupplier = configSupplier;
         // The declared types are the bean class and Object, loaded without being initialized.
         this.types = Sets.of(new Object[]{Class.forName("io.quarkus.reactivemessaging.http.runtime.ReactiveHttpHandlerBean", false, classLoader), Object.class});
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public String getIdentifier() {
      return "sGv1fD1ylSs5SjoZNsoBXgxtHxM";
   }

   public Object get() {
      return this;
   }

   private ReactiveHttpHandlerBean doCreate(CreationalContext context) {
      ReactiveHttpHandlerBean bean = new ReactiveHttpHandlerBean();

      try {
         InjectableReferenceProvider provider = (InjectableReferenceProvider)this.configSupplier.get();
         // The config is obtained under a child of this bean's creational context.
         CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);

         bean.config = (ReactiveHttpConfig)provider.get(childContext);
      } catch (RuntimeException e) {
         // A failed lookup is rethrown with a message naming the config field, keeping the cause.
         throw new RuntimeException("Error injecting io.quarkus.reactivemessaging.http.runtime.config.ReactiveHttpConfig io.quarkus.reactivemessaging.http.runtime.ReactiveHttpHandlerBean.config", e);
      }

      // init runs only after config has been assigned, so any use of config inside it sees the
      // injected value.
      bean.init();
      return bean;
   }

   public ReactiveHttpHandlerBean create(CreationalContext context) {
      try {
         return this.doCreate(context);
      } catch (Exception e) {
         // Runtime exceptions propagate as they are; checked ones become CreationException.
         if(e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   /**
    * The argument context is not used; a new CreationalContextImpl is built on each call and is
    * used only if the Singleton context has to create the instance.
    */
   public ReactiveHttpHandlerBean get(CreationalContext context) {
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);

      return (ReactiveHttpHandlerBean)((Context)container.getActiveContext(Singleton.class)).get(this, creationalContext);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return ReactiveHttpHandlerBean.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Equal to any InjectableBean that reports the same identifier, whatever its class.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other == null) {
         return false;
      } else if(other instanceof InjectableBean) {
         return "sGv1fD1ylSs5SjoZNsoBXgxtHxM".equals(((InjectableBean)other).getIdentifier());
      } else {
         return false;
      }
   }

   /**
    * A fixed value, so all instances of this class hash alike, in line with their identifier-based
    * equality.
    */
   public int hashCode() {
      return -447162598;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable unchanged without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
