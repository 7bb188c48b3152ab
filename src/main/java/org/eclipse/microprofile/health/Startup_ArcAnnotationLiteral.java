package org.eclipse.microprofile.health;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Literal of the member-less qualifier Startup: one shared instance, equal to every Startup.
 */
public class Startup_ArcAnnotationLiteral extends AnnotationLiteral<Startup> implements Startup {

    /**
     * Startup has no members. This single instance is the only one the private constructor allows.
     */
    public static final Startup_ArcAnnotationLiteral INSTANCE = new Startup_ArcAnnotationLiteral();

    private Startup_ArcAnnotationLiteral() {
    }
}
