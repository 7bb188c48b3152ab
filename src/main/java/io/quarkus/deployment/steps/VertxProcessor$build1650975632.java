/*
 * Configures Vert.x at startup through VertxEventBusConsumerRecorder, then forces it to start and
 * stores the result of forceStart under proxykey121. Both calls take the same proxykey69 supplier
 * from the StartupContext, and configureVertx is called before forceStart.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build1650975632
        implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] pcArray) {

        VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new VertxEventBusConsumerRecorder();

        // Two empty maps and an empty list fill the map and list arguments of configureVertx, so
        // those arguments carry no entries.
        HashMap hashMap6 = new HashMap();

        HashMap hashMap7 = new HashMap();

        ArrayList arrayList8 = new ArrayList();

        vertxEventBusConsumerRecorder.configureVertx(
                (Supplier) context.getValue("proxykey69"),
                hashMap6,
                LaunchMode.valueOf("NORMAL"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                hashMap7,
                arrayList8);

        context.putValue("proxykey121",
                vertxEventBusConsumerRecorder.forceStart((Supplier) context.getValue("proxykey69")));

    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
