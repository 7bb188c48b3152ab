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
    }
}
