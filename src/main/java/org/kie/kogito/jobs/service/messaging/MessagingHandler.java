package org.kie.kogito.jobs.service.messaging;

/**
 * Stops and restarts the reading of job requests from a messaging system: only the leading instance reads them.
 */
public interface MessagingHandler {

    /**
     * Stops reading new job requests until resume() is called.
     */
    void pause();

    void resume();
}
