/*
 * Forwards a generic endpoint call to JobResourceV2.delete by casting the target to the resource
 * and the first argument to the String id; any further arguments are ignored.
 */
package org.kie.kogito.jobs.service.resource.v2;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invokes {@link JobResourceV2#delete} for the REST endpoint.
 */
public class JobResourceV2$quarkusrestinvoker$delete_a80482ed2263198a60254c44a024fafed2d1494f implements EndpointInvoker {

    @Override
    public Object invoke(Object target, Object[] args) {
        Object id = args[0];
        return ((org.kie.kogito.jobs.service.resource.v2.JobResourceV2) target).delete((java.lang.String) id);
    }
}
