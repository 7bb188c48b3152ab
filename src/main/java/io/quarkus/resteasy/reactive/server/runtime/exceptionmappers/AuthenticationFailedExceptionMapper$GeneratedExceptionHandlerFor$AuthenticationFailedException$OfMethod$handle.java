/*
 * Adapts AuthenticationFailedExceptionMapper to the asynchronous exception-mapper contract.
 * asyncResponse takes the Vert.x RoutingContext from the server request context and calls the
 * delegate's handle with it. It then hands the result to AsyncExceptionMappingUtil to finish the
 * response; the exception object itself is never passed to handle.
 */
package io.quarkus.resteasy.reactive.server.runtime.exceptionmappers;

import jakarta.inject.Inject;

import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.exceptionmappers.AsyncExceptionMappingUtil;
import org.jboss.resteasy.reactive.server.spi.AsyncExceptionMapperContext;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveAsyncExceptionMapper;

import io.quarkus.security.AuthenticationFailedException;
import io.vertx.ext.web.RoutingContext;

/**
 * The exception mapper for AuthenticationFailedException that the REST deployment registers: it hands the exception to
 * AuthenticationFailedExceptionMapper.handle with the request's routing context and answers with what that gives.
 */
public class AuthenticationFailedExceptionMapper$GeneratedExceptionHandlerFor$AuthenticationFailedException$OfMethod$handle implements ResteasyReactiveAsyncExceptionMapper<AuthenticationFailedException> {

    private final AuthenticationFailedExceptionMapper delegate;

    @Inject
    public AuthenticationFailedExceptionMapper$GeneratedExceptionHandlerFor$AuthenticationFailedException$OfMethod$handle(AuthenticationFailedExceptionMapper delegate) {
        // Supplied once at construction and never replaced.
        this.delegate = delegate;
    }

    @Override
    public void asyncResponse(AuthenticationFailedException exception, AsyncExceptionMapperContext context) {
        // The cast expects a ResteasyReactiveRequestContext; another context type would fail with
        // ClassCastException before handle runs.
        ResteasyReactiveRequestContext requestContext = (ResteasyReactiveRequestContext) context.serverRequestContext();
        AsyncExceptionMappingUtil.handleUniResponse(delegate.handle(requestContext.unwrap(RoutingContext.class)), context);
    }
}
