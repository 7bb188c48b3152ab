package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.RuntimeConfigBuilder;
import io.quarkus.smallrye.openapi.runtime.RuntimeOnlyBuilder;
import io.quarkus.vertx.http.runtime.VertxConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

/**
 * The runtime config: the standard sources, the application's settings and defaults, the values fixed
 * at build time and the builders that extensions add.
 */
public final class RunTimeConfig extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {

    @Override
    public void configBuilder(SmallRyeConfigBuilder builder) {
        // Config.createRunTimeConfig builds from this on every call, installs the result as the
        // application's config and fills the runtime roots from it.
        withCustomizer(builder, new RuntimeConfigBuilder());
        withCustomizer(builder, new RunTimeConfigCustomizer());
        withBuilder(builder, new RuntimeOnlyBuilder());
        withBuilder(builder, new BuildTimeRunTimeFixedConfigSourceBuilder());
        withBuilder(builder, new VertxConfigBuilder());
    }
}
