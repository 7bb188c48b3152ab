/*
 * Creates a banner supplier from the runtime banner config and a fixed multi-line text, and stores
 * it under "proxykey66". The logging setup task reads it from there, so this task must run before
 * that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BannerProcessor$recordBanner921118789 implements StartupTask {


                public void deploy(StartupContext context) {
                    context.setCurrentBuildStepName("BannerProcessor.recordBanner");
                    deploy_0(context, $quarkus$createArray() );
                }

                

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The banner text is a Java string literal in which each line ends with \n and every
        // backslash is doubled as an escape. Any edit to the text has to keep those escapes
        // intact.
        context.putValue("proxykey66", new io.quarkus.runtime.BannerRecorder(new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.BannerRuntimeConfig)).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
            };
    }
}
