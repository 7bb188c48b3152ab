/*
 * Adapts the injected NativeInvalidDefinitionExceptionMapper to the framework's exception-mapper
 * contract. It passes the exception on together with details of the resource being invoked.
 */
package io.quarkus.resteasy.reactive.jackson.runtime.mappers;

import jakarta.inject.Inject;
import jakarta.ws.rs.core.Response;

import org.jboss.resteasy.reactive.server.SimpleResourceInfo;
import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.mapping.RuntimeResource;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveExceptionMapper;
import org.jboss.resteasy.reactive.server.spi.ServerRequestContext;

import com.fasterxml.jackson.databind.exc.InvalidDefinitionException;

/**
 * The exception mapper for InvalidDefinitionException that the REST deployment registers: it hands
 * the exception to NativeInvalidDefinitionExceptionMapper with the resource that was called.
 */
public class NativeInvalidDefinitionExceptionMapper$GeneratedExceptionHandlerFor$InvalidDefinitionException$OfMethod$toResponse
        implements ResteasyReactiveExceptionMapper<InvalidDefinitionException> {

    private final NativeInvalidDefinitionExceptionMapper delegate;

    /**
     * The delegate arrives through this injected constructor and serves every later call.
     */
    @Inject
    public NativeInvalidDefinitionExceptionMapper$GeneratedExceptionHandlerFor$InvalidDefinitionException$OfMethod$toResponse(
            NativeInvalidDefinitionExceptionMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public Response toResponse(InvalidDefinitionException exception) {
        // Only the overload taking a ServerRequestContext does any work; calling this one throws
        // IllegalStateException.
        throw new IllegalStateException("This should never be called");
    }

    @Override
    public Response toResponse(InvalidDefinitionException exception, ServerRequestContext context) {
        // Assumes the context is a ResteasyReactiveRequestContext; any other implementation fails
        // here with ClassCastException.
        RuntimeResource target = ((ResteasyReactiveRequestContext) context).getTarget();
        // A null target becomes the shared NullValues instance, so the delegate always receives
        // non-null resource info.
        return delegate.toResponse(exception, target != null ? target.getSimplifiedResourceInfo() : SimpleResourceInfo.NullValues.INSTANCE);
    }
}
