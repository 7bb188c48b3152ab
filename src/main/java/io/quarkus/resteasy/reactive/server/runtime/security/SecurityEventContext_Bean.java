/*
 * Describes and builds the single SecurityEventContext instance that the container keeps in
 * singleton scope. The constructor prepares one supplier for each SecurityEventContext constructor
 * parameter, in parameter order: the failure event, the config flag, the success event and the
 * bean manager. It also fixes the bean's type set. get(CreationalContext) asks the active
 * Singleton context for the instance, and that context calls create when no instance exists yet.
 * create delegates to doCreate, which resolves each supplier's provider in parameter order under a
 * child creational context and calls the constructor. Equality depends on the identifier string
 * rather than on object identity.
 */
package io.quarkus.resteasy.reactive.server.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.spi.BeanManager;
import jakarta.enterprise.inject.spi.InjectionPoint;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * As a Supplier the bean hands out itself.
 */
public class SecurityEventContext_Bean implements InjectableBean, Supplier {

     /**
      * Holds SecurityEventContext and Object, reported by getTypes.
      */
     private final Set types;
     private final Supplier beanManagerSupplier;
     /**
      * Despite its name, this supplies the value of constructor parameter 1, the boolean config
      * flag.
      */
     private final Supplier currentInjectionPointSupplier;
     private final Supplier failureEventSupplier;
     private final Supplier successEventSupplier;

