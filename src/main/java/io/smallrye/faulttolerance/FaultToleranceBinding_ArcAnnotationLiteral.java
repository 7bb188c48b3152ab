package io.smallrye.faulttolerance;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Literal of the member-less qualifier FaultToleranceBinding: one shared instance, equal to every FaultToleranceBinding.
 */
public class FaultToleranceBinding_ArcAnnotationLiteral extends AnnotationLiteral<FaultToleranceBinding> implements FaultToleranceBinding {

    public static final FaultToleranceBinding_ArcAnnotationLiteral INSTANCE = new FaultToleranceBinding_ArcAnnotationLiteral();

    /**
     * Private, so INSTANCE stays the only literal; equality comes from AnnotationLiteral, not
     * identity.
     */
    private FaultToleranceBinding_ArcAnnotationLiteral() {
    }
}
