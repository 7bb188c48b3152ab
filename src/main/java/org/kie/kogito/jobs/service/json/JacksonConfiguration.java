package org.kie.kogito.jobs.service.json;

import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import io.cloudevents.jackson.JsonFormat;
import io.quarkus.jackson.ObjectMapperCustomizer;

import jakarta.enterprise.inject.Produces;
import jakarta.inject.Singleton;

/**
 * Sets up the application's object mapper: CloudEvents and java.time values read and write as JSON, times as
 * ISO-8601 text.
 */
public class JacksonConfiguration {

    @Produces
    @Singleton
    public ObjectMapperCustomizer customizer() {
        // JavaTimeModule lets OffsetDateTime fields such as TimerSchedule.startTime be read and
        // written. With timestamps disabled they become ISO-8601 text, not epoch numbers.
        return objectMapper -> objectMapper
                .registerModule(new JavaTimeModule())
                .registerModule(JsonFormat.getCloudEventJacksonModule())
                .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
    }
}
