/*
 * Stands in for the application-scoped JsonObjectConverter. It extends the converter and sends
 * convert, canConvert, doConvert, getPriority and toString to the contextual instance, looked up
 * anew on every call. The constructor finds the bean in the Arc container by its identifier and
 * keeps the first context of that bean's scope. Both fields feed the delegate lookup.
 */
package io.quarkus.reactivemessaging.http.runtime.converters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.json.JsonObject;

import java.lang.reflect.Type;

import org.eclipse.microprofile.reactive.messaging.Message;

public class JsonObjectConverter_ClientProxy
    extends JsonObjectConverter
    implements ClientProxy
{
    /**
     * The bean being proxied. It is assigned once, and the forwarding methods test it for null.
     */
    private final InjectableBean bean;
    private final InjectableContext context;

    public JsonObjectConverter_ClientProxy( String arcBeanIdentifier ) {
        ArcContainer arc = Arc.container();
        this.bean = arc.bean( arcBeanIdentifier );
        // If arc.bean returned null, calling getScope here would throw. When a scope has several
        // contexts, only the first one is used.
        this.context = (InjectableContext) arc.getContexts( this.bean.getScope() ).get( 0 );
    }

    private JsonObjectConverter arc$delegate() {
        InjectableBean injectableBean = this.bean;
        // The instance is not cached: each call asks the context again, so the proxy follows
        // whatever instance the context holds at that moment.
        return (JsonObjectConverter) ClientProxies.getApplicationScopedDelegate( this.context, injectableBean );
    }

    public Object arc_contextualInstance()
    {
        return arc$delegate();
    }

    public InjectableBean arc_bean()
    {
        return this.bean;
    }

    public Message<?> convert( Message<?> message, Type type ) {
        // A null bean is only possible during the superclass constructor, before this class's
        // fields are set. Calls made then fall back to the inherited methods.
        if (this.bean != null) {
            return arc$delegate().convert( message, type );
        }
        else {
            return super.convert( message, type );
        }
    }

    public int getPriority() {
        if (this.bean != null) {
            return arc$delegate().getPriority();
        }
        else {
            return super.getPriority();
        }
    }

    public String toString() {
        if (this.bean != null) {
            // toString goes to the delegate as well, so printing the proxy reports the contextual
            // instance and triggers the delegate lookup.
            return arc$delegate().toString();
        }
        else {
            return super.toString();
        }
    }

    /**
     * The returned Message of JsonObject comes from the contextual instance's own doConvert.
     */
    public Message<JsonObject> doConvert( Message<?> message, Type type ) {
        if (this.bean != null) {
            return arc$delegate().doConvert( message, type );
        }
        else {
            return super.doConvert( message, type );
        }
    }

    public boolean canConvert( Message<?> message, Type type ) {
        if (this.bean != null) {
            return arc$delegate().canConvert( message, type );
        }
        else {
            return super.canConvert( message, type );
        }
    }
}
