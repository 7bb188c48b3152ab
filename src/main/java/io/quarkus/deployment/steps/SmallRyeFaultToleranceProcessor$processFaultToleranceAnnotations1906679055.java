/*
 * Registers retry settings for four message consumers with the fault tolerance runtime at startup.
 * deploy records the step name on the StartupContext, then deploy_0 builds one
 * FaultToleranceMethod per consumer. Each entry holds the bean class, a MethodDescriptor for
 * onKogitoServiceRequest(Message) returning Uni, a Retry annotation literal, and the set of
 * annotations found directly on the method. The four entries go into one list, which is handed to
 * the recorder in a single createFaultToleranceOperation call. After that an empty set of circuit
 * breaker names is registered, and any failure, such as a class that cannot be loaded, is rethrown
 * unwrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * A startup task with no fields, so each deploy call rebuilds every object from nothing and keeps
 * nothing between calls.
 */
public class SmallRyeFaultToleranceProcessor$processFaultToleranceAnnotations1906679055 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // The step name is set on the context before deploy_0 runs, so it is already in place
        // while the recorder is being called.
        context.setCurrentBuildStepName("SmallRyeFaultToleranceProcessor.processFaultToleranceAnnotations");
        // This is always an empty array here, and it is passed on to deploy_0 as deployerArray.
        Object[] data = $quarkus$createArray();
        deploy_0(context, data);
    }

    /**
     * Builds the four method descriptions in a fixed order and passes them to the recorder. Every
     * Class.forName must resolve through the thread context class loader, or the whole step fails
     * through the catch below.
     */
    public void deploy_0(StartupContext context, Object deployerArray[])  {
        try {
            // One recorder instance serves both calls at the end, so the operations and the
            // circuit breaker names go to the same object.
            io.quarkus.smallrye.faulttolerance.runtime.SmallRyeFaultToleranceRecorder smallRyeFaultToleranceRecorder = new io.quarkus.smallrye.faulttolerance.runtime.SmallRyeFaultToleranceRecorder();
            // The initial capacity of 4 matches the four entries added below, so the list never
            // has to grow.
            java.util.List methods = new java.util.ArrayList(4);
            io.smallrye.faulttolerance.autoconfig.FaultToleranceMethod httpMethod = new io.smallrye.faulttolerance.autoconfig.FaultToleranceMethod();
            // Loaded with initialize set to true through the context class loader, so the consumer
            // class's static initializers run here if they have not run already.
            httpMethod.beanClass = (java.lang.Class) Class.forName("org.kie.kogito.jobs.service.messaging.http.HttpReactiveMessagingEventConsumer", true, Thread.currentThread().getContextClassLoader());
            // The descriptor pins one exact method: declaring class, name, a single Message
            // parameter and a Uni return type. All four entries use this same signature.
            io.smallrye.faulttolerance.autoconfig.MethodDescriptor httpDescriptor = new io.smallrye.faulttolerance.autoconfig.MethodDescriptor();
            httpDescriptor.declaringClass = (java.lang.Class) Class.forName("org.kie.kogito.jobs.service.messaging.http.HttpReactiveMessagingEventConsumer", true, Thread.currentThread().getContextClassLoader());
            httpDescriptor.name = "onKogitoServiceRequest";
            java.lang.Class[] httpParameterTypes = new java.lang.Class[1];
            httpParameterTypes[0] = (java.lang.Class) Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
            httpDescriptor.parameterTypes = httpParameterTypes;
            httpDescriptor.returnType = (java.lang.Class) Class.forName("io.smallrye.mutiny.Uni", true, Thread.currentThread().getContextClassLoader());
            httpMethod.method = httpDescriptor;
            // Every strategy field except retry is left null. Retry is the only one filled in,
            // which matches Retry being the only entry in annotationsPresentDirectly below.
            httpMethod.applyFaultTolerance = null;
            httpMethod.asynchronous = null;
            httpMethod.asynchronousNonBlocking = null;
            httpMethod.blocking = null;
            httpMethod.nonBlocking = null;
            httpMethod.bulkhead = null;
            httpMethod.circuitBreaker = null;
            httpMethod.circuitBreakerName = null;
            httpMethod.fallback = null;
            httpMethod.rateLimit = null;
            // An empty abortOn array, so this list excludes no exception type from retry.
            java.lang.Class[] httpAbortOn = new java.lang.Class[0];
            // All three units are milliseconds, so the delay, jitter and maxDuration numbers
            // passed to the literal below are read as milliseconds.
            java.time.temporal.ChronoUnit httpDelayUnit = java.time.temporal.ChronoUnit.MILLIS;
            java.time.temporal.ChronoUnit httpDurationUnit = java.time.temporal.ChronoUnit.MILLIS;
            java.time.temporal.ChronoUnit httpJitterDelayUnit = java.time.temporal.ChronoUnit.MILLIS;
            java.lang.Class[] httpRetryOn = new java.lang.Class[1];
            // The loader is read once here and reused for the Exception lookups in all four
            // entries.
            java.lang.ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loaded with initialize set to false, since only the Class object is needed. retryOn
            // holds Exception, so Exception and its subtypes qualify for retry.
            httpRetryOn[0] = (java.lang.Class) Class.forName("java.lang.Exception", false, contextClassLoader);
            // The arguments follow the Retry members in name order: abortOn, delay 500, delayUnit,
            // durationUnit, jitter 200, jitterDelayUnit, maxDuration 180000, maxRetries 4,
            // retryOn. In milliseconds this gives a 500 ms wait varied by up to 200 ms, so each
            // wait falls between 300 and 700 ms. It allows at most 4 retries after the first call,
            // which is 5 attempts in all, within an overall limit of 180000 ms, which is 3
            // minutes.
            org.eclipse.microprofile.faulttolerance.Retry httpRetry = new org.eclipse.microprofile.faulttolerance.Retry_Proxy_AnnotationLiteral(httpAbortOn, 500L, httpDelayUnit, httpDurationUnit, 200L, httpJitterDelayUnit, 180000L, 4, httpRetryOn);
            httpMethod.retry = httpRetry;
            httpMethod.timeout = null;
            httpMethod.customBackoff = null;
            httpMethod.exponentialBackoff = null;
            httpMethod.fibonacciBackoff = null;
            // Records which annotations sit on the method itself. It holds only Retry, matching
            // the one non-null strategy field.
            java.util.HashSet httpAnnotations = new java.util.HashSet();
            java.lang.Class httpRetryAnnotation = (java.lang.Class) Class.forName("org.eclipse.microprofile.faulttolerance.Retry", true, Thread.currentThread().getContextClassLoader());
            httpAnnotations.add(httpRetryAnnotation);
            httpMethod.annotationsPresentDirectly = httpAnnotations;
            // The list order is fixed as HTTP, Kafka v2, HTTP v2, then Kafka.
            methods.add(httpMethod);
            // Same layout as the first entry, this time for the Kafka v2 consumer, with the same
            // method signature.
            io.smallrye.faulttolerance.autoconfig.FaultToleranceMethod kafkaV2Method = new io.smallrye.faulttolerance.autoconfig.FaultToleranceMethod();
            kafkaV2Method.beanClass = (java.lang.Class) Class.forName("org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer", true, Thread.currentThread().getContextClassLoader());
            io.smallrye.faulttolerance.autoconfig.MethodDescriptor kafkaV2Descriptor = new io.smallrye.faulttolerance.autoconfig.MethodDescriptor();
            kafkaV2Descriptor.declaringClass = (java.lang.Class) Class.forName("org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer", true, Thread.currentThread().getContextClassLoader());
            kafkaV2Descriptor.name = "onKogitoServiceRequest";
            java.lang.Class[] kafkaV2ParameterTypes = new java.lang.Class[1];
            kafkaV2ParameterTypes[0] = (java.lang.Class) Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
            kafkaV2Descriptor.parameterTypes = kafkaV2ParameterTypes;
            kafkaV2Descriptor.returnType = (java.lang.Class) Class.forName("io.smallrye.mutiny.Uni", true, Thread.currentThread().getContextClassLoader());
            kafkaV2Method.method = kafkaV2Descriptor;
            kafkaV2Method.applyFaultTolerance = null;
            kafkaV2Method.asynchronous = null;
            kafkaV2Method.asynchronousNonBlocking = null;
            kafkaV2Method.blocking = null;
            kafkaV2Method.nonBlocking = null;
            kafkaV2Method.bulkhead = null;
            kafkaV2Method.circuitBreaker = null;
            kafkaV2Method.circuitBreakerName = null;
            kafkaV2Method.fallback = null;
            kafkaV2Method.rateLimit = null;
            java.lang.Class[] kafkaV2AbortOn = new java.lang.Class[0];
            java.time.temporal.ChronoUnit kafkaV2DelayUnit = java.time.temporal.ChronoUnit.MILLIS;
            java.time.temporal.ChronoUnit kafkaV2DurationUnit = java.time.temporal.ChronoUnit.MILLIS;
            java.time.temporal.ChronoUnit kafkaV2JitterDelayUnit = java.time.temporal.ChronoUnit.MILLIS;
            java.lang.Class[] kafkaV2RetryOn = new java.lang.Class[1];
            kafkaV2RetryOn[0] = (java.lang.Class) Class.forName("java.lang.Exception", false, contextClassLoader);
            // Same retry values as the first entry: a 500 ms delay, 200 ms jitter, 4 retries and a
            // 3 minute limit.
            org.eclipse.microprofile.faulttolerance.Retry kafkaV2Retry = new org.eclipse.microprofile.faulttolerance.Retry_Proxy_AnnotationLiteral(kafkaV2AbortOn, 500L, kafkaV2DelayUnit, kafkaV2DurationUnit, 200L, kafkaV2JitterDelayUnit, 180000L, 4, kafkaV2RetryOn);
            kafkaV2Method.retry = kafkaV2Retry;
            kafkaV2Method.timeout = null;
            kafkaV2Method.customBackoff = null;
            kafkaV2Method.exponentialBackoff = null;
            kafkaV2Method.fibonacciBackoff = null;
            java.util.HashSet kafkaV2Annotations = new java.util.HashSet();
            java.lang.Class kafkaV2RetryAnnotation = (java.lang.Class) Class.forName("org.eclipse.microprofile.faulttolerance.Retry", true, Thread.currentThread().getContextClassLoader());
            kafkaV2Annotations.add(kafkaV2RetryAnnotation);
            kafkaV2Method.annotationsPresentDirectly = kafkaV2Annotations;
            methods.add(kafkaV2Method);
            // Third entry, for the HTTP v2 consumer, with the same signature and the same retry
            // values as above.
            io.smallrye.faulttolerance.autoconfig.FaultToleranceMethod httpV2Method = new io.smallrye.faulttolerance.autoconfig.FaultToleranceMethod();
            httpV2Method.beanClass = (java.lang.Class) Class.forName("org.kie.kogito.jobs.service.messaging.http.v2.HttpReactiveMessagingEventConsumer", true, Thread.currentThread().getContextClassLoader());
            io.smallrye.faulttolerance.autoconfig.MethodDescriptor httpV2Descriptor = new io.smallrye.faulttolerance.autoconfig.MethodDescriptor();
            httpV2Descriptor.declaringClass = (java.lang.Class) Class.forName("org.kie.kogito.jobs.service.messaging.http.v2.HttpReactiveMessagingEventConsumer", true, Thread.currentThread().getContextClassLoader());
            httpV2Descriptor.name = "onKogitoServiceRequest";
            java.lang.Class[] httpV2ParameterTypes = new java.lang.Class[1];
            httpV2ParameterTypes[0] = (java.lang.Class) Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
            httpV2Descriptor.parameterTypes = httpV2ParameterTypes;
            httpV2Descriptor.returnType = (java.lang.Class) Class.forName("io.smallrye.mutiny.Uni", true, Thread.currentThread().getContextClassLoader());
            httpV2Method.method = httpV2Descriptor;
            httpV2Method.applyFaultTolerance = null;
            httpV2Method.asynchronous = null;
            httpV2Method.asynchronousNonBlocking = null;
            httpV2Method.blocking = null;
            httpV2Method.nonBlocking = null;
            httpV2Method.bulkhead = null;
            httpV2Method.circuitBreaker = null;
            httpV2Method.circuitBreakerName = null;
            httpV2Method.fallback = null;
            httpV2Method.rateLimit = null;
            java.lang.Class[] httpV2AbortOn = new java.lang.Class[0];
            java.time.temporal.ChronoUnit httpV2DelayUnit = java.time.temporal.ChronoUnit.MILLIS;
            java.time.temporal.ChronoUnit httpV2DurationUnit = java.time.temporal.ChronoUnit.MILLIS;
            java.time.temporal.ChronoUnit httpV2JitterDelayUnit = java.time.temporal.ChronoUnit.MILLIS;
            java.lang.Class[] httpV2RetryOn = new java.lang.Class[1];
            httpV2RetryOn[0] = (java.lang.Class) Class.forName("java.lang.Exception", false, contextClassLoader);
            org.eclipse.microprofile.faulttolerance.Retry httpV2Retry = new org.eclipse.microprofile.faulttolerance.Retry_Proxy_AnnotationLiteral(httpV2AbortOn, 500L, httpV2DelayUnit, httpV2DurationUnit, 200L, httpV2JitterDelayUnit, 180000L, 4, httpV2RetryOn);
            httpV2Method.retry = httpV2Retry;
            httpV2Method.timeout = null;
            httpV2Method.customBackoff = null;
            httpV2Method.exponentialBackoff = null;
            httpV2Method.fibonacciBackoff = null;
            java.util.HashSet httpV2Annotations = new java.util.HashSet();
            java.lang.Class httpV2RetryAnnotation = (java.lang.Class) Class.forName("org.eclipse.microprofile.faulttolerance.Retry", true, Thread.currentThread().getContextClassLoader());
            httpV2Annotations.add(httpV2RetryAnnotation);
            httpV2Method.annotationsPresentDirectly = httpV2Annotations;
            methods.add(httpV2Method);
            // Fourth and last entry, for the Kafka consumer, built the same way as the three
            // before it.
            io.smallrye.faulttolerance.autoconfig.FaultToleranceMethod kafkaMethod = new io.smallrye.faulttolerance.autoconfig.FaultToleranceMethod();
            kafkaMethod.beanClass = (java.lang.Class) Class.forName("org.kie.kogito.jobs.service.messaging.kafka.KafkaReactiveMessagingEventConsumer", true, Thread.currentThread().getContextClassLoader());
            io.smallrye.faulttolerance.autoconfig.MethodDescriptor kafkaDescriptor = new io.smallrye.faulttolerance.autoconfig.MethodDescriptor();
            kafkaDescriptor.declaringClass = (java.lang.Class) Class.forName("org.kie.kogito.jobs.service.messaging.kafka.KafkaReactiveMessagingEventConsumer", true, Thread.currentThread().getContextClassLoader());
            kafkaDescriptor.name = "onKogitoServiceRequest";
            java.lang.Class[] kafkaParameterTypes = new java.lang.Class[1];
            kafkaParameterTypes[0] = (java.lang.Class) Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
            kafkaDescriptor.parameterTypes = kafkaParameterTypes;
            kafkaDescriptor.returnType = (java.lang.Class) Class.forName("io.smallrye.mutiny.Uni", true, Thread.currentThread().getContextClassLoader());
            kafkaMethod.method = kafkaDescriptor;
            kafkaMethod.applyFaultTolerance = null;
            kafkaMethod.asynchronous = null;
            kafkaMethod.asynchronousNonBlocking = null;
            kafkaMethod.blocking = null;
            kafkaMethod.nonBlocking = null;
            kafkaMethod.bulkhead = null;
            kafkaMethod.circuitBreaker = null;
            kafkaMethod.circuitBreakerName = null;
            kafkaMethod.fallback = null;
            kafkaMethod.rateLimit = null;
            java.lang.Class[] kafkaAbortOn = new java.lang.Class[0];
            java.time.temporal.ChronoUnit kafkaDelayUnit = java.time.temporal.ChronoUnit.MILLIS;
            java.time.temporal.ChronoUnit kafkaDurationUnit = java.time.temporal.ChronoUnit.MILLIS;
            java.time.temporal.ChronoUnit kafkaJitterDelayUnit = java.time.temporal.ChronoUnit.MILLIS;
            java.lang.Class[] kafkaRetryOn = new java.lang.Class[1];
            kafkaRetryOn[0] = (java.lang.Class) Class.forName("java.lang.Exception", false, contextClassLoader);
            org.eclipse.microprofile.faulttolerance.Retry kafkaRetry = new org.eclipse.microprofile.faulttolerance.Retry_Proxy_AnnotationLiteral(kafkaAbortOn, 500L, kafkaDelayUnit, kafkaDurationUnit, 200L, kafkaJitterDelayUnit, 180000L, 4, kafkaRetryOn);
            kafkaMethod.retry = kafkaRetry;
            kafkaMethod.timeout = null;
            kafkaMethod.customBackoff = null;
            kafkaMethod.exponentialBackoff = null;
            kafkaMethod.fibonacciBackoff = null;
            java.util.HashSet kafkaAnnotations = new java.util.HashSet();
            java.lang.Class kafkaRetryAnnotation = (java.lang.Class) Class.forName("org.eclipse.microprofile.faulttolerance.Retry", true, Thread.currentThread().getContextClassLoader());
            kafkaAnnotations.add(kafkaRetryAnnotation);
            kafkaMethod.annotationsPresentDirectly = kafkaAnnotations;
            methods.add(kafkaMethod);
            // All four entries are passed in one call. The list is complete only after the fourth
            // add, so this call must stay after it.
            smallRyeFaultToleranceRecorder.createFaultToleranceOperation(methods);
            // No entry sets circuitBreakerName, so the set passed on here is empty. LinkedHashSet
            // keeps names in the order they are added.
            java.util.LinkedHashSet circuitBreakerNames = new java.util.LinkedHashSet();
            smallRyeFaultToleranceRecorder.initExistingCircuitBreakerNames(circuitBreakerNames);
        } catch (Throwable throwable) {
            // Any throwable, including a ClassNotFoundException from the loads above, leaves
            // deploy unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns a new empty array on each call. deploy passes that array on to deploy_0.
     */
    public java.lang.Object [] $quarkus$createArray() {
        return new java.lang.Object [] { };
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends java.lang.Throwable> RuntimeException rethrow(final Throwable x) throws T {
        // The cast to T is erased at run time, so it never fails itself. The caller infers T as
        // RuntimeException, which lets checked exceptions pass without a throws clause. The
        // declared return type exists only so that a caller can write throw rethrow(...).
        throw (T) x;
    }
}
