/*
 * Routes a REST call to JobResource.create, passing the first parameter cast to Job and returning
 * the Uni that create yields.
 */
package org.kie.kogito.jobs.service.resource;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.kie.kogito.jobs.api.Job;

public class JobResource$quarkusrestinvoker$create_008b4f02da6ecb2be3765024bd842163a675a577 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((JobResource) instance).create((Job) parameters[0]);
    }
}
