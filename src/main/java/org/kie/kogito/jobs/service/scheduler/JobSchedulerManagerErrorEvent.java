package org.kie.kogito.jobs.service.scheduler;

/**
 * Fired when the scheduler manager could not load the stored jobs and the error strategy fails the service.
 */
public class JobSchedulerManagerErrorEvent {

    private final String message;
    private final Throwable error;

    /**
     * Carries the text the health check reports and the error behind it; both are kept as given,
     * null included.
     */
    public JobSchedulerManagerErrorEvent(String message, Throwable error) {
        this.message = message;
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getError() {
        return error;
    }

    @Override
    public String toString() {
        return "JobSchedulerManagerErrorEvent{message='" + message + "', error=" + error + "}";
    }
}
