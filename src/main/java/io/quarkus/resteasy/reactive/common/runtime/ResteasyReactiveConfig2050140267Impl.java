/*
 * Holds a fixed set of settings that are read once from a configuration mapping context, and each
 * accessor returns a field filled in during construction. The context constructor reads the
 * properties one after another in a fixed order. For each one it appends the kebab-cased property
 * name to the shared string builder as a dotted suffix of the current prefix, then reads and
 * converts the value under that key. It then cuts the builder back to its starting length, so the
 * next property and the caller both see the original prefix. A failed read or conversion is
 * reported to the context instead of being thrown, and the field keeps its Java default.
 */
package io.quarkus.resteasy.reactive.common.runtime;

import io.quarkus.runtime.configuration.MemorySize;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

public
class ResteasyReactiveConfig2050140267Impl implements ConfigMappingObject, ResteasyReactiveConfig {

    @Override
    public MemorySize inputBufferSize() {
        return this.inputBufferSize;
    }

    @Override
    public int minChunkSize() {
        return this.minChunkSize;
    }

    @Override
    public int outputBufferSize() {
        return this.outputBufferSize;
    }

    @Override
    public boolean singleDefaultProduces() {
        return this.singleDefaultProduces;
    }

    @Override
    public boolean defaultProduces() {
        return this.defaultProduces;
    }

    @Override
    public boolean buildTimeConditionAware() {
        return this.buildTimeConditionAware;
    }

    @Override
    public boolean failOnDuplicate() {
        return this.failOnDuplicate;
    }

    /**
     * Stays null if the read for this key fails, because the catch only reports the problem.
     */
    private MemorySize inputBufferSize;

    /**
     * Stays 0 when reading fails, like the other int field.
     */
    private int minChunkSize;

    private int outputBufferSize;

    private boolean singleDefaultProduces;

    private boolean defaultProduces;

    private boolean buildTimeConditionAware;

    private boolean failOnDuplicate;



    /**
     * Leaves every field at its Java default: null for the size, 0 for the ints and false for the
     * flags.
     */
    public ResteasyReactiveConfig2050140267Impl() {}

    @SuppressWarnings("unchecked")
    public ResteasyReactiveConfig2050140267Impl(final ConfigMappingContext mappingContext) {
        StringBuilder stringBuilder = mappingContext.getStringBuilder();
        // The starting length marks where the caller's prefix ends; every property step truncates
        // back to it.
        int stringBuilderLength = stringBuilder.length();
        // Kebab case turns a name such as inputBufferSize into input-buffer-size, so with a prefix
        // "a.b" the key becomes "a.b.input-buffer-size".
        ConfigMapping.NamingStrategy namingStrategy = mappingContext
                .applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        // inputBufferSize
        if (stringBuilder.length() != 0) {
            stringBuilder.append('.');
        }
        stringBuilder.append(namingStrategy.apply("inputBufferSize"));
        // The creator is bound to the complete key built so far; it is replaced for each later
        // property.
        ConfigMappingContext.ObjectCreator objectCreator = mappingContext.new ObjectCreator(stringBuilder.toString());
        try {
            this.inputBufferSize = (MemorySize) objectCreator.value(MemorySize.class, null).get();
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        // Without this truncation the next name would be appended after "input-buffer-size" and
        // not after the prefix.
        stringBuilder.setLength(stringBuilderLength);
        // minChunkSize
        if (stringBuilder.length() != 0) {
            stringBuilder.append('.');
        }
        stringBuilder.append(namingStrategy.apply("minChunkSize"));
        objectCreator = mappingContext.new ObjectCreator(stringBuilder.toString());
        try {
            // If get() returns null, unboxing into the int field throws a NullPointerException,
            // which the catch below reports as a problem.
            this.minChunkSize = (Integer) objectCreator.value(Integer.class, null).get();
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        stringBuilder.setLength(stringBuilderLength);
        // outputBufferSize
        if (stringBuilder.length() != 0) {
            stringBuilder.append('.');
        }
        stringBuilder.append(namingStrategy.apply("outputBufferSize"));
        objectCreator = mappingContext.new ObjectCreator(stringBuilder.toString());
        try {
            this.outputBufferSize = (Integer) objectCreator.value(Integer.class, null).get();
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        stringBuilder.setLength(stringBuilderLength);
        // singleDefaultProduces
        if (stringBuilder.length() != 0) {
            stringBuilder.append('.');
        }
        stringBuilder.append(namingStrategy.apply("singleDefaultProduces"));
        objectCreator = mappingContext.new ObjectCreator(stringBuilder.toString());
        try {
            // The same null-unboxing case applies to each boolean field.
            this.singleDefaultProduces = (Boolean) objectCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        stringBuilder.setLength(stringBuilderLength);
        // defaultProduces
        if (stringBuilder.length() != 0) {
            stringBuilder.append('.');
        }
        stringBuilder.append(namingStrategy.apply("defaultProduces"));
        objectCreator = mappingContext.new ObjectCreator(stringBuilder.toString());
        try {
            this.defaultProduces = (Boolean) objectCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        stringBuilder.setLength(stringBuilderLength);
        // buildTimeConditionAware
        if (stringBuilder.length() != 0) {
            stringBuilder.append('.');
        }
        stringBuilder.append(namingStrategy.apply("buildTimeConditionAware"));
        objectCreator = mappingContext.new ObjectCreator(stringBuilder.toString());
        try {
            this.buildTimeConditionAware = (Boolean) objectCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        stringBuilder.setLength(stringBuilderLength);
        // failOnDuplicate
        if (stringBuilder.length() != 0) {
            stringBuilder.append('.');
        }
        stringBuilder.append(namingStrategy.apply("failOnDuplicate"));
        objectCreator = mappingContext.new ObjectCreator(stringBuilder.toString());
        try {
            this.failOnDuplicate = (Boolean) objectCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        // Restores the builder to exactly the prefix the caller passed in.
        stringBuilder.setLength(stringBuilderLength);
    }

}
