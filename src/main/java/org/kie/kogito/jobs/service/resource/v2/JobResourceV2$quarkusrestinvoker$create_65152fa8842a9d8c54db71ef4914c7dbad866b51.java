/*
 * Forwards a generic endpoint call to JobResourceV2.create by casting the target to the resource
 * and the first argument to a Job, so an argument of the wrong type fails with ClassCastException.
 */
package org.kie.kogito.jobs.service.resource.v2;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invokes {@link JobResourceV2#create} for the REST endpoint.
 */
public class JobResourceV2$quarkusrestinvoker$create_65152fa8842a9d8c54db71ef4914c7dbad866b51 implements EndpointInvoker {

    @Override
    public Object invoke(Object target, Object[] args) {
        Object job = args[0];
        return ((org.kie.kogito.jobs.service.resource.v2.JobResourceV2) target).create((org.kie.kogito.jobs.service.api.Job) job);
    }
}
