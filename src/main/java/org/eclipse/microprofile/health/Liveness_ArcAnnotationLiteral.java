package org.eclipse.microprofile.health;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Literal of the member-less qualifier Liveness: one shared instance, equal to every Liveness.
 */
public class Liveness_ArcAnnotationLiteral extends AnnotationLiteral<Liveness> implements Liveness {

    /**
     * Liveness has no members. This single instance is the only one the private constructor
     * allows.
     */
    public static final Liveness_ArcAnnotationLiteral INSTANCE = new Liveness_ArcAnnotationLiteral();

    private Liveness_ArcAnnotationLiteral() {
    }
}
