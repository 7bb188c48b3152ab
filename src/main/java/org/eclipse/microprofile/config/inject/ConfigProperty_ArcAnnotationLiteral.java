package org.eclipse.microprofile.config.inject;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Literal of ConfigProperty with the given member values; equality and hash follow the annotation contract.
 */
public class ConfigProperty_ArcAnnotationLiteral extends AnnotationLiteral<ConfigProperty> implements ConfigProperty {

    private final String name;
    private final String defaultValue;

    /**
     * Each member is kept exactly as passed. Nothing is defaulted, so callers must supply every
     * value themselves.
     */
    public ConfigProperty_ArcAnnotationLiteral(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String defaultValue() {
        return defaultValue;
    }
}
