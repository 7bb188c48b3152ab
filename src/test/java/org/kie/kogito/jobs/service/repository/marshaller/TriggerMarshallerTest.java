/*
 * Round-trips timer triggers through TriggerMarshaller and checks that each restored trigger keeps
 * its firing progress. It also checks that an unknown classType is refused.
 */
package org.kie.kogito.jobs.service.repository.marshaller;

import io.vertx.core.json.JsonObject;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.kie.kogito.timer.Trigger;
import org.kie.kogito.timer.impl.IntervalTrigger;
import org.kie.kogito.timer.impl.SimpleTimerTrigger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class TriggerMarshallerTest {

    private static final Date START = new Date(1_700_000_000_000L);

    private final TriggerMarshaller marshaller = new TriggerMarshaller();

    @Test
    void triggersSurviveARoundTripWithTheirProgress() {
        // Repeat limit 3 and a 1000 ms period; one nextFireTime call uses up the fire at START, so
        // the restored copy must fire next at START + 1000.
        IntervalTrigger interval = new IntervalTrigger(START, 3, 1000);
        interval.nextFireTime();
        Trigger restored = roundTrip(interval);
        assertEquals(interval, restored);
        assertEquals(new Date(START.getTime() + 1000), restored.nextFireTime());

        SimpleTimerTrigger simple = new SimpleTimerTrigger(START);
        assertEquals(START, roundTrip(simple).nextFireTime());
        simple.nextFireTime();
        // A simple trigger that has already fired once is restored with no next fire time.
        assertNull(roundTrip(simple).hasNextFireTime());
    }

    @Test
    void unknownTriggerTypeIsRefused() {
        // classType names the trigger class, and an unsupported name makes unmarshall throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> marshaller.unmarshall(new JsonObject().put("classType", "other.Trigger")));
    }

    private Trigger roundTrip(Trigger trigger) {
        return marshaller.unmarshall(new JsonObject(marshaller.marshall(trigger).encode()));
    }
}
