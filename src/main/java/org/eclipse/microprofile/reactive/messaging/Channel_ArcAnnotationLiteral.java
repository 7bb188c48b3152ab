package org.eclipse.microprofile.reactive.messaging;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Literal of Channel with the given member values; equality and hash follow the annotation contract.
 */
public class Channel_ArcAnnotationLiteral extends AnnotationLiteral<Channel> implements Channel {

    private final String value;

    public Channel_ArcAnnotationLiteral(String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return value;
    }
}
