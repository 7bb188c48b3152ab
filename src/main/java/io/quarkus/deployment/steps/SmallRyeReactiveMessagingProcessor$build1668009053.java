/*
 * Builds the reactive messaging setup for one startup step: four subscriber mediators, each
 * reading Message<CloudEvent> from its own incoming channel, and two emitters for outgoing
 * channels. Every mediator and emitter is a plain configuration object filled through setters and
 * added to a list. The lists are passed to SmallRyeReactiveMessagingRecorder.createContext, and
 * the result goes into the shared StartupContext under proxykey145.
 * SyntheticBeansProcessor.initStatic later reads that key, so this task must run before it. All
 * classes are loaded by name through the thread context class loader, and any failure is rethrown
 * unchecked through sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.EmitterFactoryForLiteral;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusEmitterConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusParameterDescriptor;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.quarkus.smallrye.reactivemessaging.runtime.TypeInfo;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;
import org.eclipse.microprofile.reactive.messaging.OnOverflow;

/**
 * Has no fields; all output goes into the StartupContext, so each call to deploy builds every
 * configuration object again.
 */
public class SmallRyeReactiveMessagingProcessor$build1668009053 implements StartupTask {

	public SmallRyeReactiveMessagingProcessor$build1668009053() {
	}

	/**
	 * Names the step on the shared context, then runs the work in deploy_0 with the array from
	 * $quarkus$createArray.
	 */
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
		deploy_0(context, $quarkus$createArray());
	}

	/**
	 * The whole body is in one try block because Class.forName throws the checked
	 * ClassNotFoundException; sneakyThrow passes that exception, or anything else thrown, up
	 * unchanged.
	 */
	public void deploy_0(StartupContext context, Object[] args) {
		try {
			SmallRyeReactiveMessagingRecorder recorder = new SmallRyeReactiveMessagingRecorder();
			// The capacity of 4 matches the four mediator blocks below, and each block ends by
			// adding its mediator to this list.
			java.util.ArrayList mediators = new java.util.ArrayList(4);
			// The four mediator blocks differ only in the invoker class, the bean ID and the
			// incoming channel name. Every other setting is the same, so a change to a shared
			// setting has to be made in all four blocks.
			QuarkusMediatorConfiguration mediatorHttp = new QuarkusMediatorConfiguration();
			// Production NONE, no targeted output and the empty outgoings list set further down
			// together describe a method with no output channel.
			mediatorHttp.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
			mediatorHttp.setHasTargetedOutput(false);
			mediatorHttp.setUseBuilderTypes(false);
			// The parameter descriptor holds the raw parameter type in the list returned by
			// getTypes, which is filled in place, and the generic details in the TypeInfo list
			// passed to setInfos.
			QuarkusParameterDescriptor descriptorHttp = new QuarkusParameterDescriptor();
			java.util.List typesHttp = descriptorHttp.getTypes();
			// initialize=true runs the class's static initialisation on load. If the class is
			// missing from the context class loader, ClassNotFoundException ends the whole task.
			java.lang.Class messageClassHttp = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true,
					Thread.currentThread().getContextClassLoader());

			((java.util.Collection) typesHttp).add(messageClassHttp);
			java.util.ArrayList infosHttp = new java.util.ArrayList(1);
			// The TypeInfo pairs the raw Message class (setName) with its generic arguments
			// (setGenerics), here only CloudEvent, so the single parameter reads as
			// Message<CloudEvent>. The lists of capacity 1 match that one parameter and one
			// generic.
			TypeInfo infoHttp = new TypeInfo();
			java.util.ArrayList genericsHttp = new java.util.ArrayList(1);
			java.lang.Class cloudEventClassHttp = Class.forName("io.cloudevents.CloudEvent", true,
					Thread.currentThread().getContextClassLoader());

			((java.util.Collection) genericsHttp).add(cloudEventClassHttp);
			infoHttp.setGenerics(genericsHttp);
			infoHttp.setName(Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true,
					Thread.currentThread().getContextClassLoader()));
			((java.util.Collection) infosHttp).add(infoHttp);
			descriptorHttp.setInfos(infosHttp);
			mediatorHttp.setParameterDescriptor(descriptorHttp);
			mediatorHttp.setBlocking(false);
			// The invoker class is resolved by its fully qualified name, so it must be present in
			// the context class loader at startup. A renamed or missing class fails here, not when
			// the first message arrives.
			mediatorHttp.setInvokerClass((Class) Class.forName(
					"org.kie.kogito.jobs.service.messaging.http.HttpReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df",
					true, Thread.currentThread().getContextClassLoader()));
			// An opaque bean identifier, used as it stands. Each of the four mediators has its
			// own.
			mediatorHttp.setBeanId("0vvtUUIPdeDRoNkGta-MC5MDAHY");
			((java.util.Collection) mediatorHttp.getIncoming())
					.add("kogito-job-service-job-request-events-http");
			// The SUBSCRIBER shape with MESSAGE consumption means the method takes whole Message
			// objects from its incoming channel. The ingested payload type CloudEvent matches the
			// generic recorded in infoHttp.
			mediatorHttp.setShape(Shape.valueOf("SUBSCRIBER"));
			mediatorHttp.setIngestedPayloadType(((java.lang.reflect.Type) (java.lang.Class) (Class
					.forName("io.cloudevents.CloudEvent", true, Thread.currentThread().getContextClassLoader()))));
			mediatorHttp.setMethodName("onKogitoServiceRequest");
			// Enum constants are looked up by name, so a name that matches no constant throws
			// IllegalArgumentException at startup.
			mediatorHttp.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
			mediatorHttp.setUseReactiveStreams(false);
			mediatorHttp.setBlockingExecutionOrdered(false);
			mediatorHttp.setOutgoings(new java.util.ArrayList());
			// A Mutiny Uni return type makes the method's completion asynchronous.
			mediatorHttp.setReturnType((java.lang.Class) Class.forName("io.smallrye.mutiny.Uni", true,
					Thread.currentThread().getContextClassLoader()));
			// Under MicroProfile Reactive Messaging, MANUAL acknowledgment leaves acking each
			// Message to the method itself.
			mediatorHttp.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
			((java.util.Collection) mediators).add(mediatorHttp);
			// This block repeats the first one for the channel ending in -v2, using the kafka.v2
			// invoker class and its own bean ID.
			QuarkusMediatorConfiguration mediatorKafkav2 = new QuarkusMediatorConfiguration();
			mediatorKafkav2.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
			mediatorKafkav2.setHasTargetedOutput(false);
			mediatorKafkav2.setUseBuilderTypes(false);
			QuarkusParameterDescriptor descriptorKafkav2 = new QuarkusParameterDescriptor();
			java.util.List typesKafkav2 = descriptorKafkav2.getTypes();
			/// org.eclipse.microprofile.reactive.messaging.Message
			java.lang.Class messageClassKafkav2 = Class.forName("org.eclipse.microprofile.reactive.messaging.Message",
					true, Thread.currentThread().getContextClassLoader());

			((java.util.Collection) typesKafkav2).add(messageClassKafkav2);
			java.util.ArrayList infosKafkav2 = new java.util.ArrayList(1);
			TypeInfo infoKafkav2 = new TypeInfo();
			java.util.ArrayList genericsKafkav2 = new java.util.ArrayList(1);
			java.lang.Class cloudEventClassKafkav2 = Class.forName("io.cloudevents.CloudEvent", true,
					Thread.currentThread().getContextClassLoader());

			((java.util.Collection) genericsKafkav2).add(cloudEventClassKafkav2);
			infoKafkav2.setGenerics(genericsKafkav2);
			infoKafkav2.setName(Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true,
					Thread.currentThread().getContextClassLoader()));
			((java.util.Collection) infosKafkav2).add(infoKafkav2);
			descriptorKafkav2.setInfos(infosKafkav2);

			mediatorKafkav2.setParameterDescriptor(descriptorKafkav2);
			mediatorKafkav2.setBlocking(false);
			mediatorKafkav2.setInvokerClass((Class) Class.forName(
					"org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df",
					true, Thread.currentThread().getContextClassLoader()));
			mediatorKafkav2.setBeanId("5GufcdxZqP0BcKz1aBt4oH6FveY");
			((java.util.Collection) mediatorKafkav2.getIncoming())
					.add("kogito-job-service-job-request-events-v2");
			mediatorKafkav2.setShape(Shape.valueOf("SUBSCRIBER"));
			mediatorKafkav2.setIngestedPayloadType(
					((java.lang.reflect.Type) (java.lang.Class) (Class.forName("io.cloudevents.CloudEvent", true,
							Thread.currentThread().getContextClassLoader()))));
			mediatorKafkav2.setMethodName("onKogitoServiceRequest");
			mediatorKafkav2.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
			mediatorKafkav2.setUseReactiveStreams(false);
			mediatorKafkav2.setBlockingExecutionOrdered(false);
			mediatorKafkav2.setOutgoings(new java.util.ArrayList());
			mediatorKafkav2.setReturnType((java.lang.Class) Class.forName("io.smallrye.mutiny.Uni", true,
					Thread.currentThread().getContextClassLoader()));
			mediatorKafkav2.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
			((java.util.Collection) mediators).add(mediatorKafkav2);
			// This block repeats the first one for the channel ending in -http-v2, using the
			// http.v2 invoker class.
			QuarkusMediatorConfiguration mediatorHttpv2 = new QuarkusMediatorConfiguration();
			mediatorHttpv2.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
			mediatorHttpv2.setHasTargetedOutput(false);
			mediatorHttpv2.setUseBuilderTypes(false);
			QuarkusParameterDescriptor descriptorHttpv2 = new QuarkusParameterDescriptor();
			java.util.List typesHttpv2 = descriptorHttpv2.getTypes();

			java.lang.Class messageClassHttpv2 = Class.forName("org.eclipse.microprofile.reactive.messaging.Message",
					true, Thread.currentThread().getContextClassLoader());

			((java.util.Collection) typesHttpv2).add(messageClassHttpv2);
			java.util.ArrayList infosHttpv2 = new java.util.ArrayList(1);
			TypeInfo infoHttpv2 = new TypeInfo();
			java.util.ArrayList genericsHttpv2 = new java.util.ArrayList(1);
			java.lang.Class cloudEventClassHttpv2 = Class.forName("io.cloudevents.CloudEvent", true,
					Thread.currentThread().getContextClassLoader());

			((java.util.Collection) genericsHttpv2).add(cloudEventClassHttpv2);
			infoHttpv2.setGenerics(genericsHttpv2);
			infoHttpv2.setName(Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true,
					Thread.currentThread().getContextClassLoader()));
			((java.util.Collection) infosHttpv2).add(infoHttpv2);
			descriptorHttpv2.setInfos(infosHttpv2);
			mediatorHttpv2.setParameterDescriptor(descriptorHttpv2);
			mediatorHttpv2.setBlocking(false);
			mediatorHttpv2.setInvokerClass((Class) Class.forName(
					"org.kie.kogito.jobs.service.messaging.http.v2.HttpReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df",
					true, Thread.currentThread().getContextClassLoader()));
			mediatorHttpv2.setBeanId("tNZ0r1ups8CkwxKCpwZ28ti_Hn0");
			((java.util.Collection) mediatorHttpv2.getIncoming())
					.add("kogito-job-service-job-request-events-http-v2");
			mediatorHttpv2.setShape(Shape.valueOf("SUBSCRIBER"));
			mediatorHttpv2.setIngestedPayloadType(((java.lang.reflect.Type) (java.lang.Class) (Class
					.forName("io.cloudevents.CloudEvent", true, Thread.currentThread().getContextClassLoader()))));
			mediatorHttpv2.setMethodName("onKogitoServiceRequest");
			mediatorHttpv2.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
			mediatorHttpv2.setUseReactiveStreams(false);
			mediatorHttpv2.setBlockingExecutionOrdered(false);
			mediatorHttpv2.setOutgoings(new java.util.ArrayList());
			mediatorHttpv2.setReturnType((java.lang.Class) Class.forName("io.smallrye.mutiny.Uni", true,
					Thread.currentThread().getContextClassLoader()));
			mediatorHttpv2.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
			((java.util.Collection) mediators).add(mediatorHttpv2);
			// This block repeats the first one for the unsuffixed channel. The locals generics and
			// cloudEventClass have no suffix here but play the same roles as in the other blocks.
			QuarkusMediatorConfiguration mediatorKafka = new QuarkusMediatorConfiguration();
			mediatorKafka.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
			mediatorKafka.setHasTargetedOutput(false);
			mediatorKafka.setUseBuilderTypes(false);
			QuarkusParameterDescriptor descriptorKafka = new QuarkusParameterDescriptor();
			java.util.List typesKafka = descriptorKafka.getTypes();

			java.lang.Class messageClassKafka = Class.forName("org.eclipse.microprofile.reactive.messaging.Message",
					true, Thread.currentThread().getContextClassLoader());

			((java.util.Collection) typesKafka).add(messageClassKafka);
			java.util.ArrayList infosKafka = new java.util.ArrayList(1);
			TypeInfo infoKafka = new TypeInfo();
			java.util.ArrayList generics = new java.util.ArrayList(1);
			java.lang.Class cloudEventClass = Class.forName("io.cloudevents.CloudEvent", true,
					Thread.currentThread().getContextClassLoader());

			((java.util.Collection) generics).add(cloudEventClass);
			infoKafka.setGenerics(generics);
			infoKafka.setName(Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true,
					Thread.currentThread().getContextClassLoader()));
			((java.util.Collection) infosKafka).add(infoKafka);
			descriptorKafka.setInfos(infosKafka);
			mediatorKafka.setParameterDescriptor(descriptorKafka);
			mediatorKafka.setBlocking(false);
			mediatorKafka.setInvokerClass((Class) Class.forName(
					"org.kie.kogito.jobs.service.messaging.kafka.KafkaReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df",
					true, Thread.currentThread().getContextClassLoader()));
			mediatorKafka.setBeanId("WWtM5c2A1QS-9yYrIHPKKsZAJCU");
			((java.util.Collection) mediatorKafka.getIncoming())
					.add("kogito-job-service-job-request-events");
			mediatorKafka.setShape(Shape.valueOf("SUBSCRIBER"));
			mediatorKafka.setIngestedPayloadType(((java.lang.reflect.Type) (java.lang.Class) (Class
					.forName("io.cloudevents.CloudEvent", true, Thread.currentThread().getContextClassLoader()))));
			mediatorKafka.setMethodName("onKogitoServiceRequest");
			mediatorKafka.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
			mediatorKafka.setUseReactiveStreams(false);
			mediatorKafka.setBlockingExecutionOrdered(false);
			mediatorKafka.setOutgoings(new java.util.ArrayList());
			mediatorKafka.setReturnType((java.lang.Class) Class.forName("io.smallrye.mutiny.Uni", true,
					Thread.currentThread().getContextClassLoader()));
			mediatorKafka.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
			((java.util.Collection) mediators).add(mediatorKafka);
			// Publishers and incomingChannels stay empty. Only the mediator and emitter lists
			// carry entries into createContext.
			java.util.ArrayList publishers = new java.util.ArrayList();
			// The capacity of 2 matches the two emitters added below.
			java.util.ArrayList emitters = new java.util.ArrayList(2);
			// The emitter name is the outgoing channel it publishes to. It is not broadcast, uses
			// the UNBOUNDED_BUFFER overflow strategy and has a buffer size of 0L.
			QuarkusEmitterConfiguration emitterHttp = new QuarkusEmitterConfiguration();
			emitterHttp.setBroadcast(false);
			emitterHttp.setOverflowBufferStrategy(OnOverflow.Strategy.valueOf("UNBOUNDED_BUFFER"));
			emitterHttp.setNumberOfSubscriberBeforeConnecting(-1);

			emitterHttp.setName("kogito-job-service-job-status-events-http");
			emitterHttp.setOverflowBufferSize(0L);
			// The literal records the MicroProfile Emitter interface as this configuration's
			// emitter type.
			EmitterFactoryForLiteral literalHttp = new EmitterFactoryForLiteral();
			literalHttp.setValue(Class.forName("org.eclipse.microprofile.reactive.messaging.Emitter", true,
					Thread.currentThread().getContextClassLoader()));
			emitterHttp.setEmitterType(literalHttp);

			((java.util.Collection) emitters).add(emitterHttp);
			// The same settings as emitterHttp apart from the channel name.
			QuarkusEmitterConfiguration emitterKafka = new QuarkusEmitterConfiguration();
			emitterKafka.setBroadcast(false);
			emitterKafka.setOverflowBufferStrategy(OnOverflow.Strategy.valueOf("UNBOUNDED_BUFFER"));
			emitterKafka.setNumberOfSubscriberBeforeConnecting(-1);
			emitterKafka.setName("kogito-job-service-job-status-events");
			emitterKafka.setOverflowBufferSize(0L);
			EmitterFactoryForLiteral literalKafka = new EmitterFactoryForLiteral();
			literalKafka.setValue(Class.forName("org.eclipse.microprofile.reactive.messaging.Emitter", true,
					Thread.currentThread().getContextClassLoader()));
			emitterKafka.setEmitterType(literalKafka);
			((java.util.Collection) emitters).add(emitterKafka);
			java.util.ArrayList incomingChannels = new java.util.ArrayList();
			// The recorder's result is stored under proxykey145.
			// SyntheticBeansProcessor.initStatic wraps this value as the supplier for the
			// SmallRyeReactiveMessagingContext bean, so this key must be written first.
			context.putValue("proxykey145", recorder.createContext(mediators, publishers, emitters, incomingChannels));
			return;
		} catch (Throwable e) {
			// The call always throws and never returns; the throw keyword only tells the compiler
			// that this branch ends.
			throw sneakyThrow(e);
		}
	}

	/**
	 * Returns an empty array, which deploy passes to deploy_0 as args.
	 */
	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[] {};
	}

	/**
	 * The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as it
	 * is, checked or not, without wrapping. The RuntimeException return type lets callers write
	 * throw sneakyThrow(e).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
		throw (T) ex;
	}

}
