/*
 * Routes a REST call to CallbackResourceTest.post. It casts the instance and passes the first
 * parameter as a String, so the array needs at least one slot.
 */
package org.kie.kogito.jobs.service.resource;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class CallbackResourceTest$quarkusrestinvoker$post_940ed1f5926927af720e485843655c787f10e2ad implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((CallbackResourceTest) instance).post((java.lang.String) parameters[0]);
    }
}
