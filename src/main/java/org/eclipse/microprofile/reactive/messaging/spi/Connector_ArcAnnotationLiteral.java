package org.eclipse.microprofile.reactive.messaging.spi;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Literal of Connector with the given member values; equality and hash follow the annotation contract.
 */
public class Connector_ArcAnnotationLiteral extends AnnotationLiteral<Connector> implements Connector {

    private final String value;

    public Connector_ArcAnnotationLiteral(String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return value;
    }
}
