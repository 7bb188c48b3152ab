package io.quarkus.rest.runtime;

import org.jboss.resteasy.reactive.server.core.Deployment;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveInitialiser;

/**
 * The REST deployment's initialiser: the program registers nothing beyond what the deployment
 * step records.
 */
public class __QuarkusInit implements ResteasyReactiveInitialiser {

    /**
     * Nothing is registered here, and the Deployment passed in is left as it is.
     */
    @Override
    public void init(Deployment deployment) {
    }
}
