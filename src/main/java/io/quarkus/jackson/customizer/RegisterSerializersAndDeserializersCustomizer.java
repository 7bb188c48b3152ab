package io.quarkus.jackson.customizer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import io.quarkus.jackson.ObjectMapperCustomizer;
import io.quarkus.vertx.runtime.jackson.JsonArrayDeserializer;
import io.quarkus.vertx.runtime.jackson.JsonArraySerializer;
import io.quarkus.vertx.runtime.jackson.JsonObjectDeserializer;
import io.quarkus.vertx.runtime.jackson.JsonObjectSerializer;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

import jakarta.inject.Singleton;

/**
 * The customizer that the Jackson build step generates: it registers the (de)serializers of the
 * Vert.x JSON types and the java.time, JDK 8 and parameter names modules. With the Quarkus
 * customizer priority it runs after the application's customizers.
 */
@Singleton
public class RegisterSerializersAndDeserializersCustomizer implements ObjectMapperCustomizer {

    @Override
    public void customize(ObjectMapper objectMapper) {
        // One module carries all four Vert.x JSON mappings. They only take effect once the module
        // is registered on the mapper below.
        SimpleModule module = new SimpleModule("VertxTypes");
        module.addSerializer(JsonArray.class, new JsonArraySerializer());
        module.addDeserializer(JsonArray.class, new JsonArrayDeserializer());
        module.addSerializer(JsonObject.class, new JsonObjectSerializer());
        module.addDeserializer(JsonObject.class, new JsonObjectDeserializer());
        objectMapper.registerModule(module);
        // These modules cover java.time, JDK 8 types such as Optional, and constructor parameter
        // names. The customizer changes the mapper passed in and returns nothing.
        objectMapper.registerModule(new JavaTimeModule());
        objectMapper.registerModule(new Jdk8Module());
        objectMapper.registerModule(new ParameterNamesModule());
    }

    @Override
    public int priority() {
        return QUARKUS_CUSTOMIZER_PRIORITY;
    }
}
