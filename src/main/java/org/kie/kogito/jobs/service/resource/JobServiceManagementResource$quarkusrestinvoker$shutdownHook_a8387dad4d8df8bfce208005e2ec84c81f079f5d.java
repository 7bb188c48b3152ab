/*
 * Routes a REST call to JobServiceManagementResource.shutdownHook, taking no parameters and
 * returning whatever that method yields.
 */
package org.kie.kogito.jobs.service.resource;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class JobServiceManagementResource$quarkusrestinvoker$shutdownHook_a8387dad4d8df8bfce208005e2ec84c81f079f5d implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((JobServiceManagementResource) instance).shutdownHook();
    }
}
