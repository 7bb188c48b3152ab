/*
 * Routes a REST call to JobResource.patch, passing parameter zero as the id String and parameter
 * one as the Job.
 */
package org.kie.kogito.jobs.service.resource;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.kie.kogito.jobs.api.Job;

public class JobResource$quarkusrestinvoker$patch_cd963fb67ea671af0b00a7e849a20d38302bf032 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((JobResource) instance).patch((String) parameters[0], (Job) parameters[1]);
    }
}
