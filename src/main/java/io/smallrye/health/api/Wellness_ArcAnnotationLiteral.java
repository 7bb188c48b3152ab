package io.smallrye.health.api;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Literal of the member-less qualifier Wellness: one shared instance, equal to every Wellness.
 */
public class Wellness_ArcAnnotationLiteral extends AnnotationLiteral<Wellness> implements Wellness {

    /**
     * The only instance, as the constructor is private; used as the wellness qualifier.
     */
    public static final Wellness_ArcAnnotationLiteral INSTANCE = new Wellness_ArcAnnotationLiteral();

    private Wellness_ArcAnnotationLiteral() {
    }
}
