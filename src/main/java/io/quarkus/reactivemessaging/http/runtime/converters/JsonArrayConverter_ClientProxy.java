/*
 * Stands in for the application-scoped JsonArrayConverter. It subclasses the converter and
 * forwards convert, canConvert, doConvert, getPriority and toString to the contextual instance,
 * fetched on every call. The constructor resolves the bean by its identifier from the Arc
 * container. It then takes the first context registered for that bean's scope, and the delegate
 * lookup reads both fields.
 */
package io.quarkus.reactivemessaging.http.runtime.converters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.json.JsonArray;

import java.lang.reflect.Type;

import org.eclipse.microprofile.reactive.messaging.Message;

public class JsonArrayConverter_ClientProxy
    extends JsonArrayConverter
    implements ClientProxy
{
    /**
     * The descriptor this proxy forwards for. It is set once and checked by each forwarding
     * method.
     */
    private final InjectableBean bean;
    private final InjectableContext context;

    public JsonArrayConverter_ClientProxy( String arcBeanIdentifier ) {
        ArcContainer arc = Arc.container();
        this.bean = arc.bean( arcBeanIdentifier );
        // getScope is called on the looked-up bean, so this line throws if arc.bean returns null
        // for the identifier. Only the first context is used, even when the scope has several.
        this.context = (InjectableContext) arc.getContexts( this.bean.getScope() ).get( 0 );
    }

    private JsonArrayConverter arc$delegate() {
        InjectableBean injectableBean = this.bean;
        // The lookup runs again on every call, so the proxy never caches the instance and always
        // reaches the one the context currently holds.
        return (JsonArrayConverter) ClientProxies.getApplicationScopedDelegate( this.context, injectableBean );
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
        // bean can be null only while the superclass constructor runs, before this class's fields
        // are assigned. Calls made during that window use the inherited code.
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
            // toString is forwarded too, so printing the proxy shows the contextual instance and
            // goes through the delegate lookup.
            return arc$delegate().toString();
        }
        else {
            return super.toString();
        }
    }

    /**
     * doConvert is forwarded like the other methods, so the Message of JsonArray it returns comes
     * from the contextual instance.
     */
    public Message<JsonArray> doConvert( Message<?> message, Type type ) {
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
