/*
 * Used as the terminal step of the interceptor chain for getPublisherBuilder: it takes parameter 0
 * as the Config and calls the subclass's uninterceptedsuper-forward method.
 */
package io.quarkus.reactivemessaging.http.runtime;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.eclipse.microprofile.config.Config;

public class QuarkusHttpConnector_Subclass$$function$$1 implements BiFunction {
    public Object apply(Object subclass, Object invocationContext) {
        Object arc$ctxArg = ((InvocationContext) invocationContext).getParameters()[0];
        return ((QuarkusHttpConnector_Subclass) subclass).getPublisherBuilder$$superforward((Config) arc$ctxArg);
    }
}
