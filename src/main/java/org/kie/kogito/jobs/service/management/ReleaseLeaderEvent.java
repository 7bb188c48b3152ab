package org.kie.kogito.jobs.service.management;

/**
 * Asks this instance to give up the lead (fired by the management shutdown call and by the scheduler manager).
 */
public class ReleaseLeaderEvent {

    /**
     * Carries no data: the event type alone is the request to give up the lead.
     */
    @Override
    public String toString() {
        return "ReleaseLeaderEvent{}";
    }
}
