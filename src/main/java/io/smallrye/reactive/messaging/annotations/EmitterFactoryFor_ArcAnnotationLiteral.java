package io.smallrye.reactive.messaging.annotations;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Literal of EmitterFactoryFor with the given member value; equality and hash follow the annotation contract.
 */
public class EmitterFactoryFor_ArcAnnotationLiteral extends AnnotationLiteral<EmitterFactoryFor> implements EmitterFactoryFor {

    private final Class<?> value;

    /**
     * Any class, null included, is stored as given and returned by value() unchanged.
     */
    public EmitterFactoryFor_ArcAnnotationLiteral(Class<?> value) {
        this.value = value;
    }

    @Override
    public Class<?> value() {
        return value;
    }
}
