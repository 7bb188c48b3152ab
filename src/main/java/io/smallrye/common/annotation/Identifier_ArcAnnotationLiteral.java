package io.smallrye.common.annotation;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Literal of Identifier with the given member values; equality and hash follow the annotation contract.
 */
public class Identifier_ArcAnnotationLiteral extends AnnotationLiteral<Identifier> implements Identifier {

    private final String value;

    /**
     * Stores value as given, with no null check; value() returns it unchanged.
     */
    public Identifier_ArcAnnotationLiteral(String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return value;
    }
}
