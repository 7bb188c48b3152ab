package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Generated class that holds per-slot context instance handles and their matching locks.
 * The constructor creates the locks.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances
        implements ContextInstances {

    /**
     * The handle is volatile, so a value written by one thread is visible to other threads that
     * read the field without acquiring the matching lock. Nothing in this class assigns it, so it
     * starts as null, the default for a reference field. A null handle means the slot is empty.
     */
    private volatile ContextInstanceHandle<?> _0;

    /**
     * The lock is final and assigned only in the constructor. Under the Java memory model's rules
     * for final fields, any thread that obtains a reference to a fully constructed instance sees
     * this field set, without extra synchronization. Every thread therefore uses the same lock
     * object for this slot. If the field were made non-final, that visibility would no longer
     * follow from these rules.
     */
    private final Lock _0l;

    /**
     * The fields repeat the same pairing for each index. The handle is named with an underscore
     * and the index, and its lock has the same name with an "l" added. For example, _1 pairs with
     * _1l and _57 pairs with _57l. The index in a name is the only link between a handle and its
     * lock, so renaming one field of a pair without the other breaks that link.
     */
    private volatile ContextInstanceHandle<?> _1;

    private final Lock _1l;

    private volatile ContextInstanceHandle<?> _2;

    private final Lock _2l;

    private volatile ContextInstanceHandle<?> _3;

    private final Lock _3l;

    private volatile ContextInstanceHandle<?> _4;

    private final Lock _4l;

    private volatile ContextInstanceHandle<?> _5;

    private final Lock _5l;

    private volatile ContextInstanceHandle<?> _6;

    private final Lock _6l;

    private volatile ContextInstanceHandle<?> _7;

    private final Lock _7l;

    private volatile ContextInstanceHandle<?> _8;

    private final Lock _8l;

    private volatile ContextInstanceHandle<?> _9;

    private final Lock _9l;

    private volatile ContextInstanceHandle<?> _10;

    private final Lock _10l;

    private volatile ContextInstanceHandle<?> _11;

    private final Lock _11l;

    private volatile ContextInstanceHandle<?> _12;

    private final Lock _12l;

    private volatile ContextInstanceHandle<?> _13;

    private final Lock _13l;

    private volatile ContextInstanceHandle<?> _14;

    private final Lock _14l;

    private volatile ContextInstanceHandle<?> _15;

    private final Lock _15l;

    private volatile ContextInstanceHandle<?> _16;

    private final Lock _16l;

    private volatile ContextInstanceHandle<?> _17;

    private final Lock _17l;

    private volatile ContextInstanceHandle<?> _18;

    private final Lock _18l;

    private volatile ContextInstanceHandle<?> _19;

    private final Lock _19l;

    private volatile ContextInstanceHandle<?> _20;

    private final Lock _20l;

    private volatile ContextInstanceHandle<?> _21;

    private final Lock _21l;

    private volatile ContextInstanceHandle<?> _22;

    private final Lock _22l;

    private volatile ContextInstanceHandle<?> _23;

    private final Lock _23l;

    private volatile ContextInstanceHandle<?> _24;

    private final Lock _24l;

    private volatile ContextInstanceHandle<?> _25;

    private final Lock _25l;

    private volatile ContextInstanceHandle<?> _26;

    private final Lock _26l;

    private volatile ContextInstanceHandle<?> _27;

    private final Lock _27l;

    private volatile ContextInstanceHandle<?> _28;

    private final Lock _28l;

    private volatile ContextInstanceHandle<?> _29;

    private final Lock _29l;

    private volatile ContextInstanceHandle<?> _30;

    private final Lock _30l;

    private volatile ContextInstanceHandle<?> _31;

    private final Lock _31l;

    private volatile ContextInstanceHandle<?> _32;

    private final Lock _32l;

    private volatile ContextInstanceHandle<?> _33;

    private final Lock _33l;

    private volatile ContextInstanceHandle<?> _34;

    private final Lock _34l;

    private volatile ContextInstanceHandle<?> _35;

    private final Lock _35l;

    private volatile ContextInstanceHandle<?> _36;

    private final Lock _36l;

    private volatile ContextInstanceHandle<?> _37;

    private final Lock _37l;

    private volatile ContextInstanceHandle<?> _38;

    private final Lock _38l;

    private volatile ContextInstanceHandle<?> _39;

    private final Lock _39l;

    private volatile ContextInstanceHandle<?> _40;

    private final Lock _40l;

    private volatile ContextInstanceHandle<?> _41;

    private final Lock _41l;

    private volatile ContextInstanceHandle<?> _42;

    private final Lock _42l;

    private volatile ContextInstanceHandle<?> _43;

    private final Lock _43l;

    private volatile ContextInstanceHandle<?> _44;

    private final Lock _44l;

    private volatile ContextInstanceHandle<?> _45;

    private final Lock _45l;

    private volatile ContextInstanceHandle<?> _46;

    private final Lock _46l;

    private volatile ContextInstanceHandle<?> _47;

    private final Lock _47l;

    private volatile ContextInstanceHandle<?> _48;

    private final Lock _48l;

    private volatile ContextInstanceHandle<?> _49;

    private final Lock _49l;

    private volatile ContextInstanceHandle<?> _50;

    private final Lock _50l;

    private volatile ContextInstanceHandle<?> _51;

    private final Lock _51l;

    private volatile ContextInstanceHandle<?> _52;

    private final Lock _52l;

    private volatile ContextInstanceHandle<?> _53;

    private final Lock _53l;

    private volatile ContextInstanceHandle<?> _54;

    private final Lock _54l;

    private volatile ContextInstanceHandle<?> _55;

    private final Lock _55l;

    private volatile ContextInstanceHandle<?> _56;

    private final Lock _56l;

    private volatile ContextInstanceHandle<?> _57;

    private final Lock _57l;

    private volatile ContextInstanceHandle<?> _58;

    private final Lock _58l;

    private volatile ContextInstanceHandle<?> _59;

    private final Lock _59l;

    private volatile ContextInstanceHandle<?> _60;

    private final Lock _60l;

    private volatile ContextInstanceHandle<?> _61;

    private final Lock _61l;

    private volatile ContextInstanceHandle<?> _62;

    private final Lock _62l;

    private volatile ContextInstanceHandle<?> _63;

    private final Lock _63l;

    private volatile ContextInstanceHandle<?> _64;

    private final Lock _64l;

    private volatile ContextInstanceHandle<?> _65;

    private final Lock _65l;

    private volatile ContextInstanceHandle<?> _66;

    private final Lock _66l;

    private volatile ContextInstanceHandle<?> _67;

    private final Lock _67l;

    private volatile ContextInstanceHandle<?> _68;

    private final Lock _68l;

    private volatile ContextInstanceHandle<?> _69;

    private final Lock _69l;

    private volatile ContextInstanceHandle<?> _70;

    private final Lock _70l;

    private volatile ContextInstanceHandle<?> _71;

    private final Lock _71l;

    private volatile ContextInstanceHandle<?> _72;

    private final Lock _72l;

    private volatile ContextInstanceHandle<?> _73;

    private final Lock _73l;

    private volatile ContextInstanceHandle<?> _74;

    private final Lock _74l;

    private volatile ContextInstanceHandle<?> _75;

    private final Lock _75l;

    private volatile ContextInstanceHandle<?> _76;

    private final Lock _76l;

    private volatile ContextInstanceHandle<?> _77;

    private final Lock _77l;

    private volatile ContextInstanceHandle<?> _78;

    private final Lock _78l;

    private volatile ContextInstanceHandle<?> _79;

    private final Lock _79l;

    private volatile ContextInstanceHandle<?> _80;

    private final Lock _80l;

    private volatile ContextInstanceHandle<?> _81;

    private final Lock _81l;

    private volatile ContextInstanceHandle<?> _82;

    private final Lock _82l;

    private volatile ContextInstanceHandle<?> _83;

    private final Lock _83l;

    private volatile ContextInstanceHandle<?> _84;

    private final Lock _84l;

    private volatile ContextInstanceHandle<?> _85;

    private final Lock _85l;

    private volatile ContextInstanceHandle<?> _86;

    private final Lock _86l;

    private volatile ContextInstanceHandle<?> _87;

    private final Lock _87l;

    private volatile ContextInstanceHandle<?> _88;

    private final Lock _88l;

    private volatile ContextInstanceHandle<?> _89;

    private final Lock _89l;

    private volatile ContextInstanceHandle<?> _90;

    private final Lock _90l;

    private volatile ContextInstanceHandle<?> _91;

    private final Lock _91l;

    private volatile ContextInstanceHandle<?> _92;

    private final Lock _92l;

    private volatile ContextInstanceHandle<?> _93;

    private final Lock _93l;

    private volatile ContextInstanceHandle<?> _94;

    private final Lock _94l;

    private volatile ContextInstanceHandle<?> _95;

    private final Lock _95l;

    private volatile ContextInstanceHandle<?> _96;

    private final Lock _96l;

    private volatile ContextInstanceHandle<?> _97;

    private final Lock _97l;

    private volatile ContextInstanceHandle<?> _98;

    private final Lock _98l;

    private volatile ContextInstanceHandle<?> _99;

    private final Lock _99l;

    private volatile ContextInstanceHandle<?> _100;

    private final Lock _100l;

    private volatile ContextInstanceHandle<?> _101;

    private final Lock _101l;

    private volatile ContextInstanceHandle<?> _102;

    private final Lock _102l;

    private volatile ContextInstanceHandle<?> _103;

    private final Lock _103l;

    private volatile ContextInstanceHandle<?> _104;

    private final Lock _104l;

    private volatile ContextInstanceHandle<?> _105;

    private final Lock _105l;

    private volatile ContextInstanceHandle<?> _106;

    private final Lock _106l;

    private volatile ContextInstanceHandle<?> _107;

    private final Lock _107l;

    private volatile ContextInstanceHandle<?> _108;

    private final Lock _108l;

    private volatile ContextInstanceHandle<?> _109;

    private final Lock _109l;

    private volatile ContextInstanceHandle<?> _110;

    private final Lock _110l;

    private volatile ContextInstanceHandle<?> _111;

    private final Lock _111l;

    private volatile ContextInstanceHandle<?> _112;

    private final Lock _112l;

    private volatile ContextInstanceHandle<?> _113;

    private final Lock _113l;

    /**
     * This is the highest index. The slots run from _0 to _114 with no gaps, which makes 115
     * handle and lock pairs in total.
     */
    private volatile ContextInstanceHandle<?> _114;

    private final Lock _114l;

    /**
     * The constructor only creates the locks. Every handle field is left at null. Each final lock
     * field must be assigned exactly once here, or the class does not compile. A new slot
     * therefore needs three changes together: a volatile handle field, a final lock field with the
     * same index plus an "l" suffix, and a matching line in this constructor.
     */
    public Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances() {
        // Each slot gets its own distinct ReentrantLock instance. Holding one slot's lock never
        // blocks a thread trying to acquire a different slot's lock. Because the lock is
        // reentrant, a thread that already holds it can acquire it again without deadlocking
        // itself, as long as each acquire is matched by a release. Replacing every entry with one
        // shared instance would make all slots contend on a single lock.
        this._0l = new ReentrantLock();
        this._1l = new ReentrantLock();
        this._2l = new ReentrantLock();
        this._3l = new ReentrantLock();
        this._4l = new ReentrantLock();
        this._5l = new ReentrantLock();
        this._6l = new ReentrantLock();
        this._7l = new ReentrantLock();
        this._8l = new ReentrantLock();
        this._9l = new ReentrantLock();
        this._10l = new ReentrantLock();
        this._11l = new ReentrantLock();
        this._12l = new ReentrantLock();
        this._13l = new ReentrantLock();
        this._14l = new ReentrantLock();
        this._15l = new ReentrantLock();
        this._16l = new ReentrantLock();
        this._17l = new ReentrantLock();
        this._18l = new ReentrantLock();
        this._19l = new ReentrantLock();
        this._20l = new ReentrantLock();
        this._21l = new ReentrantLock();
        this._22l = new ReentrantLock();
        this._23l = new ReentrantLock();
        this._24l = new ReentrantLock();
        this._25l = new ReentrantLock();
        this._26l = new ReentrantLock();
        this._27l = new ReentrantLock();
        this._28l = new ReentrantLock();
        this._29l = new ReentrantLock();
        this._30l = new ReentrantLock();
        this._31l = new ReentrantLock();
        this._32l = new ReentrantLock();
        this._33l = new ReentrantLock();
        this._34l = new ReentrantLock();
        this._35l = new ReentrantLock();
        this._36l = new ReentrantLock();
        this._37l = new ReentrantLock();
        this._38l = new ReentrantLock();
        this._39l = new ReentrantLock();
        this._40l = new ReentrantLock();
        this._41l = new ReentrantLock();
        this._42l = new ReentrantLock();
        this._43l = new ReentrantLock();
        this._44l = new ReentrantLock();
        this._45l = new ReentrantLock();
        this._46l = new ReentrantLock();
        this._47l = new ReentrantLock();
        this._48l = new ReentrantLock();
        this._49l = new ReentrantLock();
        this._50l = new ReentrantLock();
        this._51l = new ReentrantLock();
        this._52l = new ReentrantLock();
        this._53l = new ReentrantLock();
        this._54l = new ReentrantLock();
        this._55l = new ReentrantLock();
        this._56l = new ReentrantLock();
        this._57l = new ReentrantLock();
        this._58l = new ReentrantLock();
        this._59l = new ReentrantLock();
        this._60l = new ReentrantLock();
        this._61l = new ReentrantLock();
        this._62l = new ReentrantLock();
        this._63l = new ReentrantLock();
        this._64l = new ReentrantLock();
        this._65l = new ReentrantLock();
        this._66l = new ReentrantLock();
        this._67l = new ReentrantLock();
        this._68l = new ReentrantLock();
        this._69l = new ReentrantLock();
        this._70l = new ReentrantLock();
        this._71l = new ReentrantLock();
        this._72l = new ReentrantLock();
        this._73l = new ReentrantLock();
        this._74l = new ReentrantLock();
        this._75l = new ReentrantLock();
        this._76l = new ReentrantLock();
        this._77l = new ReentrantLock();
        this._78l = new ReentrantLock();
        this._79l = new ReentrantLock();
        this._80l = new ReentrantLock();
        this._81l = new ReentrantLock();
        this._82l = new ReentrantLock();
        this._83l = new ReentrantLock();
        this._84l = new ReentrantLock();
        this._85l = new ReentrantLock();
        this._86l = new ReentrantLock();
        this._87l = new ReentrantLock();
        this._88l = new ReentrantLock();
        this._89l = new ReentrantLock();
        this._90l = new ReentrantLock();
        this._91l = new ReentrantLock();
        this._92l = new ReentrantLock();
        this._93l = new ReentrantLock();
        this._94l = new ReentrantLock();
        this._95l = new ReentrantLock();
        this._96l = new ReentrantLock();
        this._97l = new ReentrantLock();
        this._98l = new ReentrantLock();
        this._99l = new ReentrantLock();
        this._100l = new ReentrantLock();
        this._101l = new ReentrantLock();
        this._102l = new ReentrantLock();
        this._103l = new ReentrantLock();
        this._104l = new ReentrantLock();
        this._105l = new ReentrantLock();
        this._106l = new ReentrantLock();
        this._107l = new ReentrantLock();
        this._108l = new ReentrantLock();
        this._109l = new ReentrantLock();
        this._110l = new ReentrantLock();
        this._111l = new ReentrantLock();
        this._112l = new ReentrantLock();
        this._113l = new ReentrantLock();
        // This is the final assignment. The constructor creates exactly 115 locks, one for each
        // declared handle field from index 0 to 114. Its count must stay equal to the number of
        // lock fields declared above.
        this._114l = new ReentrantLock();
    }

}
