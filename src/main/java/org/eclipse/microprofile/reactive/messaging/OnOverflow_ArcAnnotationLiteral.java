package org.eclipse.microprofile.reactive.messaging;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Literal of OnOverflow with the given member values; equality and hash follow the annotation contract.
 */
public class OnOverflow_ArcAnnotationLiteral extends AnnotationLiteral<OnOverflow> implements OnOverflow {

    private final OnOverflow.Strategy value;
    private final long bufferSize;

    public OnOverflow_ArcAnnotationLiteral(OnOverflow.Strategy value, long bufferSize) {
        this.value = value;
        this.bufferSize = bufferSize;
    }

    @Override
    public OnOverflow.Strategy value() {
        return value;
    }

    @Override
    public long bufferSize() {
        return bufferSize;
    }
}
