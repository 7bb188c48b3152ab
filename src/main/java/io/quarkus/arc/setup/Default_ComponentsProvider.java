package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import jakarta.enterprise.context.ApplicationScoped;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances;
import io.quarkus.arc.impl.ContextInstances;
import io.smallrye.faulttolerance.FaultToleranceBinding_ArcAnnotationLiteral;

/**
 * Hands ArC the program's beans, observers, interceptor bindings and qualifiers. Each bean is
 * created with the beans that satisfy its injection points, handed as suppliers; a bean is put in
 * the map under its identifier before the beans that depend on it are created.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        Map<String, InjectableBean<?>> beans = new HashMap<>();
        addBeans(beans);
        List<InjectableObserverMethod<?>> observers = new ArrayList<>();
        addObservers(beans, observers);
        List<InjectableContext> contexts = new ArrayList<>();
        Set<String> interceptorBindings = Set.of(
                "org.eclipse.microprofile.faulttolerance.Retry",
                "io.quarkus.security.Authenticated",
                "io.smallrye.faulttolerance.api.ApplyFaultTolerance",
                "jakarta.annotation.security.DenyAll",
                "org.eclipse.microprofile.faulttolerance.Timeout",
                "io.quarkus.security.PermissionsAllowed",
                "io.quarkus.smallrye.reactivemessaging.runtime.DuplicatedContextConnectorFactory",
                "io.smallrye.faulttolerance.api.AsynchronousNonBlocking",
                "jakarta.annotation.security.PermitAll",
                "org.eclipse.microprofile.faulttolerance.CircuitBreaker",
                "io.quarkus.arc.runtime.ConfigStaticInitCheck",
                "org.eclipse.microprofile.faulttolerance.Fallback",
                "io.quarkus.vertx.SafeVertxContext",
                "org.eclipse.microprofile.faulttolerance.Bulkhead",
                "io.smallrye.faulttolerance.api.RateLimit",
                "jakarta.enterprise.context.control.ActivateRequestContext",
                "io.quarkus.arc.Lock",
                "org.eclipse.microprofile.faulttolerance.Asynchronous",
                "io.smallrye.context.api.CurrentThreadContext",
                "jakarta.transaction.Transactional",
                "jakarta.annotation.security.RolesAllowed",
                "io.smallrye.faulttolerance.FaultToleranceBinding");
        // Each fault tolerance annotation carries the binding of the fault tolerance interceptor
        Map<Class<? extends Annotation>, Set<Annotation>> transitiveInterceptorBindings = new HashMap<>();
        for (Class<? extends Annotation> annotation : List.of(org.eclipse.microprofile.faulttolerance.Bulkhead.class, org.eclipse.microprofile.faulttolerance.Retry.class, io.smallrye.faulttolerance.api.ApplyFaultTolerance.class, io.smallrye.faulttolerance.api.RateLimit.class, org.eclipse.microprofile.faulttolerance.Asynchronous.class, org.eclipse.microprofile.faulttolerance.Timeout.class, io.smallrye.faulttolerance.api.AsynchronousNonBlocking.class, org.eclipse.microprofile.faulttolerance.CircuitBreaker.class, org.eclipse.microprofile.faulttolerance.Fallback.class)) {
            transitiveInterceptorBindings.put(annotation, Set.of(FaultToleranceBinding_ArcAnnotationLiteral.INSTANCE));
        }
        Map<String, Set<String>> qualifierNonbindingMembers = Map.of("io.quarkus.oidc.TenantFeature", Set.of());
        Set<String> qualifiers = Set.of(
                "jakarta.enterprise.inject.Any",
                "io.quarkus.flyway.FlywayDataSource",
                "io.quarkus.oidc.TenantFeature",
                "io.quarkus.virtual.threads.VirtualThreads",
                "org.eclipse.microprofile.health.Liveness",
                "io.quarkus.oidc.IdToken",
                "jakarta.enterprise.inject.Default",
                "io.smallrye.context.api.NamedInstance",
                "io.smallrye.health.api.Wellness",
                "io.quarkus.arc.All",
                "org.eclipse.microprofile.reactive.messaging.spi.Connector",
                "jakarta.enterprise.inject.Intercepted",
                "io.smallrye.reactive.messaging.annotations.Channel",
                "io.quarkus.netty.BossEventLoopGroup",
                "io.smallrye.reactive.messaging.annotations.EmitterFactoryFor",
                "jakarta.enterprise.context.Initialized",
                "org.eclipse.microprofile.config.inject.ConfigProperties",
                "io.quarkus.arc.impl.Identified",
                "org.eclipse.microprofile.health.Startup",
                "io.quarkus.agroal.runtime.JdbcDriver",
                "io.smallrye.health.api.HealthGroup",
                "jakarta.enterprise.context.BeforeDestroyed",
                "io.quarkus.netty.MainEventLoopGroup",
                "org.eclipse.microprofile.reactive.messaging.Channel",
                "io.quarkus.arc.log.LoggerName",
                "io.quarkus.runtime.annotations.CommandLineArguments",
                "org.eclipse.microprofile.health.Readiness",
                "io.quarkus.reactive.datasource.ReactiveDataSource",
                "org.eclipse.microprofile.config.inject.ConfigProperty",
                "jakarta.enterprise.context.Destroyed",
                "io.smallrye.common.annotation.Identifier",
                "jakarta.inject.Named",
                "io.quarkus.agroal.DataSource");
        Map<Class<? extends Annotation>, Supplier<ContextInstances>> contextInstances = new HashMap<>();
        contextInstances.put(ApplicationScoped.class, Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances::new);
        return new Components((Collection) beans.values(), observers, contexts, interceptorBindings, transitiveInterceptorBindings,
                ArrayList::new, qualifierNonbindingMembers, qualifiers, contextInstances);
    }

    private void addBeans(Map<String, InjectableBean<?>> beans) {
        addDataBeans(beans);
        addHttpBeans(beans);
        addCoreBeans(beans);
        addRestBeans(beans);
        addMessagingBeans(beans);
        addHealthAndOpenApiBeans(beans);
        addOidcBeans(beans);
        addAppBeans(beans);
    }

    // OIDC: the bearer token mechanism and identity provider of the keycloak profile
    private void addOidcBeans(Map<String, InjectableBean<?>> beans) {
    }

    // Health: the reporter, the registries and the checks' qualifiers; OpenAPI: the document service
    private void addHealthAndOpenApiBeans(Map<String, InjectableBean<?>> beans) {
    }

    // Reactive messaging: lifecycle, channels, connectors, emitters, and the fault tolerance of the consumers
    private void addMessagingBeans(Map<String, InjectableBean<?>> beans) {
    }

    // REST: the Jackson readers and writers, the context producers and the framework exception mappers
    private void addRestBeans(Map<String, InjectableBean<?>> beans) {
        // The context producers: the request's Providers
        beans.put("DtP-EhZA5L6sjFmXGG2E86nEsM8", new io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_Bean());
        beans.put("3h0RwO30CHo6rN3NOshtPVy3WRw",
                new io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_Bean(
                        (Supplier) beans.get("DtP-EhZA5L6sjFmXGG2E86nEsM8")));
        // The Jackson readers and writers, handed the ObjectMapper (and the Providers)
        beans.put("yRfZRVWjf5yeVWAdwxUChTx6GDs", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter_Bean(
                (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k")));
        beans.put("aFHXtwBcTGWoU4y5yf1YtRk1in8", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader_Bean(
                (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k")));
        beans.put("59X2LbHX5_ZyidKhaHM3qpAJDQE", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyReader_Bean(
                (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k"), (Supplier) beans.get("3h0RwO30CHo6rN3NOshtPVy3WRw")));
        beans.put("gPsKPim82hP3ok2h9lUuRtQfVuc", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyWriter_Bean(
                (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k"), (Supplier) beans.get("3h0RwO30CHo6rN3NOshtPVy3WRw")));
        // The framework exception mappers and the handlers generated around them
        beans.put("P3VJnLGIib7eZpf77EZ8jxdztNo", new io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper_Bean());
        beans.put("fiQ2J50zzVxSbnC9v6AmbBqmanY", new io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper_Bean());
        beans.put("j1KD29t5pDhz2I0afP_Fg8VsH4E", new io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper_Bean());
        beans.put("C2kzPFKrANFund4QUYPzfMfwFjs",
                new io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle_Bean(
                        (Supplier) beans.get("P3VJnLGIib7eZpf77EZ8jxdztNo")));
        beans.put("Lj3xVMYqLC7KCBSgAlzQ_ajmrPw",
                new io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$GeneratedExceptionHandlerFor$AuthenticationFailedException$OfMethod$handle_Bean(
                        (Supplier) beans.get("fiQ2J50zzVxSbnC9v6AmbBqmanY")));
        beans.put("Q28SNWhx-Z-lNNJ0JRKapDrNgDw",
                new io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$GeneratedExceptionHandlerFor$InvalidDefinitionException$OfMethod$toResponse_Bean(
                        (Supplier) beans.get("j1KD29t5pDhz2I0afP_Fg8VsH4E")));
    }

    // Config properties, Jackson and the Vert.x producers that the application's beans are handed
    private void addCoreBeans(Map<String, InjectableBean<?>> beans) {
        // @ConfigProperty producers of the config producer registered with the HTTP beans
        beans.put("-_zgy3bl4qipM9C9GbEHq0S6WnU",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_dhQE7qVWDdkn_iwoTirb1GnLaWs_Bean(
                        (Supplier) beans.get("QdZg1cXs34dPRiG8Uz7lyUDudlo")));
        beans.put("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getLongValue_RpxcpcPhuZFYZcelIYsuy_zhtvE_Bean(
                        (Supplier) beans.get("QdZg1cXs34dPRiG8Uz7lyUDudlo")));
        beans.put("AXYhP9m3tJ7XM6ttU9hSVP0JBUk",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalConfigProperty_VHm2mWLGhAnq75zRt_BWyTWu_IE_Bean(
                        (Supplier) beans.get("QdZg1cXs34dPRiG8Uz7lyUDudlo")));
        beans.put("n1L6MSuzWWknanDM7FzOOur37PA",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_Slb1_DO4BbQxgDjjOw2BuNv12_I_Bean(
                        (Supplier) beans.get("QdZg1cXs34dPRiG8Uz7lyUDudlo")));
        // Jackson: the object mapper, its config and support, and the framework's customizers (the
        // application's customizer is registered with the application's beans; the mapper finds all by type)
        beans.put("U_XK1FjFo9t-dVTfbxYdif9EbUU",
                new io.quarkus.jackson.runtime.JacksonBuildTimeConfig_U_XK1FjFo9t_dVTfbxYdif9EbUU_Synthetic_Bean());
        beans.put("fRqO007voVblR_BoQkAFpaGPHtI",
                new io.quarkus.jackson.runtime.JacksonSupport_fRqO007voVblR_BoQkAFpaGPHtI_Synthetic_Bean());
        beans.put("kc3P4gbsTBL_Xz4iSuVtQ6FQP_8", new io.quarkus.jackson.runtime.VertxHybridPoolObjectMapperCustomizer_Bean());
        beans.put("i-4rYv1Pyh6ZpctNTYfjIIb-Myg",
                new io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean());
        beans.put("d3OszmtYcfJEgu_EqbsiytgZg5I", new io.quarkus.jackson.runtime.ObjectMapperProducer_Bean());
        beans.put("9SDuiV8v87J2ZUi6goJuuKNan1k",
                new io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_0pJSAzCVhvpc3iOoOyAlWRwtODI_Bean(
                        (Supplier) beans.get("d3OszmtYcfJEgu_EqbsiytgZg5I"), (Supplier) beans.get("U_XK1FjFo9t-dVTfbxYdif9EbUU"),
                        (Supplier) beans.get("fRqO007voVblR_BoQkAFpaGPHtI")));
        // Vert.x: the Mutiny form of the Vert.x instance registered with the data beans
        beans.put("vp275ZZxGKm2mmG97dNkv007YMI", new io.quarkus.vertx.runtime.VertxProducer_Bean());
        beans.put("G8cYQD0Y7aDf8FSRE0-Y5NdBbdg",
                new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_1b770kSoqIT9CP_xCNF0x_c4wtM_Bean(
                        (Supplier) beans.get("vp275ZZxGKm2mmG97dNkv007YMI"), (Supplier) beans.get("LWrsYRaP0Jv92xLS2Ep8aqzdJ1k")));
    }

    // The application's beans, after the framework beans they are handed
    private void addAppBeans(Map<String, InjectableBean<?>> beans) {
        beans.put("E9Cw8c-l-RiEIr2XWR5Dp7fdT2A", new org.kie.kogito.jobs.service.stream.JobStreamsEventPublisher_Bean());
        beans.put("i5R3wKLxUqp2-6Q1TOybxgQ-Fek", new org.kie.kogito.jobs.service.executor.DefaultJobExecutorResolver_Bean());
        beans.put("eaiDCWwbvtjN8u_iVgAXGSpYI70", new org.kie.kogito.jobs.service.repository.marshaller.RecipientMarshaller_Bean());
        beans.put("Ym8_Kfe2mnjWIBaINPK4qY20fus", new org.kie.kogito.jobs.service.repository.impl.InMemoryConfiguration_Bean());
        beans.put("j8Cul1alhHwSWT3gftblg4RDZeA", new org.kie.kogito.jobs.service.json.JacksonConfiguration_Bean());
        beans.put("0rCd_RqyRzYSrIqKgkwgv58SsSM", new org.kie.kogito.jobs.service.repository.marshaller.TriggerMarshaller_Bean());
        beans.put("FkSQP4y8xApa46DGtzxqH6CcgqQ", new org.kie.kogito.jobs.service.validation.RecipientValidatorProvider_Bean());
        beans.put("soAGx3n0YaRbzKFLb6JOM5gElK8", new org.kie.kogito.jobs.service.scheduler.impl.VertxTimerServiceScheduler_Bean((Supplier) beans.get("G8cYQD0Y7aDf8FSRE0-Y5NdBbdg")));
        beans.put("9u_Z7g4fipkAUXOy90vzQAv15nE", new org.kie.kogito.jobs.service.repository.postgresql.PostgreSqlJobRepository_Bean((Supplier) beans.get("LWrsYRaP0Jv92xLS2Ep8aqzdJ1k"), (Supplier) beans.get("E9Cw8c-l-RiEIr2XWR5Dp7fdT2A"), (Supplier) beans.get("Ly1M_jXJtinTvrqFDvbMm7TSXGc"), (Supplier) beans.get("0rCd_RqyRzYSrIqKgkwgv58SsSM"), (Supplier) beans.get("eaiDCWwbvtjN8u_iVgAXGSpYI70")));
        beans.put("Xx3Ab7mu3aFVkupNngL6-csxDeU", new org.kie.kogito.jobs.service.validation.JobValidator_Bean((Supplier) beans.get("FkSQP4y8xApa46DGtzxqH6CcgqQ")));
        beans.put("TgpnoHuvxGZnFEVABgSNexk7qxM", new org.kie.kogito.jobs.service.validation.RecipientInstanceValidator_Bean((Supplier) beans.get("FkSQP4y8xApa46DGtzxqH6CcgqQ")));
        beans.put("d9cn059waT8WnVFXfz0nHWF7PyQ", new org.kie.kogito.jobs.service.repository.postgresql.PostgreSqlJobServiceManagementRepository_Bean((Supplier) beans.get("Ly1M_jXJtinTvrqFDvbMm7TSXGc")));
        beans.put("U2c2qm2WQk4EepXboDuZQKqla0o", new org.kie.kogito.jobs.service.management.JobServiceInstanceManager_Bean((Supplier) beans.get("d9cn059waT8WnVFXfz0nHWF7PyQ"), (Supplier) beans.get("G8cYQD0Y7aDf8FSRE0-Y5NdBbdg")));
        beans.put("Jaa1pHG9H0nmA0FFgGgJqlTLhgA", new org.kie.kogito.jobs.service.validation.JobDetailsValidator_Bean((Supplier) beans.get("TgpnoHuvxGZnFEVABgSNexk7qxM")));
        beans.put("t72tP--MW7W8VPWhSg0LZAcKJ6Y", new org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler_Bean((Supplier) beans.get("9u_Z7g4fipkAUXOy90vzQAv15nE"), (Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q"), (Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q"), (Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q"), (Supplier) beans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw"), (Supplier) beans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw"), (Supplier) beans.get("i5R3wKLxUqp2-6Q1TOybxgQ-Fek"), (Supplier) beans.get("soAGx3n0YaRbzKFLb6JOM5gElK8")));
        beans.put("urBPE8Z6eCnLiEfTq2ZfxRbZpMA", new org.kie.kogito.job.http.recipient.HttpRecipientValidator_Bean((Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q")));
        beans.put("lxOXNMe-Wwf293p0SWFy4WOYZKQ", new org.kie.kogito.jobs.service.management.JobServiceLeaderHealthCheck_Bean());
        beans.put("OFq2nny1ISlyoY3ewJdNIXXadso", new org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaConfiguration_Bean((Supplier) beans.get("G8cYQD0Y7aDf8FSRE0-Y5NdBbdg"), (Supplier) beans.get("AXYhP9m3tJ7XM6ttU9hSVP0JBUk"), (Supplier) beans.get("n1L6MSuzWWknanDM7FzOOur37PA")));
        beans.put("WWtM5c2A1QS-9yYrIHPKKsZAJCU", new org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer_Bean((Supplier) beans.get("t72tP--MW7W8VPWhSg0LZAcKJ6Y"), (Supplier) beans.get("9u_Z7g4fipkAUXOy90vzQAv15nE"), (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k"), (Supplier) beans.get("iIuISOzBD3Imh_VN0au5yAkWD3w")));
        beans.put("82fZyGNuI9w-9CTPtmdf9DTZ7YQ", new org.kie.kogito.job.sink.recipient.SinkJobExecutor_Bean((Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q"), (Supplier) beans.get("G8cYQD0Y7aDf8FSRE0-Y5NdBbdg"), (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k")));
        beans.put("wW-naiSK4eTaa-Pwf_IV3N-IDms", new org.kie.kogito.jobs.service.resource.CallbackResourceTest_Bean());
        beans.put("XSe1t_HlDdKBOpG8eHX-DvULVME", new org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaJobStreams_Bean((Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k"), (Supplier) beans.get("AXYhP9m3tJ7XM6ttU9hSVP0JBUk"), (Supplier) beans.get("paZdSR1bplIjbHkenK28yT08hHQ"), (Supplier) beans.get("n1L6MSuzWWknanDM7FzOOur37PA")));
        beans.put("NucIIkergP88STRTAZ-71kuOhf0", new org.kie.kogito.jobs.service.resource.v2.JobResourceV2_Bean((Supplier) beans.get("9u_Z7g4fipkAUXOy90vzQAv15nE"), (Supplier) beans.get("Xx3Ab7mu3aFVkupNngL6-csxDeU"), (Supplier) beans.get("t72tP--MW7W8VPWhSg0LZAcKJ6Y")));
        beans.put("KPbRuur3bES8RFhL1H_GyUtOJm8", new org.kie.kogito.jobs.service.resource.error.InvalidScheduleTimeExceptionMapper_Bean());
        beans.put("ivcTeShHgzF1vpqF4_KVHTRQmSc", new org.kie.kogito.job.http.recipient.HttpJobExecutor_Bean((Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q"), (Supplier) beans.get("G8cYQD0Y7aDf8FSRE0-Y5NdBbdg"), (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k")));
        beans.put("k4F3qB0XfYtSKBA5WsxBMbtU8OU", new org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck_Bean());
        beans.put("ugoaeOeAKvsM24Tq0hT7OvAZfDw", new org.kie.kogito.jobs.service.management.HttpGatekeeperFilter_Bean((Supplier) beans.get("n1L6MSuzWWknanDM7FzOOur37PA")));
        beans.put("QpoqPVLSYgbnDujrxCkG0d_x8zE", new org.kie.kogito.jobs.service.resource.error.JobValidationExceptionMapper_Bean());
        beans.put("9w8TwzWyfIa2uARjBZz0y9RoM6M", new org.kie.kogito.jobs.service.messaging.kafka.KafkaMessagingHandler_Bean((Supplier) beans.get("AnjpJ_VkVIJGl9v6iOwZ_7LVFSY")));
        beans.put("bVmsBXgJUD_9Jucl8DYobzetfeE", new org.kie.kogito.jobs.service.scheduler.JobSchedulerManager_Bean((Supplier) beans.get("n1L6MSuzWWknanDM7FzOOur37PA"), (Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q"), (Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q"), (Supplier) beans.get("-_zgy3bl4qipM9C9GbEHq0S6WnU"), (Supplier) beans.get("9u_Z7g4fipkAUXOy90vzQAv15nE"), (Supplier) beans.get("t72tP--MW7W8VPWhSg0LZAcKJ6Y"), (Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q"), (Supplier) beans.get("G8cYQD0Y7aDf8FSRE0-Y5NdBbdg")));
        beans.put("IWIZmhW_PJh9lYvJVZYaSO8p_Vg", new org.kie.kogito.jobs.service.resource.error.NotFoundExceptionMapper_Bean());
        beans.put("Kp5SXdzNG4CTVhJrjz44ry2GZkk", new org.kie.kogito.jobs.service.resource.JobServiceManagementResource_Bean());
        beans.put("6WnntDzKKvDLbmOz4Y95Q12Mxcs", new org.kie.kogito.jobs.service.resource.error.DefaultExceptionMapper_Bean());
        beans.put("FLkuPElLS7EwgatAjjmVr0qQ6Fk", new org.kie.kogito.jobs.service.resource.error.IllegalArgumentExceptionMapper_Bean());
        beans.put("1-BCqre06_aadG0GYUZKAyurhYY", new org.kie.kogito.jobs.service.messaging.http.stream.HttpJobStreams_Bean((Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k"), (Supplier) beans.get("AXYhP9m3tJ7XM6ttU9hSVP0JBUk"), (Supplier) beans.get("paZdSR1bplIjbHkenK28yT08hHQ"), (Supplier) beans.get("n1L6MSuzWWknanDM7FzOOur37PA")));
        beans.put("AWg1LkqT6PC65HkphdYYs_jv7g4", new org.kie.kogito.jobs.service.resource.JobResource_Bean((Supplier) beans.get("Jaa1pHG9H0nmA0FFgGgJqlTLhgA"), (Supplier) beans.get("9u_Z7g4fipkAUXOy90vzQAv15nE"), (Supplier) beans.get("t72tP--MW7W8VPWhSg0LZAcKJ6Y")));
        beans.put("x0MbaexYZYaS98lLHMOUnYo9utk", new org.kie.kogito.job.sink.recipient.SinkRecipientValidator_Bean((Supplier) beans.get("_HwEAd3U5SS5rQOtWIt7D5ZHl2Q")));
        beans.put("fElRFemmO9WinCY6ga8DD4n8s78", new org.kie.kogito.jobs.service.messaging.http.CloudEventConverter_Bean());
        beans.put("np1skA_EYnI66imXszd1zPzq2g8", new org.kie.kogito.jobs.service.messaging.http.health.knative.KSinkInjectionHealthCheck_Bean());
        beans.put("tNZ0r1ups8CkwxKCpwZ28ti_Hn0", new org.kie.kogito.jobs.service.messaging.http.v2.HttpReactiveMessagingEventConsumer_Bean((Supplier) beans.get("t72tP--MW7W8VPWhSg0LZAcKJ6Y"), (Supplier) beans.get("9u_Z7g4fipkAUXOy90vzQAv15nE"), (Supplier) beans.get("9SDuiV8v87J2ZUi6goJuuKNan1k"), (Supplier) beans.get("iIuISOzBD3Imh_VN0au5yAkWD3w")));
        beans.put("dG3DRVqTvqIVs4rktoKHeIf-ACg", new org.kie.kogito.jobs.service.repository.impl.InMemoryConfiguration_ProducerMethod_inMemoryHealthCheck_rhPKpWFcEAnyns7SDuX1Hv_lAec_Bean((Supplier) beans.get("Ym8_Kfe2mnjWIBaINPK4qY20fus")));
        beans.put("rQLWt_OeG0AqjYJFlCwFHZe2pKs", new org.kie.kogito.jobs.service.json.JacksonConfiguration_ProducerMethod_customizer_LKlES5NfzJzWbJs2aopUSjRscNo_Bean((Supplier) beans.get("j8Cul1alhHwSWT3gftblg4RDZeA")));
    }

    // HTTP security: authentication, authorization and the path policies
    private void addHttpBeans(Map<String, InjectableBean<?>> beans) {
        // Classes named in full here, so that this method needs no imports of its own
        beans.put("O21SD4Dd7O9pJlhAhj-ZisiUf0g",
                new io.quarkus.vertx.http.runtime.HttpConfiguration_O21SD4Dd7O9pJlhAhj_ZisiUf0g_Synthetic_Bean());
        beans.put("hNo26dG8wWjAyQw00AzzomJJuTs",
                new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig_hNo26dG8wWjAyQw00AzzomJJuTs_Synthetic_Bean());
        beans.put("itIqF6vKL9tBjUBiFDkhshcSqO8", new io.quarkus.security.spi.runtime.AuthorizationController_Bean());
        beans.put("Pn4Vt51SJF9pyV1diz4pwHm0XFA",
                new io.quarkus.security.spi.runtime.SecurityCheckStorage_Pn4Vt51SJF9pyV1diz4pwHm0XFA_Synthetic_Bean());
        beans.put("0_6n6EmChCiiDdd8HelptG_A0AE", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean());
        beans.put("iQiM98kmeOw55mb2gDl1IeNWKPw",
                new io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_Bean(
                        (Supplier) beans.get("0_6n6EmChCiiDdd8HelptG_A0AE")));
        beans.put("QdZg1cXs34dPRiG8Uz7lyUDudlo", new io.smallrye.config.inject.ConfigProducer_Bean());
        beans.put("C7-z9VomcZ-4mpIBJIN7wb4XuBw",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_vanAxwNEeXT5HCx4jOWn3otsCog_Bean(
                        (Supplier) beans.get("QdZg1cXs34dPRiG8Uz7lyUDudlo")));
        beans.put("wO5FjpagEewb2RhDOaJZ6lf4ffk", new io.quarkus.vertx.http.runtime.security.VertxBlockingSecurityExecutor_Bean(
                (Supplier) beans.get("LWrsYRaP0Jv92xLS2Ep8aqzdJ1k")));
        beans.put("r_KSpg8ubODj35-LExTieWXbxwo", new io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean(
                (Supplier) beans.get("wO5FjpagEewb2RhDOaJZ6lf4ffk")));
        beans.put("8_76GnI0oMq_T-rPM7hiNcI1g3Q",
                new io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_kfECvhsqeBIW24qB5qtLmxqE8Dw_Bean(
                        (Supplier) beans.get("r_KSpg8ubODj35-LExTieWXbxwo")));
        beans.put("sU9Fe8H4ZUWUB8eppNQeV2RiHP4",
                new io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_Bean(
                        (Supplier) beans.get("r_KSpg8ubODj35-LExTieWXbxwo")));
        beans.put("Qby7zgDOyRL0j3YxdYwwuXFQIeE", new io.quarkus.security.runtime.SecurityIdentityAssociation_Bean(
                (Supplier) beans.get("8_76GnI0oMq_T-rPM7hiNcI1g3Q")));
        beans.put("2FpNBDZuHCsmQPwJz9rMYTXcpss", new io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean(
                (Supplier) beans.get("8_76GnI0oMq_T-rPM7hiNcI1g3Q"), (Supplier) beans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw")));
        beans.put("MC28hvJZ_yUlf3GAbQvnK47QCT4", new io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean(
                (Supplier) beans.get("O21SD4Dd7O9pJlhAhj-ZisiUf0g"), (Supplier) beans.get("hNo26dG8wWjAyQw00AzzomJJuTs")));
        beans.put("yAEkrt5JFhZ__O2exEyDr7_sa_4", new io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean(
                (Supplier) beans.get("2FpNBDZuHCsmQPwJz9rMYTXcpss"), (Supplier) beans.get("8_76GnI0oMq_T-rPM7hiNcI1g3Q"),
                (Supplier) beans.get("itIqF6vKL9tBjUBiFDkhshcSqO8"), (Supplier) beans.get("wO5FjpagEewb2RhDOaJZ6lf4ffk"),
                (Supplier) beans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw")));
    }

    // Data sources, transactions, Flyway and the reactive PostgreSQL pool
    private void addDataBeans(Map<String, InjectableBean<?>> beans) {
        // Config mappings and config roots
        beans.put("8npsxfty7-Hp2nvrt1STTNY2yLo", new io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig_8npsxfty7_Hp2nvrt1STTNY2yLo_Synthetic_Bean());
        beans.put("czTRkc2dDdSja8j__vIEIejWrhI", new io.quarkus.datasource.runtime.DataSourcesRuntimeConfig_czTRkc2dDdSja8j__vIEIejWrhI_Synthetic_Bean());
        beans.put("VHv7eWJ8yqC9xdWbxEt4CPa3vn4", new io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig_VHv7eWJ8yqC9xdWbxEt4CPa3vn4_Synthetic_Bean());
        beans.put("8d-bgduQD0yeBkEB83n_UYizwgs", new io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig_8d_bgduQD0yeBkEB83n_UYizwgs_Synthetic_Bean());
        beans.put("MKzEHArNhGunkQwKzv5ymgPLeEs", new io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration_MKzEHArNhGunkQwKzv5ymgPLeEs_Synthetic_Bean());
        beans.put("6p63859UTsdBsQl5QZUyWN5QmEk", new io.quarkus.flyway.runtime.FlywayRuntimeConfig_6p63859UTsdBsQl5QZUyWN5QmEk_Synthetic_Bean());
        beans.put("SJRk-E1aYWQS9Fke3n0mJo_-724", new io.quarkus.flyway.runtime.FlywayBuildTimeConfig_SJRk_E1aYWQS9Fke3n0mJo__724_Synthetic_Bean());
        // What the steps recorded: data source support, the Agroal entries, the Vert.x instance
        beans.put("svmyPJfgLUOBzT7zpcDjIrSgwlc", new io.quarkus.datasource.runtime.DataSourceSupport_svmyPJfgLUOBzT7zpcDjIrSgwlc_Synthetic_Bean());
        beans.put("0nl_-foDF67NpFcjSUDW04gCgj4", new io.quarkus.agroal.runtime.AgroalDataSourceSupport_0nl__foDF67NpFcjSUDW04gCgj4_Synthetic_Bean());
        beans.put("LWrsYRaP0Jv92xLS2Ep8aqzdJ1k", new io.vertx.core.Vertx_LWrsYRaP0Jv92xLS2Ep8aqzdJ1k_Synthetic_Bean());
        // Transactions
        beans.put("ol81PNK5K-jPtG8Wb8uxqBBB9cM", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_Bean());
        beans.put("7W7Kq9qWciMxgG-UlGv2CW3huaA", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionManager_Os6a0HTynkqxcHcQ_YQRuvEP3gk_Bean(
                (Supplier) beans.get("ol81PNK5K-jPtG8Wb8uxqBBB9cM")));
        beans.put("B29920Sn__tNgdVUsGEopkU9MAQ", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_qapO3c7zCpnoFWv_CWEfUJIoED4_Bean(
                (Supplier) beans.get("ol81PNK5K-jPtG8Wb8uxqBBB9cM")));
        beans.put("EKv88Z3XgX-k7ANExaWImy2EVMI", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_Bean(
                (Supplier) beans.get("ol81PNK5K-jPtG8Wb8uxqBBB9cM")));
        // JDBC: the connection configurers of the postgresql kind, DataSources and the data source
        beans.put("OxMW0xOW_ty2qzMWfPBRolLb-LE", new io.quarkus.jdbc.postgresql.runtime.PostgreSQLAgroalConnectionConfigurer_Bean());
        beans.put("EItKcAShWxisOgJf-ZlBPHZm2n0", new io.quarkiverse.embedded.postgresql.EmbeddedPostgreSQLConnectionConfigurer_Bean());
        beans.put("BhQ7CidsQNb4fDkX_G76qhHwW9M", new io.quarkus.agroal.runtime.DataSources_Bean(
                (Supplier) beans.get("8npsxfty7-Hp2nvrt1STTNY2yLo"), (Supplier) beans.get("czTRkc2dDdSja8j__vIEIejWrhI"),
                (Supplier) beans.get("VHv7eWJ8yqC9xdWbxEt4CPa3vn4"), (Supplier) beans.get("8d-bgduQD0yeBkEB83n_UYizwgs"),
                (Supplier) beans.get("MKzEHArNhGunkQwKzv5ymgPLeEs"), (Supplier) beans.get("7W7Kq9qWciMxgG-UlGv2CW3huaA"),
                (Supplier) beans.get("B29920Sn__tNgdVUsGEopkU9MAQ"), (Supplier) beans.get("EKv88Z3XgX-k7ANExaWImy2EVMI"),
                (Supplier) beans.get("svmyPJfgLUOBzT7zpcDjIrSgwlc"), (Supplier) beans.get("0nl_-foDF67NpFcjSUDW04gCgj4")));
        beans.put("sqqLi56D50iCdXmOjyjPSAxbLu0", new io.agroal.api.AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_Bean(
                (Supplier) beans.get("BhQ7CidsQNb4fDkX_G76qhHwW9M")));
        // Flyway over the default data source
        beans.put("mZv-EGqZ3ZZ3-cQodO6BsCS3ik0", new io.quarkus.flyway.runtime.FlywayContainerProducer_Bean(
                (Supplier) beans.get("6p63859UTsdBsQl5QZUyWN5QmEk"), (Supplier) beans.get("SJRk-E1aYWQS9Fke3n0mJo_-724")));
        beans.put("gDvb3qDiNBa1smOXl3eO3-4axqo", new io.quarkus.flyway.runtime.FlywayContainer_gDvb3qDiNBa1smOXl3eO3_4axqo_Synthetic_Bean(
                (Supplier) beans.get("BhQ7CidsQNb4fDkX_G76qhHwW9M"), (Supplier) beans.get("mZv-EGqZ3ZZ3-cQodO6BsCS3ik0")));
        beans.put("Up7xtfSzNyp7SZPy-BVBZSYWSmo", new org.flywaydb.core.Flyway_Up7xtfSzNyp7SZPy_BVBZSYWSmo_Synthetic_Bean(
                (Supplier) beans.get("gDvb3qDiNBa1smOXl3eO3-4axqo")));
        // The reactive pool, Vert.x and Mutiny forms
        beans.put("7weXgYHcaRck_k2l7dGKfXZMdD8", new io.vertx.pgclient.PgPool_7weXgYHcaRck_k2l7dGKfXZMdD8_Synthetic_Bean(
                (Supplier) beans.get("svmyPJfgLUOBzT7zpcDjIrSgwlc")));
        beans.put("Ly1M_jXJtinTvrqFDvbMm7TSXGc", new io.vertx.mutiny.pgclient.PgPool_Ly1M_jXJtinTvrqFDvbMm7TSXGc_Synthetic_Bean(
                (Supplier) beans.get("svmyPJfgLUOBzT7zpcDjIrSgwlc"), (Supplier) beans.get("7weXgYHcaRck_k2l7dGKfXZMdD8")));
    }

    private void addObservers(Map<String, InjectableBean<?>> beans, List<InjectableObserverMethod<?>> observers) {
        observers.add(new org.kie.kogito.jobs.service.management.JobServiceInstanceManager_Observer_onShutdown_j4dL3EIFPKlQ5w2kXzS1v4UaOxk((Supplier) beans.get("U2c2qm2WQk4EepXboDuZQKqla0o")));
        observers.add(new org.kie.kogito.jobs.service.management.JobServiceLeaderHealthCheck_Observer_onMessagingStatusChange_alXMSLVTGO1yB9QAiSHJBWPDf_w((Supplier) beans.get("lxOXNMe-Wwf293p0SWFy4WOYZKQ")));
        observers.add(new org.kie.kogito.jobs.service.management.JobServiceInstanceManager_Observer_startup_KpuOv4ZcBT7Vf6qqDvDcQBu5KrA((Supplier) beans.get("U2c2qm2WQk4EepXboDuZQKqla0o")));
        observers.add(new org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaConfiguration_Observer_topicConfiguration_OzZPbXPzp_pYzqBU0x1nS1g_j0Q((Supplier) beans.get("OFq2nny1ISlyoY3ewJdNIXXadso")));
        observers.add(new org.kie.kogito.jobs.service.scheduler.JobSchedulerManagerHealthCheck_Observer_onJobSchedulerManagerStatusChange_iBIHw9cn2VnqRZwC3W_N2A5WI_c((Supplier) beans.get("k4F3qB0XfYtSKBA5WsxBMbtU8OU")));
        observers.add(new org.kie.kogito.jobs.service.management.JobServiceInstanceManager_Observer_onReleaseLeader_SMBBLegD9BjEib_sE41Gj3Zg4ok((Supplier) beans.get("U2c2qm2WQk4EepXboDuZQKqla0o")));
        observers.add(new org.kie.kogito.jobs.service.scheduler.JobSchedulerManager_Observer_onMessagingStatusChange_zhi6Gkc6aveXKWacBQQMliF0qBk((Supplier) beans.get("bVmsBXgJUD_9Jucl8DYobzetfeE")));
        observers.add(new org.kie.kogito.jobs.service.management.HttpGatekeeperFilter_Observer_onMessagingStatusChange_jybKVR7duZo0XB3n6gCpwV_vFZA((Supplier) beans.get("ugoaeOeAKvsM24Tq0hT7OvAZfDw")));
        observers.add(new org.kie.kogito.jobs.service.messaging.kafka.stream.KafkaConfiguration_Observer_Synthetic_v8DXGaI0ay0OxFFHq5vNxiXEwck());
    }
}
