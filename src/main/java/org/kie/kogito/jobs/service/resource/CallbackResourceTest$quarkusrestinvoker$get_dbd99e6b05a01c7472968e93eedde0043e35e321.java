/*
 * Adapts the REST layer's generic invoke call to CallbackResourceTest.get. It casts the instance
 * and never reads the parameter array.
 */
package org.kie.kogito.jobs.service.resource;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class CallbackResourceTest$quarkusrestinvoker$get_dbd99e6b05a01c7472968e93eedde0043e35e321 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((CallbackResourceTest) instance).get();
    }
}
