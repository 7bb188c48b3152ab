package io.quarkus.reactivemessaging.http.runtime.serializers;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * A factory for serializers
 */
@ApplicationScoped
public class SerializerFactory extends SerializerFactoryBase {
    /**
     * This should be implemented in derived classes to register any additional serializers
     */
    protected void initAdditionalSerializers() {
    }
}
