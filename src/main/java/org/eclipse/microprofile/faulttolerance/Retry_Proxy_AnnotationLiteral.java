package org.eclipse.microprofile.faulttolerance;

import java.time.temporal.ChronoUnit;

/**
 * The Retry value that a recorded start-up step hands to the runtime: its constructor takes the
 * members in name order, as the recorder writes them.
 */
public class Retry_Proxy_AnnotationLiteral extends Retry_ArcAnnotationLiteral {

    /**
     * The parameters arrive in member-name order and are reordered into the parent's order.
     * Several share a type (delay, jitter and maxDuration are all long), so a swap would compile
     * silently.
     */
    public Retry_Proxy_AnnotationLiteral(Class[] abortOn, long delay, ChronoUnit delayUnit, ChronoUnit durationUnit, long jitter, ChronoUnit jitterDelayUnit,
            long maxDuration, int maxRetries, Class[] retryOn) {
        super(maxRetries, delay, delayUnit, maxDuration, durationUnit, jitter, jitterDelayUnit, retryOn, abortOn);
    }
}
