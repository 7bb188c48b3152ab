/*
 * Tests the two timer triggers from a fixed start time. hasNextFireTime gives the next fire time
 * without moving on, nextFireTime gives it and moves on, and both give null once the trigger is
 * used up. For IntervalTrigger, the tests check the fire times start + n × period, resuming from a
 * given repeat count, a limit of -1 meaning no end, and the limit of 0 and period of 0 cases.
 */
package org.kie.kogito.timer.impl;

import java.util.Date;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class TriggersTest {

    /**
     * A fixed instant, so expected times are exact sums instead of values near the clock.
     */
    private static final Date START = new Date(1_700_000_000_000L);

    @Test
    void simpleTimerTriggerFiresOnceAtItsStartTime() {
        SimpleTimerTrigger trigger = new SimpleTimerTrigger(START);
        assertEquals(START, trigger.hasNextFireTime());
        // Asked twice, the peek gives the same time, which shows it does not use up the single
        // firing.
        assertEquals(START, trigger.hasNextFireTime());
        assertEquals(START, trigger.nextFireTime());
        assertNull(trigger.hasNextFireTime());
        assertNull(trigger.nextFireTime());
    }

    @Test
    void intervalTriggerFiresEveryPeriodUpToItsLimit() {
        // Start, repeat limit 3 and period 1000 ms: fires at start, start + 1000 and start + 2000.
        IntervalTrigger trigger = new IntervalTrigger(START, 3, 1000);
        assertEquals(START, trigger.hasNextFireTime());
        assertEquals(START, trigger.nextFireTime());
        assertEquals(at(1000), trigger.nextFireTime());
        assertEquals(at(2000), trigger.hasNextFireTime());
        assertEquals(at(2000), trigger.nextFireTime());
        // After the third firing the count equals the limit, and it stays 3 once the trigger is
        // used up.
        assertEquals(3, trigger.getRepeatCount());
        assertNull(trigger.hasNextFireTime());
        assertNull(trigger.nextFireTime());
        assertEquals(3, trigger.getRepeatCount());
    }

    @Test
    void intervalTriggerResumesFromItsRepeatCountAndWithoutLimitNeverEnds() {
        // The fourth argument resumes at repeat count 2, so only the third firing is left: 2 ×
        // 1000 gives start + 2000.
        IntervalTrigger resumed = new IntervalTrigger(START, 3, 1000, 2);
        assertEquals(at(2000), resumed.nextFireTime());
        assertNull(resumed.nextFireTime());

        // A limit of -1 never runs out; resuming at 1000 with period 500 gives 1000 × 500 = start
        // + 500000, and the next is 500 ms later.
        IntervalTrigger unlimited = new IntervalTrigger(START, -1, 500, 1000);
        assertEquals(at(500_000), unlimited.nextFireTime());
        assertEquals(at(500_500), unlimited.hasNextFireTime());

        assertNull(new IntervalTrigger(START, 0, 1000).hasNextFireTime());
        // A limit of 0 never fires, while a period of 0 is rejected when the trigger is built.
        assertThrows(IllegalArgumentException.class, () -> new IntervalTrigger(START, 2, 0));
    }

    private static Date at(long millisAfterStart) {
        return new Date(START.getTime() + millisAfterStart);
    }
}
