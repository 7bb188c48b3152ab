package org.kie.kogito.jobs.service.management;

/**
 * Fired when this instance takes or loses the lead: {@code enabled} tells whether it now leads, and with it whether
 * messaging, the HTTP job calls and job loading are on.
 */
public class MessagingChangeEvent {

    /**
     * Fixed at construction: true when this instance now leads, false when it has just lost the
     * lead.
     */
    private final boolean enabled;

    public MessagingChangeEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return "MessagingChangeEvent{enabled=" + enabled + "}";
    }
}
