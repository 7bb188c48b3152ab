/*
 * Holds one set of Retry member values as an annotation instance, so code that reads Retry through
 * its interface methods can be given values built in code. The constructor stores each argument as
 * given, and each accessor returns its field. Equality and hashing come from AnnotationLiteral,
 * which compares member values.
 */
package org.eclipse.microprofile.faulttolerance;

import java.time.temporal.ChronoUnit;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Literal of Retry with the given member values, as the interceptor bindings of the messaging
 * consumers declare it.
 */
public class Retry_ArcAnnotationLiteral extends AnnotationLiteral<Retry> implements Retry {

    /**
     * Public so callers building a literal can pass the annotation's default retryOn value, an
     * array holding Exception.class.
     */
    public static final Class[] retryOn_default_value = new Class[] { Exception.class };

    private final int maxRetries;
    private final long delay;
    private final ChronoUnit delayUnit;
    private final long maxDuration;
    private final ChronoUnit durationUnit;
    private final long jitter;
    private final ChronoUnit jitterDelayUnit;
    /**
     * The constructor stores the arrays as passed, without copying them, and the accessors return
     * those same arrays.
     */
    private final Class[] retryOn;
    private final Class[] abortOn;

    public Retry_ArcAnnotationLiteral(int maxRetries, long delay, ChronoUnit delayUnit, long maxDuration, ChronoUnit durationUnit, long jitter,
            ChronoUnit jitterDelayUnit, Class[] retryOn, Class[] abortOn) {
        this.maxRetries = maxRetries;
        this.delay = delay;
        this.delayUnit = delayUnit;
        this.maxDuration = maxDuration;
        this.durationUnit = durationUnit;
        this.jitter = jitter;
        this.jitterDelayUnit = jitterDelayUnit;
        this.retryOn = retryOn;
        this.abortOn = abortOn;
    }

    @Override
    public int maxRetries() {
        return maxRetries;
    }

    @Override
    public long delay() {
        return delay;
    }

    @Override
    public ChronoUnit delayUnit() {
        return delayUnit;
    }

    @Override
    public long maxDuration() {
        return maxDuration;
    }

    @Override
    public ChronoUnit durationUnit() {
        return durationUnit;
    }

    @Override
    public long jitter() {
        return jitter;
    }

    @Override
    public ChronoUnit jitterDelayUnit() {
        return jitterDelayUnit;
    }

    /**
     * The raw Class[] stored by the constructor is returned as the typed array the interface
     * declares.
     */
    @Override
    public Class<? extends Throwable>[] retryOn() {
        return retryOn;
    }

    @Override
    public Class<? extends Throwable>[] abortOn() {
        return abortOn;
    }
}
