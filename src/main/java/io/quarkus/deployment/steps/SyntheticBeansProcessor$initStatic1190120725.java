/*
 * Turns four StartupContext values into bean suppliers for static init and registers them with
 * ArcRecorder.initStaticSupplierBeans, using the same pattern as the runtime step. One of these
 * values is proxykey145, which SmallRyeReactiveMessagingProcessor.build stores, so that task must
 * run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

	public SyntheticBeansProcessor$initStatic1190120725() {
	}

	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] args) {
		ArcRecorder recorder = new ArcRecorder();
		// Each wrapped result is written before the map below reads it back, so these four
		// putValue calls must come first.
		context.putValue("proxykey149",
				recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey63")));
		context.putValue("proxykey150",
				recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey92")));
		context.putValue("proxykey152",
				recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey115")));
		// proxykey145 holds the context built by the reactive messaging build task. Once wrapped,
		// it becomes the value for the SmallRyeReactiveMessagingContext bean key.
		context.putValue("proxykey153",
				recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey145")));
		// A HashMap does not keep the order of the put calls.
		java.util.HashMap map = new java.util.HashMap();
		java.lang.Object proxykey152Object = context.getValue("proxykey152");

		((java.util.Map) map).put(
				"io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94",
				proxykey152Object);
		java.lang.Object proxykey149Object = context.getValue("proxykey149");

		((java.util.Map) map).put(
				"io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415",
				proxykey149Object);
		java.lang.Object proxykey153Object = context.getValue("proxykey153");

		((java.util.Map) map).put(
				"io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_ac07ee5d53d73a59c7849da9217b94a451a5522c",
				proxykey153Object);
		java.lang.Object proxykey150Object = context.getValue("proxykey150");

		((java.util.Map) map).put(
				"io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
				proxykey150Object);
		// Registers all four entries at once.
		recorder.initStaticSupplierBeans(map);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[] {};
	}

}
