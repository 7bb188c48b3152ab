package org.eclipse.microprofile.health;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Literal of the member-less qualifier Readiness: one shared instance, equal to every Readiness.
 */
public class Readiness_ArcAnnotationLiteral extends AnnotationLiteral<Readiness> implements Readiness {

    /**
     * Readiness has no members. This single instance is the only one the private constructor
     * allows.
     */
    public static final Readiness_ArcAnnotationLiteral INSTANCE = new Readiness_ArcAnnotationLiteral();

    private Readiness_ArcAnnotationLiteral() {
    }
}
