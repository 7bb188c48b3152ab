package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

// Holds a set of handle slots, each guarded by its own lock, and a method per slot
// that takes the stored handle out and clears the slot.
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {

    /**
     * Each handle slot _N is paired with its own lock _Nl, so taking from one slot never waits on
     * the lock of another. The slots run from _2 to _64, which makes 63 slot and lock pairs. The
     * slots are volatile, so a read made without the lock still sees the latest stored handle or
     * null.
     */
    private volatile ContextInstanceHandle _2;
    private final Lock _2l;
    private volatile ContextInstanceHandle _3;
    private final Lock _3l;
    private volatile ContextInstanceHandle _4;
    private final Lock _4l;
    private volatile ContextInstanceHandle _5;
    private final Lock _5l;
    private volatile ContextInstanceHandle _6;
    private final Lock _6l;
    private volatile ContextInstanceHandle _7;
    private final Lock _7l;
    private volatile ContextInstanceHandle _8;
    private final Lock _8l;
    private volatile ContextInstanceHandle _9;
    private final Lock _9l;
    private volatile ContextInstanceHandle _10;
    private final Lock _10l;
    private volatile ContextInstanceHandle _11;
    private final Lock _11l;
    private volatile ContextInstanceHandle _12;
    private final Lock _12l;
    private volatile ContextInstanceHandle _13;
    private final Lock _13l;
    private volatile ContextInstanceHandle _14;
    private final Lock _14l;
    private volatile ContextInstanceHandle _15;
    private final Lock _15l;
    private volatile ContextInstanceHandle _16;
    private final Lock _16l;
    private volatile ContextInstanceHandle _17;
    private final Lock _17l;
    private volatile ContextInstanceHandle _18;
    private final Lock _18l;
    private volatile ContextInstanceHandle _19;
    private final Lock _19l;
    private volatile ContextInstanceHandle _20;
    private final Lock _20l;
    private volatile ContextInstanceHandle _21;
    private final Lock _21l;
    private volatile ContextInstanceHandle _22;
    private final Lock _22l;
    private volatile ContextInstanceHandle _23;
    private final Lock _23l;
    private volatile ContextInstanceHandle _24;
    private final Lock _24l;
    private volatile ContextInstanceHandle _25;
    private final Lock _25l;
    private volatile ContextInstanceHandle _26;
    private final Lock _26l;
    private volatile ContextInstanceHandle _27;
    private final Lock _27l;
    private volatile ContextInstanceHandle _28;
    private final Lock _28l;
    private volatile ContextInstanceHandle _29;
    private final Lock _29l = new ReentrantLock();
    private volatile ContextInstanceHandle _30;
    private final Lock _30l;
    private volatile ContextInstanceHandle _31;
    private final Lock _31l;
    private volatile ContextInstanceHandle _32;
    private final Lock _32l;
    private volatile ContextInstanceHandle _33;
    private final Lock _33l;
    private volatile ContextInstanceHandle _34;
    private final Lock _34l;
    private volatile ContextInstanceHandle _35;
    private final Lock _35l;
    private volatile ContextInstanceHandle _36;
    private final Lock _36l;
    private volatile ContextInstanceHandle _37;
    private final Lock _37l;
    private volatile ContextInstanceHandle _38;
    private final Lock _38l;
    private volatile ContextInstanceHandle _39;
    private final Lock _39l;
    private volatile ContextInstanceHandle _40;
    private final Lock _40l;
    private volatile ContextInstanceHandle _41;
    private final Lock _41l;
    private volatile ContextInstanceHandle _42;
    private final Lock _42l;
    private volatile ContextInstanceHandle _43;
    private final Lock _43l;
    private volatile ContextInstanceHandle _44;
    private final Lock _44l;
    private volatile ContextInstanceHandle _45;
    private final Lock _45l;
    private volatile ContextInstanceHandle _46;
    private final Lock _46l;
    private volatile ContextInstanceHandle _47;
    private final Lock _47l;
    private volatile ContextInstanceHandle _48;
    private final Lock _48l;
    private volatile ContextInstanceHandle _49;
    private final Lock _49l;
    private volatile ContextInstanceHandle _50;
    private final Lock _50l;
    private volatile ContextInstanceHandle _51;
    private final Lock _51l;
    private volatile ContextInstanceHandle _52;
    private final Lock _52l;
    private volatile ContextInstanceHandle _53;
    private final Lock _53l;
    private volatile ContextInstanceHandle _54;
    private final Lock _54l;
    private volatile ContextInstanceHandle _55;
    private final Lock _55l;
    private volatile ContextInstanceHandle _56;
    private final Lock _56l;
    private volatile ContextInstanceHandle _57;
    private final Lock _57l;
    private volatile ContextInstanceHandle _58;
    private final Lock _58l;
    private volatile ContextInstanceHandle _59;
    private final Lock _59l;
    private volatile ContextInstanceHandle _60;
    private final Lock _60l;
    private volatile ContextInstanceHandle _61;
    private final Lock _61l;
    private volatile ContextInstanceHandle _62;
    private final Lock _62l;
    private volatile ContextInstanceHandle _63;
    private final Lock _63l;
    private volatile ContextInstanceHandle _64;
    private final Lock _64l;

    /**
     * Takes the handle out of slot _2 and leaves the slot empty, returning null when the slot was
     * already empty. The read and the clear both happen under _2l, so two threads calling this at
     * once never both get the same handle: one gets it and the other gets null. Code that stores
     * into _2 must hold _2l as well. Otherwise a store landing between the read and the clear
     * would be overwritten with null and lost.
     */
    private ContextInstanceHandle r2() {
        // The lock is read into a local so the same Lock object is used for both lock() and
        // unlock().
        Lock lock = _2l;
        lock.lock();
        // The field is read once into a local so the value returned is the one that was cleared.
        // Reading _2 again after the clear would give null.
        ContextInstanceHandle ret = _2;
        // The write is skipped when the slot is already empty, which avoids a needless volatile
        // store. The result is null either way.
        if(ret != null) {
            _2 = null;
        }
        // Only a field read and a field write sit between lock() and unlock(), so the lock is
        // released on every normal path without a finally block.
        lock.unlock();
        return ret;
    }

    /**
     * r3 through r64 repeat r2 step for step, each using only its own slot _N and lock _Nl. Any
     * change to the order of steps in r2 has to be made in all of them, or the slots will stop
     * behaving alike.
     */
    private ContextInstanceHandle r3() {
        Lock lock = _3l;
        lock.lock();
        ContextInstanceHandle ret = _3;
        if(ret != null) {
            _3 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r4() {
        Lock lock = _4l;
        lock.lock();
        ContextInstanceHandle ret = _4;
        if(ret != null) {
            _4 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r5() {
        Lock lock = _5l;
        lock.lock();
        ContextInstanceHandle ret = _5;
        if(ret != null) {
            _5 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r6() {
        Lock lock = _6l;
        lock.lock();
        ContextInstanceHandle ret = _6;
        if(ret != null) {
            _6 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r7() {
        Lock lock = _7l;
        lock.lock();
        ContextInstanceHandle ret = _7;
        if(ret != null) {
            _7 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r8() {
        Lock lock = _8l;
        lock.lock();
        ContextInstanceHandle ret = _8;
        if(ret != null) {
            _8 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r9() {
        Lock lock = _9l;
        lock.lock();
        ContextInstanceHandle ret = _9;
        if(ret != null) {
            _9 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r10() {
        Lock lock = _10l;
        lock.lock();
        ContextInstanceHandle ret = _10;
        if(ret != null) {
            _10 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r11() {
        Lock lock = _11l;
        lock.lock();
        ContextInstanceHandle ret = _11;
        if(ret != null) {
            _11 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r12() {
        Lock lock = _12l;
        lock.lock();
        ContextInstanceHandle ret = _12;
        if(ret != null) {
            _12 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r13() {
        Lock lock = _13l;
        lock.lock();
        ContextInstanceHandle ret = _13;
        if(ret != null) {
            _13 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r14() {
        Lock lock = _14l;
        lock.lock();
        ContextInstanceHandle ret = _14;
        if(ret != null) {
            _14 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r15() {
        Lock lock = _15l;
        lock.lock();
        ContextInstanceHandle ret = _15;
        if(ret != null) {
            _15 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r16() {
        Lock lock = _16l;
        lock.lock();
        ContextInstanceHandle ret = _16;
        if(ret != null) {
            _16 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r17() {
        Lock lock = _17l;
        lock.lock();
        ContextInstanceHandle ret = _17;
        if(ret != null) {
            _17 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r18() {
        Lock lock = _18l;
        lock.lock();
        ContextInstanceHandle ret = _18;
        if(ret != null) {
            _18 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r19() {
        Lock lock = _19l;
        lock.lock();
        ContextInstanceHandle ret = _19;
        if(ret != null) {
            _19 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r20() {
        Lock lock = _20l;
        lock.lock();
        ContextInstanceHandle ret = _20;
        if(ret != null) {
            _20 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r21() {
        Lock lock = _21l;
        lock.lock();
        ContextInstanceHandle ret = _21;
        if(ret != null) {
            _21 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r22() {
        Lock lock = _22l;
        lock.lock();
        ContextInstanceHandle ret = _22;
        if(ret != null) {
            _22 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r23() {
        Lock lock = _23l;
        lock.lock();
        ContextInstanceHandle ret = _23;
        if(ret != null) {
            _23 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r24() {
        Lock lock = _24l;
        lock.lock();
        ContextInstanceHandle ret = _24;
        if(ret != null) {
            _24 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r25() {
        Lock lock = _25l;
        lock.lock();
        ContextInstanceHandle ret = _25;
        if(ret != null) {
            _25 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r26() {
        Lock lock = _26l;
        lock.lock();
        ContextInstanceHandle ret = _26;
        if(ret != null) {
            _26 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r27() {
        Lock lock = _27l;
        lock.lock();
        ContextInstanceHandle ret = _27;
        if(ret != null) {
            _27 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r28() {
        Lock lock = _28l;
        lock.lock();
        ContextInstanceHandle ret = _28;
        if(ret != null) {
            _28 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r29() {
        Lock lock = _29l;
        lock.lock();
        ContextInstanceHandle ret = _29;
        if(ret != null) {
            _29 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r30() {
        Lock lock = _30l;
        lock.lock();
        ContextInstanceHandle ret = _30;
        if(ret != null) {
            _30 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r31() {
        Lock lock = _31l;
        lock.lock();
        ContextInstanceHandle ret = _31;
        if(ret != null) {
            _31 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r32() {
        Lock lock = _32l;
        lock.lock();
        ContextInstanceHandle ret = _32;
        if(ret != null) {
            _32 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r33() {
        Lock lock = _33l;
        lock.lock();
        ContextInstanceHandle ret = _33;
        if(ret != null) {
            _33 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r34() {
        Lock lock = _34l;
        lock.lock();
        ContextInstanceHandle ret = _34;
        if(ret != null) {
            _34 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r35() {
        Lock lock = _35l;
        lock.lock();
        ContextInstanceHandle ret = _35;
        if(ret != null) {
            _35 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r36() {
        Lock lock = _36l;
        lock.lock();
        ContextInstanceHandle ret = _36;
        if(ret != null) {
            _36 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r37() {
        Lock lock = _37l;
        lock.lock();
        ContextInstanceHandle ret = _37;
        if(ret != null) {
            _37 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r38() {
        Lock lock = _38l;
        lock.lock();
        ContextInstanceHandle ret = _38;
        if(ret != null) {
            _38 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r39() {
        Lock lock = _39l;
        lock.lock();
        ContextInstanceHandle ret = _39;
        if(ret != null) {
            _39 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r40() {
        Lock lock = _40l;
        lock.lock();
        ContextInstanceHandle ret = _40;
        if(ret != null) {
            _40 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r41() {
        Lock lock = _41l;
        lock.lock();
        ContextInstanceHandle ret = _41;
        if(ret != null) {
            _41 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r42() {
        Lock lock = _42l;
        lock.lock();
        ContextInstanceHandle ret = _42;
        if(ret != null) {
            _42 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r43() {
        Lock lock = _43l;
        lock.lock();
        ContextInstanceHandle ret = _43;
        if(ret != null) {
            _43 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r44() {
        Lock lock = _44l;
        lock.lock();
        ContextInstanceHandle ret = _44;
        if(ret != null) {
            _44 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r45() {
        Lock lock = _45l;
        lock.lock();
        ContextInstanceHandle ret = _45;
        if(ret != null) {
            _45 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r46() {
        Lock lock = _46l;
        lock.lock();
        ContextInstanceHandle ret = _46;
        if(ret != null) {
            _46 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r47() {
        Lock lock = _47l;
        lock.lock();
        ContextInstanceHandle ret = _47;
        if(ret != null) {
            _47 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r48() {
        Lock lock = _48l;
        lock.lock();
        ContextInstanceHandle ret = _48;
        if(ret != null) {
            _48 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r49() {
        Lock lock = _49l;
        lock.lock();
        ContextInstanceHandle ret = _49;
        if(ret != null) {
            _49 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r50() {
        Lock lock = _50l;
        lock.lock();
        ContextInstanceHandle ret = _50;
        if(ret != null) {
            _50 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r51() {
        Lock lock = _51l;
        lock.lock();
        ContextInstanceHandle ret = _51;
        if(ret != null) {
            _51 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r52() {
        Lock lock = _52l;
        lock.lock();
        ContextInstanceHandle ret = _52;
        if(ret != null) {
            _52 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r53() {
        Lock lock = _53l;
        lock.lock();
        ContextInstanceHandle ret = _53;
        if(ret != null) {
            _53 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r54() {
        Lock lock = _54l;
        lock.lock();
        ContextInstanceHandle ret = _54;
        if(ret != null) {
            _54 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r55() {
        Lock lock = _55l;
        lock.lock();
        ContextInstanceHandle ret = _55;
        if(ret != null) {
            _55 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r56() {
        Lock lock = _56l;
        lock.lock();
        ContextInstanceHandle ret = _56;
        if(ret != null) {
            _56 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r57() {
        Lock lock = _57l;
        lock.lock();
        ContextInstanceHandle ret = _57;
        if(ret != null) {
            _57 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r58() {
        Lock lock = _58l;
        lock.lock();
        ContextInstanceHandle ret = _58;
        if(ret != null) {
            _58 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r59() {
        Lock lock = _59l;
        lock.lock();
        ContextInstanceHandle ret = _59;
        if(ret != null) {
            _59 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r60() {
        Lock lock = _60l;
        lock.lock();
        ContextInstanceHandle ret = _60;
        if(ret != null) {
            _60 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r61() {
        Lock lock = _61l;
        lock.lock();
        ContextInstanceHandle ret = _61;
        if(ret != null) {
            _61 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r62() {
        Lock lock = _62l;
        lock.lock();
        ContextInstanceHandle ret = _62;
        if(ret != null) {
            _62 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r63() {
        Lock lock = _63l;
        lock.lock();
        ContextInstanceHandle ret = _63;
        if(ret != null) {
            _63 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r64() {
        Lock lock = _64l;
        lock.lock();
        ContextInstanceHandle ret = _64;
        if(ret != null) {
            _64 = null;
        }
        lock.unlock();
        return ret;
    }

}
