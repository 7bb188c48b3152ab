package jakarta.enterprise.inject;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Literal of the member-less qualifier Any: one shared instance, equal to every Any.
 */
public class Any_ArcAnnotationLiteral extends AnnotationLiteral<Any> implements Any {

    /**
     * The qualifier has no members, so one instance serves every use. The private constructor
     * keeps it the only instance.
     */
    public static final Any_ArcAnnotationLiteral INSTANCE = new Any_ArcAnnotationLiteral();

    private Any_ArcAnnotationLiteral() {
    }
}
