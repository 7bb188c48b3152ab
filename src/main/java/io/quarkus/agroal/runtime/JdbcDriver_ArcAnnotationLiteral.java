package io.quarkus.agroal.runtime;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Literal of JdbcDriver with the given member values; equality and hash follow the annotation contract.
 */
public class JdbcDriver_ArcAnnotationLiteral extends AnnotationLiteral<JdbcDriver> implements JdbcDriver {

    private final String value;

    /**
     * Two literals with equal values are equal, so this matches a JdbcDriver qualifier carrying
     * the same value.
     */
    public JdbcDriver_ArcAnnotationLiteral(String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return value;
    }
}
