package io.smallrye.reactive.messaging.memory;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.eclipse.microprofile.config.Config;

/**
 * End of the interceptor chain of {@code getPublisher}: calls the method of the superclass with the
 * (possibly changed) parameter of the invocation context.
 */
public class InMemoryConnector_Subclass$$function$$3 implements BiFunction {

    @Override
    public Object apply(Object subclass, Object invocationContext) {
        // Taken from the invocation context so a Config the interceptor replaced is used;
        // superforward avoids re-entering the interceptor chain.
        Object arg = ((InvocationContext) invocationContext).getParameters()[0];
        return ((InMemoryConnector_Subclass) subclass).getPublisher$$superforward((Config) arg);
    }
}
