package org.kie.kogito.jobs.service.api;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import org.kie.kogito.jobs.service.api.schedule.timer.TimerSchedule;

/**
 * When a job fires. The JSON property {@code type} names the kind.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        // "timer" is the only known type name, and the adapter accepts only TimerSchedule.
        @JsonSubTypes.Type(value = TimerSchedule.class, name = "timer")
})
public abstract class Schedule {
}
