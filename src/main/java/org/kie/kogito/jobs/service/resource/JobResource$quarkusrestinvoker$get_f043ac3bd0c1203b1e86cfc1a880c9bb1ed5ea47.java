/*
 * Routes a REST call to JobResource.get, passing the first parameter as the job id String.
 */
package org.kie.kogito.jobs.service.resource;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class JobResource$quarkusrestinvoker$get_f043ac3bd0c1203b1e86cfc1a880c9bb1ed5ea47 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((JobResource) instance).get((String) parameters[0]);
    }
}
