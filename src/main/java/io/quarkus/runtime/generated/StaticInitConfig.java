package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.StaticInitConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

/**
 * The static-init config: the standard sources, the application's build-time defaults and the values
 * fixed at build time.
 */
public final class StaticInitConfig extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {

    @Override
    public void configBuilder(SmallRyeConfigBuilder builder) {
        // Config's static initialiser builds from this. The result stays installed until
        // createRunTimeConfig replaces it.
        withCustomizer(builder, new StaticInitConfigCustomizer());
        withCustomizer(builder, new StaticInitConfigBuilder());
        withBuilder(builder, new BuildTimeRunTimeFixedConfigSourceBuilder());
    }
}