                /**
                 * Classes are loaded by name through the thread context class loader without being
                 * initialized. Any failure, including ClassNotFoundException, is rethrown
                 * unchecked by the catch at the end.
                 */
                public SecurityEventContext_Bean(Supplier injectionPointSupplier) {
                   try {
                      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                      // Constructor parameter 0: Event<AuthorizationFailureEvent>
                      Set failureEventQualifiers = new HashSet();
                      failureEventQualifiers.add(Default.Literal.INSTANCE);
                      Type[] failureEventArguments = new Type[] {
                            Class.forName("io.quarkus.security.spi.runtime.AuthorizationFailureEvent", false, contextClassLoader) };
                      Type failureEventType = new ParameterizedTypeImpl(
                            Class.forName("jakarta.enterprise.event.Event", false, contextClassLoader), failureEventArguments);
                      // Each injection point names the SecurityEventContext constructor with
                      // signature (Event, boolean, Event, BeanManager) and the parameter position,
                      // which is 0 here.
                      InjectionPoint failureEventInjectionPoint = new InjectionPointImpl(failureEventType, failureEventType,
                            failureEventQualifiers, this, new HashSet(),
                            Reflections.findConstructor(SecurityEventContext.class, Event.class, boolean.class, Event.class, BeanManager.class), 0, false);
                      // FixedValueSupplier returns the same provider on every call, so doCreate
                      // reuses one provider for each parameter.
                      this.failureEventSupplier = new FixedValueSupplier(
                            new EventProvider(failureEventType, failureEventQualifiers, failureEventInjectionPoint));
                      // Constructor parameter 1: config property "quarkus.security.events.enabled"
                      Set enabledQualifiers = new HashSet();
                      // The qualifier set and the annotation set both carry the same
                      // ConfigProperty literal naming the property; the second string is passed as
                      // it stands.
                      enabledQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled",
                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
                      Set enabledAnnotations = new HashSet();
                      enabledAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled",
                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
                      this.currentInjectionPointSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                            injectionPointSupplier, boolean.class, enabledQualifiers, enabledAnnotations,
                            Reflections.findConstructor(SecurityEventContext.class, Event.class, boolean.class, Event.class, BeanManager.class), 1, false));
                      // Constructor parameter 2: Event<AuthorizationSuccessEvent>
                      Set successEventQualifiers = new HashSet();
                      successEventQualifiers.add(Default.Literal.INSTANCE);
                      Type[] successEventArguments = new Type[] {
                            Class.forName("io.quarkus.security.spi.runtime.AuthorizationSuccessEvent", false, contextClassLoader) };
                      Type successEventType = new ParameterizedTypeImpl(
                            Class.forName("jakarta.enterprise.event.Event", false, contextClassLoader), successEventArguments);
                      InjectionPoint successEventInjectionPoint = new InjectionPointImpl(successEventType, successEventType,
                            successEventQualifiers, this, new HashSet(),
                            Reflections.findConstructor(SecurityEventContext.class, Event.class, boolean.class, Event.class, BeanManager.class), 2, false);
                      this.successEventSupplier = new FixedValueSupplier(
                            new EventProvider(successEventType, successEventQualifiers, successEventInjectionPoint));
                      // Constructor parameter 3: BeanManager
                      this.beanManagerSupplier = new FixedValueSupplier(new BeanManagerProvider());
                      // Only these two types are exposed for lookup, in addition to the bean class
                      // reported by getBeanClass.
                      this.types = Sets.of(
                            Class.forName("io.quarkus.resteasy.reactive.server.runtime.security.SecurityEventContext", false, contextClassLoader),
                            Object.class);
                   } catch (Throwable t) {throw rethrow(t);}
                }

                

                /**
                 * equals compares this value, so any bean reporting the same identifier counts as
                 * equal.
                 */
                @Override public String getIdentifier() {
                    return "6uAprrw1sCc6l3n7v8LcYb1LRjY";
                }

                @Override
      public Object get() {
                    return this;
                }
  
                /**
                 * Runtime exceptions pass through unchanged, and any checked exception is wrapped
                 * in CreationException.
                 */
                @Override public SecurityEventContext create(CreationalContext context) {
        try {
              return doCreate(context);
            } catch (Exception e) {
              if (e instanceof RuntimeException) {
                throw e;
              } else {
                throw new CreationException(e);
              }
            }
                }
  
                
      /**
       * Providers are called in constructor-parameter order. Each one gets a child of the given
       * creational context, so dependent objects it creates are tied to this bean's creation.
       */
      private SecurityEventContext doCreate(CreationalContext creationalContext) {
                   InjectableReferenceProvider failureEvent = (InjectableReferenceProvider) this.failureEventSupplier.get();
                   Object failureEventInstance = failureEvent.get(CreationalContextImpl.child(failureEvent, creationalContext));
                   InjectableReferenceProvider currentInjectionPoint = (InjectableReferenceProvider) this.currentInjectionPointSupplier.get();
                   Object currentInjectionPointInstance = currentInjectionPoint.get(CreationalContextImpl.child(currentInjectionPoint, creationalContext));
                   // Missing config value falls back to false
                   if (currentInjectionPointInstance == null) {
                       currentInjectionPointInstance = false;
                   }
                   InjectableReferenceProvider successEvent = (InjectableReferenceProvider) this.successEventSupplier.get();
                   Object successEventInstance = successEvent.get(CreationalContextImpl.child(successEvent, creationalContext));
                   InjectableReferenceProvider beanManager = (InjectableReferenceProvider) this.beanManagerSupplier.get();
                   Object beanManagerInstance = beanManager.get(CreationalContextImpl.child(beanManager, creationalContext));
                   // The boolean cast unboxes the value, which would fail on null; the fallback
                   // above ensures a value is present.
                   SecurityEventContext instance = new SecurityEventContext((Event) failureEventInstance, (boolean) currentInjectionPointInstance, (Event) successEventInstance, (BeanManager) beanManagerInstance);
                   return instance;
                }

                /**
                 * The passed context is not used; a fresh creational context is built for each
                 * call and handed to the Singleton context, which returns the existing instance or
                 * creates one through create.
                 */
                @Override public SecurityEventContext get(CreationalContext context) {
                    ArcContainer container = Arc.container();
                    CreationalContextImpl beanContext = new CreationalContextImpl(this);
                    Context arcContext = container.getActiveContext(Singleton.class);
                    return (SecurityEventContext) arcContext.get(this, beanContext);
                }

                
                @Override public Set getTypes() {
                    return types;
                }

                @Override public Class getScope() {
                    // Must agree with the Singleton context that get looks up.
                    return Singleton.class;
                }

                @Override public Class getBeanClass() {
                    return SecurityEventContext.class;
                }

                @Override public boolean isSuppressed() {
                   // Always false, so this bean is never suppressed.
                   return false;
                }

                @Override public String toString() {
                    return Beans.toString(this);
                }

        @Override
        public boolean equals(Object obj) {
            // Identity is checked first; otherwise any InjectableBean with the same identifier is
            // equal, even if it is a different object.
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (obj instanceof InjectableBean) {
                return "6uAprrw1sCc6l3n7v8LcYb1LRjY".equals(((InjectableBean) obj).getIdentifier());
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Returns the same constant whatever the state.
            return -629707927;
        }

        /**
         * Because of erasure the cast to T is unchecked, so t is thrown as it is without being
         * declared. The RuntimeException return type only lets callers write "throw rethrow(t)",
         * since the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T)t;
        }
    
        
    }
