/*
 * Forwards a generic endpoint call to JobResourceV2.get with the first argument cast to the String
 * id; an empty argument array fails with an index exception.
 */
package org.kie.kogito.jobs.service.resource.v2;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invokes {@link JobResourceV2#get} for the REST endpoint.
 */
public class JobResourceV2$quarkusrestinvoker$get_ddb8aac7de070f003ace725e080bf4bc52bcbf84 implements EndpointInvoker {

    @Override
    public Object invoke(Object target, Object[] args) {
        Object id = args[0];
        return ((org.kie.kogito.jobs.service.resource.v2.JobResourceV2) target).get((java.lang.String) id);
    }
}
