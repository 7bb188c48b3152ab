/*
 * Converts the two supported timer triggers to JSON objects and back. Each start time is written
 * as epoch milliseconds, next to the trigger's class name, which tells unmarshall which
 * constructor to call. Any other trigger type, or stored JSON with an unknown classType, raises
 * IllegalArgumentException; null maps to null both ways.
 */
package org.kie.kogito.jobs.service.repository.marshaller;

import io.vertx.core.json.JsonObject;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.Date;

import org.kie.kogito.timer.Trigger;
import org.kie.kogito.timer.impl.IntervalTrigger;
import org.kie.kogito.timer.impl.SimpleTimerTrigger;

/**
 * Stores a trigger as JSON: {@code classType} names its class, times are milliseconds since the epoch.
 */
@ApplicationScoped
public class TriggerMarshaller implements Marshaller<Trigger, JsonObject> {

    static final String CLASS_TYPE = "classType";
    static final String START_TIME = "startTime";
    static final String FIRED = "fired";
    static final String REPEAT_LIMIT = "repeatLimit";
    static final String PERIOD = "period";
    static final String REPEAT_COUNT = "repeatCount";

    @Override
    public JsonObject marshall(Trigger value) {
        if (value == null) {
            return null;
        }
        if (value instanceof SimpleTimerTrigger) {
            SimpleTimerTrigger trigger = (SimpleTimerTrigger) value;
            // Example: a one-shot trigger starting 60000 ms after the epoch and not yet fired
            // becomes classType set to the SimpleTimerTrigger class name, startTime 60000 and
            // fired false.
            return new JsonObject()
                    .put(CLASS_TYPE, SimpleTimerTrigger.class.getName())
                    .put(START_TIME, trigger.getStartTime().getTime())
                    .put(FIRED, trigger.isFired());
        }
        if (value instanceof IntervalTrigger) {
            IntervalTrigger trigger = (IntervalTrigger) value;
            return new JsonObject()
                    .put(CLASS_TYPE, IntervalTrigger.class.getName())
                    .put(START_TIME, trigger.getStartTime().getTime())
                    .put(REPEAT_LIMIT, trigger.getRepeatLimit())
                    .put(PERIOD, trigger.getPeriod())
                    .put(REPEAT_COUNT, trigger.getRepeatCount());
        }
        throw new IllegalArgumentException("Unknown trigger type " + value.getClass().getName());
    }

    @Override
    public Trigger unmarshall(JsonObject tJson) {
        if (tJson == null) {
            return null;
        }
        String classType = tJson.getString(CLASS_TYPE);
        if (SimpleTimerTrigger.class.getName().equals(classType)) {
            // A stored trigger without fired reads as not fired; startTime must be present,
            // because the Date constructor takes a primitive long.
            return new SimpleTimerTrigger(new Date(tJson.getLong(START_TIME)), tJson.getBoolean(FIRED, false));
        }
        if (IntervalTrigger.class.getName().equals(classType)) {
            // A missing repeatCount reads as 0.
            return new IntervalTrigger(new Date(tJson.getLong(START_TIME)), tJson.getInteger(REPEAT_LIMIT),
                    tJson.getLong(PERIOD), tJson.getInteger(REPEAT_COUNT, 0));
        }
        // A missing classType gives null, which matches neither branch and ends in this exception.
        throw new IllegalArgumentException("Unknown trigger type " + classType);
    }
}
