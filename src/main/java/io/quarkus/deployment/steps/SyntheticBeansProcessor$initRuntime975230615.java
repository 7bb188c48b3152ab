/*
 * Turns values stored in the shared StartupContext into bean suppliers for runtime init, then
 * registers them with ArcRecorder in one call. First, thirteen values are each passed to
 * createFunction and stored under a new proxykey. Those keys are then read back, with the written
 * ones needed before any read, and placed in a map keyed by bean identifiers. Five entries
 * (proxykey126, 102, 101, 98 and 124) go into the map straight from the context without wrapping
 * here. The finished map of eighteen entries is passed to initRuntimeSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Has no fields and works only through the StartupContext it is given.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

	public SyntheticBeansProcessor$initRuntime975230615() {
	}

	/**
	 * Names the step on the context, then runs deploy_0 with an empty argument array.
	 */
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
		deploy_0(context, $quarkus$createArray());
	}

	/**
	 * The cast on each context value (Supplier, RuntimeValue or Object) decides which
	 * createFunction overload Java calls for that value. Changing a cast changes the overload, not
	 * just the static type.
	 */
	public void deploy_0(StartupContext context, Object[] args) {
		ArcRecorder recorder = new ArcRecorder();
		// The raw command line arguments come from a named StartupContext entry, not a proxykey.
		// Once wrapped, they are registered under the java.lang.Object bean key below.
		context.putValue("proxykey148",
				recorder.createFunction((java.util.function.Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
		context.putValue("proxykey151",
				recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey59")));
		context.putValue("proxykey154",
				recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey56")));
		context.putValue("proxykey155",
				recorder.createFunction((java.lang.Object) context.getValue("proxykey54")));
		context.putValue("proxykey156",
				recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey69")));
		context.putValue("proxykey157",
				recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey71")));
		context.putValue("proxykey158",
				recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey70")));
		context.putValue("proxykey159",
				recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey75")));
		context.putValue("proxykey160",
				recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey78")));
		context.putValue("proxykey161",
				recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey80")));
		context.putValue("proxykey162",
				recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey83")));
		context.putValue("proxykey163",
				recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey85")));
		context.putValue("proxykey164",
				recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey118")));
		// Map keys are bean identifiers used as they stand. It is a HashMap, so the order of the
		// put calls below is not kept.
		java.util.HashMap map = new java.util.HashMap();
		java.lang.Object proxykey161Object = context.getValue("proxykey161");

		((java.util.Map) map).put(
				"io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0",
				proxykey161Object);
		// proxykey126 is put in as stored, with no createFunction call in this task; the same
		// holds for proxykey102, 101, 98 and 124.
		java.lang.Object proxykey126Object = context.getValue("proxykey126");

		((java.util.Map) map).put("io_vertx_mutiny_pgclient_PgPool_b3cfa5036d3242d8b6066ed5c01fe0de0b420313",
				proxykey126Object);
		// Two EventLoopGroup entries exist with different suffixes, backed by proxykey157 and
		// proxykey158. Swapping the keys would swap which value each bean receives.
		java.lang.Object proxykey157Object = context.getValue("proxykey157");

		((java.util.Map) map).put(
				"io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
				proxykey157Object);
		java.lang.Object proxykey102Object = context.getValue("proxykey102");

		((java.util.Map) map).put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222",
				proxykey102Object);
		java.lang.Object proxykey148Object = context.getValue("proxykey148");

		((java.util.Map) map).put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",
				proxykey148Object);
		java.lang.Object proxykey162Object = context.getValue("proxykey162");

		((java.util.Map) map).put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
				proxykey162Object);
		java.lang.Object proxykey101Object = context.getValue("proxykey101");

		((java.util.Map) map).put(
				"io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3",
				proxykey101Object);
		java.lang.Object proxykey151Object = context.getValue("proxykey151");

		((java.util.Map) map).put(
				"java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
				proxykey151Object);
		java.lang.Object proxykey98Object = context.getValue("proxykey98");

		((java.util.Map) map).put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680",
				proxykey98Object);
		java.lang.Object proxykey164Object = context.getValue("proxykey164");

		((java.util.Map) map).put(
				"org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9",
				proxykey164Object);
		java.lang.Object proxykey124Object = context.getValue("proxykey124");

		((java.util.Map) map).put("io_vertx_pgclient_PgPool_0f1472ac49a4401271fcd092c2a398b7f7d50211",
				proxykey124Object);
		java.lang.Object proxykey159Object = context.getValue("proxykey159");

		((java.util.Map) map).put(
				"io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
				proxykey159Object);
		java.lang.Object proxykey158Object = context.getValue("proxykey158");

		((java.util.Map) map).put(
				"io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
				proxykey158Object);
		java.lang.Object proxykey155Object = context.getValue("proxykey155");

		((java.util.Map) map).put(
				"java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
				proxykey155Object);
		java.lang.Object proxykey160Object = context.getValue("proxykey160");

		((java.util.Map) map).put(
				"io_quarkus_oidc_runtime_TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f",
				proxykey160Object);
		java.lang.Object proxykey154Object = context.getValue("proxykey154");

		((java.util.Map) map).put(
				"io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4",
				proxykey154Object);
		java.lang.Object proxykey163Object = context.getValue("proxykey163");

		((java.util.Map) map).put(
				"io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
				proxykey163Object);
		java.lang.Object proxykey156Object = context.getValue("proxykey156");

		((java.util.Map) map).put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",
				proxykey156Object);
		// Called only after all eighteen entries are in place, so the recorder sees the complete
		// map in one call.
		recorder.initRuntimeSupplierBeans(map);
	}

	/**
	 * Returns an empty array, passed to deploy_0 as args.
	 */
	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[] {};
	}

}
