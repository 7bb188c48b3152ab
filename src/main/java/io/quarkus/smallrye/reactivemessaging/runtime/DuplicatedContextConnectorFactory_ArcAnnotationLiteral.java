package io.quarkus.smallrye.reactivemessaging.runtime;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Literal of the member-less qualifier DuplicatedContextConnectorFactory: one shared instance, equal to every DuplicatedContextConnectorFactory.
 */
public class DuplicatedContextConnectorFactory_ArcAnnotationLiteral extends AnnotationLiteral<DuplicatedContextConnectorFactory> implements DuplicatedContextConnectorFactory {

    public static final DuplicatedContextConnectorFactory_ArcAnnotationLiteral INSTANCE = new DuplicatedContextConnectorFactory_ArcAnnotationLiteral();

    /**
     * The private constructor keeps INSTANCE the only instance; equality still comes from
     * AnnotationLiteral, not identity.
     */
    private DuplicatedContextConnectorFactory_ArcAnnotationLiteral() {
    }
}
