/*
 * Routes a REST call to JobResource.delete, passing the first parameter as the job id String.
 */
package org.kie.kogito.jobs.service.resource;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class JobResource$quarkusrestinvoker$delete_3793bf8082bbe416c177964e6f5bfabab2fb2e72 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((JobResource) instance).delete((String) parameters[0]);
    }
}
