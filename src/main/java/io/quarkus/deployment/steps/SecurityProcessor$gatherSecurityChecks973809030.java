/*
 * Startup task that builds the table of security checks that security interceptors use. It first
 * creates nine check objects and stores each under its own key: three permitAll, three
 * authenticated, two denyAll and one rolesAllowed. It then starts a builder, also stored under a
 * key, and makes eleven addMethod calls. Each call names an interceptor method by class name,
 * method name and parameter type names, and pairs it with one stored check. create then finishes
 * the builder. Every check and the builder must be stored before addMethod reads them back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks973809030 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] args) {

        SecurityCheckRecorder recorder = new SecurityCheckRecorder();

        // Checks of the same kind are still separate objects under separate keys. For example, the
        // keys 105, 106 and 107 go to three different permitAll registrations below.
        context.putValue("proxykey105", recorder.permitAll());

        context.putValue("proxykey106", recorder.permitAll());

        context.putValue("proxykey107", recorder.permitAll());

        context.putValue("proxykey108", recorder.authenticated());

        context.putValue("proxykey109", recorder.authenticated());

        context.putValue("proxykey110", recorder.authenticated());

        context.putValue("proxykey111", recorder.denyAll());

        context.putValue("proxykey112", recorder.denyAll());

        // The single roles check is reused for three registrations: the constructor and intercept
        // of one RolesAllowedInterceptor, and the constructor of the nested
        // RolesAllowedInterceptor below.
        context.putValue("proxykey113", recorder.rolesAllowed(new java.lang.String[] {
                "" }));

        // Every addMethod call below reads the builder back from this key, so they all add to the
        // same builder value.
        context.putValue("proxykey119", recorder.newBuilder());

        // A constructor is registered under the method name <init> with an empty parameter list.
        recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey119"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>",
                new java.lang.String[] {}, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey105"));

        recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey119"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>",
                new java.lang.String[] {}, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey111"));

        recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey119"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>",
                new java.lang.String[] {}, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey113"));

        // An intercept method lists its single InvocationContext parameter by fully qualified type
        // name. Together with the class and method names, this picks out one method.
        recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey119"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept",
                new java.lang.String[] {
                        "jakarta.interceptor.InvocationContext"
                },
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey106"));

        recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey119"),
                "io.quarkus.resteasy.reactive.server.runtime.StandardSecurityCheckInterceptor$PermitAllInterceptor",
                "<init>",
                new java.lang.String[] {}, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey107"));

        // The nested authenticated interceptor uses key 110. Keys 108 and 109 go to the
        // constructor and intercept of the other AuthenticatedInterceptor further down.
        recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey119"),
                "io.quarkus.resteasy.reactive.server.runtime.StandardSecurityCheckInterceptor$AuthenticatedInterceptor",
                "<init>",
                new java.lang.String[] {}, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey110"));

        recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey119"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept",
                new java.lang.String[] {
                        "jakarta.interceptor.InvocationContext"
                },
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey113"));

        recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey119"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>",
                new java.lang.String[] {}, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey108"));

        recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey119"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept",
                new java.lang.String[] {
                        "jakarta.interceptor.InvocationContext"
                },
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey112"));

        recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey119"),
                "io.quarkus.resteasy.reactive.server.runtime.StandardSecurityCheckInterceptor$RolesAllowedInterceptor",
                "<init>",
                new java.lang.String[] {}, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey113"));

        recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey119"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept",
                new java.lang.String[] {
                        "jakarta.interceptor.InvocationContext"
                },
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey109"));

        // create runs last, after all eleven addMethod calls, and receives the same builder value
        // they filled.
        recorder.create((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey119"));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {

        };
    }
}
