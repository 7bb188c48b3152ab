/*
 * Adapts UnauthorizedExceptionMapper to the asynchronous exception-mapper contract. asyncResponse
 * pulls the Vert.x RoutingContext out of the server request context and passes it to the
 * delegate's handle. AsyncExceptionMappingUtil then completes the response from what handle
 * returns; the UnauthorizedException argument is not forwarded.
 */
package io.quarkus.resteasy.reactive.server.runtime.exceptionmappers;

import jakarta.inject.Inject;

import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.exceptionmappers.AsyncExceptionMappingUtil;
import org.jboss.resteasy.reactive.server.spi.AsyncExceptionMapperContext;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveAsyncExceptionMapper;

import io.quarkus.security.UnauthorizedException;
import io.vertx.ext.web.RoutingContext;

/**
 * The exception mapper for UnauthorizedException that the REST deployment registers: it hands the exception to
 * UnauthorizedExceptionMapper.handle with the request's routing context and answers with what that gives.
 */
public class UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle implements ResteasyReactiveAsyncExceptionMapper<UnauthorizedException> {

    private final UnauthorizedExceptionMapper delegate;

    @Inject
    public UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle(UnauthorizedExceptionMapper delegate) {
        // Set once by the constructor and never changed.
        this.delegate = delegate;
    }

    @Override
    public void asyncResponse(UnauthorizedException exception, AsyncExceptionMapperContext context) {
        // Assumes a ResteasyReactiveRequestContext; any other server context type fails the cast
        // before handle is reached.
        ResteasyReactiveRequestContext requestContext = (ResteasyReactiveRequestContext) context.serverRequestContext();
        AsyncExceptionMappingUtil.handleUniResponse(delegate.handle(requestContext.unwrap(RoutingContext.class)), context);
    }
}
